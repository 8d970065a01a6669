/*
 * Draws each ForestGolemEarthEntity with the Modelforest_golem2 model baked from its layer
 * location and one fixed texture.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelforest_golem2;
import mc.sayda.creraces.entity.ForestGolemEarthEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ForestGolemEarthRenderer extends MobRenderer<ForestGolemEarthEntity, Modelforest_golem2<ForestGolemEarthEntity>> {
    public ForestGolemEarthRenderer(EntityRendererProvider.Context context) {
        // The third argument is the shadow radius, 0.5 here.
        super(context, new Modelforest_golem2<>(context.bakeLayer(Modelforest_golem2.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(ForestGolemEarthEntity entity) {
        // Every entity of this type gets this same texture, whatever its state.
        return new ResourceLocation("creraces:textures/entities/forest_golem_earth.png");
    }
}
