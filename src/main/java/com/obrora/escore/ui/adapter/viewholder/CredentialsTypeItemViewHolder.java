/*
 * Shows one credential type as a list row, just its name, highlighted through the attached
 * ISearchViewHolder when one is set.
 */
package com.obrora.escore.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrora.escore.R;
import com.obrora.escore.model.credentials.CredentialsMgr;
import com.obrora.escore.ui.adapter.ISearchViewHolder;
import com.obrora.modbase.adapter.CommonViewHolder;

//证件列表中的 证件Type列表 中的遍历个Type项
public class CredentialsTypeItemViewHolder extends CommonViewHolder<CredentialsMgr.CredentialsType> {
    final static String TAG = "CredentialsTypeItemViewHolder";
    @Override
    protected int getLayouId() {
        return R.layout.recycleitem_cretype;
    }

    @BindView(R.id.tv_typename)
    TextView tvTypeName;

    /**
     * This is optional, and while it is null the name is shown as is. Set it before updateView
     * runs for the highlight to appear.
     */
    ISearchViewHolder searchViewHolder;
    public CredentialsTypeItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    protected void updateView() {
        // updateView reads data.name without a null check, so data must be assigned first.
        tvTypeName.setText(searchViewHolder == null ? data.name:searchViewHolder.getSearchKeyHightlightStr(data.name));
    }

    public void setSearchViewHolder(ISearchViewHolder searchViewHolder) {
        this.searchViewHolder = searchViewHolder;
    }
}
