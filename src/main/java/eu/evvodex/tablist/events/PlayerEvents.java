/*
 * Listens for player joins and applies the cached tablist header and footer to each joining
 * player; constructing it registers it through setListener.
 */
package eu.evvodex.tablist.events;

import eu.evvodex.tablist.Tablist;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public record PlayerEvents(Tablist plugin) implements Listener {

    public PlayerEvents {
        plugin.setListener(this);
    }

    /**
     * HIGHEST priority runs this late among handlers, and cancelled joins are skipped.
     */
    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void playerConnect(final PlayerJoinEvent joinEvent)
    {
        final Player player = joinEvent.getPlayer();

        // Joining players get the values cached at enable time or by the last update.
        player.setPlayerListHeaderFooter(plugin.getData().TAB_HEAD, plugin.getData().TAB_FOOT);
    }
}
