/*
 * Registers its eagerly built instance with UserActionReport as soon as the class loads, through
 * the static field and the constructor. onEvent returns false for every event.
 */
package com.obrora.escore.ui.useraction;

import com.obrora.escore.model.useranalysis.ICustomEventListener;
import com.obrora.escore.model.useranalysis.UserActionReport;

public class NormalScanActionViewHelper implements ICustomEventListener {
    static final String TAG = "NormalScanActionViewHelper";
    public static NormalScanActionViewHelper instance = new NormalScanActionViewHelper();
    public static NormalScanActionViewHelper getInstance(){
        return instance;
    }

    public static final UserActionReport.CUSTOMEVENT NormalScanFragmentOnViewInitOk = new UserActionReport.CUSTOMEVENT("NormalScanFragmentOnViewInitOk",
            false).setNotifyImmediately(true);

    public NormalScanActionViewHelper() {
        UserActionReport.getInstance().registerListener(this);
    }

    @Override
    public boolean onEvent(UserActionReport.CUSTOMEVENT customevent) {
        // Matching is by eventId string rather than by reference, so an event built elsewhere with
        // the same id also matches.
        if (customevent.eventId.equals(NormalScanFragmentOnViewInitOk.eventId)) {
        }
        return false;
    }
}
