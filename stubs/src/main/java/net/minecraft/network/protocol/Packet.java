// Stand-in for the Minecraft server's Packet: something sent over a connection.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
