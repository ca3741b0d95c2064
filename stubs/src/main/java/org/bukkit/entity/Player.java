// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final List<String> flags;

    public Player(String spec) {
        List<String> parts = List.of(spec.split("[:,]"));
        name = parts.get(0);
        flags = parts.subList(1, parts.size());
    }

    public String getName() {
        return name;
    }

    public boolean isOp() {
        return flags.contains("op");
    }

    public boolean hasPermission(String permission) {
        return flags.contains(permission);
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}
