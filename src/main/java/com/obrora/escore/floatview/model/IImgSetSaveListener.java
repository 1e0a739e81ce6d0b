/*
 * Callback for saving an image set; it receives the built ImgSetEntity or a CommonError.
 */
package com.obrora.escore.floatview.model;

import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.modbase.CommonError;

public interface IImgSetSaveListener {
    void onSaveSuccess(ImgSetEntity imgSetEntity);//返回 生成的图片集实体
    void onSaveFailed(CommonError error);
}
