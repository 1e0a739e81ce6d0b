/*
 * Base for the per-type extra data on a scan entity. update writes the output of convertToString
 * into the entity's extraInfo and saves it through ObjectBox. On load, fillExtraInfoBean picks the
 * subclass for the entity's ResultType, builds it reflectively and restores it with
 * fillInfoFromString. The base methods return neutral defaults.
 */
package com.obrora.escore.model.qrcode.bean;

import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.qrcode.ResultType;
import com.obrora.modbase.BaseLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public class ExtraInfoBean {
    public QrCodeResultEntity entity;
    public ExtraInfoBean(QrCodeResultEntity entity){
        this.entity = entity;
    }

    /**
     * Types listed here are the only ones fillExtraInfoBean can restore. Each class needs a public
     * constructor taking just the entity, because getConstructor finds only public constructors.
     */
    static HashMap<ResultType,Class> mapTypeToClass = new HashMap<ResultType, Class>(){
        {
            this.put(ResultType.RT_BOOK,BookInfoBean.class);
            this.put(ResultType.RT_GOODS,ProductInfoBean.class);
            this.put(ResultType.RT_PHONENUM,TelInfoBean.class);
            this.put(ResultType.RT_VCARD,VCardInfoBean.class);
            this.put(ResultType.RT_WIFI,WifiInfoBean.class);
            this.put(ResultType.RT_EMAIL,EMailInfoBean.class);
        }
    };

    public String convertToString(){
        return null;
    };

    public boolean fillInfoFromString(){
        return true;
    }

    public void update(){
        String info = convertToString();
        // Nothing is written when there is no string; the base convertToString returns null, so a
        // plain ExtraInfoBean never saves.
        if(info == null || info.isEmpty()){
            return ;
        }
        entity.setExtraInfo(info);
        ObjectBoxMgr.getInstance().getQrCodeResultOperator().update(entity);
    }

    public String getOutlineInfo(){ return "";}

    public String getDisplayStr(){return entity.content;}

    public String getShareInfo(){return "";};


    public boolean isContainString(String key){
        return false;
    }


    /**
     * Returns early when extraInfo is empty, a bean is already attached or the type is unmapped,
     * and attaches the bean only if fillInfoFromString succeeds. Reflection failures, including
     * constructor exceptions wrapped in InvocationTargetException, are only logged and leave the
     * entity without a bean.
     */
    public static void fillExtraInfoBean(QrCodeResultEntity entity){
        if(entity.extraInfo == null || entity.extraInfo.isEmpty()){
            return;
        }
        if(entity.extraInfoBean != null){
            return;
        }
        if(!mapTypeToClass.containsKey(entity.resultType)){
            return;
        }
        Class aClass = mapTypeToClass.get(entity.resultType);
        try {
            Constructor constructor = aClass.getConstructor(QrCodeResultEntity.class);
            ExtraInfoBean bean = (ExtraInfoBean) constructor.newInstance(entity);
            BaseLog.de(bean.getClass().getSimpleName());
            if(bean.fillInfoFromString()){
                entity.setExtraInfoBean(bean);
            }
        } catch (NoSuchMethodException e) {
            BaseLog.e("test",e.getLocalizedMessage());
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            BaseLog.e("test",e.getLocalizedMessage());
            e.printStackTrace();
        } catch (InstantiationException e) {
            BaseLog.e("test",e.getLocalizedMessage());
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            BaseLog.e("test",e.getLocalizedMessage());
            e.printStackTrace();
        }
    }
}
