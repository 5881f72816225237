// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	
	private final Map<String, Object> yaml;
	
	public PluginDescriptionFile(InputStream stream) {
		yaml = new Yaml().load(stream);
	}
	
	public String getVersion() { return "" + yaml.get("version"); }
	public String getMain() { return (String) yaml.get("main"); }
	
	/**
	 * Gives null when plugin.yml lists no commands; Bukkit returns an empty map.
	 */
	public Map<?, ?> getCommands() { return (Map<?, ?>) yaml.get("commands"); }
}
