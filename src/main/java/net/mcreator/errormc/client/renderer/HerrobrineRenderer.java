/*
 * Draws the herrobrine monster with the player's humanoid model and a single skin.
 */
package net.mcreator.errormc.client.renderer;

import net.mcreator.errormc.entity.HerrobrineEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HerrobrineRenderer extends MobRenderer<HerrobrineEntity, HumanoidModel<HerrobrineEntity>> {
	public HerrobrineRenderer(EntityRendererProvider.Context context) {
		// The player layer gives the monster a player's shape; 0.5 is the shadow radius.
		super(context, new HumanoidModel<>(context.bakeLayer(ModelLayers.PLAYER)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(HerrobrineEntity entity) {
		// One texture for every instance, stored under the errormc assets.
		return ResourceLocation.fromNamespaceAndPath("errormc", "textures/entities/herrobrine.png");
	}
}
