/*
 * Renderer for the base ranger mob: a ranger model baked from its layer location, a 0.5 shadow
 * radius and one texture for all instances.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelranger;
import mc.sayda.creraces.entity.RangerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RangerRenderer extends MobRenderer<RangerEntity, Modelranger<RangerEntity>> {
	public RangerRenderer(EntityRendererProvider.Context context) {
		// Each renderer instance builds its own model from the baked layer.
		super(context, new Modelranger<>(context.bakeLayer(Modelranger.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(RangerEntity entity) {
		return new ResourceLocation("creraces:textures/entities/ranger.png");
	}
}
