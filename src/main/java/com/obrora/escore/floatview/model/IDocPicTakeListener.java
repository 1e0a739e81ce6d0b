package com.obrora.escore.floatview.model;

import com.obrora.modbase.CommonError;

/**
 * 用于悬浮窗拍摄图片保留到缓存用的callback
 */
public interface IDocPicTakeListener {
    /**
     * 拍摄图片并保存在缓存中成功
     * */
    void onTakeSuccess();

    /**
     * 拍摄图片失败
     * */
    void onTakeFailed(CommonError commonError);

}
