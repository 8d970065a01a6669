/*
 * Draws the third ranger variant with the common ranger model and a 0.5-block shadow; only the
 * returned texture path differs from the other rangers.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelranger;
import mc.sayda.creraces.entity.Ranger3Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Ranger3Renderer extends MobRenderer<Ranger3Entity, Modelranger<Ranger3Entity>> {
	public Ranger3Renderer(EntityRendererProvider.Context context) {
		super(context, new Modelranger<>(context.bakeLayer(Modelranger.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(Ranger3Entity entity) {
		// The entity is not read; every instance gets this texture.
		return new ResourceLocation("creraces:textures/entities/ranger_3.png");
	}
}
