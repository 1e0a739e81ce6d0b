/*
 * Holds the settings used to render a code image: color, background, margin, error-correction
 * level, logo path and style, and size. It also serves as an ObjectBox PropertyConverter that
 * stores a config as a JSON string. getJsonStr writes fields under the KEY_ constants, and
 * setWithJsonStr overlays whatever keys are present onto the current values; both converter
 * methods go through that pair.
 */
package com.obrora.escore.model.qrcode;

import android.graphics.Color;

import com.alibaba.fastjson.JSONObject;
import com.obrora.escore.widget.imgedit.ColorWithAlpha;

import io.objectbox.converter.PropertyConverter;

public class GenConfigInfo implements PropertyConverter<GenConfigInfo,String> {
    static final String KEY_CODECOLOR = "KEY_CODECOLOR";
    static final String KEY_CODECOLORALPHA = "KEY_CODECOLORALPHA";
    static final String KEY_BGCOLOR = "KEY_BGCOLOR";
    static final String KEY_MARGIN = "KEY_MARGIN";
    static final String KEY_ECCLEVEL = "KEY_ECCLEVEL";
    static final String KEY_LOGO = "KEY_LOGO";
    static final String KEY_SIZE = "KEY_SIZE";
    public ColorWithAlpha codeColor = new ColorWithAlpha();
    public int bgColor = Color.WHITE;
    /**
     * White border in pixels that CodeGenHelper adds on each side of the code.
     */
    public int margin = 16;
    public int eccLevel = 9;
    public String logo = null;
    public LogoStyle logoStyle = LogoStyle.LS_ORIGIN;

    public static enum LogoStyle{
        LS_ORIGIN,
        LS_CIRCLE,
        LS_ROUNDCORNER
    }

    public static final int DefaultSize = 600;

    /**
     * Side length in pixels of the code area before margins are added.
     */
    public int size = DefaultSize;

    public GenConfigInfo() {

    }
    /**
     * Copies the seven settings field by field. codeColor is assigned by reference, so the copy
     * and cfg share one ColorWithAlpha.
     */
    public GenConfigInfo(GenConfigInfo cfg){
        logo = cfg.logo;
        eccLevel = cfg.eccLevel;
        margin = cfg.margin;
        codeColor = cfg.codeColor;
        bgColor = cfg.bgColor;
        logoStyle = cfg.logoStyle;
        size = cfg.size;
    }

    public void clearLogo(){
        logo = null;
    }

    public String getJsonStr(){
        JSONObject jsonObject = new JSONObject();
        // Color and alpha are stored under two separate keys, and setWithJsonStr applies them back
        // one at a time.
        jsonObject.put(KEY_CODECOLOR,codeColor.getColor());
        jsonObject.put(KEY_CODECOLORALPHA,codeColor.getAlpha());
        jsonObject.put(KEY_BGCOLOR,bgColor);
        jsonObject.put(KEY_MARGIN,margin);
        jsonObject.put(KEY_ECCLEVEL,eccLevel);
        jsonObject.put(KEY_LOGO,logo);
        jsonObject.put(KEY_SIZE,size);
        return jsonObject.toString();
    }

    /**
     * Null input leaves the config unchanged, and absent keys keep their current values. A stored
     * size of zero or less falls back to DefaultSize (600).
     */
    public void setWithJsonStr(String jsonStr){
        if (jsonStr == null){
            return;
        }
        JSONObject jsonObject = (JSONObject) JSONObject.parse(jsonStr);
        if (jsonObject != null){
            if (jsonObject.containsKey(KEY_CODECOLOR)){
                // This mutates the existing ColorWithAlpha object, which any copy made through the
                // copy constructor also holds.
                codeColor.setColor(jsonObject.getIntValue(KEY_CODECOLOR));
            }
            if (jsonObject.containsKey(KEY_CODECOLORALPHA)){
                codeColor.setAlpha(jsonObject.getIntValue(KEY_CODECOLORALPHA));
            }
            if (jsonObject.containsKey(KEY_BGCOLOR)){
                bgColor = jsonObject.getIntValue(KEY_BGCOLOR);
            }
            if (jsonObject.containsKey(KEY_MARGIN)){
                margin = jsonObject.getIntValue(KEY_MARGIN);
            }
            if (jsonObject.containsKey(KEY_ECCLEVEL)){
                eccLevel = jsonObject.getIntValue(KEY_ECCLEVEL);
            }
            if (jsonObject.containsKey(KEY_LOGO)){
                logo = jsonObject.getString(KEY_LOGO);
            }
            if (jsonObject.containsKey(KEY_SIZE)){
                size = jsonObject.getIntValue(KEY_SIZE);
                if (size <= 0){
                    size = DefaultSize;
                }

            }
        }
    }

    @Override
    public GenConfigInfo convertToEntityProperty(String databaseValue) {
        GenConfigInfo cfg = new GenConfigInfo();
        cfg.setWithJsonStr(databaseValue);
        return cfg;
    }

    @Override
    public String convertToDatabaseValue(GenConfigInfo entityProperty) {
        if (entityProperty == null){
            return null;
        }
        return entityProperty.getJsonStr();
    }


}
