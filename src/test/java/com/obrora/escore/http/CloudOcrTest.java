package com.obrora.escore.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.obrora.escore.model.Bean.ImgSet;
import com.obrora.escore.model.textreg.CommonTextRegHelper;
import com.obrora.escore.ui.viewhelper.PicTextRegViewHelper;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.IComExeResultListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A logged-in cloud OCR through the app's own caller (PicTextRegViewHelper, then
 * CommonTextRegHelper.startRegSyn: upload token, OSS upload, recognition) returns the printed text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CloudOcrTest extends LocalServerTestSupport {

    @Test
    public void loggedInOcrReturnsThePrintedText() throws Exception {
        String userId = logIn("ocr-user");
        int before = server.remainOf(userId, CommonTextRegHelper.RT_TEXTREG);

        Bitmap bitmap = Bitmap.createBitmap(800, 260, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(56);
        canvas.drawText("Hello Scanner 2026", 40, 90, paint);
        canvas.drawText("文字识别测试", 40, 190, paint);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ocr-test.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ImgSet.ImgSetItem item = new ImgSet.ImgSetItem(picture.getPath());
        AtomicReference<ComExeResult<String>> result = new AtomicReference<>();
        PicTextRegViewHelper.startOnePicTextRegAsync(item, new IComExeResultListener<String>() {
            @Override
            public void onResult(ComExeResult<String> r) {
                result.set(r);
            }
        });
        runUntil(() -> result.get() != null, 120);

        assertTrue("ocr: " + result.get(), result.get().isSuccess);
        String text = item.getPicExtendTextData().getTextContent();
        assertTrue(text, text.contains("Hello Scanner 2026"));
        assertTrue(text, text.contains("文字识别测试"));
        assertEquals(before - 1, server.remainOf(userId, CommonTextRegHelper.RT_TEXTREG));
        for (String check : server.signatureChecks()) {
            assertTrue(check, check.endsWith(" ok"));
        }
    }
}
