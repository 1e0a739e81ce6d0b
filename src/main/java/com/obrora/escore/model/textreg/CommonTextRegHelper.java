/*
 * Runs text or table recognition on a local image and returns the result. The image is first
 * checked, then scaled down or padded onto a white canvas, and re-encoded if it is over 4 MB. It
 * is then uploaded with a token fetched from AppHttpHelper, and the uploaded picture's id and URL
 * are sent in the recognition request. For common text recognition, startRegSyn keeps the scale
 * ratio and padding it applied so it can map the returned polygon points back onto the original
 * image. getFormRegResult skips resizing and forwards a provider choice instead.
 */
package com.obrora.escore.model.textreg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Pair;
import android.util.Size;

import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.http.AppHttpHelper;
import com.obrora.escore.http.bean.GetFormRegResultRes;
import com.obrora.escore.http.bean.GetTextRegResultReq;
import com.obrora.escore.http.bean.GetTextRegResultRes;
import com.obrora.escore.http.bean.RegTextItem;
import com.obrora.escore.http.bean.RegTextPosPoint;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.cys.AliyunPicSHelper;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.utils.FileUtil;

import java.util.List;

/**
 * 文字识别接口，对外提供统一接口
 */

public class CommonTextRegHelper {
    public static final String TYS_ALI = "ali";
    public interface ICommonTextRegListener{
        public void onFailed(CommonError error);
        public void onFinished();
        public void onProgress(int warningCount, Object resultObj);
    }
    public interface ISingleTextRegListener{
        public void onFailed(CommonError error);
        public void onSuccess(Object resultObj);
    }
    public static final String RT_TEXTREG = "rt_textreg";
    public static final String RT_FORMREG = "rt_formreg";
    /**
     * The holder class is initialized on the first call, so the instance is created lazily, and
     * JVM class initialization makes that creation happen once even under concurrent calls.
     */
    public static CommonTextRegHelper getInstance(){
        return SingleHolder.instance;
    }
    static class SingleHolder{
        public static CommonTextRegHelper instance = new CommonTextRegHelper();
    }
    public  static String YT_TENC = "tenc";
    /**
     * 同步获取识别结果
     * String picPath 图片位置
     *  int maxLenth, 最长边不大于此，超出时按比例缩小
     *  int minLenth, 边长小于此时补白边放大
     * @return 识别结果，成功失败见ComExeResult
     */
    public ComExeResult startRegSyn(ETextRegType textRegType, String picPath, int maxLenth, int minLenth){
        boolean isVaild = FileSaveHelper.isFileValide(picPath);
        if(!isVaild){
            return new ComExeResult<>(new CommonError(-1,"文件无效"));
        }

        // margin, yMargin and scaleRatio stay at 0, 0 and 1 unless a branch below changes them;
        // they are what undoes the resize on the returned coordinates.
        int margin = 0;
        int yMargin = 0;
        int dstWidth = 0;
        int dsrHeigt = 0;
        float scaleRatio = 1;
        boolean isScaleUsed = false;
        Size originSize = ESBitmapUtils.getImgSize(picPath);
        // Only one resize branch runs: an image with any side above maxLenth is scaled down even
        // if its other side is below minLenth.
        if(originSize.getWidth() > maxLenth || originSize.getHeight() > maxLenth) {
            //图片需要缩小
            String srcScalePicPath = NamedMgr.getInstance().genCacheJpgFilename();
            Bitmap bitmap = ESBitmapUtils.decodeImg(new ESBitmapUtils.ImgDecodeLoadConfig(picPath).setis565(true));
            if(bitmap == null){
                return new ComExeResult<>(new CommonError(-1, "图片解码失败"));
            }
            // The longer side becomes maxLenth and the other keeps the aspect ratio, and a square
            // image takes the else branch. Example: 4000x3000 with maxLenth 2000 gives 2000x1500.
            if (bitmap.getWidth() > bitmap.getHeight()) {
                dstWidth = maxLenth;
                dsrHeigt = (int) (((float) bitmap.getHeight()) * dstWidth / bitmap.getWidth());
            } else {
                dsrHeigt = maxLenth;
                dstWidth = (int) (((float) bitmap.getWidth()) * dsrHeigt / bitmap.getHeight());
            }
            // Ratio from the scaled image back to the decoded original, e.g. 4000 / 2000 = 2.0, so
            // a returned x of 100 maps back to 200.
            scaleRatio = ((float) bitmap.getWidth()) / dstWidth;
            Bitmap dstBitmap = Bitmap.createScaledBitmap(bitmap, dstWidth, dsrHeigt, true);
            ESBitmapUtils.saveBitmapToPrivateDir(new ESBitmapUtils.SaveBitmapPriDirConfig(BaseApplication.getInstance(), dstBitmap, srcScalePicPath));
            BaseLog.de("need scale ratio = "+scaleRatio+" dst width = "+dstBitmap.getWidth()+" height = "+dstBitmap.getHeight());
            ESBitmapUtils.safeReleaseBitmap(dstBitmap);
            // From here on the scaled copy in the cache is what gets uploaded; the caller's file
            // is not modified.
            picPath = srcScalePicPath;
            isScaleUsed = true;
        }else if( originSize.getWidth() < minLenth || originSize.getHeight() < minLenth){
            //图片需要放大
            dstWidth = originSize.getWidth();
            dsrHeigt = originSize.getHeight();

            // Only the short sides are raised to minLenth; the image is not stretched but drawn
            // centered on a white canvas of the new size.
            if (originSize.getWidth() < minLenth) {
                dstWidth = minLenth;
            }else{
                dstWidth = originSize.getWidth();
            }
            if (originSize.getHeight() < minLenth) {
                dsrHeigt = minLenth;
            }else{
                dsrHeigt =originSize.getHeight();
            }
            Bitmap bitmap = ESBitmapUtils.decodeImg(new ESBitmapUtils.ImgDecodeLoadConfig(picPath).setis565(true));
            if(bitmap == null){
                return new ComExeResult<>(new CommonError(-1, "图片解码失败"));
            }
            Bitmap dstBitmap = Bitmap.createBitmap(dstWidth, dsrHeigt, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(dstBitmap);
            canvas.drawColor(Color.WHITE);
            // These offsets are subtracted from the returned points later. Example: 300x800 with
            // minLenth 500 gives a 500x800 canvas, margin (500-300)/2 = 100 and yMargin 0, so a
            // returned x of 150 maps to 50.
            margin=(dstWidth - originSize.getWidth())/2;
            yMargin = (dsrHeigt - originSize.getHeight())/2;
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            canvas.drawBitmap(bitmap, margin, yMargin, paint);
            picPath = NamedMgr.getInstance().genCacheJpgFilename();
            ESBitmapUtils.saveBitmapToPrivateDir(new ESBitmapUtils.SaveBitmapPriDirConfig(BaseApplication.getInstance(), dstBitmap, picPath));
            ESBitmapUtils.safeReleaseBitmap(dstBitmap);
            BaseLog.de("enlarge img filepath = "+picPath);
        }
        //如果图片大于4M，降低图片质量
        if(FileUtil.getFileSize(picPath) > 1024L*1024*4){
            Bitmap b = ESBitmapUtils.decodeImg(new ESBitmapUtils.ImgDecodeLoadConfig(picPath).setis565(true));
            String tempPic = NamedMgr.getInstance().genCacheJpgFilename();
            ESBitmapUtils.saveBitmapToPrivateDir(new ESBitmapUtils.SaveBitmapPriDirConfig(BaseApplication.getInstance(), b, tempPic).setQuality(70));
            picPath = tempPic;
        }
        // One upload token is requested; its category is RT_TEXTREG for ETRT_COMMON and RT_FORMREG
        // for every other type.
        ComExeResult<List<String>> tokenIdListRes = AppHttpHelper.getCysTokenList(1, textRegType==ETextRegType.ETRT_COMMON?RT_TEXTREG:RT_FORMREG);
        if(!tokenIdListRes.isSuccess){
            return new ComExeResult<>(tokenIdListRes.commonError);
        }
        // On success the result data is a Pair whose first element is read as the picture id and
        // second as its URL.
        ComExeResult uploadResult = AliyunPicSHelper.uploadImgSyn(picPath, tokenIdListRes.data.get(0));
        if(uploadResult.isSuccess) {
            BaseLog.de("start get text reg result");
            ComExeResult getTextRegRes = null;
            GetTextRegResultReq getTextRegResultReq = new GetTextRegResultReq();
            getTextRegResultReq.picUrl = (String) ((Pair) uploadResult.data).second;
            getTextRegResultReq.picId = (String) ((Pair) uploadResult.data).first;
            if(textRegType == ETextRegType.ETRT_COMMON) {
                getTextRegRes = AppHttpHelper.getTextRegResultSyn(getTextRegResultReq);
                // Correction runs only for common recognition and only after a resize. Each point
                // is scaled, truncated to int, then shifted by the padding, so one formula covers
                // both cases: scaleRatio is 1 when padded and the margins are 0 when scaled down.
                if(getTextRegRes.isSuccess && (isScaleUsed || margin>0 || yMargin>0)){
                    //需要纠正图片缩放，边框偏移
                    GetTextRegResultRes getTextRegResultRes = (GetTextRegResultRes)getTextRegRes.data;
                    for(RegTextItem item:getTextRegResultRes.textItems){
                        for(RegTextPosPoint p:item.polyPoints){
                            p.x = (int)(p.x * scaleRatio)-margin;
                            p.y = (int)(p.y * scaleRatio)-yMargin;
                        }
                    }
                }
            }else if(textRegType == ETextRegType.ETRT_Form){
                // Table results are returned as the server gives them, with no coordinate
                // correction, even if the image was resized.
                AppHttpHelper.IsGetFormRegResultReq isGetFormRegResultReq = new AppHttpHelper.IsGetFormRegResultReq();
                isGetFormRegResultReq.picUrl = (String) ((Pair) uploadResult.data).second;
                isGetFormRegResultReq.picId = (String) ((Pair) uploadResult.data).first;
                getTextRegRes = AppHttpHelper.getFormRegResultSyn(isGetFormRegResultReq);
            }

            return getTextRegRes;
        }else{
            BaseLog.de(" upload error = "+uploadResult.commonError.errorTips);
            return new ComExeResult<>(uploadResult.commonError);
        }
    }

    /**
     * 获取图片表格提取结果
     */
    public ComExeResult<GetFormRegResultRes> getFormRegResult(String picPath,String appointYunType){
        // Unlike startRegSyn there is no validity check and no resizing here; only files over 4 MB
        // are re-encoded, at quality 60.
        if(FileUtil.getFileSize(picPath) > 1024L*1024*4){
            String dstFilepath = NamedMgr.getInstance().genCacheJpgFilename();
            Bitmap srcBitmap = ESBitmapUtils.decodeImg(new ESBitmapUtils.ImgDecodeLoadConfig(picPath).setis565(true));
            ESBitmapUtils.SaveBitmapPriDirConfig saveBitmapPriDirConfig = new ESBitmapUtils.SaveBitmapPriDirConfig(BaseApplication.getInstance(), srcBitmap, dstFilepath);
            ESBitmapUtils.saveBitmapToPrivateDir(saveBitmapPriDirConfig.setQuality(60));
            picPath = dstFilepath;
        }
        ComExeResult<List<String>> tokenIdListRes = AppHttpHelper.getCysTokenList(1, RT_FORMREG);
        // A token or upload failure is returned as a failing result carrying that step's
        // CommonError.
        if(!tokenIdListRes.isSuccess){
            return new ComExeResult<>(tokenIdListRes.commonError);
        }
        ComExeResult uploadResult = AliyunPicSHelper.uploadImgSyn(picPath, tokenIdListRes.data.get(0));
        if(uploadResult.isSuccess) {
            AppHttpHelper.IsGetFormRegResultReq isGetFormRegResultReq = new AppHttpHelper.IsGetFormRegResultReq();
            isGetFormRegResultReq.picUrl = (String) ((Pair) uploadResult.data).second;
            isGetFormRegResultReq.picId = (String) ((Pair) uploadResult.data).first;
            // appointYunType is forwarded unchanged into the request, including when it is null.
            isGetFormRegResultReq.appointYunType = appointYunType;
            ComExeResult<GetFormRegResultRes> formRet = AppHttpHelper.getFormRegResultSyn(isGetFormRegResultReq);
            return formRet;
        }else{
            return new ComExeResult<>(uploadResult.commonError);
        }

    }

}
