/*
 * Shows a floating grid of the apps that can handle a given intent and reports which one the user
 * picks. show queries the package manager for matching activities, drops those from this app, has
 * CommonShareHelper turn the rest into ordered beans and hands them to the adapter before showing
 * the view. Tapping an app records or refreshes its selection time through CommonShareHelper,
 * sends a usage event, passes the ResolveInfo to the listener and dismisses the view. The
 * constructor runs initView, which sets mPackageManager; both the query and the view holders use
 * it.
 */
package com.obrora.escore.floatview;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrora.escore.R;
import com.obrora.escore.model.AppInfoLoadMgr;
import com.obrora.escore.model.useranalysis.AppActionReport;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.share.AppChooseInfoBean;
import com.obrora.escore.ui.share.AppViewHolder;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.escore.ui.share.IAppSelectListener;
import com.obrora.escore.ui.share.ShareAppSelectEntity;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.utils.AppUtils;
import com.obrora.modbase.utils.CostTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class AppChooserFloatView extends FloatViewBase{

    IAppSelectListener listener;
    PackageManager mPackageManager;

    @BindView(R.id.recycler_view)
    RecyclerView rvList;
    /**
     * Hands the package manager to each view holder when the holder is initialized, so this relies
     * on initView having already assigned mPackageManager.
     */
    CommonRecyclerViewAdapter<AppViewHolder, AppChooseInfoBean> adapter = new CommonRecyclerViewAdapter<AppViewHolder, AppChooseInfoBean>( ) {
        @Override
        protected void initViewHolder(AppViewHolder viewHolder) {
            super.initViewHolder(viewHolder);
            viewHolder.setPackageManager(mPackageManager);
        }
    };
    public AppChooserFloatView(FloatView floatView) {
        super(floatView);
        initView();
    }

    @OnClick({R.id.iv_close})
    void onViewClick(View v) {
        int viewID = v.getId();
        if (R.id.iv_close == viewID) {
            dimiss();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Binding must come before rvList is used, because ButterKnife is what assigns that field.
        ButterKnife.bind(this,rootView);
        // Four columns per row, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(rootView.getContext(), 4, GridLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        mPackageManager = rootView.getContext().getPackageManager();
        rvList.setAdapter(adapter);
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<AppChooseInfoBean>() {
            @Override
            public void onItemClick(AppChooseInfoBean appChooseInfoBean, int position) {
                // An app picked before gets its stored entry's time refreshed and updated; a new
                // one gets an entry with its package and activity names, which is then added.
                ShareAppSelectEntity appSelectEntity = CommonShareHelper.getEntityByResolveInfo(appChooseInfoBean.resolveInfo);
                if (appSelectEntity == null) {
                    appSelectEntity = new ShareAppSelectEntity();
                    appSelectEntity.lastSelectdTime = System.currentTimeMillis();
                    appSelectEntity.pkgName = appChooseInfoBean.resolveInfo.activityInfo.packageName;
                    appSelectEntity.activityName = appChooseInfoBean.resolveInfo.activityInfo.name;
                    CommonShareHelper.addAppSelectEntity(appSelectEntity);
                } else {
                    appSelectEntity.lastSelectdTime = System.currentTimeMillis();
                    CommonShareHelper.updateAppSelectEntity(appSelectEntity);
                }
                // The event property carries the display name of the chosen app.
                AppActionReport.getInstance().reportEvent(new UserActionReport
                        .ReportEventBean(AppActionReport.ShareAppSelect).setProperty("PROPERTYKEY_ShareAppSelect", AppInfoLoadMgr.getInstance().getAppName(appChooseInfoBean.resolveInfo)));
                // The listener may be null; the view is dismissed either way.
                if (listener != null)
                    listener.onAppSelected(appChooseInfoBean.resolveInfo);
                dimiss();
            }

            @Override
            public void onClick(View view, AppChooseInfoBean appChooseInfoBean, int position) {

            }

            @Override
            public void onItemLongClick(View view, AppChooseInfoBean appChooseInfoBean, int position) {

            }
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.floatview_appchooser;
    }


    /**
     * Replaces any listener kept from an earlier call.
     */
    public void show(Intent intent,IAppSelectListener listener2) {
        listener = listener2;
        CostTimeUtils costTimeUtils = new CostTimeUtils();
        costTimeUtils.startTiming();
        mPackageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category.
        List<ResolveInfo> sharList = mPackageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        //去除share selector选项
        List<ResolveInfo> filterList = new ArrayList<>();
        // Compares each activity's package with this app's package name; e.g. if five activities
        // match and one belongs to this app, four remain.
        for (ResolveInfo info : sharList) {
            if (!info.activityInfo.packageName.equals(AppUtils.getPkgName(rootView.getContext())))
                filterList.add(info);
        }

        List<AppChooseInfoBean> orderList = CommonShareHelper.genInfoBeanList(filterList);
        adapter.setData(orderList);
        // Logs the time spent querying and building the list, measured from startTiming above.
        costTimeUtils.endTimingAndLog();
        show();
    }


}
