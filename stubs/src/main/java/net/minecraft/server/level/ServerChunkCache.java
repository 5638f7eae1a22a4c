// Stand-in for the Minecraft server's ServerChunkCache: a level's chunks, with their ChunkMap.
package net.minecraft.server.level;

public class ServerChunkCache {
    public final ChunkMap chunkMap = new ChunkMap();
}
