/*
 * Builds the input forms of the code-making screen, one subclass per code type, each inflating its
 * own layout, checking its fields and turning them into a QrCodeResultEntity. getInstanceByType
 * finds the subclass for a GenCodeType and creates it through reflection, passing the activity as
 * its Context. Callers then use isValid to check the form, getQrCodeEntity to get the result (null
 * while the form is invalid) and onResetData to clear the fields.
 */
package com.obrora.escore.ui.activity.qrcode.gencodeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.obrora.escore.model.qrcode.GenCodeType;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.ui.activity.qrcode.MakeCodeActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public abstract class BaseGenCodeView extends FrameLayout {
    public BaseGenCodeView(Context context) {
        super(context);
        // initView runs inside the base constructor, before any subclass field initializer or
        // constructor body. Subclasses therefore look up their child views in an initView
        // override, and those fields must have no initializer, since it would run later and
        // overwrite them.
        initView();
    }


    void initView() {
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
    }

    /**
     * A type with no entry here makes getInstanceByType return null.
     */
    static HashMap<GenCodeType, Class> mapTypeCls = new HashMap<GenCodeType, Class>() {
        {
            put(GenCodeType.GCT_TEXT, TextGenCodeView.class);
            put(GenCodeType.GCT_BOOK, BookGenCodeView.class);
            put(GenCodeType.GCT_LINK, WebsiteGenCodeView.class);
            put(GenCodeType.GCT_EMAIL, EMailGenCodeView.class);
            put(GenCodeType.GCT_GOODS, ProductGenCodeView.class);
            put(GenCodeType.GCT_PHONENUM, TelPhoneNumGenCodeView.class);
            put(GenCodeType.GCT_WIFI, WifiGenCodeView.class);
            put(GenCodeType.GCT_VCARD, VCardGenCodeView.class);
        }
    };

    public static BaseGenCodeView getInstanceByType(MakeCodeActivity activity, GenCodeType type) {
        if (mapTypeCls.containsKey(type)) {
            Class viewCls = mapTypeCls.get(type);
            Constructor constructor = null;
            try {
                // Each mapped class needs a public constructor taking only a Context. Any
                // reflection failure is printed and falls through to the null return.
                constructor = viewCls.getConstructor(Context.class);
                BaseGenCodeView c = (BaseGenCodeView) constructor.newInstance(activity);
                return c;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    abstract int getLayoutId();

    public abstract void onResetData();

    public abstract QrCodeResultEntity getQrCodeEntity();

    //判断弹出框控件是否有误
    public abstract boolean isValid();

}
