// Stand-in for the Minecraft server's LevelLightEngine: a level's light.
package net.minecraft.world.level.lighting;

public class LevelLightEngine {
}
