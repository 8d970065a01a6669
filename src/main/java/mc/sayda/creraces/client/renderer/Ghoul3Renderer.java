/*
 * Renders the third ghoul variant with the same ghoul model as the other ghoul renderers; the
 * texture path is the only difference.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelghoul;
import mc.sayda.creraces.entity.Ghoul3Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Ghoul3Renderer extends MobRenderer<Ghoul3Entity, Modelghoul<Ghoul3Entity>> {
	public Ghoul3Renderer(EntityRendererProvider.Context context) {
		// The 0.5f argument is the shadow radius.
		super(context, new Modelghoul<>(context.bakeLayer(Modelghoul.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(Ghoul3Entity entity) {
		// Fixed for every entity of this type.
		return new ResourceLocation("creraces:textures/entities/ghoul_3.png");
	}
}
