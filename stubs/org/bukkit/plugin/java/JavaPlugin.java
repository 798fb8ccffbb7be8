// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    /**
     * Uses the class's simple name as the folder, not the plugin.yml name Bukkit uses.
     */
    private final Path file = Paths.get("plugins", getClass().getSimpleName(), "config.yml");
    private Config config;

    public JavaPlugin() { reloadConfig(); }

    public abstract void onEnable();
    public abstract void onDisable();
    public abstract boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args);
    public Config getConfig() { return config; }

    public void reloadConfig() {
        try (InputStream in = Files.exists(file) ? Files.newInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
            config = new Yaml().loadAs(in, Config.class);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void saveConfig() {
        try {
            Files.createDirectories(file.getParent());
            Files.write(file, new Yaml().dump(config).getBytes());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static class Config extends HashMap<String, Object> {
        public Config options() { return this; }
        public void copyDefaults(boolean copy) { } // no-op: the jar's file is read where none is saved
        /**
         * A missing key unboxes null and throws here, where Bukkit returns 0; getBoolean likewise
         * gives false in Bukkit.
         */
        public int getInt(String key) { return (Integer) get(key); }
        public boolean getBoolean(String key) { return (Boolean) get(key); }
        public String getString(String key) { return (String) get(key); }
        public List<?> getList(String key) { return (List<?>) get(key); }
    }
}
