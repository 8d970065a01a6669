/*
 * Draws each KitsuneGoldenEntity with the Modelkitsune_fox2 model shared by all the kitsune
 * renderers, which differ only in texture.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelkitsune_fox2;
import mc.sayda.creraces.entity.KitsuneGoldenEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class KitsuneGoldenRenderer extends MobRenderer<KitsuneGoldenEntity, Modelkitsune_fox2<KitsuneGoldenEntity>> {
    public KitsuneGoldenRenderer(EntityRendererProvider.Context context) {
        // A shadow radius of 0 means no shadow is drawn under this mob.
        super(context, new Modelkitsune_fox2<>(context.bakeLayer(Modelkitsune_fox2.LAYER_LOCATION)), 0f);
    }

    @Override
    public ResourceLocation getTextureLocation(KitsuneGoldenEntity entity) {
        // This path is the only thing setting this variant apart from the other foxes.
        return new ResourceLocation("creraces:textures/entities/golden_fox.png");
    }
}
