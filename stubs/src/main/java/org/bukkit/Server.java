// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A class that runs the game here, whereas Bukkit's Server is an interface the server software
 * implements.
 */
public class Server {
    final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final JavaPlugin plugin;

    public Server(String... specs) throws Exception {
        Bukkit.server = this;
        for (String spec : specs) {
            Player player = new Player(spec);
            players.put(player.getName(), player);
        }
        Map<String, Map<String, Map<String, Object>>> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        yml.get("commands").forEach((name, props) -> {
            Command command = new Command(name, (String) props.getOrDefault("usage", "/" + name));
            commands.put(name, command);
            ((List<String>) props.getOrDefault("aliases", List.of())).forEach(alias -> commands.put(alias, command));
        });
        plugin = (JavaPlugin) Class.forName(String.valueOf(yml.get("main"))).getConstructor().newInstance();
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(args);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.play(in.nextLine());
        }
        server.plugin.onDisable();
    }

    public void play(String line) throws Exception {
        String[] parts = line.split(" ", 2);
        var sender = players.containsKey(parts[0]) ? players.get(parts[0]) : new CommandSender(parts[0]);
        String text = parts.length > 1 ? parts[1] : "";
        if (text.startsWith("/")) {
            String[] words = text.substring(1).split(" ");
            Command command = commands.get(words[0]);
            if (command == null) {
                sender.sendMessage("Unknown command: " + words[0]);
            } else if (!plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
                sender.sendMessage(command.getUsage().replace("<command>", words[0]));
            }
        } else {
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent((Player) sender);
            // Listeners run synchronously on the calling thread here, unlike Bukkit, which fires
            // this event off the main thread for player chat.
            pluginManager.callEvent(event);
            if (!event.isCancelled()) {
                Bukkit.broadcastMessage("<" + sender.getName() + "> " + text);
            }
        }
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Logger getLogger() {
        return Logger.getLogger("Server");
    }
}
