/*
 * Renders the second rogue variant with the shared Modelrogue geometry, so it differs from the
 * other rogue renderers only in its texture.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelrogue;
import mc.sayda.creraces.entity.Rogue2Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Rogue2Renderer extends MobRenderer<Rogue2Entity, Modelrogue<Rogue2Entity>> {
	public Rogue2Renderer(EntityRendererProvider.Context context) {
		// Bakes the rogue layer used by all three rogue renderers; 0.5f sets the shadow radius.
		super(context, new Modelrogue<>(context.bakeLayer(Modelrogue.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(Rogue2Entity entity) {
		// The only thing that sets this variant apart visually.
		return new ResourceLocation("creraces:textures/entities/rogue_2.png");
	}
}
