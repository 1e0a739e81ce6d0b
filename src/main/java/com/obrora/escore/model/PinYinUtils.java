/*
 * Converts text to pinyin strings used as sort keys, setting up the Pinyin library with a default
 * config before the first conversion.
 */
package com.obrora.escore.model;

import com.github.promeg.pinyinhelper.Pinyin;

public class PinYinUtils {
    private static Boolean isInit = false;

    /**
     * Checks the flag, locks on Boolean.class, and checks again inside the lock before calling
     * Pinyin.init.
     */
    private static void checkInit() {
        if (isInit == false) {
            synchronized (isInit.getClass()) {
                if (isInit == false) {
                    Pinyin.init(Pinyin.newConfig());
                    isInit = true;
                }
            }
        }
    }

    /**
     * 获取汉字的拼音,用于排序
     */
    public static String getSortString(String sortStr) {
        checkInit();
        // The empty separator joins the syllables with nothing between them.
        String pinyin = Pinyin.toPinyin(sortStr, "");
        return pinyin;
    }
}
