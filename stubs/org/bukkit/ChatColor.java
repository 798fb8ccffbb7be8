// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    RED("\u00A7c"), GREEN("\u00A7a");

    private final String code;

    ChatColor(String code) { this.code = code; }

    @Override
    public String toString() { return code; }

    public static String translateAlternateColorCodes(char altColorChar, String text) { return text.replace(altColorChar, '\u00A7'); }
}
