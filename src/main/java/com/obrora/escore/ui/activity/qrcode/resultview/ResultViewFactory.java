/*
 * Chooses the result view for a scanned code from its result type. Text and link results build
 * straight from the entity; the other typed results read the entity's extra info bean and build
 * the matching view only when that bean is the expected class. Any unmatched type, or a bean of
 * the wrong class or null, falls through to a plain text view, so the method never returns null.
 * Each view's constructor inflates its layout into the activity, so calling this changes the
 * screen as a side effect.
 */
package com.obrora.escore.ui.activity.qrcode.resultview;

import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.qrcode.ResultType;
import com.obrora.escore.model.qrcode.bean.BookInfoBean;
import com.obrora.escore.model.qrcode.bean.EMailInfoBean;
import com.obrora.escore.model.qrcode.bean.ExtraInfoBean;
import com.obrora.escore.model.qrcode.bean.ProductInfoBean;
import com.obrora.escore.model.qrcode.bean.TelInfoBean;
import com.obrora.escore.model.qrcode.bean.VCardInfoBean;
import com.obrora.escore.model.qrcode.bean.WifiInfoBean;
import com.obrora.escore.ui.activity.qrcode.QrResultActivity;
import com.obrora.modbase.BaseLog;

public class ResultViewFactory {
    public static BaseResultView getResultView(QrResultActivity activity, QrCodeResultEntity qrCodeResultEntity) {
        if (qrCodeResultEntity.resultType == ResultType.RT_TEXT) {
            return new TextResultView(activity, qrCodeResultEntity);
        } else if (ResultType.RT_LINK == qrCodeResultEntity.resultType) {
            return new WebSiteResultView(activity, qrCodeResultEntity);
        } else if (ResultType.RT_WIFI == qrCodeResultEntity.resultType) {
            // instanceof is false for null, so a missing bean also falls through to the text view
            // at the end.
            ExtraInfoBean infoBean = qrCodeResultEntity.getExtraInfoBean();
            if (infoBean instanceof WifiInfoBean) {
                return new WifiResultView(activity, (WifiInfoBean) infoBean);
            }
        } else if (ResultType.RT_PHONENUM == qrCodeResultEntity.resultType) {
            // The two log calls only trace which branch ran; they don't change the result.
            BaseLog.e("test","result is phonenum");
            ExtraInfoBean infoBean = qrCodeResultEntity.getExtraInfoBean();
            if (infoBean instanceof TelInfoBean) {
                BaseLog.e("test","is TelInfoBean ");
                return new TelResultView(activity, (TelInfoBean) infoBean);
            }
        } else if (ResultType.RT_BOOK == qrCodeResultEntity.resultType) {
           ExtraInfoBean infoBean = qrCodeResultEntity.getExtraInfoBean();
            if (infoBean instanceof BookInfoBean) {
                return new BookResultView(activity, (BookInfoBean) infoBean);
            }
        } else if (ResultType.RT_EMAIL == qrCodeResultEntity.resultType) {
            ExtraInfoBean infoBean = qrCodeResultEntity.getExtraInfoBean();
            if (infoBean instanceof EMailInfoBean) {
                return new EmailResultView(activity, (EMailInfoBean) infoBean);
            }
        } else if (ResultType.RT_VCARD == qrCodeResultEntity.resultType) {
            ExtraInfoBean infoBean = qrCodeResultEntity.getExtraInfoBean();
            if (infoBean instanceof VCardInfoBean) {
                return new VCardResultView(activity, (VCardInfoBean) infoBean);
            }
        }else if (ResultType.RT_GOODS == qrCodeResultEntity.resultType) {
            ExtraInfoBean infoBean = qrCodeResultEntity.getExtraInfoBean();
            if (infoBean instanceof ProductInfoBean) {
                return new ProductResultView(activity, (ProductInfoBean) infoBean);
            }
        }

        // Fallback: for example an RT_WIFI result whose extra bean is a TelInfoBean, or a type
        // with no branch, shows the raw content as text.
        return new TextResultView(activity, qrCodeResultEntity);
    }
}
