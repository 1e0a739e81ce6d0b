/*
 * Builds a long image from several pictures. Paths from "ImgList_Key" that exist on disk are kept,
 * and fewer than two closes the screen with a toast. Otherwise a usage event is reported,
 * permissions are requested, and a LongImgGenerateMainView is set up on the list, finishing the
 * screen when its list becomes empty. The edit button exports the long image to a new JPG in the
 * app cache. Once the export reports success, it opens ImgEditToolActivity on that file.
 */
package com.obrora.easyscanner.ui.activity.tools;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.easyscanner.R;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.useranalysis.ToolsActionReport;
import com.obrora.escore.ui.commonview.LongImgGenerateMainView;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.modbase.utils.AuthorityPermissionUtils;
import com.obrora.modbase.utils.FileUtil;

import java.util.ArrayList;

@Route(path = "/mapp/LongImgGenToolActivity")
public class LongImgGenToolActivity extends ESBaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_long_img_gen_tool;
    }

    /**
     * Holds only the paths that passed the existence check; this is the list the main view works
     * on.
     */
    ArrayList<String> imgList = new ArrayList<>();
    LongImgGenerateMainView longImgGenerateMainView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayList<String> tmpList = getIntent().getStringArrayListExtra("ImgList_Key");
        if (tmpList == null) {
            finish();
            return;
        }
        // Example: three paths with one missing leave two and go on; two paths with one missing
        // leave one and close the screen.
        for (String p : tmpList) {
            if (FileUtil.isFileExist(p))
                imgList.add(p);
        }
        if (imgList.size() < 2) {
            showToast("请选择至少两张图片");
            finish();
            return;
        }

        ToolsActionReport.getInstance().reportEvent(ToolsActionReport.ToolsLongImgGen);
        permissionRequestLoop(new String[]{AuthorityPermissionUtils.getImgReadPermission(), Manifest.permission.WRITE_EXTERNAL_STORAGE});

        longImgGenerateMainView = new LongImgGenerateMainView(this, imgList);
        longImgGenerateMainView.initView(new IViewFinder() {
            @Override
            public View findViewById(int viewID) {
                return LongImgGenToolActivity.this.findViewById(viewID);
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
    }

    @Override
    public void onBackPressed() {
        if (longImgGenerateMainView.onBackPress())
            return;
        super.onBackPressed();
    }

    /**
     * Wired to the button by LongImgGenToolActivity_ViewBinding.
     */
    @OnClick({R.id.tv_imgedit})
    void onViewClick(View view) {
        int id = view.getId();
        if (R.id.tv_imgedit == id) {
            String filename = GlobalSetting.getAppCachePath() + NamedMgr.getInstance().newJpgFileName();
            longImgGenerateMainView.exportLongImg(filename, new LongImgGenerateMainView.ILongImgExportListener() {
                @Override
                public void onExportSuccess() {
                    // The editor is opened only from the success callback, after the export
                    // reports the file written.
                    ARouter.getInstance().build("/mapp/ImgEditToolActivity").withString("Img_Key", filename).navigation();
                }
            });
        }
    }
}
