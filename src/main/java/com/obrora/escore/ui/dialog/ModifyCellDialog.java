/*
 * Edits the value of one ExcelCell. onCreate loads the cell's value into the field. OK writes the
 * field back into the cell and then calls the optional listener, copy puts the field's text on the
 * clipboard, and cancel leaves the cell unchanged. All three buttons close the dialog. The window
 * is 80% of the display width and wraps its content in height.
 */
package com.obrora.escore.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrora.escore.CommonHelper;
import com.obrora.escore.R;
import com.obrora.escore.model.textreg.ExcelHelper;
import com.obrora.modbase.IDialogConfirmListener;
import com.obrora.modbase.utils.UIUtils;

public class ModifyCellDialog extends BaseDialog {
    ExcelHelper.ExcelCell excelCell;
    @BindView(R.id.et_value)
    EditText etValue;
    public ModifyCellDialog(@NonNull Context context, ExcelHelper.ExcelCell cell) {
        super(context);
        excelCell = cell;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preloading the current value means OK with no edits writes the same text back.
        etValue.setText(excelCell.getValue());
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok, R.id.tv_copy})
    public void onViewClick(View view) {
        int cliID = view.getId();
        if(R.id.tv_cancel == cliID) {
            dismiss();
        }else if(R.id.tv_ok == cliID) {
            dismiss();
            // The field is still readable after dismiss, so the order of these two steps does not
            // lose the text.
            excelCell.setValue(etValue.getText().toString());
            // The listener is optional; with none set, the cell is still updated.
            if(listener != null) {
                listener.onConfirm();
            }
        }else if(R.id.tv_copy == cliID) {
            dismiss();
            // Copies the text now in the field, unsaved edits included, without changing the cell.
            CommonHelper.copyToClipBoard(getContext(), etValue.getText().toString(), true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dilaog_modifycell;
    }

    IDialogConfirmListener listener = null;
    /**
     * Sets the listener before showing so OK can report to it.
     */
    public void show(IDialogConfirmListener listener) {
        this.listener = listener;
        show();
        
    }

    @Override
    public void initDialogLayout() {
        super.initDialogLayout();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = UIUtils.getDisplayMetrics(getContext());
        params.width = (int) ((dm.widthPixels) * 0.8f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
