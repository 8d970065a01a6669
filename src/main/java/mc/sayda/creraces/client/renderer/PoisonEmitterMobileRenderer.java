/*
 * Draws each PoisonEmitterMobileEntity with the Modelpoison_emitter_wheel2 model baked from its
 * layer location and one fixed texture.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelpoison_emitter_wheel2;
import mc.sayda.creraces.entity.PoisonEmitterMobileEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PoisonEmitterMobileRenderer extends MobRenderer<PoisonEmitterMobileEntity, Modelpoison_emitter_wheel2<PoisonEmitterMobileEntity>> {
    public PoisonEmitterMobileRenderer(EntityRendererProvider.Context context) {
        // The third argument is the shadow radius, 0.5 here.
        super(context, new Modelpoison_emitter_wheel2<>(context.bakeLayer(Modelpoison_emitter_wheel2.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(PoisonEmitterMobileEntity entity) {
        // This is the same texture file PoisonEmitterRenderer uses, so editing it changes both
        // entities, and it must fit both models' layouts.
        return new ResourceLocation("creraces:textures/entities/poison_emitter.png");
    }
}
