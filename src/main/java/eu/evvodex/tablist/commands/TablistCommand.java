/*
 * Handles the tablist command and its tab completion. Only players holding the literal '*'
 * permission or op status get a response. With no arguments they see plugin info, and with update
 * or -u the config is reloaded, Data is rebuilt and the new header and footer go to every online
 * player.
 */
package eu.evvodex.tablist.commands;

import eu.evvodex.tablist.Tablist;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public record TablistCommand(Tablist plugin) implements CommandExecutor, TabCompleter {

    /**
     * The compact constructor registers this record as both executor and completer, so
     * constructing it in Tablist is all the wiring needed.
     */
    public TablistCommand {
        plugin.setCommand("tablist", this, this);
    }

    @Override
    public @Nullable List<String> onTabComplete(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        if (command.getName().equalsIgnoreCase("tablist") && args.length == 1)
        {
            final List<String> results = new ArrayList<>();

            results.add("update");

            return results;
        }

        // Null for any other argument position lets Bukkit fall back to its default completion of
        // online player names.
        return null;
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {

        // Non-player senders such as the console fall through and get no output.
        if (sender instanceof Player player)
        {
            if (!player.hasPermission("*") && !player.isOp())
                player.sendMessage(Bukkit.getPermissionMessage());
            else
            {
                if (args.length == 0)
                {
                    player.sendMessage("§aTablist Plugin by ExampleDev");
                    player.sendMessage("Plugin Version: " + plugin.getDescription().getVersion());
                }
                else
                {
                    // Two or more arguments, or an unrecognised single one, do nothing.
                    if (args.length == 1)
                    {
                        if (args[0].equalsIgnoreCase("update") || args[0].equalsIgnoreCase("-u"))
                        {
                            // Order matters: reloadConfig must come before loadData so the new
                            // Data reads the edited file, and the broadcast then reads the fresh
                            // Data.
                            plugin.reloadConfig();
                            plugin.loadData();
                            Bukkit.getOnlinePlayers().forEach(onlinePlayer -> onlinePlayer.setPlayerListHeaderFooter(plugin.getData().TAB_HEAD, plugin.getData().TAB_FOOT));
                            player.sendMessage("§a§lUpdated Tablist Successfully");
                        }
                    }
                }
            }
        }

        // Returning true keeps Bukkit from also sending the command's usage message.
        return true;
    }

}
