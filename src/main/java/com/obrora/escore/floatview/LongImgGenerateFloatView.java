/*
 * An overlay window that shows the screenshots collected in ScreenShotImgMgr as one long image,
 * through a LongImgGenerateMainView bound to this window's layout. Save first asks for a
 * destination, then for a quality, then exports the image and files it as an image set, an
 * edge-cropped document, a snapshot document or a gallery photo. The to-PC button exports to a
 * cache file and opens SaveToPcFloatDialog. Every dismissal clears the shared screenshot list and
 * the main view.
 */
package com.obrora.escore.floatview;

import android.view.View;

import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.R;
import com.obrora.escore.floatview.model.ScreenShotImgMgr;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.IDetectTaskObserver;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.img.ImgMgr;
import com.obrora.escore.model.img.ImgSetHelper;
import com.obrora.escore.ui.StorageFileChangeHelper;
import com.obrora.escore.ui.bean.SnapPicChangeEvent;
import com.obrora.escore.ui.commonview.LongImgGenerateMainView;
import com.obrora.escore.utils.DirUtils;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.ICommonListener;
import com.obrora.modbase.LanMgr;
import com.obrora.pscannerlib.PointResult;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class LongImgGenerateFloatView extends FloatViewBase implements View.OnClickListener {
    LongImgGenerateMainView longImgGenerateMainView;
    public LongImgGenerateFloatView(FloatView floatView) {
        super(floatView);
        // Unlike the views in FloatView, this window initializes itself at construction, so the
        // screenshot list is read at that moment.
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        rootView.findViewById(R.id.tv_close).setOnClickListener(this);
        ArrayList<String> imgs = ScreenShotImgMgr.getInstance().getImgList();
        longImgGenerateMainView = new LongImgGenerateMainView(floatView, imgs);
        // The finder lets the main view look up its widgets inside this window's rootView.
        longImgGenerateMainView.initView(new IViewFinder() {
            @Override
            public View findViewById(int id) {
                return rootView.findViewById(id);
            }
        });
        // The window closes, and through the dimiss override clears its state, once the last image
        // is removed or after sharing.
        longImgGenerateMainView.setLongImgMainViewListener(new LongImgGenerateMainView.ILongImgMainViewListener() {
            @Override
            public void onImgListEmpty() {
                dimiss();
            }

            @Override
            public void onShared() {
                dimiss();
            }
        });
        // Replaces the base tap-to-close listener, so taps on empty space are consumed and the
        // window stays open; closing goes through tv_close.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //消费掉点击事件，避免穿透到后者的点击
            }
        });
        rootView.findViewById(R.id.tv_save).setOnClickListener(this);
        rootView.findViewById(R.id.iv_topc).setOnClickListener(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.floatview_longimg;
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (R.id.tv_save == vid) {
            // Steps run in order: the save-type dialog, then the quality picker, then the export,
            // then the filing step for the chosen type.
            ScreenShotSaveTypeDialog dialog = new ScreenShotSaveTypeDialog(floatView);
            dialog.setListener(new ScreenShotSaveTypeDialog.ISaveTypeSelectListener() {
                @Override
                public void onSaveTypeSelected(int saveType) {
                    longImgGenerateMainView.showExportImgSizeSelectDialog(new LongImgGenerateMainView.IQualitySelectListener() {
                        @Override
                        public void onQualitySelected(int quality) {
                            // Hides the quality picker before the export starts.
                            longImgGenerateMainView.flQualitySelect.setVisibility(View.GONE);
                            // saveType values 0 to 3 each pick a destination; any other value does
                            // nothing.
                            if (saveType == 0) {
                                //保存为图片集
                                String fileName = NamedMgr.getInstance().genImgOriFilename();
                                longImgGenerateMainView.exportLongImg(fileName, quality, new ICommonListener() {
                                    @Override
                                    public void onFinished() {
                                        // Registers the exported file as a new image set holding
                                        // only that one image, then refreshes the image list.
                                        ImgSetHelper.newImgSet(new ArrayList<String>(){{add(fileName);}}, true);
                                        ImgMgr.getInstance().updateList();
                                        FloatToastUtil.showToast(floatView, "已保存为图片集");
                                        LongImgGenerateFloatView.this.dimiss();
                                    }
                                });
                            } else if (saveType == 1) {
                                //保存为文档，裁边
                                String fileName = NamedMgr.getInstance().genOriginalFilename();
                                longImgGenerateMainView.exportLongImg(fileName, quality, new ICommonListener() {
                                    @Override
                                    public void onFinished() {
                                        DocItemHelper docItemHelper = new DocItemHelper();
                                        PointResult pointResult = new PointResult();
                                        // pointResult is filled by getDocFullCutResult for the
                                        // exported file and attached to the new document item,
                                        // which the crop step then processes.
                                        DocDetectHelper.getDocFullCutResult(fileName, pointResult);
                                        docItemHelper.addDocPicItem(fileName, null, pointResult);
                                        DocDetectHelper.getAndSaveResultBitmap(docItemHelper.getNewDocPicItems(), new IDetectTaskObserver() {
                                            @Override
                                            public void onDetectSuccess(DocPicItemEntity docPicItemEntity) {
                                                // The document is saved, assigned to group 0 and
                                                // announced only on a successful detection; on
                                                // failure nothing is saved and the window stays
                                                // open.
                                                docItemHelper.save(ESDocLabelMgr.commonDocLable);
                                                docItemHelper.getItemEntity().updateGroupById(0L);
                                                CommonDocItemMgr.getInstance().updateList();
                                                dimiss();
                                                FloatToastUtil.showToast(floatView, "已保存为文档");
                                            }

                                            @Override
                                            public void onDetectFailed(DocPicItemEntity docPicItemEntity) {

                                            }
                                        });
                                    }
                                });
                            } else if (saveType == 2) {
                                //保存到随拍文档
                                String fileName = NamedMgr.getInstance().genOriginalFilename();
                                longImgGenerateMainView.exportLongImg(fileName, quality, new ICommonListener() {
                                    @Override
                                    public void onFinished() {
                                        // Adds the image to the snapshot document without
                                        // detection; the EventBus event lets subscribers refresh.
                                        CommonDocItemMgr.getInstance().addImgToSnapDocNoDetect(fileName);
                                        EventBus.getDefault().post(new SnapPicChangeEvent());
                                        dimiss();
                                        FloatToastUtil.showToast(floatView, "已保存到随拍文档");
                                    }
                                });
                            } else if (saveType == 3) {
                                //保存相册
                                String fileName = FileSaveHelper.getDCIMDir() + NamedMgr.getInstance().newJpgFileName();
                                longImgGenerateMainView.exportLongImg(fileName, quality, new ICommonListener() {
                                    @Override
                                    public void onFinished() {
                                        // The media notification lets the system gallery index the
                                        // file. This branch leaves the window open, so further
                                        // saves are possible.
                                        StorageFileChangeHelper.notifySys(BaseApplication.getInstance(), fileName);
                                        FloatToastUtil.showToast(floatView, LanMgr.getString(R.string.hassaveto) + ":" + DirUtils.getDirNameWithSdcard(fileName));
                                    }
                                });
                            }
                        }
                    });
                }
            });
            dialog.show();
        }
        else if (R.id.iv_topc == vid) {
            longImgGenerateMainView.showExportImgSizeSelectDialog(new LongImgGenerateMainView.IQualitySelectListener() {
                @Override
                public void onQualitySelected(int quality) {
                    longImgGenerateMainView.flQualitySelect.setVisibility(View.GONE);
                    // Exports to a cache jpg and then opens the PC transfer dialog with that
                    // single file and an empty third argument.
                    String fileName = NamedMgr.getInstance().genCacheJpgFilename();
                    longImgGenerateMainView.exportLongImg(fileName, quality, new ICommonListener() {
                        @Override
                        public void onFinished() {
                            SaveToPcFloatDialog shareDlg = new SaveToPcFloatDialog(floatView, new ArrayList<String>(){{add(fileName);}}, "");
                            shareDlg.show();
                        }
                    });
                }
            });
        }
        else if (R.id.tv_close == vid) {
            // Goes through the overridden dimiss, so the list is cleared as well.
            dimiss();
        }
    }

    /**
     * Every dismissal path goes through this override, including the close button, the main-view
     * callbacks and the save flows. The window is removed first, then the shared screenshot list
     * and the main view are cleared.
     */
    @Override
    public void dimiss() {
        super.dimiss();
        ScreenShotImgMgr.getInstance().clear();
        longImgGenerateMainView.clear();
    }
}
