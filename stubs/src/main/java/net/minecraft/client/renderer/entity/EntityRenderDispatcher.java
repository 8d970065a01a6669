// Stand-in for Minecraft's API: holds the created entity renderers, plain, for the stand-in host.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
	public Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

	/** Creates every registered renderer with a context whose bakeLayer finds the registered layers, as a resource reload does. */
	public void onResourceManagerReload() {
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(new EntityModelSet(LayerDefinitions.createRoots()));
		this.renderers = EntityRenderers.createEntityRenderers(context);
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
		// Players get no separate renderer by skin model here, unlike the game.
		return (EntityRenderer<? super T>) renderers.get(entity.getType());
	}
}
