package com.obrora.modbase;

/**
 * Looks up string resources (in the current language) through the application context.
 */
public class LanMgr {

    /**
     * @param formatArgs values for the format specifiers of the string, if it has any
     * @return the string, or "" when no application is running yet
     */
    public static String getString(int resId, Object... formatArgs) {
        BaseApplication app = BaseApplication.getInstance();
        if (app == null) {
            return "";
        }
        if (formatArgs == null || formatArgs.length == 0) {
            return app.getString(resId);
        }
        return app.getString(resId, formatArgs);
    }
}
