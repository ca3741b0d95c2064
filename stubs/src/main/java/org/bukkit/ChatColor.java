// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    RED, GREEN, DARK_AQUA;

    @Override
    public String toString() {
        return "\u00a7" + "ca3".charAt(ordinal());
    }
}
