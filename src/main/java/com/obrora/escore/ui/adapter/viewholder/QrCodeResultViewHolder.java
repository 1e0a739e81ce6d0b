/*
 * Shows one saved scan result: its type description, its name and outline text with the search key
 * highlighted through QrCodeMgr's search object, its barcode format name and a minute-precision
 * timestamp. In selection mode a checkbox and a delete-state overlay replace the more button;
 * tapping either of them updates selectedAdapter, and tapping more forwards the row to listener.
 */
package com.obrora.escore.ui.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.QrCodeMgr;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.modbase.adapter.ViewHolderBase;
import com.obrora.pscannerlib.qrcode.BarcodeFormat;

import java.text.SimpleDateFormat;

public class QrCodeResultViewHolder extends ViewHolderBase<QrCodeResultEntity> {

    @BindView(R.id.tv_resulttype)
    TextView tvResultType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_format)
    TextView tvFormat;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_more)
    ImageView ivMore;

    @BindView(R.id.tv_deletestate)
            TextView tvDeleteState;

    @BindView(R.id.cb_check)//选择框
            CheckBox cbCheck;


    public QrCodeResultViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }


    @Override
    protected void updateView() {
        // Reads resultType without a check, so every bound entity must have a type.
        tvResultType.setText(data.resultType.des);
        tvName.setText(QrCodeMgr.getInstance().getDocSearch().getSearchKeyHightlightStr(data.getName()));
        // The format is stored as an integer and turned back into the enum constant's name for
        // display.
        tvFormat.setText(BarcodeFormat.fromInteger(data.resultFormat).name());
        // The pattern shows minutes, for example "2020-01-31 09:05", and uses the device's default
        // locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        tvTime.setText(sdf.format(data.time));
        showContent();
        // Selection mode swaps the more button for the checkbox and overlay, and the checkbox
        // shows the stored selection state for this position.
        if (selectedAdapter.isEnableSelected()) {
            cbCheck.setVisibility(View.VISIBLE);
            cbCheck.setChecked(selectedAdapter.isSelected(dataPosition));
            tvDeleteState.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.GONE);
        } else {
            cbCheck.setVisibility(View.GONE);
            tvDeleteState.setVisibility(View.GONE);
            ivMore.setVisibility(View.VISIBLE);
        }
    }

    void showContent(){
        // Only the highlighted outline text is set here; name highlighting happens in updateView.
        tvContent.setText(QrCodeMgr.getInstance().getDocSearch().getSearchKeyHightlightStr(data.getOutlineInfo()));
    }

    @OnClick({R.id.tv_deletestate, R.id.cb_check, R.id.tv_more})
    void OnClick(View view) {
        int id = view.getId();
        if (R.id.tv_deletestate == id || R.id.cb_check == id) {
            // The label flips the state; cb_check has already toggled itself, so its state is used as is.
            if (R.id.tv_deletestate == id) cbCheck.setChecked(!cbCheck.isChecked());
            // After any flip, the checkbox's state is the single value written to the selection
            // for this position.
            selectedAdapter.setSelected(dataPosition, cbCheck.isChecked());
        }else if(R.id.tv_more == id){
            // The more button passes its own view, the entity and the adapter position to the
            // listener.
            listener.onClick(view,data,getAdapterPosition());
        }
    }
}
