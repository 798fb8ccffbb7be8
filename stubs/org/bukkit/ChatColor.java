// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    RED, GREEN;

    @Override
    public String toString() { return this == RED ? "\u00A7c" : "\u00A7a"; }

    /**
     * Replaces every alt char, unlike Bukkit, which needs a valid code after it.
     */
    public static String translateAlternateColorCodes(char altColorChar, String text) { return text.replace(altColorChar, '\u00A7'); }
}
