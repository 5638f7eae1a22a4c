// Stand-in for the Minecraft server's ServerGamePacketListenerImpl: a player's connection, which keeps
// the packets sent on it.
package net.minecraft.server.network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl {
    public final List<Packet<?>> sent = new CopyOnWriteArrayList<>();

    public void send(Packet<?> packet) {
        sent.add(packet);
    }
}
