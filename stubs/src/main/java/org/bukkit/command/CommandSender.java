// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.List;

public class CommandSender {
    private final String name;
    private final List<String> flags;

    public CommandSender(String spec) {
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

    /**
     * Ops gain no permissions here, unlike Bukkit, where undeclared permissions default to ops.
     */
    public boolean hasPermission(String permission) {
        return flags.contains(permission);
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}
