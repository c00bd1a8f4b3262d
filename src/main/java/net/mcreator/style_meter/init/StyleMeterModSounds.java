/*
 * Holds the mod's sound register, which StyleMeterMod attaches to the mod event bus, and the one
 * sound registered through it.
 */
package net.mcreator.style_meter.init;

import net.mcreator.style_meter.StyleMeterMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The rank-up sound that PlaySoundProcedure plays as style_meter:styleupgrade.
 */
public class StyleMeterModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, StyleMeterMod.MODID);
	/**
	 * A variable-range sound has no fixed audible distance; its range grows with its volume.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> STYLEUPGRADE = REGISTRY.register("styleupgrade",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(StyleMeterMod.MODID, "styleupgrade")));
}
