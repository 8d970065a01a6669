/*
 * Draws the spirit orb as a mob on the client, using a baked Modelspirit_orb and a single fixed
 * texture.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelspirit_orb;
import mc.sayda.creraces.entity.SpiritOrbEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SpiritOrbRenderer extends MobRenderer<SpiritOrbEntity, Modelspirit_orb<SpiritOrbEntity>> {
	public SpiritOrbRenderer(EntityRendererProvider.Context context) {
		// Parts come from the layer registered at LAYER_LOCATION; 0.5f is the shadow radius under
		// the orb.
		super(context, new Modelspirit_orb<>(context.bakeLayer(Modelspirit_orb.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(SpiritOrbEntity entity) {
		// The same path is returned for every orb, whatever its state.
		return new ResourceLocation("creraces:textures/entities/spirit_orb.png");
	}
}
