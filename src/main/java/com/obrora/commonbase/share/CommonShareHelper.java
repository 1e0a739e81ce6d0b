/*
 * Builds Android share intents for files, images and text, then launches them through either an
 * in-app chooser dialog or the system chooser. The dialog-based image and PDF methods create an
 * intent with no stream, show the dialog, and only when an app is picked attach the file URI and
 * aim the intent at that exact component. The other senders attach URIs at once and wrap the
 * intent with Intent.createChooser. A static list of per-app selection records is loaded from
 * shared preferences when the class loads, written back as JSON on add or update, and used to
 * order chooser entries by most recent use.
 */
package com.obrora.commonbase.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrora.commonbase.R;
import com.obrora.escore.ui.share.AppChooseInfoBean;
import com.obrora.escore.ui.share.CommonShareHelper.AppChooserDialog;
import com.obrora.escore.ui.share.IAppSelectListener;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.OpenFileUtils;
import com.obrora.modbase.utils.SPHelperUtils;
import com.obrora.modbase.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CommonShareHelper {
    /**
     * Log tag used only by the error logging in sharePdf.
     */
    final static String TAG = "CommonShareHelper";

    /**
     * The intent is final because the anonymous listener captures it: the same instance handed to
     * showDialog is filled in only after an app is chosen, so the file URI is resolved only for
     * that app, and setComponent sends it straight to the chosen activity instead of opening
     * another chooser.
     */
    public static void sharePdf(final Activity activity, final String pdfFilename) {
        AppChooserDialog appChooserDialog = new AppChooserDialog(activity, LanMgr.getString(R.string.sharetotips));
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        appChooserDialog.showDialog(intent, new IAppSelectListener() {
            @Override
            public void onAppSelected(ResolveInfo info) {
                try {
                    Uri uri = OpenFileUtils.getUri(intent, new File(pdfFilename), activity);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    BaseLog.de(TAG, "error = " + e.getMessage());
                }
            }
        });

    }

    /**
     * Same select-then-fill flow as sharePdf with an image type, but only SecurityException is
     * turned into a toast; other runtime exceptions from getUri or startActivity leave the
     * callback uncaught.
     */
    public static void shareImg(final Activity activity, final String imgfilename) {
        AppChooserDialog appChooserDialog = new AppChooserDialog(activity, LanMgr.getString(R.string.sharetotips));
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        appChooserDialog.showDialog(intent, new IAppSelectListener() {
            @Override
            public void onAppSelected(ResolveInfo info) {
                try {
                    Uri uri = OpenFileUtils.getUri(intent, new File(imgfilename), activity);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                    activity.startActivity(intent);
                } catch (SecurityException e) {
                    ToastUtil.showToast(activity, "分享失败");
                }
            }
        });
    }

    /**
     * Skips the custom dialog and uses the system chooser, with the URI attached before the
     * chooser opens.
     */
    public static void shareImgDefault(Activity activity, String imgFilename) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        try {
            intent.putExtra(Intent.EXTRA_STREAM, OpenFileUtils.getUri(intent, new File(imgFilename), activity));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(Intent.createChooser(intent, "分享图片"));
        } catch (SecurityException e) {
            ToastUtil.showToast(activity, "分享失败");
        }
    }

    /**
     * A one-element list is routed to shareImg so a single image goes out as ACTION_SEND; an empty
     * list is not filtered and still opens the dialog, ending with an empty EXTRA_STREAM list.
     */
    public static void shareImgs(final Activity activity, final List<String> imgList) {
        if (imgList.size() == 1) {
            shareImg(activity, imgList.get(0));
            return;
        }
        AppChooserDialog appChooserDialog = new AppChooserDialog(activity, LanMgr.getString(R.string.sharetotips));
        final Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        appChooserDialog.showDialog(intent, new IAppSelectListener() {
            @Override
            public void onAppSelected(ResolveInfo info) {
                ArrayList<Uri> imageUris = new ArrayList<Uri>();
                for (String filename : imgList) {
                    // For this one package name the raw file URI from Uri.fromFile is used instead
                    // of the OpenFileUtils result; the check is repeated per file although the
                    // package cannot change inside the loop.
                    if (info.activityInfo.packageName.equals("com.tencent.mm")) {
                        imageUris.add(Uri.fromFile(new File(filename)));
                    } else {
                        imageUris.add(OpenFileUtils.getUri(intent, new File(filename), activity));
                    }
                }
                // ACTION_SEND_MULTIPLE receivers read EXTRA_STREAM as a parcelable list, which is
                // why the list form of putExtra is used here.
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                // Only the launch is guarded; an exception while building the URI list happens
                // before this try and escapes the callback.
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Unlike shareImgs there is no size-one shortcut, so a single path is still sent as
     * ACTION_SEND_MULTIPLE with a one-element list.
     */
    public static void shareImgsDefault(Activity activity, List<String> list) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        try {
            ArrayList<Uri> imageUris = new ArrayList<>();
            for (String it : list) {
                imageUris.add(OpenFileUtils.getUri(intent, new File(it), activity));
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_STREAM, imageUris);
            activity.startActivity(Intent.createChooser(intent, "分享图片"));
        } catch (SecurityException e) {
            ToastUtil.showToast(activity, "分享失败");
        }
    }

    /**
     * 分享压缩包文件
     *
     * @param activity
     * @param filePath zipfile 绝对路径
     */
    public static void shareZip(Activity activity, String filePath) {
        // No exception handling: a failure in getUri or startActivity propagates to the caller.
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri scrpShareUri = OpenFileUtils.getUri(intent, new File(filePath), activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("application/zip");
        intent.putExtra(Intent.EXTRA_STREAM, scrpShareUri);
        activity.startActivity(Intent.createChooser(intent, LanMgr.getString(R.string.sharezipfiletips)));
    }


    /**
     * 分享文件
     *
     * @param activity
     * @param filePath 文件路径
     */
    public static void shareDocxFile(Activity activity, String filePath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri scrpShareUri = OpenFileUtils.getUri(intent, new File(filePath), activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("application/msword");
        intent.putExtra(Intent.EXTRA_STREAM, scrpShareUri);
        activity.startActivity(Intent.createChooser(intent, "word文件分享"));
    }

    /**
     * An empty list does nothing, and a single path delegates to shareDocxFile with the Word type;
     * two or more paths are sent with the wildcard type, so receivers are not restricted to Word
     * handlers.
     */
    public static void shareDocxFiles(final Activity activity, final List<String> docxList) {
        if (docxList.isEmpty()) {
            return;
        }
        if (docxList.size() == 1) {
            shareDocxFile(activity, docxList.get(0));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        ArrayList<Uri> psns = new ArrayList<Uri>();
        for (String it : docxList) {
            Uri scrpShareUri = OpenFileUtils.getUri(intent, new File(it), activity);
            psns.add(scrpShareUri);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("*/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, psns);
        activity.startActivity(Intent.createChooser(intent, "word文件分享"));
    }

    public static void shareExcelFile(Activity activity, String filePath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri scrpShareUri = OpenFileUtils.getUri(intent, new File(filePath), activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("application/vnd.ms-excel");
        intent.putExtra(Intent.EXTRA_STREAM, scrpShareUri);
        activity.startActivity(Intent.createChooser(intent, "excel文件分享"));
    }

    /**
     * Generic single-file share with a wildcard type, used by shareFiles for the one-path case.
     */
    public static void shareFile(Activity activity, String filePath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri scrpShareUri = OpenFileUtils.getUri(intent, new File(filePath), activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, scrpShareUri);
        activity.startActivity(Intent.createChooser(intent, "文件分享"));
    }

    /**
     * Same empty, single and multiple branching as shareDocxFiles; for example, three paths yield
     * one ACTION_SEND_MULTIPLE intent carrying three URIs.
     */
    public static void shareFiles(final Activity activity, final List<String> fileList) {
        if (fileList.isEmpty()) {
            return;
        }
        if (fileList.size() == 1) {
            shareFile(activity, fileList.get(0));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        ArrayList<Uri> psns = new ArrayList<Uri>();
        for (String it : fileList) {
            Uri scrpShareUri = OpenFileUtils.getUri(intent, new File(it), activity);
            psns.add(scrpShareUri);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("*/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, psns);
        activity.startActivity(Intent.createChooser(intent, "文件分享"));
    }


    public static void shareAudioFile(Activity activity, String filePath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri scrpShareUri = OpenFileUtils.getUri(intent, new File(filePath), activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("audio/*");
        intent.putExtra(Intent.EXTRA_STREAM, scrpShareUri);
        activity.startActivity(Intent.createChooser(intent, "分享音频文件"));
    }


    /**
     * Preference key under which the whole record list is stored as one JSON array string.
     */
    public static final String SelectedRecordListJsonKey = "SelectedRecordListJsonKey";
    /**
     * Shared mutable state with no synchronization; getAppSelectList hands out this live list, so
     * changes a caller makes to it are persisted only by the next saveRecordList call.
     */
    static List<ShareAppSelectRecordBean> shareAppSelectEntityList = new ArrayList<>();
    final static String JK_LastSelectedTimeKey = "lastselectedtime";
    final static String JK_PkgNameKey = "pkgname";
    final static String JK_ActivityNameKey = "activityname";

    /**
     * Any parse failure, wrong top-level type or bad field is swallowed; records read before the
     * failing one stay in the list and the rest are dropped.
     */
    static void initSelectedRecordList() {
        String jsonStr = SPHelperUtils.getString(SelectedRecordListJsonKey, "");
        try {
            // The cast assumes the stored JSON is an array; anything else throws
            // ClassCastException and is ignored, leaving the list empty.
            JSONArray jsonArray = (JSONArray) JSONObject.parse(jsonStr);
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jo = jsonArray.getJSONObject(i);
                ShareAppSelectRecordBean ent = new ShareAppSelectRecordBean();
                ent.activityName = jo.getString(JK_ActivityNameKey);
                ent.pkgName = jo.getString(JK_PkgNameKey);
                ent.lastSelectdTime = jo.getLong(JK_LastSelectedTimeKey);
                shareAppSelectEntityList.add(ent);
            }
        } catch (Exception e) {

        }

    }


    /**
     * Rewrites the full list on every call rather than appending; failures are silently ignored,
     * so the stored copy can lag behind the in-memory list.
     */
    static void saveRecordList() {
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < shareAppSelectEntityList.size(); i++) {
                ShareAppSelectRecordBean it = shareAppSelectEntityList.get(i);
                JSONObject jo = new JSONObject();
                jo.put(JK_LastSelectedTimeKey, it.lastSelectdTime);
                jo.put(JK_PkgNameKey, it.pkgName);
                jo.put(JK_ActivityNameKey, it.activityName);
                jsonArray.add(jo);

            }
            SPHelperUtils.save(SelectedRecordListJsonKey, jsonArray.toJSONString());
        } catch (Exception e) {

        }
    }

    public static List<ShareAppSelectRecordBean> getAppSelectList() {
        return shareAppSelectEntityList;
    }

    /**
     * Appends without checking for an existing record for the same app; lookups return the first
     * match, so a later duplicate would never be read.
     */
    public static void addAppSelectEntity(ShareAppSelectRecordBean ent) {
        shareAppSelectEntityList.add(ent);
        saveRecordList();
    }

    /**
     * The argument is not used: callers are expected to have already changed a bean held in the
     * shared list, for example one returned by getEntityByResolveInfo, and this call only persists
     * the whole list.
     */
    public static void updateAppSelectEntity(ShareAppSelectRecordBean ent) {
        saveRecordList();
    }

    public static ShareAppSelectRecordBean getEntityByResolveInfo(ResolveInfo info) {
        for (ShareAppSelectRecordBean it : shareAppSelectEntityList) {
            // A record matches only when both the activity name and the package name are equal, so
            // two activities in one package keep separate records.
            if (it.activityName.equals(info.activityInfo.name) && it.pkgName.equals(info.activityInfo.packageName)) {
                return it;
            }
        }
        return null;
    }

    /**
     * Apps with no record get time 0 and therefore sort after any app that has been chosen before.
     */
    public static List<AppChooseInfoBean> genInfoBeanList(List<ResolveInfo> resolveInfoList) {
        List<AppChooseInfoBean> infoList = new ArrayList<>();
        for (ResolveInfo it : resolveInfoList) {
            ShareAppSelectRecordBean ent = getEntityByResolveInfo(it);
            long lastSelectTime = 0;
            if (ent != null) {
                lastSelectTime = ent.lastSelectdTime;
            }
            infoList.add(new AppChooseInfoBean(it, lastSelectTime));
        }
        Collections.sort(infoList, new Comparator<AppChooseInfoBean>() {
            @Override
            public int compare(AppChooseInfoBean v1, AppChooseInfoBean v2) {
                // Descending order by last selection time: returning 1 when v1 is older places it
                // later, so times 5, 0, 9 come out as 9, 5, 0; Collections.sort is stable, so ties
                // such as all-zero entries keep the resolver's order.
                if (v1.lastSelectTime < v2.lastSelectTime) {
                    return 1;
                } else if (v1.lastSelectTime == v2.lastSelectTime) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
        return infoList;
    }


    static {
        // Static initializers run in textual order, so this loads records only after the list
        // field above has been created; it runs once when the class first loads.
        initSelectedRecordList();
    }


    public static void textShare(Activity activity, String text) {
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        share_intent.putExtra(Intent.EXTRA_TEXT, text);
        share_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share_intent.setType("text/plain");
        // createChooser is a static method called through the instance, so it behaves exactly like
        // Intent.createChooser on share_intent.
        activity.startActivity(share_intent
                .createChooser(share_intent, LanMgr.getString(R.string.sharetotips)));
    }
}
