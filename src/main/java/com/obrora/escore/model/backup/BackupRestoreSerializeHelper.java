/*
 * Builds the JSON record stored as the backup's config entry, describing documents, their pictures
 * and groups. getDocRecordStr is the entry point: it nests one object per document, each holding a
 * list of picture objects, next to a flat list of group objects that refer to their parents by id.
 * Picture file names are stored without directories; the original name matches the original/ entry
 * that CommonDocBackMgr writes.
 */
package com.obrora.escore.model.backup;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.pscannerlib.ImageFilterProcessor;

import java.util.List;

public class BackupRestoreSerializeHelper {
   /**
    * Key strings of the JSON record; a reader must use the same values, so changing one breaks
    * reading archives written before the change.
    */
   static final String docListKey = "doclist";
   static final String groupIdKey = "groupid" ;
   static final String groupTypeKey = "grouptype";
    static final String groupParentIdKey = "groupparentid";
   static final String groupModifyTimeKey = "groupmodifytime";
   static final String grouplistKey = "grouplist";
    static final String groupNameKey="groupname";
   static final String docNameKey = "docname";
   static final String docTimeKey  = "doctime";
   static final String docLabelTypeKey  = "doclabeltype";
   static final String parentGroupIDKey = "parentgroupid";
   static final String picItemListKey = "picitemlist";
   static final String originalPicFilenameKey = "originalpicfilename";
   static final String orignPicTimeKey = "orignpictime";
   static final String clipPicFilenameKey = "clippicfilename";
   static final String clipPicTimeKey = "clippictime";
   static final String polyPointsStrKey = "polypointsstr";
   static final String picRotateDegreeKey = "picrotatedegree";
    static final String filterTypeKey = "filtertype";
   static final String picextenddataKey = "picextenddata";
   /**
    * Unlike the other keys, this one is mixed case; the stored key is exactly textData.
    */
   static final String textData = "textData";
   static final String docPicIndexKey = "docpicindex";
   static final String extendDataKey = "extenddata";
    /**
     * The doclist key is left out when docs is null or empty, so a reader must treat it as
     * optional. grouplist is always written, and groups must not be null because its loop
     * dereferences it.
     */
    public static String getDocRecordStr(List<DocItemEntity> docs, List<GroupEntity> groups) {
        JSONObject result = new JSONObject();
        JSONArray dp = null;
        if(docs!=null&& !docs.isEmpty())
        {
            dp = getDocListJson(docs);
            result.put(docListKey,dp);
        }

        JSONArray gr = getGroupListJson(groups);
        result.put(grouplistKey,gr);
        return result.toJSONString();
    }
    static JSONArray getDocListJson(List<DocItemEntity> docs) {
        JSONArray arr = new JSONArray();
        for (DocItemEntity doc : docs) {
            JSONObject d = new JSONObject();
            d.put(docNameKey,doc.getDocName());
            d.put(docTimeKey,doc.docTime);
            // Label type and group type are stored as their id values.
            d.put(docLabelTypeKey,doc.labelType.id);
            d.put(parentGroupIDKey,doc.parentGroupID);
            // extendData and picItemList must be non-null for every document, since both are
            // dereferenced here.
            d.put(extendDataKey,doc.extendData.getSaveStr());
            JSONArray p = getDocPicListJson(doc.picItemList);
            d.put(picItemListKey,p);
            arr.add(d);
        }
        return arr;
    }

    static JSONArray getDocPicListJson(List<DocPicItemEntity> pics ) {
        JSONArray arr = new JSONArray();
        for (DocPicItemEntity pic : pics) {
            // Pictures without an original are left out, so a document of three pictures where one
            // lacks its original yields two entries. The docpicindex values come from each
            // picture's index field and are not renumbered.
            if(!pic.hasOrignPic())
            {
                continue;
            }
            JSONObject p  = new JSONObject();
            p.put(docPicIndexKey,pic.index);
            p.put(originalPicFilenameKey, FileUtil.getFileNameWithoutDir(pic.getOrignPicFilename()));
            p.put(orignPicTimeKey,pic.orignPicTime);
            // An edited picture takes precedence over a clip under the same two keys; when it has
            // neither, both clip keys are absent.
            if(pic.hasEditedPic())
            {
                p.put(clipPicFilenameKey,FileUtil.getFileNameWithoutDir(pic.getEditPicFilename()));
                p.put(clipPicTimeKey,pic.editedPicTime);
            }else if(pic.hasClipPic()) {
                p.put(clipPicFilenameKey,FileUtil.getFileNameWithoutDir(pic.getClipPicFilename()));
                p.put(clipPicTimeKey,pic.clipPicTime);
            }
            p.put(polyPointsStrKey,pic.getPolyPointStr());
            p.put(picRotateDegreeKey,pic.getPicRotateDegree());
            // A null or empty filter type is written as the normal filter's enum name, so the
            // stored field is never blank.
            if(TextUtils.isEmpty(pic.getFilterType()))
            {
                p.put(filterTypeKey, ImageFilterProcessor.FilterType.FT_NORMAL.name());
            }else{
                p.put(filterTypeKey, pic.getFilterType());
            }
            p.put(picextenddataKey,pic.getExtendData().getSaveJsonStr());
            p.put(textData,pic.getTextData().getSaveStr());
            arr.add(p);
        }
        return arr;
    }
     /**
      * One flat object per group; the hierarchy is kept only through the parent id.
      */
     public static JSONArray getGroupListJson(List<GroupEntity> groups) {
        JSONArray arr = new JSONArray();
        for (GroupEntity g : groups) {
            JSONObject grop = new JSONObject();
            grop.put(groupIdKey,g.id);
            grop.put(groupNameKey,g.groupName);
            grop.put(groupModifyTimeKey,g.groupModifyTime);
            grop.put(groupTypeKey,g.type.id);
            grop.put(groupParentIdKey,g.parentID);
            arr.add(grop);
        }
        return arr;
    }
}
