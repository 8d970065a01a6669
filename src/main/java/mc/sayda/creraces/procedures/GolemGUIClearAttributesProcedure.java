/*
 * Strips the five golem skill modifiers from max health, swim speed, attack damage, movement speed
 * and armor, using the same UUIDs GolemAttributesProcedure adds them under. Those attributes then
 * drop back to their values without the skill bonuses.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.common.NeoForgeMod;

public class GolemGUIClearAttributesProcedure {
	public static void execute(Entity entity) {
		// A null entity is ignored; any other entity must be a LivingEntity because of the casts
		// below.
		if (entity == null)
			return;
		((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.removePermanentModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"));
		((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate())
				.removePermanentModifier(UUID.fromString("76998202-481e-44b3-be36-d2d4b76eaabe"));
		((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
				.removePermanentModifier(UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"));
		((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
				.removePermanentModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"));
		((LivingEntity) entity).getAttribute(Attributes.ARMOR)
				.removePermanentModifier(UUID.fromString("4ad26958-92c6-4e30-adc6-a4a5e9bdfe23"));
	}
}
