/*
 * Draws each BigBerthaEntity with the Modelbig_bertha2 model baked from its layer location and one
 * fixed texture.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelbig_bertha2;
import mc.sayda.creraces.entity.BigBerthaEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BigBerthaRenderer extends MobRenderer<BigBerthaEntity, Modelbig_bertha2<BigBerthaEntity>> {
    public BigBerthaRenderer(EntityRendererProvider.Context context) {
        // The shadow radius is 0.8, the largest among these renderers.
        super(context, new Modelbig_bertha2<>(context.bakeLayer(Modelbig_bertha2.LAYER_LOCATION)), 0.8f);
    }

    @Override
    public ResourceLocation getTextureLocation(BigBerthaEntity entity) {
        // Every entity of this type gets this same texture, so there are no per-entity variants.
        return new ResourceLocation("creraces:textures/entities/big_bertha.png");
    }
}
