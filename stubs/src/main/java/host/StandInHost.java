// Stand-in for Minecraft with NeoForge: the host's part, which loads the mod and runs its players.
package host;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.RegisterEvent;

public class StandInHost {
	public final IEventBus modBus = BusBuilder.builder().build();
	public final IEventBus gameBus = BusBuilder.builder().build();
	public final Map<String, EventBusSubscriber.Bus> subscribers = new HashMap<>();
	public final Map<ResourceKey<?>, Map<ResourceLocation, Object>> registries = new LinkedHashMap<>();
	public final Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new HashMap<>();
	public final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new HashMap<>();
	public final List<KeyMapping> keyMappings = new ArrayList<>();
	public final PayloadRegistrar payloads = new PayloadRegistrar();
	public final MinecraftServer server = new MinecraftServer();
	public final ServerPlayer serverPlayer = new ServerPlayer(server, server.getLevel(Level.OVERWORLD));
	public final LocalPlayer player = new LocalPlayer(new Level(Level.OVERWORLD, true));
	public final Map<InteractionHand, PoseStack> handPoses = new EnumMap<>(InteractionHand.class);
	public Connection connection = new Connection();

	// Loads the mod named in META-INF/neoforge.mods.toml from the folder that holds it, as the loader does.
	public static StandInHost load() throws Exception {
		StandInHost host = new StandInHost();
		URL toml = StandInHost.class.getResource("/META-INF/neoforge.mods.toml");
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
		modId.find();
		Path root = Path.of(toml.toURI()).getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
				Class<?> type = Class.forName(root.relativize(file).toString().replaceAll("\\.class$", "").replace(file.getFileSystem().getSeparator(), "."), false, StandInHost.class.getClassLoader());
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId.group(1)))
					type.getConstructor(IEventBus.class).newInstance(host.modBus);
				EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
				if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT) && List.of("", modId.group(1)).contains(subscriber.modid())) {
					(subscriber.bus() == EventBusSubscriber.Bus.MOD ? host.modBus : host.gameBus).register(type);
					host.subscribers.put(type.getSimpleName(), subscriber.bus());
				}
			}
		}
		for (ResourceKey<?> key : List.of(Registries.BLOCK, Registries.ITEM, Registries.ENTITY_TYPE, Registries.SOUND_EVENT)) {
			host.registries.put(key, new LinkedHashMap<>());
			host.modBus.post(new RegisterEvent(key, host.registries.get(key)));
		}
		host.modBus.post(new EntityAttributeCreationEvent(host.attributes));
		host.modBus.post(new FMLCommonSetupEvent());
		host.modBus.post(new RegisterPayloadHandlersEvent(host.payloads));
		host.modBus.post(new RegisterKeyMappingsEvent(host.keyMappings));
		host.modBus.post(new EntityRenderersEvent.RegisterRenderers(host.renderers));
		PacketDistributor.toServer = host::receive;
		Minecraft.getInstance().player = host.player;
		host.player.level().loadChunkAt(host.player.blockPosition());
		host.serverPlayer.level().loadChunkAt(host.serverPlayer.blockPosition());
		return host;
	}

	/**
	 * Runs a client player tick, a server player tick and a client tick in that order on one
	 * thread, whereas Minecraft ticks its server apart from the client.
	 */
	public void tick() {
		gameBus.post(new PlayerTickEvent.Post(player));
		gameBus.post(new PlayerTickEvent.Post(serverPlayer));
		gameBus.post(new ClientTickEvent.Post());
	}

	public ViewportEvent.ComputeCameraAngles frame() {
		ViewportEvent.ComputeCameraAngles camera = gameBus.post(new ViewportEvent.ComputeCameraAngles(player.getYRot(), player.getXRot(), 0.0F));
		for (InteractionHand hand : InteractionHand.values())
			handPoses.put(hand, gameBus.post(new RenderHandEvent(hand, new PoseStack())).getPoseStack());
		return camera;
	}

	// The payload goes through its registered codec to its handler, server-bound.
	private <T extends CustomPacketPayload> void receive(T payload) {
		PayloadRegistrar.Entry<T> entry = payloads.get(payload.type());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		entry.codec().encode(buffer, payload);
		entry.handler().handle(entry.codec().decode(buffer), context(PacketFlow.SERVERBOUND));
	}

	public IPayloadContext context(PacketFlow flow) {
		// Server-bound work sees the server player and client-bound work the client player; both
		// share the one connection the tests replace.
		return new Context(flow, flow == PacketFlow.SERVERBOUND ? serverPlayer : player, connection);
	}

	// The work runs at once, on the calling thread; an exception completes the future exceptionally.
	record Context(PacketFlow flow, Player player, Connection connection) implements IPayloadContext {
		public CompletableFuture<Void> enqueueWork(Runnable task) {
			return CompletableFuture.runAsync(task, Runnable::run);
		}
	}

	public static void main(String[] args) throws Exception {
		StandInHost host = load();
		host.registries.forEach((key, entries) -> System.out.println(key.location().getPath() + ": " + entries.keySet()));
		for (int tick = 0; tick < 30; tick++) {
			host.player.setPos(0.0, 0.0, host.player.getZ() + 0.2);
			host.tick();
		}
		ViewportEvent.ComputeCameraAngles camera = host.frame();
		System.out.printf("after 30 ticks of walking: camera pitch %.2f, yaw %.2f, roll %.2f%n", camera.getPitch(), camera.getYaw(), camera.getRoll());
		host.handPoses.forEach((hand, pose) -> System.out.println(hand + " pose:\n" + pose.last().pose()));
		KeyMapping.click(GLFW.GLFW_KEY_B);
		host.tick();
		System.out.println("BSOD key pressed, disconnected: " + host.connection.getDisconnectedReason().getString());
	}
}
