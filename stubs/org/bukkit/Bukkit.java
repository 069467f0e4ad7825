// Bukkit API stand-in.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    private static final List<Player> players = new ArrayList<>();
    private static final List<Listener> listeners = new ArrayList<>();

    public static JavaPlugin load(File serverFolder) throws Exception {
        listeners.clear();
        Map<String, Object> yaml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yaml.get("main")).getConstructor().newInstance();
        plugin.init(yaml, serverFolder);
        plugin.onEnable();
        return plugin;
    }

    public static Player join(boolean op, CommandSender output, String... permissions) throws Exception {
        Player player = new Player(op, output, permissions);
        players.add(player);
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == PlayerJoinEvent.class)
                    method.invoke(listener, new PlayerJoinEvent(player));
        return player;
    }

    public static PluginManager getPluginManager() {
        // The plugin argument is ignored here, while Bukkit ties each listener to its plugin.
        return (listener, plugin) -> listeners.add(listener);
    }

    public static List<Player> getOnlinePlayers() {
        return players;
    }

    public static String getPermissionMessage() {
        // Fixed text in this stub, whereas Bukkit's permission message is configurable.
        return "§cNo permission.";
    }

    public interface PluginManager {

        void registerEvents(Listener listener, JavaPlugin plugin);
    }
}
