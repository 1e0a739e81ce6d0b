/*
 * Singleton that lets a user edit a batch of document pictures before committing.
 * startBatchProcess wraps each entity in a BatchDocPicItemWrap. The wrapper records crop, filter
 * and rotation edits without changing the entity. startProcess renders each item's preview
 * thumbnails on one worker thread, then notifies the item's listener on the UI thread. startSave
 * writes changed items back to their entities on a cached pool thread. The shared needStop flag
 * lets stopBatchProcess and startSave make queued rendering tasks do nothing.
 */
package com.obrora.escore.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Size;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.obrora.escore.common.ITaskCallback;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.PointEntity;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.utils.DocDetectUtils;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.utils.FilterPhotoUtils;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.FileUtil;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;
import com.obrora.modbase.utils.UIUtils;
import com.obrora.pscannerlib.ImageFilterProcessor;
import com.obrora.pscannerlib.PointResult;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BatchProcessViewHelper {
    static class SingleHolder{
        public static BatchProcessViewHelper instance=new BatchProcessViewHelper();
    }
    public static BatchProcessViewHelper getInstance(){
        return SingleHolder.instance;
    }
    /**
     * startBatchProcess appends to this list without clearing it. stopBatchProcess must run
     * between batches, or wrappers from an earlier batch stay in the list.
     */
    ArrayList<BatchDocPicItemWrap> docPicItemWrapArrayList = new ArrayList<>();;
    List<DocPicItemEntity> docPicItemEntities = new ArrayList<>();

    /**
     * Holds items that are queued or rendering, keyed by entity id. Entries are added in
     * startProcess and removed on the UI thread when rendering finishes.
     */
    HashMap<Long,BatchDocPicItemWrap> processingList = new HashMap<>();
    /**
     * One core thread, one maximum thread and an unbounded queue, so render tasks run strictly one
     * at a time in submission order.
     */
    ThreadPoolExecutor sFixedThreadPool = new ThreadPoolExecutor(1, 1,
            0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>());

    /**
     * Reset only by startBatchProcess. Once it is true, tasks still in the queue return at once,
     * and a running task skips its UI callback.
     */
    boolean needStop = false;

    public static final String TAG = "BatchProcessViewHelper";
    List<BatchDocPicItemWrap> prepareCropList=new ArrayList<>();
    /**
     * The passed list is kept by reference, so stopBatchProcess later clears the caller's own
     * list.
     */
    public void startBatchProcess(List<DocPicItemEntity> docPicItemEntities,int vw,int vh){
        this.docPicItemEntities=docPicItemEntities;
        needStop = false;
        for(DocPicItemEntity docPicItemEntity:docPicItemEntities){
            BatchDocPicItemWrap docPicItemWrap = new BatchDocPicItemWrap(docPicItemEntity);
            docPicItemWrap.viewWidth = vw;
            docPicItemWrap.viewHeight = vh;
            docPicItemWrapArrayList.add(docPicItemWrap);
        }
    }
    public ArrayList<BatchDocPicItemWrap> getDocPicItemWrapArrayList() {
        return docPicItemWrapArrayList;
    }

    public boolean isProcessing(long picId){
        return processingList.containsKey(picId);
    }
    /**
     * The id goes into processingList before the task is queued, so isProcessing reports true at
     * once, even while the task is still waiting.
     */
    public void startProcess(final BatchDocPicItemWrap docPicItemWrap){
        processingList.put(docPicItemWrap.getId(),docPicItemWrap);
        sFixedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                if(needStop)
                    return;
                Bitmap resBitmap=null;
                // With no cached crop, the item is cropped from the original picture by native
                // detection, scaled to the view size. Otherwise the cached crop is reused and only
                // the filter is applied again.
                if(!docPicItemWrap.isThumbnailOriExist()){
                    PointResult pointResult = new PointResult();
                    DocDetectHelper.fillPointResult(docPicItemWrap.getPolyPointList(),pointResult);
                    Bitmap srcBitmap= ESBitmapUtils.decodeFile(docPicItemWrap.docPicItemEntity.getOrignPicFilename());
                    DocDetectHelper.GetResultConfigNative getResultConfig=new DocDetectHelper.GetResultConfigNative(srcBitmap,pointResult)
                            .setViewSize(docPicItemWrap.viewWidth,docPicItemWrap.viewHeight);
                    resBitmap= DocDetectHelper.getDetectResultNativeBitmap(getResultConfig);
                    ESBitmapUtils.safeReleaseBitmap(srcBitmap);
                    // The unfiltered crop is saved before filterProcess runs, so a later filter
                    // change can reuse it without cropping again.
                    ESBitmapUtils.saveBitmap(resBitmap,docPicItemWrap.getThumbnailOriginal());
                    FilterPhotoUtils.filterProcess(docPicItemWrap.getFilterType(),resBitmap);
                    ESBitmapUtils.saveBitmap(resBitmap,docPicItemWrap.getThumbnailPreview());

                }else{
                    resBitmap= ESBitmapUtils.decodeFile(docPicItemWrap.getThumbnailOriginal());
                    // The filter is applied to a copy, and both bitmaps are released after the
                    // preview is saved.
                    Bitmap bitmap1 = ESBitmapUtils.copyBitmap(resBitmap);
                    FilterPhotoUtils.filterProcess(docPicItemWrap.getFilterType(),bitmap1);
                    ESBitmapUtils.saveBitmap(bitmap1,docPicItemWrap.getThumbnailPreview());
                    ESBitmapUtils.safeReleaseBitmap(bitmap1);
                }
                ESBitmapUtils.safeReleaseBitmap(resBitmap);
                // A second check, because stopBatchProcess or startSave may have set the flag
                // while the bitmap was being rendered.
                if(needStop)
                    return;
                // The map removal and the listener call run on the UI thread, so listeners may
                // touch views directly.
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        processingList.remove(docPicItemWrap.getId());
                        docPicItemWrap.onProcessOver();
                    }
                });
            }
        });
    }

    /**
     * Clears the entity list that was passed to startBatchProcess, along with the wrappers.
     */
    public void stopBatchProcess(){
        needStop = true;
        processingList.clear();;
        docPicItemEntities.clear();;
        docPicItemWrapArrayList.clear();;
    }
    /**
     * Returns false for an empty batch. Otherwise it returns true as soon as any wrapper has a
     * crop, filter or rotation edit.
     */
    public boolean hasChange(){
        for(BatchDocPicItemWrap docPicItemWrap:docPicItemWrapArrayList){
            if(docPicItemWrap.hasChange)
                return true;
        }
        return false;
    }
    /**
     * needStop is set first, so pending preview renders skip their work and do not compete with
     * the save. Each changed item gets a new clip file. A crop or filter change renders the
     * picture again from the original. A change to rotation alone rotates the existing preview
     * image. onTaskSuccess is called on the UI thread once the loop ends.
     */
    public void startSave(ITaskCallback iTaskCallback){
        needStop = true;
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                for(int i=0;i<docPicItemWrapArrayList.size();i++){
                    BatchDocPicItemWrap docPicItemWrap = docPicItemWrapArrayList.get(i);
                    if(docPicItemWrap.hasChange){
                        String clipPicFile = NamedMgr.getInstance().genClipFilename();
                        if(docPicItemWrap.isFilterChange()||docPicItemWrap.isCropAreaChanged()){
                            // The edited polygon is written into the entity before fillPointResult
                            // reads the entity, so the render uses the new crop.
                            docPicItemWrap.docPicItemEntity.setPolyPointList(docPicItemWrap.getPolyPointList());
                            Bitmap sourceImg= ESBitmapUtils.decodeFile(docPicItemWrap.docPicItemEntity.getOrignPicFilename());
                            PointResult pointResult = new PointResult();
                            DocDetectUtils.fillPointResult(docPicItemWrap.docPicItemEntity,pointResult);
                            DocDetectHelper.GetResultConfigNative getResultConfigNative=new DocDetectHelper.GetResultConfigNative(sourceImg,pointResult)
                                    .setFilterType(docPicItemWrap.getFilterType())
                                    .setDstFilepath(clipPicFile).setRotateDegree(docPicItemWrap.getPicItemRotateDegree());
                            DocDetectHelper.getDetectResultNative(getResultConfigNative);
                            ESBitmapUtils.safeReleaseBitmap(sourceImg);
                            // filterType is null when only the crop changed, and then the entity
                            // keeps its stored filter.
                            if(docPicItemWrap.filterType!=null) {
                                docPicItemWrap.docPicItemEntity.setFilterType(docPicItemWrap.filterType.name(), false);
                            }
                            docPicItemWrap.docPicItemEntity.setPicRotateDegree(docPicItemWrap.getPicItemRotateDegree(),false);
                            docPicItemWrap.docPicItemEntity.setClipPic(clipPicFile);
                            docPicItemWrap.docPicItemEntity.update();
                        }else if(docPicItemWrap.isRotateChange()){
                            Bitmap previewBitmap=  ESBitmapUtils.decodeFile(docPicItemWrap.docPicItemEntity.getPreviewFilename());
                            // In this branch no crop or filter edit happened, so rotate is still a
                            // change relative to the entity. Example: entity at 90 and rotate 90
                            // turns the preview by 90, and the entity's degree becomes 180.
                            Bitmap rotateBitmap=  ESBitmapUtils.rotate(previewBitmap,docPicItemWrap.getRotate(),false);
                            ESBitmapUtils.safeReleaseBitmap(previewBitmap);
                            docPicItemWrap.docPicItemEntity.setPicRotateDegree(docPicItemWrap.getPicItemRotateDegree(),false);
                            ESBitmapUtils.saveBitmap(rotateBitmap,clipPicFile);
                            ESBitmapUtils.safeReleaseBitmap(rotateBitmap);
                            docPicItemWrap.docPicItemEntity.setClipPic(clipPicFile);;
                            docPicItemWrap.docPicItemEntity.update();;
                        }
                    }
                }
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        iTaskCallback.onTaskSuccess();
                    }
                });
            }
        });
    }

    /**
     * Keeps the caller's list by reference. There is no copy.
     */
    public void setPrepareCropItems(List<BatchDocPicItemWrap> prepareCropList) {
        this.prepareCropList = prepareCropList;
    }

    public List<BatchDocPicItemWrap> getPrepareCropList() {
        return prepareCropList;
    }

    /**
     * Wraps one entity together with its pending edits. A null edit field means "unchanged", and
     * the getters then fall back to the entity's stored value.
     */
    public static class BatchDocPicItemWrap{
        public DocPicItemEntity docPicItemEntity;
        /**
         * Null until setFilterType is called. isFilterChange tests exactly this.
         */
        public ImageFilterProcessor.FilterType filterType=null;
        /**
         * Starts as a change relative to the entity's stored rotation. After the first crop or
         * filter edit, the entity's degree is folded in and this value becomes the absolute
         * rotation.
         */
        public int rotate = 0;
        /**
         * Null means the entity's own polygon applies. isCropAreaChanged tests this.
         */
        public List<PointEntity> polyPointList=null;
        public String thumbnailOri=null;
        public String thumbnailPreview=null;
        public int viewWidth=0;
        public int viewHeight=0;
        /**
         * Set by every edit method and never cleared. hasChange() and startSave use it to pick the
         * items to process.
         */
        public boolean hasChange = false;
        boolean hasRotateChange = false;
        boolean hasOriPreviewImgChange = false;
        public  BatchDocPicItemWrap(DocPicItemEntity docPicItemEntity){
            this.docPicItemEntity=docPicItemEntity;
            BaseLog.de(TAG,"rotate = "+docPicItemEntity.getPicRotateDegree()+" filter type = "+docPicItemEntity.getFilterType());
        }

        public Size getOriImgSize(){
            return ESBitmapUtils.getImgSize(docPicItemEntity.getOrignPicFilename());
        }

        public int getRotate(){
            return rotate;
        }
        /**
         * Set by crop and filter edits, and cleared when startProcess queues a render.
         */
        public boolean isNeedProcess = false;
        //当第一次原始图片发生变化的时候
        void onFirstOriPreImgChagned(){
            if(!hasOriPreviewImgChange){
                hasOriPreviewImgChange = true;
                rotate = rotate+docPicItemEntity.getPicRotateDegree();
                rotate %=360;
            }
        }
        public List<PointEntity> getPolyPointList(){
            if(polyPointList==null) {
                return docPicItemEntity.getPolyPointList();
            }
            else {
                return polyPointList;
            }
        }
        /**
         * Deletes the cached crop so the next render crops the original again instead of reusing
         * the stale area.
         */
        public void setPolyPointList(List<PointEntity> polyPointList){
            this.polyPointList=polyPointList;
            isNeedProcess=true;
            hasChange = true;;
            onFirstOriPreImgChagned();
            deleteThumbnailOri();
        }
        public boolean isCropAreaChanged(){
            return polyPointList!=null;
        }
        void onFirstFilterChange(){
            onFirstOriPreImgChagned();
        }
        /**
         * Leaves the cached crop in place, so the next render only applies the new filter to it.
         */
        public void setFilterType(ImageFilterProcessor.FilterType filterType){
            onFirstFilterChange();
            this.filterType=filterType;;
            isNeedProcess=true;
            hasChange = true;
        }
        /**
         * With no edit, it maps the entity's stored filter name back to a FilterType.
         */
        public ImageFilterProcessor.FilterType  getFilterType(){
            if(filterType==null)
                return FilterPhotoUtils.getFilterByName(docPicItemEntity.getFilterType());;
            return filterType;
        }
        void onRotateFirstChange(){
            if(!hasRotateChange){
                hasRotateChange = true;
            }
        }
        /**
         * Example: 270 + 90 = 360, and % 360 gives 0.
         */
        public void rotateRight(){
            onRotateFirstChange();
            rotate+=90;
            rotate %= 360;
            hasChange = true;
        }
        /**
         * Example: 0 - 90 = -90, which becomes 270.
         */
        public void rotateLeft(){
            onRotateFirstChange();
            rotate-=90;
            if(rotate<0)
                rotate +=360;
            hasChange = true;
        }
        /**
         * A negative value gets 360 added once, so -90 becomes 270. Other values are stored as
         * given.
         */
        public void setRotate(int rotate){
            onRotateFirstChange();
            this.rotate = rotate;
            if(rotate<0){
                this.rotate +=360;
            }
            hasChange = true;
        }
        /**
         * Once the entity degree has been folded in, rotate is already absolute. Otherwise it is
         * added here. Example: entity 90 and rotate 270 gives 360 % 360 = 0.
         */
        public int getPicItemRotateDegree(){
            if(hasOriPreviewImgChange)
                return rotate;
            int r = rotate+ docPicItemEntity.getPicRotateDegree();
            r %=360;
            BaseLog.de(TAG,"pic item rotate = "+r);
            return r;
        }
        /**
         * The name is generated lazily and stays the same until deleteThumbnailOri resets it.
         */
        public String getThumbnailOriginal(){
            if(thumbnailOri==null){
                thumbnailOri= NamedMgr.getInstance().genCacheJpgFilename();
            }
            return thumbnailOri;
        }
        public boolean isThumbnailOriExist(){
            return FileUtil.isFileExist(getThumbnailOriginal());
        }
        /**
         * The name is cleared only when the file existed, so the next getThumbnailOriginal call
         * creates a fresh name.
         */
        public void deleteThumbnailOri(){
            if(isThumbnailOriExist()){
                FileUtil.removeFile(getThumbnailOriginal(),null);
                thumbnailOri =null;
            }
        }
        public String getThumbnailPreview(){
            if(thumbnailPreview==null){
                thumbnailPreview= NamedMgr.getInstance().genCacheJpgFilename();
            }
            return thumbnailPreview;
        }
        public boolean isPreviewThmbnailExist(){
            return FileUtil.isFileExist(getThumbnailPreview());
        }
        public long getId(){
            return docPicItemEntity.id;
        }
        public boolean isFilterChange(){
            return filterType!=null;
        }
        /**
         * Rotations that cancel out give false. Example: rotateRight then rotateLeft leaves the
         * degree equal to the entity's.
         */
        public boolean isRotateChange(){
            return hasRotateChange&&getPicItemRotateDegree()!=docPicItemEntity.getPicRotateDegree();
        }
        /**
         * Shows the rendered preview thumbnail if it exists, and otherwise the entity's preview
         * file. Both Glide caches are skipped, so a thumbnail rewritten at the same path loads
         * fresh. The image is rotated, then center-cropped, and gets 5dp rounded corners.
         */
        public void preview(ImageView imageView){
            String originalName = docPicItemEntity.getPreviewFilename();
            String imgPath = originalName;
            if(isPreviewThmbnailExist()){
                imgPath =  getThumbnailPreview();
            }
            Glide.with(imageView.getContext()).load(imgPath)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(new BitmapTransformation() {
                        @Override
                        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                            Matrix matrix = new Matrix();
                            // rotate is read when Glide runs the transform, not when preview is
                            // called.
                            matrix.postRotate(rotate);
                            toTransform  = Bitmap.createBitmap(toTransform,0,0,toTransform.getWidth(),toTransform.getHeight(),matrix,true);
                            return toTransform;
                        }

                        @Override
                        public void updateDiskCacheKey(MessageDigest messageDigest) {

                        }
                    }, new CenterCrop(), new RoundedCorners(UIUtils.dip2px(imageView.getContext(),5)))
                    .into(imageView);
        }
        IPicFilterProcessListener picFilterProcessListener;
        public void setPicFilterProcessListener(IPicFilterProcessListener iPicFilterProcessListener){
            this.picFilterProcessListener = iPicFilterProcessListener;
        }
        public void onProcessOver(){
            if(picFilterProcessListener!=null)
                picFilterProcessListener.onProcessOver();

        }
        /**
         * Replaces any earlier listener, then queues this item on the shared singleton.
         */
        public void startProcess(IPicFilterProcessListener iPicFilterProcessListener){
            this.picFilterProcessListener = iPicFilterProcessListener;
            isNeedProcess = false;
            BatchProcessViewHelper.getInstance().startProcess(this);
        }
        public boolean isProcessing(){
            return BatchProcessViewHelper.getInstance().isProcessing(getId());
        }
    }
    /**
     * Called on the UI thread after a queued render finishes, unless the batch was stopped.
     */
    public interface IPicFilterProcessListener{
        void onProcessOver();
    }
}
