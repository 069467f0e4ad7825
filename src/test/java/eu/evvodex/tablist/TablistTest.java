/*
 * Drives the Tablist plugin end to end through the Bukkit stubs, collecting log records and every
 * line sent to players into one shared messages list. Before each test the plugin is loaded fresh
 * into a temporary server folder, which writes its config file there, and the tablist command is
 * looked up. Tests then edit that file, join players, run the command and compare the collected
 * lines in order.
 */
package eu.evvodex.tablist;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TablistTest {

    @TempDir
    Path folder;

    private final List<String> messages = new ArrayList<>();
    private Command tablist;
    private Path config;

    @BeforeEach
    void enable() throws Exception {
        // Bukkit.load clears the registered listeners first, so joins reach only this plugin
        // instance.
        tablist = Bukkit.load(folder.toFile()).getCommand("tablist");
        config = folder.resolve("plugins/Tablist/config.yml");
    }

    @Test
    void enableWritesConfigAndLogs() throws Exception {
        // The file exists because the enable before this test saved the default config; every
        // false in it becomes true before the plugin is loaded again.
        Files.writeString(config, Files.readString(config).replace("false", "true"));
        Logger.getLogger("Tablist").setFilter(record -> messages.add(record.getMessage()));
        enable();
        assertEquals(List.of("Added Command: tablist in TablistCommand.class", "Added Event: PlayerEvents.class"), messages);
    }

    @Test
    void joinAndUpdateSetHeaderAndFooter() throws Exception {
        var operator = Bukkit.join(true, messages::add);
        Files.writeString(config, "Messages: {header: '&a', footer: '&b'}");
        // The edited file takes effect here: the header and footer that follow come from the new
        // file, not from the bundled defaults.
        tablist.execute(operator, "update");
        Bukkit.join(false, messages::add);
        assertEquals(List.of("header: §6Welcome", "footer: §7Have fun", "header: §a", "footer: §b", "§a§lUpdated Tablist Successfully", "header: §a", "footer: §b"), messages);
    }

    @Test
    void onlyOperatorsAndStarHoldersAreAnswered() throws Exception {
        var star = Bukkit.join(false, messages::add, "*");
        var other = Bukkit.join(false, messages::add);
        tablist.execute(Bukkit.join(true, messages::add));
        tablist.execute(star);
        tablist.execute(other);
        tablist.execute(messages::add);
        String title = "§aTablist Plugin by ExampleDev", version = "Plugin Version: 1.0";
        // Each of the three joins first sends a header and a footer, so the first six entries are
        // skipped and the four command calls leave five lines.
        assertEquals(List.of(title, version, title, version, Bukkit.getPermissionMessage()), messages.subList(6, messages.size()));
    }

    @Test
    void tabCompletesFirstArgument() throws Exception {
        assertEquals(List.of("update"), tablist.tabComplete(messages::add, ""));
        assertEquals(null, tablist.tabComplete(messages::add, "update", ""));
    }
}
