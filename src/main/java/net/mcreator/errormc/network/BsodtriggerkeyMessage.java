/*
 * Defines a network payload carrying two ints, an event type and a press duration, and registers
 * it at common setup. Packets that reach the server are handled on its main thread, and an event
 * type of 0 runs TriggerkeyOnKeyPressedProcedure.
 */
package net.mcreator.errormc.network;

import net.mcreator.errormc.ErrormcMod;
import net.mcreator.errormc.procedures.TriggerkeyOnKeyPressedProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record BsodtriggerkeyMessage(int eventType, int pressedms) implements CustomPacketPayload {

	public static final CustomPacketPayload.Type<BsodtriggerkeyMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("errormc", "key_bsodtriggerkey"));

	/**
	 * The writer and reader handle both fields in the same order, so the record's constructor
	 * order must match the write order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BsodtriggerkeyMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BsodtriggerkeyMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new BsodtriggerkeyMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public CustomPacketPayload.Type<BsodtriggerkeyMessage> type() {
		return TYPE;
	}

	public static void handleData(final BsodtriggerkeyMessage message, final IPayloadContext context) {
		// Only serverbound packets are handled, and packets in any other direction are dropped.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork moves the call onto the main thread. If it throws, the sender is
			// disconnected with the exception's message.
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		// Returns if the chunk at the player's position is not loaded.
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		// Only type 0 does anything, and other values fall through without effect.
		if (type == 0) {

			TriggerkeyOnKeyPressedProcedure.execute();
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registration has to happen at common setup so that both sides know the payload type.
		ErrormcMod.addNetworkMessage(TYPE, STREAM_CODEC, BsodtriggerkeyMessage::handleData);
	}

}
