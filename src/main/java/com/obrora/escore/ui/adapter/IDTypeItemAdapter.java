package com.obrora.escore.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.obrora.escore.R;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.escore.ui.adapter.viewholder.IDTypeItemViewHolder;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.adapter.RecyclerViewAdapterBase;

/**
 * The list of ID photo types (name, photo size, background colours) of the type selection, with
 * the typed search key marked in the names.
 */
public class IDTypeItemAdapter extends RecyclerViewAdapterBase<IDTypeItemViewHolder, IDPhotoMgr.IDTypeItem> implements ISearchViewHolder {
    String searchKey = "";

    @Override
    protected int getLayout() {
        return R.layout.recycler_item_idtype;
    }

    @Override
    protected void initViewHolder(IDTypeItemViewHolder viewHolder) {
        super.initViewHolder(viewHolder);
        viewHolder.setSearchViewHolder(this);
    }

    @Override
    public String getSearchKey() {
        return searchKey;
    }

    @Override
    public void setSearchKey(String key) {
        searchKey = key == null ? "" : key;
        notifyDataSetChanged();
    }

    /**
     * Marks the first occurrence of the key (ignoring case) in the theme colour.
     */
    @Override
    public SpannableString getSearchKeyHightlightStr(String beHighlightStr) {
        String text = beHighlightStr == null ? "" : beHighlightStr;
        SpannableString span = new SpannableString(text);
        if (TextUtils.isEmpty(searchKey)) {
            return span;
        }
        int index = text.toLowerCase().indexOf(searchKey.toLowerCase());
        if (index < 0) {
            return span;
        }
        span.setSpan(new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(R.color.main_theme_color1)),
                index, index + searchKey.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }
}
