// Stand-in for the Minecraft server's BitStorage: a paletted container's packed palette ids.
package net.minecraft.util;

public class BitStorage {
}
