/*
 * Mob renderer for the babomb entity: a model built from its baked layer draws every instance with
 * the same texture and a shadow of radius 0.5.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelbabomb;
import mc.sayda.creraces.entity.BabombEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BabombRenderer extends MobRenderer<BabombEntity, Modelbabomb<BabombEntity>> {
	public BabombRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelbabomb<>(context.bakeLayer(Modelbabomb.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(BabombEntity entity) {
		// A new location is made on each call; every entity gets the same path.
		return new ResourceLocation("creraces:textures/entities/babomb.png");
	}
}
