/*
 * Shows the recognised text of the current screenshot over its image, and lets the user copy all
 * of it or edit and copy one text block. initView takes the recognition item from
 * ScreenShotTextRegMgr, gives its extended text data to the TextAreaImageView and registers this
 * class for item taps. A tap opens the fl_textitemmode overlay filled with that block's text. OK
 * writes the edited value back into the same extended text data, and Copy copies it and closes the
 * overlay.
 */
package com.obrora.escore.floatview.textreg;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.obrora.escore.CommonHelper;
import com.obrora.escore.R;
import com.obrora.escore.floatview.model.ScreenShotTextRegMgr;
import com.obrora.escore.http.bean.RegTextItem;
import com.obrora.escore.model.Bean.ImgSet;
import com.obrora.escore.widget.TextAreaImageView;
import com.obrora.modbase.BaseApplication;

public class ComTextMainView implements TextAreaImageView.IOnItemClickListener {
    View rootView;
    TextRegMainFloatView regMainFloatView;
    TextAreaImageView taivImg;
    FrameLayout flTextItemMode;
    ImgSet.ImgSetItem textRegPicItem;
    EditText etValue;
    public ComTextMainView(TextRegMainFloatView regMainFloatView){
        this.regMainFloatView = regMainFloatView;
        initView();
    }

    void initView(){
        // Read once at construction, so this view must be built after recognition has succeeded,
        // as TRMainView does in its success callback.
        textRegPicItem = ScreenShotTextRegMgr.getInstance().getRegItem();
        rootView = View.inflate(regMainFloatView.getContext(), R.layout.view_comtextmain,null);
        taivImg = (TextAreaImageView) rootView.findViewById(R.id.iv_img);
        taivImg.setExtendTextData(textRegPicItem.getPicExtendTextData(),textRegPicItem.imgFilename);
        taivImg.setItemClickListener(this);
        rootView.findViewById(R.id.itv_copyall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonHelper.copyToClipBoard(BaseApplication.getInstance(),textRegPicItem.getPicExtendTextData().getTextContent());
            }
        });
        flTextItemMode = (FrameLayout) rootView.findViewById(R.id.fl_textitemmode);
        flTextItemMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dimissDialog();

            }
        });
        etValue = (EditText) rootView.findViewById(R.id.et_value);
        // An empty listener still makes the dialog box clickable, so taps inside it are consumed
        // there rather than falling through to views beneath it.
        rootView.findViewById(R.id.ll_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public View getView() {
        return rootView;
    }

    void dimissDialog(){
        flTextItemMode.setVisibility(View.GONE);
    }

    @Override
    public void onTextItemClick(RegTextItem regTextItem) {
        flTextItemMode.setVisibility(View.VISIBLE);
        // Listeners are set again on every item tap, so each handler captures the item tapped last
        // and replaces the handler from the previous tap.
        rootView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textRegPicItem.getPicExtendTextData().updateText(regTextItem,etValue.getText().toString());
            }
        });
        rootView.findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonHelper.copyToClipBoard(BaseApplication.getInstance(),etValue.getText().toString());
                dimissDialog();
            }
        });
        etValue.setText(regTextItem.text);
    }
}
