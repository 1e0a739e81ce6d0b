package com.obrora.escore.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.obrora.escore.ESBaseFragment;
import com.obrora.escore.R;
import com.obrora.escore.databinding.FragmentDocimgocrBinding;
import com.obrora.escore.http.HttpConstants;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.ui.bean.DocImgOcrRefreshEvent;
import com.obrora.escore.ui.textreg.DocPicTextRegItem;
import com.obrora.escore.ui.textreg.PicTextRegItem;
import com.obrora.escore.ui.viewhelper.CommonDocTextRegViewHelper;
import com.obrora.escore.ui.viewhelper.PurchaseViewHelper;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.IComExeResultListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the text-recognition panel of the page preview: the recognised text of a document
 * picture, editable; "check mode" shows the picture with its text areas over the text for
 * comparing; a page that was never recognised offers a "recognise" button (cloud OCR, which asks
 * to log in first). Changes to the check mode or the text are announced with
 * DocImgOcrRefreshEvent so the panel updates its toolbar.
 */
public class DocImgOcrFragment extends ESBaseFragment {
    public DocPicItemEntity docPicItemEntity;
    DocItemHelper docItemHelper;
    FragmentDocimgocrBinding docimgocrBinding;
    boolean isCheckMode = false;

    public DocImgOcrFragment() {
    }

    public DocImgOcrFragment(DocPicItemEntity docPicItemEntity) {
        this.docPicItemEntity = docPicItemEntity;
    }

    public DocImgOcrFragment(DocPicItemEntity docPicItemEntity, DocItemHelper docItemHelper) {
        this.docPicItemEntity = docPicItemEntity;
        this.docItemHelper = docItemHelper;
    }

    @Override
    protected void newRootView(LayoutInflater inflater, ViewGroup container) {
        docimgocrBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = docimgocrBinding.getRoot();
        docimgocrBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_docimgocr;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        refreshView();
    }

    void refreshView() {
        if (docimgocrBinding == null || docPicItemEntity == null) {
            return;
        }
        boolean hasText = docPicItemEntity.hasTextReg();
        docimgocrBinding.rlNoocr.setVisibility(hasText ? View.GONE : View.VISIBLE);
        docimgocrBinding.etRegcontent.setVisibility(hasText ? View.VISIBLE : View.GONE);
        if (hasText) {
            docimgocrBinding.etRegcontent.setText(docPicItemEntity.getTextData().getTextContent());
        }
        applyCheckMode();
    }

    void applyCheckMode() {
        if (docimgocrBinding == null) {
            return;
        }
        docimgocrBinding.flChecktext.setVisibility(isCheckMode ? View.VISIBLE : View.GONE);
        if (isCheckMode) {
            docimgocrBinding.fdivImg.setExtendTextData(docPicItemEntity.getTextData(), docPicItemEntity.getPreviewFilename());
            docimgocrBinding.fdivImg.loadBitmap();
        } else {
            docimgocrBinding.fdivImg.unLoad();
        }
    }

    void onViewClick(View v) {
        int id = v.getId();
        if (R.id.iv_closecheck == id) {
            setCheckMode(false);
        } else if (R.id.tv_textreg == id) {
            startTextReg();
        }
    }

    /**
     * Recognises this page's picture; the text shows when it comes back.
     */
    void startTextReg() {
        if (docPicItemEntity == null || !(getActivity() instanceof BaseActivity)) {
            return;
        }
        final BaseActivity baseActivity = (BaseActivity) getActivity();
        List<PicTextRegItem> items = new ArrayList<>();
        items.add(new DocPicTextRegItem(docPicItemEntity));
        CommonDocTextRegViewHelper.docImgTextReg(baseActivity, items, new IComExeResultListener<List<PicTextRegItem>>() {
            @Override
            public void onResult(ComExeResult<List<PicTextRegItem>> result) {
                if (result.isSuccess) {
                    refreshView();
                    EventBus.getDefault().post(new DocImgOcrRefreshEvent());
                } else if (result.commonError != null) {
                    // Out of recognitions: offer to buy more instead of only showing the error.
                    if (result.commonError.errCode == HttpConstants.ERR_NOTEXTREGTIMES.errCode) {
                        PurchaseViewHelper.startPurchaseActivity(baseActivity, PurchaseViewHelper.textregClsId);
                    } else {
                        baseActivity.showToast(result.commonError.errorTips);
                    }
                }
            }
        });
    }

    public boolean getIsCheckMode() {
        return isCheckMode;
    }

    /**
     * Check mode is only for a page that has text.
     */
    public void setCheckMode(boolean checkMode) {
        boolean newMode = checkMode && docPicItemEntity != null && docPicItemEntity.hasTextReg();
        if (newMode == isCheckMode) {
            return;
        }
        isCheckMode = newMode;
        if (isCheckMode) {
            hideSoftInput();
        }
        applyCheckMode();
        EventBus.getDefault().post(new DocImgOcrRefreshEvent());
    }

    /**
     * The text as currently edited ("" when the page has none).
     */
    public String getCurTextContent() {
        if (docimgocrBinding != null && docimgocrBinding.etRegcontent.getVisibility() == View.VISIBLE) {
            return docimgocrBinding.etRegcontent.getText().toString();
        }
        if (docPicItemEntity != null && docPicItemEntity.hasTextReg()) {
            return docPicItemEntity.getTextData().getTextContent();
        }
        return "";
    }

    /**
     * Stores the edited text in the picture's text data when it changed; with showTips a toast
     * confirms the save.
     */
    public void saveCurContent(boolean showTips) {
        if (docPicItemEntity == null || !docPicItemEntity.hasTextReg() || docimgocrBinding == null) {
            return;
        }
        String content = docimgocrBinding.etRegcontent.getText().toString();
        if (!TextUtils.equals(content, docPicItemEntity.getTextData().getTextContent())) {
            docPicItemEntity.updateTextContent(content, true);
        }
        if (showTips) {
            showToast("已保存");
        }
    }

    /**
     * Called when the panel leaves this page: check mode ends and the keyboard closes.
     */
    public void unSelected() {
        hideSoftInput();
        if (isCheckMode) {
            isCheckMode = false;
            applyCheckMode();
        }
    }

    void hideSoftInput() {
        if (docimgocrBinding == null || getContext() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(docimgocrBinding.etRegcontent.getWindowToken(), 0);
        }
        docimgocrBinding.etRegcontent.clearFocus();
    }

    @Override
    public void onDestroyView() {
        if (docimgocrBinding != null) {
            docimgocrBinding.fdivImg.unLoad();
        }
        super.onDestroyView();
    }
}
