package io.flutter.embedding.engine.plugins;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Flutter engine's plugin registry: no Flutter plugins are built here, so it only
 * keeps what is added to it, by class.
 */
public class PluginRegistry {
    private final Map<Class<?>, Object> plugins = new LinkedHashMap<>();

    public void add(Object plugin) {
        plugins.put(plugin.getClass(), plugin);
    }

    public boolean has(Class<?> pluginClass) {
        return plugins.containsKey(pluginClass);
    }

    public Object get(Class<?> pluginClass) {
        return plugins.get(pluginClass);
    }
}
