/*
 * Registers the mod's four sound events under the "errormc" namespace. Each entry's registry name
 * matches the path of the ResourceLocation it is created with.
 */
package net.mcreator.errormc.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ErrormcModSounds {

	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "errormc");
	/**
	 * With a variable range event, how far the sound carries depends on the volume it is played
	 * at.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> CREEPYSONG = REGISTRY.register("creepysong", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("errormc", "creepysong")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GLITCH = REGISTRY.register("glitch", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("errormc", "glitch")));
	public static final DeferredHolder<SoundEvent, SoundEvent> RUN = REGISTRY.register("run", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("errormc", "run")));
	public static final DeferredHolder<SoundEvent, SoundEvent> HEROBRINE = REGISTRY.register("herobrine", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("errormc", "herobrine")));

}
