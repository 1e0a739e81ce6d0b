package com.obrora.escore.floatview.model;

import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.modbase.CommonError;

/**
 * 用于获取扫码结果的回调接口
 */
public interface ICodeScanListener {
    /**
     * 扫码成功 返回扫码的解析结果 QrCodeResultEntity
     */
    void onScanResultSuccess(QrCodeResultEntity qrCodeResultEntity);

    /**
     * 扫码失败
     * @param commonError 失败的具体原因
     */
    void onScanFailed(CommonError commonError);

}
