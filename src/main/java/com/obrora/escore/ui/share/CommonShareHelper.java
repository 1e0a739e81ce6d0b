/*
 * Builds Android share intents for PDFs, images, zip, text, Word and Excel files, and for mailing
 * files to the user's own stored address, using either the system chooser or an in-app grid
 * dialog. The dialog asks PackageManager for activities that accept the intent and drops this
 * app's own package. It orders the candidates by when each was last picked, using
 * ShareAppSelectEntity records kept through ObjectBoxMgr and mirrored in a static list. On a tap
 * it saves the pick, reports an analytics event, passes the ResolveInfo to the caller's listener
 * and closes. The caller then adds the file URIs, pins the component to the chosen activity and
 * starts it.
 */
package com.obrora.escore.ui.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.AppInfoLoadMgr;
import com.obrora.escore.model.useranalysis.AppActionReport;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.ZipHelpr;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IProgressTaskListener;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.utils.AppUtils;
import com.obrora.modbase.utils.OpenFileUtils;
import com.obrora.modbase.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CommonShareHelper {
    static final String TAG = CommonShareHelper.class.getSimpleName();

    /**
     * Shows the in-app chooser for one PDF; the file URI is built only after the user picks an
     * app, and any exception from building the URI or starting the activity is logged and
     * swallowed.
     */
    public static void sharePdf(Activity activity, String pdfFilename) {
        AppChooserDialog dialog = new AppChooserDialog(activity, LanMgr.getString(R.string.sharetotips));
        // The same intent object is used twice: the dialog queries handlers by its type, then the
        // callback adds the stream and component to it.
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");


        dialog.showDialog(intent, new IAppSelectListener() {
            @Override
            public void onAppSelected(ResolveInfo resolveInfo) {
                try {
                    Uri uri = OpenFileUtils.getUri(intent, new File(pdfFilename), activity);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Setting an explicit component sends the intent straight to the tapped
                    // activity instead of opening another chooser.
                    ComponentName comp = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                    intent.setComponent(comp);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    BaseLog.de(TAG, "error = " + e.getMessage());
                }
            }
        });
    }

    /**
     * Same flow as sharePdf for one image, but only a SecurityException from startActivity is
     * caught and shown as a toast; anything thrown while building the URI propagates.
     */
    public static void shareImg(Activity activity, String imgfilename) {

        AppChooserDialog dialog = new AppChooserDialog(activity, LanMgr.getString(R.string.sharetotips));
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        dialog.showDialog(intent, new IAppSelectListener() {
            @Override
            public void onAppSelected(ResolveInfo resolveInfo) {
                Uri uri = OpenFileUtils.getUri(intent, new File(imgfilename), activity);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                ComponentName comp = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                intent.setComponent(comp);
                try {
                    activity.startActivity(intent);
                } catch (SecurityException e) {
                    Toast.makeText(activity, "无权限分享, 可先保存到本地", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Shares to a target the caller has already resolved, with no dialog and no pick recorded; an
     * empty list returns at once, one file goes out as ACTION_SEND and two or more as
     * ACTION_SEND_MULTIPLE.
     */
    public static void shareImg(final Context context, ResolveInfo resolveInfo, List<String> fileNames) {
        final Intent intent = new Intent(Intent.ACTION_SEND);

        if (fileNames.size() == 0)
            return;
        if (fileNames.size() == 1) {
            intent.setType("image/*");
            Uri uri = OpenFileUtils.getUri(intent, new File(fileNames.get(0)), context);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            ComponentName comp = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
            intent.setComponent(comp);
            // The context may not be an Activity, and starting an activity from a non-Activity
            // context needs FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent in = new Intent(Intent.ACTION_SEND_MULTIPLE);
            in.setType("image/*");
            ArrayList<Uri> uriList = new ArrayList<>();
            for (String filename : fileNames) {
                // For the hard-coded package each file goes as a file-scheme URI; for any other
                // target a URI comes from OpenFileUtils and read permission is granted to that
                // package. For example, three files to another app give three grantUriPermission
                // calls.
                if (resolveInfo.activityInfo.packageName.equals("com.tencent.mm")) {
                    uriList.add(Uri.fromFile(new File(filename)));
                } else {
                    Uri imageUri = OpenFileUtils.getUri(in, new File(filename), context);
                    context.grantUriPermission(resolveInfo.activityInfo.packageName, imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    uriList.add(imageUri);
                }
            }
            in.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);

            ComponentName comp = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
            in.setComponent(comp);
            // The read-grant flag is added only for the hard-coded package; the other branch
            // relies on the grants made per URI in the loop.
            if (resolveInfo.activityInfo.packageName.equals("com.tencent.mm")) {
                in.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(in);
        }
    }

    /**
     * Multi-image share through the in-app chooser. A one-element list is sent to the single-image
     * shareImg so it goes out as ACTION_SEND; a list of any other size, empty included, goes
     * through the dialog.
     */
    public static void shareImgs(Activity activity, List<String> imgList) {
        if (imgList.size() == 1) {
            shareImg(activity, imgList.get(0));
            return;
        }

        AppChooserDialog dialog = new AppChooserDialog(activity, LanMgr.getString(R.string.sharetotips));
        final Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        dialog.showDialog(intent, new IAppSelectListener() {
            @Override
            public void onAppSelected(ResolveInfo resolveInfo) {

                // The URI list is built inside the callback because the choice of URI form and
                // grant depends on which package was picked.
                ArrayList<Uri> uriList = new ArrayList<>();
                for (String filename : imgList) {
                    if (resolveInfo.activityInfo.packageName.equals("com.tencent.mm")) {
                        uriList.add(Uri.fromFile(new File(filename)));
                    } else {
                        Uri uri = OpenFileUtils.getUri(intent, new File(filename), activity);
                        activity.grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        uriList.add(uri);
                    }
                }
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
                ComponentName comp = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                intent.setComponent(comp);
                if (resolveInfo.activityInfo.packageName.equals("com.tencent.mm")) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                // Any failure to start the chosen activity shows a short toast instead of
                // crashing.
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Uses the system chooser, not AppChooserDialog, so this share is not recorded in the pick
     * history.
     */
    public static void shareZip(Activity activity, String filename) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri uri = OpenFileUtils.getUri(intent, new File(filename), activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("application/zip");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(intent, LanMgr.getString(R.string.sharezipfiletips)));
    }

    /**
     * Sends straight to a fixed activity in the hard-coded package. If that package is not
     * installed it shows a toast and returns; otherwise every file goes as a file-scheme URI.
     */
    public static void sharePicsToWeiXinFriend(Activity context, List<String> shareFileList) {
        if (!AppUtils.isAppAvilible(context, "com.tencent.mm")) {
            ToastUtil.showToast(context,"请在手机上安装微信");
            return;
        }
        Intent intent = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        intent.setComponent(comp);
        ArrayList<Uri> uriList = new ArrayList<>();
        for (String fileName : shareFileList) {
            uriList.add(Uri.fromFile(new File(fileName)));
        }
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
        context.startActivity(intent);
    }

    /**
     * In-memory copy of the stored pick records, read by getEntityByResolveInfo;
     * updateAppSelectRecordList replaces the whole list.
     */
    static List<ShareAppSelectEntity> shareAppSelectEntityList = new ArrayList<>();

    static {
        // Runs when the class initializes, so the ObjectBox manager must be ready before any
        // member of this class is first used.
        updateAppSelectRecordList();
    }

    static void updateAppSelectRecordList() {
        shareAppSelectEntityList = ObjectBoxMgr.getInstance().getShareAppSelectRecordOperator().getItemList();
    }

    public static List<ShareAppSelectEntity> getAppSelectList() {
        return shareAppSelectEntityList;
    }

    /**
     * The list is reloaded after the insert so the next lookup finds the new record.
     */
    public static void addAppSelectEntity(ShareAppSelectEntity app) {
        ObjectBoxMgr.getInstance().getShareAppSelectRecordOperator().addItem(app);
        updateAppSelectRecordList();
    }

    /**
     * The list is not reloaded here; in the dialog's path the entity comes from
     * shareAppSelectEntityList and was changed in place, so the list already holds the new time.
     */
    public static void updateAppSelectEntity(ShareAppSelectEntity app) {
        ObjectBoxMgr.getInstance().getShareAppSelectRecordOperator().update(app);
    }

    /**
     * Linear scan that needs both the activity name and the package to match; returns the first
     * match, or null if the target was never picked.
     */
    public static ShareAppSelectEntity getEntityByResolveInfo(ResolveInfo resolveInfo) {
        for (ShareAppSelectEntity entity : shareAppSelectEntityList) {
            if (entity.activityName.equals(resolveInfo.activityInfo.name) &&
                    entity.pkgName.equals(resolveInfo.activityInfo.packageName))
                return entity;
        }
        return null;
    }

    /**
     * Pairs each ResolveInfo with its last pick time, using 0 when never picked, and sorts newest
     * first. For example, times 500, 0 and 900 come out as 900, 500, 0. Collections.sort is
     * stable, so targets with equal times, such as all never-picked ones, keep PackageManager's
     * order.
     */
    public static List<AppChooseInfoBean> genInfoBeanList(List<ResolveInfo> list) {
        List<AppChooseInfoBean> appChooseInfoBeanList = new ArrayList<>();
        for (ResolveInfo resolveInfo : list) {
            ShareAppSelectEntity entity = getEntityByResolveInfo(resolveInfo);
            AppChooseInfoBean bean = new AppChooseInfoBean(resolveInfo, entity != null ? entity.lastSelectdTime : 0L);
            appChooseInfoBeanList.add(bean);
        }
        Collections.sort(appChooseInfoBeanList, new Comparator<AppChooseInfoBean>() {
            @Override
            public int compare(AppChooseInfoBean item, AppChooseInfoBean t1) {

                // Returning 1 when item is older places it after t1, which gives the descending
                // order.
                if (item.lastSelectTime < t1.lastSelectTime) {
                    return 1;
                } else if (item.lastSelectTime == t1.lastSelectTime) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
        return appChooseInfoBeanList;
    }

    /**
     * Modal grid of share targets built once per share call; showDialog fills it and shows it, and
     * a tap hands the chosen ResolveInfo to the listener.
     */
    public static class AppChooserDialog {
        PackageManager mPackageManager;
        RecyclerView mRecyclerView;
        /**
         * Each view holder gets the PackageManager when it is created. This only happens after
         * setAdapter, by which point the constructor has already set mPackageManager.
         */
        CommonRecyclerViewAdapter<AppViewHolder, AppChooseInfoBean> adapter = new CommonRecyclerViewAdapter<AppViewHolder, AppChooseInfoBean>() {
            @Override
            protected void initViewHolder(AppViewHolder holder) {
                super.initViewHolder(holder);
                holder.setPackageManager(mPackageManager);
            }
        };
        /**
         * Set by showDialog and called from the item-tap handler.
         */
        IAppSelectListener listener;
        AlertDialog dialog;

        /**
         * Builds the view, layout and dialog but does not show it; showDialog must be called to
         * load data and show it.
         */
        public AppChooserDialog(Activity context, String title) {
            View dialogAppChooser = LayoutInflater.from(context).inflate(R.layout.dialog_appchooser, null);
            mRecyclerView = (RecyclerView) dialogAppChooser.findViewById(R.id.recycler_view);
            TextView tvTitle = (TextView) dialogAppChooser.findViewById(R.id.tv_title);
            tvTitle.setText(title);
            GridLayoutManager mLayoutManager = new GridLayoutManager(context.getBaseContext(), 4, GridLayoutManager.VERTICAL, false);

            mRecyclerView.setLayoutManager(mLayoutManager);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(dialogAppChooser);
            dialog = builder.create();
            // Fetched before setAdapter so holders created later never see a null PackageManager.
            mPackageManager = context.getPackageManager();
            mRecyclerView.setAdapter(adapter);

            adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<AppChooseInfoBean>() {
                @Override
                public void onItemClick(AppChooseInfoBean data, int position) {
                    // A first pick creates a record with the current time and inserts it, which
                    // also reloads the list; later picks update the time on the existing record.
                    ShareAppSelectEntity entity = getEntityByResolveInfo(data.resolveInfo);
                    if (entity == null) {
                        entity = new ShareAppSelectEntity();
                        entity.lastSelectdTime = System.currentTimeMillis();
                        entity.pkgName = data.resolveInfo.activityInfo.packageName;
                        entity.activityName = data.resolveInfo.activityInfo.name;
                        addAppSelectEntity(entity);
                    } else {
                        entity.lastSelectdTime = System.currentTimeMillis();
                        updateAppSelectEntity(entity);
                    }
                    // 分析报告
                    AppActionReport.getInstance().reportEvent(new UserActionReport.ReportEventBean(AppActionReport.ShareAppSelect).setProperty("PROPERTYKEY_ShareAppSelect", AppInfoLoadMgr.getInstance().getAppName(data.resolveInfo)));

                    // The listener runs before dismiss; with no listener the pick is still saved
                    // and the dialog just closes.
                    if (listener != null) {
                        listener.onAppSelected(data.resolveInfo);
                    }
                    dialog.dismiss();
                }

                @Override
                public void onClick(View v, AppChooseInfoBean data, int position) {

                }

                @Override
                public void onItemLongClick(View v, AppChooseInfoBean data, int position) {

                }
            });
            // The close icon only dismisses; the listener is not called and no pick is recorded.
            dialogAppChooser.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        /**
         * Each call replaces the listener and the adapter data. It queries handlers with
         * MATCH_DEFAULT_ONLY, removes this app's own package, sorts by last pick and shows the
         * dialog.
         */
        public void showDialog(Intent intent, IAppSelectListener l) {
            this.listener = l;
            mPackageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            final List<ResolveInfo> listResolvInfo = mPackageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

            // Leave this app itself out of the chooser
            List<ResolveInfo> list2 = new ArrayList<>();
            for (ResolveInfo resolveInfo : listResolvInfo) {
                if (resolveInfo.activityInfo.packageName.equals(AppUtils.getPkgName(dialog.getContext())))
                    continue;
                list2.add(resolveInfo);
            }

            adapter.setData(genInfoBeanList(list2));

            dialog.show();
        }
    }

    /**
     * Wraps the single attachment in a one-element list and returns the list version's result.
     */
    public static boolean shareToMySelfEmail(Activity activity, String subject, String attchFile) {

        return shareToMySelfEmail(activity, subject, new ArrayList<String>() {{
            add(attchFile);
        }});
    }

    /**
     * Returns false without showing anything when GlobalSetting reports no stored address.
     * Otherwise it opens the system chooser with that address, the subject and the file URIs, and
     * returns true.
     */
    public static boolean shareToMySelfEmail(Activity activity, String subject, ArrayList<String> attchFileList) {
        Pair<Boolean, String> pair = GlobalSetting.checkHasEmailAddress();
        if (!pair.first)
            return false;
        String address = pair.second;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The action is switched to ACTION_SEND_MULTIPLE before the URIs are built, so even one
        // attachment goes out as a one-element stream list.
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);

        ArrayList<Uri> uriList = new ArrayList<>();
        for (String filename : attchFileList) {
            Uri uri = OpenFileUtils.getUri(intent, new File(filename), activity);
            uriList.add(uri);
        }

        intent.setType("application/octet-stream");
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
        activity.startActivity(Intent.createChooser(intent, LanMgr.getString(R.string.emailetoselftips)));
        return true;
    }

    /**
     * Zips the images into the app cache as the given name plus ".zip" while a progress dialog
     * shows. On success it dismisses the dialog and calls shareZip; on failure it dismisses and
     * toasts the error tips.
     */
    public static void shareImg2Zip(Activity activity, ArrayList<String> imgList, String name) {
        final String zipFilename = GlobalSetting.getAppCachePath() + name + ".zip";
        WaitCircleProgressDialog.showProgressDialog(activity, LanMgr.getString(R.string.zipfilegenerating));
        ZipHelpr.zipImg(zipFilename, imgList, new IProgressTaskListener() {
            @Override
            public void onFinished() {
                WaitCircleProgressDialog.dismiss();
                CommonShareHelper.shareZip(activity, zipFilename);
            }

            @Override
            public void onFailed(CommonError error) {
                WaitCircleProgressDialog.dismiss();
                ToastUtil.showToast(activity, error.errorTips);
            }

            @Override
            public void onProgress(int progress, int all) {

            }
        });
    }

    /**
     * Sends one text file through the system chooser with no pick recorded.
     */
    public static void txtShare(Activity activity, String fileName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri uri = OpenFileUtils.getUri(intent, new File(fileName), activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("application/txt");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(intent, "txt文件分享"));
    }

    /**
     * Shares a string as EXTRA_TEXT, not as a file stream, through the system chooser.
     */
    public static void textShare(Activity activity, String text) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND); // 设置分享行为
        intent.putExtra(Intent.EXTRA_TEXT, text); // 分享内容
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("text/plain"); // 分享内容的类型
        activity.startActivity(Intent.createChooser(intent, LanMgr.getString(R.string.sharetotips)));
    }


    /**
     * Sends one Word document through the system chooser.
     */
    public static void shareDocxFile(Activity activity, String docFile) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri uri = OpenFileUtils.getUri(intent, new File(docFile), activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("application/msword");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(intent, "word文件分享"));
    }

    /**
     * Sends one Excel file through the system chooser; only the MIME type differs from
     * shareDocxFile.
     */
    public static void shareExcelFile(Activity activity, String xlsFile) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri uri = OpenFileUtils.getUri(intent, new File(xlsFile), activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("application/vnd.ms-excel");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(intent, "word文件分享"));
    }
}
