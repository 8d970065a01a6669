/*
 * Draws each GoblinTurretTier2Entity with the ModelGoblinTurretTier2_2 model baked from its layer
 * location and one fixed texture.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.ModelGoblinTurretTier2_2;
import mc.sayda.creraces.entity.GoblinTurretTier2Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GoblinTurretTier2Renderer extends MobRenderer<GoblinTurretTier2Entity, ModelGoblinTurretTier2_2<GoblinTurretTier2Entity>> {
    public GoblinTurretTier2Renderer(EntityRendererProvider.Context context) {
        // The third argument is the shadow radius, 0.5 here.
        super(context, new ModelGoblinTurretTier2_2<>(context.bakeLayer(ModelGoblinTurretTier2_2.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(GoblinTurretTier2Entity entity) {
        // Every entity of this type gets this same texture, whatever its state.
        return new ResourceLocation("creraces:textures/entities/goblin_turret_tier2.png");
    }
}
