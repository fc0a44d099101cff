// Stand-in for NeoForge.
package net.neoforged.neoforge.network;

import java.util.function.Consumer;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class PacketDistributor {
	/**
	 * Does nothing unless replaced; NeoForge sends to the server.
	 */
	public static Consumer<CustomPacketPayload> toServer = payload -> {
	};

	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		toServer.accept(payload);
		for (CustomPacketPayload other : payloads)
			toServer.accept(other);
	}
}
