/*
 * Client renderer for the torii gate locator, which the code treats as a mob: a baked
 * Modeltorii_gate_locator with one fixed texture from the mod's namespace.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modeltorii_gate_locator;
import mc.sayda.creraces.entity.ToriiGateLocatorEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ToriiGateLocatorRenderer extends MobRenderer<ToriiGateLocatorEntity, Modeltorii_gate_locator<ToriiGateLocatorEntity>> {
	public ToriiGateLocatorRenderer(EntityRendererProvider.Context context) {
		// Bakes the locator's parts from its registered layer; 0.5f is the radius of the ground
		// shadow, drawn under the locator like any mob's.
		super(context, new Modeltorii_gate_locator<>(context.bakeLayer(Modeltorii_gate_locator.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(ToriiGateLocatorEntity entity) {
		// The same texture is used for every locator, whatever its state.
		return new ResourceLocation("creraces:textures/entities/torii_gate_locator.png");
	}
}
