// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private final Map<String, Command> commands = new HashMap<>();
    private PluginDescriptionFile description;
    private File configFile;
    private FileConfiguration config;

    public void init(Map<String, Object> yaml, File serverFolder) {
        description = new PluginDescriptionFile((String) yaml.get("name"), (String) yaml.get("version"));
        configFile = new File(serverFolder, "plugins/" + description.getName() + "/config.yml");
        ((Map<String, ?>) yaml.get("commands")).keySet().forEach(name -> commands.put(name, new Command(name)));
        reloadConfig();
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public Logger getLogger() {
        return Logger.getLogger(description.getName());
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void reloadConfig() {
        // Reads only the file when it exists; Bukkit also sets the bundled config.yml as defaults.
        try (InputStream in = configFile.exists() ? Files.newInputStream(configFile.toPath()) : getClass().getResourceAsStream("/config.yml")) {
            config = new FileConfiguration(new Yaml().load(in));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() {
        configFile.getParentFile().mkdirs();
        if (!configFile.exists())
            try {
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
    }

    public record FileConfiguration(Object values) {

        public FileConfiguration options() {
            return this;
        }

        /**
         * Empty here, whereas Bukkit copies default values into the config.
         */
        public void copyDefaults(boolean copyDefaults) {
        }

        public boolean getBoolean(String path) {
            return Boolean.TRUE.equals(get(path));
        }

        public String getString(String path) {
            // Casts, so a non-string value throws; Bukkit returns its toString.
            return (String) get(path);
        }

        private Object get(String path) {
            Object node = values;
            for (String key : path.split("\\."))
                node = node instanceof Map<?, ?> map ? map.get(key) : null;
            return node;
        }
    }
}
