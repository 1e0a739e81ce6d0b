/*
 * Shows the current credential entity's page images in a swipeable pager, with per-page actions
 * such as share, edit, sign, annotate, OCR, save and replace. onCreate injects the launch extras
 * and loads the item list once, closing the screen if it is empty. It then builds MyPagerAdapter
 * with one zoomable view per item and opens on the page whose id matches initSelectedId. Every
 * action works on getCurItem(), which reads the pager's current position, while onSelectItem keeps
 * the page counter and OCR-result button in step with it. A single tap slides the header and
 * footer away or back, and an album import arriving in onActivityResult replaces the current page
 * through CredRetakeHelperProxy before opening the editor.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Size;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityCredPhotosPreviewBinding;
import com.obrora.escore.http.HttpConstants;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocPicAnnotationMgr;
import com.obrora.escore.model.IDetectTaskObserver;
import com.obrora.escore.model.credentials.CredRetakeHelperProxy;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.useranalysis.DocScannActionReport;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.dialog.AddRemarksDialog;
import com.obrora.escore.ui.dialog.DocShareSelectDialog;
import com.obrora.escore.ui.dialog.IRemarkUpdateListener;
import com.obrora.escore.ui.dialog.SaveToWindSettingDialog;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.ui.share.ESDocShareHelper;
import com.obrora.escore.ui.textreg.DocPicTextRegItem;
import com.obrora.escore.ui.textreg.PicTextRegItem;
import com.obrora.escore.ui.viewhelper.CommonDocTextRegViewHelper;
import com.obrora.escore.ui.viewhelper.PurchaseViewHelper;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.ImageViewTouchEx;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.IComExeResultListener;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/CredPhotosPreviewActivity")
public class CredPhotosPreviewActivity extends ESBaseActivity {

    /**
     * Id of the page to open on. -1 means none was given, so the pager starts at position 0.
     */
    long initSelectedId = -1;

    /**
     * When true, onCreate opens the remarks dialog for the initially selected page.
     */
    boolean showRemarksContent = false;


    ActivityCredPhotosPreviewBinding credPhotosPreviewBinding;
    MyPagerAdapter pagerAdapter;
    /**
     * Holds the latest "more" popup. Its entries' click handlers dismiss it through this field, so
     * it is assigned before the popup is shown.
     */
    PopupWindow popupWindow;

    /**
     * Extra keys; their strings match the ones the injector reads.
     */
    public static final String SELECTITEMID = "SELECTITEMID";
    public static final String SHOWREMARKSCONTENT = "SHOWREMARKSCONTENT";

    @Override
    public void onSetContentView() {
        credPhotosPreviewBinding = DataBindingUtil.setContentView(this, getLayoutID());
        // Routes every click bound in the layout to onViewClicked.
        credPhotosPreviewBinding.setOnViewCliker(this::onViewClicked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the selection lookup and the remarks check below, because it fills
        // initSelectedId and showRemarksContent from the Intent.
        ARouter.getInstance().inject(this);
        picItemEntities = getPicItems();
        // An empty list would leave getCurItem nothing to index, so the screen toasts and
        // finishes, and the return skips all pager setup.
        if(picItemEntities.size()==0){
            ToastUtil.showToast(BaseApplication.getInstance(), LanMgr.getString(R.string.docmentisempty));
            finish();
            return;
        }
        pagerAdapter = new MyPagerAdapter();
        credPhotosPreviewBinding.vpPhotoview.setAdapter(pagerAdapter);
        credPhotosPreviewBinding.vpPhotoview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resets the zoom and pan of the page just left, so it shows fitted when the user
                // comes back. This is skipped on the first selection (mPreviousPos is -1) and when
                // the same page is reported again.
                if (mPreviousPos != -1 && mPreviousPos != position) {
                    pagerAdapter.resetImageView(mPreviousPos);
                }
                onSelectItem(position);
                mPreviousPos = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Linear search by id that falls back to 0 when no id was given or none matches. Example:
        // ids [7, 12, 30] with initSelectedId 12 give selpos 1.
        int selpos = 0;
        if (initSelectedId != -1) {
            for (int i = 0; i < picItemEntities.size(); i++) {
                if (picItemEntities.get(i).id == initSelectedId) {
                    selpos = i;
                    break;
                }
            }
        }
        credPhotosPreviewBinding.vpPhotoview.setCurrentItem(selpos);
        // Called directly because ViewPager does not fire onPageSelected when the requested item
        // is already current (selpos 0). Without this call the counter and OCR button would stay
        // unset.
        onSelectItem(selpos);
        // Recording the start page lets the first swipe reset its zoom.
        mPreviousPos = selpos;

        if (showRemarksContent) {
            // Opens the remarks dialog at once for the selected page; both listener callbacks do
            // nothing here.
            AddRemarksDialog.showRemarksDialog(this, getCurItem(), new IRemarkUpdateListener() {
                @Override
                public void onRemarkUpdate() {

                }

                @Override
                public void onReplaceRemarkImg() {

                }
            });
        }

    }

    /**
     * Position last handled as selected; it stays -1 until onCreate sets it.
     */
    protected int mPreviousPos = -1;

    /**
     * Snapshot taken once in onCreate. The adapter's count, its views and getCurItem all index
     * into this list.
     */
    ArrayList<DocPicItemEntity> picItemEntities = null;

    public ArrayList<DocPicItemEntity> getPicItems() {
        // Reads from whichever credential entity CredentialsEntityMgr currently holds, so that
        // entity must be set before this screen starts.
        return CredentialsEntityMgr.getInstance().getCurEntity().getDocPicItemList(false);
    }

    DocPicItemEntity getCurItem() {
        // Indexes the snapshot with the pager's live position, so every toolbar action targets the
        // page on screen.
        DocPicItemEntity itemEntity = picItemEntities.get(credPhotosPreviewBinding.vpPhotoview.getCurrentItem());
        return itemEntity;
    }

    ImageView getCurImageView() {
        // Returns null when the position lies outside the adapter's view list; refreshCurrentItem
        // checks for this.
        ImageView imageView = pagerAdapter.getImageView(credPhotosPreviewBinding.vpPhotoview.getCurrentItem());
        return imageView;
    }

    void onSelectItem(int pos) {
        // The counter is 1-based: position 2 of 5 pages shows "3/5". The OCR-result button is
        // shown only when the current item already has recognized text.
        credPhotosPreviewBinding.tvPagenums.setText((pos + 1) + "/" + picItemEntities.size());
        credPhotosPreviewBinding.tvOcrtext.setVisibility(getCurItem().hasTextReg() ? View.VISIBLE : View.GONE);
    }

    void displayItem(DocPicItemEntity item, ImageView imageView) {
        // Loads the preview file at its own pixel size and fits it into the view. Skipping Glide's
        // memory cache makes a reload of the same path read the file again rather than reuse a
        // bitmap held in memory.
        Size imgSize = ESBitmapUtils.getImgSize(item.getPreviewFilename());
        Glide.with(this).load(item.getPreviewFilename()).override(imgSize.getWidth(), imgSize.getHeight()).fitCenter().skipMemoryCache(true).into(imageView);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_cred_photos_preview;
    }

    /**
     * Dispatches by view id; each branch works on the page currently shown.
     */
    public void onViewClicked(View view) {
        int vid = view.getId();
        if (R.id.iv_shared == vid) {
            // The last argument is false here and true when the share dialog is opened from the
            // popup's email entry.
            new DocShareSelectDialog(this, getCurItem(), CredentialsEntityMgr.getInstance().getCurEntity().getItemEntity(), false).show();
        } else if (R.id.tv_autocrop == vid) {
            // The edit screen is opened only after the current item is set on the entity as the
            // item needing edit.
            CredentialsEntityMgr.getInstance().getCurEntity().setDocPicItemNeedEdit(getCurItem());
            ARouter.getInstance().build("/app/CredImgEditActivity").navigation();
        } else if (R.id.tv_remarks == vid) {
            AddRemarksDialog.showRemarksDialog(this, getCurItem(), new IRemarkUpdateListener() {
                @Override
                public void onRemarkUpdate() {

                }

                @Override
                public void onReplaceRemarkImg() {

                }
            });
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonAddRemarkClick);
        } else if (R.id.tv_addsignature == vid) {
            // The signature screen gets its page through DocPicAnnotationMgr, so the item is set
            // before navigating.
            DocPicAnnotationMgr.getInstance().setAnnotationPicItem(getCurItem());
            ARouter.getInstance().build("/app/ImgAddSignatureActivity").navigation();
            DocScannActionReport.getInstance().reportEvent(DocScannActionReport.DocImgAddSignClick);
        } else if (R.id.tv_itemsavetoalbum == vid)

        {
            // The album file name is the document name plus the 1-based page number. Example:
            // position 1 of a document named "Passport" gives "Passport(2).jpg".
            FileSaveHelper.copyImgfileToAlbum(getCurItem().getPreviewFilename(), CredentialsEntityMgr.getInstance().getCurEntity().getItemEntity().getDocName() + "(" + (credPhotosPreviewBinding.vpPhotoview.getCurrentItem() + 1) + ").jpg", true);
        } else if (R.id.iv_more == vid)

        {
            showMorePopWin(view);
        } else if (R.id.tv_fullpreview == vid)

        {
            // Toggles on the isLandScape flag this screen keeps, not on the device's measured
            // orientation.
            if (isLandscape()) {
                switchToPortrait();
            } else {
                switchToLandscape();
            }
        } else if (R.id.iv_itemstopc == vid)

        {
            // Sends only the current page's preview file, labeled with the document name.
            SaveToWindSettingDialog saveToWindSettingDialog = new SaveToWindSettingDialog(this);
            List<String> files = new ArrayList<>();
            files.add(getCurItem().getPreviewFilename());
            saveToWindSettingDialog.setData(files, CredentialsEntityMgr.getInstance().getCurEntity().getItemEntity().getDocName());
            saveToWindSettingDialog.show();
        } else if (R.id.tv_imgannotation == vid)

        {
            // Same hand-off as the signature branch: the page is set on DocPicAnnotationMgr before
            // opening the annotation screen.
            DocPicAnnotationMgr.getInstance().setAnnotationPicItem(getCurItem());
            ARouter.getInstance().build("/app/ImgAnnotationActivity").navigation();
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonImgAnnotationClick);
        } else if (R.id.fl_ocr == vid)

        {
            // Wrapped in a Runnable so the direct path and the path after the re-recognition
            // prompt both start the same request.
            Runnable taskRunable = new Runnable() {
                @Override
                public void run() {
                    CommonDocTextRegViewHelper.docImgTextReg(CredPhotosPreviewActivity.this, new ArrayList<PicTextRegItem>() {{
                        add(new DocPicTextRegItem(getCurItem()));
                    }}, new IComExeResultListener<List<PicTextRegItem>>() {
                        @Override
                        public void onResult(ComExeResult<List<PicTextRegItem>> result) {
                            // Opens the OCR result screen only on success with at least one
                            // result. The item is stashed in process and only its long key travels
                            // in the extra.
                            if (result.data != null && !result.data.isEmpty() && result.isSuccess) {
                                ARouter.getInstance().build("/app/CredOcrResultActivity").withLong("ExtraDataInProcessKey", ExtraDataInProcessHelper.stashData(getCurItem())).navigation();
                            } else if (result.commonError != null) {
                                // A used-up text-recognition allowance (the ERR_NOTEXTREGTIMES
                                // code) opens the purchase screen; any other error shows its tip
                                // text. A failure without commonError shows nothing.
                                if (result.commonError.errCode == HttpConstants.ERR_NOTEXTREGTIMES.errCode) {
                                    PurchaseViewHelper.startPurchaseActivity(getBaseActivity(), PurchaseViewHelper.textregClsId);
                                } else {
                                    showToast(result.commonError.errorTips);
                                }

                            }
                        }
                    });
                }
            };

            // Pages that already have text need confirmation. Confirming clears the stored text
            // before recognition runs again; declining runs nothing.
            if (getCurItem().hasTextReg()) {
                CommonDialogHelper.showTipDialog(this, "此图片已经识别过，是否消除记录并重新识别?", new CommonDialogHelper.IDialogListener() {
                    @Override
                    public void onComfirm() {
                        getCurItem().clearTextData(true);
                        taskRunable.run();
                    }
                });
            } else {
                taskRunable.run();
            }
        } else if (R.id.tv_ocrtext == vid)

        {
            // Guards the case where the button is tapped without recognized text; onSelectItem
            // normally hides the button then.
            if (getCurItem().hasTextReg()) {
                ARouter.getInstance().build("/app/CredOcrResultActivity").withLong("ExtraDataInProcessKey", ExtraDataInProcessHelper.stashData(getCurItem())).navigation();
            }
        }
    }

    void showMorePopWin(View view) {
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popupwin_credpicitem_more,
                null);
        // Measuring with unspecified specs (0, 0) gives the popup's wrap-content width, which the
        // position math below needs before the popup is shown.
        popupView.measure(0, 0);
        popupView.findViewById(R.id.tv_emailmyself).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The share dialog opens only through checkAndSetMail's callback, with the email
                // flag set to true.
                ESDocShareHelper.checkAndSetMail(CredPhotosPreviewActivity.this, new ESDocShareHelper.IMailCheckToShow() {
                    @Override
                    public void onShowTodo() {
                        new DocShareSelectDialog(CredPhotosPreviewActivity.this, getCurItem(), CredentialsEntityMgr.getInstance().getCurEntity().getItemEntity(), true).show();
                    }
                });
            }
        });
        popupView.findViewById(R.id.tv_retake).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                // Stores the current page index as the entity's retake index and selects the
                // credentials label type before opening the camera.
                CredentialsEntityMgr.getInstance().getCurEntity().setRetakeIndex(credPhotosPreviewBinding.vpPhotoview.getCurrentItem());
                ESDocLabelMgr.setCurLabelType(ESDocLabelMgr.credentialsLable);
                ARouter.getInstance().build("/app/CameraActivity").navigation();
            }
        });
        popupView.findViewById(R.id.tv_importreplace).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Single-image album import whose result comes back to onActivityResult under
                // REQUEST_IMAGE.
                AlbumImportUtils.startAlbumImportActivity(CredPhotosPreviewActivity.this, new AlbumImportUtils.ImportConfig(ActivityRouterConstant.REQUEST_IMAGE).setDisplayPreProcessOption(false).setIsCheckExistInApp(true).setMaxNums(1));
            }
        });
        // A new popup is built on each tap and replaces the field's earlier one.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        popupWindow.setFocusable(true);
        // Aligns the popup's right edge with the anchor's right edge, then shifts it right by 16dp
        // (-4 + 20) and up from the anchor's bottom by 16dp (+4 - 20). Example at density 1: an
        // anchor at x 900, 100 wide, with a 300-pixel popup gives x = 900 - 300 + 100 + 16 = 716.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                location[0] - popupView.getMeasuredWidth() + view.getWidth()
                - UIUtils.dip2px(CredPhotosPreviewActivity.this, 4) + UIUtils.dip2px(CredPhotosPreviewActivity.this, 20), location[1] + view.getHeight()
                + UIUtils.dip2px(CredPhotosPreviewActivity.this, 4) - UIUtils.dip2px(CredPhotosPreviewActivity.this, 20));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }



   /**
    * Tracks the orientation this screen requested; the toggle button and the back key both read
    * it.
    */
   boolean isLandScape = false;
    public boolean isLandscape(){
        return isLandScape;
    }
    public void switchToLandscape(){
        isLandScape = true;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The button now offers the opposite orientation, with a matching icon and label.
        credPhotosPreviewBinding.tvFullpreview.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.ic_device_portrait_24),null,null);
        credPhotosPreviewBinding.tvFullpreview.setText("竖屏");
    }
    public void switchToPortrait(){
        isLandScape = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        credPhotosPreviewBinding.tvFullpreview.setText("横屏");
        credPhotosPreviewBinding.tvFullpreview.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.ic_device_andscape_24),null,null);
    }

    /**
     * Creates one zoomable view per item up front and reuses it whenever its page is instantiated.
     * A confirmed single tap on any page toggles the header and footer.
     */
    class MyPagerAdapter extends PagerAdapter implements ImageViewTouch.OnImageViewTouchSingleTapListener {
        List<ImageViewTouch> imageViewList = new ArrayList<>();

        MyPagerAdapter() {
            for (int i = 0; i < picItemEntities.size(); i++) {
                ImageViewTouch imageView = new ImageViewTouchEx(CredPhotosPreviewActivity.this);
                imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                imageView.setSingleTapListener(this);
                imageViewList.add(imageView);
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager destroy and re-create every page on
            // notifyDataSetChanged, which reloads each image through displayItem.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return picItemEntities.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            DocPicItemEntity item = picItemEntities.get(position);
            // The same pre-built view is re-added each time its page comes into range, and its
            // image is loaded again each time.
            container.addView(imageViewList.get(position));
            displayItem(item, imageViewList.get(position));
            return imageViewList.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; it stays in imageViewList with its zoom state, which is why
            // onPageSelected resets it explicitly.
            container.removeView(imageViewList.get(position));
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // setPrimaryItem runs inside the pager's layout and can repeat. Posting moves the
            // counter and OCR-button update until after that pass.
            credPhotosPreviewBinding.vpPhotoview.post(new Runnable() {
                @Override
                public void run() {
                    onSelectItem(position);
                }
            });
        }

        public ImageViewTouch getImageView(int position) {
            // Out-of-range positions yield null instead of throwing.
            if (position < 0 || position >= imageViewList.size()) {
                return null;
            }
            return imageViewList.get(position);
        }

        public void resetImageView(int position) {
            if (position < 0 || position >= imageViewList.size()) {
                return;
            }
            // resetMatrix returns the view to its fitted display after a zoom or pan.
            imageViewList.get(position).resetMatrix();
        }

        @Override
        public void onSingleTapConfirmed() {
            switchFullShow();
        }
    }

    /**
     * Whether the header and footer are on screen. It flips right after each animation starts, so
     * rapid taps alternate direction.
     */
    boolean isVisible = true;

    void switchFullShow() {
        if (isVisible) {
            animToGone();
        } else {
            animToShow();
        }
        isVisible = !isVisible;
    }

    /**
     * Duration of each slide, in milliseconds.
     */
    private long animDuration = 500;

    private void animToGone() {
        float maxHeight = credPhotosPreviewBinding.rlHead.getMeasuredHeight();
        // The header slides up by its own height. The footer container and page counter slide down
        // by llFoot's height, so both move the same distance.
        ObjectAnimator animator = ObjectAnimator.ofFloat(credPhotosPreviewBinding.rlHead,"translationY",0,-maxHeight);
        animator.setDuration(animDuration);
        animator.start();

        animator = ObjectAnimator.ofFloat(credPhotosPreviewBinding.llFootcontainer,"translationY",0,credPhotosPreviewBinding.llFoot.getHeight());
        animator.setDuration(animDuration);
        animator.start();

        animator = ObjectAnimator.ofFloat(credPhotosPreviewBinding.tvPagenums,"translationY",0,credPhotosPreviewBinding.llFoot.getHeight());
        animator.setDuration(animDuration);
        animator.start();

    }

    private void animToShow() {
        float maxHeight = credPhotosPreviewBinding.rlHead.getHeight();
        // Reverses animToGone, moving each view from its offset back to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(credPhotosPreviewBinding.rlHead,"translationY",-maxHeight,0);
        animator.setDuration(animDuration);
        animator.start();

        animator = ObjectAnimator.ofFloat(credPhotosPreviewBinding.llFootcontainer,"translationY",credPhotosPreviewBinding.llFoot.getHeight(),0);
        animator.setDuration(animDuration);
        animator.start();

        animator = ObjectAnimator.ofFloat(credPhotosPreviewBinding.tvPagenums,"translationY",credPhotosPreviewBinding.llFoot.getHeight(),0);
        animator.setDuration(animDuration);
        animator.start();
    }

    @Override
    public void onBackPressed() {
        // While landscape, back first returns to portrait and stays on this screen; a second press
        // leaves.
        if(isLandScape){
            switchToPortrait();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Reloads only the current page's image, skipping it when no view exists for that position.
     */
    void refreshCurrentItem(){
        DocPicItemEntity entity = getCurItem();
        ImageView imageView = getCurImageView();
        if(imageView==null){
            return;
        }
        displayItem(entity,imageView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after returning from the screens opened here, so the current page's
        // preview file is read again and shown.
        refreshCurrentItem();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful album import for REQUEST_IMAGE is handled here; the progress dialog
        // stays up until one of the import or detection callbacks dismisses it.
        if(requestCode==ActivityRouterConstant.REQUEST_IMAGE&&resultCode== Activity.RESULT_OK){
            WaitCircleProgressDialog.showProgressDialog(this,"");
            AlbumImportUtils.photoImportAppPriDirFilterAsyn(CredPhotosPreviewActivity.this,data, GlobalSetting.getOriginalPicPath(), new AlbumImportUtils.IPhotoImportListener() {
                @Override
                public void onImportOver(List<String> filelist) {
                    // An empty import result or a missing file ends the flow with the dialog
                    // dismissed and nothing changed.
                    if (filelist.isEmpty()){
                        WaitCircleProgressDialog.dismiss();
                        return;
                    }
                    String imgPath = filelist.get(0);
                    if(!FileUtil.isFileExist(imgPath)){
                        WaitCircleProgressDialog.dismiss();
                        return;
                    }
                    // The retake index is set to the current page before the file is handed to
                    // CredRetakeHelperProxy. On successful detection the editor opens for the
                    // current page.
                    CredentialsEntityMgr.getInstance().getCurEntity().setRetakeIndex(credPhotosPreviewBinding.vpPhotoview.getCurrentItem());
                    new CredRetakeHelperProxy(CredPhotosPreviewActivity.this, CredentialsEntityMgr.getInstance().getCurEntity()).addAndScanImg(imgPath, new IDetectTaskObserver() {
                        @Override
                        public void onDetectSuccess(DocPicItemEntity newEntity) {
                            WaitCircleProgressDialog.dismiss();
                            CredentialsEntityMgr.getInstance().getCurEntity().setDocPicItemNeedEdit(getCurItem());
                            ARouter.getInstance().build("/app/CredImgEditActivity").navigation();
                        }

                        @Override
                        public void onDetectFailed(DocPicItemEntity newEntity) {
                            WaitCircleProgressDialog.dismiss();
                        }
                    });
                }
            });
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
