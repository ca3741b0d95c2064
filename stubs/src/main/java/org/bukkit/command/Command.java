// Stand-in for the Bukkit API.
package org.bukkit.command;

/**
 * Concrete here; Bukkit's Command is abstract.
 */
public class Command {
    private final String name;
    private final String usage;

    public Command(String name, String usage) {
        this.name = name;
        this.usage = usage;
    }

    public String getLabel() {
        return name;
    }

    public String getUsage() {
        return usage;
    }
}
