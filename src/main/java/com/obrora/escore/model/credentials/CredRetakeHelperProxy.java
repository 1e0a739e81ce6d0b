/*
 * Replaces the picture marked for retake in a credential document with a new photo. The file is
 * checked, then rotated in place if a landscape credential came back portrait. After a second
 * check, the entity from DocItemHelper.getNeedRetakePicItem is reset to the new file and queued in
 * DocDetectHelper. Detection results are passed straight through to the caller's observer. The
 * document's credential type, read from its entity, decides whether rotation happens.
 */
package com.obrora.escore.model.credentials;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Size;

import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.IDetectTaskObserver;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.pscannerlib.ImageFilterProcessor;

//重拍助手，重拍的时候使用
public class CredRetakeHelperProxy{
    DocItemHelper docItemHelper;
    Context context;

    public CredRetakeHelperProxy(Context context, DocItemHelper docItemHelper){
        this.context = context;
        this.docItemHelper = docItemHelper;
    }

    CredentialsMgr.CredentialsType getType(){
        return docItemHelper.getItemEntity().getCredentialsType();
    }

    /**
     * Fails with a null entity before touching the document if the file is not valid.
     */
    public void addAndScanImg(String imgPath, IDetectTaskObserver taskObserver){
        if(!FileSaveHelper.isFileValide(imgPath)){
            taskObserver.onDetectFailed(null);
            return;
        }
        preprocessImg(imgPath);

        // Checked again because preprocessImg may have decoded and rewritten the file.
        if(!FileSaveHelper.isFileValide(imgPath)){
            taskObserver.onDetectFailed(null);
            return;
        }

        DocPicItemEntity newEntity = docItemHelper.getNeedRetakePicItem();
        // The retake entity is reused and pointed at the new original picture rather than a new
        // entity being added.
        newEntity.resetWithOrignPic(imgPath);
        DocDetectHelper.DocTaskConfig config = new DocDetectHelper.DocTaskConfig(true, ImageFilterProcessor.FilterType.FT_NORMAL);
        // Forwards both callbacks unchanged, passing the detected entity.
        DocDetectHelper.addTask(newEntity, config, new IDetectTaskObserver() {
            @Override
            public void onDetectSuccess(DocPicItemEntity curEntity) {
                taskObserver.onDetectSuccess(curEntity);
            }

            @Override
            public void onDetectFailed(DocPicItemEntity curEntity) {
                taskObserver.onDetectFailed(curEntity);
            }
        });
    }

    //横版的证件，从拍照页返回的时候，可能是竖版的，需要处理一下
    public void preprocessImg(String imgPath){
        //如果当前拍照结束后，图片是竖版的，那么需要重新旋转一下
        Size imgSize = ESBitmapUtils.getImgSize(imgPath);
        // Rotates only for credentials not marked photoPortrait and only when the image is taller
        // than wide, e.g. 3000x4000 becomes 4000x3000.
        if(!getType().photoPortrait &&
                imgSize.getHeight() > imgSize.getWidth()){
            Bitmap bitmap = ESBitmapUtils.decodeFile(imgPath);
            Matrix matrix = new Matrix();
            int curBitWidth = bitmap.getWidth();
            int curBitHeight = bitmap.getHeight();
            matrix.setRotate(-90);    //逆时针旋转90度
            // createBitmap applies the -90 degree matrix with filtering on, producing a new bitmap
            // of swapped dimensions.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, curBitWidth, curBitHeight,
                    matrix, true);
            // Overwrites the original file, so callers keep using the same path.
            ESBitmapUtils.saveBitmap(bitmap, imgPath);
        }
    }
}
