/*
 * Client renderer for the undead remains mob: a baked Modelremains_undead skinned with a single
 * texture from the mod's namespace.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelremains_undead;
import mc.sayda.creraces.entity.RemainsUndeadEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RemainsUndeadRenderer extends MobRenderer<RemainsUndeadEntity, Modelremains_undead<RemainsUndeadEntity>> {
	public RemainsUndeadRenderer(EntityRendererProvider.Context context) {
		// bakeLayer builds the parts from the layer definition registered under LAYER_LOCATION, so
		// that layer must exist before renderers are created; 0.5f is the shadow radius.
		super(context, new Modelremains_undead<>(context.bakeLayer(Modelremains_undead.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(RemainsUndeadEntity entity) {
		// Fixed path, so every entity looks the same.
		return new ResourceLocation("creraces:textures/entities/remains_undead.png");
	}
}
