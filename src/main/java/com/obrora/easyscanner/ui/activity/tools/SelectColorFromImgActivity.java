/*
 * Lets the user pick an image from the album and hands its path to SelectedColorMainView, which
 * shows it for colour picking. onCreate builds that view helper with an IViewFinder backed by the
 * activity, reports a tools event and requests image-read and storage-write permissions. The
 * choose-image button starts the album import under REQUEST_CODE_IMPORT_IMG. onActivityResult
 * accepts only that code with RESULT_OK. It resolves the picked URIs into file paths through
 * AlbumImportUtils inside an AsynWrapViewHelper, then gives the first path to the view.
 */
package com.obrora.easyscanner.ui.activity.tools;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.easyscanner.R;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.useranalysis.ToolsActionReport;
import com.obrora.escore.ui.commonview.SelectedColorMainView;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.modbase.utils.AuthorityPermissionUtils;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mapp/SelectColorFromImgActivity")
public class SelectColorFromImgActivity extends ESBaseActivity {
    /**
     * Links the import started in onViewClick to the check in onActivityResult, so both must use
     * this same value.
     */
    static final int REQUEST_CODE_IMPORT_IMG = 10028;

    /**
     * Created in onCreate; onActivityResult relies on it being set before an import result
     * arrives.
     */
    SelectedColorMainView selectedColorMainView;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_select_color_from_img;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedColorMainView = new SelectedColorMainView();
        // The helper finds its child views through the activity's own findViewById, so lookups
        // only succeed once the activity's content view holds the layout.
        selectedColorMainView.initView(new IViewFinder() {
            @Override
            public View findViewById(int viewId) {
                return SelectColorFromImgActivity.this.findViewById(viewId);
            }
        });
        ToolsActionReport.getInstance().reportEvent(ToolsActionReport.ToolsImgColorSelect);
        // Asks for the image-read permission chosen by AuthorityPermissionUtils together with
        // external storage write.
        permissionRequestLoop(new String[]{AuthorityPermissionUtils.getImgReadPermission(), "android.permission.WRITE_EXTERNAL_STORAGE"});

    }
    @OnClick({R.id.tv_colorcopy, R.id.tv_chooseimg})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_colorcopy:
                break;
            case R.id.tv_chooseimg:
                AlbumImportUtils.startAlbumImportActivity(this, new AlbumImportUtils.ImportConfig(REQUEST_CODE_IMPORT_IMG));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks fall through untouched after the base class has
        // seen them.
        if (requestCode == REQUEST_CODE_IMPORT_IMG && resultCode == RESULT_OK) {
            new AsynWrapViewHelper(this, true) {
                // Starts empty so onUiThreadCallback can test its size even when run assigns
                // nothing.
                List<String> selectFiles = new ArrayList<>();
                @Override
                public void run() {
                    // Matisse.obtainResult reads the chosen content URIs from the result intent,
                    // and the app cache path is passed along with them to the import filter.
                    selectFiles = AlbumImportUtils.photoImportAppPrivateDirFilter(new AlbumImportUtils.ImportFilterConfig(SelectColorFromImgActivity.this.getBaseContext(),
                            Matisse.obtainResult(data),
                            GlobalSetting.getAppCachePath()));

                }

                @Override
                public void onUiThreadCallback() {
                    // An empty result leaves the currently shown image as it is.
                    if(selectFiles.size() == 0){
                        return;
                    }
                    // Only index 0 is used, so if three paths come back, the other two are
                    // ignored.
                    selectedColorMainView.setImgFilename(selectFiles.get(0));
                }
            }.show("");

        }
    }
}
