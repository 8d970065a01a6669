/*
 * Renderer for the base ghoul mob, using the ghoul model baked from its layer, a 0.5 shadow radius
 * and one fixed texture.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelghoul;
import mc.sayda.creraces.entity.GhoulEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GhoulRenderer extends MobRenderer<GhoulEntity, Modelghoul<GhoulEntity>> {
	public GhoulRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelghoul<>(context.bakeLayer(Modelghoul.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(GhoulEntity entity) {
		// Same path for every ghoul; the entity passed in is not consulted.
		return new ResourceLocation("creraces:textures/entities/ghoul.png");
	}
}
