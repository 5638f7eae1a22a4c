// Stand-in for the Bukkit server API's Listener marker.
package org.bukkit.event;

public interface Listener {
}
