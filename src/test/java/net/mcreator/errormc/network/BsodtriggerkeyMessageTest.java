/*
 * Drives the key message end to end through the shared host. A press on B must disconnect the
 * player with the stop text. No disconnect may follow for a player in an unloaded chunk, a message
 * whose first value is 1, or client-bound delivery.
 */
package net.mcreator.errormc.network;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import host.StandInHost;
import net.minecraft.client.KeyMapping;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.neoforged.neoforge.network.PacketDistributor;

// The BSOD key, from the press on the client to the handler on the server.
class BsodtriggerkeyMessageTest {
	static StandInHost host;

	@BeforeAll
	static void load() throws Exception {
		host = StandInHost.load();
	}

	@Test
	void pressingTheKeyDisconnectsThePlayerWithTheStopError() {
		// Each test gets a fresh connection, because a disconnect reason would otherwise carry
		// over from the other test.
		host.connection = new Connection();
		host.tick();
		assertNull(host.connection.getDisconnectedReason(), "no press");
		assertEquals("key.errormc.bsodtriggerkey", host.keyMappings.get(0).getName());
		KeyMapping.click(GLFW.GLFW_KEY_B);
		host.tick();
		assertTrue(host.connection.getDisconnectedReason().getString().contains("STOP: 0x000000EF"));
	}

	@Test
	void unloadedChunksOtherEventTypesAndClientBoundPacketsAreIgnored() {
		host.connection = new Connection();
		// This position lies far outside the chunk the host loaded, so the press must not
		// disconnect.
		host.serverPlayer.setPos(5000.0, 64.0, 5000.0);
		KeyMapping.click(GLFW.GLFW_KEY_B);
		host.tick();
		assertNull(host.connection.getDisconnectedReason(), "unloaded chunk");
		host.serverPlayer.setPos(0.0, 0.0, 0.0);
		// Goes straight through the host's codec round trip and handler, without the key.
		PacketDistributor.sendToServer(new BsodtriggerkeyMessage(1, 0));
		assertNull(host.connection.getDisconnectedReason(), "event type 1");
		host.payloads.<BsodtriggerkeyMessage>get(BsodtriggerkeyMessage.TYPE).handler().handle(new BsodtriggerkeyMessage(0, 0), host.context(PacketFlow.CLIENTBOUND));
		assertNull(host.connection.getDisconnectedReason(), "client-bound");
	}
}
