/*
 * Shows the history of scanned QR codes as a filterable, searchable list, with single-item
 * actions, a multi-select toolbar and import of a code from an album image. Visibility drives the
 * data flow: onMainUiShow registers with EventBus and calls updateList, which asks QrCodeMgr to
 * switch to the currently selected type, and onDataListEvent then fills the adapter only while the
 * fragment is visible. onMainUiHide unregisters when the fragment is hidden or paused. Viewing,
 * editing and scanning all store the chosen entity in QrCodeMgr before routing to another
 * activity, and that activity receives the entity only this way.
 */
package com.obrora.escore.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.databinding.FragmentMainQrcodeBinding;
import com.obrora.escore.model.QrCodeHelper;
import com.obrora.escore.model.qrcode.QrCodeMgr;
import com.obrora.escore.model.qrcode.QrCodeNotifyEvent;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.qrcode.ResultType;
import com.obrora.escore.model.qrcode.ResultTypeDetector;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.IOnDeleteListener;
import com.obrora.escore.ui.QrCodeOperateViewHelper;
import com.obrora.escore.ui.activity.qrcode.QrCodeResultTypeViewHelper;
import com.obrora.escore.ui.adapter.QrCodeResultAdapter;
import com.obrora.escore.ui.fragment.eventbean.MainScrollEvent;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.adapter.OnItemSelectedListener;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.adapter.RecyclerViewAdapterBase;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;
import com.obrora.pscannerlib.qrcode.QrCodeConstant;
import com.obrora.pscannerlib.qrcode.QrResult;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 扫码历史记录主界面
 *
 */
public class QrCodeMainFragment extends BaseMainFragment {
//区分滑动方向
    boolean bDirectionUp = false;
    /**
     * Together with bDirectionUp, remembers the last reported scroll direction; bFirst forces the
     * very first non-zero scroll to be reported whatever its direction.
     */
    boolean bFirst = true;

