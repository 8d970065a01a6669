/*
 * Renderer for the second ghoul variant: it reuses the ghoul model and layer, and only the
 * returned texture sets it apart from the other ghoul renderers.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelghoul;
import mc.sayda.creraces.entity.Ghoul2Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Ghoul2Renderer extends MobRenderer<Ghoul2Entity, Modelghoul<Ghoul2Entity>> {
	public Ghoul2Renderer(EntityRendererProvider.Context context) {
		// A fresh model instance per renderer, baked from the shared ghoul layer.
		super(context, new Modelghoul<>(context.bakeLayer(Modelghoul.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(Ghoul2Entity entity) {
		return new ResourceLocation("creraces:textures/entities/ghoul_2.png");
	}
}
