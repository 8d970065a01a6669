/*
 * Renders the crawler mob with a model baked from its layer location, a 0.5-block shadow and one
 * texture used for every instance.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelcrawler;
import mc.sayda.creraces.entity.CrawlerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CrawlerRenderer extends MobRenderer<CrawlerEntity, Modelcrawler<CrawlerEntity>> {
	public CrawlerRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelcrawler<>(context.bakeLayer(Modelcrawler.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(CrawlerEntity entity) {
		// Resolved against the creraces namespace; the path is the same for every entity.
		return new ResourceLocation("creraces:textures/entities/crawler.png");
	}
}
