/*
 * Holds one search key and answers filter and highlight questions against it. An empty or null key
 * means no filter: nothing is filtered out, nothing is highlighted, and hasContain is false.
 * Changing the key notifies the listener, either directly on the caller's thread or on a pool
 * thread followed by a UI-thread callback.
 */
package com.obrora.escore.model.esdoc;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.obrora.escore.R;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.ICommonListener;
import com.obrora.modbase.ModelHander;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

public class ESDocSearch {
    ISearchKeyChangeListener listener;
    String searchKey = "";

    public ESDocSearch(ISearchKeyChangeListener listener) {
        this.listener = listener;
    }
    public String getSearchKey() {
        return searchKey;
    }
    public boolean checkNeedFilterOut(String checkStr) {
        // Returns true only for a non-empty key that is not a substring of checkStr; matching is
        // case-sensitive.
        if (searchKey == null || TextUtils.isEmpty(searchKey)
                || checkStr.indexOf(searchKey) != -1)
            return false;

        return true;
    }
    public boolean hasContain(String checkStr) {
        if (searchKey == null || TextUtils.isEmpty(searchKey)
                || checkStr == null || TextUtils.isEmpty(checkStr))
            return false;

        return (checkStr.indexOf(searchKey) != -1);
    }
    public SpannableString getSearchKeyHightlightStr(String originalStr) {
        if (originalStr == null){
            return new SpannableString("");
        }
        if (searchKey == null || TextUtils.isEmpty(searchKey)){
            return new SpannableString(originalStr);
        }

        SpannableString spannableString = new SpannableString(originalStr);

        int start = 0;
        // Matches do not overlap: the search resumes after each match, so "abcab" with key "ab"
        // colours 0 to 2 and 3 to 5, while "aaa" with key "aa" colours only 0 to 2.
        while (start < originalStr.length()) {
            int index = originalStr.indexOf(searchKey, start);
            if (index == -1)
                break;

            // A new span object is made for each match, since one span instance can only cover one
            // range.
            ForegroundColorSpan colorSpanBgND = new ForegroundColorSpan( BaseApplication.getInstance().getResources().getColor( R.color.main_theme_color1 ) );
            spannableString.setSpan(colorSpanBgND, index, searchKey.length() + index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            start = searchKey.length() + index;
        }
        return spannableString;
    }
    public boolean hasValidSearchKey() {
        return searchKey != null && !searchKey.isEmpty();
    }
    public void setSearchKeyAndUpdate(String searchKey) {
        this.searchKey = searchKey;
        listener.onSearchKeyChange();
    }
    public void setSearchKeyAndUpdateAsyn(String searchKey, ICommonListener commonListener) {
        synchronized (this) {
            this.searchKey = searchKey;
        }

        // The key changes once any running pass ends, but listeners run on a pool thread;
        // commonListener is then called on the UI thread.
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                // Holding the lock on this makes listener runs from back-to-back async updates run
                // one at a time.
                synchronized (ESDocSearch.this) {
                    listener.onSearchKeyChange();
                }
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        commonListener.onFinished();
                    }
                });
            }
        });
    }
    public interface ISearchKeyChangeListener {
        void onSearchKeyChange();
    }
}
