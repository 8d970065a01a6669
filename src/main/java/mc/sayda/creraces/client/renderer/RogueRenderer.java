/*
 * Base rogue renderer, a baked Modelrogue with one texture; the second and third variants reuse
 * this model and swap only the image.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelrogue;
import mc.sayda.creraces.entity.RogueEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RogueRenderer extends MobRenderer<RogueEntity, Modelrogue<RogueEntity>> {
	public RogueRenderer(EntityRendererProvider.Context context) {
		// Baking from the shared LAYER_LOCATION means a change to the rogue model shows on all
		// three variants.
		super(context, new Modelrogue<>(context.bakeLayer(Modelrogue.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(RogueEntity entity) {
		// Fixed texture for every base rogue.
		return new ResourceLocation("creraces:textures/entities/rogue.png");
	}
}
