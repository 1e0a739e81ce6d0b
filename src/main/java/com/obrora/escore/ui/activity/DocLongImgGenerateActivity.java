/*
 * Turns a list of document images handed over through ComDocPicItemHanldeHelper into one long
 * image, then saves it to the album, back into the source document, or to the cache for
 * SaveToWindSettingDialog. onCreate reads the original document, its picked picture items and the
 * image paths, then gives the paths to LongImgGenerateMainView, which draws the preview and
 * reports deletions and an emptied list back here. Every save path first asks the view for an
 * export quality, then calls exportLongImg with a target file and does its follow-up work in
 * onFinished. The delete callback and the add-to-document branches share docPicItemEntityList, and
 * the branches read whatever entries remain in it.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.ui.StorageFileChangeHelper;
import com.obrora.escore.ui.commonview.LongImgGenerateMainView;
import com.obrora.escore.ui.dialog.SaveToWindSettingDialog;
import com.obrora.escore.utils.DirUtils;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.ICommonListener;
import com.obrora.modbase.LanMgr;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/DocLongImgGenerateActivity")
public class DocLongImgGenerateActivity extends ESBaseActivity {

    LongImgGenerateMainView longImgGenerateMainView;

    ArrayList<String> imgList;
    DocItemEntity docItemEntity;
    /**
     * Kept index-aligned with the images in the view; entries removed here are left out of the
     * remark text and out of the later deletion.
     */
    List<DocPicItemEntity> docPicItemEntityList; //需要全部移除的图片


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three values come from static state in ComDocPicItemHanldeHelper, so they must be
        // set there before this activity starts; the return after finish keeps the view from being
        // built with no images.
        docItemEntity = ComDocPicItemHanldeHelper.getOriginalEntity();
        docPicItemEntityList = ComDocPicItemHanldeHelper.getSpecPicItems();
        imgList = ComDocPicItemHanldeHelper.getImgList();
        if (imgList == null || imgList.size() == 0) {
            EnvModuleMgr.logError(TAG, "img list is empty");
            finish();
            return;
        }

        longImgGenerateMainView = new LongImgGenerateMainView(this, imgList);
        // The view looks up its child views through this activity's findViewById.
        longImgGenerateMainView.initView(new IViewFinder() {
            @Override
            public View findViewById(int id) {
                return DocLongImgGenerateActivity.this.findViewById(id);
            }
        });
        longImgGenerateMainView.setLongImgMainViewListener(new LongImgGenerateMainView.ILongImgMainViewListener() {

            @Override
            public void onImgListEmpty() {
                finish();
            }

            @Override
            public void onShared() {

            }
        });

        longImgGenerateMainView.setOnItemDeleteListener(new LongImgGenerateMainView.IOnItemDeleteListener() {
            @Override
            public void onItemDelete(int position) { //需要与docPicItemEntityList一致
                if (position >= 0 && position < docPicItemEntityList.size()) {
                    docPicItemEntityList.remove(position);
                }

            }
        });
    }


    @Override
    public void onBackPressed() {
        // The view gets the first chance at the back press; only when it returns false does the
        // activity handle it and close.
        if (!longImgGenerateMainView.onBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_doc_long_img_generate;
    }

    /**
     * tv_save opens the three-way save dialog; iv_topc exports straight to the app cache and
     * offers the file through SaveToWindSettingDialog.
     */
    @OnClick({R.id.tv_save, R.id.iv_topc})
    void onViewClick(View v) {
        int id = v.getId();
        if (R.id.tv_save == id) {
            showSaveTypeDialog();
        } else if (R.id.iv_topc == id) {
            longImgGenerateMainView.showExportImgSizeSelectDialog(new LongImgGenerateMainView.IQualitySelectListener() {
                @Override
                public void onQualitySelected(int quality) {
                    // The quality panel is hidden before the export starts, in every branch.
                    longImgGenerateMainView.flQualitySelect.setVisibility(View.GONE);
                    String cachePath = GlobalSetting.getAppCachePath();
                    String filename = cachePath + NamedMgr.getInstance().newJpgFileName();
                    longImgGenerateMainView.exportLongImg(filename, quality, new ICommonListener() {
                        @Override
                        public void onFinished() {
                            SaveToWindSettingDialog dialog = new SaveToWindSettingDialog(DocLongImgGenerateActivity.this);
                            // The dialog receives a one-element list holding only the exported
                            // file.
                            dialog.setData(new ArrayList<String>() {{
                                add(filename);
                            }}, "");
                            dialog.show();
                        }
                    });


                }
            });
        }
    }

    /**
     * viewId is one of the three option ids from showSaveTypeDialog; any other id still shows the
     * quality picker but exports nothing.
     */
    void onSaveType(final int viewId) {
        longImgGenerateMainView.showExportImgSizeSelectDialog(new LongImgGenerateMainView.IQualitySelectListener() {
            @Override
            public void onQualitySelected(int quality) {
                longImgGenerateMainView.flQualitySelect.setVisibility(View.GONE);
                if (viewId == R.id.tv_savetoablum) {
                    // Album target: a new JPEG name in the DCIM directory; after export the path
                    // is passed to StorageFileChangeHelper.notifySys and the toast shows its
                    // directory.
                    String filename = FileSaveHelper.getDCIMDir() + NamedMgr.getInstance().newJpgFileName();
                    longImgGenerateMainView.exportLongImg(filename, quality, new ICommonListener() {
                        @Override
                        public void onFinished() {
                            StorageFileChangeHelper.notifySys(BaseApplication.getInstance(), filename);
                            showToast(LanMgr.getString(R.string.hassaveto) + ":" + DirUtils.getDirNameWithSdcard(filename));
                        }
                    });

                } else if (R.id.tv_addtodoc == viewId) { //生成原图
                    String filename = NamedMgr.getInstance().genOriginalFilename();
                    longImgGenerateMainView.exportLongImg(filename, quality, new ICommonListener() {
                        @Override
                        public void onFinished() {
                            // The new picture item is added to the original document and saved
                            // under the common label before the remark text is built.
                            DocItemHelper helper = new DocItemHelper(docItemEntity);
                            DocPicItemEntity picItemEntity = helper.addNewDocPicItemForOriginalPic(filename);
                            helper.save(ESDocLabelMgr.commonDocLable);

                            // The remarks of the remaining picked items are joined with a newline
                            // after each one; for remarks a and b the result is a\nb\n.
                            StringBuilder stringBuilder = new StringBuilder();
                            for (DocPicItemEntity docPicItemEntity : docPicItemEntityList) {
                                stringBuilder.append(docPicItemEntity.getExtendData().getRemarks());
                                stringBuilder.append("\n");
                            }
                            picItemEntity.setRemarkContent(stringBuilder.toString());

                            DocLongImgGenerateActivity.this.finish();
                        }
                    });
                } else if (R.id.tv_addtodocwithdelete == viewId) {
                    String filename = NamedMgr.getInstance().genOriginalFilename();
                    longImgGenerateMainView.exportLongImg(filename, quality, new ICommonListener() {
                        @Override
                        public void onFinished() {
                            DocItemHelper helper = new DocItemHelper(docItemEntity);
                            DocPicItemEntity picItemEntity = helper.addNewDocPicItemForOriginalPic(filename);
                            helper.save(ESDocLabelMgr.commonDocLable);

                            StringBuilder stringBuilder = new StringBuilder();
                            for (DocPicItemEntity docPicItemEntity : docPicItemEntityList) {
                                stringBuilder.append(docPicItemEntity.getExtendData().getRemarks());
                                stringBuilder.append("\n");
                            }
                            picItemEntity.setRemarkContent(stringBuilder.toString());
                            // Only items still in the list are deleted, so images the user removed
                            // from the preview stay in the document.
                            helper.deletePicItem(docPicItemEntityList);
                            DocLongImgGenerateActivity.this.finish();
                        }
                    });
                }


            }
        });
    }

    /**
     * Each option dismisses the dialog first and then passes its own view id to onSaveType, which
     * uses that id to choose the target.
     */
    void showSaveTypeDialog() {
        View contentView = View.inflate(this, R.layout.dialog_doclongimgsavetype, null);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(contentView)
                .create();
        contentView.findViewById(R.id.tv_savetoablum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onSaveType(R.id.tv_savetoablum);
            }
        });
        contentView.findViewById(R.id.tv_addtodoc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onSaveType(R.id.tv_addtodoc);
            }
        });
        contentView.findViewById(R.id.tv_addtodocwithdelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onSaveType(R.id.tv_addtodocwithdelete);
            }
        });
        dialog.show();


    }

}
