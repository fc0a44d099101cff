/*
 * Checks what loading the mod into the host leaves behind: the registries, the bus of each
 * subscriber, the teleport item, and the files and parts behind each block, monster and sound. The
 * host is loaded once for the class, so the teleports in one test persist for the others.
 */
package net.mcreator.errormc;

import static net.neoforged.fml.common.EventBusSubscriber.Bus.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import host.StandInHost;
import net.mcreator.errormc.block.BlockuncomonBlock;
import net.mcreator.errormc.entity.*;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;

// What the host's loading of the mod leaves behind.
class ErrormcModTest {
	static StandInHost host;

	@BeforeAll
	static void load() throws Exception {
		host = StandInHost.load();
	}

	/**
	 * Looks up an errormc entry in one of the four registries the host filled; an unknown path
	 * gives null.
	 */
	static Object registered(ResourceKey<?> registry, String path) {
		return host.registries.get(registry).get(ResourceLocation.fromNamespaceAndPath("errormc", path));
	}

	@Test
	void loadingFillsTheRegistriesAndPutsEachSubscriberOnItsBus() {
		// Registries appear in the order the host posted them, and entries in the order they were
		// registered, so the block item precedes the teleport item and the eggs.
		assertEquals("[[errormc:blockuncomon], [errormc:blockuncomon, errormc:tpdimension, errormc:entitystalk_spawn_egg, errormc:herrobrine_spawn_egg], [errormc:entitystalk, errormc:herrobrine], [errormc:creepysong, errormc:glitch, errormc:run, errormc:herobrine]]",
				host.registries.values().stream().map(Map::keySet).toList().toString());
		// KeyEventListener names no bus and so lands on the game bus; the host records only
		// subscribers that run on the client.
		assertEquals(Map.of("BsodtriggerkeyMessage", MOD, "ErrormcModEntities", MOD, "ErrormcModEntityRenderers", MOD, "ErrormcModKeyMappings", MOD, "KeyEventListener", GAME, "CameraRenderer", GAME, "HandRenderer", GAME, "ViewbobProcedure", GAME), host.subscribers);
	}

	@Test
	void tpdimensionMovesTheServerPlayerBetweenOverworldAndNether() {
		Item item = (Item) registered(Registries.ITEM, "tpdimension");
		ServerPlayer player = host.serverPlayer;
		// Overworld x 12.5, y 70, z -3.5, yaw 30; the same numbers must come out in the Nether.
		player.setPos(12.5, 70.0, -3.5);
		player.setYRot(30.0F);
		ItemStack held = new ItemStack(item);
		player.setItemInHand(InteractionHand.MAIN_HAND, held);
		InteractionResultHolder<ItemStack> result = item.use(player.level(), player, InteractionHand.MAIN_HAND);
		assertSame(host.server.getLevel(Level.NETHER), player.level());
		assertEquals(List.of(12.5, 70.0, -3.5, 30.0F), List.of(player.getX(), player.getY(), player.getZ(), player.getYRot()));
		assertEquals(InteractionResult.SUCCESS, result.getResult());
		assertSame(held, result.getObject());
		// A second use from the Nether returns to the Overworld.
		item.use(player.level(), player, InteractionHand.MAIN_HAND);
		assertSame(host.server.getLevel(Level.OVERWORLD), player.level());
		Level clientLevel = host.player.level();
		// Use on the client leaves the client player where it is.
		item.use(clientLevel, host.player, InteractionHand.MAIN_HAND);
		assertSame(clientLevel, host.player.level());
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Test
	void theBlockMonstersAndSoundsStandWithTheirItemsRenderersAndFiles() throws Exception {
		assertInstanceOf(BlockuncomonBlock.class, registered(Registries.BLOCK, "blockuncomon"));
		assertSame(registered(Registries.BLOCK, "blockuncomon"), ((BlockItem) registered(Registries.ITEM, "blockuncomon")).getBlock());
		Map.of("entitystalk", EntitystalkEntity.class, "herrobrine", HerrobrineEntity.class).forEach((name, monster) -> {
			EntityType type = (EntityType) registered(Registries.ENTITY_TYPE, name);
			// The egg's type must be the very registered instance, not just an equal one.
			assertSame(type, ((DeferredSpawnEggItem) registered(Registries.ITEM, name + "_spawn_egg")).getType(ItemStack.EMPTY));
			assertTrue(host.attributes.containsKey(type), name);
			// Builds the renderer from the registered provider to read its model and the texture
			// it picks for a new monster.
			MobRenderer renderer = (MobRenderer) host.renderers.get(type).create(new EntityRendererProvider.Context());
			assertInstanceOf(HumanoidModel.class, renderer.getModel());
			ResourceLocation texture = renderer.getTextureLocation(assertInstanceOf(monster, type.create(host.player.level())));
			assertEquals("errormc:textures/entities/" + name + ".png", texture.toString());
			// The texture file must be on the test classpath under assets/errormc.
			assertNotNull(getClass().getResource("/assets/errormc/" + texture.getPath()), name);
		});
		String sounds = new String(getClass().getResourceAsStream("/assets/errormc/sounds.json").readAllBytes());
		for (String name : List.of("creepysong", "glitch", "run", "herobrine")) {
			assertEquals("errormc:" + name, ((SoundEvent) registered(Registries.SOUND_EVENT, name)).getLocation().toString());
			// Matches the exact text of sounds.json, so reformatting that file breaks this check
			// even if the JSON means the same.
			assertTrue(sounds.contains("\"" + name + "\": { \"sounds\": [\"errormc:" + name + "\"] }"), name);
			// Each sound event needs an .ogg file of the same name.
			assertNotNull(getClass().getResource("/assets/errormc/sounds/" + name + ".ogg"), name);
		}
	}
}
