// Stand-in for the Minecraft server's PalettedContainer: private fields as on the server, the global
// palette declared before the container's own palette, and its bit storage.
package net.minecraft.world.level.chunk;

import net.minecraft.util.BitStorage;

public class PalettedContainer<T> {
    private final Palette<T> globalPalette;
    private BitStorage storage;
    private Palette<T> palette;

    public PalettedContainer(Palette<T> globalPalette, Palette<T> palette, BitStorage storage) {
        this.globalPalette = globalPalette;
        this.palette = palette;
        this.storage = storage;
    }
}
