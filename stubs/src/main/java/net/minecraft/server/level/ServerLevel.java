// Stand-in for the Minecraft server's ServerLevel: a world with its chunk source and light engine.
package net.minecraft.server.level;

import net.minecraft.world.level.lighting.LevelLightEngine;

public class ServerLevel {
    private final ServerChunkCache chunkSource = new ServerChunkCache();
    private final LevelLightEngine lightEngine = new LevelLightEngine();

    public ServerChunkCache getChunkSource() {
        return chunkSource;
    }

    public LevelLightEngine getLightEngine() {
        return lightEngine;
    }
}
