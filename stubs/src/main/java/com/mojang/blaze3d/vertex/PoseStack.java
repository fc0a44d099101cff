// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

/**
 * Holds one pose; Minecraft's keeps a stack.
 */
public class PoseStack {
	private final Pose pose = new Pose();

	public void translate(float x, float y, float z) {
		pose.pose.translate(x, y, z);
	}

	public void mulPose(Quaternionf quaternion) {
		pose.pose.rotate(quaternion);
	}

	public Pose last() {
		return pose;
	}

	public static final class Pose {
		private final Matrix4f pose = new Matrix4f();

		public Matrix4f pose() {
			return pose;
		}
	}
}
