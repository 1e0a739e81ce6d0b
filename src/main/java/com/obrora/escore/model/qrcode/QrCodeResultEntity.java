/*
 * Stored record of one scanned or generated code, persisted by ObjectBox through QrCodeMgr. Extra
 * details live twice: as the transient extraInfoBean object and as its string form extraInfo,
 * which is the stored column. add() and update() write the object into the string before saving,
 * and getExtraInfoBean rebuilds the object from the string on demand.
 */
package com.obrora.escore.model.qrcode;

import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.bean.ExtraInfoBean;
import com.obrora.modbase.LanMgr;
import com.obrora.pscannerlib.qrcode.BarcodeFormat;

import java.text.SimpleDateFormat;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

@Entity
public class QrCodeResultEntity {
    @Id(assignable = true)
    public long id;
    public long time;   //时间戳，单位ms
    public String content;
    public ResultType resultType;
    public int resultFormat;
    public int fromType;    //0表示扫描结果，1表示生成的二维码
    public String extraInfo;   //extraInfoBean的字符串形式
    /**
     * Not stored; rebuilt lazily from extraInfo by getExtraInfoBean.
     */
    @Transient
    public ExtraInfoBean extraInfoBean;
    public String name; //创建者给二维码起的名字，便于区别
    public GenConfigInfo genConfigInfo; //生成条形码二维码时的配置，可用于在此基础上的分享

    /**
     * A missing or empty name is replaced, in memory only, by the localized unnamed label followed
     * by the time formatted as year-month-day-hour-minute-second joined with dashes.
     */
    public String getName() {
        if(name == null || name.isEmpty()) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
            name = LanMgr.getString(R.string.unnamed) + formatter.format(time);
        }
        return name;
    }

    public BarcodeFormat getFormat() {
        return BarcodeFormat.fromInteger(resultFormat);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setExtraInfo(String info) {
        extraInfo = info;
    }

    /**
     * Returns the cached object; with no extraInfo text returns null, otherwise returns whatever
     * ExtraInfoBean.fillExtraInfoBean leaves in the field.
     */
    public ExtraInfoBean getExtraInfoBean() {
        if(extraInfoBean != null) {
            return extraInfoBean;
        }
        if(extraInfo == null || extraInfo.isEmpty()) {
            return null;
        }
        if(extraInfoBean == null) {
            ExtraInfoBean.fillExtraInfoBean(this);
        }
        return extraInfoBean;
    }

    public void setExtraInfoBean(ExtraInfoBean extraInfoBeanParam) {
        this.extraInfoBean = extraInfoBeanParam;
    }

    /**
     * Creates a default config on first use, so this never returns null.
     */
    public GenConfigInfo getGenConfigInfo() {
        if(this.genConfigInfo == null) {
            this.genConfigInfo = new GenConfigInfo();
        }
        return genConfigInfo;
    }

    /**
     * Returns a new GenConfigInfo built from the stored one.
     */
    public GenConfigInfo copyGenConfigInfo(){
        GenConfigInfo gci = getGenConfigInfo();
        return new GenConfigInfo(gci);
    }


    public void setGenConfigInfo(GenConfigInfo genConfigInfoParam) {
        genConfigInfo = genConfigInfoParam;
    }

    public String getOutlineInfo() {
        ExtraInfoBean bean = getExtraInfoBean();
        if(null == bean) {
            return this.content;
        } else {
            return bean.getOutlineInfo();
        }
    }

    /**
     * Checks the name first, which may fill in the default name, then the extra details when
     * present, otherwise the raw content.
     */
    public boolean isContainStr(String keyStr) {
        if(getName().contains(keyStr)) {
            return true;
        }
        ExtraInfoBean infoBean = getExtraInfoBean();
        if(infoBean == null) {
            return content.contains(keyStr);
        }
        return infoBean.isContainString(keyStr);
    }

    /**
     * A fresh scan record: time is now, fromType 0, and id stays 0 so the store assigns one on
     * first put.
     */
    public static QrCodeResultEntity newEntity(String content, ResultType resultType, int resultFormat) {
        QrCodeResultEntity retEntity = new QrCodeResultEntity();
        retEntity.time = System.currentTimeMillis();
        retEntity.content = content;
        retEntity.resultType = resultType;
        retEntity.resultFormat = resultFormat;
        retEntity.fromType = 0;
        return retEntity;
    }

    /**
     * Serializes extraInfoBean into the stored string first, since the transient object itself is
     * not saved.
     */
    public void update() {
        if(extraInfoBean != null) {
            extraInfo = extraInfoBean.convertToString();
        }

        QrCodeMgr.getInstance().updateEntity(this);
    }

    /**
     * Same serialization, then stores through the manager, which also reloads its cache.
     */
    public void add() {
        if(extraInfoBean != null) {
            extraInfo = extraInfoBean.convertToString();
        }

        QrCodeMgr.getInstance().addEntity(this);
    }

    public String getShareData() {
        ExtraInfoBean bean = getExtraInfoBean();
        if(null == bean) {
            return this.content;
        } else {
            return bean.getShareInfo();
        }
    }
}
