/*
 * Edits a PdfExportSetting in a centered dialog that takes 90% of the screen width and 70% of its
 * height. The controls are two orientation radio buttons, a padding switch and a single-select
 * list of every PuzzleDocument.EPageSize value. onCreate seeds them all from the setting passed to
 * the constructor. Confirm builds a fresh setting from the controls, saves it through
 * PdfSettingHelper.setCurSetting, closes the dialog, and calls the listener given to
 * show(listener) only when the result does not equal the original. Cancel only dismisses.
 */
package com.obrora.escore.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.R;
import com.obrora.escore.model.pdf.EPdfOrientation;
import com.obrora.escore.model.pdf.PdfExportSetting;
import com.obrora.escore.model.puzzle.PuzzleDocument;
import com.obrora.escore.ui.export.PdfSettingHelper;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.RecyclerViewAdapterBase;
import com.obrora.modbase.utils.UIUtils;

import java.util.Arrays;
import java.util.List;

/*
    配置项 纸张尺寸
            内容方向  横向 竖向
            留白
* */
public class PdfExportSettingDialog extends Dialog {
    public interface IPdfSettingListener {
        public void onConfirm(PdfExportSetting setting);
    }
    IPdfSettingListener listener;
    PdfExportSetting setting;
    RadioButton rbVertical;
    RadioButton rbHorizontal;
    Switch shPdfpadding;
    /**
     * List row for one page size; tapping either the row or its checkbox asks the shared adapter
     * to select this row's position.
     */
    public static class PageSizeViewHolder extends CommonViewHolder<PuzzleDocument.EPageSize> implements
            View.OnClickListener {
        CheckBox cbPageName;
        TextView tvName;

        public PageSizeViewHolder(View itemView) {
            super(itemView);
            cbPageName = itemView.findViewById(R.id.cb_pagename);
            tvName = itemView.findViewById(R.id.tv_name);
            cbPageName.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        protected void updateView() {
            // The checkbox shows the adapter's selection state rather than its own toggle, and
            // tvName shows the enum's des text.
            cbPageName.setChecked(selectedAdapter.isSelected(dataPosition));
            tvName.setText(data.des);
        }

        @Override
        protected int getLayouId() {
            return R.layout.recyitem_pdfpagesize;
        }


        @Override
        public void onClick(View v) {
            v.getId();
            // Always requests selection, never deselection, and the adapter is put in
            // SM_SINGLEMODE by onCreate.
            selectedAdapter.setSelected(dataPosition, true);
        }
    }



    /**
     * Anonymous subclass with no overrides; it holds the page-size list and its selection, which
     * confirm reads back.
     */
    CommonRecyclerViewAdapter<PageSizeViewHolder, PuzzleDocument.EPageSize> adapter = new
            CommonRecyclerViewAdapter<PageSizeViewHolder, PuzzleDocument.EPageSize>() {

            };
    RecyclerView rvList;
    /**
     * The setting given here seeds every control in onCreate and is the baseline that confirm
     * compares against.
     */
    public PdfExportSettingDialog(Context context, PdfExportSetting curSetting) {
        super(context);
        setting=curSetting;
    }


    public PdfExportSettingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PdfExportSettingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogStyle();
        setContentView(R.layout.dialog_pdfexport_setting);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp =  window.getAttributes();
        DisplayMetrics outMetrics = UIUtils.getDisplayMetrics(getContext());
        // Fractions of the screen are truncated to int: on a 1080 by 2340 display the window is
        // 972 by 1638 pixels.
        lp.width = (int)(0.9 * outMetrics.widthPixels);
        lp.height = (int)(0.7 * outMetrics.heightPixels);
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        rbVertical=findViewById(R.id.rb_vertical);
        rbHorizontal=findViewById(R.id.rb_horizontal);
        // Any orientation other than EPO_Vertical checks the horizontal button.
        if(setting.orientation == EPdfOrientation.EPO_Vertical){
            rbVertical.setChecked(true);
        }else{
            rbHorizontal.setChecked(true);
        }
        shPdfpadding=findViewById(R.id.sh_pdfpadding);
        shPdfpadding.setChecked(setting.leftPadding);
        rvList = findViewById(R.id.rv_sizelist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        adapter.enableSelect(true);
        adapter.setSelectedMode(RecyclerViewAdapterBase.SelectMode.SM_SINGLEMODE);
        // The list holds every EPageSize constant in declaration order, so list positions match
        // ordinal values.
        List<PuzzleDocument.EPageSize> data = Arrays.asList(PuzzleDocument.EPageSize.values());
        adapter.setData(data);
        // idx starts at 0, so when setting.size matches no entry (for example when it is null) the
        // first page size is preselected; enum constants are unique, so at most one entry matches.
        int idx=0;
        for(int i=0;i<data.size();i++){
            if(data.get(i) == setting.size){
                idx=i;
            }
        }

        // Preselecting one row means the selected list read on confirm is not empty at the start.
        adapter.setSelected(idx,true);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {dismiss();}
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new object is built instead of editing setting so the original stays intact
                // for the equality check below.
                PdfExportSetting newSetting=new PdfExportSetting();
                if(rbHorizontal.isChecked()){
                    newSetting.orientation=EPdfOrientation.EPO_Horizontal;
                }else{
                    newSetting.orientation=EPdfOrientation.EPO_Vertical;
                }
                List<PuzzleDocument.EPageSize> seletlist = adapter.getSelectedDataList();
                // Takes the first selected size, which relies on the single-select adapter holding
                // at least one selection.
                newSetting.size = seletlist.get(0);
                newSetting.leftPadding=shPdfpadding.isChecked();
                // Saved before the comparison, so the helper receives the new setting even when
                // nothing changed or no listener is set.
                PdfSettingHelper.setCurSetting(newSetting);
                dismiss();
                // Relies on PdfExportSetting.equals; the listener is skipped when equals reports
                // no change.
                if (!setting.equals(newSetting)) {
                    if(listener != null) {
                        listener.onConfirm(newSetting);
                    }
                }

            }
        });



    }

    /**
     * Stores the listener and then shows; onCreate reads setting on first show, so setting must
     * already be non-null.
     */
    public void show(IPdfSettingListener lister){
        this.listener=lister;
        super.show();
    }


    private  void dismissDialog(){
        try {
            dismiss();
        }catch (Exception e){

        }
    }
    /**
     * Called first in onCreate because requestWindowFeature only works before setContentView.
     */
    private void setDialogStyle() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(getWindow()!=null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
