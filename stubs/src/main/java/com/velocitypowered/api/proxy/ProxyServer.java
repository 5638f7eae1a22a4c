// Stand-in for the Velocity proxy API's ProxyServer: the proxy as its plug-ins see it.
package com.velocitypowered.api.proxy;

import com.velocitypowered.api.event.EventManager;

public interface ProxyServer {
    EventManager getEventManager();
}
