// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public record Player(boolean isOp, CommandSender output, String... permissions) implements CommandSender {

    public boolean hasPermission(String permission) {
        return List.of(permissions).contains(permission);
    }

    public void sendMessage(String message) {
        output.sendMessage(message);
    }

    public void setPlayerListHeaderFooter(String header, String footer) {
        // Echoes texts as messages; Bukkit sets the tab list.
        output.sendMessage("header: " + header);
        output.sendMessage("footer: " + footer);
    }
}
