/*
 * Base titan renderer, a baked Modeltitan with one texture; the second and third titan renderers
 * reuse this model and swap only the image.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modeltitan;
import mc.sayda.creraces.entity.TitanEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TitanRenderer extends MobRenderer<TitanEntity, Modeltitan<TitanEntity>> {
	public TitanRenderer(EntityRendererProvider.Context context) {
		// Because the layer is shared, a change to the titan model shows on all three variants.
		super(context, new Modeltitan<>(context.bakeLayer(Modeltitan.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(TitanEntity entity) {
		// Every base titan gets this texture.
		return new ResourceLocation("creraces:textures/entities/titan.png");
	}
}
