/*
 * Client renderer for the earth elemental: the constructor builds the model from the baked layer
 * given by its LAYER_LOCATION, and getTextureLocation returns a single texture for all instances.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelearth_elemental;
import mc.sayda.creraces.entity.EarthElementalEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EarthElementalRenderer extends MobRenderer<EarthElementalEntity, Modelearth_elemental<EarthElementalEntity>> {
	public EarthElementalRenderer(EntityRendererProvider.Context context) {
		// The 0.5f argument sets the shadow radius.
		super(context, new Modelearth_elemental<>(context.bakeLayer(Modelearth_elemental.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(EarthElementalEntity entity) {
		return new ResourceLocation("creraces:textures/entities/earth_elemental.png");
	}
}
