/*
 * Searches a list of page entities for a typed key and lets the user step through the matching
 * pages from a search bar. initView looks up the bar's views in the activity when the helper is
 * built. Each text change runs onSearchKey, which notifies the callback, rebuilds the sorted match
 * positions and then picks the match nearest the first visible page, showing it as "n/total". The
 * previous and next buttons move through the matches and ask the callback to select the page,
 * while hide empties the bar and resets the search state.
 */
package com.obrora.escore.ui.viewhelper;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrora.escore.R;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.modbase.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DocPicSearchForFindImgViewHelper implements View.OnClickListener {
    final static String TAG = "DocPicSearchForFindImgViewHelper";

    BaseActivity baseActivity;

    /**
     * Positions into docPicItemEntities in ascending order, because they are collected by a
     * forward scan.
     */
    ArrayList<Integer> searchResultIndexs = new ArrayList<>();
    /**
     * Index into searchResultIndexs of the shown match; -1 means none.
     */
    int curResultIndex = -1;

    View rootView;
    EditText etSearch;
    TextView tvSearchTips;

    ISearchCallback callback;


    ArrayList<DocPicItemEntity> docPicItemEntities;

    public DocPicSearchForFindImgViewHelper(BaseActivity baseActivity, ArrayList<DocPicItemEntity> docPicItemEntities, ISearchCallback callback) {
        this.baseActivity = baseActivity;
        this.docPicItemEntities = docPicItemEntities;
        this.callback = callback;
        initView();
    }

    void initView() {
        rootView = baseActivity.findViewById(R.id.ll_searchforgoto);
        etSearch = baseActivity.findViewById(R.id.et_searchforgoto);
        tvSearchTips = baseActivity.findViewById(R.id.tv_gototips);
        baseActivity.findViewById(R.id.iv_previouspage).setOnClickListener(this);
        baseActivity.findViewById(R.id.iv_nextpage).setOnClickListener(this);
        baseActivity.findViewById(R.id.iv_closesearchforgoto).setOnClickListener(this);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                onSearchKey(etSearch.getText().toString());
            }
        });
    }

    void onSearchKey(String key) {
        callback.onSearchKeyChange(key);
        searchResultIndexs.clear();
        for (int i = 0; i < docPicItemEntities.size(); i++) {
            DocPicItemEntity entity = docPicItemEntities.get(i);
            // A page matches if its remarks text, with special symbols removed, contains the key,
            // or if the entity itself reports a match. An empty key is contained in every string,
            // so every page matches.
            if (RemarksHelper.getInstance().getNoSpecialSymContent(entity).contains(key) || entity.containSearchKey(key)) {
                searchResultIndexs.add(i);
            }
        }
        onUpdateSearchView(key);
    }

    void onUpdateSearchView(String key) {
        if (TextUtils.isEmpty(key)) {
            tvSearchTips.setVisibility(View.INVISIBLE);
        } else {
            tvSearchTips.setVisibility(View.VISIBLE);
            // The tip becomes unselected when there are matches and selected when there are none.
            if (!searchResultIndexs.isEmpty()) {
                tvSearchTips.setSelected(false);
                // 查找上一次当前选中的界面在搜索结果中的位置
                int curIndex = 0;
                // The callback must return at least one visible index, since only the first one is
                // read.
                List<Integer> visibleIndex = callback.getCurVisibleIndexs();
                int visibIndex = visibleIndex.get(0).intValue();
                // Picks the last match at or before the first visible page, or the first match if
                // all come after it. With matches [2,5,9]: visible page 6 gives index 1 (shown
                // "2/3", page 5), page 5 gives index 1, page 1 gives index 0, and page 10 gives
                // index 2.
                for (int i = 0; i < searchResultIndexs.size(); i++) {
                    if (visibIndex > searchResultIndexs.get(i).intValue()) {
                        curIndex = i;
                    } else if (visibIndex < searchResultIndexs.get(i).intValue()) {
                        curIndex = i - 1;
                        if (curIndex < 0)
                            curIndex = 0;
                        break;
                    } else {
                        curIndex = i;
                        break;
                    }
                }
                curResultIndex = curIndex;

                tvSearchTips.setText((curIndex + 1) + "/" + searchResultIndexs.size());
            } else {
                tvSearchTips.setText("未找到");
                tvSearchTips.setSelected(true);
            }
        }
    }

    /**
     * Matches are recomputed only while the bar is shown; while hidden, the new list is just
     * stored for the next search.
     */
    public void docPicListUpdate(ArrayList<DocPicItemEntity> newList) {
        this.docPicItemEntities = newList;
        if (isShow()) {
            onSearchKey(etSearch.getText().toString());
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons clamp at the ends instead of wrapping, so pressing past the first or last
        // match selects that same page again.
        if (R.id.iv_previouspage == v.getId() || R.id.iv_nextpage == v.getId()) {
            if (searchResultIndexs.isEmpty())
                return;
            if (v.getId() == R.id.iv_previouspage) {
                curResultIndex--;
                if (curResultIndex < 0) {
                    curResultIndex = 0;
                }
                callback.setSelected(searchResultIndexs.get(curResultIndex));
                tvSearchTips.setText((curResultIndex + 1) + "/" + searchResultIndexs.size());
            } else {
                curResultIndex++;
                if (curResultIndex >= searchResultIndexs.size()) {
                    curResultIndex = searchResultIndexs.size() - 1;
                }
                callback.setSelected(searchResultIndexs.get(curResultIndex));
                tvSearchTips.setText((curResultIndex + 1) + "/" + searchResultIndexs.size());
            }
        } else if (R.id.iv_closesearchforgoto == v.getId()) {
            hide();
        }
    }

    public void show() {
        // The tip is reset only when the bar was hidden, so calling show on an open bar keeps the
        // current text and count.
        if (rootView.getVisibility() != View.VISIBLE) {
            rootView.setVisibility(View.VISIBLE);
            tvSearchTips.setVisibility(View.INVISIBLE);
        }
    }

    public void hide() {
        rootView.setVisibility(View.GONE);
        // Clearing the text triggers afterTextChanged with an empty key, which fills
        // searchResultIndexs with every page. The clear on the next line must come after this call
        // to undo that.
        etSearch.setText("");
        searchResultIndexs.clear();
        curResultIndex = -1;
    }

    public boolean isShow() {
        return rootView.getVisibility() == View.VISIBLE;
    }

    public interface ISearchCallback {
        void onSearchKeyChange(String searchKey);

        List<Integer> getCurVisibleIndexs();

        void setSelected(int pos);
    }
}
