/*
 * Client renderer for the troll pillar, which the code handles as a mob: a baked Modeltroll_pillar
 * with one fixed texture.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modeltroll_pillar;
import mc.sayda.creraces.entity.TrollPillarEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TrollPillarRenderer extends MobRenderer<TrollPillarEntity, Modeltroll_pillar<TrollPillarEntity>> {
	public TrollPillarRenderer(EntityRendererProvider.Context context) {
		// Parts are baked from the pillar's registered layer definition; 0.5f is the shadow radius
		// under the pillar.
		super(context, new Modeltroll_pillar<>(context.bakeLayer(Modeltroll_pillar.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(TrollPillarEntity entity) {
		// The same path is returned for every pillar, whatever its state.
		return new ResourceLocation("creraces:textures/entities/troll_pillar.png");
	}
}
