// Stand-in for the Bukkit server API's BukkitScheduler: tasks run on the server thread at the next tick.
package org.bukkit.scheduler;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final Queue<Runnable> due = new ConcurrentLinkedQueue<>();

    public void runTask(Plugin plugin, Runnable task) {
        due.add(task);
    }

    /** The server's tick: runs the tasks scheduled before it. */
    public void tick() {
        for (int count = due.size(); count > 0; count--) {
            due.remove().run();
        }
    }
}
