// Stand-in for Minecraft's API: model layer id, plain, for the stand-in host.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public final class ModelLayerLocation {
	private final ResourceLocation model;
	private final String layer;

	public ModelLayerLocation(ResourceLocation model, String layer) {
		this.model = model;
		this.layer = layer;
	}

	public ResourceLocation getModel() {
		return model;
	}

	public String getLayer() {
		return layer;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ModelLayerLocation o && model.equals(o.model) && layer.equals(o.layer);
	}

	@Override
	public int hashCode() {
		return 31 * model.hashCode() + layer.hashCode();
	}

	@Override
	public String toString() {
		return model + "#" + layer;
	}
}
