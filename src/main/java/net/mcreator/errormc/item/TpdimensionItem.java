/*
 * A usable item with default properties whose only behaviour is a teleport between dimensions.
 */
package net.mcreator.errormc.item;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TpdimensionItem extends Item {
	public TpdimensionItem() {
		super(new Item.Properties());
	}

	// On the server, moves the player between the Overworld and the Nether at the same place.
	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// Use on the client changes nothing; only the server moves the player.
		if (!world.isClientSide() && entity instanceof ServerPlayer player) {
			// Any dimension other than the Nether, such as the End, leads to the Nether.
			// Coordinates and facing are passed on unscaled, so x 80 stays 80.
			player.teleportTo(player.server.getLevel(world.dimension() == Level.NETHER ? Level.OVERWORLD : Level.NETHER), player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot());
		}
		return InteractionResultHolder.success(entity.getItemInHand(hand));
	}
}
