// Stand-in for the Minecraft server's ServerPlayer: a player in a level, with its connection and Bukkit player.
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import org.bukkit.entity.Player;

public class ServerPlayer {
    private final ServerLevel level;
    private final Player bukkitEntity;
    public ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();

    public ServerPlayer(ServerLevel level, Player bukkitEntity) {
        this.level = level;
        this.bukkitEntity = bukkitEntity;
    }

    /** The level, as 1.17 names it. */
    public ServerLevel getLevel() {
        return level;
    }

    /** The level, as 1.20 names it. */
    public ServerLevel serverLevel() {
        return level;
    }

    /** The level, as 1.21.6 names it. */
    public ServerLevel level() {
        return level;
    }

    public Player getBukkitEntity() {
        return bukkitEntity;
    }
}
