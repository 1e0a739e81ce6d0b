/*
 * Text-entry panel inside a container view. show fills the edit field with the inherited default
 * text, reveals the panel and raises the soft keyboard; cancel and done hide the panel and report
 * to the inherited callback. Done refuses empty input with a toast and leaves the panel open.
 */
package com.obrora.escore.floatview.imgedit;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.obrora.escore.R;
import com.obrora.escore.ui.SoftInputHelper;
import com.obrora.escore.widget.imgedit.editmainview.TextInputView;

public class TextInputFloatView extends TextInputView {

    View containerView; //文字输入view 的父View
    EditText etContent;
    FrameLayout flTextInputView;

    /**
     * Views are looked up in containerView during construction, so that view must already contain
     * the input layout.
     */
    public TextInputFloatView(View containerView)
    {
        this.containerView=containerView;
        initView();
    }

    void  initView()
    {
        etContent=(EditText)containerView.findViewById(R.id.word_et_content);
        flTextInputView= containerView.findViewById(R.id.fl_textinputview);

        containerView.findViewById(R.id.word_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                if(callback!=null)
                    callback.onInputCancel();
            }
        });
        containerView.findViewById(R.id.word_tv_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str=etContent.getText().toString();
                // TextUtils.isEmpty treats only null or zero length as empty, so a string of
                // spaces is accepted.
                if(TextUtils.isEmpty(str))
                {
                    Toast.makeText(v.getContext(),v.getContext().getResources().
                                    getString(R.string.
                                            rt_word_input_dialog_please_enter_subtitles),
                            Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // The panel hides before the callback runs, so a callback that shows it again
                    // is not undone.
                    hide();
                    if(callback!=null)
                        callback.onInputSure(str);
                }
            }
        });


    }

    @Override
    public void hide()
    {
        // The keyboard is hidden before the panel goes away so it is not left open over a hidden
        // field.
        SoftInputHelper.hideSoftInput(containerView.getContext(),etContent);
        flTextInputView.setVisibility(View.GONE);
    }


    @Override
    public  void show()
    {
        etContent.setText(defaultText);
        flTextInputView.setVisibility(View.VISIBLE);
        SoftInputHelper.lanuchSoftInput(containerView.getContext(),etContent,true);

    }




}
