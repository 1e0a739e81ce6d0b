/*
 * Detects a document's four-corner outline in photos and turns that outline into a flattened,
 * filtered clip image through the pscannerlib DocDetector. Detection goes through the synchronized
 * processImg, which loads the model once. When processImg reports a nonzero code, callers
 * substitute a quad covering the whole image, ordered (0,0), (w,0), (w,h), (0,h). Corner lists
 * move between PointResult and the persisted PointEntity list of a DocPicItemEntity.
 * getDetectResultNative maps a quad to an upright target rectangle and asks the native side to
 * warp, filter and optionally save it. Background work runs either on a shared cached pool or on a
 * single-thread queue for addTask, and listener callbacks are posted to the UI thread.
 */
package com.obrora.escore.model;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Size;

import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.PointEntity;
import com.obrora.escore.utils.DocDetectUtils;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.CostTimeUtils;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;
import com.obrora.pscannerlib.ImageFilterProcessor.FilterType;
import com.obrora.pscannerlib.Point;
import com.obrora.pscannerlib.PointResult;
import com.obrora.pscannerlib.bean.RotateRect;
import com.obrora.pscannerlib.docdect.DocDetector;
import com.obrora.pscannerlib.docdect.GetDetectResultConfig;
import com.obrora.pscannerlib.utils.DetectUtils;
import com.obrora.pscannerlib.utils.OpenCVUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DocDetectHelper {
    static final String TAG = DocDetectHelper.class.getSimpleName();
    /**
     * Set once the model has been loaded; it is read and written only inside the synchronized
     * processImg, so the load runs at most once.
     */
    static boolean hasInit = false;

    /**
     * Returns the detector's status code, where 0 means a quad was found and written into retCode.
     * Because the method is static synchronized, it also serializes detections from the cached
     * pool and the single-thread task queue, so detections started through this method never
     * overlap.
     */
    static synchronized int processImg(Bitmap bitmap, PointResult retCode) {
        if (!hasInit) {
            // The model is loaded lazily on the first detection, using the application context.
            DetectUtils.hedInitWithMnnResource(BaseApplication.getInstance());
            hasInit = true;
        }

        return DocDetector.getInst().processImg(bitmap, retCode);
    }


    /**
     * Detects on a cached-pool thread and reports on the UI thread. On status 0 the listener gets
     * the quad plus its minimum-area rotated rectangle; otherwise it gets onNoDoc. Unlike the
     * file-based variant, this one produces no full-image fallback quad, and it uses the listener
     * without a null check.
     */
    public static void detectDoc(Bitmap bitmap, OnBitmapDetectListener listener) {
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                PointResult pointResult = new PointResult();
                CostTimeUtils.startTimingGlobal();
                // The result is evaluated here so the UI runnable only needs this effectively
                // final boolean.
                boolean detectSuccess = (processImg(bitmap, pointResult) == 0);
                CostTimeUtils.endTimingGlobal("detect cost time ");
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (detectSuccess) {
                            RotateRect rotateRect = new RotateRect();
                            // The rotated rectangle is computed on the UI thread from the points
                            // the detector wrote.
                            OpenCVUtils.getMinRectArea(pointResult.getPoints(), rotateRect);
                            listener.onDocDetected(pointResult, rotateRect);
                        } else {
                            listener.onNoDoc();
                        }
                    }
                });
            }
        });
    }

    /**
     * Callbacks for the file-based detectDoc, both delivered on the UI thread.
     */
    public interface OnDetectListener {
        void onFileDecodeFailed();

        void onResult(final Bitmap imgFileBitmap, final PointResult retCode);
    }
    /**
     * Decodes picFile and detects on a cached-pool thread, ending in one callback on the UI
     * thread: onFileDecodeFailed when decoding returns null, otherwise onResult with the bitmap
     * and four corners. A null listener makes it return before any work starts.
     */
    public static void detectDoc(final String picFile, final OnDetectListener resultListener) {
        if (resultListener == null) {
            return;
        }
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                Bitmap imgBitmap = ESBitmapUtils.decodeFile(picFile);
                if (imgBitmap == null) {
                    ModelHander.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            resultListener.onFileDecodeFailed();
                        }
                    });
                    return;
                }

                PointResult pointResult = new PointResult();
                int errorCon = processImg(imgBitmap, pointResult);
                // On failure the detector's output is discarded and replaced by the whole-image
                // quad, so onResult still receives four corners. For example, a 1200x1600 bitmap
                // yields (0,0), (1200,0), (1200,1600), (0,1600).
                if (errorCon != 0) {
                    pointResult.getPoints().clear();
                    pointResult.getPoints().add(new Point(0, 0));
                    pointResult.getPoints().add(new Point(imgBitmap.getWidth(), 0));
                    pointResult.getPoints().add(new Point(imgBitmap.getWidth(), imgBitmap.getHeight()));
                    pointResult.getPoints().add(new Point(0, imgBitmap.getHeight()));
                }
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        resultListener.onResult(imgBitmap, pointResult);
                    }
                });
            }
        });

    }

    /**
     * Fills pointResult with the full-frame quad of the file's dimensions, replacing any existing
     * points. Only the size ESBitmapUtils reports for the path is used, not a decoded bitmap.
     */
    public static void getDocFullCutResult(String docFilePath, PointResult pointResult) {
        Size docSize = ESBitmapUtils.getImgSize(docFilePath);
        pointResult.getPoints().clear();
        pointResult.getPoints().add(new Point(0,0));
        pointResult.getPoints().add(new Point(docSize.getWidth(),0));
        pointResult.getPoints().add(new Point(docSize.getWidth(),docSize.getHeight()));
        pointResult.getPoints().add(new Point(0,docSize.getHeight()));
    }

    /**
     * Synchronous detection on the caller's thread. On a nonzero status it logs a warning and
     * falls back to the whole-bitmap quad, so pointResult ends with four corners either way.
     */
    public static boolean detectDoc(Bitmap bitmap, PointResult pointResult) {
        boolean retCode = true;
        int err = processImg(bitmap, pointResult);
        if (err != 0) {
            BaseLog.w(TAG, "detect failed no result");
            pointResult.getPoints().clear();
            pointResult.getPoints().add(new Point(0, 0));
            pointResult.getPoints().add(new Point(bitmap.getWidth(), 0));
            pointResult.getPoints().add(new Point(bitmap.getWidth(), bitmap.getHeight()));
            pointResult.getPoints().add(new Point(0, bitmap.getHeight()));
        }
        return retCode;
    }

    /**
     * Rebuilds detectResult from the entity's stored polygon when it has exactly four points. Any
     * other count, including zero, yields the full-frame quad of the original picture file
     * instead, so downstream warping gets four corners.
     */
    public static void fillPointResult(DocPicItemEntity entity, PointResult detectResult) {
        Size picSize = ESBitmapUtils.getImgSize(entity.getOrignPicFilename());
        detectResult.getPoints().clear();
        if (entity.getPolyPointSize() != 4) {
            detectResult.getPoints().add(new Point(0, 0));
            detectResult.getPoints().add(new Point(picSize.getWidth(), 0));
            detectResult.getPoints().add(new Point(picSize.getWidth(), picSize.getHeight()));
            detectResult.getPoints().add(new Point(0, picSize.getHeight()));
        } else {
            List<PointEntity> pointEntities = entity.getPolyPointList();
            for (PointEntity pointEntity : pointEntities) {
                detectResult.getPoints().add(new Point(pointEntity.px, pointEntity.py));
            }
        }
    }

    /**
     * Options for addTask. The no-arg constructor, which addTask also uses when it receives null,
     * means auto-crop on with the normal filter.
     */
    public static class DocTaskConfig {
        public boolean isAutoCut = true;
        public boolean isAddFront = false;
        public boolean isRemarkImg = false; // 是份备注图片
        public FilterType filterType = FilterType.FT_NORMAL;
        public List<DocPicItemEntity> resultList = new ArrayList<DocPicItemEntity>();

        public DocTaskConfig(boolean autoCut, FilterType ft) {
            isAutoCut = autoCut;
            filterType = ft;
        }

        public DocTaskConfig() {
        }

        /**
         * Setters return this so options can be chained after construction.
         */
        public DocTaskConfig setIsAddFront(boolean isAddFront) {
            this.isAddFront = isAddFront;
            return this;
        }

        public DocTaskConfig setRemarkImg(boolean remarkImg) {
            this.isRemarkImg = remarkImg;
            return this;
        }
    }

    /**
     * Copies every stored PointEntity into detectResult in order, after clearing it. Unlike the
     * entity overload, this does no four-point check, so an empty list leaves detectResult empty.
     */
    public static void fillPointResult(List<PointEntity> entityList, PointResult detectResult) {
        detectResult.getPoints().clear();
        for( PointEntity pointEntity : entityList) {
            detectResult.getPoints().add(new Point(pointEntity.px, pointEntity.py));
        }
    }

    /**
     * Builds a fresh PointEntity list from the quad rather than editing the entity's existing
     * list, then hands it to setPolyPointList.
     */
    public static void fillPointEntities(DocPicItemEntity picItemEntity, PointResult pointResult) {
        List<PointEntity> pointEntityList = new ArrayList<>();
        for(Point point : pointResult.getPoints()) {
            PointEntity pointEntity = new PointEntity();
            pointEntity.px = point.px;
            pointEntity.py = point.py;
            pointEntityList.add(pointEntity);
        }
        picItemEntity.setPolyPointList(pointEntityList);
    }

    /**
     * Same conversion as fillPointEntities, but returns the list instead of attaching it to an
     * entity.
     */
    public static List<PointEntity> getPointEntityList(PointResult detectResult) {
        List<PointEntity> pointEntityList = new ArrayList<PointEntity>();
        for(Point point : detectResult.getPoints()) {
            PointEntity pointEntity = new PointEntity();
            pointEntity.px = point.px;
            pointEntity.py = point.py;
            pointEntityList.add(pointEntity);
        }
        return pointEntityList;
    }

    /**
     * Warp parameters for the native renderer. srcPoints holds the four sorted source corners as
     * eight floats x0,y0 through x3,y3; dstPoints holds the matching corners of upRightRect, which
     * starts at (0,0) and sets the output size.
     */
    public static class ResultParams {
        public ResultParams(RectF _resultRect, float[] _srcPoints, float[] _destPoints) {
            upRightRect = _resultRect;
            srcPoints = _srcPoints;
            dstPoints = _destPoints;
        }

        public RectF upRightRect;
        float[] srcPoints;
        float[] dstPoints;

        @Override
        public String toString() {
            return "ResultParams{" +
                    "upRightRect=" + upRightRect.toString() +
                    ", srcPoints=" + Arrays.toString(srcPoints) +
                    ", dstPoints=" + Arrays.toString(dstPoints) +
                    '}';
        }
    }

    /**
     * Sizes the output by averaging two opposite edges for each dimension: p1-p2 and p3-p4 for
     * width, p1-p3 and p2-p4 for height. Each value is then rounded down to a multiple of 4 by
     * dropping its two low bits. For example, edges of 1000 and 1010 average to 1005, and 1005 >>
     * 2 << 2 gives 1004.
     */
    static void estimateResultRect(Point p1, Point p2, Point p3, Point p4, RectF resultRect) {
        float width = (Point.pointDistance(p3, p4) + Point.pointDistance(p1, p2)) / 2;
        float height = (Point.pointDistance(p1, p3) + Point.pointDistance(p2, p4)) / 2;
        width = ((int) width >> 2) << 2;
        height = ((int) height >> 2) << 2;
        resultRect.set(0, 0, width, height);
    }

    /**
     * Turns a quad into warp parameters. The minimum-area rotated rectangle orders the corners via
     * adjustPolyOrder, and its angle picks one of two corner-to-rectangle mappings. At least four
     * points are needed, since indices 0 to 3 are read unconditionally.
     */
    public static ResultParams getDetectResultParams(PointResult detectResult) {
        RotateRect miniRect = new RotateRect();
        OpenCVUtils.getMinRectArea(detectResult.getPoints(), miniRect);

        ArrayList<Point> sortPolyPoint = miniRect.adjustPolyOrder(detectResult.getPoints());
        // 最小外接矩阵
        RectF resultRect = miniRect.getUpRightRect();
        // 4的倍数
        resultRect.right = (int) resultRect.right >> 2 << 2;
        resultRect.bottom = (int) resultRect.bottom >> 2 << 2;
        if (Math.abs(miniRect.angle) < 35) {
            resultRect = new RectF(0, 0, resultRect.height(), resultRect.width());
        }
        float[] destPoints;
        // Source corners in the order adjustPolyOrder returned them, flattened for the native
        // transform.
        float[] srcPoints = new float[]{
                sortPolyPoint.get(0).px, sortPolyPoint.get(0).py,
                sortPolyPoint.get(1).px, sortPolyPoint.get(1).py,
                sortPolyPoint.get(2).px, sortPolyPoint.get(2).py,
                sortPolyPoint.get(3).px, sortPolyPoint.get(3).py

        };
        // Below 35 degrees either way, sorted corner 0 maps to bottom-left, 1 to top-left, 2 to
        // top-right and 3 to bottom-right. Edges 0-1 and 3-2 therefore give the height and 1-2 and
        // 0-3 the width, which matches the argument order passed to estimateResultRect.
        if (Math.abs(miniRect.angle) < 35) {
            estimateResultRect(sortPolyPoint.get(0), sortPolyPoint.get(3), sortPolyPoint.get(1), sortPolyPoint.get(2), resultRect);
            destPoints = new float[]{
                    resultRect.left, resultRect.bottom,
                    resultRect.left, resultRect.top,
                    resultRect.right, resultRect.top,
                    resultRect.right, resultRect.bottom

            };
        } else {
            // At larger angles the mapping shifts by one corner: 0 bottom-right, 1 bottom-left, 2
            // top-left, 3 top-right. Edges 1-0 and 2-3 now give the width and 1-2 and 0-3 the
            // height.
            estimateResultRect(sortPolyPoint.get(1), sortPolyPoint.get(0), sortPolyPoint.get(2), sortPolyPoint.get(3), resultRect);
            destPoints = new float[]{
                    resultRect.right, resultRect.bottom,
                    resultRect.left, resultRect.bottom,
                    resultRect.left, resultRect.top,
                    resultRect.right, resultRect.top};
        }


        return new ResultParams(resultRect, srcPoints, destPoints);

    }

    /**
     * One core thread, one maximum thread and an unbounded queue, so addTask jobs run one after
     * another in submission order and extra jobs are queued rather than rejected.
     */
    static ThreadPoolExecutor sFixedThreadPool = new ThreadPoolExecutor(1, 1,
            0l, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>());

    /**
     * Queues one entity for detection and clipping on the single worker. The observer is held only
     * through a WeakReference, so a queued task does not keep it alive; if it has been collected
     * by the time the work finishes, the result is dropped silently.
     */
    public static void addTask(final DocPicItemEntity docPicItemEntity, DocTaskConfig config,
                               final IDetectTaskObserver onDocResult) {
        if (config == null) {
            config = new DocTaskConfig();
        }
        final DocTaskConfig finalConfig = config;
        sFixedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                onDocDetect(new Pair<Pair<DocPicItemEntity,DocTaskConfig>, WeakReference<IDetectTaskObserver>>(
                        new Pair<DocPicItemEntity,DocTaskConfig>(docPicItemEntity,finalConfig),new WeakReference<IDetectTaskObserver>(onDocResult)));
            }
        });
    }

    /**
     * Worker body for addTask. Work happens only when the entity lacks a four-point polygon or its
     * clip picture is not valid. Otherwise, or when the original picture fails to decode, it skips
     * straight to notifying the observer, which, if still reachable, hears onDetectSuccess with
     * the entity, changed or not.
     */
    static void onDocDetect(Pair<Pair<DocPicItemEntity,DocTaskConfig>, WeakReference<IDetectTaskObserver>> pair) {
        Pair<DocPicItemEntity,DocTaskConfig> docConfig = pair.first;
        final DocPicItemEntity docPicItemEntity = docConfig.first;
        DocTaskConfig config = docConfig.second;
        if (docPicItemEntity.getPolyPointSize() != 4
                || !docPicItemEntity.isClipPicValid()) {
            Bitmap picBitmap = ESBitmapUtils.decodeFile(docPicItemEntity.getOrignPicFilename());
            if (picBitmap != null) {
                PointResult pointResult = new PointResult();
                // A missing polygon is created and persisted before clipping. Auto-cut runs
                // detection, which itself falls back to the full frame on failure, while manual
                // mode uses the full frame directly.
                if (docPicItemEntity.getPolyPointSize() != 4) {
                    if (config.isAutoCut) {
                        detectDoc(picBitmap, pointResult);
                    } else {
                        ArrayList<Point> points = pointResult.getPoints();
                        points.add(new Point(0, 0));
                        points.add(new Point(picBitmap.getWidth(), 0));
                        points.add(new Point(picBitmap.getWidth(), picBitmap.getHeight()));
                        points.add(new Point(0, picBitmap.getHeight()));
                    }
                    DocDetectUtils.fillPointEntities(docPicItemEntity, pointResult);
                    docPicItemEntity.update();
                } else {
                    // An existing polygon whose clip is invalid is reused as stored, so
                    // re-clipping does not re-run detection.
                    DocDetectUtils.fillPointResult(docPicItemEntity, pointResult);
                }

                // Each clip here is written to a freshly generated filename rather than over the
                // previous clip.
                String dstFilename = NamedMgr.getInstance().genClipFilename();
                getDetectResultNative(new GetResultConfigNative(picBitmap, pointResult)
                        .setDstFilepath(dstFilename)
                        .setFilterType(config.filterType));

                // The decoded original is released only after the native call has finished with
                // it.
                ESBitmapUtils.safeReleaseBitmap(picBitmap);
                // The chosen filter, auto-cut and remark flags are recorded on the entity along
                // with the new clip path.
                docPicItemEntity.setFilterType(config.filterType.name(), false);
                docPicItemEntity.setHasAutoDetect(config.isAutoCut, false);
                docPicItemEntity.setIsRemarkImg(config.isRemarkImg, false);
                docPicItemEntity.setClipPic(dstFilename);
            }
        }
        final IDetectTaskObserver onDocResult = pair.second.get();
        if (onDocResult != null) {
            ModelHander.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onDocResult.onDetectSuccess(docPicItemEntity);
                }
            });
        }

    }

    /**
     * Input and output holder for getDetectResultNative. The source is the file path when one is
     * set, otherwise the bitmap. The view size, rotation and is565 default to 0 or false and are
     * passed through unchanged, and dstBitmap is filled in after the native call.
     */
    public static class GetResultConfigNative {
        int rotateDegree = 0;
        int viewWidth = 0;
        int viewHeight = 0;
        boolean is565 = false;
        public FilterType filterType = FilterType.FT_NORMAL;
        public String dstFilepath;
        Bitmap imgBitmap;
        String imgfilepath;
        PointResult pointResult;
        public Bitmap dstBitmap;


        public GetResultConfigNative(Bitmap bitmap, PointResult pointResult) {
            this.imgBitmap = bitmap;
            this.pointResult = pointResult;
        }

        /**
         * Builds the holder from a stored entity. The source is the original picture path, and the
         * quad comes from the stored polygon, or from the full frame if the polygon does not have
         * four points.
         */
        public GetResultConfigNative(DocPicItemEntity docPicItemEntity) {
            PointResult pointResult = new PointResult();
            DocDetectUtils.fillPointResult(docPicItemEntity, pointResult);
            this.pointResult = pointResult;
            this.imgfilepath = docPicItemEntity.getOrignPicFilename();
        }

        public GetResultConfigNative(String filepath, PointResult pointResult) {
            this.imgfilepath = filepath;
            this.pointResult = pointResult;
        }

        public GetResultConfigNative setRotateDegree(int rotateDeg) {
            BaseLog.de(TAG, "rotate = " + rotateDeg);
            this.rotateDegree = rotateDeg;
            return this;
        }

        public GetResultConfigNative setViewSize(int w, int h) {
            this.viewWidth = w;
            this.viewHeight = h;
            return this;
        }

        public GetResultConfigNative setIs565(boolean is565) {
            this.is565 = is565;
            return this;
        }

        public GetResultConfigNative setFilterType(FilterType filterType) {
            this.filterType = filterType;
            return this;
        }

        public GetResultConfigNative setDstFilepath(String dstFilepath) {
            this.dstFilepath = dstFilepath;
            return this;
        }

        /**
         * Decides the source in getDetectResultNative; null and empty strings both count as no
         * path.
         */
        public boolean hasFilepath() {
            return !TextUtils.isEmpty(imgfilepath);
        }

    }


    public static void getAndSaveResultBitmap(List<DocPicItemEntity> docPicItemEntityList, final IDetectTaskObserver observer) {
        getAndSaveResultBitmap(docPicItemEntityList, FilterType.FT_NORMAL, observer);
    }

    /**
     * Re-renders the clip of each entity that has a four-point polygon, on the caller's thread. It
     * iterates over a copy of the list, so changes to the caller's list during the loop do not
     * affect it. Entities without such a polygon, or whose original fails to decode, are skipped
     * without notice.
     */
    public static void getAndSaveResultBitmapSync(List<DocPicItemEntity> docPicItemEntityList, final FilterType filterType){
        ArrayList<DocPicItemEntity> picList = new ArrayList<DocPicItemEntity>(docPicItemEntityList);
        for (DocPicItemEntity docPicItemEntity : picList) {
            if (docPicItemEntity.getPolyPointSize() == 4) {
                Bitmap bitmap = ESBitmapUtils.decodeFile(docPicItemEntity.getOrignPicFilename());
                if (bitmap == null) {
                    continue;
                }
                PointResult pointResult = new PointResult();
                DocDetectUtils.fillPointResult(docPicItemEntity, pointResult);
                String dstFilepath = NamedMgr.getInstance().genClipFilename();
                boolean hasOriginSavePath = false;
                // An existing clip file is overwritten in place, so the entity keeps its path.
                // Only entities without a clip get the newly generated name recorded.
                if (docPicItemEntity.hasClipPic()) {
                    dstFilepath = docPicItemEntity.getClipPicFilename();
                    hasOriginSavePath = true;
                }
                // Passes the entity's recorded rotation through to the native config along with
                // the filter.
                getDetectResultNative(new GetResultConfigNative(bitmap, pointResult).setFilterType(filterType).setRotateDegree(docPicItemEntity.getPicRotateDegree()).setDstFilepath(dstFilepath));
                if (!hasOriginSavePath) {
                    docPicItemEntity.setClipPic(dstFilepath);
                }
            }
        }
    }

    /**
     * Asynchronous form of getAndSaveResultBitmapSync, run on a cached-pool thread. After the
     * whole batch it calls observer.onDetectSuccess(null) once on the UI thread. The observer is
     * used without a null check, so callers must pass one.
     */
    public static void getAndSaveResultBitmap(List<DocPicItemEntity> docPicItemEntityList, final FilterType filterType, final IDetectTaskObserver observer) {
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                ArrayList<DocPicItemEntity> picList = new ArrayList<DocPicItemEntity>(docPicItemEntityList);
                for (DocPicItemEntity docPicItemEntity : picList) {
                    if (docPicItemEntity.getPolyPointSize() == 4) {
                        Bitmap bitmap = ESBitmapUtils.decodeFile(docPicItemEntity.getOrignPicFilename());
                        if (bitmap == null) {
                            continue;
                        }
                        PointResult pointResult = new PointResult();
                        DocDetectUtils.fillPointResult(docPicItemEntity, pointResult);
                        String dstFilepath = NamedMgr.getInstance().genClipFilename();
                        boolean hasOriginSavePath = false;
                        if (docPicItemEntity.hasClipPic()) {
                            dstFilepath = docPicItemEntity.getClipPicFilename();
                            hasOriginSavePath = true;
                        }
                        getDetectResultNative(new GetResultConfigNative(bitmap, pointResult).setFilterType(filterType).setRotateDegree(docPicItemEntity.getPicRotateDegree()).setDstFilepath(dstFilepath));
                        if (!hasOriginSavePath) {
                            docPicItemEntity.setClipPic(dstFilepath);
                        }
                    }
                }


                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        observer.onDetectSuccess(null);
                    }
                });
            }
        });

    }


    /**
     * Runs the render and returns whatever bitmap the native side stored in config.destBitmap.
     */
    public static Bitmap getDetectResultNativeBitmap(GetResultConfigNative configNative) {
        getDetectResultNative(configNative);
        return configNative.dstBitmap;
    }

    /**
     * Computes warp parameters from the quad, chooses the path or the bitmap as source, and copies
     * the remaining options into a GetDetectResultConfig. It then runs the native warp, which also
     * receives dstFilepath. Output width and height are the float rectangle truncated to int,
     * already multiples of 4.
     */
    public static void getDetectResultNative(GetResultConfigNative configNative) {
        ResultParams resultParams = getDetectResultParams(configNative.pointResult);

        GetDetectResultConfig config;
        if (configNative.hasFilepath()) {
            config = new GetDetectResultConfig(configNative.imgfilepath, resultParams.srcPoints,
                    resultParams.dstPoints, (int) resultParams.upRightRect.width(), (int) resultParams.upRightRect.height());
        } else {
            config = new GetDetectResultConfig(configNative.imgBitmap, resultParams.srcPoints,
                    resultParams.dstPoints, (int) resultParams.upRightRect.width(), (int) resultParams.upRightRect.height());
        }

        config.setFilterType(configNative.filterType)
                .setViewSize(configNative.viewWidth, configNative.viewHeight)
                .setDestFilepath(configNative.dstFilepath)
                .setIs565(configNative.is565)
                .setRotateDegress(configNative.rotateDegree);
        DocDetector.getInst().getOrSaveDetectResult(config);
        configNative.dstBitmap = config.destBitmap;
    }

    /**
     * Callbacks for the bitmap-based asynchronous detectDoc, delivered on the UI thread.
     */
    public interface OnBitmapDetectListener {

        void onNoDoc();

        void onDocDetected(PointResult pointResult, RotateRect rotateRect);
    }



    /**
     * Rotates the preview image file in place and adds rotateDegress to the entity's stored
     * rotation, wrapping at 360. For example, a stored 270 rotated left again gives 540 % 360 =
     * 180. The original picture and clip are not touched here; only the degree is recorded, and
     * later clip rendering passes it to the native config.
     */
    static void rotateDocPicItemSynImpl(DocPicItemEntity docPicItemEntity, int rotateDegress) {
        String previewPicFilename = docPicItemEntity.getPreviewFilename();
        Bitmap previewBitmap = ESBitmapUtils.decodeImg(new ESBitmapUtils.ImgDecodeLoadConfig(previewPicFilename).setis565(true));
        // 较少内存
        previewBitmap = ESBitmapUtils.rotate(previewBitmap, rotateDegress, true);
        // The rotated preview overwrites the same file, saved at quality 60.
        ESBitmapUtils.saveBitmapToPrivateDir(new ESBitmapUtils.SaveBitmapPriDirConfig(BaseApplication.getInstance(), previewBitmap, previewPicFilename).setQuality(60));
        int targetDegree = docPicItemEntity.getPicRotateDegree() + rotateDegress;
        targetDegree = targetDegree % 360;
        docPicItemEntity.setPicRotateDegree(targetDegree, true);
    }


    /**
     * Left rotation is passed as 270 rather than a negative value. That keeps the accumulated
     * degree non-negative, so % 360 stays within 0 to 359 whenever the stored value is
     * non-negative.
     */
    public static void rotateLeftDocPicItemSyn(DocPicItemEntity docPicItemEntity) {
        rotateDocPicItemSynImpl(docPicItemEntity, 270);
    }

    /**
     * Right rotation adds 90 degrees to the stored rotation.
     */
    public static void rotateRightDocPicItemSyn(DocPicItemEntity docPicItemEntity) {
        rotateDocPicItemSynImpl(docPicItemEntity, 90);
    }
}
