/*
 * Shows one ID-photo type: its description, highlighted when a search holder is set, its size
 * text, and its supported background colours as a comma-separated list.
 */
package com.obrora.escore.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrora.escore.R;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.escore.ui.adapter.ISearchViewHolder;
import com.obrora.modbase.adapter.ViewHolderBase;

public class IDTypeItemViewHolder extends ViewHolderBase<IDPhotoMgr.IDTypeItem> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_color)
    TextView tvColor;

    /**
     * Optional; when null, the description is shown without highlighting.
     */
    ISearchViewHolder searchViewHolder;


    public IDTypeItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    @Override
    protected void updateView() {
        if(searchViewHolder ==null)
        {
            tvName.setText(data.des);
        }else
            tvName.setText(searchViewHolder.getSearchKeyHightlightStr(data.des));
        tvSize.setText(data.getSizeDes());
        // A null or empty colour array returns early, leaving the colour text unchanged.
        if(data.supportBgColors==null||data.supportBgColors.length<1){
            return;
        }
        // Example: colours described as A, B and C become "A, B, C". The separator is added before
        // each colour after the first, so no trailing comma appears.
        StringBuffer sb = new StringBuffer(""+data.supportBgColors[0].des);
        for (int i=1;i<data.supportBgColors.length;i++){
            sb.append(", ");
            sb.append(data.supportBgColors[i].des);
        }
        tvColor.setText(sb.toString());
    }

    public void setSearchViewHolder(ISearchViewHolder searchViewHolder) {
        this.searchViewHolder = searchViewHolder;
    }
}
