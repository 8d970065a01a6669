/*
 * Client renderer for the rolling barrel, which the code draws as a mob: a baked
 * Modelrolling_barrel with one texture from the mod's namespace.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelrolling_barrel;
import mc.sayda.creraces.entity.RollingBarrelEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RollingBarrelRenderer extends MobRenderer<RollingBarrelEntity, Modelrolling_barrel<RollingBarrelEntity>> {
	public RollingBarrelRenderer(EntityRendererProvider.Context context) {
		// Bakes the barrel's parts from its registered layer definition; the 0.5f argument is the
		// radius of the shadow drawn under it.
		super(context, new Modelrolling_barrel<>(context.bakeLayer(Modelrolling_barrel.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(RollingBarrelEntity entity) {
		// Every barrel gets the same texture.
		return new ResourceLocation("creraces:textures/entities/rolling_barrel.png");
	}
}
