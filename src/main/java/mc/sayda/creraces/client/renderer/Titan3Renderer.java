/*
 * Renders the third titan variant with the Modeltitan layer shared by every titan renderer,
 * changing only the texture.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modeltitan;
import mc.sayda.creraces.entity.Titan3Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Titan3Renderer extends MobRenderer<Titan3Entity, Modeltitan<Titan3Entity>> {
	public Titan3Renderer(EntityRendererProvider.Context context) {
		// Bakes the shared titan layer; 0.5f sets the shadow radius.
		super(context, new Modeltitan<>(context.bakeLayer(Modeltitan.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(Titan3Entity entity) {
		// Fixed texture, the only thing that differs from the other titans.
		return new ResourceLocation("creraces:textures/entities/titan_3.png");
	}
}
