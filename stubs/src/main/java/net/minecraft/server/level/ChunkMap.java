// Stand-in for the Minecraft server's ChunkMap: it keeps, for each player, the chunks that player tracks.
package net.minecraft.server.level;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.ChunkPos;

public class ChunkMap {
    private final Map<ServerPlayer, Set<ChunkPos>> tracked = new ConcurrentHashMap<>();

    /** Starts tracking the chunk for the player when {@code load}, else stops it when {@code wasLoaded}. */
    public void updateChunkTracking(ServerPlayer player, ChunkPos pos, Packet<?>[] packets, boolean wasLoaded, boolean load) {
        Set<ChunkPos> chunks = tracked.computeIfAbsent(player, p -> ConcurrentHashMap.newKeySet());
        if (load) {
            chunks.add(pos);
        } else if (wasLoaded) {
            chunks.remove(pos);
        }
    }

    public boolean isTracking(ServerPlayer player, ChunkPos pos) {
        return tracked.getOrDefault(player, Set.of()).contains(pos);
    }
}
