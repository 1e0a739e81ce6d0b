/*
 * Lists ResultType entries using the recycle_item_class layout; the base adapter inflates each row
 * and QrCodeResultTypeViewHolder binds it.
 */
package com.obrora.escore.ui.adapter;

import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.ResultType;
import com.obrora.escore.ui.adapter.viewholder.QrCodeResultTypeViewHolder;
import com.obrora.modbase.adapter.RecyclerViewAdapterBase;

public class QrCodeResultClassAdapter extends RecyclerViewAdapterBase<QrCodeResultTypeViewHolder, ResultType> {
    @Override
    protected int getLayout() {
        return R.layout.recycle_item_class;
    }
}
