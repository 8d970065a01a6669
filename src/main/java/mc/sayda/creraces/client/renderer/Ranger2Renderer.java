/*
 * Renderer for the second ranger variant: shares the ranger model and layer with the other ranger
 * renderers and differs only in its texture.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelranger;
import mc.sayda.creraces.entity.Ranger2Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Ranger2Renderer extends MobRenderer<Ranger2Entity, Modelranger<Ranger2Entity>> {
	public Ranger2Renderer(EntityRendererProvider.Context context) {
		// The last argument, 0.5f, is the shadow radius.
		super(context, new Modelranger<>(context.bakeLayer(Modelranger.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(Ranger2Entity entity) {
		return new ResourceLocation("creraces:textures/entities/ranger_2.png");
	}
}
