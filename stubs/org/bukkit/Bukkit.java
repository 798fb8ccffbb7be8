// Stand-in for Bukkit's server; its main plays the Minecraft server.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import me.welmeno.adcraft.AdCraft;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final Bukkit server = new Bukkit();
    public final Map<Runnable, long[]> tasks = new HashMap<>();

    public static Bukkit getServer() { return server; }
    public Bukkit getPluginManager() { return this; }
    public Bukkit getScheduler() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { }
    public void cancelAllTasks() { tasks.clear(); }

    public static void main(String[] args) {
        AdCraft plugin = new AdCraft();
        plugin.onEnable();
        Player op = new Player("Op", true), alice = new Player("Alice", false);
        plugin.onPlayerJoin(() -> op);
        plugin.onPlayerJoin(() -> alice);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.isEmpty() ? new String[0] : line.split(" +");
            for (Player sender : new Player[] {alice, op})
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
