// Stand-in for Minecraft's API: SpellcasterIllager, plain, for the stand-in host.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class SpellcasterIllager extends AbstractIllager {
	protected SpellcasterIllager(EntityType<? extends SpellcasterIllager> type, Level level) {
		super(type, level);
	}
}
