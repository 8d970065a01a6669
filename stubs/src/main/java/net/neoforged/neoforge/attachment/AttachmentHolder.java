// Stand-in for NeoForge's API: AttachmentHolder, plain, for the stand-in host.
package net.neoforged.neoforge.attachment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Holds attachments by type, made from the type's default on first read.
 */
public class AttachmentHolder {
	private final Map<AttachmentType<?>, Object> attachments = new LinkedHashMap<>();

	public <T> T getData(AttachmentType<T> type) {
		return (T) attachments.computeIfAbsent(type, t -> t.create());
	}

	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return getData(type.get());
	}

	public <T> T setData(AttachmentType<T> type, T data) {
		return (T) attachments.put(type, data);
	}

	public <T> T setData(Supplier<AttachmentType<T>> type, T data) {
		return setData(type.get(), data);
	}

	public boolean hasData(AttachmentType<?> type) {
		return attachments.containsKey(type);
	}

	public boolean hasData(Supplier<? extends AttachmentType<?>> type) {
		return hasData(type.get());
	}

	public Map<AttachmentType<?>, Object> attachments() {
		return attachments;
	}

	/** Saves every serializable attachment under its registry id. */
	public CompoundTag serializeAttachments(HolderLookup.Provider provider) {
		CompoundTag tag = new CompoundTag();
		attachments.forEach((type, value) -> {
			if (type.isSerializable() && value instanceof INBTSerializable<?> s)
				tag.put(String.valueOf(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type)), s.serializeNBT(provider));
		});
		return tag;
	}

	public void deserializeAttachments(HolderLookup.Provider provider, CompoundTag tag) {
		for (AttachmentType<?> type : NeoForgeRegistries.ATTACHMENT_TYPES) {
			String key = String.valueOf(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type));
			if (tag.contains(key) && getData(type) instanceof INBTSerializable s)
				s.deserializeNBT(provider, tag.get(key));
		}
	}

	/** Copies to the other holder each attachment whose type copies on death, through its saved form. */
	public void copyAttachmentsOnDeath(AttachmentHolder to, HolderLookup.Provider provider) {
		attachments.forEach((type, value) -> {
			if (type.copiesOnDeath() && value instanceof INBTSerializable s && to.getData(type) instanceof INBTSerializable d)
				d.deserializeNBT(provider, s.serializeNBT(provider));
		});
	}
}
