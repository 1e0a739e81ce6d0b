/*
 * Starts the picture-to-word flow in the Flutter layer through FlutterBoost routes, from three
 * sources: the camera, album images and pictures already inside documents. A camera start goes
 * through a tips dialog and a runtime permission request, then opens "picToWordPage" with
 * openCamera set. An album import starts a picker with a request code. A fragment passes the
 * picker result to onActivityResult, which compresses the chosen photos into the app cache and
 * opens "PicToWordMainPage" with the file list. Document pictures are first copied to fresh cache
 * files, so the page receives copies rather than the document's own files.
 */
package com.obrora.escore.ui.viewhelper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.UselessResourceClearMgr;
import com.obrora.escore.ui.dialog.PermissionConfirmDialog.IConfirmListener;
import com.obrora.escore.ui.dialog.PermissionConfirmDialog;
import com.obrora.escore.ui.fragment.BaseMainFragment;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.FileUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PicToWordViewHelper {

    public static void openCamera(final BaseActivity activity) {
        // When the returned flag is false the page opens at once below. Otherwise the route opens
        // only from onConfirm, after the user confirms and both storage and camera permissions are
        // granted.
        boolean needPermission = PermissionConfirmDialog.showTipsDialog(activity, activity.getResources().getString(R.string.scan_permision_tips),
                new IConfirmListener() {
                    @Override
                    public void onConfirm() {
                        activity.runWithPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new Runnable() {
                            @Override
                            public void run() {
                                // Double-brace initialisation: an anonymous HashMap subclass whose
                                // initializer puts openCamera=true, the only argument the page
                                // receives on this path.
                                FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("picToWordPage").arguments(new HashMap<String, Object>() {
                                    {
                                        put("openCamera", true);
                                    }
                                }).build());
                            }
                        }, new Runnable() {
                            @Override
                            public void run() {
                                // If permission is refused, only a toast is shown and the page
                                // stays closed.
                                activity.showToast(LanMgr.getString(R.string.camerapermissiondenytips));
                            }
                        });
                    }

                    @Override
                    public void onNotAllow() {
                    }
                });
        if (!needPermission) {
            FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("picToWordPage").arguments(new HashMap<String, Object>() {
                {
                    put("openCamera", true);
                }
            }).build());
        }
    }

    public static void onImportImgs(BaseMainFragment activity) {
        // Caps the selection at 20 images and tags the import with REQUEST_PICTOWORD_IMAGE_IMPORT,
        // with setIsCheckExistInApp(true) passed to the import config.
        AlbumImportUtils.startAlbumImportFragment(activity, new AlbumImportUtils.ImportConfig(ActivityRouterConstant.REQUEST_PICTOWORD_IMAGE_IMPORT).setIsCheckExistInApp(true).setMaxNums(20));
    }

    /**
     * Opens the main conversion page with picList under "fileList". Both callers in this class
     * pass paths of copies made in app storage.
     */
    public static void startPicToWord(final List<String> picList) {
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("PicToWordMainPage").arguments(new HashMap<String, Object>() {
            {
                put("fileList", picList);
            }
        }).build());
    }

    public static void startPicToWordFromDocPic(final BaseActivity activity, final List<String> docPicList) {
        new AsynWrapViewHelper(activity, true) {
            // This list is filled in run and read in onUiThreadCallback, so it lives on the
            // anonymous helper rather than in a local variable.
            List<String> picList = new ArrayList<>();

            @Override
            public void run() {
                // Unused files and cache are cleared before any of the copies below are written.
                UselessResourceClearMgr.getInstance().clearUselessFileAndCache();
                for (String docPic : docPicList) {
                    String cachePic = NamedMgr.getInstance().genCacheJpgFilename();
                    // A failed copy is logged and skipped. picList can therefore hold fewer paths
                    // than docPicList, keeping the order of the copies that succeeded.
                    try {
                        FileUtil.copy(docPic, cachePic);
                        picList.add(cachePic);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onUiThreadCallback() {
                // If every copy failed, or docPicList was empty, no page is opened.
                if (!picList.isEmpty()) {
                    PicToWordViewHelper.startPicToWord(picList);
                }
            }
        }.show("");
    }

    /**
     * Handles only RESULT_OK; any other result code leaves the page unopened.
     */
    public static void onActivityResult(final BaseMainFragment fragment, int requestCode, int resultCode, final Intent data) {
        if (resultCode == Activity.RESULT_OK) { //相册导入照片
            new AsynWrapViewHelper(fragment.getBaseActivity(), "预处理中..") { //处理照片
                @Override
                public void run() {
                    //压缩并复制到应用缓存目录
                    List<String> result = AlbumImportUtils.photoImportAppPriDirFilterSyn(new AlbumImportUtils.ImportFilterConfig(fragment.getBaseActivity(),
                            GlobalSetting.getAppCachePath()).setSaveQuality(50).setMaxSize(3000, 4000), data);
                    // The photos are saved at quality 50, limited to 3000x4000, into the app cache
                    // path. The resulting list is then handed to startPicToWord on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startPicToWord(result);
                        }
                    });
                }
            };
        }
    }

}
