/*
 * Draws the ratkin mob on the client by pairing a baked Modelratkin with one fixed texture from
 * the mod's namespace.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelratkin;
import mc.sayda.creraces.entity.RatkinEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RatkinRenderer extends MobRenderer<RatkinEntity, Modelratkin<RatkinEntity>> {
	public RatkinRenderer(EntityRendererProvider.Context context) {
		// The model parts are baked from the layout registered under LAYER_LOCATION; 0.5f is the
		// ground shadow radius.
		super(context, new Modelratkin<>(context.bakeLayer(Modelratkin.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(RatkinEntity entity) {
		// Every ratkin gets this same texture, whatever its state.
		return new ResourceLocation("creraces:textures/entities/ratkin.png");
	}
}
