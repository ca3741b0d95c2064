// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;

public class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    /**
     * Returns nothing and skips the console, unlike Bukkit.
     */
    public static void broadcastMessage(String message) {
        getOnlinePlayers().forEach(player -> player.sendMessage(message));
    }

    public static Collection<Player> getOnlinePlayers() {
        return server.players.values();
    }
}
