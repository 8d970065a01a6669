/*
 * Draws each PoisonEmitterEntity with the Modelpoison_emitter2 model baked from its layer location
 * and one fixed texture.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelpoison_emitter2;
import mc.sayda.creraces.entity.PoisonEmitterEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PoisonEmitterRenderer extends MobRenderer<PoisonEmitterEntity, Modelpoison_emitter2<PoisonEmitterEntity>> {
    public PoisonEmitterRenderer(EntityRendererProvider.Context context) {
        // The third argument is the shadow radius, 0.5 here.
        super(context, new Modelpoison_emitter2<>(context.bakeLayer(Modelpoison_emitter2.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(PoisonEmitterEntity entity) {
        // This texture is shared with PoisonEmitterMobileRenderer, whose model is different.
        return new ResourceLocation("creraces:textures/entities/poison_emitter.png");
    }
}
