/*
 * Manages a list of small text-label images ("remark" images). Each entry is a JPG in a hidden
 * folder under the app root plus its label text, and the list is stored as a JSON array in shared
 * preferences. The list loads lazily on first use, and entries whose image file is gone are
 * dropped at that point. Every add or delete writes the whole list back. A one-time step renders a
 * set of default labels into white bitmaps and adds them. getDefaultRemarkImgItem returns the one
 * for 记事, creating it if it is absent.
 */
package com.obrora.escore.model.esdoc;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.imgedit.text.TextObject;
import com.obrora.escore.widget.imgedit.text.TextStyle;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ICommonListener;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.SPHelperUtils;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;
import com.obrora.modbase.utils.UIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RemarkImgMgr {
    /**
     * The holder class creates the instance when getInstance is first called, as normal class
     * loading guarantees.
     */
    static class SingleHolder{
        public static RemarkImgMgr instance = new RemarkImgMgr();
    }

    static final String RemarkImgsListkey = "RemarkImgsListkey";
    static final String RemarkImgHasInitializedKey = "RemarkImgHasInitializedKey";
    public static final String TAG = RemarkImgMgr.class.getSimpleName();

    /**
     * null means the list has not been loaded yet. getRemarkItems and addRemarkImgItem load it on
     * demand.
     */
    List<RemarkImgItem > remarkImgItems = null;

    public static RemarkImgMgr getInstance(){
        return SingleHolder.instance;
    }

    public String getRemarkImgDir(){
        // The folder is created whenever it is missing. A failed mkdirs is only logged, and the
        // path is still returned.
        String remarkdir = GlobalSetting.getAppRootDir()+".remarkimgs/";
        File remarkFile = new File(remarkdir);
        if(!remarkFile.exists()){
            if(!remarkFile.mkdirs()){
                BaseLog.e(TAG,"mkdirs failed");
            }
        }
        return remarkdir;
    }

    public synchronized List<RemarkImgItem> getRemarkItems(){
        if(remarkImgItems==null){
            initList();
        }
        // The live list is returned, not a copy.
        return remarkImgItems;
    }

    public synchronized void addRemarkImgItem(RemarkImgItem item,boolean top){
        if(remarkImgItems==null){
            initList();
        }
        // Adding to an empty list puts the item first either way.
        if(top&&!remarkImgItems.isEmpty()){
            remarkImgItems.add(0,item);
        }else {
            remarkImgItems.add(item);
        }
        saveImgList();
    }

    public synchronized void deleteRemarkImgItem(RemarkImgItem item){
        // The image file is removed before the entry, and then the list is saved.
        FileUtil.removeFile(item.getFilepath(),null);
        remarkImgItems.remove(item);
        saveImgList();
    }
    public synchronized RemarkImgItem addImgItem(Bitmap bitmap,String name,boolean top){
        String filename = NamedMgr.getInstance().newJpgFileName();
        RemarkImgItem item = new RemarkImgItem(filename,name);
        ESBitmapUtils.SaveBitmapPriDirConfig config = new ESBitmapUtils.SaveBitmapPriDirConfig(BaseApplication.getInstance(),bitmap,item.getFilepath());
        // Saved to the private directory at quality 30, at the path the item derives from its new
        // file name.
        config.setQuality(30);
        ESBitmapUtils.saveBitmapToPrivateDir(config);
        addRemarkImgItem(item,top);
        return item;
    }

    public static class RemarkImgItem{
        public String filename;
        public String remarkContent;
        public RemarkImgItem(){

        }
        public RemarkImgItem(String filename,String remarkContent){
            this.filename = filename;
            this.remarkContent = remarkContent;
        }
        /**
         * Kept out of the JSON, so only filename and remarkContent are stored. The path is rebuilt
         * from the current folder when the list is read.
         */
        @JSONField(serialize = false)
        public String getFilepath(){
            return RemarkImgMgr.getInstance().getRemarkImgDir()+filename;
        }

    }

    void initList(){
        remarkImgItems = new ArrayList<>();
        String initContent = SPHelperUtils.getString(RemarkImgsListkey,"");
        try {
            JSONArray jsonArray = JSON.parseArray(initContent);
            // For an empty stored string the parse yields null, leaving an empty list. A parse
            // error keeps the entries already collected.
            if(jsonArray==null)return;
            for(int i =0;i<jsonArray.size();i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                RemarkImgItem item = JSON.toJavaObject(jsonObject,RemarkImgItem.class);
                // Entries whose image file no longer exists are skipped. The pruned list is only
                // persisted on the next save.
                if(item!=null&&FileUtil.isFileExist(item.getFilepath())){
                    remarkImgItems.add(item);
                }
            }
        }catch (Exception ignore){
        }
    }

    public void saveImgList(){
        // An empty list is stored as "", which initList reads back as empty.
        if(remarkImgItems==null||remarkImgItems.isEmpty()) {
            SPHelperUtils.save(RemarkImgsListkey,"");
            return;
        }
        JSONArray jsonArray = new  JSONArray();
        for(RemarkImgItem item: remarkImgItems){
            JSONObject jsonObject = (JSONObject) JSONObject.toJSON(item);
            jsonArray.add(jsonObject);
        }
        SPHelperUtils.save(RemarkImgsListkey,jsonArray.toJSONString());
    }

    public boolean hasInitRemarkImgs(){
        boolean bres =  SPHelperUtils.getBoolean(RemarkImgHasInitializedKey,false);
        BaseLog.de(TAG,"hasInitRemarkImgs = "+bres);
        return bres;
    }
    public synchronized void initRemarkImgsSyn(){
        if(hasInitRemarkImgs())return;
        // The flag is set before the images are generated, so later calls return early even if
        // generation stops partway.
        SPHelperUtils.save(RemarkImgHasInitializedKey,true);
        ArrayList<String>remarkContents = new ArrayList<>();
        remarkContents.add("待办");
        remarkContents.add("已办");
        remarkContents.add("记事");
        remarkContents.add("备忘");
        remarkContents.add("待整理");
        remarkContents.add("通知");
        remarkContents.add("文件");
        remarkContents.add("材料");
        remarkContents.add("方法");
        remarkContents.add("总结");
        remarkContents.add("日志");
        // The width is half the screen width, rounded down to a multiple of 4 by the two shifts.
        // The height is 4/3 of it. Example: for a 1170 px screen, 585 becomes 584, and the height
        // is 778.
        int dsWidth = UIUtils.getScreenSize(BaseApplication.getInstance()).width/2;
        dsWidth >>= 2;
        dsWidth <<= 2;
        int dsHeight =(int) ((4.f*dsWidth)/3.f);
        TextObject textObject = new TextObject();
        Bitmap tmpBitmap = Bitmap.createBitmap(dsWidth,dsHeight, Bitmap.Config.RGB_565);
        textObject.paramConfig.addStyle(TextStyle.TS_BOLD);
        for(String content:remarkContents){
            // The bitmap is cleared to white before each label is drawn.
            tmpBitmap.eraseColor(Color.WHITE);
            StringBuilder textBuilder = new StringBuilder();
            int contentLen = content.length();
            // Each line holds ceil(sqrt(length)) characters. A 3-character label gives 2 per line,
            // which is two characters, a newline, then one character. A 2-character label fits on
            // one line with no newline, because k reaches the end on the first pass.
            int lineLen = (int) Math.ceil(Math.sqrt(contentLen));
            int j = 0;
            while (j<contentLen){
                int k=j+lineLen;
                if(k>=contentLen){
                    String line = content.substring(j,contentLen);
                    textBuilder.append(line);
                    break;
                }else {
                    String line = content.substring(j,j+lineLen);
                    textBuilder.append(line);
                }
                textBuilder.append("\n");
                j = j+lineLen;
            }
            textObject.setText(textBuilder.toString());
            textObject.setCenter(dsWidth/2,dsHeight/2);
            // The text is scaled so its width becomes dsWidth - 80. Example: 584 - 80 = 504 over a
            // 252 px text width gives a ratio of 2.0.
            float ratio = (float) (dsWidth-80)/textObject.getTextRect().width();
            textObject.setScaleRatio(ratio);
            tmpBitmap = textObject.onProcess(tmpBitmap);
            getInstance().addImgItem(tmpBitmap,textObject.getText(),false);
        }
    }

    /**
     * Same layout and rendering as one pass of initRemarkImgsSyn's loop, for a single label
     * appended to the end of the list.
     */
    public RemarkImgItem genImgItem(String content){
        int dsWidth = UIUtils.getScreenSize(BaseApplication.getInstance()).width/2;
        dsWidth >>= 2;
        dsWidth <<= 2;
        int dsHeight =(int) ((4.f*dsWidth)/3.f);
        TextObject textObject = new TextObject();
        Bitmap tmpBitmap = Bitmap.createBitmap(dsWidth,dsHeight, Bitmap.Config.RGB_565);
        textObject.paramConfig.addStyle(TextStyle.TS_BOLD);
        tmpBitmap.eraseColor(Color.WHITE);
        StringBuilder textBuilder = new StringBuilder();
        int contentLen = content.length();
        int lineLen = (int) Math.ceil(Math.sqrt(contentLen));
        int j = 0;
        while (j<contentLen){
            int k=j+lineLen;
            if(k>=contentLen){
                String line = content.substring(j,contentLen);
                textBuilder.append(line);
                break;
            }else {
                String line = content.substring(j,j+lineLen);
                textBuilder.append(line);
            }
            textBuilder.append("\n");
            j = j+lineLen;
        }
        textObject.setText(textBuilder.toString());
        textObject.setCenter(dsWidth/2,dsHeight/2);
        Rect textRect = textObject.getTextRect();
        float ratio = (float) (dsWidth-80)/textRect.width();
        textObject.setScaleRatio(ratio);
        tmpBitmap = textObject.onProcess(tmpBitmap);
        return getInstance().addImgItem(tmpBitmap,textObject.getText(),false);
    }
    /**
     * Returns at once, without calling listener, if setup already happened. Otherwise the images
     * are generated on a pooled thread, and onFinished is posted to the UI thread afterwards.
     */
    public synchronized void initRemarkImgs(ICommonListener listener){
        if(hasInitRemarkImgs())return;
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                initRemarkImgsSyn();
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinished();
                    }
                });
            }
        });
    }
    public RemarkImgItem getDefaultRemarkImgItem(){
        // Runs the one-time setup on the caller's thread, so the first call may render all the
        // default images.
        initRemarkImgsSyn();
        RemarkImgItem defaultRemarkImgItem = null;
        for(RemarkImgItem item:RemarkImgMgr.getInstance().getRemarkItems()){
            if(item.remarkContent.equals("记事")){
                defaultRemarkImgItem = item;
                break;
            }
        }
        // Reached when no entry has that text, for example if its image file was deleted and
        // initList dropped it. A new image is then generated and added.
        if(defaultRemarkImgItem==null){
            defaultRemarkImgItem = genImgItem("记事");
        }
        return defaultRemarkImgItem;
    }

}
