/*
 * Connects Flutter method-channel calls for sharing, saving and opening exported files to Android
 * helpers. Every call first goes through runWithPermission with the image-read and write-storage
 * permissions. The first Runnable dispatches on call.method through one if/else chain, and the
 * second Runnable replies with an empty string. Share and open branches pass paths to
 * CommonShareHelper, FileViewHelper or an ACTION_SEND intent. Save branches ask FileSaveHelper for
 * a download-directory OutputStream and copy into it, while picture saves go to the album through
 * saveItemsToAlbum; most branches reply as soon as the work is started, and unknown method names
 * get false.
 */
package com.obrora.flutterbase;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.obrora.escore.utils.DirUtils;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.FileSaveHelper;
import com.obrora.commonbase.FileViewHelper;
import com.obrora.commonbase.FormatUtils;
import com.obrora.commonbase.share.CommonShareHelper;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.AuthorityPermissionUtils;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.OpenFileUtils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DataExportCallHandler extends BaseMethodCallHandler {
    public static String CID_DataExport = "CID_DataExport";

    public DataExportCallHandler(MethodCallHandlerMgr methodCallHandlerMgr) {
        super(methodCallHandlerMgr);
    }

    /**
     * All work runs inside the permission runnables, so no branch executes and no reply is sent
     * until runWithPermission calls one of the two Runnables; exactly one result call is made per
     * branch.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Both permissions are requested together; the first Runnable holds every method branch,
        // and the second one, passed as the last argument, answers the call on its own.
        getBaseFlutterActivity().runWithPermission(new String[]{AuthorityPermissionUtils.getImgReadPermission(),Manifest.permission.WRITE_EXTERNAL_STORAGE}, new Runnable() {
            @Override
            public void run() {


                // Method names are matched exactly with equals, except shareText further down, so
                // a misspelled name falls through to the final else and yields false.
                if(call.method.equals("sharePdfFile")){
                    String filepath = (String)call.argument("filepath");
                    CommonShareHelper.sharePdf(getBaseFlutterActivity().getActivity(),filepath);
                    result.success(true);
                }else if(call.method.equals("savePdfFile")){
                    String filepath = (String)call.argument("filepath");
                    // showTip is cast to the primitive boolean, so the Dart side must always send
                    // it: unboxing a missing argument throws NullPointerException before any save
                    // starts.
                    boolean showTip = (boolean) call.argument("showTip");

                    // The saved copy keeps the source file's own name, taken from the path without
                    // its directories.
                    String name = FileUtil.getFileNameWithoutDir(filepath);
                    // The stream arrives through a callback rather than a return value; the copy
                    // is started only inside onOutputStream.
                    FileSaveHelper.getDownloadDirOutputStream(getBaseFlutterActivity().getActivity(), name, new FileSaveHelper.OutputStreamCallback() {
                        @Override
                        protected void onOutputStream(OutputStream outputStream) {
                            new AsynWrapViewHelper(getBaseFlutterActivity().getActivity(),"") {
                                @Override
                                public void run() {
                                    // The copy runs inside the AsynWrapViewHelper's run(), and
                                    // finish(showTip) passes the caller's flag on so the
                                    // saved-location tip is shown only when requested.
                                    FileSaveHelper.copyFile(filepath, outputStream);
                                    finish(showTip);
                                }
                            };
                        }

                        @Override
                        protected void onError(CommonError error) {

                        }
                    });
                    // The reply is sent as soon as getDownloadDirOutputStream returns, without
                    // waiting for onOutputStream or onError, so true here means the save was
                    // started, not that the copy completed.
                    result.success(true);
                }else  if(call.method.equals("shareZipFile")){
                    String filepath = (String)call.argument("filepath");
                    CommonShareHelper.shareZip(getBaseFlutterActivity().getActivity(),filepath);
                    result.success(true);
                }else if(call.method.equals("saveZipFile")){
                    String filepath = (String)call.argument("filepath");
                    boolean showTip = (boolean) call.argument("showTip");

                    String name = FileUtil.getFileNameWithoutDir(filepath);
                    FileSaveHelper.getDownloadDirOutputStream(getBaseFlutterActivity().getActivity(), name, new FileSaveHelper.OutputStreamCallback() {
                        @Override
                        protected void onOutputStream(OutputStream outputStream) {
                            new AsynWrapViewHelper(getBaseFlutterActivity().getActivity(),"") {
                                @Override
                                public void run() {
                                    FileSaveHelper.copyFile(filepath, outputStream);
                                    finish(showTip);
                                }
                            };
                        }

                        @Override
                        protected void onError(CommonError error) {

                        }
                    });
                    result.success(true);
                }
                else if(call.method.equals("shareVideoFile")){
                    String filepath = (String)call.argument("filepath");


                    // The video share builds its own ACTION_SEND intent instead of going through
                    // CommonShareHelper like the other share branches.
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    // getUri receives the intent as well as the File, and its result is what goes
                    // into EXTRA_STREAM below.
                    Uri uri = OpenFileUtils.getUri(shareIntent,new File(filepath),getBaseFlutterActivity().getActivity());
                    // FLAG_ACTIVITY_NEW_TASK lets the chooser start as a new task from the
                    // activity context it is launched with.
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    getBaseFlutterActivity().getActivity().startActivity(Intent.createChooser(shareIntent, "分享视频文件"));
                     result.success(true);

                }else if(call.method.equals("saveVideoFile")){
                    // Unlike the other single-file saves, saveVideoFile takes no showTip argument:
                    // the copy runs directly in onOutputStream with no AsynWrapViewHelper, and
                    // finish(true) always asks for the tip.
                    String filepath = (String)call.argument("filepath");

                    String name = FileUtil.getFileNameWithoutDir(filepath);
                    FileSaveHelper.getDownloadDirOutputStream(getBaseFlutterActivity().getActivity(), name, new FileSaveHelper.OutputStreamCallback() {
                        @Override
                        protected void onOutputStream(OutputStream outputStream) {
                            FileSaveHelper.copyFile(filepath,outputStream);
                            finish(true);
                        }

                        @Override
                        protected void onError(CommonError error) {
                            // This is the one save branch that reports a stream failure to the
                            // user, by toasting the error's errorTips text.
                            getBaseFlutterActivity().showToast(error.errorTips);
                        }
                    });
                    result.success(true);
                }
                else if(call.method.equals("openVideoFile")){
                    String filepath = (String)call.argument("filepath");
                    // Opening is delegated to FileViewHelper with the raw path; the same call
                    // serves openDocxFile, openExcelFile and openFile.
                    FileViewHelper.startViewActivity(getBaseFlutterActivity().getActivity(),filepath);
                     result.success(true);

                }else if(call.method.equals("savePicFile")){
                    String filepath = (String)call.argument("filepath");

                    // A single picture is saved through saveItemsToAlbum like a batch of one, so
                    // it gets the same time-based name prefix and album destination.
                    new AsynWrapViewHelper(getBaseFlutterActivity().getActivity(),true){
                        // albumPath is a field of the anonymous helper so the path computed in
                        // run() can be read by onUiThreadCallback() for the toast.
                        String albumPath = "";
                        @Override
                        public void run() {
                            // The double-brace ArrayList is an anonymous subclass filled in its
                            // initializer; it wraps the one path into the List that
                            // saveItemsToAlbum expects. Its file name becomes the formatted
                            // current time, an underscore, index 0 and the extension.
                            albumPath = saveItemsToAlbum(FormatUtils.formatTime(System.currentTimeMillis()),new ArrayList<String>(){{
                                add(filepath);
                            }});
                        }

                        @Override
                        public void onUiThreadCallback() {
                            // The toast joins the localized saved-to text, a colon and the
                            // directory name that DirUtils derives from albumPath.
                            getBaseFlutterActivity().showToast(LanMgr.getString(R.string.hassaveto)+":"+
                                    DirUtils.getDirNameWithSdcard(albumPath));
                        }
                    }.show("");

                    // The reply is issued right after show("") returns rather than from
                    // onUiThreadCallback, unlike the two batch download saves.
                    result.success(true);


                }else if(call.method.equals("sharePicFile")){
                    String filepath = (String)call.argument("filepath");
                    boolean excludeSelf = true;
                    // excludeSelf is optional and defaults to true; when true the shareImg variant
                    // is used, when false the shareImgDefault variant.
                    if(call.hasArgument("excludeSelf")){
                     excludeSelf = (boolean)call.argument("excludeSelf");

                    }
                    if(excludeSelf) {
                        CommonShareHelper.shareImg(getBaseFlutterActivity().getActivity(), filepath);
                    }else{
                        CommonShareHelper.shareImgDefault(getBaseFlutterActivity().getActivity(), filepath);
                    }
                    result.success(true);
                }
                else if(call.method.equals("savePicFiles")){
                    // savePicFiles reuses the savePicFile flow with the caller's list, so all
                    // pictures share one time prefix and are told apart only by their list index.
                    List<String> filepaths = (List<String>)call.argument("filepaths");

                    new AsynWrapViewHelper(getBaseFlutterActivity().getActivity(),true) {
                        String albumPath ="";
                        @Override
                        public void run() {
                          albumPath =   saveItemsToAlbum(FormatUtils.formatTime(System.currentTimeMillis()),filepaths);
                        }

                        @Override
                        public void onUiThreadCallback() {
                            getBaseFlutterActivity().showToast(LanMgr.getString(R.string.hassaveto)+":"+
                                    DirUtils.getDirNameWithSdcard(albumPath));
                        }
                    }.show("");

                    result.success(true);
                }else if(call.method.equals("sharePicFiles")) {
                    // sharePicFiles applies the same optional excludeSelf rule as sharePicFile,
                    // choosing shareImgs or shareImgsDefault for the whole list.
                    List<String> filepaths = (List<String>) call.argument("filepaths");
                    boolean excludeSelf = true;
                    if (call.hasArgument("excludeSelf")) {
                        excludeSelf = (boolean) call.argument("excludeSelf");
                    }
                    if(excludeSelf) {
                        CommonShareHelper.shareImgs(getBaseFlutterActivity().getActivity(), filepaths);
                    }else{
                        CommonShareHelper.shareImgsDefault(getBaseFlutterActivity().getActivity(), filepaths);
                    }
                    result.success(true);
                }else if(call.method.equals("savePicsFilesToDownload")) {
                    List<String> filepaths = (List<String>) call.argument("filepaths");
                    boolean showTip = (boolean)call.argument("showTip");
                    // prefixName is read without a hasArgument check here, unlike saveDocxFiles,
                    // so the caller is expected to send it on every savePicsFilesToDownload call.
                    String prefixName =(String)call.argument("prefixName");
                    new AsynWrapViewHelper(getBaseFlutterActivity().getActivity(),true) {
                        @Override
                        public void run() {
                            // The index counts positions in the whole input list, including paths
                            // skipped because the file is missing, so saved names can have gaps:
                            // for [missing, b.png] only b is saved, with index 1.
                            for(int index =0;index<filepaths.size();index++){
                                String picfile = filepaths.get(index);
                                if (FileUtil.isFileExist(picfile)) {

                                   String fileNameExtension = FileUtil.getFileNameExtension(picfile);
                                   // With prefixName "scan", index 2 and an extension result of
                                   // ".jpg", the name is "scan_2.jpg"; the dot comes only from
                                   // what getFileNameExtension returns.
                                   String picName = prefixName+"_"+index+fileNameExtension;

                                    // Each existing file asks for its own download stream, so a
                                    // batch of n files makes up to n separate
                                    // getDownloadDirOutputStream calls from inside run().
                                    FileSaveHelper.getDownloadDirOutputStream(getBaseFlutterActivity().getActivity(), picName, new FileSaveHelper.OutputStreamCallback() {
                                        @Override
                                        protected void onOutputStream(OutputStream outputStream) {
                                            FileSaveHelper.copyFile(picfile,outputStream);
                                            // finish(false) suppresses a per-file tip; the single
                                            // optional tip is shown once in onUiThreadCallback
                                            // after the loop.
                                            finish(false);
                                        }

                                        @Override
                                        protected void onError(CommonError error) {

                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void onUiThreadCallback() {
                            if(showTip){
                                FileSaveHelper.showSaveDownloadDirTip(getBaseFlutterActivity().getActivity());
                            }
                            // This batch branch replies only here, after the loop, so the Dart
                            // future completes once run() has gone through all paths rather than
                            // when the save starts.
                            result.success(true);
                        }
                    }.show("");
                }else if(call.method.equals("shareMp3File")) {
                    String filepath = (String) call.argument("filepath");
                    CommonShareHelper.shareAudioFile(getBaseFlutterActivity().getActivity(), filepath);
                    result.success(true);
                }else if(call.method.equals("saveAudioFile")) {
                    String filepath = (String) call.argument("filepath");
                    // saveAudioFile copies directly in onOutputStream like saveVideoFile and
                    // always passes true to finish, but a stream error is left silent.
                    FileSaveHelper.getDownloadDirOutputStream(getBaseFlutterActivity().getActivity(), FileUtil.getFileNameWithoutDir(filepath), new FileSaveHelper.OutputStreamCallback() {
                        @Override
                        protected void onOutputStream(OutputStream os) {
                            FileSaveHelper.copyFile(filepath,os);
                            finish(true);
                        }

                        @Override
                        protected void onError(CommonError error) {

                        }
                    });
                    result.success(true);
                }else if(call.method.equals("shareDocxFile")) {
                    String filepath = (String) call.argument("filepath");
                    // The docx share branches differ only in list versus single path; both
                    // delegate fully to CommonShareHelper.
                    CommonShareHelper.shareDocxFile(getBaseFlutterActivity().getActivity(), filepath);
                    result.success(true);
                }else if(call.method.equals("shareDocxFiles")) {
                    List<String> filepaths = (List<String>) call.argument("filepaths");
                    CommonShareHelper.shareDocxFiles(getBaseFlutterActivity().getActivity(), filepaths);
                    result.success(true);
                }else if(call.method.equals("openDocxFile")) {
                    String filepath = (String) call.argument("filepath");
                    FileViewHelper.startViewActivity(getBaseFlutterActivity().getActivity(), filepath);
                    result.success(true);
                }else if(call.method.equals("saveDocxFile")){
                    String filepath = (String)call.argument("filepath");
                    boolean showTip = (boolean) call.argument("showTip");
                    // filename is optional; when sent it overrides the name taken from the source
                    // path.
                    String filename = "";
                    if(call.hasArgument("filename")){
                        filename = (String) call.argument("filename");
                    }
                    // TextUtils.isEmpty treats both a null and a zero-length filename as absent,
                    // so a caller that sends the key with null still gets the source file's own
                    // name.
                    String name = TextUtils.isEmpty(filename) ?  FileUtil.getFileNameWithoutDir(filepath):filename;
                    FileSaveHelper.getDownloadDirOutputStream(getBaseFlutterActivity().getActivity(), name, new FileSaveHelper.OutputStreamCallback() {
                        @Override
                        protected void onOutputStream(OutputStream outputStream) {
                            new AsynWrapViewHelper(getBaseFlutterActivity().getActivity(),"") {
                                @Override
                                public void run() {
                                    FileSaveHelper.copyFile(filepath, outputStream);
                                    finish(showTip);
                                }
                            };
                        }

                        @Override
                        protected void onError(CommonError error) {

                        }
                    });
                    result.success(true);
                }
                else if(call.method.equals("saveDocxFiles")){
                    List<String> filepaths = (List<String>)call.argument("filepaths");
                    boolean showTip = (boolean) call.argument("showTip");
                    // Unlike savePicsFilesToDownload, saveDocxFiles treats prefixName as optional
                    // and checks hasArgument before reading it.
                    String prefixName ="";
                    if(call.hasArgument("prefixName")){
                        prefixName = (String)call.argument("prefixName");
                    }
                    // The copy into finalPrefixName is needed because the anonymous
                    // AsynWrapViewHelper below can capture only effectively final locals, and
                    // prefixName is reassigned above.
                    String finalPrefixName = prefixName;
                    new AsynWrapViewHelper(getBaseFlutterActivity().getActivity(),true) {
                        @Override
                        public void run() {
                            for(int index =0;index<filepaths.size();index++){
                                // Despite the picfile name, this loop copies the docx paths with
                                // the same index-based naming and per-file stream requests as
                                // savePicsFilesToDownload.
                                String picfile = filepaths.get(index);
                                if (FileUtil.isFileExist(picfile)) {

                                    String fileNameExtension = FileUtil.getFileNameExtension(picfile);
                                    String picName = finalPrefixName +"_"+index+fileNameExtension;

                                    FileSaveHelper.getDownloadDirOutputStream(getBaseFlutterActivity().getActivity(), picName, new FileSaveHelper.OutputStreamCallback() {
                                        @Override
                                        protected void onOutputStream(OutputStream outputStream) {
                                            FileSaveHelper.copyFile(picfile,outputStream);
                                            finish(false);
                                        }

                                        @Override
                                        protected void onError(CommonError error) {

                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void onUiThreadCallback() {
                            if(showTip){
                                FileSaveHelper.showSaveDownloadDirTip(getBaseFlutterActivity().getActivity());
                            }
                            result.success(true);
                        }
                    }.show("");
                }else if(call.method.equals("showSavedDirTip")) {
                    // showSavedDirTip only shows the saved-location tip, letting Dart trigger it
                    // separately after its own save steps.
                    FileSaveHelper.showSaveDownloadDirTip(getBaseFlutterActivity().getActivity());
                    result.success(true);
                }else if(call.method.startsWith("shareText")){
                    String content = (String) call.argument("content");
                    CommonShareHelper.textShare(getBaseFlutterActivity().getActivity(), content);
                    result.success(true);
                }
                else if(call.method.equals("openExcelFile")) {
                    String filepath = (String) call.argument("filepath");
                    FileViewHelper.startViewActivity(getBaseFlutterActivity().getActivity(), filepath);
                    result.success(true);
                }
                else if(call.method.equals("shareExcelFile")){
                    String filepath = (String) call.argument("filepath");
                    // Excel sharing goes through its own CommonShareHelper entry, while opening
                    // uses the same generic FileViewHelper call as docx and video.
                    CommonShareHelper.shareExcelFile(getBaseFlutterActivity().getActivity(), filepath);
                    result.success(true);
                }
                else if(call.method.equals("saveExcelFile")){
                    // saveExcelFile repeats saveDocxFile step for step: required showTip, optional
                    // filename override, copy in AsynWrapViewHelper and an immediate reply.
                    String filepath = (String)call.argument("filepath");
                    boolean showTip = (boolean) call.argument("showTip");
                    String filename = "";
                    if(call.hasArgument("filename")){
                        filename = (String)call.argument("filename");
                    }
                    String name = TextUtils.isEmpty(filename) ?  FileUtil.getFileNameWithoutDir(filepath):filename;
                    FileSaveHelper.getDownloadDirOutputStream(getBaseFlutterActivity().getActivity(), name, new FileSaveHelper.OutputStreamCallback() {
                        @Override
                        protected void onOutputStream(OutputStream outputStream) {
                            new AsynWrapViewHelper(getBaseFlutterActivity().getActivity(),"") {
                                @Override
                                public void run() {
                                    FileSaveHelper.copyFile(filepath, outputStream);
                                    finish(showTip);
                                }
                            };
                        }

                        @Override
                        protected void onError(CommonError error) {

                        }
                    });
                    result.success(true);
                }
                else if(call.method.equals("saveFile")) {
                    // saveFile is the type-neutral save with the same optional filename rule, so
                    // new file kinds can use it without a dedicated branch.
                    String filepath = (String) call.argument("filepath");
                    boolean showTip = (boolean) call.argument("showTip");
                    String filename = "";
                    if (call.hasArgument("filename")) {
                        filename = (String) call.argument("filename");
                    }
                    String name = TextUtils.isEmpty(filename) ? FileUtil.getFileNameWithoutDir(filepath) : filename;
                    FileSaveHelper.getDownloadDirOutputStream(getBaseFlutterActivity().getActivity(), name, new FileSaveHelper.OutputStreamCallback() {
                        @Override
                        protected void onOutputStream(OutputStream outputStream) {
                            new AsynWrapViewHelper(getBaseFlutterActivity().getActivity(), "") {
                                @Override
                                public void run() {
                                    FileSaveHelper.copyFile(filepath, outputStream);
                                    finish(showTip);
                                }
                            };
                        }

                        @Override
                        protected void onError(CommonError error) {

                        }
                    });
                    result.success(true);
                }else if(call.method.equals("shareFiles")) {
                    List<String> filepaths = (List<String>) call.argument("filepaths");
                    // shareFiles passes the whole list to one CommonShareHelper call without
                    // checking whether the files exist.
                    CommonShareHelper.shareFiles(getBaseFlutterActivity().getActivity(), filepaths);
                    result.success(true);
                }else if(call.method.equals("openFile")) {
                    String filepath = (String) call.argument("filepath");
                    FileViewHelper.startViewActivity(getBaseFlutterActivity().getActivity(),filepath);
                    result.success(true);
                }
                else{
                    // Unknown method names get false rather than notImplemented, so the Dart side
                    // receives a value instead of an error for an unsupported call.
                    result.success(false);
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                // This fallback runnable replies with a String instead of a Boolean, so the Dart
                // side can tell it apart from the true or false that the branches send.
                result.success("");
            }
        });
    }


    /**
     * Copies every existing path into the album under a name built from picPrefix and the item's
     * list index, then returns the DCIM directory as the destination.
     */
    public String saveItemsToAlbum(String picPrefix,List<String> items){
        for(int i=0;i<items.size();i++){
            String item = items.get(i);
            // Missing paths are skipped without error, and the loop index still advances, so later
            // items keep their original positions in their names.
            if(FileUtil.isFileExist(item)){
                // With picPrefix "T" and the item at index 1, the name is "T_1" followed by
                // whatever getFileNameExtension returns for that path.
                String picName = picPrefix+"_"+i+FileUtil.getFileNameExtension(item);
                // The copy uses the application context from BaseApplication rather than the
                // activity, and setShowToast(false) stops per-file toasts so callers can show one
                // summary toast.
                ESBitmapUtils.copyPicFileToAlbum(new ESBitmapUtils.PicFileCopyConfig(BaseApplication.getInstance(), item, picName).setShowToast(false));
            }
        }
        // The returned path comes from getDCIMDir regardless of how many items were actually
        // copied, including none.
        return FileSaveHelper.getDCIMDir();
    }
}
