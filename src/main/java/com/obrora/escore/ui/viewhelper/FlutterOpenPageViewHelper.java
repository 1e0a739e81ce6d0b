/*
 * Opens Flutter pages through FlutterBoost. Each static method builds a FlutterBoostRouteOptions
 * with a fixed page name and an argument map, then hands it to FlutterBoost.instance().open.
 * Methods that take entities first flatten them into lists of plain values (ids, names, file
 * paths), so only strings, longs, booleans and lists go into the map. No state is kept between
 * calls. The page name and map keys are the whole contract with the receiving page, so renaming
 * either changes what that page gets.
 */
package com.obrora.escore.ui.viewhelper;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.form.FormItemMgr;
import com.obrora.escore.model.form.bean.FormRegItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlutterOpenPageViewHelper {

    public static void openUserUsageListPage(){
        // Raw, empty map: the usage list page is opened with no arguments.
        Map params = new HashMap();
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("UserResUsagePage").arguments(params).build());
    }

    public static void openPicTransPage(List<String> fileList){
        // Double-brace initialisation builds an anonymous HashMap subclass and fills it in its
        // initialiser. The caller's fileList object itself goes in under "fileList"; put does not
        // copy it.
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("picTransPage").arguments(new HashMap<String, Object>(){{
            put("fileList",fileList);
        }}).build());
    }

    public static void openPicTransPageWithCamera(){
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("picTransPage").arguments(new HashMap<String, Object>(){{
            // Same page as openPicTransPage, but only the boolean openCamera flag is sent and
            // there is no fileList key at all.
            put("openCamera",true);
        }}).build());
    }

    public static void openPicTransMainPage(){
        // The empty initialiser opens the page with an empty argument map, as in the other
        // parameterless openers below.
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("PicTranslateMainPage").arguments(new HashMap<String, Object>(){{

        }}).build());
    }

    public static void openBCardMainPage(){
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("BCardRegMainPage").arguments(new HashMap<String, Object>(){{

        }}).build());
    }

    public static void openHumanAnimStylePage(){
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("HuanstMainPage").arguments(new HashMap<String, Object>(){{

        }}).build());
    }

    public static void openAiArtMainPage(){
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("AiArtMainPage").arguments(new HashMap<String, Object>(){{

        }}).build());
    }

    public static void openPicAddWaterMarkMainPage(){
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("PicAddWaterMarkMainPage").arguments(new HashMap<String, Object>(){{

        }}).build());
    }

    public static void openWifiPcPage(){
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("WifiPcPage").arguments(new HashMap<String, Object>(){{

        }}).build());
    }

    public static void openPTOWordMainPage(){
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("PicToWordMainPage").arguments(new HashMap<String, Object>(){{

        }}).build());
    }

    public static void openTransferDataTypeSelectPage(){
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("TransferDataTypeSelectPage").arguments(new HashMap<String, Object>(){{

        }}).build());
    }

    public static void openPurchasePage(){
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("PurchasePage").arguments(new HashMap<String, Object>(){{

        }}).build());
    }

    public static void openBatchGenPDFPage(List<DocItemEntity> docEntities){
        // docIds and docNames are parallel lists filled in one pass, so index i of both describes
        // the same document. An empty docEntities still opens the page with two empty lists.
        List docIds = new ArrayList<Long>();
        List docNames = new ArrayList<String>();
        for(DocItemEntity docEntity:docEntities){
            // The id is boxed through Long.valueOf, so the list holds Long values.
            docIds.add(Long.valueOf(docEntity.id));
            docNames.add(docEntity.getDocName());
        }
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("BatchGenPDFPage").arguments(new HashMap<String, Object>(){{
            put("docIds",docIds);
            put("docNames",docNames);
        }}).build());
    }

    public static void openFormRegMainPage(){
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("FormRegMainPage").arguments(new HashMap<String, Object>(){{

        }}).build());
    }

    public static void openFormRegCameraPage(){
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("FRTakePhotoPage").arguments(new HashMap<String, Object>(){{

        }}).build());
    }

    public static void openFormRegImgsImportPage(List<String> picFiles){
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("FRPicsRegPage").arguments(new HashMap<String, Object>(){{
            put("files",picFiles);
        }}).build());
    }

    public static void openFormRegItem(FormRegItemEntity formRegItemEntity){
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("FRRegResultPage").arguments(new HashMap<String, Object>(){{
            // FormItemMgr resolves both the picture path and the Excel path from the same entity,
            // so the result page gets one form's source image, its table file and its display
            // name.
            put("picfilepath", FormItemMgr.getInstance().getFormItemPicFilepath(formRegItemEntity));
            put("excelfilepath", FormItemMgr.getInstance().getFormItemExcelFilepath(formRegItemEntity));
            put("formName",formRegItemEntity.formName);
        }}).build());
    }

    public static void openFormJointPage(List<FormRegItemEntity> joinFormItems){
        // Three parallel lists in the order of joinFormItems. For two items A and B, picfiles,
        // formnames and excelfiles each hold A's value at index 0 and B's at index 1.
        List picFiles = new ArrayList<String>();
        List formNames = new ArrayList<String>();
        List excelFiles = new ArrayList<String>();
        for(FormRegItemEntity formRegItemEntity:joinFormItems){
            picFiles.add(FormItemMgr.getInstance().getFormItemPicFilepath(formRegItemEntity));
            formNames.add(formRegItemEntity.getFormName());
            excelFiles.add(FormItemMgr.getInstance().getFormItemExcelFilepath(formRegItemEntity));
        }

        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("PreJointExcelPage").arguments(new HashMap<String, Object>(){{
            put("picfiles",picFiles);
            put("formnames",formNames);
            put("excelfiles",excelFiles);
        }}).build());
    }

    public static void openFormPkgPage(List<FormRegItemEntity> joinFormItems){
        // Like openFormJointPage but without picture paths: only names and Excel paths are sent.
        List formNames = new ArrayList<String>();
        List excelFiles = new ArrayList<String>();
        for(FormRegItemEntity formRegItemEntity:joinFormItems){
            formNames.add(formRegItemEntity.getFormName());
            excelFiles.add(FormItemMgr.getInstance().getFormItemExcelFilepath(formRegItemEntity));
        }

        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("TmpPrePage").arguments(new HashMap<String, Object>(){{
            // TmpPrePage is opened with tmpKey set to "pkgform" alongside the lists, unlike the
            // other openers, which send only data keys.
            put("tmpKey","pkgform");
            put("formnames",formNames);
            put("excelfiles",excelFiles);
        }}).build());
    }
}
