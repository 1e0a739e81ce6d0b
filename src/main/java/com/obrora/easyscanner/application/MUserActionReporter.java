/*
 * Implements IUserActionReport on top of the MAN analytics and AliHa crash-reporting services.
 * Events become custom hits sent through the default tracker, named by the event's reportName,
 * with properties attached when a ReportEventBean carries them. Custom errors are wrapped in a
 * RuntimeException and passed to the crash reporter.
 */
package com.obrora.easyscanner.application;

import com.alibaba.ha.adapter.AliHaAdapter;
import com.alibaba.sdk.android.man.MANHitBuilders;
import com.alibaba.sdk.android.man.MANService;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.obrora.escore.model.useranalysis.IUserActionReport;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.modbase.BaseLog;

public class MUserActionReporter implements IUserActionReport {
    static final String TAG = MUserActionReporter.class.getSimpleName();
    /**
     * Fetched once, when the reporter is constructed. DomesticApplicationInit creates the reporter
     * in onPrivacyConfirm.
     */
    MANService manService = MANServiceProvider.getService();
    @Override
    public void reportEvent(UserActionReport.CUSTOMEVENT customEvent) {

        // The hit is named by reportName, not eventName.
        MANHitBuilders.MANCustomHitBuilder customHitBuilder = new MANHitBuilders.MANCustomHitBuilder(customEvent.reportName);
        manService.getMANAnalytics().getDefaultTracker().send(customHitBuilder.build());
    }

    @Override
    public void reportEvent(UserActionReport.ReportEventBean reportEventBean) {
        // The log shows eventName, while the hit sent below uses reportName.
        BaseLog.de(TAG,"ReportEventBean name = " + reportEventBean.customEvent.eventName);
        MANHitBuilders.MANCustomHitBuilder customHitBuilder = new MANHitBuilders.MANCustomHitBuilder(reportEventBean.customEvent.reportName);
        // Attaches the bean's property map to the hit before it is built and sent.
        customHitBuilder.setProperties(reportEventBean.property);
        manService.getMANAnalytics().getDefaultTracker().send(customHitBuilder.build());
    }

    @Override
    public void reportCustError(String errorMsg) {
        // The message is wrapped in a RuntimeException so the crash reporter receives a throwable.
        // The stack trace it carries points at this method, not at where the error arose.
        AliHaAdapter.getInstance().reportCustomError(new RuntimeException(errorMsg));
    }
}
