/*
 * Collects one piece of text in a dialog sized to 90% of the screen width, and opens the soft
 * keyboard once the dialog is shown. Done is refused with a toast while the field is empty.
 * Otherwise Done and Cancel both dismiss the dialog first and then report to a weakly held
 * callback, with the text or as a cancel. A default text may be supplied before or after creation.
 */
package com.obrora.escore.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obrora.escore.R;
import com.obrora.escore.ui.SoftInputHelper;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.UIUtils;

import java.lang.ref.WeakReference;

public class RTTextInputDialog extends Dialog implements View.OnClickListener {

    private EditText mEtContent;
    private TextView mTvCancel, mTvSure;
    /**
     * Held weakly, so the dialog does not keep the callback alive, and the caller must hold it
     * elsewhere. setOnWordInputCallback must run before either button is pressed, because the
     * click paths call get() on this reference directly.
     */
    private WeakReference<OnWordInputCallback> mWefCallback;

    public RTTextInputDialog(Context context) {
        super(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects requestWindowFeature once
        // content has been added.
        setDialogStyle();
        setContentView(R.layout.fragment_input_word);
        mTvCancel = findViewById(R.id.word_tv_cancel);
        mTvCancel.setOnClickListener(this);
        mTvSure = findViewById(R.id.word_tv_done);
        mTvSure.setOnClickListener(this);
        mEtContent = findViewById(R.id.word_et_content);
        // Applies a default text that was stored by setDefaultText before this view existed.
        if (!TextUtils.isEmpty(mDefaultText)) {
            mEtContent.setText(mDefaultText);
        }
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The keyboard is requested on show rather than here, because the EditText has to
                // be on screen for it to take focus.
                SoftInputHelper.lanuchSoftInput(getContext(), mEtContent, true);
            }
        });
    }
    private void setDialogStyle() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            Window window = getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = this.getWindow();
        if (window != null) {
            ViewGroup.LayoutParams layoutParams = window.getAttributes();
            // Recomputed on every start: a 1080 px wide screen gives 1080 × 0.9 = 972 px, while
            // the height wraps the content.
            layoutParams.width = (int)(UIUtils.getScreenSize(getContext()).width * 0.9);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(layoutParams.width, layoutParams.height);
        }
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.word_tv_cancel) {
            onClickCancel();
        } else if (id == R.id.word_tv_done) {
            // Only zero length is rejected; a field holding just spaces still passes to
            // onClickSure.
            if (TextUtils.isEmpty(mEtContent.getText().toString())) {
                Toast.makeText(view.getContext(), LanMgr.getString(R.string.pleaseinputantitheftsign), Toast.LENGTH_SHORT).show();
                return;
            }
            onClickSure();
        }
    }

    private void onClickCancel() {
        // The field is cleared before dismissing, so a later show of the same instance opens
        // empty.
        mEtContent.setText("");
        dismissDialog();
        if (mWefCallback.get() != null) {
            mWefCallback.get().onInputCancel();
        }
    }

    private void onClickSure() {
        // The text is read before dismissing, and that string is what the callback receives.
        String content = mEtContent.getText().toString();
        dismissDialog();
        if (mWefCallback.get() != null) {
            mWefCallback.get().onInputSure(content);
        }
    }

    private void dismissDialog() {
        // Any exception from dismiss is swallowed so that the callback after it still runs.
        try {
            dismiss();
        } catch (Exception e) {

        }
    }

    public void setOnWordInputCallback(OnWordInputCallback callback) {
        mWefCallback = new WeakReference<>(callback);
    }

    private static final String TAG = "RTTextInputDialog";
    private String mDefaultText;

    /**
     * A null argument is ignored and keeps the previous value. Before onCreate the value is only
     * stored and applied there; after onCreate it is also posted to the EditText's message queue.
     */
    public void setDefaultText(String defaultText) {
        Log.i(TAG, "setDefaultText: defaultText  = " + defaultText);
        if (defaultText != null) {
            mDefaultText = defaultText;
            if (mEtContent != null) {
                mEtContent.post(new Runnable() {
                    @Override
                    public void run() {
                        mEtContent.setText(defaultText);
                    }
                });
            }
        }
    }
}
