// Stand-in for Minecraft's API: Main, plain, for the stand-in host.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import net.minecraft.server.host.Host;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Inventory;

/**
 * The stand-in host's start: loads the mod, starts the server with one player, then reads host
 * actions from standard input, one per line, and prints what the game shows.
 */
public class Main {
	private static final String[] ACTION_GROUPS = {"ItemActions", "BlockActions", "ScreenActions", "HudActions", "CombatActions", "KeyActions", "CommandActions", "EntityActions", "PlayerActions", "LootActions"};

	/**
	 * The arguments are ignored here, unlike the game's server Main, which parses its command-line
	 * options.
	 */
	public static void main(String[] args) throws Exception {
		Host.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			line = line.trim();
			if (line.isEmpty())
				continue;
			System.out.println("> " + line);
			String[] words = line.split(" ");
			if (words[0].equals("quit"))
				break;
			try {
				if (!run(words))
					System.out.println("unknown action: " + words[0]);
			} catch (RuntimeException e) {
				System.out.println("[error] " + e);
				e.printStackTrace();
			}
		}
	}

	public static boolean run(String[] words) throws Exception {
		switch (words[0]) {
			case "tick":
				int n = words.length > 1 ? Integer.parseInt(words[1]) : 1;
				for (int i = 0; i < n; i++)
					Host.tick();
				return true;
			case "data":
				printData(Host.player);
				return true;
			default:
				for (String group : ACTION_GROUPS) {
					try {
						Class<?> c = Class.forName("net.minecraft.server.host." + group);
						if ((Boolean) c.getMethod("handle", String[].class).invoke(null, (Object) words))
							return true;
					} catch (ClassNotFoundException e) {
						// that group of actions is not there
					} catch (InvocationTargetException e) {
						throw e.getCause() instanceof RuntimeException re ? re : new RuntimeException(e.getCause());
					}
				}
				return false;
		}
	}

	/** The player's saved data: attributes with their modifiers, effects, inventory, persistent data and attachments. */
	public static void printData(ServerPlayer player) {
		System.out.println("player " + player.getName().getString() + " health " + player.getHealth() + "/" + player.getMaxHealth() + " at " + player.blockPosition());
		for (AttributeInstance a : player.getAttributes().getInstances()) {
			System.out.println("attribute " + a.getAttribute().getRegisteredName() + " base " + a.getBaseValue() + " value " + a.getValue());
			for (AttributeModifier m : a.getModifiers())
				System.out.println("  modifier " + m.name() + " " + m.id() + " " + m.amount() + " " + m.operation());
		}
		for (MobEffectInstance e : player.getActiveEffects())
			System.out.println("effect " + e);
		Inventory inv = player.getInventory();
		for (int i = 0; i < inv.getContainerSize(); i++)
			if (!inv.getItem(i).isEmpty())
				System.out.println("slot " + i + " " + inv.getItem(i));
		if (player.getVehicle() != null)
			System.out.println("vehicle " + player.getVehicle());
		System.out.println("persistent " + player.getPersistentData());
		System.out.println("attachments " + player.serializeAttachments(player.level().registryAccess()));
	}
}
