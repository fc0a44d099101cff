// Stand-in for Minecraft.
package net.minecraft.util;

public class Mth {
	public static double lerp(double delta, double start, double end) {
		return start + delta * (end - start);
	}

	public static double clamp(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}
}
