/*
 * Draws each GoblinTurretTier1EvilEntity with the same ModelGoblinTurretTier1_2 model as
 * GoblinTurretTier1Renderer, so only the texture tells the two apart.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.ModelGoblinTurretTier1_2;
import mc.sayda.creraces.entity.GoblinTurretTier1EvilEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GoblinTurretTier1EvilRenderer extends MobRenderer<GoblinTurretTier1EvilEntity, ModelGoblinTurretTier1_2<GoblinTurretTier1EvilEntity>> {
    public GoblinTurretTier1EvilRenderer(EntityRendererProvider.Context context) {
        // The third argument is the shadow radius, 0.5 here.
        super(context, new ModelGoblinTurretTier1_2<>(context.bakeLayer(ModelGoblinTurretTier1_2.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(GoblinTurretTier1EvilEntity entity) {
        // This texture path differs from the tier1 turret's, which keeps the two on screen as
        // distinct variants.
        return new ResourceLocation("creraces:textures/entities/goblin_turret_tier1_evil.png");
    }
}
