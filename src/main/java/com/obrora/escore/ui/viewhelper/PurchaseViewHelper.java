/*
 * Entry points for buying premium features. The purchase screen opens either through an ARouter
 * route that carries which feature led the user there, or through a Flutter purchase page. A pay
 * flow requires login, then asks for a pay type before starting the purchase of one good.
 */
package com.obrora.escore.ui.viewhelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.pay.PayViewHelper;
import com.obrora.escore.ui.dialog.PayTypeSelectDialog;
import com.obrora.modbase.BaseActivity;

public class PurchaseViewHelper {
    //该类型用于表明用户点击了哪一类功能去购买高级功能
    static public enum EResType {
        /**
         * ERT_NONE has an empty label; each other constant carries the Chinese display label of
         * its feature.
         */
        ERT_NONE(""),
        ERT_TR("文字识别"),
        ERT_FR("表格识别"),
        ERT_DR("云数据还原"),
        ;
        public String desc;
        EResType(String _desc) {
            desc = _desc;
        }
    }
    public static void openPurchaseForResType(EResType resType) {
        // The enum goes into the in-process data store. The route carries only the returned long
        // key, under "ExtraDataInProcessKey", not the enum itself.
        ARouter.getInstance().build("/app/PurchaseActivity").withLong("ExtraDataInProcessKey", ExtraDataInProcessHelper.stashData(resType)).navigation();
    }

    public static void openPurchase() {
        FlutterOpenPageViewHelper.openPurchasePage();
    }

    public static void startPurchaseActivity(BaseActivity baseActivity, int requestCode) {
       FlutterOpenPageViewHelper.openPurchasePage();
    }

    public static int bdrestoreClsId = 3;
    public static int textregClsId = 1;
    public static int formregClsId = 2;

    public static void startPay(final BaseActivity activity, final int goodId) {
        // Nothing happens until login succeeds; onUserCancel does nothing.
        LoginCheckViewHelper.checkAndLogin(activity, new LoginCheckViewHelper.ILoginListener() {
            @Override
            public void onLogSuccess() {
                final PayTypeSelectDialog payTypeSelectDialog = new PayTypeSelectDialog(activity);
                payTypeSelectDialog.show(new PayTypeSelectDialog.IPayTypeSelectListener() {
                    @Override
                    public void onPayTypeSelect(int payType) {
                        // The dialog is dismissed before the purchase starts, and the chosen
                        // payType is passed through unchanged.
                        payTypeSelectDialog.dismiss();
                        PayViewHelper.startBuyGood(activity, goodId, payType);
                    }
                });
            }

            @Override
            public void onUserCancel() {

            }
        });
    }

}
