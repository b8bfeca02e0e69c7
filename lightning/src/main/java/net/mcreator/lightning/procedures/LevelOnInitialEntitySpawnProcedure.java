/*
 * Its execute method takes no arguments and has an empty body.
 */
package net.mcreator.lightning.procedures;

public class LevelOnInitialEntitySpawnProcedure {
	public static void execute() {
	}
}
