/*
 * Turns the local player's movement on each client tick into a smoothed camera offset (pitch, yaw,
 * roll, x, y, z) and a pose for each hand, and other code reads the results from the public static
 * fields. onPlayerTick hands each post-tick event to execute. execute measures the position change
 * since the last tick and builds a walk cycle from the accumulated animationTime. It then adds
 * short decaying kicks for crouching, sprinting, jumping, landing, damage and doors, and eases
 * every output toward its summed target. While the player is dead, updateDeathEffects drives a
 * staged fall-over pose through the death* fields, which execute adds into the same targets and
 * clears on respawn.
 */
package net.mcreator.errormc.procedures;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Client-side first-person camera and hand motion, updated once per player tick. Results go into
 * the public static cam* and hand* fields. All state is static and shared, so only the local
 * player's ticks advance it.
 */
@EventBusSubscriber
public class ViewbobProcedure {
	/**
	 * Position and yaw at the end of the previous handled tick; this tick's velocities are
	 * differences from them. When hasLastPosition is false they are stale and are reseeded before
	 * use.
	 */
	private static double lastPlayerX = 0.0;
	private static double lastPlayerZ = 0.0;
	private static double lastPlayerY = 0.0;
	private static boolean hasLastPosition = false;
	private static double velocityX = 0.0;
	private static double velocityZ = 0.0;
	private static double velocityY = 0.0;
	/**
	 * Horizontal speed in blocks per tick, eased 4% per tick toward the latest measurement; it
	 * sets both the walk-cycle rate and the swing amplitude.
	 */
	private static double smoothedVelocity = 0.0;
	private static double lastYaw = 0.0;
	/**
	 * Movement along the yaw-based sideways, forward and vertical axes, each eased 5% per tick.
	 */
	private static double smoothedLateralMovement = 0.0;
	private static double smoothedForwardMovement = 0.0;
	private static double smoothedVerticalMovement = 0.0;
	/**
	 * Previous tick's flags, compared with the current ones to catch the tick on which a state
	 * starts or ends.
	 */
	private static boolean wasCrouching = false;
	private static boolean wasSprinting = false;
	private static boolean wasOnGround = true;
	/**
	 * Health at the previous tick; a drop sets hitPitchEffect. Because it starts at 0, the first
	 * tick can never count as a hit.
	 */
	private static double lastHealth = 0.0;
	private static long lastDoorTime = 0;
	/**
	 * Walk-cycle position counted in cycles: one whole unit is one period of the body and arm
	 * sines.
	 */
	private static double animationTime = 0.0;
	private static boolean wasDead = false;
	/**
	 * Grows by 0.05 per dead tick, and updateDeathEffects picks its stage from this value.
	 */
	private static double deathTimer = 0.0;
	private static double deathStartY = 0.0;

	/**
	 * Walk-cycle contributions, recomputed from scratch every tick and summed into the camera
	 * targets.
	 */
	private static double walkPitchEffect = 0.0;
	private static double walkYawEffect = 0.0;
	private static double walkRollEffect = 0.0;
	private static double walkXEffect = 0.0;
	private static double walkYEffect = 0.0;
	private static double walkZEffect = 0.0;

	/**
	 * One-shot kicks that are set when an event happens and then eased toward 0 every tick.
	 * Example: a crouch kick of -8 at 8% per tick is about -8 × 0.92^10 ≈ -3.5 after ten ticks.
	 */
	private static double crouchPitchEffect = 0.0;
	private static double sprintPitchEffect = 0.0;
	private static double jumpPitchEffect = 0.0;
	private static double fallPitchEffect = 0.0;
	private static double hitPitchEffect = 0.0;
	private static double doorPitchEffect = 0.0;
	private static double doorRollEffect = 0.0;
	private static double doorYEffect = 0.0;

	/**
	 * Death pose offsets written by updateDeathEffects, added into the camera and hand targets,
	 * and all zeroed on respawn.
	 */
	private static double deathPitchEffect = 0.0;
	private static double deathYawEffect = 0.0;
	private static double deathRollEffect = 0.0;
	private static double deathXEffect = 0.0;
	private static double deathYEffect = 0.0;
	private static double deathZEffect = 0.0;
	private static double deathHandMainYEffect = 0.0;
	private static double deathHandMainRotXEffect = 0.0;
	private static double deathHandMainRotYEffect = 0.0;
	private static double deathHandMainRotZEffect = 0.0;
	private static double deathHandOffYEffect = 0.0;
	private static double deathHandOffRotXEffect = 0.0;
	private static double deathHandOffRotYEffect = 0.0;
	private static double deathHandOffRotZEffect = 0.0;

