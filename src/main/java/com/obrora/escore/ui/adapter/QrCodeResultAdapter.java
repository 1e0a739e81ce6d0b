/*
 * Lists QrCodeResultEntity rows using the recycle_item_qrcode_result layout; the base adapter
 * inflates them and QrCodeResultViewHolder binds each one.
 */
package com.obrora.escore.ui.adapter;

import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.ui.adapter.viewholder.QrCodeResultViewHolder;
import com.obrora.modbase.adapter.RecyclerViewAdapterBase;

public class QrCodeResultAdapter extends RecyclerViewAdapterBase<QrCodeResultViewHolder, QrCodeResultEntity> {
    @Override
    protected int getLayout() {
        return R.layout.recycle_item_qrcode_result;
    }
}
