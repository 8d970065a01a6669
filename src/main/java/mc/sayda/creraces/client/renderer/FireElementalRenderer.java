/*
 * Draws fire elemental mobs: a model built from its baked layer, a 0.5-block shadow, and one
 * texture returned for every entity regardless of its state.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelfire_elemental;
import mc.sayda.creraces.entity.FireElementalEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FireElementalRenderer extends MobRenderer<FireElementalEntity, Modelfire_elemental<FireElementalEntity>> {
	public FireElementalRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelfire_elemental<>(context.bakeLayer(Modelfire_elemental.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(FireElementalEntity entity) {
		// The entity argument is not read; the path is fixed.
		return new ResourceLocation("creraces:textures/entities/fire_elemental.png");
	}
}
