/*
 * Asks the user for a minimum and a maximum integer and returns them through
 * IOnSectionSelectListener when OK is pressed. show(listener) stores the callback and opens the
 * dialog. Values set with setSelectedIndex before the first show prefill the fields in onCreate.
 * The OK handler checks that both fields are filled, parse as ints and keep the minimum no greater
 * than the maximum; otherwise it shows a toast and the dialog stays open.
 */
package com.obrora.escore.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrora.escore.R;
import com.obrora.escore.R2;
import com.obrora.modbase.utils.UIUtils;

public class SectionSelectDialog extends BaseDialog {
    IOnSectionSelectListener listener;
    @BindView(R2.id.et_minnum)
    EditText etMinNum;
    @BindView(R2.id.et_maxnum)
    EditText etMaxNum;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    int selectedMinIndex = 0;
    int selectedMaxIndex = 0;
    /**
     * Used only in the title text, where it is shown as the largest value.
     */
    int maxNum = 0;

    public SectionSelectDialog(Context context, int maxNum) {
        super(context);
        this.maxNum = maxNum;
    }

    public void setSelectedIndex(int minIndex, int maxIndex) {
        this.selectedMinIndex = minIndex;
        this.selectedMaxIndex = maxIndex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("区间选择(最大值" + maxNum + ")");
        // Fields are prefilled only when the two values differ. The default 0 and 0 leave them
        // empty, while 2 and 5 fill in 2 and 5.
        if (selectedMinIndex != selectedMaxIndex) {
            etMinNum.setText("" + selectedMinIndex);
            etMaxNum.setText("" + selectedMaxIndex);
        }
    }

    @OnClick({R2.id.tv_cancel, R2.id.tv_ok})
    void onViewClick(View view) {
        int id = view.getId();
        if (R.id.tv_cancel == id) {
            dismiss();
        } else if (R.id.tv_ok == id) {
            String minNumStr = etMinNum.getText().toString();
            if (minNumStr.isEmpty()) {
                showToast("请输入有效的数值");
                return;
            }
            // A value that fails to parse, such as one too large for an int, is rejected with a
            // toast.
            int minIndex = -1;
            int maxIndex = -1;
            String maxNumStr = etMaxNum.getText().toString();
            // Both fields must be non-empty before either one is parsed.
            if (maxNumStr.isEmpty()) {
                showToast("请输入有效的数值");
                return;
            }
            try {
                minIndex = Integer.valueOf(minNumStr);
            } catch (NumberFormatException ignored) {
                showToast("请输入有效的数值");
                return;
            }
            try {
                maxIndex = Integer.valueOf(maxNumStr);
            } catch (NumberFormatException ignored) {
                showToast("请输入有效的数值");
                return;
            }

            // Only ordering is checked: the values are not compared with maxNum and can be
            // negative.
            if (minIndex > maxIndex) {
                showToast("请输入正确的最小值和最大值");
                return;
            }
            // Equal values pass, so 3 and 3 reach the listener, whereas 5 and 3 were rejected
            // above. The listener runs before the dialog closes.
            listener.onSectionSelect(minIndex, maxIndex);
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sectionselectinput;
    }

    public void show(IOnSectionSelectListener listener) {
        this.listener = listener;
        show();
    }

    @Override
    public void initDialogLayout() {
        super.initDialogLayout();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 90% of the screen width, for example 972 px on a 1080 px screen.
        layoutParams.width = (int) (UIUtils.getDisplayMetrics(getContext()).widthPixels * 0.9f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    public interface IOnSectionSelectListener {
        void onSectionSelect(int minIndex, int maxIndex);
    }
}
