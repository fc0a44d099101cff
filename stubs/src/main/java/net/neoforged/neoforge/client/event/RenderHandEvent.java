// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.InteractionHand;
import net.neoforged.bus.api.Event;

public class RenderHandEvent extends Event {
	private final InteractionHand hand;
	private final PoseStack poseStack;

	public RenderHandEvent(InteractionHand hand, PoseStack poseStack) {
		this.hand = hand;
		this.poseStack = poseStack;
	}

	public InteractionHand getHand() {
		return hand;
	}

	public PoseStack getPoseStack() {
		return poseStack;
	}
}
