// Stand-in for Bukkit's server, with a start in main.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import me.welmeno.adcraft.AdCraft;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final Bukkit server = new Bukkit();
    private static final Player[] players = {new Player("Alice", false), new Player("Op", true)};
    public final Map<Runnable, long[]> tasks = new HashMap<>();

    public static Bukkit getServer() { return server; }
    public static Iterable<Player> getOnlinePlayers() { return Arrays.asList(players); }
    public Bukkit getPluginManager() { return this; }
    public Bukkit getScheduler() { return this; }
    /**
     * Registers nothing, unlike Bukkit, which wires up the listener's event handlers.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { }
    /**
     * Clears every task and ignores the plugin, unlike Bukkit, which cancels only that plugin's
     * tasks.
     */
    public void cancelTasks(JavaPlugin plugin) { tasks.clear(); }

    public static void main(String[] args) {
        AdCraft plugin = new AdCraft();
        plugin.onEnable();
        for (Player player : players)
            plugin.onPlayerJoin(() -> player);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.isEmpty() ? new String[0] : line.split(" +");
            for (Player sender : players)
                plugin.onCommand(sender, () -> "adcraft", "adcraft", words);
            for (int tick = 0; tick < 1200; tick++)
                server.tasks.forEach((task, wait) -> {
                    if (wait[0]-- <= 0) {
                        wait[0] = wait[1] - 1;
                        task.run();
                    }
                });
        }
        plugin.onDisable();
    }
}
