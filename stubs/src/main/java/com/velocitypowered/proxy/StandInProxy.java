// Stand-in for a Velocity proxy's main: it reads velocity-plugin.json, creates the plug-in's main class
// through a Guice injector with what the proxy binds, registers it as a listener and fires
// ProxyInitializeEvent.
package com.velocitypowered.proxy;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.name.Names;
import com.velocitypowered.api.event.EventManager;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.plugin.PluginContainer;
import com.velocitypowered.api.plugin.annotation.DataDirectory;
import com.velocitypowered.api.proxy.ProxyServer;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class StandInProxy implements ProxyServer {
    private static final Logger LOGGER = LoggerFactory.getLogger("Proxy");
    private final EventManager eventManager = new EventManager();

    @Override
    public EventManager getEventManager() {
        return eventManager;
    }

    private static String field(String json, String name) throws IOException {
        Matcher matcher = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        if (!matcher.find()) {
            throw new IOException("velocity-plugin.json has no " + name);
        }
        return matcher.group(1);
    }

    /** Creates the main class that velocity-plugin.json names and registers it as a listener. */
    public Object load() throws IOException, ClassNotFoundException {
        String json;
        // Reads one velocity-plugin.json from the classpath and loads only that plug-in, where
        // Velocity scans the plugins folder and loads every plug-in jar it finds.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("velocity-plugin.json")) {
            if (in == null) {
                throw new IOException("velocity-plugin.json is not on the classpath");
            }
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String id = field(json, "id");
        Class<?> main = Class.forName(field(json, "main"));
        PluginContainer container = new PluginContainer() {
        };
        Injector injector = Guice.createInjector(binder -> {
            binder.bind(ProxyServer.class).toInstance(this);
            binder.bind(Logger.class).toInstance(LoggerFactory.getLogger(id));
            binder.bind(Path.class).annotatedWith(DataDirectory.class).toInstance(Path.of("plugins", id));
            binder.bind(PluginContainer.class).annotatedWith(Names.named(id)).toInstance(container);
        });
        Object plugin = injector.getInstance(main);
        eventManager.register(plugin, plugin);
        LOGGER.info("Loaded plug-in {} ({})", id, main.getName());
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        StandInProxy proxy = new StandInProxy();
        proxy.load();
        proxy.getEventManager().fire(new ProxyInitializeEvent());
        LOGGER.info("Done");
    }
}
