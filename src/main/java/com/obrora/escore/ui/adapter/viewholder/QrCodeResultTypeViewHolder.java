/*
 * Shows one QR result category as a name whose color shows whether it is selected. Tapping the row
 * marks its position selected in selectedAdapter, and updateView colors the name with the theme
 * color when selected and light gray otherwise.
 */
package com.obrora.escore.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.ResultType;
import com.obrora.modbase.adapter.ViewHolderBase;

public class QrCodeResultTypeViewHolder extends ViewHolderBase<ResultType> {

    @BindView(R.id.tv_clsname)
    TextView tvClsName;

    public QrCodeResultTypeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always passes true, so tapping an already selected row leaves it selected.
                selectedAdapter.setSelected(dataPosition,true);
            }
        });
    }

    @Override
    protected void updateView() {
        if(selectedAdapter.isSelected(dataPosition)){
            // Color is the only selection cue in this row.
            tvClsName.setTextColor(itemView.getResources().getColor(R.color.main_theme_color1));
        }else{
            tvClsName.setTextColor(itemView.getResources().getColor(R.color.lightgray));
        }
        tvClsName.setText(data.des);
    }
}
