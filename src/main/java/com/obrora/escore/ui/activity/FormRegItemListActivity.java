/*
 * Opens the spreadsheet produced for a recognized form. The form entity arrives through an
 * in-process stash key, and only its first picture entry's spreadsheet and picture paths are used.
 * The file is opened on a worker thread, and the views are built back on the UI thread. Each sheet
 * gets an ExcelViewContext; a horizontal single-select tab strip switches which one the ExcelView
 * shows, and tapping a cell opens an edit dialog. A toggleable overlay shows the source picture
 * next to the table. The ExcelHelper stays open for the life of the screen and is closed during
 * teardown.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityFormRegItemListBinding;
import com.obrora.escore.model.form.bean.FormItemEntity;
import com.obrora.escore.model.form.bean.FormPicItemEntity;
import com.obrora.escore.model.textreg.ExcelHelper;
import com.obrora.escore.ui.MainTabMgr;
import com.obrora.escore.ui.dialog.ModifyCellDialog;
import com.obrora.escore.ui.dialog.PopWindWrap;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.widget.excel.ExcelView;
import com.obrora.escore.widget.excel.ExcelViewContext;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IDialogConfirmListener;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnItemSelectedListener;
import com.obrora.modbase.adapter.RecyclerViewAdapterBase;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;

@Route(path = "/app/FormRegItemListActivity")
public class FormRegItemListActivity extends ESBaseActivity {
    /**
     * Created in onCreate only after the form checks pass. It is opened on the worker thread and
     * closed in onPreOnDestroyBeforOnStart.
     */
    ExcelHelper excelHelper;
    ActivityFormRegItemListBinding formRegItemListBinding;
    FormItemEntity formItem;
    FormPicItemEntity formPicItemEntity;
    CommonRecyclerViewAdapter<SheetIndexViewHolder, ExcelViewContext> adapter = new CommonRecyclerViewAdapter<SheetIndexViewHolder, ExcelViewContext>() {
    };

    /**
     * Each tab is labeled with the character 表 followed by its 1-based position, so position 0
     * shows "表1".
     */
    public static class SheetIndexViewHolder extends CommonViewHolder<ExcelViewContext> {
        TextView tvSheetIndex;

        public SheetIndexViewHolder(View itemView) {
            super(itemView);
            setRootWrapContent();
            tvSheetIndex = itemView.findViewById(R.id.tv_sheetindex);
            tvSheetIndex.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Always passes true, so a tap requests selection rather than a toggle.
                    selectedAdapter.setSelected(getAdapterPosition(), true);
                }
            });
        }

        @Override
        protected void updateView() {
            tvSheetIndex.setText("表" + (getAdapterPosition() + 1));
            // The tab is highlighted only when selection is enabled and this position is the
            // selected one.
            if (selectedAdapter.isEnableSelected() && selectedAdapter.isSelected(getAdapterPosition())) {
                tvSheetIndex.setSelected(true);
            } else {
                tvSheetIndex.setSelected(false);
            }
        }

        @Override
        protected int getLayouId() {
            return R.layout.rvitem_sheetindex;
        }
    }

    @Override
    public void onSetContentView() {
        formRegItemListBinding = DataBindingUtil.setContentView(this, getLayoutID());
        formRegItemListBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected void onPreOnDestroyBeforOnStart() {
        super.onPreOnDestroyBeforOnStart();
        // The null check covers the early finish() paths in onCreate, which leave excelHelper
        // unset.
        if (excelHelper != null) {
            excelHelper.closeFile();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formItem = (FormItemEntity) ExtraDataInProcessHelper.getDataFromIntent(getIntent());
        if (formItem == null) {
            finish();
            return;
        }
        // A form with no picture entries closes the screen with a toast, since there is no
        // spreadsheet to open.
        if (formItem.formPicItem.isEmpty()) {
            showToast("无表格");
            finish();
            return;
        }
        formPicItemEntity = formItem.formPicItem.get(0);
        MainTabMgr.setCurTablType(MainTabMgr.formTab);

        LinearLayoutManager sheetIndexLM = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        formRegItemListBinding.rvSheets.setLayoutManager(sheetIndexLM);
        formRegItemListBinding.rvSheets.setAdapter(adapter);

        formRegItemListBinding.tvFormname.setText(formItem.getFormName());
        excelHelper = new ExcelHelper(formPicItemEntity.getExcelFilepath());
        // openFile runs in run(), off the UI thread, and every view update is posted back through
        // runOnUiThread.
        new AsynWrapViewHelper(this, "") {
            @Override
            public void run() {
                CommonError err = excelHelper.openFile();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An errCode of 0 means the file opened. Anything else closes the screen
                        // and shows the error tip.
                        if (err.errCode == 0) {
                            ArrayList<ExcelViewContext> excelViewContexts = new ArrayList<>();
                            for (ExcelHelper.ExcelSheet sheet : excelHelper.getExcelSheets()) {
                                ExcelViewContext excelViewContext = new ExcelViewContext(excelHelper, sheet);
                                excelViewContexts.add(excelViewContext);
                            }
                            adapter.setData(excelViewContexts);
                            // Selection is configured before it is enabled. The listener acts only
                            // on selected == true, so the deselect events from single-select mode
                            // are ignored.
                            adapter.setInitSelectedIndex(0);
                            adapter.setSelectedMode(RecyclerViewAdapterBase.SelectMode.SM_SINGLEMODE);
                            adapter.enableSelect(true);
                            adapter.setOnItemSelectedListener(new OnItemSelectedListener<ExcelViewContext>() {
                                @Override
                                public void onItemSelected(ExcelViewContext item, boolean selected) {
                                    if (selected) {
                                        formRegItemListBinding.evlView.setExcelViewContext(item);
                                    }
                                }
                            });
                            // The first sheet is shown explicitly; a file with no sheets leaves
                            // the view empty.
                            if (!excelViewContexts.isEmpty()) {
                                formRegItemListBinding.evlView.setExcelViewContext(excelViewContexts.get(0));
                            }
                            formRegItemListBinding.evlView.setCellClickListener(new ExcelView.IOnCellClickListener() {
                                @Override
                                public void onCellClick(ExcelHelper.ExcelCell cell) {
                                    new ModifyCellDialog(FormRegItemListActivity.this, cell).show(new IDialogConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // After the dialog confirms an edit, the view is
                                            // redrawn to show the changed cell.
                                            formRegItemListBinding.evlView.postInvalidate();
                                        }
                                    });
                                }
                            });
                            // The picture overlay starts visible once the sheets are loaded.
                            initCheckView();
                        } else {
                            finish();
                            showToast(err.errorTips);
                        }
                    }
                });
            }
        };
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_form_reg_item_list;
    }

    public void onViewClick(View v) {
        int id = v.getId();
        if (R.id.tv_more == id) {
            showMoreDialog(v);
        } else if (R.id.iv_save == id) {

        } else if (R.id.tv_shared == id) {

        } else if (R.id.iv_close == id) {
            hideCheckImg();
        } else if (R.id.tv_check == id) {
            // tv_check toggles the overlay according to its current visibility.
            if (formRegItemListBinding.frCheckcontaner.getVisibility() == View.VISIBLE) {
                hideCheckImg();
            } else {
                displayCheckImg();
            }
        }
    }

    void showMoreDialog(View view) {
        new PopWindWrap(this, R.layout.popupwin_textregitemlist_more, new PopWindWrap.IPopupShowConfigCallback() {
            @Override
            public void initView(PopWindWrap popWindWrap, View popupView) {
                popupView.findViewById(R.id.tv_check).setOnClickListener(popWindWrap);
                // The x offset is the anchor's width plus 6dp minus the popup's width, and the y
                // offset is the anchor's height. For example, a 300px popup, a 100px anchor and
                // 6dp = 18px give x = -182.
                popWindWrap.setLocation(view, -popupView.getMeasuredWidth() + view.getWidth() + UIUtils.dip2px(getBaseContext(), 6), view.getHeight());
            }

            @Override
            public void onViewClick(PopWindWrap popWindWrap, View view) {
                int id = view.getId();
                if (R.id.tv_check == id) {
                    popWindWrap.dismiss();
                    displayCheckImg();
                }
            }
        });
    }

    void initCheckView() {
        displayCheckImg();
    }

    /**
     * Shows the overlay, loads the picture from its path, and tints tv_check with the theme color
     * to mark it active.
     */
    public void displayCheckImg() {
        formRegItemListBinding.frCheckcontaner.setVisibility(View.VISIBLE);
        formRegItemListBinding.ivPic.setImgFilepath(formPicItemEntity.getPicFilepath());
        formRegItemListBinding.tvCheck.setTextColor(getResources().getColor(R.color.main_theme_color1));
    }

    public void hideCheckImg() {
        formRegItemListBinding.frCheckcontaner.setVisibility(View.GONE);
        // The picture is unloaded while hidden and reloaded from its path on the next display.
        formRegItemListBinding.ivPic.unLoad();
        formRegItemListBinding.tvCheck.setTextColor(getResources().getColor(R.color.white));
    }
}
