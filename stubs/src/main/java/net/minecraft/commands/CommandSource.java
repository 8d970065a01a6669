// Stand-in for Minecraft's API: CommandSource, plain, for the stand-in host.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	CommandSource NULL = new CommandSource() {
		@Override
		public void sendSystemMessage(Component message) {
		}
	};

	void sendSystemMessage(Component message);
}
