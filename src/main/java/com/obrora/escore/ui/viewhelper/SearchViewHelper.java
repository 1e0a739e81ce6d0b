/*
 * Drives a search bar found under R.id.rl_search. Starting a search shows the bar, raises the
 * keyboard and notifies the listener. Typing forwards the text only while the bar is visible.
 * Cancelling hides the bar, clears the text and notifies again. Search mode is nothing more than
 * the bar's visibility, and a one-slot stash lets callers park a search key and take it back once.
 */
package com.obrora.escore.ui.viewhelper;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.obrora.escore.R;
import com.obrora.escore.ui.SoftInputHelper;
import com.obrora.escore.widget.IViewFinder;

public class SearchViewHelper implements View.OnClickListener {
    EditText etSearch;
    Context context;
    View rootView;
    ISearchViewListner listner;

    String mStashSerachKey = null;

    /**
     * @param context
     * @param iv  rootid = R.id.rl_search
     * @param listner
     */
    public SearchViewHelper(Context context, IViewFinder iv, ISearchViewListner listner) {
        this.context = context;
        this.listner = listner;
        initView(iv);
    }

    public void initView(IViewFinder iv) {
        // The root must be the rl_search container, because its visibility is what isInSearchMode
        // reports.
        rootView = iv.findViewById(R.id.rl_search);
        iv.findViewById(R.id.tv_searchcancel).setOnClickListener(this);
        etSearch = (EditText) iv.findViewById(R.id.et_search);
        iv.findViewById(R.id.tv_clear).setOnClickListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text changes made while the bar is hidden, such as the clear in cancelSearch,
                // are not forwarded.
                if (SearchViewHelper.this.isInSearchMode()) {
                    String key = etSearch.getText().toString();
                    SearchViewHelper.this.listner.onTextChange(key);
                }
            }
        });
    }
    public interface ISearchViewListner {
        void onStartSearch();
        void onTextChange(String text);
        void onCancelSearch();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tv_searchcancel == id) {
            cancelSearch();
        } else if (R.id.tv_clear == id) {
            // Clearing while the bar is visible reaches the listener as onTextChange("").
            etSearch.setText("");
        }
    }

    public void startSearch() {
        rootView.setVisibility(View.VISIBLE);
        SoftInputHelper.lanuchSoftInput(context, etSearch, false);
        listner.onStartSearch();
    }

    public void cancelSearch() {
        // Hiding the bar before clearing the text means the listener gets onCancelSearch but no
        // onTextChange("") for the cleared field.
        rootView.setVisibility(View.GONE);
        SoftInputHelper.hideSoftInput(context, etSearch);
        etSearch.setText("");
        listner.onCancelSearch();
    }

    public boolean isVisiable() {
        return rootView.getVisibility() == View.VISIBLE;
    }

    public boolean isInSearchMode() {
        return isVisiable();
    }

    public void stashSearchKey(String searchKey) {
        // Storing null is the same as having nothing stashed.
        mStashSerachKey = searchKey;
    }

    public String unStashSearchKey() {
        // Returns the stashed key and empties the slot, so a second call returns null.
        String revert = mStashSerachKey;
        mStashSerachKey = null;
        return revert;
    }

    public boolean hasStashSearchKey() {
        return mStashSerachKey != null;
    }

}
