/*
 * Draws the entitystalk monster with the player's humanoid model and one fixed skin.
 */
package net.mcreator.errormc.client.renderer;

import net.mcreator.errormc.entity.EntitystalkEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EntitystalkRenderer extends MobRenderer<EntitystalkEntity, HumanoidModel<EntitystalkEntity>> {
	public EntitystalkRenderer(EntityRendererProvider.Context context) {
		// Bakes the vanilla player layer, so the monster has player proportions; 0.5 is the shadow
		// radius.
		super(context, new HumanoidModel<>(context.bakeLayer(ModelLayers.PLAYER)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(EntitystalkEntity entity) {
		// Every instance gets the same texture, stored under the errormc assets.
		return ResourceLocation.fromNamespaceAndPath("errormc", "textures/entities/entitystalk.png");
	}
}