	/**
	 * Camera output, eased each tick toward the summed targets.
	 */
	public static double camPitch = 0.0;
	public static double camYaw = 0.0;
	public static double camRoll = 0.0;
	public static double camX = 0.0;
	public static double camY = 0.0;
	public static double camZ = 0.0;

	/**
	 * Hand output; the off hand uses the main hand's formulas shifted by half a cycle.
	 */
	public static double handMainX = 0.0;
	public static double handMainY = 0.0;
	public static double handMainZ = 0.0;
	public static double handMainRotX = 0.0;
	public static double handMainRotY = 0.0;
	public static double handMainRotZ = 0.0;
	public static double handOffX = 0.0;
	public static double handOffY = 0.0;
	public static double handOffZ = 0.0;
	public static double handOffRotX = 0.0;
	public static double handOffRotY = 0.0;
	public static double handOffRotZ = 0.0;

	/**
	 * Runs after every player tick on either side, for every player; execute does the filtering.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event);
	}

	/**
	 * With a null event the instanceof test fails, so this overload changes no state.
	 */
	public static void execute() {
		execute(null);
	}

	/**
	 * Order matters: the death state is updated first, so deathReduction and the death offsets
	 * describe this tick. The last position and yaw are stored only at the end, so every step
	 * compares against the previous tick.
	 */
	private static void execute(@Nullable Event event) {
		if (event instanceof PlayerTickEvent.Post playerTickEvent) {
			Player player = playerTickEvent.getEntity();
			// Server-side ticks and other players' ticks return before touching any shared state.
			if (!player.level().isClientSide() || player != Minecraft.getInstance().player)
				return;
			Minecraft mc = Minecraft.getInstance();
			// Switches the game's own view-bob option off on every handled tick.
			if (mc.options != null)
				mc.options.bobView().set(false);

			// The player counts as dead when not alive or when health is at or below zero; the
			// tick that enters death restarts the timer.
			boolean isDead = !player.isAlive() || player.getHealth() <= 0.0F;
			if (isDead && !wasDead) {
				deathTimer = 0.0;
				deathStartY = player.getY();
			}
			if (isDead) {
				deathTimer += 0.05;
				updateDeathEffects(player);
			}
			// On respawn every death offset returns to zero and hasLastPosition is cleared, so the
			// move to the respawn point is not measured as walking.
			if (!isDead && wasDead) {
				deathPitchEffect = 0.0;
				deathYawEffect = 0.0;
				deathRollEffect = 0.0;
				deathXEffect = 0.0;
				deathYEffect = 0.0;
				deathZEffect = 0.0;
				deathHandMainYEffect = 0.0;
				deathHandMainRotXEffect = 0.0;
				deathHandMainRotYEffect = 0.0;
				deathHandMainRotZEffect = 0.0;
				deathHandOffYEffect = 0.0;
				deathHandOffRotXEffect = 0.0;
				deathHandOffRotYEffect = 0.0;
				deathHandOffRotZEffect = 0.0;
				deathTimer = 0.0;
				animationTime = 0.0;
				hasLastPosition = false;
			}
			wasDead = isDead;

			double currentX = player.getX();
			double currentZ = player.getZ();
			double currentY = player.getY();
			// Velocities are blocks moved since the previous tick. A tick whose stored position is
			// not the previous tick's (the first tick, the first tick after a respawn), or that
			// moved over 10 blocks (a teleport), counts no movement or turn.
			if (!hasLastPosition || player.distanceToSqr(lastPlayerX, lastPlayerY, lastPlayerZ) > 100.0) {
				lastPlayerX = currentX;
				lastPlayerZ = currentZ;
				lastPlayerY = currentY;
				lastYaw = player.getYRot();
			}
			hasLastPosition = true;
			velocityX = currentX - lastPlayerX;
			velocityZ = currentZ - lastPlayerZ;
			velocityY = currentY - lastPlayerY;
			double horizontalSpeed = Math.sqrt(velocityX * velocityX + velocityZ * velocityZ);
			// Example: walking steadily at 0.2 blocks per tick from rest gives 0.008 after one
			// tick and about 0.2 × (1 − 0.96^10) ≈ 0.067 after ten.
			smoothedVelocity = Mth.lerp(0.04, smoothedVelocity, horizontalSpeed);

			float playerYaw = player.getYRot();
			double yawRad = Math.toRadians(playerYaw);
			// Projecting the move vector onto these axes splits it into sideways, forward and
			// vertical parts. At yaw 0, forward is (0,0,1) and the sideways axis is (1,0,0), so a
			// move along +z is all forward.
			Vec3 forwardVec = new Vec3(-Math.sin(yawRad), 0.0, Math.cos(yawRad));
			Vec3 rightVec = new Vec3(Math.cos(yawRad), 0.0, Math.sin(yawRad));
			Vec3 upVec = new Vec3(0.0, 1.0, 0.0);
			Vec3 moveVec = new Vec3(velocityX, velocityY, velocityZ);
			double lateralMovement = moveVec.dot(rightVec);
			double forwardMovement = moveVec.dot(forwardVec);
			double verticalMovement = moveVec.dot(upVec);
			smoothedLateralMovement = Mth.lerp(0.05, smoothedLateralMovement, lateralMovement);
			smoothedForwardMovement = Mth.lerp(0.05, smoothedForwardMovement, forwardMovement);
			smoothedVerticalMovement = Mth.lerp(0.05, smoothedVerticalMovement, verticalMovement);

			// deathReduction fades the walk bob linearly from 1 at death to 0 once deathTimer
			// reaches 0.5, which is ten ticks.
			double deathReduction = isDead ? Math.max(0.0, 1.0 - (deathTimer * 2.0)) : 1.0;
			// speedFactor saturates at 1.2 once the smoothed speed reaches 0.1 blocks per tick
			// (0.1 × 12).
			double speedFactor = Math.min(smoothedVelocity * 12.0, 1.2) * deathReduction;
			double bobMultiplier = 1.0 * deathReduction;
			double angleMultiplier = 1.0;
			double positionMultiplier = 1.0;
			double handAngleMultiplier = 1.0;
			double handPositionMultiplier = 1.0;
			// Crouching halves the angle and position swings. Sprinting is checked second, so when
			// both are true its values win for every multiplier, while speedFactor keeps the 0.7
			// crouch cut.
			if (player.isCrouching()) {
				bobMultiplier = 0.6 * deathReduction;
				speedFactor *= 0.7;
				angleMultiplier = 0.5;
				positionMultiplier = 0.5;
				handAngleMultiplier = 0.5;
				handPositionMultiplier = 0.5;
			}
			if (player.isSprinting()) {
				bobMultiplier = 1.0;
				angleMultiplier = 3.5;
				positionMultiplier = 3.0;
				handAngleMultiplier = 3.5;
				handPositionMultiplier = 3.0;
			}
			// The cycle advances in proportion to the smoothed speed. At 0.1 blocks per tick it
			// gains 0.045 cycles per tick, so a full cycle takes about 22 ticks.
			if (horizontalSpeed > 0.001 && !isDead)
				animationTime += smoothedVelocity * 0.45;
			double bodyPhase = animationTime * Math.PI * 2.0;
			double armPhase = animationTime * Math.PI * 2.0;

			// Pitch and yaw mix the base frequency with a double-frequency term for an uneven
			// sway, plus a lean proportional to the smoothed forward or sideways movement.
			double pitchMain = Math.sin(bodyPhase) * speedFactor * 0.8;
			double pitchSecond = Math.sin(bodyPhase * 2.0 + 0.3) * speedFactor * 0.4;
			walkPitchEffect = (pitchMain + pitchSecond) * angleMultiplier + smoothedForwardMovement * 2.0 * bobMultiplier * angleMultiplier;
			double yawMain = Math.cos(bodyPhase) * speedFactor * 0.6;
			double yawSecond = Math.sin(bodyPhase * 2.0 + 0.5) * speedFactor * 0.3;
			walkYawEffect = (yawMain + yawSecond) * angleMultiplier + smoothedLateralMovement * 2.5 * bobMultiplier * angleMultiplier;
			double rollMain = Math.cos(bodyPhase) * speedFactor * 2.5;
			walkRollEffect = rollMain * angleMultiplier - smoothedLateralMovement * 10.0 * bobMultiplier * angleMultiplier;
			// Roll is clamped to ±8, or ±20 when sprinting, before the door, death and turn roll
			// are added.
			double rollLimit = player.isSprinting() ? 20.0 : 8.0;
			walkRollEffect = Mth.clamp(walkRollEffect, -rollLimit, rollLimit);
			walkXEffect = Math.cos(bodyPhase) * speedFactor * 0.03 * bobMultiplier * positionMultiplier;
			// abs(sin) makes the vertical bob rise twice per cycle and stay at or above zero until
			// the sprint term is added.
			walkYEffect = Math.abs(Math.sin(bodyPhase)) * speedFactor * 0.07 * bobMultiplier * positionMultiplier;
			if (player.isSprinting())
				walkYEffect += Math.sin(bodyPhase * 2.0) * speedFactor * 0.03;
			walkZEffect = Math.sin(bodyPhase) * speedFactor * 0.02 * bobMultiplier * positionMultiplier;

			// Kicks are triggered and decayed only while alive, so they hold their value during
			// death. The previous-state flags still update while dead.
			if (!isDead) {
				if (player.isCrouching() && !wasCrouching)
					crouchPitchEffect = -8.0;
				if (!player.isCrouching() && wasCrouching)
					crouchPitchEffect = 5.0;
				crouchPitchEffect = Mth.lerp(0.08, crouchPitchEffect, 0.0);
			}
			wasCrouching = player.isCrouching();

			if (!isDead) {
				if (player.isSprinting() && !wasSprinting)
					sprintPitchEffect = -10.0;
				sprintPitchEffect = Mth.lerp(0.06, sprintPitchEffect, 0.0);
			}
			wasSprinting = player.isSprinting();

			if (!isDead) {
				// Leaving the ground dips the pitch, and landing lifts it. Landing also adds a
				// fall kick of 20 per block-per-tick of this tick's vertical speed, capped at 15,
				// so landing at 0.5 blocks per tick gives 10.
				if (!player.onGround() && wasOnGround)
					jumpPitchEffect = -7.0;
				if (player.onGround() && !wasOnGround) {
					jumpPitchEffect = 5.0;
					fallPitchEffect = Math.min(Math.abs(velocityY) * 20.0, 15.0);
				}
				jumpPitchEffect = Mth.lerp(0.05, jumpPitchEffect, 0.0);
				fallPitchEffect = Mth.lerp(0.03, fallPitchEffect, 0.0);
			}
			wasOnGround = player.onGround();

			float currentHealth = player.getHealth();
			// A health drop of 1.5 gives a 7.5 kick, and drops of 2.4 or more reach the cap of 12.
			if (currentHealth < lastHealth && !isDead)
				hitPitchEffect = Math.min((lastHealth - currentHealth) * 5.0, 12.0);
			hitPitchEffect = Mth.lerp(0.05, hitPitchEffect, 0.0);
			lastHealth = currentHealth;

			if (!isDead) {
				boolean nearDoor = false;
				// Scans the 3×3×3 block cube centred on the eye block for any door block.
				BlockPos eyePos = BlockPos.containing(player.getX(), player.getEyeY(), player.getZ());
				for (int x = -1; x <= 1; x++) {
					for (int y = -1; y <= 1; y++) {
						for (int z = -1; z <= 1; z++) {
							if (player.level().getBlockState(eyePos.offset(x, y, z)).getBlock() instanceof DoorBlock)
								nearDoor = true;
						}
					}
				}
				if (nearDoor && System.currentTimeMillis() - lastDoorTime < 300) {
					doorPitchEffect = -3.0;
					doorRollEffect = 2.0;
					doorYEffect = 0.03;
				}
				// Door offsets decay by 6% per tick toward zero, whether or not a door is near.
				doorPitchEffect = Mth.lerp(0.06, doorPitchEffect, 0.0);
				doorRollEffect = Mth.lerp(0.06, doorRollEffect, 0.0);
				doorYEffect = Mth.lerp(0.06, doorYEffect, 0.0);
			}
			lastDoorTime = System.currentTimeMillis();

			// Every source adds into one target per axis; yaw and position take only the walk and
			// death parts.
			double targetPitch = walkPitchEffect + crouchPitchEffect + sprintPitchEffect + jumpPitchEffect + fallPitchEffect + hitPitchEffect + doorPitchEffect + deathPitchEffect;
			double targetYaw = walkYawEffect + deathYawEffect;
			double targetRoll = walkRollEffect + doorRollEffect + deathRollEffect;
			double targetX = walkXEffect + deathXEffect;
			double targetY = walkYEffect + doorYEffect + deathYEffect;
			double targetZ = walkZEffect + deathZEffect;

			// wrap the yaw change into [-180, 180] so turning across the seam doesn't spike the roll
			double currentYawDelta = player.getYRot() - lastYaw;
			if (currentYawDelta > 180.0)
				currentYawDelta -= 360.0;
			if (currentYawDelta < -180.0)
				currentYawDelta += 360.0;
			// Each degree turned this tick adds 0.4 degrees to the roll target, so a 10-degree
			// turn adds 4.
			targetRoll += currentYawDelta * 0.4;

			// While dead, the angles ease at 10% per tick so the camera tracks the fall pose
			// closely; position always eases at 5%.
			double smoothSpeed = isDead ? 0.1 : 0.04;
			camPitch = Mth.lerp(smoothSpeed, camPitch, targetPitch);
			camYaw = Mth.lerp(smoothSpeed, camYaw, targetYaw);
			camRoll = Mth.lerp(smoothSpeed, camRoll, targetRoll);
			camX = Mth.lerp(0.05, camX, targetX);
			camY = Mth.lerp(0.05, camY, targetY);
			camZ = Mth.lerp(0.05, camZ, targetZ);

			// Standing still adds a slow breathing sway driven by wall-clock time, directly to the
			// outputs after easing. It also shrinks animationTime by 5% per tick, so the walk
			// phase restarts near zero.
			if (horizontalSpeed < 0.001 && !isDead) {
				double breath = System.currentTimeMillis() * 0.0008;
				camPitch += Math.sin(breath * 2.0) * 0.3;
				camYaw += Math.cos(breath * 2.3) * 0.2;
				camRoll += Math.sin(breath * 1.8) * 0.15;
				camY += Math.sin(breath * 2.0) * 0.01;
				animationTime *= 0.95;
			}

			// The off hand adds π to the phase, so its sine and cosine terms swing opposite the
			// main hand. The vertical dip uses -abs(cos), which is the same for both hands because
			// the π shift only flips the sign.
			double mainSwingX = Math.sin(armPhase) * speedFactor * 0.10 * bobMultiplier * handPositionMultiplier;
			double mainSwingY = -Math.abs(Math.cos(armPhase)) * speedFactor * 0.30 * bobMultiplier * handPositionMultiplier + deathHandMainYEffect;
			double mainSwingZ = Math.cos(armPhase) * speedFactor * 0.08 * bobMultiplier * handPositionMultiplier;
			double mainRotX = Math.sin(armPhase) * speedFactor * 20.0 * bobMultiplier * handAngleMultiplier + deathHandMainRotXEffect;
			double mainRotY = Math.cos(armPhase) * speedFactor * 10.0 * bobMultiplier * handAngleMultiplier + deathHandMainRotYEffect;
			double mainRotZ = Math.sin(armPhase * 2.0) * speedFactor * 3.0 * bobMultiplier * handAngleMultiplier + deathHandMainRotZEffect;

			double offSwingX = Math.sin(armPhase + Math.PI) * speedFactor * 0.10 * bobMultiplier * handPositionMultiplier;
			double offSwingY = -Math.abs(Math.cos(armPhase + Math.PI)) * speedFactor * 0.30 * bobMultiplier * handPositionMultiplier + deathHandOffYEffect;
			double offSwingZ = Math.cos(armPhase + Math.PI) * speedFactor * 0.08 * bobMultiplier * handPositionMultiplier;
			double offRotX = Math.sin(armPhase + Math.PI) * speedFactor * 20.0 * bobMultiplier * handAngleMultiplier + deathHandOffRotXEffect;
			double offRotY = Math.cos(armPhase + Math.PI) * speedFactor * 10.0 * bobMultiplier * handAngleMultiplier + deathHandOffRotYEffect;
			double offRotZ = Math.sin(armPhase * 2.0 + Math.PI) * speedFactor * 3.0 * bobMultiplier * handAngleMultiplier + deathHandOffRotZEffect;

			// Sprinting lowers both hands and pushes them along z, and tilts them further in
			// proportion to speedFactor.
			if (player.isSprinting() && !isDead) {
				mainSwingY -= 0.18;
				mainSwingZ += 0.10;
				mainRotX += 20.0 * speedFactor;
				mainRotY += 10.0 * speedFactor;

				offSwingY -= 0.18;
				offSwingZ += 0.10;
				offRotX += 20.0 * speedFactor;
				offRotY += 10.0 * speedFactor;
			}

			if (player.isCrouching() && !isDead) {
				mainSwingY -= 0.10;
				offSwingY -= 0.10;
			}

			// Hands ease at 10% per tick while dead and at 5% otherwise, toward targets that
			// include the death hand offsets.
			double smoothHand = isDead ? 0.1 : 0.05;
			handMainX = Mth.lerp(smoothHand, handMainX, mainSwingX);
			handMainY = Mth.lerp(smoothHand, handMainY, mainSwingY);
			handMainZ = Mth.lerp(smoothHand, handMainZ, mainSwingZ);
			handMainRotX = Mth.lerp(smoothHand, handMainRotX, mainRotX);
			handMainRotY = Mth.lerp(smoothHand, handMainRotY, mainRotY);
			handMainRotZ = Mth.lerp(smoothHand, handMainRotZ, mainRotZ);

			handOffX = Mth.lerp(smoothHand, handOffX, offSwingX);
			handOffY = Mth.lerp(smoothHand, handOffY, offSwingY);
			handOffZ = Mth.lerp(smoothHand, handOffZ, offSwingZ);
			handOffRotX = Mth.lerp(smoothHand, handOffRotX, offRotX);
			handOffRotY = Mth.lerp(smoothHand, handOffRotY, offRotY);
			handOffRotZ = Mth.lerp(smoothHand, handOffRotZ, offRotZ);

			// When standing still, a second 4% ease toward zero follows the normal one and pulls
			// the hands back to rest.
			if (horizontalSpeed < 0.001 && !isDead) {
				double returnSpeed = 0.04;
				handMainX = Mth.lerp(returnSpeed, handMainX, 0.0);
				handMainY = Mth.lerp(returnSpeed, handMainY, 0.0);
				handMainZ = Mth.lerp(returnSpeed, handMainZ, 0.0);
				handMainRotX = Mth.lerp(returnSpeed, handMainRotX, 0.0);
				handMainRotY = Mth.lerp(returnSpeed, handMainRotY, 0.0);
				handMainRotZ = Mth.lerp(returnSpeed, handMainRotZ, 0.0);
				handOffX = Mth.lerp(returnSpeed, handOffX, 0.0);
				handOffY = Mth.lerp(returnSpeed, handOffY, 0.0);
				handOffZ = Mth.lerp(returnSpeed, handOffZ, 0.0);
				handOffRotX = Mth.lerp(returnSpeed, handOffRotX, 0.0);
				handOffRotY = Mth.lerp(returnSpeed, handOffRotY, 0.0);
				handOffRotZ = Mth.lerp(returnSpeed, handOffRotZ, 0.0);
			}

			// Stored last, after every use of the previous values this tick.
			lastPlayerX = currentX;
			lastPlayerZ = currentZ;
			lastPlayerY = currentY;
			lastYaw = player.getYRot();
		}
	}

