package com.obrora.escore.ui.mediaimport;

import android.util.Pair;

import java.util.ArrayList;

/**
 * The preprocessing options the album picker (MatisseExActivity) offers for imported pictures:
 * whether to auto-cut the document edges, and which filter to apply, from the filters' (id, name)
 * list, starting at selectFilterId.
 */
public class PreProcessConfig {
    public boolean isAutoCut;
    public ArrayList<Pair<Integer, String>> filterNames;
    public int selectFilterId;

    public PreProcessConfig(boolean isAutoCut, ArrayList<Pair<Integer, String>> filterNames, int selectFilterId) {
        this.isAutoCut = isAutoCut;
        this.filterNames = filterNames != null ? filterNames : new ArrayList<Pair<Integer, String>>();
        this.selectFilterId = selectFilterId;
    }

    /** The name of a filter id, or "" when the list has no such id. */
    public String getFilterName(int filterId) {
        for (Pair<Integer, String> pair : filterNames) {
            if (pair.first != null && pair.first == filterId) {
                return pair.second;
            }
        }
        return "";
    }
}
