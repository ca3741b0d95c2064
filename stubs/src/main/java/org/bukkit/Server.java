// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
    final Map<String, Player> players = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();

    public Server(String... specs) {
        Bukkit.server = this;
        for (String spec : specs) {
            Player player = new Player(spec);
            players.put(player.getName(), player);
        }
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Logger getLogger() {
        return Logger.getLogger("Server");
    }
}
