/*
 * Sends each player a rotating series of chat advertisements read from the config, using one
 * repeating timer per player that starts when they join. On enable, missing config keys are filled
 * from the defaults and written out. The admin reload command cancels all of this plugin's timers,
 * rereads the config and starts a fresh timer for every online player. Each timer reads the ad
 * list once when it is created, so edits to the ads only take effect after a reload.
 */
package me.welmeno.adcraft;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class AdCraft extends JavaPlugin implements Listener {

    Player lastPlayer = null;

    @Override
    public void onEnable() {
        // Registering this class as a listener is what lets onPlayerJoin run, so without it no
        // rotation ever starts.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        // Copying defaults and then saving writes any keys missing from the config file, using the
        // plugin's default config.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }

    @Override
    public void onDisable() {
        saveConfig();
    }

    // Starts the ad rotation for every player that joins.
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e){
        Player player = e.getPlayer();
        lastPlayer = player;
        message(player);
    }

    public void message(Player player) {
        int delay = getConfig().getInt("delay") * 20; // Change delay from seconds into ticks (20 is 1 second)
        new BukkitRunnable() {
            // Each timer keeps its own index, so players cycle through the ads independently of
            // each other.
            int currentIndex = 0;
            @SuppressWarnings("unchecked")
            List<String> ads = (List<String>) getConfig().getList("ads");
            int adAmount = ads.size(); // Number of advertisements listed in the config.
            @Override
            public void run() {
                // With an empty list the timer keeps firing but sends nothing, because adAmount is
                // fixed when the timer is created.
                if (adAmount == 0) {
                    return;
                }
                // With 3 ads the index goes 0, 1, 2, then 3 is reset to 0 before get, so get stays
                // in range.
                if (currentIndex == adAmount) {
                    currentIndex = 0;
                }
                // The permission is checked on every run, so granting adcraft.noads stops the
                // messages at once, while the index still advances.
                if (player != null && !player.hasPermission("adcraft.noads")) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', ads.get(currentIndex)));
                    if (getConfig().getBoolean("show-removeads"))
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("removeads-message")));
                }
                currentIndex++;
            }
        }.runTaskTimer(this, 0L, delay); // Runs at once, then repeats every delay ticks, wrapping back to the first advertisement.
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // This check runs before the command name is compared, so it applies to every command this
        // plugin handles.
        if (!sender.hasPermission("adcraft.admin")) {
            sender.sendMessage(ChatColor.RED + "No permission!");
            return true;
        }

        if (cmd.getName().equalsIgnoreCase("adcraft")) {
            int length = args.length;

            if (length == 0) {
                sender.sendMessage(ChatColor.RED + "Type /adcraft help for all commands.");
                return true;
            }

            else if (length == 1) {

                if ("help".equalsIgnoreCase(args[0])) {
                    sender.sendMessage("Help is coming soon!");
                    return true;
                }

                else if ("reload".equalsIgnoreCase(args[0])) {
                    // Cancelling every timer first stops the restart below from giving players a
                    // second rotation alongside the old one.
                    Bukkit.getServer().getScheduler().cancelTasks(this);
                    reloadConfig();
                    saveConfig();
                    Bukkit.getOnlinePlayers().forEach(this::message);
                    sender.sendMessage(ChatColor.GREEN + "Config Reloaded!");
                    return true;
                }
            }

            sender.sendMessage(ChatColor.RED + "Invalid syntax!");
            // Returning false makes Bukkit also show the command's usage text.
            return false;
        }
        return true;
    }
}
