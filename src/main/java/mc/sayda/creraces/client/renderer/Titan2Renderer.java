/*
 * Renders the second titan variant with the shared Modeltitan layer, so only its texture sets it
 * apart from the other titans.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modeltitan;
import mc.sayda.creraces.entity.Titan2Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Titan2Renderer extends MobRenderer<Titan2Entity, Modeltitan<Titan2Entity>> {
	public Titan2Renderer(EntityRendererProvider.Context context) {
		// Same baked titan layout and 0.5f shadow radius as the other titan renderers.
		super(context, new Modeltitan<>(context.bakeLayer(Modeltitan.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(Titan2Entity entity) {
		// The texture is what tells this variant apart visually.
		return new ResourceLocation("creraces:textures/entities/titan_2.png");
	}
}
