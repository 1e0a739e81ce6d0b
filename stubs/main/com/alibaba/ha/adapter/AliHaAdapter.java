package com.alibaba.ha.adapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Aliyun crash-report SDK's (EMAS HA, not served) AliHaAdapter. It sends nothing:
 * it records what it is given (plugins, debug switch, the start settings, the errors reported) so
 * that a test can read it back.
 */
public class AliHaAdapter {
    private static final AliHaAdapter INSTANCE = new AliHaAdapter();

    public boolean publishEmasHa;
    public boolean debug;
    public AliHaConfig startedConfig;
    public final List<Plugin> plugins = Collections.synchronizedList(new ArrayList<Plugin>());
    public final List<Throwable> reportedErrors = Collections.synchronizedList(new ArrayList<Throwable>());

    public static AliHaAdapter getInstance() {
        return INSTANCE;
    }

    public void openPublishEmasHa() {
        publishEmasHa = true;
    }

    public void addPlugin(Plugin plugin) {
        if (!plugins.contains(plugin)) {
            plugins.add(plugin);
        }
    }

    public void openDebug(Boolean debug) {
        this.debug = debug != null && debug;
    }

    public void start(AliHaConfig config) {
        startedConfig = config;
    }

    public void reportCustomError(Throwable error) {
        reportedErrors.add(error);
    }
}