	/**
	 * Sets the death offsets from deathTimer in five stages: an impact shake below 0.1, a tip to
	 * -70 roll by 0.15, a fall to -90 roll down near the feet by 0.25, a settling bounce until
	 * 0.4, then a fixed lying pose. Any field that a stage does not set keeps its last value.
	 */
	private static void updateDeathEffects(Player player) {
		if (deathTimer < 0.1) {
			// impactProgress runs from 0 to 1 across the stage, and the shake amplitudes shrink to
			// half by its end.
			double impactProgress = deathTimer * 10;
			deathRollEffect = Math.sin(deathTimer * 30.0) * 25.0 * (1.0 - impactProgress * 0.5);
			deathPitchEffect = Math.cos(deathTimer * 25.0) * 10.0 * (1.0 - impactProgress * 0.5);
			deathYawEffect = Math.sin(deathTimer * 20.0) * 15.0 * (1.0 - impactProgress * 0.5);
			deathYEffect = -impactProgress * 0.2;
			deathHandMainRotZEffect = Math.sin(deathTimer * 25.0) * 40.0;
			deathHandOffRotZEffect = Math.cos(deathTimer * 25.0) * 40.0;
			deathHandMainRotXEffect = -impactProgress * 30.0;
			deathHandOffRotXEffect = -impactProgress * 30.0;
		} else if (deathTimer < 0.15) {
			// fallStartProgress runs from 0 to 1 between 0.1 and 0.15, tipping the roll from 0 to
			// -70 and dropping the camera from -0.2 to -0.8.
			double fallStartProgress = (deathTimer - 0.1) * 20.0;
			deathRollEffect = Mth.lerp(fallStartProgress, 0.0, -70.0);
			deathPitchEffect = Math.sin(deathTimer * 10.0) * 5.0 * (1.0 - fallStartProgress);
			deathYEffect = Mth.lerp(fallStartProgress, -0.2, -0.8);
			deathHandMainRotZEffect = Mth.lerp(fallStartProgress, 0.0, -60.0);
			deathHandOffRotZEffect = Mth.lerp(fallStartProgress, 0.0, -60.0);
			deathHandMainYEffect = Mth.lerp(fallStartProgress, 0.0, -0.5);
			deathHandOffYEffect = Mth.lerp(fallStartProgress, 0.0, -0.5);
		} else if (deathTimer < 0.25) {
			double fallProgress = (deathTimer - 0.15) * 10.0;
			// Lowers the camera to 0.1 above the feet; for an eye height of 1.62 this gives -1.52.
			double targetGroundY = -(player.getEyeHeight() - 0.1);
			deathRollEffect = Mth.lerp(fallProgress, -70.0, -90.0);
			deathYEffect = Mth.lerp(fallProgress, -0.8, targetGroundY);
			// A half-sine bump scaled by the remaining progress adds a small mid-fall rise that is
			// zero at both ends of the stage.
			deathYEffect += Math.sin(fallProgress * Math.PI) * 0.1 * (1.0 - fallProgress);
			deathPitchEffect = Mth.lerp(fallProgress, 0.0, 10.0);
			deathHandMainRotZEffect = Mth.lerp(fallProgress, -60.0, -90.0);
			deathHandOffRotZEffect = Mth.lerp(fallProgress, -60.0, -90.0);
			deathHandMainYEffect = Mth.lerp(fallProgress, -0.5, targetGroundY + 0.1);
			deathHandOffYEffect = Mth.lerp(fallProgress, -0.5, targetGroundY + 0.1);
			deathHandMainRotXEffect = Mth.lerp(fallProgress, 0.0, -45.0);
			deathHandOffRotXEffect = Mth.lerp(fallProgress, 0.0, -45.0);
		} else if (deathTimer < 0.4) {
			// Divided by the stage length of 0.15 so progress runs from 0 to 1; the bounce
			// completes one full sine while fading out.
			double stabilizeProgress = (deathTimer - 0.25) / 0.15;
			double targetGroundY = -(player.getEyeHeight() - 0.1);
			double bounce = Math.sin(stabilizeProgress * Math.PI * 2) * 0.05 * (1.0 - stabilizeProgress);
			deathRollEffect = -90.0 + Math.sin(deathTimer * 5.0) * 2.0 * (1.0 - stabilizeProgress);
			deathYEffect = targetGroundY + bounce;
			deathPitchEffect = 10.0 + Math.cos(deathTimer * 4.0) * 1.0 * (1.0 - stabilizeProgress);
			deathHandMainRotZEffect = -90.0 + Math.sin(deathTimer * 5.0) * 3.0;
			deathHandOffRotZEffect = -90.0 + Math.cos(deathTimer * 5.0) * 3.0;
			deathHandMainYEffect = targetGroundY + 0.1 + bounce * 0.5;
			deathHandOffYEffect = targetGroundY + 0.1 + bounce * 0.5;
		} else {
			// The final pose holds -90 roll and 15 pitch, with a very slow drift of at most 0.5
			// degrees of roll and 0.3 degrees of pitch.
			double targetGroundY = -(player.getEyeHeight() - 0.1);
			deathRollEffect = -90.0;
			deathYEffect = targetGroundY;
			deathPitchEffect = 15.0;
			deathRollEffect += Math.sin(deathTimer * 0.5) * 0.5;
			deathPitchEffect += Math.cos(deathTimer * 0.3) * 0.3;
			deathHandMainRotZEffect = -90.0;
			deathHandOffRotZEffect = -90.0;
			deathHandMainYEffect = targetGroundY + 0.1;
			deathHandOffYEffect = targetGroundY + 0.1;
			deathHandMainRotXEffect = -50.0;
			deathHandOffRotXEffect = -50.0;
		}
	}
}
