package com.obrora.escore.ui.activity.qrcode;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.model.qrcode.QrCodeMgr;
import com.obrora.escore.model.qrcode.ResultType;
import com.obrora.escore.ui.adapter.QrCodeResultClassAdapter;
import com.obrora.modbase.adapter.OnItemSelectedListener;
import com.obrora.modbase.adapter.RecyclerViewAdapterBase;

import java.util.List;

/**
 * The horizontal row of result categories above the code list (all, text, website, goods ...):
 * one of them is selected at a time, the first ("all") at start. Rows are
 * QrCodeResultTypeViewHolder items of QrCodeResultClassAdapter.
 */
public class QrCodeResultTypeViewHelper {
    final RecyclerView recyclerView;
    final QrCodeResultClassAdapter adapter = new QrCodeResultClassAdapter();
    final List<ResultType> typeList;

    public QrCodeResultTypeViewHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        typeList = QrCodeMgr.getInstance().getResultTypeList();
        adapter.enableSelect(true);
        adapter.setSelectedMode(RecyclerViewAdapterBase.SelectMode.SM_SINGLEMODE);
        adapter.setData(typeList);
        if (!typeList.isEmpty()) {
            adapter.setSelected(0, true);
        }
    }

    /**
     * Called when the user picks a category; the listener gets the type and true.
     */
    public void setItemSelectedListener(OnItemSelectedListener<ResultType> listener) {
        adapter.setOnItemSelectedListener(listener);
    }

    /**
     * The selected category, or RT_ALL when none is selected.
     */
    public ResultType getCurSelectedType() {
        List<ResultType> selected = adapter.getSelectedDataList();
        if (selected == null || selected.isEmpty()) {
            return ResultType.RT_ALL;
        }
        return selected.get(0);
    }
}
