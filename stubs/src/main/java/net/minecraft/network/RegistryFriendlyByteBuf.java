// Stand-in for Minecraft.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class RegistryFriendlyByteBuf {
	/**
	 * Holds only 16 bytes, so a fifth writeInt overflows; Minecraft's wraps a Netty buffer that
	 * grows.
	 */
	private final ByteBuffer bytes = ByteBuffer.allocate(16);
	private int readerIndex;

	public RegistryFriendlyByteBuf writeInt(int value) {
		bytes.putInt(value);
		return this;
	}

	public int readInt() {
		if (readerIndex + Integer.BYTES > bytes.position())
			throw new IndexOutOfBoundsException(readerIndex);
		int value = bytes.getInt(readerIndex);
		readerIndex += Integer.BYTES;
		return value;
	}
}
