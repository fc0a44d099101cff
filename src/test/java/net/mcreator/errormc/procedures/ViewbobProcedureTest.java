/*
 * Tests the view-bobbing offsets by ticking the shared host and reading the procedure's static
 * fields. Far jumps must not count as walking. Walking must swing camera and hands, wider when
 * sprinting and narrower when crouching, and only on the local player's ticks. The offsets must
 * reach the camera angles and hand poses, and death must roll the camera and drop the hands. All
 * tests share the player and the offsets, and the jump test is ordered first so that no walking
 * precedes it.
 */
package net.mcreator.errormc.procedures;

import static net.mcreator.errormc.procedures.ViewbobProcedure.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.joml.Matrix4f;
import org.junit.jupiter.api.*;

import host.StandInHost;
import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

// View bobbing through the host's ticks and frames.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ViewbobProcedureTest {
	static StandInHost host;
	static Player player;

	@BeforeAll
	static void load() throws Exception {
		host = StandInHost.load();
		player = host.player;
	}

	// Moves the client player forward by dz before each tick.
	static void move(int ticks, double dz) {
		for (int tick = 0; tick < ticks; tick++) {
			// Moves before ticking, so each tick sees a step of exactly dz.
			player.setPos(player.getX(), player.getY(), player.getZ() + dz);
			host.tick();
		}
	}

	/**
	 * Fails on the first of 40 still ticks whose camera pitch or yaw reaches 10 in size.
	 */
	static void assertStill(String when) {
		for (int tick = 0; tick < 40; tick++) {
			move(1, 0.0);
			assertTrue(Math.abs(camPitch) < 10.0 && Math.abs(camYaw) < 10.0, when + ", tick " + tick + ": " + camPitch + ", " + camYaw);
		}
	}

	// camPitch, camRoll, handMainRotX, handOffRotX, handMainY and handOffY over 40 ticks of walking, after 100 to settle.
	static DoubleSummaryStatistics[] swing(boolean sprinting, boolean crouching) {
		player.setSprinting(sprinting);
		player.setShiftKeyDown(crouching);
		move(100, 0.2);
		DoubleSummaryStatistics[] stats = new DoubleSummaryStatistics[6];
		Arrays.setAll(stats, i -> new DoubleSummaryStatistics());
		for (int tick = 0; tick < 40; tick++) {
			move(1, 0.2);
			double[] now = { camPitch, camRoll, handMainRotX, handOffRotX, handMainY, handOffY };
			for (int i = 0; i < 6; i++)
				stats[i].accept(now[i]);
		}
		player.setSprinting(false);
		player.setShiftKeyDown(false);
		return stats;
	}

	static double range(DoubleSummaryStatistics stats) {
		return stats.getMax() - stats.getMin();
	}

	@Test
	@Order(1)
	void joiningTeleportingOrRespawningFarAwayCountsNoMovement() {
		// A sudden jump to a far position must not be read as one huge step.
		player.setPos(1000.0, 64.0, -1000.0);
		assertStill("joined");
		player.setPos(-3000.0, 64.0, 3000.0);
		assertStill("teleported");
		// A short death, so that the death pose, which eases out on its own, stays small.
		player.setHealth(0.0F);
		move(2, 0.0);
		player.setHealth(20.0F);
		player.setPos(1500.0, 64.0, -1000.0);
		assertStill("respawned");
	}

	@Test
	void walkingSwingsCameraAndHandsSprintingWiderAndLowerCrouchingLessOnTheLocalPlayersTicksOnly() {
		// Switched on first, so that finding it off afterwards shows the walking ticks turned
		// vanilla bobbing off.
		Minecraft.getInstance().options.bobView().set(true);
		DoubleSummaryStatistics[] walk = swing(false, false), sprint = swing(true, false), crouch = swing(false, true);
		assertFalse(Minecraft.getInstance().options.bobView().get());
		for (int i = 0; i < 4; i++) {
			// Each angle must vary by more than 0.05 over 40 ticks, and all but camera pitch must
			// swing to both signs.
			assertTrue(range(walk[i]) > 0.05 && (i == 0 || walk[i].getMin() < 0.0 && walk[i].getMax() > 0.0), "swing " + i);
			// Sprinting must swing every angle wider than walking does, and crouching narrower.
			assertTrue(range(sprint[i]) > range(walk[i]) && range(crouch[i]) < range(walk[i]), "width " + i);
		}
		// Every sprinting hand height must lie below every walking one, so sprinting lowers both
		// hands.
		assertTrue(sprint[4].getMax() < walk[4].getMin() && sprint[5].getMax() < walk[5].getMin(), "hand height");
		double[] view = { camPitch, camYaw, camRoll, handMainY, handOffRotX };
		host.serverPlayer.setPos(300.0, 80.0, 300.0);
		// Neither the server player's tick nor another player's may move any offset, even though
		// the server player has just jumped.
		host.gameBus.post(new PlayerTickEvent.Post(host.serverPlayer));
		host.gameBus.post(new PlayerTickEvent.Post(new Player(player.level())));
		assertArrayEquals(view, new double[] { camPitch, camYaw, camRoll, handMainY, handOffRotX }, "a server tick, another player's");
	}

	@Test
	void theCameraAnglesGetTheCameraOffsetsAdded() {
		move(30, 0.2);
		// A pitch of -20 shows the offset is added to the player's pitch; it is reset so later
		// tests start level.
		player.setXRot(-20.0F);
		ViewportEvent.ComputeCameraAngles camera = host.frame();
		player.setXRot(0.0F);
		assertArrayEquals(new float[] { -20.0F + (float) camPitch, (float) camYaw, (float) camRoll }, new float[] { camera.getPitch(), camera.getYaw(), camera.getRoll() });
		assertNotEquals(0.0F, camera.getRoll());
	}

	@Test
	void eachHandIsMovedAndTurnedByItsOwnOffsets() {
		move(30, 0.2);
		host.frame();
		Matrix4f main = host.handPoses.get(InteractionHand.MAIN_HAND).last().pose();
		Matrix4f off = host.handPoses.get(InteractionHand.OFF_HAND).last().pose();
		assertTrue(pose(handMainX, handMainY, handMainZ, handMainRotX, handMainRotY, handMainRotZ).equals(main, 1e-5F), main.toString());
		assertTrue(pose(handOffX, handOffY, handOffZ, handOffRotX, handOffRotY, handOffRotZ).equals(off, 1e-5F), off.toString());
		assertFalse(main.equals(off, 1e-3F));
	}

	static Matrix4f pose(double x, double y, double z, double rotX, double rotY, double rotZ) {
		// Translates first, then rotates about X, Y and Z in that order, with angles in degrees;
		// another order gives another matrix.
		return new Matrix4f().translate((float) x, (float) y, (float) z).rotateX((float) Math.toRadians((float) rotX)).rotateY((float) Math.toRadians((float) rotY)).rotateZ((float) Math.toRadians((float) rotZ));
	}

	@Test
	void deathRollsTheCameraAndLowersTheHandsUntilRespawn() {
		player.setHealth(0.0F);
		// After 20 still ticks dead, the camera must roll past -45 and both hands must drop below
		// -0.5.
		move(20, 0.0);
		assertTrue(camRoll < -45.0, "roll " + camRoll);
		assertTrue(handMainY < -0.5 && handOffY < -0.5, "hands " + handMainY + ", " + handOffY);
		player.setHealth(20.0F);
		move(100, 0.2);
		assertTrue(Math.abs(camRoll) < 5.0, "roll " + camRoll);
	}
}
