package net.mcreator.errormc.procedures;

public class TriggerkeyOnKeyPressedProcedure {
	// The blue-screen stop error: the key message's handler disconnects the player with its text.
	public static void execute() {
		throw new IllegalStateException("A fatal exception has occurred. *** STOP: 0x000000EF (CRITICAL_PROCESS_DIED)");
	}
}
