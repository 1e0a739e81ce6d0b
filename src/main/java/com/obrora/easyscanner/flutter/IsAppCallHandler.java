/*
 * Answers Flutter method-channel calls for the app by matching the method name and calling a
 * native manager, helper or dialog. Lookups of documents, credentials, ID photos and picture sets
 * turn entities into maps of plain values; a missing item, an empty item or an out-of-range index
 * gets an empty string as the reply, not an error. Slow work (preparing transfer data, making QR
 * codes) runs inside an AsynWrapViewHelper's run() and replies from runOnUiThread. A method name
 * that matches no branch gets no reply.
 */
package com.obrora.easyscanner.flutter;

import android.graphics.Bitmap;
import android.util.Pair;

import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.commonbase.EncodeUtils;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.http.ServerSetting;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.Bean.IDPhotoEntity;
import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.datatransfer.DataTransferHelper;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.form.FormItemMgr;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.escore.model.img.ImgMgr;
import com.obrora.escore.model.qrcode.CodeGenHelper;
import com.obrora.escore.model.qrcode.GenConfigInfo;
import com.obrora.escore.model.qrcode.QrCodeMgr;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.dialog.PermissionConfirmDialog.IConfirmListener;
import com.obrora.escore.ui.dialog.PermissionConfirmDialog;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.escore.ui.viewhelper.UserHelperViewHelper;
import com.obrora.flutterbase.BaseMethodCallHandler;
import com.obrora.flutterbase.MethodCallHandlerMgr;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.utils.FileUtil;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IsAppCallHandler extends BaseMethodCallHandler {
    /**
     * Identifier string for this handler; this class never reads it, and it is neither final nor
     * private.
     */
    public static String CID_ISAPP = "CID_IsApp";

    public IsAppCallHandler(MethodCallHandlerMgr methodCallHandlerMgr) {
        super(methodCallHandlerMgr);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // 某些后台的地址
        if (call.method.equals("getBaseUrl")) {
            // The type argument must be present, since calling equals on a null type throws; an
            // unrecognised type replies with an empty string.
            String type = call.argument("type");
            if (type.equals("appbase")) {
                // The reply is whatever ServerSetting.resolve returns for the given base address,
                // not the literal itself.
                result.success(ServerSetting.resolve("https://app.is.vendor.example"));
            } else if (type.equals("cucbase")) {
                result.success(ServerSetting.resolve("https://cuc.vendor.example"));
            } else if (type.equals("cysbase")) {
                result.success(ServerSetting.resolve("https://cys.vendor.example"));
            } else {
                result.success("");
            }
        }  else if (call.method.equals("openHPUrl")) {
            String pid = call.argument("pid");
            // The help page address is built from pid by getHelperPostUrl and opened from the
            // hosting activity; the reply is true whether or not the page opens.
            UserHelperViewHelper.openHPUrl(getBaseFlutterActivity().getActivity(), UserHelperViewHelper.getHelperPostUrl(pid));
            result.success(true);
        } else if (call.method.equals("getFRegResult")) {
        } else if (call.method.equals("showPermissionConfirmDialog")) {
            String tips = call.argument("tips");
            // showTipsDialog reports whether a dialog was shown; when it was, the listener sends
            // the one reply (true on confirm, false on not allow).
            boolean bShow = PermissionConfirmDialog.showTipsDialog(getBaseFlutterActivity().getActivity(), tips, new IConfirmListener() {
                @Override
                public void onConfirm() {
                    result.success(true);
                }

                @Override
                public void onNotAllow() {
                    result.success(false);
                }
            });
            // With no dialog shown, the call is answered true right away so the Dart side is not
            // left waiting.
            if (!bShow) {
                result.success(true);
            }
        } else if (call.method.equals("getDocItemList")) {
            // Unboxing to int throws if parentGroupId is missing.
            int parentGroupId = call.argument("parentGroupId");
            // first holds the subgroups and second the documents directly inside the given group.
            Pair<List<GroupEntity>, List<DocItemEntity>> p = CommonDocItemMgr.getInstance().getListInGroup(parentGroupId);

            final Map<String, Object> retMap = new HashMap<>();
            List<Map<String, Object>> list1 = new ArrayList<>();
            for (GroupEntity g : p.first) {
                Map<String, Object> tempMap = new HashMap<>();
                tempMap.put("gid", g.id);
                // For groups, count is the stored docNums value, not a count taken here.
                tempMap.put("count", g.docNums);
                tempMap.put("name", g.groupName);
                tempMap.put("lastTime", g.groupModifyTime);
                list1.add(tempMap);
            }
            retMap.put("groupItems", list1);

            List<Map<String, Object>> list2 = new ArrayList<>();
            for (DocItemEntity docItem : p.second) {
                Map<String, Object> tempMap = new HashMap<>();
                tempMap.put("did", docItem.id);
                // For documents, count is the number of pictures in the document.
                tempMap.put("count", docItem.picItemList.size());
                tempMap.put("name", docItem.docName);
                tempMap.put("lastTime", docItem.docTime);
                list2.add(tempMap);
            }
            retMap.put("docItems", list2);
            result.success(retMap);
        } else if (call.method.equals("getDocItemPreview")) {
            int did = call.argument("did");
            DocItemEntity docItem = CommonDocItemMgr.getInstance().getDocItemByID(did);
            // A missing document and a document with no pictures give the same empty-string reply.
            if (docItem == null || docItem.picItemList.isEmpty()) {
                result.success("");
            } else {
                // The preview is the picture at index getPicCount() - 1; with a count of 3 that is
                // the picture at index 2.
                String imgFile = docItem.picItemList.get(docItem.getPicCount() - 1).getPreviewFilename();
                result.success(imgFile);
            }
        } else if (call.method.equals("getDocInfo")) {
            int did = call.argument("did");
            DocItemEntity docItem = CommonDocItemMgr.getInstance().getDocItemByID(did);
            if (docItem == null || docItem.picItemList.isEmpty()) {
                result.success("");
            } else {
                List<Map<String, Object>> list1 = new ArrayList<>();
                for (DocPicItemEntity item : docItem.picItemList) {
                    Map<String, Object> tempMap1 = new HashMap<>();
                    tempMap1.put("pid", item.id);
                    list1.add(tempMap1);
                }

                // The reply holds only picItems, a list of maps each carrying just the picture id
                // under pid.
                Map<String, Object> retMap = new HashMap<String, Object>() {{
                    put("picItems", list1);
                }};
                result.success(retMap);
            }
        } else if (call.method.equals("getDocPicFilepath")) {
            int did = call.argument("did");
            int pid = call.argument("pid");
            DocItemEntity docItem = CommonDocItemMgr.getInstance().getDocItemByID(did);
            if (docItem == null || docItem.picItemList.isEmpty()) {
                result.success("");
            } else {
                // Linear search by picture id; the first match replies and returns, so the
                // empty-string fallback below runs only when no id matches.
                for (DocPicItemEntity item : docItem.picItemList) {
                    if (item.id == pid) {
                        result.success(item.getPreviewFilename());
                        return;
                    }
                }
                result.success("");
            }
        } else if (call.method.equals("getCredItemList")) {
            int parentGroupId = call.argument("parentGroupId");
            // Same reply shape as getDocItemList, but items come from the credentials manager, the
            // id key is cid, and each item adds typeDesc.
            Pair<List<GroupEntity>, List<DocItemEntity>> p = CredentialsEntityMgr.getInstance().getListInGroup(parentGroupId);

            final Map<String, Object> retMap = new HashMap<>();

            List<Map<String, Object>> list1 = new ArrayList<>();
            for (GroupEntity g : p.first) {
                Map<String, Object> tempMap = new HashMap<>();
                tempMap.put("gid", g.id);
                tempMap.put("count", g.docNums);
                tempMap.put("name", g.groupName);
                tempMap.put("lastTime", g.groupModifyTime);
                list1.add(tempMap);
            }
            retMap.put("groupItems", list1);

            List<Map<String, Object>> list2 = new ArrayList<>();
            for (DocItemEntity item : p.second) {
                Map<String, Object> tempMap = new HashMap<>();
                tempMap.put("cid", item.id);
                tempMap.put("count", item.picItemList.size());
                tempMap.put("name", item.docName);
                tempMap.put("lastTime", item.docTime);
                // typeDesc is the name of the item's credentials type.
                tempMap.put("typeDesc", item.getCredentialsType().name);
                list2.add(tempMap);
            }
            retMap.put("credItems", list2);
            result.success(retMap);
        } else if (call.method.equals("getCredItemPreview")) {
            int cid = call.argument("cid");
            // Credentials are looked up with getItemById, not the document manager's
            // getDocItemByID.
            DocItemEntity docItem = CredentialsEntityMgr.getInstance().getItemById(cid);
            if (docItem == null || docItem.picItemList.isEmpty()) {
                result.success("");
            } else {
                String imgFile = docItem.picItemList.get(docItem.getPicCount() - 1).getPreviewFilename();
                result.success(imgFile);
            }
        } else if (call.method.equals("getCredInfo")) {
            int cid = call.argument("cid");
            DocItemEntity docItem = CredentialsEntityMgr.getInstance().getItemById(cid);
            if (docItem == null || docItem.picItemList.isEmpty()) {
                result.success("");
            } else {
                List<Map<String, Object>> list1 = new ArrayList<>();
                for (DocPicItemEntity item : docItem.picItemList) {
                    Map<String, Object> tempMap1 = new HashMap<>();
                    tempMap1.put("pid", item.id);
                    list1.add(tempMap1);
                }

                Map<String, Object> retMap = new HashMap<String, Object>() {{
                    put("picItems", list1);
                }};
                result.success(retMap);
            }
        } else if (call.method.equals("getCredPicFilepath")) {
            int cid = call.argument("cid");
            int pid = call.argument("pid");
            DocItemEntity docItem = CredentialsEntityMgr.getInstance().getItemById(cid);
            // Same lookup rules as getDocPicFilepath: missing credential, no pictures or no
            // matching pid all reply with an empty string.
            if (docItem == null || docItem.picItemList.isEmpty()) {
                result.success("");
            } else {
                for (DocPicItemEntity item : docItem.picItemList) {
                    if (item.id == pid) {
                        result.success(item.getPreviewFilename());
                        return;
                    }
                }
                result.success("");
            }
        }else if (call.method.equals("getIDPItemList")) {
            int parentGroupId = call.argument("parentGroupId");
            // ID photos carry no count key; each item has iid, name, lastTime and the description
            // of its type.
            Pair<List<GroupEntity>, List<IDPhotoEntity>> p = IDPhotoMgr.getInstance().getListInGroup(parentGroupId);

            final Map<String, Object> retMap = new HashMap<>();

            List<Map<String, Object>> list1 = new ArrayList<>();
            for (GroupEntity g : p.first) {
                Map<String, Object> tempMap = new HashMap<>();
                tempMap.put("gid", g.id);
                tempMap.put("count", g.docNums);
                tempMap.put("name", g.groupName);
                tempMap.put("lastTime", g.groupModifyTime);
                list1.add(tempMap);
            }
            retMap.put("groupItems", list1);

            List<Map<String, Object>> list2 = new ArrayList<>();
            for (IDPhotoEntity item : p.second) {
                Map<String, Object> tempMap = new HashMap<>();
                tempMap.put("iid", item.id);
                tempMap.put("name", item.idPhotoName);
                tempMap.put("lastTime", item.idPhotoTime);
                tempMap.put("typeDesc", item.getType().des);
                list2.add(tempMap);
            }
            retMap.put("idpItems", list2);
            result.success(retMap);
        } else if (call.method.equals("getIDPPicFilepath")) {
            int iid = call.argument("iid");
            IDPhotoEntity item = IDPhotoMgr.getInstance().getItemById(iid);
            // The reply is the photo file of the first entry in typeItemList, or an empty string
            // if the entity is missing or has no entries.
            if (item == null || item.typeItemList.isEmpty()) {
                result.success("");
            } else {
                String imgFile = item.typeItemList.get(0).typePhotoFile;
                result.success(imgFile);
            }
        }else if (call.method.equals("getPicSetItemList")) {
            // Picture sets come as one flat list with no group level and no lastTime, keyed by
            // psid.
            List<ImgSetEntity> list =  ImgMgr.getInstance().getImgSetList();
            final Map<String, Object> retMap = new HashMap<>();
            List<Map<String, Object>> list1 = new ArrayList<>();
            for (ImgSetEntity item : list) {
                Map<String, Object> tempMap = new HashMap<>();
                tempMap.put("psid", item.id);
                tempMap.put("name", item.imgSetName);
                tempMap.put("count", item.getImgCount());
                list1.add(tempMap);
            }
            retMap.put("picSetItems", list1);
            result.success(retMap);
        }else if (call.method.equals("getPicSetItemPreview")) {
            int psid = call.argument("psid");
            ImgSetEntity imgSetEntity = ImgMgr.getInstance().getImgSetItemById(psid);
            // Sets that are missing or have zero images reply with an empty string.
            if (imgSetEntity == null || imgSetEntity.imgSet.imgCount() == 0) {
                result.success("");
            } else {
                // The first image file of the set serves as its preview.
                String imgFile = imgSetEntity.imgSet.getImgFileList().get(0);
                result.success(imgFile);
            }
        }else if (call.method.equals("getPicSetPicFilepath")) {
            int psid = call.argument("psid");
            int index = call.argument("index");
            ImgSetEntity imgSetEntity = ImgMgr.getInstance().getImgSetItemById(psid);
            if (imgSetEntity == null || imgSetEntity.imgSet.imgCount() == 0) {
                result.success("");
            } else {
                List<String> imgFilenameList =  imgSetEntity.imgSet.getImgFileList();
                // Only indexes from 0 to size - 1 are valid; with 4 files, index 4 or -1 replies
                // with an empty string.
                if (index >= 0 && index < imgFilenameList.size()) {
                    result.success(imgFilenameList.get(index));
                } else {
                    result.success("");
                }
            }
        }else if (call.method.equals("getDataTransferCount")) {
            // Each manager reloads its data before counting, so the counts below reflect the data
            // after that refresh.
            CommonDocItemMgr.getInstance().updateList(false);
            CredentialsEntityMgr.getInstance().updateList(false);
            IDPhotoMgr.getInstance().updateList(false);
            FormItemMgr.getInstance().updateAllData();
            QrCodeMgr.getInstance().updateCacheList();
            Map<String, Object> retMap = new HashMap<>();
            retMap.put("doc", CommonDocItemMgr.getInstance().getListCount());
            retMap.put("cred", CredentialsEntityMgr.getInstance().getListCount());
            retMap.put("idp", IDPhotoMgr.getInstance().getListCount());
            retMap.put("qrcode", QrCodeMgr.getInstance().getListCount());
            retMap.put("form", FormItemMgr.getInstance().getFormCount());
            result.success(retMap);
        }else if (call.method.equals("prepareTransferData")) {
            // All five flags must be present; unboxing a missing one to boolean throws before any
            // work starts.
            boolean cbDoc = call.argument("doc");
            boolean cbCred = call.argument("cred");
            boolean cbIdp = call.argument("idp");
            boolean cbQrcode = call.argument("qrcode");
            boolean cbForm = call.argument("form");
            // The message passed here is the progress text the helper is given while the archive
            // is prepared.
            AsynWrapViewHelper asynWrapViewHelper = new AsynWrapViewHelper(getBaseFlutterActivity().getActivity(), "迁移数据准备中,请稍等") {
                @Override
                public void run() {
                    DataTransferHelper.ArchiveConfig transferConfig = new DataTransferHelper.ArchiveConfig(cbDoc,cbCred,cbIdp,cbQrcode,cbForm);
                    // The archive is built from the five flags, and on success its result string
                    // comes back in dataResult.data.
                    final ComExeResult<String> dataResult =  DataTransferHelper.archivePreTransferData(transferConfig);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Both outcomes are sent through success, so Dart must check code: 200
                            // with data, or -1 with a message, plus a native toast.
                            if (dataResult.isSuccess) {
                                result.success(new HashMap<String, Object>() {{
                                    put("code", 200);
                                    put("message", "");
                                    put("data", dataResult.data);
                                }});
                            } else {
                                result.success(new HashMap<String, Object>() {{
                                    put("code", -1);
                                    put("message", "数据准备失败");
                                }});
                                getBaseFlutterActivity().showToast("数据准备失败");
                            }
                        }
                    });
                }
            };
        } else if (call.method.equals("genQrCodePic")) {
            // size is copied into GenConfigInfo and is the only setting set here for the code
            // image.
            int size = call.argument("size");
            String content = call.argument("content");
            AsynWrapViewHelper asynWrapViewHelper = new AsynWrapViewHelper(getBaseFlutterActivity().getActivity(), "") {
                @Override
                public void run() {
                    GenConfigInfo metaConfig = new GenConfigInfo();
                    metaConfig.size = size;
                    // A null bitmap means generation failed and the reply is an empty string.
                    Bitmap bmp = CodeGenHelper.genQrCode(content, metaConfig);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bmp != null) {
                                // The bitmap is saved under a new cache filename at JPEG quality
                                // 70, and that filename is the reply.
                                String filename = NamedMgr.getInstance().genCacheJpgFilename();
                                ESBitmapUtils.SaveBitmapPriDirConfig config = new ESBitmapUtils.SaveBitmapPriDirConfig(getBaseFlutterActivity().getActivity(), bmp, filename);
                                config.setQuality(70);
                                ESBitmapUtils.saveBitmapToPrivateDir(config);
                                result.success(filename);
                            } else {
                                result.success("");
                            }
                        }
                    });
                }
            };
        } else if (call.method.equals("base64Encode")) {
            String content = call.argument("content");
            // getBytes() with no charset uses the platform default encoding before the bytes are
            // base64-encoded by EncodeUtils.
            String encodeStr = EncodeUtils.base64Encode2String(content.getBytes());
            result.success(encodeStr);
        } else if (call.method.equals("savePdf")) {
            String filepath = call.argument("filepath");
            // Once the download-folder stream arrives, the source file is copied into it inside an
            // AsynWrapViewHelper, and finish(true) follows the copy.
            FileSaveHelper.OutputStreamCallback outputStreamCallback = new FileSaveHelper.OutputStreamCallback() {
                @Override
                protected void onOutputStream(OutputStream outputStream) {
                    new AsynWrapViewHelper(getBaseFlutterActivity().getActivity(), "") {
                        @Override
                        public void run() {
                            FileSaveHelper.copyFile(filepath, outputStream);
                            finish(true);
                        }
                    };
                }

                @Override
                protected void onError(CommonError error) {

                }
            };
            // Only the last path segment is kept, so the saved file in the download folder has the
            // source's file name.
            String filename = FileUtil.getFileNameWithoutDir(filepath);
            FileSaveHelper.getDownloadDirOutputStream(getBaseFlutterActivity().getActivity(), filename, outputStreamCallback);
            // The reply is true as soon as the stream request is made; it does not wait for the
            // callback or the copy.
            result.success(true);
        } else if (call.method.equals("sharePdf")) {
            String filepath = call.argument("filepath");
            // The file at filepath is passed to the PDF share helper, and the reply is true right
            // after that call.
            CommonShareHelper.sharePdf(getBaseFlutterActivity().getActivity(), filepath);
            result.success(true);
        } else if (call.method.equals("reportCustError")) {
            String errMsg = call.argument("errMsg");
            // The Dart-side error message is passed on to the user action report as a custom
            // error.
            UserActionReport.getInstance().reportCustError(errMsg);
            result.success(true);
        } else if (call.method.equals("saveFRResult")) {
            String picfilepath = call.argument("picfilepath");
            String excelfilepath = call.argument("excelfilepath");
            String formName = call.argument("formName");
            // Argument order differs from the order read above: picture path, then form name, then
            // spreadsheet path.
            FormItemMgr.getInstance().saveResult(picfilepath, formName, excelfilepath);
            final Map<String, Object> retMap = new HashMap<>();
            // The reply is always code 200 with a success message; saveResult's outcome is not
            // checked.
            retMap.put("code", 200);
            retMap.put("message", "成功");
            result.success(retMap);
        }
    }
}
