// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final boolean op;

    public Player(String name, boolean op) { this.name = name; this.op = op; }

    public void sendMessage(String message) { System.out.println(name + ": " + message); }
    /**
     * Ignores the permission name and returns only op status, unlike Bukkit's permission checks.
     */
    public boolean hasPermission(String permission) { return op; }
}
