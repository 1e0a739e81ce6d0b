/*
 * Presents a bottom sheet for choosing how to share documents: as images, as a PDF or as a zip
 * package. The constructors set the pages to share, the documents they come from and whether the
 * result is mailed to the user's own address. onViewClick closes the sheet and passes those three
 * values in a DocShareConfig to the matching DocShareHelper call.
 */
package com.obrora.escore.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.obrora.escore.R;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.ui.share.DocShareHelper;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class DocShareSelectDialog extends BaseDialog {
    public List<DocPicItemEntity> preSharedItems = new ArrayList<>();
    public ArrayList<DocItemEntity> docItemEntities;
    boolean isShareMyEMail = false;
    Activity activity;

    public DocShareSelectDialog(Activity activity, final DocPicItemEntity picItem, final DocItemEntity docItem, boolean isShareMyEMail) {
        super(activity);
        this.activity = activity;
        // Wraps the single page and the single document in one-element lists.
        this.preSharedItems = new ArrayList<DocPicItemEntity>() {{
            add(picItem);
        }};
        this.docItemEntities = new ArrayList<DocItemEntity>() {{
            add(docItem);
        }};
        this.isShareMyEMail = isShareMyEMail;
    }

    public DocShareSelectDialog(Activity activity, List<DocPicItemEntity> picItems, ArrayList<DocItemEntity> docItem, boolean isShareMyEMail) {
        super(activity);
        this.activity = activity;
        // Keeps the caller's lists as passed, so any later change the caller makes to them is seen
        // when a share starts.
        this.preSharedItems = picItems;
        this.docItemEntities = docItem;
        this.isShareMyEMail = isShareMyEMail;
    }

    public DocShareSelectDialog(Activity activity, final DocItemEntity docItem) {
        // Shares every page of the document. The page list is copied into a new ArrayList, so
        // later additions or removals in docItem.picItemList do not change what is shared.
        this(activity, new ArrayList<>(docItem.picItemList), new ArrayList<DocItemEntity>() {{
            add(docItem);
        }}, false);
    }

    public DocShareSelectDialog(Activity activity, final DocItemEntity docItem, boolean isShareMyEMail) {
        this(activity, new ArrayList<>(docItem.picItemList), new ArrayList<DocItemEntity>() {{
            add(docItem);
        }}, isShareMyEMail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_docshareselect;
    }

    @Override
    public void initDialogLayout() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full-width sheet pinned to the bottom, with its height taken from the content and the
        // same animation style as the document action sheet.
        lp.width = UIUtils.getDisplayMetrics(getContext()).widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @OnClick({R.id.ll_imgshare, R.id.ll_pdfshare, R.id.ll_zipshare})
    void onViewClick(View v) {
        // Dismisses first for every format; each branch then builds a fresh config from the same
        // lists and mail flag.
        dismiss();
        int vId = v.getId();
        if (R.id.ll_imgshare == vId) {
            DocShareHelper.shareForImg(activity, new DocShareHelper.DocShareConfig(preSharedItems, docItemEntities).setMailToMyself(isShareMyEMail));
        } else if (R.id.ll_pdfshare == vId) {
            // The PDF option goes through startPdfViewForShare rather than a direct share call.
            DocShareHelper.startPdfViewForShare(activity, new DocShareHelper.DocShareConfig(preSharedItems, docItemEntities).setMailToMyself(isShareMyEMail));
        } else if (R.id.ll_zipshare == vId) {
            DocShareHelper.shareForZipPkg(activity, new DocShareHelper.DocShareConfig(preSharedItems, docItemEntities).setMailToMyself(isShareMyEMail));
        }
    }
}
