/*
 * Draws the tornado as a mob on the client, using a baked Modeltornado and one texture from the
 * mod's namespace.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modeltornado;
import mc.sayda.creraces.entity.TornadoEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TornadoRenderer extends MobRenderer<TornadoEntity, Modeltornado<TornadoEntity>> {
	public TornadoRenderer(EntityRendererProvider.Context context) {
		// The model is built from the layer registered under LAYER_LOCATION; 0.5f sets the shadow
		// radius.
		super(context, new Modeltornado<>(context.bakeLayer(Modeltornado.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(TornadoEntity entity) {
		// Every tornado gets this same texture.
		return new ResourceLocation("creraces:textures/entities/tornado.png");
	}
}