    /**
     * Becoming visible resets the shared search hint for this page, then registers for list events
     * and refreshes the list through onMainUiShow.
     */
    @Override
    protected void onFragmentVisibleAndViewValid(boolean isVisibleToUser) {
        super.onFragmentVisibleAndViewValid(isVisibleToUser);
        getEsMainActivity().esmainBinding.etSearch.setHint(LanMgr.getString(R.string.inputscancodenameorcontent));
        UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_QrCodeMainFragment_Visible);
        onMainUiShow();
    }

    @Override
    protected void onFragmentInVisible() {
        // Unregistering here stops list events from overwriting the adapter while another main
        // page is shown.
        super.onFragmentInVisible();
        onMainUiHide();
    }


    /**
     * Receives every click bound through the layout's onViewClicker and dispatches on the view id;
     * ids not listed are ignored.
     */
    void OnViewClick(View view) {
        int id = view.getId();
        if (R.id.tv_shared == id) {
            if (adapter.getSelectedDataCount() == 0) {
                ToastUtil.showToast(getContext(), LanMgr.getString(R.string.pleaseselectitemforshare));
                return;
            }
            List<QrCodeResultEntity> listSelected = adapter.getSelectedDataList();
            // Sharing handles exactly one entry, so with two or more selected only a toast is
            // shown.
            if (listSelected.size() > 1) {
                ToastUtil.showToast(getContext(), LanMgr.getString(R.string.onlycanoperateone));
                return;
            }
            QrCodeResultEntity resultEntity = listSelected.get(0);
            CommonShareHelper.textShare(getEsMainActivity(), resultEntity.getShareData());
        } else if (R.id.tv_multidelete == id) {
            if (adapter.getSelectedDataCount() == 0) {
                ToastUtil.showToast(getContext(), LanMgr.getString(R.string.pleaseselectitemfordelete));
                return;
            }
            // After a confirmed delete the list is reloaded and multi-select mode is left.
            QrCodeOperateViewHelper.showDeleteDialog(getEsMainActivity(), adapter.getSelectedDataList(), new IOnDeleteListener() {
                @Override
                public void onDeleteConfirm() {
                    onUpdateItems();
                }
            });
        } else if (R.id.cb_allselect == id) {
            // Applies the checkbox's current checked state to the whole adapter, then
            // onItemSelected syncs the box and the selected count shown by the activity.
            if (mainQrcodeBinding.cbAllselect.isChecked()) {
                adapter.selectAll();
            } else {
                adapter.unSelectAll();
            }
            onItemSelected();
        } else if (R.id.tv_fromablum == id) {
            // Album import is limited to one image; the picked file comes back through
            // onActivityResult under REQUEST_QRCODESCAN_IMAGE.
            AlbumImportUtils.startAlbumImportFragment(this, new AlbumImportUtils.ImportConfig(ActivityRouterConstant.REQUEST_QRCODESCAN_IMAGE)
                    .setMaxNums(1).setIsCheckExistInApp(true));
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_QrCodeMain_FromAblum);
        } else if (R.id.tv_makecode == id) {
            ARouter.getInstance().build("/app/MakeCodeActivity").navigation();
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_QrCodeMain_MakeCode);
        }
    }
    FragmentMainQrcodeBinding mainQrcodeBinding;
    QrCodeResultAdapter adapter = new QrCodeResultAdapter();

    @Override
    protected void newRootView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; the root is handed to the base class
        // through rootView.
        mainQrcodeBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = mainQrcodeBinding.getRoot();
        mainQrcodeBinding.setOnViewClicker(this::OnViewClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_qrcode;
    }

    QrCodeResultTypeViewHelper qrCodeResultTypeViewHelper;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The type strip above the list; picking a type only tells QrCodeMgr to change type, and
        // updateList later reuses the strip's current selection.
        qrCodeResultTypeViewHelper = new QrCodeResultTypeViewHelper(mainQrcodeBinding.rvQrcodecls);
        qrCodeResultTypeViewHelper.setItemSelectedListener(new OnItemSelectedListener<ResultType>() {
            @Override
            public void onItemSelected(ResultType entity, boolean isSelected) {
                QrCodeMgr.getInstance().changeType(entity);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainQrcodeBinding.rvList.getContext(), LinearLayoutManager.VERTICAL, false);
        mainQrcodeBinding.rvList.setLayoutManager(linearLayoutManager);
        mainQrcodeBinding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each row gets no side inset and a bottom gap of three times 2dp converted to
                // pixels, so 6dp worth of space.
                int space = UIUtils.dip2px(getContext(), 2);
                outRect.left = 0;
                outRect.right = 0;
                outRect.bottom = space * 3;
            }
        });
        mainQrcodeBinding.rvList.setAdapter(adapter);
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<QrCodeResultEntity>() {
            @Override
            public void onClick(View view, QrCodeResultEntity entity, int position) {
                int id = view.getId();
                if (R.id.tv_more == id) {
                    QrCodeOperateViewHelper.showMoreDialog(getEsMainActivity(), view, entity, new QrCodeOperateViewHelper.IOnMoreSelectedListener() {
                        @Override
                        public void onSelectedType(int type) {
                            // 1 删除, 2 重命名, 3 分享, 4 编辑
                            if (type == 2) {
                                // Rename and delete both reload the list once confirmed, so the
                                // shown name or row count matches the stored data.
                                QrCodeOperateViewHelper.showRenameDialog(getEsMainActivity(), entity, new CommonDialogHelper.IDialogListener() {
                                    @Override
                                    public void onComfirm() {
                                        onUpdateItems();
                                    }
                                });
                            } else if (type == 1) {
                                QrCodeOperateViewHelper.showDeleteDialog(getEsMainActivity(), entity, new IOnDeleteListener() {
                                    @Override
                                    public void onDeleteConfirm() {
                                        onUpdateItems();
                                    }
                                });
                            } else if (type == 3) {
                                CommonShareHelper.textShare(getEsMainActivity(), entity.getShareData());
                            } else if (type == 4) {
                                // Editing first adds the entity through QrCodeMgr and marks it
                                // current, so CodeEditActivity can find it before the route is
                                // opened.
                                QrCodeMgr.getInstance().addEntity(entity);
                                QrCodeMgr.getInstance().setCurViewResultEntity(entity);
                                ARouter.getInstance().build("/app/CodeEditActivity").navigation();
                            }
                        }
                    });
                }
            }

            @Override
            public void onItemClick(QrCodeResultEntity data, int position) {
                // QrResultActivity is opened without extras; the entity to show is passed only by
                // making it QrCodeMgr's current one.
                QrCodeMgr.getInstance().setCurViewResultEntity(data);
                ARouter.getInstance().build("/app/QrResultActivity").navigation();
            }

            @Override
            public void onItemLongClick(View view, QrCodeResultEntity data, int position) {
                // A long press only enters multi-select mode; the pressed row is not selected by
                // this call.
                switchMultiSelectedMode(true);
            }
        });
        // Multi-select is configured once here, but whether rows can be selected is toggled later
        // by enableSelect in switchMultiSelectedMode.
        adapter.setSelectedMode(RecyclerViewAdapterBase.SelectMode.SM_MULTIMODE);
        adapter.setOnItemSelectedListener(new OnItemSelectedListener<QrCodeResultEntity>() {
            @Override
            public void onItemSelected(QrCodeResultEntity entity, boolean isSelected) {
                QrCodeMainFragment.this.onItemSelected();
            }
        });
        mainQrcodeBinding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll delta is forwarded so the main activity can react to the scroll
                // direction.
                onScrollEvent(dx,dy);
            }
        });
    }

    /**
     * dy below zero counts as scrolling up. A MainScrollEvent is posted only on the first movement
     * or when the direction flips; for example, dy of 12, 8, then -5 posts false, nothing, then
     * true. A dy of zero never changes the state.
     */
    public void onScrollEvent(int dx, int dy) {
        if (dy == 0) {
            return;
        }
        boolean bUp = dy < 0;
        if (bUp != bDirectionUp || bFirst) {
            bFirst = false;
            bDirectionUp = bUp;
            EventBus.getDefault().post(new MainScrollEvent(bUp));
        }
    }

    void switchMultiSelectedMode(boolean bEnter) {
        // Guards against a binding without the toolbar view, so nothing is changed in that case.
        if (null == mainQrcodeBinding.llToolbar) {
            return;
        }
        // The adapter's selection is switched first, so the count sent by onItemSelected reflects
        // the new mode before the activity and toolbar switch over.
        adapter.enableSelect(bEnter);
        if (bEnter) {
            onItemSelected();
        }
        getEsMainActivity().switchMultiMode(bEnter);
        mainQrcodeBinding.llToolbar.setVisibility(bEnter ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause always unregisters, so on resume the fragment registers again and refreshes, but
        // only if it is the visible page.
        if (isVisibleToUserInner) {
            onMainUiShow();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onMainUiHide();
    }

    void updateList() {

        // Skips the refresh while hidden or before initView has created the type helper, since the
        // current type comes from that helper.
        if (!isVisibleToUserInner || null == qrCodeResultTypeViewHelper) {
            return;
        }
        QrCodeMgr.getInstance().changeType(qrCodeResultTypeViewHelper.getCurSelectedType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataListEvent(QrCodeNotifyEvent dataListEvent) {
        // Events arriving while hidden are dropped. An empty list hides the RecyclerView and shows
        // the no-content view instead; the title count comes from QrCodeMgr, not from the event's
        // list size.
        if (isVisibleToUserInner) {
            adapter.setData(dataListEvent.resultEntityList);
            getEsMainActivity().getTitleAndSelectTypeViewHelper().updateForCount(QrCodeMgr.getInstance().getListCount());
            mainQrcodeBinding.rvList.setVisibility(dataListEvent.resultEntityList.size() == 0 ? View.GONE : View.VISIBLE);
            mainQrcodeBinding.rlNoview.setVisibility(dataListEvent.resultEntityList.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    void onItemSelected() {
        // Keeps the select-all box in step with the adapter after any selection change and pushes
        // the selected count to the activity.
        if (adapter.isAllSelected()) {
            mainQrcodeBinding.cbAllselect.setChecked(true);
        } else {
            mainQrcodeBinding.cbAllselect.setChecked(false);
        }
        getEsMainActivity().updateSelectedNum(adapter.getSelectedDataCount());
    }

    @Override
    public void onTextChange(String text) {
        // Every change in the shared search box is passed to QrCodeMgr's search as the new key.
        QrCodeMgr.getInstance().getDocSearch().setSearchKeyAndUpdate(text);
    }

    @Override
    public void onStartSearch() {

    }

    @Override
    public void onCancelSearch() {

    }

    void showNoResultDialog() {
        // A plain tip with no buttons, shown when the album image held no recognisable code; it
        // closes by back or by touching outside it.
        AlertDialog emptyDialog = new AlertDialog.Builder(getEsMainActivity())
                .setTitle(LanMgr.getString(R.string.tip))
                .setMessage(LanMgr.getString(R.string.notrecogqrcode))
                .create();
        emptyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        emptyDialog.show();
    }

    void showResult(QrResult qrResult) {
        // A result without text is logged and dropped, so no entity is created or opened.
        if (null == qrResult.resultText) {
            EnvModuleMgr.logError(TAG, "qrResult's resultText is null ");
            return;
        }

        QrCodeResultEntity entity;
        Pair<Boolean, QrCodeResultEntity> pair = QrCodeMgr.getInstance().checkIsExist(qrResult, true);
        // A result already in history reuses the stored entity; otherwise a new entity is built
        // from the result, added and reported with its type name.
        if (pair.first) {   //再次扫描同一结果，直接跳转
            entity = pair.second;
        } else {
            entity = ResultTypeDetector.generateResultEntity(qrResult);
            entity.add();
            //打点
            UserActionReport.getInstance().reportEvent(UserActionReport.newReportEventBean(UserActionReport.CUSTOMEVENT.CT_QrCodeScanSuccess).setProperty("PROPERTYKEY_QrCodeType", entity.resultType.name()));
        }
        // Either way the entity becomes QrCodeMgr's current one before the result screen opens.
        QrCodeMgr.getInstance().setCurViewResultEntity(entity);
        ARouter.getInstance().build("/app/QrResultActivity").navigation();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful return from the album import started by this fragment is handled;
        // other results go straight to the base class.
        if (ActivityRouterConstant.REQUEST_QRCODESCAN_IMAGE == requestCode && resultCode == Activity.RESULT_OK) {
            //相册导入后识别二维码
            new AsynWrapViewHelper(getBaseActivity(), true) {
                @Override
                public void run() {
                    // Copies the picked image into the app cache path and returns the resulting
                    // paths; with max one image at most one path is expected, and an empty list
                    // ends the work.
                    List<String> selectResultList = AlbumImportUtils.photoImportAppPriDirFilterSyn(new AlbumImportUtils.ImportFilterConfig(getBaseActivity(), GlobalSetting.getAppCachePath()), data);
                    //这里的数据其实就一个
                    if (selectResultList.size() < 1) {
                        return;
                    }
                    //解析二维码
                    final Bitmap bmp = ESBitmapUtils.decodeFile(selectResultList.get(0));
                    if (null == bmp) {
                        ToastUtil.showToast(QrCodeMainFragment.this.getContext(), "图片解码失败");
                        return;
                    }
                    // Detection runs on the decoded bitmap with scaling enabled and a try count of
                    // 4.
                    QrCodeHelper.QrDetectConfig config = new QrCodeHelper.QrDetectConfig(bmp).setIsScale(true).setTryTimes(4);
                    final QrResult qrResult = QrCodeHelper.detectQrCode(config);
                    // The outcome is shown from the UI thread: a successful code opens its result,
                    // any other result code shows the no-result tip.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (qrResult.resultCode == QrCodeConstant.RESULT_SUCCESS) {
                                showResult(qrResult);
                            } else {    //弹框提示
                                showNoResultDialog();
                            }
                        }
                    });
                }
            }.show("");
        }
        // The base class always receives the result, including for the album request handled
        // above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    void onUpdateItems() {
        // Reloads the list first, then leaves multi-select mode, which also clears selection
        // through enableSelect(false) and hides the toolbar.
        updateList();
        switchMultiSelectedMode(false);
    }

//主界面弹框选择监听: 2 多选, 3 相册导入
    @Override
    public void onMainPopWinSelect(int res) {
        if (null == adapter) {
            return;
        }
        // Multi-select is only entered when the list has entries; option 3 starts the same
        // one-image album import as the album button.
        if (2 == res) {
            if (!adapter.getDatas().isEmpty()) {
                switchMultiSelectedMode(true);
            }
        } else if (3 == res) {
            AlbumImportUtils.startAlbumImportFragment(this, new AlbumImportUtils.ImportConfig(ActivityRouterConstant.REQUEST_QRCODESCAN_IMAGE)
                    .setMaxNums(1).setIsCheckExistInApp(true));
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_QrCodeMain_FromAblum);
        }
    }

    @Override
    public boolean interceptBackPressed() {
        // Back is consumed in order: first it leaves multi-select mode, then it closes the search
        // bar, and only otherwise falls through to the base behaviour.
        if (adapter.isEnableSelected()) {
            switchMultiSelectedMode(false);
            return true;
        }
        if (getEsMainActivity().checkAndSwitchSearchBar(true)) {
            return true;
        }
        return super.interceptBackPressed();
    }

    void onMainUiShow() {
        // Registration is checked first so repeated shows, from visibility and onResume, never
        // register twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        updateList();
    }

    void onMainUiHide() {
        // Unregistering only when registered keeps repeated hides from onPause and invisibility
        // free of errors.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
