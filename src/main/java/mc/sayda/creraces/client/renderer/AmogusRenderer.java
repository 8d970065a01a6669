/*
 * Draws each AmogusEntity with the Modelamogus2 model baked from its layer location and one fixed
 * texture.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelamogus2;
import mc.sayda.creraces.entity.AmogusEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AmogusRenderer extends MobRenderer<AmogusEntity, Modelamogus2<AmogusEntity>> {
    public AmogusRenderer(EntityRendererProvider.Context context) {
        // The third argument is the shadow radius, giving a medium 0.5 shadow under the mob.
        super(context, new Modelamogus2<>(context.bakeLayer(Modelamogus2.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(AmogusEntity entity) {
        return new ResourceLocation("creraces:textures/entities/amogus.png");
    }
}
