/*
 * Client renderer for the wraith mob: a baked Modelwraith with a single fixed texture from the
 * mod's namespace.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelwraith;
import mc.sayda.creraces.entity.WraithEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WraithRenderer extends MobRenderer<WraithEntity, Modelwraith<WraithEntity>> {
	public WraithRenderer(EntityRendererProvider.Context context) {
		// Bakes the wraith's parts from the registered layer; 0.5f sets the shadow radius.
		super(context, new Modelwraith<>(context.bakeLayer(Modelwraith.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(WraithEntity entity) {
		// The same texture is used for every wraith.
		return new ResourceLocation("creraces:textures/entities/wraith.png");
	}
}
