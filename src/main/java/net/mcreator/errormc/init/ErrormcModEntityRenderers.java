/*
 * Links the mod's two entity types to their renderers on the client when the renderer registration
 * event fires.
 */
package net.mcreator.errormc.init;

import net.mcreator.errormc.client.renderer.EntitystalkRenderer;
import net.mcreator.errormc.client.renderer.HerrobrineRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ErrormcModEntityRenderers {

	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Calling get() here needs the entity types already registered, which holds by the time
		// this event runs.
		event.registerEntityRenderer(ErrormcModEntities.ENTITYSTALK.get(), EntitystalkRenderer::new);
		event.registerEntityRenderer(ErrormcModEntities.HERROBRINE.get(), HerrobrineRenderer::new);
	}

}
