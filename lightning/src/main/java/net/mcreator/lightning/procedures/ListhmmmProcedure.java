/*
 * Its execute method takes no arguments and has an empty body.
 */
package net.mcreator.lightning.procedures;

public class ListhmmmProcedure {
	public static void execute() {
	}
}
