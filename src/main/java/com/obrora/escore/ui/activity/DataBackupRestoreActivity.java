package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.ESBaseFragment;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityDataBackupRestoreBinding;
import com.obrora.escore.databinding.DialogCloudrestorefailBinding;
import com.obrora.escore.databinding.FragmentClouddatabrBinding;
import com.obrora.escore.databinding.FragmentLocaldatabrBinding;
import com.obrora.escore.databinding.RvitemLocalbrdataBinding;
import com.obrora.escore.http.AppHttpHelper;
import com.obrora.escore.http.HttpConstants;
import com.obrora.escore.http.bean.DataBackupInfoRes;
import com.obrora.escore.login.LoginMgr;
import com.obrora.escore.model.backup.DataBackupRestoreMgr;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.cys.AliyunPicSHelper;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.form.FormItemMgr;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.escore.model.qrcode.QrCodeMgr;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.dialog.ESProgressDialog;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.ui.viewhelper.LoginCheckViewHelper;
import com.obrora.escore.ui.viewhelper.PurchaseViewHelper;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IProgressTaskListener;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.utils.DateUtil;
import com.obrora.modbase.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Backup and restore of all app data (documents, credentials, ID photos, forms, QR history) as one
 * zip made by DataBackupRestoreMgr. Two tabs:
 * <ul>
 * <li>local: backups kept under the app's databackup folder (listed newest first, each restorable
 * or deletable), a new backup, and restoring a zip picked from the phone's storage;</li>
 * <li>cloud (login required): the one backup kept on the server (/databr/getDataBrInfo), a new
 * backup uploaded with the /databr/getDataBackupPicToken token, restoring it with the
 * /databr/getDataBrDownloadToken token (a server refusal for lack of restores offers the
 * purchase page), and deleting it (/databr/deleteBrData).</li>
 * </ul>
 * Restored data is added next to what exists; the lists are reloaded afterwards.
 */
@Route(path = "/app/DataBackupRestoreActivity")
public class DataBackupRestoreActivity extends ESBaseActivity {
    static final String[] TAB_NAMES = {"本地备份", "云端备份"};
    ActivityDataBackupRestoreBinding dataBackupRestoreBinding;

