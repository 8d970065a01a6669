/*
 * Renders the third rogue variant using the same Modelrogue layer as the other rogue renderers,
 * with only its texture changed.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelrogue;
import mc.sayda.creraces.entity.Rogue3Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Rogue3Renderer extends MobRenderer<Rogue3Entity, Modelrogue<Rogue3Entity>> {
	public Rogue3Renderer(EntityRendererProvider.Context context) {
		// Same baked rogue layout and 0.5f shadow radius as the other rogue renderers.
		super(context, new Modelrogue<>(context.bakeLayer(Modelrogue.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(Rogue3Entity entity) {
		// This texture is what tells this rogue apart from the others.
		return new ResourceLocation("creraces:textures/entities/rogue_3.png");
	}
}
