/*
 * Shows the screenshots held by ScreenShotImgMgr one page at a time in a floating panel. From
 * there the user can page through them, delete, edit, share or send the current image to a PC,
 * build a long image, or save the whole set. curPageNum is the only page state, and paging,
 * deletion and edits all redraw through correctPageNum and showImg, which reread the image count
 * from ScreenShotImgMgr. Saving shows a wait overlay, reports back through callbacks, then closes
 * the panel and tells the listener given to show(ICommonListener).
 */
package com.obrora.escore.floatview;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obrora.escore.R;
import com.obrora.escore.floatview.model.IDocImgSaveListener;
import com.obrora.escore.floatview.model.IImgSetSaveListener;
import com.obrora.escore.floatview.model.ScreenShotImgMgr;
import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.img.ImgMgr;
import com.obrora.escore.model.img.ImgSetHelper;
import com.obrora.escore.ui.bean.SnapPicChangeEvent;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.escore.ui.share.IAppSelectListener;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.imgedit.editmainview.ImageEditorWidget;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.ICommonListener;
import com.obrora.modbase.ITaskListener;
import com.obrora.modbase.utils.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DocImgsPreviewFloatView extends FloatViewBase implements View.OnClickListener {
    ImageView ivImg;
    FrameLayout rlWait;
    FrameLayout otherViewRoot;//其他功能用到的view根布局

    TextView tvPageTips;
    TextView tvPrevious;
    TextView tvNext;
    TextView tvDelete;

    /**
     * Zero-based index into ScreenShotImgMgr's image list. show() resets it to the last image, and
     * correctPageNum keeps it in range before each draw.
     */
    int curPageNum = 0;

    public DocImgsPreviewFloatView(FloatView floatView) {
        super(floatView);
        initView();
    }


    @Override
    protected void initView() {
        super.initView();
        ivImg = rootView.findViewById(R.id.iv_img);
        ivImg.setOnClickListener(this);
        tvPageTips = rootView.findViewById(R.id.tv_pagetips);
        tvPrevious = rootView.findViewById(R.id.tv_previous);
        tvNext = rootView.findViewById(R.id.tv_next);
        tvDelete = rootView.findViewById(R.id.tv_delete);
        rlWait = rootView.findViewById(R.id.fl_waitprogress);
        otherViewRoot=rootView.findViewById(R.id.fl_otherroot);

        tvPrevious.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvDelete.setOnClickListener(this);

        // Long-image generation hands over to a new float view: this panel closes and the save
        // listener is told it finished before LongImgGenerateFloatView appears.
        rootView.findViewById(R.id.tv_genlongimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dimiss();
                saveListener.onFinished();
                LongImgGenerateFloatView longImgView = new LongImgGenerateFloatView(floatView);
                longImgView.show();
            }
        });

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //拦截根布局的点击
            }
        });

        // The image loads each time the root view is attached to the window, so opening the panel
        // draws the page that show() has just selected, not one chosen during initView.
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                showImg();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {

            }
        });
        rootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dimiss();
            }
        });
        rootView.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dimiss();
            }
        });
        rootView.findViewById(R.id.tv_edit).setOnClickListener(this);
        rootView.findViewById(R.id.tv_save).setOnClickListener(this);
        rootView.findViewById(R.id.iv_topc).setOnClickListener(this);
        rootView.findViewById(R.id.iv_share).setOnClickListener(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.view_docimgs_preview;
    }

    /**
     * Returns without drawing when there are no images, because correctPageNum would otherwise
     * leave the index at -1.
     */
    void showImg() {
        if (ScreenShotImgMgr.getInstance().getCurPicNum() == 0) {
            return;
        }
        correctPageNum();
        // The counter is shown one-based: index 0 of 3 images reads 1/3.
        tvPageTips.setText((curPageNum + 1) + "/" + ScreenShotImgMgr.getInstance().getCurPicNum());
        // Both Glide caches are skipped so that, after an edit overwrites the same file path,
        // reloading it shows the new content rather than a cached copy.
        Glide.with(rootView.getContext())
                .load(ScreenShotImgMgr.getInstance().getImgFilenameByIndex(curPageNum))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(ivImg);
    }

    /**
     * Clamps curPageNum to 0..count-1: with 3 images, -1 becomes 0 and 3 becomes 2. With no images
     * it ends at -1, which showImg guards against by returning early.
     */
    void correctPageNum() {
        if(curPageNum<0) {
            curPageNum=0;
        }
        if (curPageNum >= ScreenShotImgMgr.getInstance().getCurPicNum()) {
            curPageNum = ScreenShotImgMgr.getInstance().getCurPicNum() - 1;
        }
    }

    /**
     * Paging past either end is absorbed by the clamp, so on the first or last image the same page
     * just redraws.
     */
    void showPreviousImg() {
        curPageNum--;
        correctPageNum();
        showImg();
    }

    void showNextImg() {
        curPageNum++;
        correctPageNum();
        showImg();
    }

    /**
     * With nothing left to delete the panel simply closes; otherwise deletion waits for
     * confirmation in a float dialog.
     */
    void deleteImg() {
        if (ScreenShotImgMgr.getInstance().getCurPicNum() == 0) {
            dimiss();
            return;
        }
        new AlterFloatDialog.AlterFloatDialogBulder()
                .setPositionButton("确定", new OnDialogViewClickListener() {
                    @Override
                    public void onClick(FloatDialog floatDialog) {
                        floatDialog.dimiss();
                        // Deletes at the current index. If that was the last position, showImg's
                        // clamp steps back one, e.g. deleting index 2 of 3 images then shows index
                        // 1 of the remaining 2.
                        ScreenShotImgMgr.getInstance().deleteByIndex(curPageNum);
                        // Once the last image is gone the panel closes instead of drawing an empty
                        // page.
                        if (ScreenShotImgMgr.getInstance().getCurPicNum() == 0) {
                            dimiss();
                        }else{
                            showImg();
                        }
                    }
                }).setTipMsg("确定要删除此张图吗?")
                .build(floatView)
                .show();
    }


    @Override
    public void onClick(View view) {
        // Dispatches the paging, delete, save, edit, send-to-PC and share buttons by view id.
        int viewId = view.getId();
        if (R.id.tv_previous == viewId) {
            showPreviousImg();
        } else if (R.id.tv_delete == viewId) {
            deleteImg();
        } else if (R.id.tv_next == viewId) {
            showNextImg();
        } else if (R.id.tv_save == viewId) {
            //保存当前的
            new ScreenShotSaveTypeDialog(floatView)
                    .setListener(new ScreenShotSaveTypeDialog.ISaveTypeSelectListener() {
                        @Override
                        public void onSaveTypeSelected(int type) {
                            // Save types: 0 writes to an image set, 1 to a document, 2 to the
                            // snapshot document, 3 to the photo album. Each closes this panel
                            // whether the save succeeds or fails.
                            if (type == 0) {
                                // 到自有图集
                                showWaitProgress();
                                // On success the panel closes, the caller's listener is told, the
                                // image-set list refreshes, and a confirmation offers to open the
                                // new set. Choosing it selects the set, routes to its list screen
                                // and minimizes the float view.
                                ScreenShotImgMgr.getInstance().saveToImgSet(new IImgSetSaveListener() {
                                    @Override
                                    public void onSaveSuccess(ImgSetEntity imgSetEntity) {
                                        dimissProgress();
                                        dimiss();
                                        saveListener.onFinished();
                                        ImgMgr.getInstance().updateList();
                                        TakeDocImgConfirmTipDialog.afterTakeDocImgs(floatView, imgSetEntity.getImgCount(), new TakeDocImgConfirmTipDialog.IGotoDetailsListener() {
                                            @Override
                                            public void onGotoDetails() {
                                                ImgSetHelper.setCurImgSetEntity(imgSetEntity);
                                                ARouter.getInstance()
                                                        .build("/mapp/ImgSetItemListActivity").navigation();
                                                floatView.onMainMinClick();
                                            }
                                        });
                                    }

                                    // Failure closes the panel and shows the error text, but does
                                    // not call saveListener.
                                    @Override
                                    public void onSaveFailed(CommonError commonError) {
                                        dimissProgress();
                                        dimiss();
                                        ToastUtil.showToast(BaseApplication.getInstance(), commonError.errorTips);
                                    }
                                });
                            } else if (type == 1) {
                                showWaitProgress();
                                // Same flow as type 0, but for a document: the document list
                                // refreshes and the confirmation counts the document's picture
                                // items.
                                ScreenShotImgMgr.getInstance().saveToDoc(new IDocImgSaveListener() {
                                    @Override
                                    public void onSaveSuccess(DocItemHelper docItemHelper) {
                                        dimissProgress();
                                        dimiss();
                                        saveListener.onFinished();
                                        CommonDocItemMgr.getInstance().updateList();
                                        TakeDocImgConfirmTipDialog.afterTakeDocImgs(floatView, docItemHelper.docPicItemCount(), new TakeDocImgConfirmTipDialog.IGotoDetailsListener() {
                                            @Override
                                            public void onGotoDetails() {
                                                CommonDocItemMgr.getInstance().setCurDocItem(docItemHelper);
                                                ARouter.getInstance().build("/app/DocPhotoListActivity").navigation();
                                                floatView.onMainMinClick();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onSaveFailed(String info) {
                                        dimissProgress();
                                        dimiss();
                                        ToastUtil.showToast(BaseApplication.getInstance(), info);
                                    }
                                });
                            }else if(type== 2){
                                showWaitProgress();
                                // The snapshot save has no confirmation step; success posts a
                                // SnapPicChangeEvent on the default EventBus so subscribers can
                                // react.
                                ScreenShotImgMgr.getInstance().saveToSnapShotDoc(new ITaskListener() {
                                    @Override
                                    public void onSuccess() {
                                        dimissProgress();
                                        dimiss();
                                        saveListener.onFinished();
                                        EventBus.getDefault().post(new SnapPicChangeEvent());
                                    }

                                    @Override
                                    public void onFailed(CommonError commonError) {
                                        dimissProgress();
                                        dimiss();
                                        ToastUtil.showToast(BaseApplication.getInstance(), commonError.errorTips);
                                    }
                                });

                            } else if (type == 3) {
                                // Album save reports completion with a float toast instead of a
                                // confirmation dialog.
                                ScreenShotImgMgr.getInstance().saveToAlbum(new ITaskListener() {
                                    @Override
                                    public void onSuccess() {
                                        dimissProgress();
                                        dimiss();
                                        saveListener.onFinished();
                                        FloatToastUtil.showToast(floatView, "已保存到相册");
                                    }

                                    @Override
                                    public void onFailed(CommonError commonError) {
                                        dimissProgress();
                                        dimiss();
                                        ToastUtil.showToast(BaseApplication.getInstance(), commonError.errorTips);
                                    }
                                });
                            }
                        }
                    })
                    .show();
        }else if (R.id.tv_edit == viewId) {
            //开启编辑功能
            ImageEditorWidget imageEditorWidget=new ImageEditorWidget(ScreenShotImgMgr.getInstance().getImgFilenameByIndex(curPageNum),otherViewRoot);
            // The editor is laid over otherViewRoot. Confirming overwrites the current page's file
            // with the edited bitmap and redraws it, which relies on showImg bypassing Glide's
            // caches.
            ImageEditorWidget.IImgEditListener editListener=new ImageEditorWidget.IImgEditListener() {
                @Override
                public boolean onClose() {
                    return false;
                }

                @Override
                public void onEditConfirm(Bitmap editedImg) {
                    ESBitmapUtils.saveBitmap(editedImg,ScreenShotImgMgr.getInstance().getImgFilenameByIndex(curPageNum));
                    showImg();
                }
            };
            imageEditorWidget.show(floatView,editListener);
        }else if (R.id.iv_topc == viewId) {
            // Only the current page's file goes to the PC dialog, wrapped in a one-item list.
            String filename=ScreenShotImgMgr.getInstance().getImgFilenameByIndex(curPageNum);
            ArrayList<String> fileList=new ArrayList<String>(){{
                add(filename);
            }};

            SaveToPcFloatDialog saveToPcDialog=new SaveToPcFloatDialog(floatView,fileList,"");
            saveToPcDialog.show();
        } else if (R.id.iv_share == viewId) {
            AppChooserFloatView appChooserFloatView=new AppChooserFloatView(floatView);

            // Sharing covers every captured image, not just the current page. With more than one
            // image the chooser gets ACTION_SEND_MULTIPLE instead of ACTION_SEND.
            ArrayList<String> imgList=ScreenShotImgMgr.getInstance().getImgList();
            Intent shareIntent;
            shareIntent = new Intent(Intent.ACTION_SEND);
            if(imgList.size()>1){
                shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            }
            shareIntent.setType("image/*");
            appChooserFloatView.show(shareIntent, new IAppSelectListener() {
                @Override
                public void onAppSelected(ResolveInfo resolveInfo) {
                    // After an app is picked, the runnable given to ShareInBackGround closes the
                    // panel and has CommonShareHelper send the full list to that app.
                    ShareInBackGround shareInBackGround=new ShareInBackGround();
                    shareInBackGround.startShare(new Runnable() {
                        @Override
                        public void run() {
                            dimiss();
                            CommonShareHelper.shareImg(BaseApplication.getInstance(),resolveInfo,imgList);
                        }
                    });
                }
            });
        }
    }

    /**
     * Opening is skipped when there are no images; otherwise it starts on the last-indexed image,
     * which the attach listener then draws.
     */
    @Override
    public void show() {
        if (ScreenShotImgMgr.getInstance().getCurPicNum() == 0) {
            return;
        }
        curPageNum = ScreenShotImgMgr.getInstance().getCurPicNum() - 1;
        super.show();
    }

    /**
     * Told when the panel finishes a save or hands off to long-image generation; in this class it
     * is set only through show(ICommonListener).
     */
    ICommonListener saveListener;

    public void show(ICommonListener saveListener) {
        this.saveListener=saveListener;
        show();
    }

    /**
     * The wait overlay is a view inside this panel, toggled by visibility rather than opened as a
     * separate window.
     */
    void showWaitProgress() {
        rlWait.setVisibility(View.VISIBLE);
    }

    void dimissProgress() {
        rlWait.setVisibility(View.GONE);
    }
}