    @Override
    public void onSetContentView() {
        dataBackupRestoreBinding = DataBindingUtil.setContentView(this, getLayoutID());
        dataBackupRestoreBinding.setOnClickListener(this::onViewClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBackupRestoreBinding.ivBack.setOnClickListener(this::onViewClick);
        dataBackupRestoreBinding.vp2View.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? new LocalDataBRFragment() : new CloudDataBRFragment();
            }

            @Override
            public int getItemCount() {
                return TAB_NAMES.length;
            }
        });
        new TabLayoutMediator(dataBackupRestoreBinding.tlBrtype, dataBackupRestoreBinding.vp2View, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(TAB_NAMES[position]);
            }
        }).attach();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_data_backup_restore;
    }

    void onViewClick(View view) {
        if (R.id.iv_back == view.getId()) {
            finish();
        }
    }

    /**
     * Reloads every list restored data can land in; runs on the UI thread.
     */
    static void reloadDataAfterRestore() {
        CommonDocItemMgr.getInstance().getGroupMgr().updateCacheGroup();
        CommonDocItemMgr.getInstance().updateList();
        CredentialsEntityMgr.getInstance().getGroupMgr().updateCacheGroup();
        CredentialsEntityMgr.getInstance().updateList();
        IDPhotoMgr.getInstance().updateList();
        FormItemMgr.getInstance().updateAllData();
        QrCodeMgr.getInstance().updateCacheList();
    }

    /**
     * Restores zipFilepath in the background under a wait dialog, then reloads the lists.
     */
    static void restoreZip(final BaseActivity activity, final String zipFilepath, final Runnable afterSuccess) {
        new AsynWrapViewHelper(activity, "还原中...") {
            ComExeResult<String> result;

            @Override
            public void run() {
                result = DataBackupRestoreMgr.getInstance().restoreDataSync(zipFilepath);
            }

            @Override
            public void onUiThreadCallback() {
                if (result != null && result.isSuccess) {
                    reloadDataAfterRestore();
                    activity.showToast("还原成功");
                    if (afterSuccess != null) {
                        afterSuccess.run();
                    }
                } else {
                    activity.showToast(result != null && result.commonError != null ? result.commonError.errorTips : "数据还原失败");
                }
            }
        };
    }

    /**
     * Local backups: the list of zips made on this phone, a new backup, and restoring a zip
     * chosen from the phone's storage.
     */
    public static class LocalDataBRFragment extends ESBaseFragment {
        static final int REQ_PICK_ZIP = 10051;
        FragmentLocaldatabrBinding localdatabrBinding;
        CommonRecyclerViewAdapter<LocalBackupItemViewHolder, DataBackupRestoreMgr.LocalBackupItem> adapter = new CommonRecyclerViewAdapter<LocalBackupItemViewHolder, DataBackupRestoreMgr.LocalBackupItem>() {
        };

        @Override
        protected void newRootView(LayoutInflater inflater, ViewGroup container) {
            localdatabrBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = localdatabrBinding.getRoot();
            localdatabrBinding.setOnViewClicker(this::onViewClick);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.fragment_localdatabr;
        }

        @Override
        protected void initView(View view) {
            super.initView(view);
            localdatabrBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            localdatabrBinding.rvList.setAdapter(adapter);
            adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<DataBackupRestoreMgr.LocalBackupItem>() {
                @Override
                public void onClick(View v, DataBackupRestoreMgr.LocalBackupItem data, int position) {
                    if (R.id.tv_restore == v.getId()) {
                        confirmRestore(data);
                    } else if (R.id.tv_delete == v.getId()) {
                        CommonDialogHelper.showTipDialog(getBaseActivity(), "确定删除此备份吗？", new CommonDialogHelper.IDialogListener() {
                            @Override
                            public void onComfirm() {
                                DataBackupRestoreMgr.getInstance().deleteLocalBackupItem(data);
                                refreshList();
                            }
                        });
                    }
                }

                @Override
                public void onItemClick(DataBackupRestoreMgr.LocalBackupItem data, int position) {
                }

                @Override
                public void onItemLongClick(View v, DataBackupRestoreMgr.LocalBackupItem data, int position) {
                }
            });
            refreshList();
        }

        /**
         * Lists the recorded backups whose file still exists, newest first; records of files
         * removed outside the app are dropped.
         */
        void refreshList() {
            List<DataBackupRestoreMgr.LocalBackupItem> items = new ArrayList<>();
            List<DataBackupRestoreMgr.LocalBackupItem> missing = new ArrayList<>();
            for (DataBackupRestoreMgr.LocalBackupItem item : DataBackupRestoreMgr.getInstance().getLocalBackupItems()) {
                if (new File(item.getFilepath()).exists()) {
                    items.add(item);
                } else {
                    missing.add(item);
                }
            }
            for (DataBackupRestoreMgr.LocalBackupItem item : missing) {
                DataBackupRestoreMgr.getInstance().deleteLocalBackupItem(item);
            }
            Collections.sort(items, (a, b) -> Long.compare(b.time, a.time));
            adapter.setData(items);
            localdatabrBinding.titvNoviewtip.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            localdatabrBinding.rvList.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        }

        void onViewClick(View v) {
            int vid = v.getId();
            if (R.id.rtv_backup == vid) {
                startBackup();
            } else if (R.id.rtv_restore == vid) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("application/zip");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                try {
                    startActivityForResult(Intent.createChooser(intent, "选择备份文件"), REQ_PICK_ZIP);
                } catch (android.content.ActivityNotFoundException e) {
                    showToast("没有可以选择文件的应用");
                }
            }
        }

        void startBackup() {
            new AsynWrapViewHelper(getBaseActivity(), "备份中...") {
                ComExeResult<String> result;

                @Override
                public void run() {
                    result = DataBackupRestoreMgr.getInstance().startLocalBackupSync();
                }

                @Override
                public void onUiThreadCallback() {
                    if (result != null && result.isSuccess) {
                        showToast("备份完成");
                    } else {
                        showToast(result != null && result.commonError != null ? result.commonError.errorTips : "备份失败");
                    }
                    if (localdatabrBinding != null) {
                        refreshList();
                    }
                }
            };
        }

        void confirmRestore(final DataBackupRestoreMgr.LocalBackupItem item) {
            CommonDialogHelper.showTipDialog(getBaseActivity(), "还原的数据会添加到现有数据中，确定还原吗？", new CommonDialogHelper.IDialogListener() {
                @Override
                public void onComfirm() {
                    restoreZip(getBaseActivity(), item.getFilepath(), null);
                }
            });
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQ_PICK_ZIP || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
                return;
            }
            final Uri uri = data.getData();
            final String cacheZip = GlobalSetting.getAppCachePath() + "restore" + System.currentTimeMillis() + ".zip";
            FileSaveHelper.copyFile(getContext(), uri, cacheZip);
            if (!new File(cacheZip).exists()) {
                showToast("文件读取失败");
                return;
            }
            CommonDialogHelper.showTipDialog(getBaseActivity(), "还原的数据会添加到现有数据中，确定还原吗？", new CommonDialogHelper.IDialogListener() {
                @Override
                public void onComfirm() {
                    restoreZip(getBaseActivity(), cacheZip, new Runnable() {
                        @Override
                        public void run() {
                            FileUtil.removeFile(cacheZip, null);
                        }
                    });
                }
            });
        }
    }

    public static class LocalBackupItemViewHolder extends CommonViewHolder<DataBackupRestoreMgr.LocalBackupItem> {
        RvitemLocalbrdataBinding itemBinding;

        public LocalBackupItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected int getLayouId() {
            return R.layout.rvitem_localbrdata;
        }

        @Override
        protected void inflateItemView(ViewGroup parent) {
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayouId(), parent, true);
            itemBinding.setOnViewClick(this::onViewClick);
        }

        @Override
        protected void updateView() {
            itemBinding.tvTime.setText(DateUtil.getTime(data.time, "yyyy-MM-dd HH:mm:ss"));
            File file = new File(data.getFilepath());
            itemBinding.tvSize.setText(Formatter.formatFileSize(itemView.getContext(), file.length()));
        }

        void onViewClick(View view) {
            if (listener != null) {
                listener.onClick(view, data, getAdapterPosition());
            }
        }
    }

    /**
     * The backup kept on the server for the logged-in user.
     */
    public static class CloudDataBRFragment extends ESBaseFragment {
        FragmentClouddatabrBinding clouddatabrBinding;
        DataBackupInfoRes backupInfo;

        @Override
        protected void newRootView(LayoutInflater inflater, ViewGroup container) {
            clouddatabrBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = clouddatabrBinding.getRoot();
            clouddatabrBinding.setOnViewClicker(this::onViewClick);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.fragment_clouddatabr;
        }

        @Override
        protected void initView(View view) {
            super.initView(view);
            clouddatabrBinding.srlRefresh.setOnRefreshListener(this::refreshInfo);
            showInfo();
            refreshInfo();
        }

        boolean hasCloudBackup() {
            return backupInfo != null && backupInfo.fileId != null && !backupInfo.fileId.isEmpty();
        }

        void showInfo() {
            boolean has = hasCloudBackup();
            clouddatabrBinding.llCloudbackup.setVisibility(has ? View.VISIBLE : View.GONE);
            clouddatabrBinding.titvNoviewtip.setVisibility(has ? View.GONE : View.VISIBLE);
            clouddatabrBinding.rtvRestore.setEnabled(has);
            clouddatabrBinding.rctvRestore.setEnabled(has);
            clouddatabrBinding.rctvDelete.setEnabled(has);
            if (has) {
                clouddatabrBinding.tvBackuptime.setText("备份时间：" + DateUtil.getTime(backupInfo.lastTime, "yyyy-MM-dd HH:mm"));
            }
        }

        /**
         * Reads the cloud backup's info; without a login nothing is asked and "no backup" shows.
         */
        void refreshInfo() {
            if (!LoginMgr.getInstance().isLoggedin()) {
                backupInfo = null;
                showInfo();
                clouddatabrBinding.srlRefresh.setRefreshing(false);
                return;
            }
            new AsynWrapViewHelper(getBaseActivity(), "") {
                ComExeResult<DataBackupInfoRes> result;

                @Override
                public void run() {
                    result = AppHttpHelper.getDataBrInfo();
                }

                @Override
                public void onUiThreadCallback() {
                    if (clouddatabrBinding == null || getActivity() == null) {
                        return;
                    }
                    clouddatabrBinding.srlRefresh.setRefreshing(false);
                    if (result != null && result.isSuccess) {
                        backupInfo = result.data;
                    } else if (result != null && result.commonError != null) {
                        showToast(result.commonError.errorTips);
                    }
                    showInfo();
                }
            };
        }

        void onViewClick(View v) {
            final int vid = v.getId();
            if (R.id.titv_noviewtip == vid) {
                refreshInfo();
                return;
            }
            LoginCheckViewHelper.checkAndLogin(getActivity(), new LoginCheckViewHelper.ILoginListener() {
                @Override
                public void onLogSuccess() {
                    if (R.id.rtv_backup == vid) {
                        confirmBackup();
                    } else if (R.id.rtv_restore == vid || R.id.rctv_restore == vid) {
                        confirmRestore();
                    } else if (R.id.rctv_delete == vid) {
                        confirmDelete();
                    }
                }

                @Override
                public void onUserCancel() {
                }
            });
        }

        void confirmBackup() {
            String tip = hasCloudBackup() ? "云端只保留一份备份，新的备份会替换 " + DateUtil.getTime(backupInfo.lastTime, "yyyy-MM-dd HH:mm") + " 的备份，确定备份吗？" : "确定把数据备份到云端吗？";
            CommonDialogHelper.showTipDialog(getBaseActivity(), tip, new CommonDialogHelper.IDialogListener() {
                @Override
                public void onComfirm() {
                    startCloudBackup();
                }
            });
        }

        void startCloudBackup() {
            final BaseActivity activity = getBaseActivity();
            final ESProgressDialog progressDialog = new ESProgressDialog(activity, "备份中...");
            progressDialog.show();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String zipFilepath = DataBackupRestoreMgr.genCloudZipFilepath();
                    CommonError error = null;
                    ComExeResult<String> backupRet = DataBackupRestoreMgr.getInstance().startBackupSync(zipFilepath);
                    if (!backupRet.isSuccess) {
                        error = backupRet.commonError;
                    } else {
                        ComExeResult<String> tokenRet = AppHttpHelper.getDataBackupPicToken();
                        if (!tokenRet.isSuccess) {
                            error = tokenRet.commonError;
                        } else {
                            progressDialog.updateTitle("上传中...");
                            ComExeResult uploadRet = AliyunPicSHelper.uploadFileSyn(zipFilepath, tokenRet.data, new IProgressTaskListener() {
                                @Override
                                public void onProgress(int current, int total) {
                                    progressDialog.updateProgress(current, total);
                                }

                                @Override
                                public void onFinished() {
                                }

                                @Override
                                public void onFailed(CommonError e) {
                                }
                            });
                            if (!uploadRet.isSuccess) {
                                error = uploadRet.commonError;
                            }
                        }
                    }
                    FileUtil.removeFile(zipFilepath, null);
                    final CommonError finalError = error;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.saveDismiss();
                            activity.showToast(finalError == null ? "备份完成" : finalError.errorTips);
                            if (clouddatabrBinding != null && getActivity() != null) {
                                refreshInfo();
                            }
                        }
                    });
                }
            }).start();
        }

        void confirmRestore() {
            if (!hasCloudBackup()) {
                showToast("云端没有备份");
                return;
            }
            CommonDialogHelper.showTipDialog(getBaseActivity(), "还原的数据会添加到现有数据中，确定从云端还原吗？", new CommonDialogHelper.IDialogListener() {
                @Override
                public void onComfirm() {
                    startCloudRestore();
                }
            });
        }

        void startCloudRestore() {
            final BaseActivity activity = getBaseActivity();
            final ESProgressDialog progressDialog = new ESProgressDialog(activity, "下载中...");
            progressDialog.show();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String zipFilepath = DataBackupRestoreMgr.genCloudZipFilepath();
                    CommonError error = null;
                    ComExeResult<String> tokenRet = AppHttpHelper.getDataBrDownloadToken();
                    if (!tokenRet.isSuccess) {
                        error = tokenRet.commonError;
                    } else {
                        ComExeResult<String> downRet = AliyunPicSHelper.downloadFileSyn(zipFilepath, tokenRet.data, new IProgressTaskListener() {
                            @Override
                            public void onProgress(int current, int total) {
                                progressDialog.updateProgress(current, total);
                            }

                            @Override
                            public void onFinished() {
                            }

                            @Override
                            public void onFailed(CommonError e) {
                            }
                        });
                        if (!downRet.isSuccess) {
                            error = downRet.commonError;
                        } else {
                            progressDialog.updateTitle("还原中...");
                            ComExeResult<String> restoreRet = DataBackupRestoreMgr.getInstance().restoreDataSync(zipFilepath);
                            if (!restoreRet.isSuccess) {
                                error = restoreRet.commonError;
                            }
                        }
                    }
                    FileUtil.removeFile(zipFilepath, null);
                    final CommonError finalError = error;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.saveDismiss();
                            if (finalError == null) {
                                reloadDataAfterRestore();
                                activity.showToast("还原成功");
                            } else {
                                showRestoreFailed(activity, finalError);
                            }
                        }
                    });
                }
            }).start();
        }

        /**
         * A refusal for lack of restores offers the purchase page (cloud restore goods); other
         * failures only show the reason.
         */
        void showRestoreFailed(final BaseActivity activity, CommonError error) {
            final boolean needBuy = error.errCode == HttpConstants.ERR_NOTEXTREGTIMES.errCode;
            final DialogCloudrestorefailBinding failBinding = DialogCloudrestorefailBinding.inflate(LayoutInflater.from(activity));
            failBinding.tvTipinfo.setText(needBuy ? "云数据还原次数不足，是否购买？" : "还原失败：" + error.errorTips);
            failBinding.tvConfirm.setText(needBuy ? "去购买" : "确定");
            final AlertDialog dialog = new AlertDialog.Builder(activity).setView(failBinding.getRoot()).create();
            failBinding.tvCancel.setVisibility(needBuy ? View.VISIBLE : View.GONE);
            failBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());
            failBinding.tvConfirm.setOnClickListener(v -> {
                dialog.dismiss();
                if (needBuy) {
                    PurchaseViewHelper.openPurchaseForResType(PurchaseViewHelper.EResType.ERT_DR);
                }
            });
            dialog.show();
        }

        void confirmDelete() {
            if (!hasCloudBackup()) {
                return;
            }
            CommonDialogHelper.showTipDialog(getBaseActivity(), "确定删除云端备份吗？删除后无法恢复", new CommonDialogHelper.IDialogListener() {
                @Override
                public void onComfirm() {
                    new AsynWrapViewHelper(getBaseActivity(), "删除中...") {
                        ComExeResult<String> result;

                        @Override
                        public void run() {
                            result = AppHttpHelper.deleteBrData();
                        }

                        @Override
                        public void onUiThreadCallback() {
                            if (result != null && result.isSuccess) {
                                showToast("已删除");
                                backupInfo = null;
                                if (clouddatabrBinding != null) {
                                    showInfo();
                                }
                            } else {
                                showToast(result != null && result.commonError != null ? result.commonError.errorTips : "删除失败");
                            }
                        }
                    };
                }
            });
        }
    }
}
