/*
 * Draws each RemainsEntity with the Modelremains2 model baked from its layer location and one
 * fixed texture.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelremains2;
import mc.sayda.creraces.entity.RemainsEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RemainsRenderer extends MobRenderer<RemainsEntity, Modelremains2<RemainsEntity>> {
    public RemainsRenderer(EntityRendererProvider.Context context) {
        // The third argument is the shadow radius, 0.5 here.
        super(context, new Modelremains2<>(context.bakeLayer(Modelremains2.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(RemainsEntity entity) {
        // Every entity of this type gets this same texture, whatever its state.
        return new ResourceLocation("creraces:textures/entities/remains.png");
    }
}
