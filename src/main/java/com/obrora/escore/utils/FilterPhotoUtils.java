/*
 * Maps image filter types to localized display labels and numeric ids through one static table,
 * and sends a filter type to its native bitmap routine. Every lookup walks filterValues in order,
 * so an entry's array position is its index and its Integer is its stored id. The two differ after
 * the fourth entry. Most lookups that find nothing fall back to FT_NORMAL, id 0 or the
 * original-picture label.
 */
package com.obrora.escore.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;

import com.obrora.escore.R;
import com.obrora.modbase.LanMgr;
import com.obrora.pscannerlib.ImageFilterProcessor;

import java.util.ArrayList;

public class FilterPhotoUtils {
    /**
     * Each entry is ((type, label), id). Labels are read through LanMgr once, when the class
     * initializes, so a later language change is not reflected here. Ids jump from 3 to 7, so
     * position and id match only for the first four entries: position 4 holds id 7 and position 5
     * holds id 8.
     */
    public static final Pair<Pair<ImageFilterProcessor.FilterType, String>, Integer>[] filterValues = new Pair[]{
            new Pair<Pair<ImageFilterProcessor.FilterType, String>, Integer >
                    (new Pair(ImageFilterProcessor.FilterType.FT_NORMAL, LanMgr.getString(R.string.filtertype_originalpic)), 0),
            new Pair<Pair<ImageFilterProcessor.FilterType, String>, Integer >
                    (new Pair(ImageFilterProcessor.FilterType.FT_BRIGHTNUP, LanMgr.getString(R.string.filtertype_brighten)), 1),

            new Pair<Pair<ImageFilterProcessor.FilterType, String>, Integer >
                    (new Pair(ImageFilterProcessor.FilterType.FT_SHARPENING, LanMgr.getString(R.string.filtertype_enhance)), 2),
                    new Pair<Pair<ImageFilterProcessor.FilterType, String>, Integer >
                            (new Pair(ImageFilterProcessor.FilterType.FT_GRAY, LanMgr.getString(R.string.filtertype_graymode)), 3),
            new Pair<Pair<ImageFilterProcessor.FilterType, String>, Integer >
                    (new Pair(ImageFilterProcessor.FilterType.FT_SAVEINK, LanMgr.getString(R.string.filtertype_bw1)), 7),
            new Pair<Pair<ImageFilterProcessor.FilterType, String>, Integer >
                    (new Pair(ImageFilterProcessor.FilterType.FT_MOREINK, LanMgr.getString(R.string.filtertype_bw2)), 8),
    };
    /**
     * Compares by reference, which is exact for enum constants. A type outside the table, such as
     * FT_BINARY, gets the original-picture label.
     */
    public static String filterName(ImageFilterProcessor.FilterType type) {
        for(int i=0;i<filterValues.length;i++){
            if (type ==  filterValues[i].first.first){
                return filterValues[i].first.second;
            }
        }
        return LanMgr.getString(R.string.filtertype_originalpic);
    }


    /**
     * Labels come out in table order, so position i in the returned array matches filterValues[i]
     * and filterIdFromIndex(i).
     */
    public static String[] getFilterNames(){
        ArrayList<String> nameList = new ArrayList<>();
        for (int i=0;i<filterValues.length;i++){
            nameList.add(filterValues[i].first.second);
        }
        return nameList.toArray(new String[nameList.size()]);
    }

    /**
     * Pairs each id with its label in table order; for example, position 4 holds id 7 with the
     * filtertype_bw1 label.
     */
    public static ArrayList<Pair<Integer, String>> getFilterNameAndID(){
        ArrayList<Pair<Integer, String>> nameList = new ArrayList<>();
        for (int i=0;i<filterValues.length;i++){
            nameList.add(new Pair<Integer, String>(filterValues[i].second, filterValues[i].first.second));
        }
        return nameList;
    }


    /**
     * A type not in the table yields the first entry's id, 0.
     */
    public static int filterId(ImageFilterProcessor.FilterType type) {
        for(int i=0;i<filterValues.length;i++){
            if (filterValues[i].first.first == type){
                return (int) filterValues[i].second;
            }
        }
        return (int) filterValues[0].second;
    }


    /**
     * Turns a stored id into a table position, e.g. id 7 gives 4 and id 8 gives 5.
     */
    public static int filterIndexById(int id) {
        for(int i=0;i<filterValues.length;i++){
            if (filterValues[i].second == id){
                return i;
            }
        }
        return id;
    }

    /**
     * With six entries, a negative index or one of 6 and above maps to id 0. Index 4 gives 7.
     */
    public static int filterIdFromIndex(int index) {
        if(index <0 || index>=filterValues.length){
            return (int) filterValues[0].second;
        }else {
            return (int) filterValues[index].second;
        }
    }



    public static int filterIndex(ImageFilterProcessor.FilterType type) {
        for(int i=0;i<filterValues.length;i++){
            if (filterValues[i].first.first == type){
                return (int) filterValues[i].second;
            }
        }
        return (int) filterValues[0].second;
    }

    /**
     * An id not in the table yields FT_NORMAL.
     */
    public static ImageFilterProcessor.FilterType filterFromId(int id) {
        for(int i=0;i<filterValues.length;i++){
            if (id == filterValues[i].second){
                return filterValues[i].first.first;
            }
        }
        return ImageFilterProcessor.FilterType.FT_NORMAL;
    }

    public static ImageFilterProcessor.FilterType filterFromIndex(int index) {
        for(int i=0;i<filterValues.length;i++){
            if (index == (int) filterValues[i].second){
                return filterValues[i].first.first;
            }
        }
        return ImageFilterProcessor.FilterType.FT_NORMAL;
    }

    /**
     * valueOf expects the enum constant's name, such as "FT_GRAY", not a localized label from
     * getFilterNames. Null, empty or unknown names all give FT_NORMAL.
     */
    public static ImageFilterProcessor.FilterType getFilterByName(String filterName){
        ImageFilterProcessor.FilterType type = ImageFilterProcessor.FilterType.FT_NORMAL;
        if (!TextUtils.isEmpty(filterName)){
            try {
                type = ImageFilterProcessor.FilterType.valueOf(filterName);
            }catch (Exception ex){
                type = ImageFilterProcessor.FilterType.FT_NORMAL;
            }
        }
        return type;
    }

    /**
     * Also handles FT_BINARY and FT_BINARY1, though neither has a table entry. FT_NORMAL and any
     * unlisted type make no native call. A null type throws NullPointerException at the switch.
     */
    public static void filterProcess(ImageFilterProcessor.FilterType type,Bitmap bm){
        switch (type) {
            case FT_NORMAL:
                break;
            case FT_GRAY:
                ImageFilterProcessor.nativeGrayFilter(bm);
                break;
            case FT_BINARY:
                ImageFilterProcessor.nativeBinaryFilter(bm);
                break;
            case FT_BRIGHTNUP:
                ImageFilterProcessor.nativeBrightenUpFilter(bm);
                break;
            case FT_SHARPENING:
                ImageFilterProcessor.nativeSharpeningFilter(bm);
                break;
            case FT_BINARY1:
                ImageFilterProcessor.nativeBinary1Filter(bm);
                break;
            case FT_SAVEINK:
                ImageFilterProcessor.nativeSaveInkFilter(bm);
                break;
            case FT_MOREINK:
                ImageFilterProcessor.nativeMoreInkBinaryFilter(bm);
                break;
            default:
                break;
        }
    }
}
