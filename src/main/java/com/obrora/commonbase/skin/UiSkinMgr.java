package com.obrora.commonbase.skin;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Keeps the UI skin: the background colour that skinnable containers (SkinFrameLayout,
 * SkinRelativeLayout) take over their own. The skin is read from the "UiSkinMgr" preferences at
 * init; without a stored skin the containers keep the background of their layout.
 */
public class UiSkinMgr {
    static final String SP_NAME = "UiSkinMgr";
    static final String KEY_SKIN_BG_COLOR = "skin_bg_color";

    static class SingleHolder {
        static final UiSkinMgr instance = new UiSkinMgr();
    }

    public static UiSkinMgr getInstance() {
        return SingleHolder.instance;
    }

    Application application;
    boolean hasSkinBgColor;
    int skinBgColor;

    public void init(Application app) {
        application = app;
        SharedPreferences sp = app.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        hasSkinBgColor = sp.contains(KEY_SKIN_BG_COLOR);
        skinBgColor = sp.getInt(KEY_SKIN_BG_COLOR, 0);
    }

    /**
     * Gives view the skin's background, when a skin is set.
     */
    public void applySkin(View view) {
        if (hasSkinBgColor && view != null) {
            view.setBackgroundColor(skinBgColor);
        }
    }
}
