package mc.sayda.creraces.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Registered at common setup, before any world is made, so every world's rules hold it.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CreracesModGameRules {
	/**
	 * Null until registerGameRules has run, so read it only after common setup.
	 */
	public static GameRules.Key<GameRules.BooleanValue> RACEGRIEFING;

	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		// Defaults to true, as the vanilla mobGriefing rule does.
		RACEGRIEFING = GameRules.register("raceGriefing", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
	}
}
