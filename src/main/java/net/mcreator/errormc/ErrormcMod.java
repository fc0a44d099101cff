/*
 * Sets the mod up: the constructor hands the block, item, entity and sound registers to the mod
 * event bus and listens for payload registration. addNetworkMessage only records a registration
 * step. registerNetworking later replays every recorded step on one registrar, so a message added
 * after that event is never registered.
 */
package net.mcreator.errormc;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.mcreator.errormc.init.ErrormcModBlocks;
import net.mcreator.errormc.init.ErrormcModEntities;
import net.mcreator.errormc.init.ErrormcModItems;
import net.mcreator.errormc.init.ErrormcModSounds;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("errormc")
public class ErrormcMod {

	// Messages handed in during common setup, kept until the payload handlers are registered.
	private static final List<Consumer<PayloadRegistrar>> NETWORK_MESSAGES = new ArrayList<>();

	public ErrormcMod(IEventBus modEventBus) {
		ErrormcModBlocks.REGISTRY.register(modEventBus);
		ErrormcModItems.REGISTRY.register(modEventBus);
		ErrormcModEntities.REGISTRY.register(modEventBus);
		ErrormcModSounds.REGISTRY.register(modEventBus);
		modEventBus.addListener(this::registerNetworking);
	}

	/**
	 * Defers the work: the payload gets its codec and its handler for both directions only when
	 * registerNetworking runs.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		NETWORK_MESSAGES.add(registrar -> registrar.playBidirectional(type, codec, handler));
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		// Every queued message shares this one registrar and its network version "1".
		PayloadRegistrar registrar = event.registrar("1");
		NETWORK_MESSAGES.forEach(message -> message.accept(registrar));
	}

}
