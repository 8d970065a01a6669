/*
 * Draws each KitsunePurpleEntity with the Modelkitsune_fox2 model shared by all the kitsune
 * renderers, which differ only in texture.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelkitsune_fox2;
import mc.sayda.creraces.entity.KitsunePurpleEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class KitsunePurpleRenderer extends MobRenderer<KitsunePurpleEntity, Modelkitsune_fox2<KitsunePurpleEntity>> {
    public KitsunePurpleRenderer(EntityRendererProvider.Context context) {
        // A shadow radius of 0 means no shadow is drawn under this mob.
        super(context, new Modelkitsune_fox2<>(context.bakeLayer(Modelkitsune_fox2.LAYER_LOCATION)), 0f);
    }

    @Override
    public ResourceLocation getTextureLocation(KitsunePurpleEntity entity) {
        // This path is the only thing setting this variant apart from the other foxes.
        return new ResourceLocation("creraces:textures/entities/purple_fox.png");
    }
}
