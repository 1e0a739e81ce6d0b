/*
 * Turns an Intent that opened or shared content into an import. A VIEW intent's URI is resolved to
 * a path and imported as a PDF. A SEND intent whose path is a PDF or a .zip starts the PDF or zip
 * import, and any other SEND or SEND_MULTIPLE content goes to ImgImportTriggerBySysActivity as
 * URIs. The private helpers resolve a URI to a file path, either by querying a content provider's
 * data column or by copying the content into the app's files directory.
 */
package com.obrora.escore.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.pdf.PdfUtils;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.activity.ImgImportTriggerBySysActivity;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.PathUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ExtraDataHelper {
    static final String TAG = "ExtraDataHelper";

    /**
     * Only VIEW, SEND and SEND_MULTIPLE are handled; any other action, a VIEW without data, or a
     * send with no usable URI returns without doing anything.
     */
    public static void processExtraData(Activity activity, Intent intent) {
        String action = intent.getAction();
        if(Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if(uri==null){
                return;
            }
            // onPdfFile ignores the path unless it is a PDF, so viewing another file type does
            // nothing.
            onPdfFile(activity,PathUtils.getPath(activity,uri));
        }else if(Intent.ACTION_SEND.equals(action) || Intent.ACTION_SEND_MULTIPLE.equals(action)){
            ArrayList<String> filenames = new ArrayList<>();
            if (Intent.ACTION_SEND_MULTIPLE.equals(action)) {
                //多张图片
                ArrayList<Uri> imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                if(imageUris ==null){
                    return;
                }
                // Null entries are logged and skipped, so the remaining ones can still be
                // imported.
                for (Uri uri :
                        imageUris) {
                    if(uri==null){
                        EnvModuleMgr.logError(TAG,"action_send getData is null");
                    }else {
                        filenames.add(PathUtils.getPath(activity, uri));
                    }
                }
            } else {
                Uri uri = getActionSendData(intent);
                if(uri==null){
                    EnvModuleMgr.logError(TAG,"action_send getData is null");
                    return;
                }
                String filename = PathUtils.getPath(activity, uri);
                // The PDF check comes before the .zip check, and the extension test is
                // lower-cased, so "scan.ZIP" also takes the zip import.
                if(PdfUtils.isPdfFile(filename)){
                    onPdfFile(activity,filename);
                    return;
                }else if(filename.toLowerCase().endsWith(".zip")){
                    CommonDocOperateViewHelper.onImportWithImgZipFile(activity,filename);
                    return;
                }
                filenames.add(filename);

            }
            // Here filenames acts only as a count of resolved items; onImgFiles hands on the
            // intent's URIs instead.
            if(filenames.size() ==0){
                return;
            }
            onImgFiles(activity,intent,filenames);

        }
    }
    /**
     * Acts only on a PDF path. It switches the current label type to the common document label and
     * starts the import. When the import completes, it makes the new item current before opening
     * the photo list screen, so that item is in place when the screen starts. The event is
     * reported when the import starts, not when it ends.
     */
    static void onPdfFile(final Activity activity, String filename){
        BaseLog.de(TAG,"pdf filename = "+filename);
        if(PdfUtils.isPdfFile(filename)){
            ESDocLabelMgr.setCurLabelType(ESDocLabelMgr.commonDocLable);
            // 导入PDF
            CommonDocOperateViewHelper.startImportPdf(activity,filename, new CommonDocOperateViewHelper.IPdfImportListener() {
                @Override
                public void onImportCompleted(DocItemHelper docItem) {
                    CommonDocItemMgr.getInstance().setCurDocItem(docItem);
                    ARouter.getInstance().build("/app/DocPhotoListActivity").navigation();
                }
            });
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonPdfViewImportPdf);
        }
    }
    /**
     * Rebuilds the URI list from the intent: for SEND_MULTIPLE, every EXTRA_STREAM URI, including
     * null ones skipped earlier; for SEND, the single URI that processExtraData has already
     * checked is non-null.
     */
    static void onImgFiles(final Activity activity,Intent intent,ArrayList<String> filenames){
        String action = intent.getAction();
        ArrayList<Uri> uriList = new ArrayList<>();
        if (Intent.ACTION_SEND_MULTIPLE.equals(action)) {
            //多张图片
            uriList = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        }else{
            uriList.add(getActionSendData(intent));
        }
        ImgImportTriggerBySysActivity.startActivity(activity,uriList);

        UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonImgSharedImportImg);
    }

    /**
     * For ACTION_SEND on API 16 and later, the URI comes only from the first ClipData item and is
     * null when there is no ClipData or it is empty. getData() is read for any other action or on
     * older versions.
     */
    public static Uri getActionSendData(Intent intent){
        Uri uri;
        if(TextUtils.equals(intent.getAction(), Intent.ACTION_SEND)){
            uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ?
                    intent.getClipData() != null && intent.getClipData().getItemCount() > 0 ?
                            intent.getClipData().getItemAt(0).getUri() : null : intent.getData();
        }else{
            uri = intent.getData();

        }
        return uri;
    }
    /**
     * Copies the content into the app's internal files directory under the name from getFileName
     * plus ".jpg" and returns the copy's absolute path. For a URI path /x/y/42 copied at
     * millisecond timestamp T, the file is T42.jpg.
     */
    private static String getFilePathFromURI(Context context, Uri contentUri) {
        //copy file and send new file path
        String fileName = getFileName(contentUri);
        File wallpaperDirectory = context.getFilesDir();
        if (!TextUtils.isEmpty(fileName)) {
            File copyFile = new File(wallpaperDirectory + File.separator + fileName+".jpg");
            copyFile(context, contentUri, copyFile);
            return copyFile.getAbsolutePath();
        }
        return null;
    }

    private static String getFileName(Uri uri) {
        if (uri == null) return null;
        String fileName = null;
        String path = uri.getPath();
        // Takes the text after the last '/'. The millisecond prefix gives copies of the same URI
        // made at different times different names.
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            fileName = path.substring(cut + 1);
        }
        return System.currentTimeMillis()+fileName;
    }

    /**
     * A null input stream returns early, and failures are printed but not rethrown, so
     * getFilePathFromURI returns the destination path either way.
     */
    private static void copyFile(Context context, Uri srcUri, File dstFile) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(srcUri);

            if (inputStream == null) return;
            OutputStream outputStream = new FileOutputStream(dstFile);
            copyStream(inputStream, outputStream);
            // copyStream has already closed both streams through its buffered wrappers, so these
            // closes run on streams that are already closed.
            inputStream.close();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies in 2 KB chunks until read returns -1 and returns the byte count; a 5000-byte input
     * takes reads of 2048, 2048 and 904. Both buffered wrappers, and with them the given streams,
     * are closed even when copying throws, and close errors are ignored.
     */
    private static int copyStream(InputStream input, OutputStream output) throws Exception, IOException {
        byte[] buffer = new byte[1024 * 2];
        BufferedInputStream in = new BufferedInputStream(input, 1024 * 2);
        BufferedOutputStream out = new BufferedOutputStream(output, 1024 * 2);
        int count = 0, n = 0;
        try {
            while ((n = in.read(buffer, 0, 1024 * 2)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            out.flush();
        } finally {
            try {
                out.close();
            } catch (IOException e) {
            }
            try {
                in.close();
            } catch (IOException e) {
            }
        }
        return count;
    }
    /**
     * At API 19 and above, DocumentsContract document URIs are also mapped to provider queries;
     * below 19 the URI is queried directly.
     */
    @SuppressLint("NewApi")
    public static String getRealPathFromUri(Context context,Uri uri) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 19)
            return getRealPathFromUriAboveApi19(context,uri);
        else
            return getRealPathFromUriBelowAPI19(context,uri);
    }

    /**
     * 适配api19以下(不包括api19),根据uri获取图片的绝对路径
     */
    private static String getRealPathFromUriBelowAPI19(Context context, Uri uri) {
        return getDataColumn(context, uri, null, null);
    }

    /**
     * 适配api19及以上,根据uri获取图片的绝对路径
     */
    @SuppressLint("NewApi")
    private static String getRealPathFromUriAboveApi19(Context context, Uri uri) {
        String filePath = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // 如果是document类型的 uri, 则通过document id来进行处理
            String documentId = DocumentsContract.getDocumentId(uri);
            // A media document id such as "image:42" is split at ':' and the part after it, 42, is
            // looked up by _ID in the external images table; an id without ':' throws
            // ArrayIndexOutOfBoundsException.
            if (isMediaDocument(uri)) { // MediaProvider
                // 使用':'分割
                String id = documentId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {id};
                filePath = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) { // DownloadsProvider
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                filePath = getDataColumn(context, contentUri, null, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是 content 类型的 Uri
            filePath = getDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            // 如果是 file 类型的 Uri,直接获取图片对应的路径
            filePath = uri.getPath();
        }
        return filePath;
    }

    /**
     * Reads the _data column of the first matching row only. It returns null when the query gives
     * no cursor, finds no rows or throws, since exceptions are swallowed, and the cursor is closed
     * in every case.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String filePath = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(projection[0]);
                filePath = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * @param uri the Uri to check
     * @return Whether the Uri authority is MediaProvider
     */
    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }
}
