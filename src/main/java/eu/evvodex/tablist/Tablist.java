/*
 * Bukkit plugin entry point that, on enable, puts the default config in place, builds the Data
 * snapshot of header and footer, then registers the tablist command and the join listener. The
 * command and listener register themselves by calling back into setCommand and setListener from
 * their constructors. Data is replaced wholesale through loadData whenever the update command
 * runs, and everything that sets a tablist reads it through getData.
 */
package eu.evvodex.tablist;

import eu.evvodex.tablist.commands.TablistCommand;
import eu.evvodex.tablist.events.PlayerEvents;
import eu.evvodex.tablist.utils.Data;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class Tablist extends JavaPlugin {

    private Data data;

    @Override
    public void onEnable() {
        // Config goes first because Data and the debug checks in setCommand and setListener all
        // read it.
        config();
        init();
    }

    private void init() {
        loadData();
        commands();
        events();
    }

    public void loadData() {
        this.data = new Data(this);
    }

    private void config() {
        // copyDefaults merges the bundled defaults into the in-memory config, while
        // saveDefaultConfig writes config.yml only when it is absent.
        this.getConfig().options().copyDefaults(true);
        this.saveDefaultConfig();
    }

    private void commands() {
        new TablistCommand(this);
    }

    private void events() {
        new PlayerEvents(this);
    }


    public void setCommand(String commandLabel, CommandExecutor executor) {
        // requireNonNull turns a label missing from plugin.yml into an immediate
        // NullPointerException instead of a silent skip.
        Objects.requireNonNull(this.getCommand(commandLabel)).setExecutor(executor);
        if (this.getConfig().getBoolean("Debug-Messages"))
            this.getLogger().info("Added Command: " + commandLabel + " in " + executor.getClass().getSimpleName() + ".class");

    }

    public void setCommand(String commandLabel, CommandExecutor executor, TablistCommand completer) {
        Objects.requireNonNull(this.getCommand(commandLabel)).setExecutor(executor);
        Objects.requireNonNull(this.getCommand(commandLabel)).setTabCompleter(completer);
        if (this.getConfig().getBoolean("Debug-Messages"))
            this.getLogger().info("Added Command: " + commandLabel + " in " + executor.getClass().getSimpleName() + ".class");

    }

    public void setListener(Listener listener) {
        Bukkit.getPluginManager().registerEvents(listener, this);
        if (this.getConfig().getBoolean("Debug-Messages"))
            this.getLogger().info("Added Event: " + listener.getClass().getSimpleName() + ".class");
    }

    @Override
    public void onDisable() {

    }

    /**
     * This holds the header and footer read at enable time or by the last update command.
     */
    public Data getData() {
        return data;
    }
}
