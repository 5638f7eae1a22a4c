// Stand-in for the Velocity proxy API's PluginContainer: the proxy's handle on a loaded plug-in.
package com.velocitypowered.api.plugin;

public interface PluginContainer {
}
