// Stand-in for a Bukkit-family server's main: it loads the plug-in that plugin.yml names, enables it,
// ticks every 50 ms on its server thread, turns the console lines "join NAME", "move NAME" and
// "quit NAME" into player events there, and disables the plug-in at the end of input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;

public final class StandInServer {
    private record OnlinePlayer(String getName) implements Player {
    }

    /** The "key: value" lines of the plug-in's plugin.yml. */
    private static Map<String, String> description() throws IOException {
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IOException("plugin.yml is not on the classpath");
            }
            // Only lines with a colon count, split at their first colon, so nesting, lists and
            // quoting are not parsed as a server's YAML loader parses them, and a repeated key
            // makes toMap throw IllegalStateException.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).lines()
                    .filter(line -> line.contains(":"))
                    .collect(Collectors.toMap(line -> line.substring(0, line.indexOf(':')).trim(),
                            line -> line.substring(line.indexOf(':') + 1).trim()));
        }
    }

    /** Creates the main class that plugin.yml names. */
    public static Plugin load() throws ReflectiveOperationException, IOException {
        return load(description());
    }

    private static Plugin load(Map<String, String> description) throws ReflectiveOperationException {
        // The main class is looked up on this program's own classpath, not in a plug-in jar.
        return (Plugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
    }

    public static Player join(String name) {
        Player player = new OnlinePlayer(name);
        Bukkit.ONLINE.put(name, player);
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public static void move(String name) {
        Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(online(name)));
    }

    public static void quit(String name) {
        Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(online(name)));
        Bukkit.ONLINE.remove(name);
    }

    private static Player online(String name) {
        Player player = Bukkit.ONLINE.get(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    private static void command(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            System.out.println("[Server] " + switch (words.length == 2 ? words[0] : "") {
                case "join" -> join(words[1]).getName() + " joined the game";
                case "move" -> {
                    move(words[1]);
                    yield words[1] + " moved";
                }
                case "quit" -> {
                    quit(words[1]);
                    yield words[1] + " left the game";
                }
                default -> "Unknown command: " + line;
            });
        } catch (IllegalArgumentException e) {
            System.out.println("[Server] " + e.getMessage());
        }
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> description = description();
        Plugin plugin = load(description);
        System.out.println("[Server] Enabling " + description.get("name") + " v" + description.get("version"));
        plugin.onEnable();
        System.out.println("[Server] Done. Type join NAME, move NAME or quit NAME; end input to stop.");
        BlockingQueue<Optional<String>> console = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            try {
                in.lines().forEach(line -> console.add(Optional.of(line)));
            } finally {
                console.add(Optional.empty());
            }
        }, "Console");
        reader.setDaemon(true);
        reader.start();
        Optional<String> next;
        do {
            Bukkit.getScheduler().tick();
            // A tick follows each line or 50 ms of waiting, so typed lines make ticks come faster
            // than a server's fixed 20 a second.
            next = console.poll(50, TimeUnit.MILLISECONDS);
            if (next != null) {
                next.ifPresent(StandInServer::command);
            }
        } while (next == null || next.isPresent());
        System.out.println("[Server] Disabling " + description.get("name"));
        plugin.onDisable();
    }
}
