package com.obrora.modbase.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.obrora.modbase.BaseApplication;

/**
 * Key/value settings kept in one SharedPreferences file, whose name is given once at start-up by
 * initSpHelper (BaseApplication does it with its spKey). Writes use apply(): the value is visible
 * to reads at once and reaches the disk in the background.
 */
public class SPHelperUtils {
    static SharedPreferences sSharedPreferences;

    public static synchronized void initSpHelper(Context context, String spName) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sSharedPreferences = appContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * Before initSpHelper has run, the application's own default file is opened, so a value is
     * never lost silently; null means there is no application context at all yet.
     */
    static synchronized SharedPreferences getSp() {
        if (sSharedPreferences == null) {
            BaseApplication app = BaseApplication.getInstance();
            if (app != null) {
                initSpHelper(app, app.getPackageName() + "_sp");
            }
        }
        return sSharedPreferences;
    }

    public static void save(String key, boolean value) {
        SharedPreferences sp = getSp();
        if (sp != null) {
            sp.edit().putBoolean(key, value).apply();
        }
    }

    public static void save(String key, int value) {
        SharedPreferences sp = getSp();
        if (sp != null) {
            sp.edit().putInt(key, value).apply();
        }
    }

    public static void save(String key, String value) {
        SharedPreferences sp = getSp();
        if (sp != null) {
            sp.edit().putString(key, value).apply();
        }
    }

    public static boolean getBoolean(String key, boolean defValue) {
        SharedPreferences sp = getSp();
        if (sp == null) {
            return defValue;
        }
        try {
            return sp.getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static int getInt(String key, int defValue) {
        SharedPreferences sp = getSp();
        if (sp == null) {
            return defValue;
        }
        try {
            return sp.getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static String getString(String key, String defValue) {
        SharedPreferences sp = getSp();
        if (sp == null) {
            return defValue;
        }
        try {
            return sp.getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static boolean contains(String key) {
        SharedPreferences sp = getSp();
        return sp != null && sp.contains(key);
    }
}
