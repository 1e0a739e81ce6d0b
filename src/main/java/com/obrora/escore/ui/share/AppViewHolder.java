package com.obrora.escore.ui.share;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrora.escore.R;
import com.obrora.escore.model.AppInfoLoadMgr;
import com.obrora.modbase.adapter.CommonViewHolder;

/**
 * Cell of the share-target grid: the app's icon and label. Icon and label are loaded off the UI
 * thread (AppInfoLoadMgr caches them), so a recycled cell checks that the answer is still for the
 * entry it shows.
 */
public class AppViewHolder extends CommonViewHolder<AppChooseInfoBean> implements AppInfoLoadMgr.IAppinfoCallback {
    PackageManager packageManager;
    ImageView ivIcon;
    TextView tvName;

    public AppViewHolder(View itemView) {
        super(itemView);
        ivIcon = itemView.findViewById(R.id.image_view_resolver_icon);
        tvName = itemView.findViewById(R.id.text_view_resolve_display_name);
    }

    @Override
    protected int getLayouId() {
        return R.layout.item_resolve_info;
    }

    public void setPackageManager(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    @Override
    protected void updateView() {
        if (data == null || data.resolveInfo == null) {
            tvName.setText("");
            ivIcon.setImageDrawable(null);
            return;
        }
        if (packageManager != null) {
            // The label is cheap; showing it at once avoids an empty cell while the icon loads.
            tvName.setText(String.valueOf(data.resolveInfo.loadLabel(packageManager)));
        }
        ivIcon.setImageDrawable(null);
        AppInfoLoadMgr.getInstance().getAppInfo(data.resolveInfo, this);
    }

    @Override
    public void onAppInfo(AppInfoLoadMgr.AppInfoBean appInfoBean) {
        if (data == null || data.resolveInfo == null || appInfoBean == null) {
            return;
        }
        String curKey = AppInfoLoadMgr.getInstance().getReolveKey(data.resolveInfo);
        if (!curKey.equals(appInfoBean.getKey())) {
            return;
        }
        tvName.setText(appInfoBean.appName);
        ivIcon.setImageDrawable(appInfoBean.iconDrawable);
    }
}
