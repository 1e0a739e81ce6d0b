/*
 * Singleton holding the page under annotation and moving its edit data between that entity and an
 * ImageEditContext. initEditContext loads the stored EditObjectGroups into the context.
 * saveEditContext writes the generator's saved groups back and updates the database. The
 * startGenerate methods copy the generator's display bitmap, save it to a new file as the page's
 * edited or clip picture, release the generator and report success. setAnnotationPicItem must run
 * first; with no page set, these calls do nothing or report success at once.
 */
package com.obrora.escore.model;

import android.graphics.Bitmap;

import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.common.ITaskCallback;
import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.utils.DocDetectUtils;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.imgedit.EditObjectGroup;
import com.obrora.escore.widget.imgedit.ImageEditContext;
import com.obrora.escore.widget.imgedit.ImageEditedGenerator;
import com.obrora.pscannerlib.PointResult;

import java.util.ArrayList;

public class DocPicAnnotationMgr {
    static final String TAG=DocPicAnnotationMgr.class.getSimpleName();

    //单例
    static class SingleHolder {
        public static DocPicAnnotationMgr instance = new DocPicAnnotationMgr();
    }

    public static DocPicAnnotationMgr getInstance(){
        return DocPicAnnotationMgr.SingleHolder.instance;
    }

    public DocPicItemEntity annotationPicItem=null;

    /**
     * Each group is initialised with the context before the context builds its group map from the
     * same list.
     */
    public void initEditContext(ImageEditContext context){
        if(annotationPicItem!=null){
            ArrayList<EditObjectGroup> arr= annotationPicItem.getExtendData().getEditObjectGroupArrayList();
            for(EditObjectGroup group:arr){
                group.init(context);
            }
            context.initObjectGroupMap(arr);
        }
    }

    public void saveEditContext( ImageEditContext context){
        if(annotationPicItem!=null){
            ArrayList<EditObjectGroup> arr=context.getImgEditGenerator().getSavedEditGroupList();
            annotationPicItem.getExtendData().setEditObjectGroupArrayList(arr);
            ObjectBoxMgr.getInstance().getDocPicItemOperator().update(annotationPicItem);
        }
    }

    /**
     * If the page has annotations but no edited picture, the clip is rebuilt from the original
     * file, the stored corner points and the rotation. It is saved under a new clip name, set as
     * the edited picture, and then the clip and edit filenames are exchanged. Otherwise the
     * current clip file is decoded.
     */
    public Bitmap getOriginalClipBitmap(DocPicItemEntity docPicItemEntity){
        if(!docPicItemEntity.hasEditedPic()&&docPicItemEntity.getExtendData().hasAnnotation()){
            String origFile= docPicItemEntity.getOrignPicFilename();
            PointResult pointResult=new PointResult();
            DocDetectUtils.fillPointResult(docPicItemEntity,pointResult);
            Bitmap clipBmp=DocDetectHelper.getDetectResultNativeBitmap(
                    new DocDetectHelper.GetResultConfigNative(origFile,pointResult)
                    .setRotateDegree(docPicItemEntity.getPicRotateDegree()));
            String newClipPath=NamedMgr.getInstance().genClipFilename();
            ESBitmapUtils.saveBitmap(clipBmp,newClipPath);
            docPicItemEntity.setEditedPic(newClipPath);
            docPicItemEntity.exchangeClipAndEditFilename();
            return clipBmp;
        }else{
            return ESBitmapUtils.decodeFile(docPicItemEntity.getClipPicFilename());
        }
    }

    public void startGenEditedImg(ImageEditContext editContext, ImageEditedGenerator.IImgEditGenerateListener listener){

    }

    /**
     * Every path ends in onTaskSuccess, even with no page, no bitmap or a recycled bitmap. The
     * bitmap is copied so the copy can be saved and released without touching the generator's own
     * bitmap.
     */
    public void startGenerateEditedImg(ImageEditContext context, final ITaskCallback callback){
        DocPicItemEntity docPicItemEntity=getAnnotationPicItem();
        if(docPicItemEntity==null) {
            callback.onTaskSuccess();
            return;
        }
        Bitmap bmp=context.getImgEditGenerator().getDisplayBitmap();
        if(bmp==null){
            callback.onTaskSuccess();
            return;
        }else if(bmp.isRecycled()){
            EnvModuleMgr.logError(TAG,"bitmap is recycled");
            callback.onTaskSuccess();
            return;
        }else{
            String tmpClipName = NamedMgr.getInstance().genClipFilename();
            Bitmap clipBitmap = bmp.copy(Bitmap.Config.ARGB_8888, false);
            ESBitmapUtils.saveBitmap(clipBitmap,tmpClipName);
            ESBitmapUtils.safeReleaseBitmap(clipBitmap);
            saveEditContext(context);
            docPicItemEntity.setEditedPic(tmpClipName);
            context.getImgEditGenerator().release();
            callback.onTaskSuccess();
        }
    }

    /**
     * With generateClip set, the image goes under the clip root and replaces the clip, and the
     * edit groups are not saved. Otherwise the edit context is saved and the image under the edit
     * root becomes the edited picture.
     */
    public void startGenerateAnnoImg(ImageEditContext context,boolean generateClip,final ITaskCallback callback){
        DocPicItemEntity docPicItemEntity=getAnnotationPicItem();
        if(docPicItemEntity==null) {
            callback.onTaskSuccess();
            return;
        }
        Bitmap bmp=context.getImgEditGenerator().getDisplayBitmap();
        if(bmp==null){
            callback.onTaskSuccess();
            return;
        }else if(bmp.isRecycled()){
            EnvModuleMgr.logError(TAG,"bitmap is recycled");
            callback.onTaskSuccess();
            return;
        }else{
            Bitmap dstBitmap =bmp.copy(Bitmap.Config.ARGB_8888,false);
            if(generateClip){
                String clipPath=CommonDocItemMgr.getClipRootPath()+NamedMgr.getInstance().newJpgFileName();
                ESBitmapUtils.saveBitmap(dstBitmap,clipPath);
                ESBitmapUtils.safeReleaseBitmap(dstBitmap);
                docPicItemEntity.setClipPic(clipPath);
            }else{
                String editPicPath=CommonDocItemMgr.getEditPicRootPath()+NamedMgr.getInstance().newJpgFileName();
                saveEditContext(context);
                ESBitmapUtils.saveBitmap(dstBitmap,editPicPath);
                ESBitmapUtils.safeReleaseBitmap(dstBitmap);
                docPicItemEntity.setEditedPic(editPicPath);
            }
            context.getImgEditGenerator().release();
            callback.onTaskSuccess();
        }
    }

    public void setAnnotationPicItem(DocPicItemEntity annotationPicItem) {
        this.annotationPicItem = annotationPicItem;
    }

    public DocPicItemEntity getAnnotationPicItem() {
        return annotationPicItem;
    }
}
