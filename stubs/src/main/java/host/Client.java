// Stand-in host: does what the game and its mod loader do for a mod.
package host;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;

// Keeps the client's level and player in step with the server's.
public final class Client {
	public static void join(ServerPlayer player) {
		Minecraft minecraft = Minecraft.getInstance();
		if (minecraft.level == null || minecraft.level.dimension() != player.level().dimension())
			minecraft.level = new ClientLevel(player.level().dimension());
		LocalPlayer local = new LocalPlayer(minecraft.level, player.getScoreboardName());
		local.setId(player.getId());
		local.setPos(player.getX(), player.getY(), player.getZ());
		minecraft.level.addFreshEntity(local);
		minecraft.player = local;
	}
}
