// Stand-in for the Minecraft server's Palette: maps a paletted container's values to ids.
package net.minecraft.world.level.chunk;

public interface Palette<T> {
}
