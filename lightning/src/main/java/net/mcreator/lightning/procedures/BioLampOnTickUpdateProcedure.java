/*
 * Does nothing: execute has an empty body and takes no parameters.
 */
package net.mcreator.lightning.procedures;

public class BioLampOnTickUpdateProcedure {
	public static void execute() {

	}
}
