// Stand-in for the game (Minecraft 1.21.1 with NeoForge): an entity in a level, with its attachments and
// its persistent data.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class Entity {
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private final CompoundTag persistentData = new CompoundTag();
	private final Level level;

	public Entity(Level level) {
		this.level = level;
	}

	/** The attachment's default is made on first use and kept. */
	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), AttachmentType::create);
	}

	@SuppressWarnings("unchecked")
	public <T> T setData(Supplier<AttachmentType<T>> type, T data) {
		return (T) attachments.put(type.get(), data);
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public Level level() {
		return level;
	}

	/** Every entity of the stand-in stands at the origin. */
	public double getX() {
		return 0;
	}

	public double getY() {
		return 0;
	}

	public double getZ() {
		return 0;
	}

	public HolderLookup.Provider registryAccess() {
		return level.registryAccess();
	}

	/** Writes the serializable attachments under their registered names, as the game saves an entity. */
	@SuppressWarnings("unchecked")
	public CompoundTag serializeAttachments(HolderLookup.Provider provider) {
		CompoundTag saved = new CompoundTag();
		Registry<AttachmentType<?>> registry = Registry.of(NeoForgeRegistries.Keys.ATTACHMENT_TYPES);
		attachments.forEach((type, value) -> {
			if (value instanceof INBTSerializable<?> serializable)
				saved.put(registry.getKey(type).toString(), ((INBTSerializable<CompoundTag>) serializable).serializeNBT(provider));
		});
		return saved;
	}

	@SuppressWarnings("unchecked")
	public void deserializeAttachments(HolderLookup.Provider provider, CompoundTag saved) {
		Registry<AttachmentType<?>> registry = Registry.of(NeoForgeRegistries.Keys.ATTACHMENT_TYPES);
		for (String key : saved.getAllKeys()) {
			AttachmentType<?> type = registry.get(ResourceLocation.parse(key));
			Object value = type.create();
			((INBTSerializable<CompoundTag>) value).deserializeNBT(provider, saved.getCompound(key));
			attachments.put(type, value);
		}
	}
}
