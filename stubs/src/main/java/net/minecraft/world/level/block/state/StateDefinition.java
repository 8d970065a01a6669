// Stand-in for Minecraft's API: StateDefinition, plain, for the stand-in host.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

/** The properties a block's states carry, as its default state has them. */
public class StateDefinition<O, S> {
	private final BlockState defaultState;

	public StateDefinition(BlockState defaultState) {
		this.defaultState = defaultState;
	}

	public Property<?> getProperty(String name) {
		for (Property<?> property : defaultState.getProperties())
			if (property.getName().equals(name))
				return property;
		return null;
	}
}
