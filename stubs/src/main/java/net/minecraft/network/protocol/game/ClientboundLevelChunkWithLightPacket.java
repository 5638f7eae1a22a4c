// Stand-in for the Minecraft server's ClientboundLevelChunkWithLightPacket: a chunk with its light,
// sent to a client.
package net.minecraft.network.protocol.game;

import java.util.BitSet;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.lighting.LevelLightEngine;

public class ClientboundLevelChunkWithLightPacket implements Packet<Object> {
    private final int x;
    private final int z;

    public ClientboundLevelChunkWithLightPacket(LevelChunk chunk, LevelLightEngine lightEngine, BitSet skyLight, BitSet blockLight) {
        x = chunk.getPos().x();
        z = chunk.getPos().z();
    }

    /** Paper's form, with whether to modify the block data for anti-xray. */
    public ClientboundLevelChunkWithLightPacket(LevelChunk chunk, LevelLightEngine lightEngine, BitSet skyLight, BitSet blockLight, boolean modifyBlocks) {
        this(chunk, lightEngine, skyLight, blockLight);
    }

    public int getX() {
        return x;
    }

    public int getZ() {
        return z;
    }
}
