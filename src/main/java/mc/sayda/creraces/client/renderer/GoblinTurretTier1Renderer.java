/*
 * Draws each GoblinTurretTier1Entity with the ModelGoblinTurretTier1_2 model baked from its layer
 * location and one fixed texture.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.ModelGoblinTurretTier1_2;
import mc.sayda.creraces.entity.GoblinTurretTier1Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GoblinTurretTier1Renderer extends MobRenderer<GoblinTurretTier1Entity, ModelGoblinTurretTier1_2<GoblinTurretTier1Entity>> {
    public GoblinTurretTier1Renderer(EntityRendererProvider.Context context) {
        // The third argument is the shadow radius, 0.5 here.
        super(context, new ModelGoblinTurretTier1_2<>(context.bakeLayer(ModelGoblinTurretTier1_2.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(GoblinTurretTier1Entity entity) {
        // The same model is used by GoblinTurretTier1EvilRenderer with a different texture, so the
        // model's layout must fit both images.
        return new ResourceLocation("creraces:textures/entities/goblin_turret_tier1.png");
    }
}
