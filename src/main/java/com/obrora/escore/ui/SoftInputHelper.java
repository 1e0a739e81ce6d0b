/*
 * Shows or hides the soft keyboard for an EditText; showing is deferred by 200 ms through
 * ModelHander and focuses the field first, because the input method attaches to the focused view.
 */
package com.obrora.escore.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.obrora.modbase.ModelHander;

public class SoftInputHelper {
    /**
     * 启动手机键盘
     * @param context
     * @param editText
     */
    public static void lanuchSoftInput(final Context context, final EditText editText, final boolean selectall){
        ModelHander.runOnUiThreadDelay(new Runnable() {
            @Override
            public void run() {
                int length = editText.getText().toString().length();
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                // The caret moves to the end first; when selectall is true, selectAll then
                // replaces that caret with a selection of the whole text.
                editText.setSelection(length);
                if(selectall) {
                    editText.selectAll();
                }

                InputMethodManager inputManager =
                        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 200);
    }

    public static void hideSoftInput(Context context, EditText editText){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the field's window token, so the field must be attached to the window whose
        // keyboard is hidden.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //隐藏键盘
    }
}
