/*
 * Registers the B key on the client. After every client tick, it sends one server-bound message
 * for each press counted since the tick before.
 */
package net.mcreator.errormc.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.errormc.network.BsodtriggerkeyMessage;
import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ErrormcModKeyMappings {

	/**
	 * Defaults to B; the name and the category are translation keys.
	 */
	public static final KeyMapping BSODTRIGGERKEY = new KeyMapping("key.errormc.bsodtriggerkey", GLFW.GLFW_KEY_B, "key.categories.errormc");

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(BSODTRIGGERKEY);
	}

	// On the game bus, where client ticks are posted.
	@EventBusSubscriber(value = Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(ClientTickEvent.Post event) {
			// A loop rather than a single test, so several presses within one tick each send their
			// own message.
			while (BSODTRIGGERKEY.consumeClick())
				PacketDistributor.sendToServer(new BsodtriggerkeyMessage(0, 0));
		}
	}

}
