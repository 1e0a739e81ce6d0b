/*
 * Runs manual experiments from one screen: buttons force a crash, share a PDF, and allocate a
 * large bitmap and then decode a large image, and two range seek bars are set up, with the first
 * one's thumb values shown in text views. Other helpers start print jobs through PrintManager
 * using two PrintDocumentAdapter subclasses, and one more crops an image into a rounded rectangle
 * on a worker thread. One adapter declares a page for each image path, and the other copies a PDF
 * file byte for byte to the printer's destination. Every input file is a fixed name under the
 * external storage root, and the ObjectBox TestEntity records are cleared each time the activity
 * is created.
 */
package com.obrora.escore.test;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.obrora.escore.R;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ModelHander;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class TestActivity extends AppCompatActivity {
    final static String TAG = TestActivity.class.getSimpleName();
    ImageView ivTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Runs on every creation, including recreation after a configuration change, so TestEntity
        // records never survive into a new instance of this screen.
        ObjectBoxMgr.getInstance().getBoxStore().boxFor(TestEntity.class).removeAll();
        ivTest = findViewById(R.id.iv_test);
        findViewById(R.id.btn_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crashTest();
            }
        });

        findViewById(R.id.btn_sharetest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share target is a fixed file at the external storage root; the path is built
                // whether or not the file exists and is passed to CommonShareHelper as is.
                String path = Environment.getExternalStorageDirectory() + "/Real-Time.Communication.with.WebRTC.Salvatore.Loreto.pdf";
                CommonShareHelper.sharePdf(TestActivity.this, path);
            }
        });

        findViewById(R.id.btn_bitmaptest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createBitmapTest();
            }
        });
        // Must run after setContentView, since it looks up the seek bars and text views in the
        // inflated layout.
        initTestDoubleSeekbarView();
    }


    void forTest() {
        // Decoding and drawing happen on a pooled worker thread; only the finished bitmap is
        // handed back for display.
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                Bitmap originalBm = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/test720.png");
                int w = originalBm.getWidth();
                int h = originalBm.getHeight();
                // The output has the source's full size but stays transparent everywhere outside
                // the rounded rectangle drawn below.
                final Bitmap bm2 = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bm2);
                int mH = Math.min(h, w);
                //创建画笔
                Paint paint = new Paint();
                //创建出来的画笔设置一些属性
                paint.setFilterBitmap(true);
                paint.setAntiAlias(true);
                //创建矩形
                int mWspacing = w / 2;
                int mHspacing = h / 2;
                int padding = 200;
                // A 400 by 400 box centred on the image: for a 1280 by 720 source the centre is
                // (640, 360), giving left 440, top 160, right 840, bottom 560.
                RectF rectF = new RectF(mWspacing - padding, mHspacing - padding, mWspacing + padding, mHspacing + padding);
                // Used as both corner radii, so each corner is a quarter circle of radius 100.
                int mWidth = 100;
                //绘制圆角矩形
                canvas.drawRoundRect(rectF, mWidth, mWidth, paint);
                /*
                设置Xfermode，采用SRC_IN，裁剪出中间相交区域的图片
                 */
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

                /*
                原图片载入创建的画布中，并以矩形的范围裁剪
                 */
                //创建rect
                Rect rect = new Rect(0, 0, w, h);
                // The whole source rect is scaled into rectF, so a non-square image is squeezed
                // into the square box; SRC_IN keeps only the pixels that land on the rounded shape
                // drawn first.
                canvas.drawBitmap(originalBm, rect, rectF, paint);
                // Android views may only be changed from the main thread, so the ImageView update
                // is posted through ModelHander instead of being made on the worker thread.
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ivTest.setImageBitmap(bm2);
                    }
                });
            }
        });
    }

    void createBitmapTest() {
        // ARGB_8888 takes 4 bytes per pixel, so 1080 by 10000 needs 43,200,000 bytes, about 41 MB,
        // which the field keeps alive until it is replaced.
        bitmap = Bitmap.createBitmap(1080, 10000, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(getResources().getColor(R.color.black));
        // Called while the large canvas bitmap is still referenced, so both allocations are live
        // at the same time.
        readLargeImgFileTest();
    }

    /**
     * Holds the last canvas from createBitmapTest; readLargeImgFileTest declares a local of the
     * same name that shadows it.
     */
    Bitmap bitmap;

    void readLargeImgFileTest() {
        // Decodes at full resolution with no sampling, so a large image may fail with an
        // out-of-memory error; a null result skips the log line.
        Bitmap bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/Physical_Political_World_Map.jpg");
        if (bitmap != null) {
            EnvModuleMgr.logError(TAG, "bitmap width = " + bitmap.getWidth() + " height = " + bitmap.getHeight());
        }
    }

    TextView tvStart;
    TextView tvEnd;
    RangeSeekBar dssTest;

    void helperListTest() {

    }

    void initTestDoubleSeekbarView() {
        tvStart = findViewById(R.id.tv_start);
        tvEnd = findViewById(R.id.tv_end);
        dssTest = findViewById(R.id.rsb_test);

        // Range 1 to 10; the third argument is the minimum gap the library keeps between the two
        // thumbs.
        dssTest.setRange(1, 10, 0.001f);
        // Nine steps over a span of 9 gives one unit per step, so the marks fall at 1, 2 and so on
        // up to 10.
        dssTest.setSteps(9);
        dssTest.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            // The text views update only when a drag ends, not on each change, so they show the
            // settled values; progress is a float, so a value of 3 shows as "3.0".
            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                tvStart.setText("" + view.getLeftSeekBar().getProgress());
                tvEnd.setText("" + view.getRightSeekBar().getProgress());
            }
        });
        RangeSeekBar rsbText = findViewById(R.id.rsb_texttest);
        // Range 0 to 4 split into 4 steps puts a step at each whole number, and auto bonding snaps
        // the thumb to the nearest one.
        rsbText.setRange(0, 4);
        rsbText.setSteps(4);
        rsbText.setStepsAutoBonding(true);
    }

    /**
     * Print adapter that declares one page per image path; the constructor keeps the caller's list
     * itself rather than a copy.
     */
    public class MyImgPrintAdapter extends PrintDocumentAdapter {

        List<String> imgList = new ArrayList<String>();

        public MyImgPrintAdapter(List<String> imgList) {
            this.imgList = imgList;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
            // Cancellation is checked first, so a cancelled layout reports back without building
            // any document info.
            if (cancellationSignal.isCanceled()) {
                callback.onLayoutCancelled();
                return;
            }
            // The page count equals the number of paths, for example 3 for the list built in
            // printImgsTest.
            PrintDocumentInfo pdi = new PrintDocumentInfo.Builder("name").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(imgList.size()).build();

            // Passing true marks the layout as changed, which tells the print framework that new
            // content has to be written.
            callback.onLayoutFinished(pdi, true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {

        }
    }

    /**
     * Print adapter that forwards an existing PDF file unchanged; the file path is fixed at
     * construction.
     */
    public class MyPrintPdfAdapter extends PrintDocumentAdapter {
        private String mFilePath;

        public MyPrintPdfAdapter(String filePath) {
            this.mFilePath = filePath;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
            if (cancellationSignal.isCanceled()) {
                callback.onLayoutCancelled();
                return;
            }

            // No page count is set here, unlike the image adapter, so the framework is told the
            // count is unknown.
            PrintDocumentInfo pdi = new PrintDocumentInfo.Builder("name").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();

            callback.onLayoutFinished(pdi, true);
        }

        @Override
        public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
            InputStream input = null;
            OutputStream output = null;
            try {
                input = new FileInputStream(mFilePath);
                output = new FileOutputStream(destination.getFileDescriptor());
                byte[] buf = new byte[1024];
                int bytesRead;
                // read returns -1 at end of stream, which ends the loop; each chunk of up to 1024
                // bytes is written exactly as it was read.
                while ((bytesRead = input.read(buf)) > 0) {
                    output.write(buf, 0, bytesRead);
                }
                // Reports all pages as written, whatever ranges were requested, because the whole
                // file was copied.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            } catch (FileNotFoundException ee) {
                ee.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Each stream is closed in its own try, so a failure while closing the output
                // still lets the input close.
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    void printImgsTest() {
        List<String> imgList = new ArrayList<String>();
        imgList.add(Environment.getExternalStorageDirectory() + "/test720.png");
        imgList.add(Environment.getExternalStorageDirectory() + "/test720opencv.jpg");
        imgList.add(Environment.getExternalStorageDirectory() + "/testbitmap.jpg");
        // getSystemService can return null, hence the check before a job is started.
        PrintManager printManager = (PrintManager) this.getSystemService(Context.PRINT_SERVICE);
        if (printManager != null) {
            PrintAttributes.Builder builder = new PrintAttributes.Builder();
            builder.setColorMode(PrintAttributes.COLOR_MODE_COLOR);
            // The image paths are not read here; the adapter only reports how many pages they
            // make.
            printManager.print("jobName", new MyImgPrintAdapter(imgList), builder.build());
        }
    }

    /**
     * Prints one PDF from the Documents folder under external storage by passing its path to
     * MyPrintPdfAdapter.
     */
    void printTest() {
        String pdfFilePath = Environment.getExternalStorageDirectory() + "/Documents/文档2020-08-23_23_44_46.pdf";
        PrintManager printManager = (PrintManager) this.getSystemService(Context.PRINT_SERVICE);
        if (printManager != null) {
            PrintAttributes.Builder builder = new PrintAttributes.Builder();
            builder.setColorMode(PrintAttributes.COLOR_MODE_COLOR);
            printManager.print("jobName", new MyPrintPdfAdapter(pdfFilePath), builder.build());
        }
    }

    void crashTest() {
        String a = null;
        // Calling length on a null reference throws NullPointerException, so the test button ends
        // in an uncaught exception.
        BaseLog.de(TAG, a.length() + "");
    }
}
