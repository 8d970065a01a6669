/*
 * Renders the water elemental mob on the client by pairing a baked Modelwater_elemental with one
 * texture from the mod's namespace.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelwater_elemental;
import mc.sayda.creraces.entity.WaterElementalEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WaterElementalRenderer extends MobRenderer<WaterElementalEntity, Modelwater_elemental<WaterElementalEntity>> {
	public WaterElementalRenderer(EntityRendererProvider.Context context) {
		// bakeLayer needs the layer definition registered under LAYER_LOCATION to be present; 0.5f
		// is the radius of the shadow drawn under it.
		super(context, new Modelwater_elemental<>(context.bakeLayer(Modelwater_elemental.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(WaterElementalEntity entity) {
		// Every water elemental gets this same texture.
		return new ResourceLocation("creraces:textures/entities/water_elemental.png");
	}
}
