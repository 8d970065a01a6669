/*
 * Client renderer for the air elemental mob: the constructor builds the model from the baked layer
 * named by its LAYER_LOCATION, and each render asks getTextureLocation for the one fixed texture.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelair_elemental;
import mc.sayda.creraces.entity.AirElementalEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AirElementalRenderer extends MobRenderer<AirElementalEntity, Modelair_elemental<AirElementalEntity>> {
	public AirElementalRenderer(EntityRendererProvider.Context context) {
		// The 0.5f argument is the shadow radius in blocks.
		super(context, new Modelair_elemental<>(context.bakeLayer(Modelair_elemental.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(AirElementalEntity entity) {
		return new ResourceLocation("creraces:textures/entities/air_elemental.png");
	}
}
