// Stand-in for the Bukkit server API's Bukkit: the server's static access point.
package org.bukkit;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    /** Online players by name; StandInServer adds them on join and removes them on quit. */
    static final Map<String, Player> ONLINE = new ConcurrentHashMap<>();
    private static final PluginManager PLUGIN_MANAGER = new PluginManager();
    private static final BukkitScheduler SCHEDULER = new BukkitScheduler();

    private Bukkit() {
    }

    public static Collection<? extends Player> getOnlinePlayers() {
        return Collections.unmodifiableCollection(ONLINE.values());
    }

    public static PluginManager getPluginManager() {
        return PLUGIN_MANAGER;
    }

    public static BukkitScheduler getScheduler() {
        return SCHEDULER;
    }
}
