/*
 * Holds edit objects of one type in a TreeMap keyed by last-modify time, so onProcess and onDraw
 * run them oldest first, each onProcess result feeding the next. serialize writes the create time,
 * the type name and an array of each object's JSON. deSerialize reads them back, building objects
 * through EditObjectPersistenceHelper with the group type, and init then hands the edit context to
 * the group and every object.
 */
package com.obrora.escore.widget.imgedit;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrora.escore.widget.imgedit.editobject.EditObjectPersistenceHelper;

import java.util.Map;
import java.util.TreeMap;

public class EditObjectGroup {

    protected ImageEditContext editContext;
    protected EditObjectType editObjectType = EditObjectType.EOT_NONE;
    protected long createTime;
    /**
     * Two objects with the same timestamp share a key and the later put replaces the earlier; an
     * object's timestamp must not change while it is stored, or removeEditObject looks under the
     * wrong key.
     */
    protected TreeMap<Long, EditObject> editObjectTreeMap = new TreeMap<>();

    public static final String KEY_GROUP_CREATETIME = "key_group_createtime";
    public static final String KEY_GROUP_TYPE = "key_group_type";
    public static final String KEY_GROUP_OBJECTS = "key_group_objects";


    /**
     * Leaves editContext null and createTime 0 until init and deSerialize supply them.
     */
    public EditObjectGroup(){

    }

    public EditObjectGroup(ImageEditContext editContext){
        this.editContext = editContext ;
        createTime = System.currentTimeMillis();
    }

    public long getCreateTime(){
        return createTime ;
    }

    /**
     * EditObject.onProcess returns the bitmap it was given, drawn over in place, so each object
     * draws on top of the earlier ones.
     */
    public Bitmap onProcess(Bitmap srcBitmap) {
        for(Map.Entry<Long, EditObject> entry : editObjectTreeMap.entrySet()){
            srcBitmap = entry.getValue().onProcess(srcBitmap);
        }
        return srcBitmap;
    }

    protected void onDraw(Canvas canvas){
        for(Map.Entry<Long, EditObject> entry : editObjectTreeMap.entrySet()){
            entry.getValue().onDraw(canvas);
        }
    }

    public EditObjectType getGroupType() {
        return editObjectType;
    }

    public void setEditContext(ImageEditContext editContext){
        this.editContext = editContext ;
    }

    protected void addEditObject(EditObject obj){
        editObjectTreeMap.put(obj.getLastModifyTime(), obj);
    }

    /**
     * Removes whatever is stored under obj's key, which may be another object with the same
     * timestamp.
     */
    protected void removeEditObject(EditObject obj){
        if(editObjectTreeMap.containsKey(obj.getLastModifyTime())){
            editObjectTreeMap.remove(obj.getLastModifyTime());
        }
    }

    public int getEditObjectSize(){
        return editObjectTreeMap.size();
    }

    public boolean isEmpty(){
        return getEditObjectSize() == 0;
    }

    public void init(ImageEditContext editContext){
        setEditContext(editContext);
        for(Map.Entry<Long, EditObject> entry : editObjectTreeMap.entrySet()){
            entry.getValue().setEditContext(editContext);
        }
    }

    /**
     * An object whose serialize returns null, as the base EditObject does, adds a null element to
     * the array.
     */
    public JSONObject serialize(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_GROUP_CREATETIME, createTime);
        jsonObject.put(KEY_GROUP_TYPE, editObjectType.name());
        JSONArray operateDataArray = new JSONArray();
        for(Map.Entry<Long, EditObject> entry : editObjectTreeMap.entrySet()){
            operateDataArray.add(entry.getValue().serialize());
        }
        jsonObject.put(KEY_GROUP_OBJECTS, operateDataArray);
        return jsonObject ;
    }

    public boolean deSerialize(JSONObject obj){
        if(obj.containsKey(KEY_GROUP_CREATETIME)){
            createTime = obj.getLongValue(KEY_GROUP_CREATETIME);
        }
        // The type is read before the objects because the helper builds them by type; an unknown
        // name makes Enum.valueOf throw IllegalArgumentException.
        if(obj.containsKey(KEY_GROUP_TYPE)){
            editObjectType = EditObjectType.valueOf(obj.getString(KEY_GROUP_TYPE));
        }
        if(obj.containsKey(KEY_GROUP_OBJECTS)){
            JSONArray operateDataArray = obj.getJSONArray(KEY_GROUP_OBJECTS);
            // Loaded objects are added to the existing map without clearing it, entries the helper
            // returns null for are skipped, and the method returns true in every case that does
            // not throw.
            for(int i = 0 ; i < operateDataArray.size();i++){
                JSONObject eo = (JSONObject)operateDataArray.get(i);
                EditObject editObject = EditObjectPersistenceHelper.deSerializeFromJson(editObjectType, eo);
                if(editObject != null){
                    addEditObject(editObject);
                }

            }
        }
        return true ;
    }

    final String TAG = getClass().getSimpleName();
}
