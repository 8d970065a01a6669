/*
 * Draws each AeryEntity with the Modelaery2 model baked from its layer location and one fixed
 * texture.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelaery2;
import mc.sayda.creraces.entity.AeryEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AeryRenderer extends MobRenderer<AeryEntity, Modelaery2<AeryEntity>> {
    public AeryRenderer(EntityRendererProvider.Context context) {
        // The third argument is the shadow radius, so this mob casts a small 0.3 shadow.
        super(context, new Modelaery2<>(context.bakeLayer(Modelaery2.LAYER_LOCATION)), 0.3f);
    }

    @Override
    public ResourceLocation getTextureLocation(AeryEntity entity) {
        return new ResourceLocation("creraces:textures/entities/aery.png");
    }
}
