/*
 * Draws each GoblinAirshipEntity with the Modelgoblin_aircraft2 model baked from its layer
 * location and one fixed texture.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelgoblin_aircraft2;
import mc.sayda.creraces.entity.GoblinAirshipEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GoblinAirshipRenderer extends MobRenderer<GoblinAirshipEntity, Modelgoblin_aircraft2<GoblinAirshipEntity>> {
    public GoblinAirshipRenderer(EntityRendererProvider.Context context) {
        // The third argument is the shadow radius, 0.5 here.
        super(context, new Modelgoblin_aircraft2<>(context.bakeLayer(Modelgoblin_aircraft2.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(GoblinAirshipEntity entity) {
        // Every entity of this type gets this same texture, whatever its state.
        return new ResourceLocation("creraces:textures/entities/goblin_airship.png");
    }
}
