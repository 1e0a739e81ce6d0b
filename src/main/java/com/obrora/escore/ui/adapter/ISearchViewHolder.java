package com.obrora.escore.ui.adapter;

import android.text.SpannableString;

/**
 * Something that holds the search key of a list (the dialog or adapter with the search box);
 * its rows ask it to mark the key in the text they show.
 */
public interface ISearchViewHolder {
    String getSearchKey();

    void setSearchKey(String key);

    /**
     * beHighlightStr with the search key marked, or unmarked when there is no key or no match.
     */
    SpannableString getSearchKeyHightlightStr(String beHighlightStr);
}
