/*
 * Keeps a newest-first in-memory cache of the stored ID photo entities, builds folder-style
 * listings of groups and photos, and posts filtered views as IDPhotoNotifyEvent on EventBus; it
 * also holds a static catalog of ID photo types. updateList reloads the cache from the ObjectBox
 * operator and refreshes the group manager. filterAndNotify combines the current group, the search
 * key and the cache into an event. The search object and the group manager both call back into
 * filterAndNotify, so search changes, group changes and group deletes each end in a fresh event.
 * Lookups that use the cache see nothing until updateList has run, except getListInGroup, which
 * loads the cache itself when needed.
 */
package com.obrora.escore.model.idphoto;

import android.util.Pair;
import android.util.Size;

import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.Bean.IDPhotoEntity;
import com.obrora.escore.model.Bean.IDTypeItemEntity;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.esdoc.ESDocSearch;
import com.obrora.escore.model.esdoc.ESTypeGroupMgr;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.HanziToPinyin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class IDPhotoMgr implements ESTypeGroupMgr.IGroupChangeListener {
    static final String TAG = IDPhotoMgr.class.getSimpleName();
    ESTypeGroupMgr groupMgr;
    /**
     * The callback is bound to this instance, so any refresh the search object triggers reruns
     * filterAndNotify against the current group and cache. It is created in the field initializer,
     * before the constructor body assigns groupMgr.
     */
    ESDocSearch docSearch = new ESDocSearch(this::filterAndNotify);

    /**
     * Holder for the photo being worked on; it is null after construction until one of the
     * setCurEntity overloads runs.
     */
    IDPhotoHelper idPhotoHelper;
    public ESTypeGroupMgr getGroupMgr() {
        return groupMgr;
    }
    public ESDocSearch getDocSearch() {
        return docSearch;
    }

    /**
     * Reads straight from the ObjectBox operator on every call, bypassing the cache and its sort;
     * updateList builds the cache from it.
     */
    public List<IDPhotoEntity> getIDPhotoList() {
        return ObjectBoxMgr.getInstance().getIdPhotoEntityOperator().getDocItemList();
    }
    public IDPhotoHelper getCurPhotoEntity() {
        return idPhotoHelper;
    }

    public void setCurEntity(IDPhotoHelper helper) {
        this.idPhotoHelper = helper;
    }

    /**
     * Wraps the entity in a new helper on each call, replacing any previous one, and returns it so
     * the caller can use it directly.
     */
    public IDPhotoHelper setCurEntity(IDPhotoEntity entity) {
        this.idPhotoHelper = new IDPhotoHelper(entity);
        return idPhotoHelper;
    }

    /**
     * Removes the entity from the store only. cachePhotoList still holds it until updateList runs,
     * so callers may loop over the cache while deleting and must reload afterwards.
     */
    void deletePhotoEntity(IDPhotoEntity entity) {
        ObjectBoxMgr.getInstance().getIdPhotoEntityOperator().deleteAndClear(entity);
    }

    /**
     * Deletes every entity first and reloads once at the end, so listeners get one event instead
     * of one per deletion.
     */
    public void deletePhotoEntities(List<IDPhotoEntity> entities) {
        for (IDPhotoEntity entity : entities) deletePhotoEntity(entity);
        updateList();
    }
    /**
     * Compares exact names against the cache, so it returns false for every name before the first
     * updateList.
     */
    public boolean isNameExist(String name) {
        for (IDPhotoEntity entity : cachePhotoList) {
            if (entity.idPhotoName.equals(name)) return true;
        }
        return false;
    }
    /**
     * The entity being renamed is itself in the cache, so renaming to its current name also
     * returns false. On success the new name is persisted and a filtered event is posted, but the
     * cache is not reloaded.
     */
    public boolean renamePhotoEntity(IDPhotoEntity entity, String newName) {
        if (isNameExist(newName)) return false;
        entity.idPhotoName = newName;
        ObjectBoxMgr.getInstance().getIdPhotoEntityOperator().update(entity);
        filterAndNotify();
        return true;
    }
    /**
     * Persists the change without refreshing the cache or posting an event; call updateList or
     * filterAndNotify afterwards if the view must change.
     */
    public void updateItem(IDPhotoEntity entity) {
        ObjectBoxMgr.getInstance().getIdPhotoEntityOperator().update(entity);
    }

    /**
     * Builds a listing for any group id without changing the current group or posting an event. It
     * returns the child groups, most recently modified first, and the photos directly in that
     * group. For the root it also returns photos whose parent group no longer exists.
     */
    public Pair<List<GroupEntity>, List<IDPhotoEntity>> getListInGroup(long groupId) {
        // Negative ids are treated as the root id 0, so the orphan branch below only runs for 0.
        groupId = groupId <0 ?0:groupId;
        // The first load is done here without notify, so calling this before updateList posts no
        // event.
        if (!hasUpdateList) updateList(false);
        GroupEntity curGroup = groupMgr.getGroupUseID(groupId);
        List<GroupEntity> subGroups = new ArrayList<>();
        // An id with no matching group, the root included, falls back to the group manager's
        // cached group list.
        if (curGroup == null) {
            subGroups.addAll(groupMgr.getCacheGroupList());
        } else {
            subGroups.addAll(curGroup.subGroupList);
        }
        Collections.sort(subGroups, new Comparator<GroupEntity>() {
            @Override
            public int compare(GroupEntity p1, GroupEntity p2) {
                return Long.compare(p2.groupModifyTime, p1.groupModifyTime);  // Descending
            }
        });
        List<IDPhotoEntity> subDocs = new ArrayList<>();
        for (IDPhotoEntity entity : cachePhotoList) {
            if (entity.parentGroupId == groupId) subDocs.add(entity);
        }
        //Orphan doc
        if (groupId <=0) {
            // Orphans are photos whose parent id is not a key in the full group map. The
            // parentGroupId != groupId test keeps root photos that were already added above from
            // being added twice.
            HashMap<Long, GroupEntity> idAndGroupMap = groupMgr.getAllGroupMap();
            for (IDPhotoEntity entity : cachePhotoList) {
                if (entity.parentGroupId != groupId && !idAndGroupMap.containsKey(entity.parentGroupId)) subDocs.add(entity);
            }
        }
        // docNums counts direct subgroups plus direct photos, not nested contents: a group with 2
        // subgroups and 3 photos gets 5. The count is written onto the shared GroupEntity objects
        // and stays there until the next listing recomputes it.
        for (GroupEntity group : subGroups) {
            group.docNums = group.subGroupList.size();
            for (IDPhotoEntity doc : cachePhotoList) {
                if (doc.parentGroupId == group.id) {
                    group.docNums++;
                }
            }
        }
        return new Pair<>(subGroups, subDocs);
    }
    /**
     * Persists a type item through its own operator. This class does not cache type items, so no
     * reload follows.
     */
    public void addOrUpdateTypeItem(IDTypeItemEntity item) {
        ObjectBoxMgr.getInstance().getIdTypeItemEntityOperator().update(item);
    }

    /**
     * Moves the photo by changing its parent id and persisting it. No event is posted and the
     * cache is not reloaded, so the caller must refresh the view.
     */
    public void updateGroupInfo(IDPhotoEntity entity, long newParentGroup) {
        entity.parentGroupId = newParentGroup;
        ObjectBoxMgr.getInstance().getIdPhotoEntityOperator().update(entity);
    }
    /**
     * Copies each existing type photo file to the album as name_index.jpg, where index is the
     * position in typeItemList. For a photo named A with three items whose second file is missing,
     * only A_0.jpg and A_2.jpg are written. Missing files are skipped without error, and the album
     * path is returned whatever was copied.
     */
    public String saveToAlbum(IDPhotoEntity entity) {
        for (int i = 0; i < entity.typeItemList.size(); ++i) {
            String saveFile = entity.typeItemList.get(i).typePhotoFile;
            if (FileUtil.isFileExist(saveFile)) {
                FileSaveHelper.copyImgfileToAlbum(saveFile, entity.idPhotoName + "_" + i +".jpg", false);
            }
        }
        return AlbumImportUtils.albumPath;
    }
    /**
     * Newest-first snapshot of all stored photos. updateList replaces the whole list instead of
     * editing it, so a list obtained earlier from getCachePhotoList keeps its old contents.
     */
    List<IDPhotoEntity> cachePhotoList = new ArrayList<>();
    /**
     * Set to true after the first reload; getListInGroup checks it to load on demand.
     */
    boolean hasUpdateList = false;
    public List<IDPhotoEntity> getCachePhotoList() {
        return cachePhotoList;
    }
    public boolean isHasUpdateList() {
        return hasUpdateList;
    }
    public void updateList() {
        updateList(true);
    }
    /**
     * The sort key is idPhotoTime, largest first, so the newest photo sits at index 0. The group
     * cache is refreshed before the event is built, so filterAndNotify reads groups refreshed in
     * the same pass. hasUpdateList is set only at the end, so it stays false if an earlier step
     * throws.
     */
    public void updateList(boolean isNotify) {
        List<IDPhotoEntity> totalList = new ArrayList<>();
        totalList.addAll(getIDPhotoList());
        Collections.sort(totalList, new Comparator<IDPhotoEntity>() {
            @Override
            public int compare(IDPhotoEntity p1, IDPhotoEntity p2) {
                return Long.compare(p2.idPhotoTime, p1.idPhotoTime);  // Descending
            }
        });
        cachePhotoList = totalList;
        groupMgr.updateCacheGroup();
        if (isNotify) filterAndNotify();
        hasUpdateList = true;
    }
    /**
     * Returns 0 until the first updateList.
     */
    public int getListCount() {
        return cachePhotoList.size();
    }
    /**
     * A change of current group only needs a fresh filtered view of the existing cache, so no
     * reload happens.
     */
    @Override
    public void onCurGroupChange() {
        filterAndNotify();
    }

    /**
     * The group list changed but the photos did not, so the cache is reused as it is.
     */
    @Override
    public void onGroupListChange() {
        filterAndNotify();
    }

    /**
     * Deletes from the store every cached photo whose parent id is among the deleted groups.
     * Iterating the cache here does not conflict with the deletes, because deletePhotoEntity never
     * changes cachePhotoList. The updateList that follows reloads, refreshes the groups and posts
     * one event.
     */
    @Override
    public void onGroupDelete(HashMap<Long, GroupEntity> deletedGroup) {
        for (IDPhotoEntity doc : cachePhotoList) {
            if (deletedGroup.containsKey(doc.parentGroupId)) deletePhotoEntity(doc);
        }
        updateList();
    }
    /**
     * Exact match on the group manager's current group id; photos in nested groups do not count.
     */
    boolean isInCurGroup(IDPhotoEntity photoEntity) {
        return photoEntity.parentGroupId == groupMgr.getCurrentGroupID();
    }

    /**
     * Builds the view for the group manager's current group and posts it. Without a valid search
     * key it shows child groups and direct photos, plus orphans at the root. With a search key it
     * searches the current group and the groups returned by getCurGroupList(true).
     */
    public void filterAndNotify(){
        boolean hasSearch = docSearch.hasValidSearchKey();
        // Copied into a new list so that the sort and the clear in the search branch do not change
        // the group manager's own list.
        List<GroupEntity> curGroups = new ArrayList<>(groupMgr.getCurGroupList(false));
        Collections.sort(curGroups, new Comparator<GroupEntity>() {
            @Override
            public int compare(GroupEntity p1, GroupEntity p2) {
                return Long.compare(p2.groupModifyTime, p1.groupModifyTime);  // Descending
            }
        });

        List<IDPhotoEntity> curDocs = new ArrayList<>();
        if (!hasSearch) {
            // Photos directly in the current group come first, still in the cache's newest-first
            // order.
            for (IDPhotoEntity doc : cachePhotoList) {
                if (isInCurGroup(doc)) curDocs.add(doc);
            }
            //Orphan doc
            if (groupMgr.isCurRootGroup()) {
                // At the root, photos whose parent id is missing from the full group map are added
                // too; the isInCurGroup test keeps photos already added above from being added
                // twice.
                HashMap<Long, GroupEntity> idAndGroupMap = groupMgr.getAllGroupMap();
                for (IDPhotoEntity doc : cachePhotoList) {
                    if (!isInCurGroup(doc) && !idAndGroupMap.containsKey(doc.parentGroupId)) curDocs.add(doc);
                }
            }
        } else {
            // Search mode shows only groups whose names match, in place of the plain child list.
            curGroups.clear();
            List<GroupEntity> allLeftGroupList = groupMgr.getCurGroupList(true);
            Set<Long> finalGroupIdSet = new HashSet<>();
            long curGroupId = groupMgr.getCurrentGroupID();
            // The current group's id goes into the set so that its own photos are searched as
            // well.
            finalGroupIdSet.add(curGroupId);
            // Every group id joins the search set even when its name is filtered out, so photos
            // inside a group whose name does not match can still match.
            for (GroupEntity group : allLeftGroupList) {
                if (!docSearch.checkNeedFilterOut(group.groupName)) curGroups.add(group);
                finalGroupIdSet.add(group.id);
            }
            // Only photos whose parent id is in the set are searched, so orphans are not matched
            // in this mode. A photo is added when checkNeedFilterOut is false for its name or for
            // its type description.
            for (IDPhotoEntity item : cachePhotoList) {
                if (finalGroupIdSet.contains(item.parentGroupId)) {
                    if ((!docSearch.checkNeedFilterOut(item.idPhotoName)) || !docSearch.checkNeedFilterOut(item.getType().des))
                        curDocs.add(item);
                }
            }
        }
        // Same docNums rule as getListInGroup. The counts come from the whole cache, not from the
        // photos shown, so a search does not shrink them.
        for (GroupEntity group : curGroups) {
            group.docNums = group.subGroupList.size();
            for (IDPhotoEntity doc : cachePhotoList) {
                if (doc.parentGroupId == group.id) {
                    group.docNums++;
                }
            }
        }
        // The event carries the lists built in this call; this class keeps no reference to them.
        IDPhotoNotifyEvent event = new IDPhotoNotifyEvent(curGroups, curDocs);
        EventBus.getDefault().post(event);
    }

    /**
     * Linear scan of the cache; returns null for an unknown id or before the first load.
     */
    public IDPhotoEntity getItemById(long id) {
        for (IDPhotoEntity item : cachePhotoList) {
            if (item.id == id) return item;
        }
        return null;
    }

    /**
     * The new entity gets the group manager's current group as its parent. Nothing here stores it
     * or adds it to the cache.
     */
    public IDPhotoEntity newIdPhotoEntity(String name) {
        IDPhotoEntity entity = IDPhotoEntity.createEntity(name, groupMgr.getCurrentGroupID());
        return entity;
    }

    /**
     * Joins the HanziToPinyin tokens and uppercases the result: type 2 tokens contribute their
     * target, and other tokens contribute their source unchanged. A null or empty token list gives
     * an empty string. IDTypeItem uses this to fill desPinYin.
     */
    public static String getPinYin(String inputString) {
        List<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(inputString);
        StringBuilder sb = new StringBuilder();
        if (tokens != null && tokens.size() > 0) {
            for (HanziToPinyin.Token token : tokens) {
                // type 2: the token has a pinyin target
                if (2 == token.type) {
                    sb.append(token.target);
                } else {
                    sb.append(token.source);
                }
            }
        }
        return sb.toString().toUpperCase();
    }

    /**
     * Background choices: id is what fromInteger matches, des is the display text and value is an
     * int colour.
     */
    public enum BgColor {
        BC_NONE(0, "无背景", 0x00000000),
        BC_WHITE(1, "白色", 0x00ffffff),
        BC_BLUE(2, "蓝色", 0x00dfdfdf),
        BC_RED(3, "红色", 0x00ffffff),

        ;
        public String des;
        public int id;
        public int value;

        private BgColor(int id, String des, int value) {
            this.id = id;
            this.des = des;
            this.value = value;
        }
        /**
         * Linear match on id; returns null for an id that no constant has.
         */
        public static BgColor fromInteger(int id) {
            for (BgColor color : values()) {
                if (color.id == id) return color;
            }
            return null;
        }
    }
    /**
     * A photo type either carries its own pixel size and size text, or points at an aliasType
     * whose measurements it borrows while keeping its own id, name and background list.
     */
    public static class IDTypeItem implements Serializable {
        public int id;
        public String des;
        public IDTypeItem aliasType;
        public String desPinYin;

        public Size size = null;
        public String sizeDes;
        public BgColor[] supportBgColors = null;

        /**
         * Type with its own measurements; aliasType stays null.
         */
        public IDTypeItem(int id, String des, Size size, String sizeDes, BgColor[] supportBgColors) {
            this.id = id;
            this.des = des;
            this.size = size;
            this.sizeDes = sizeDes;
            this.supportBgColors = supportBgColors;
            this.desPinYin = getPinYin(des);
        }

        /**
         * Type that borrows another type's measurements. size and sizeDes stay null here, so the
         * getters below go through aliasType.
         */
        public IDTypeItem(int id, String des, IDTypeItem aliasType, BgColor[] supportBgColors) {
            this.id = id;
            this.des = des;
            this.aliasType = aliasType;
            this.supportBgColors = supportBgColors;
            this.desPinYin = getPinYin(des);
        }

        /**
         * An own size text that is null or empty falls through to the alias. For example,
         * sYingYu_SiLiu_KaoShi has none, so it returns the 33x48 mm of sINCH_more1.
         */
        public String getSizeDes() {
            if (sizeDes == null || sizeDes.isEmpty()) {
                return aliasType.getSizeDes();
            }
            return sizeDes;
        }
        /**
         * An alias always wins over an own size, and the lookup recurses. For example, sSheBaoKa
         * resolves to sShenFenZheng, which has no alias, so the result is 358x441.
         */
        public Size getPxSize() {
            if (aliasType != null) {
                return aliasType.getPxSize();
            }
            return size;
        }
    }
    /**
     * Three catalog categories. typeItems starts empty and is replaced by the second static block
     * of IDPhotoMgr. Initialising this nested enum alone does not initialise IDPhotoMgr, so the
     * lists stay empty until IDPhotoMgr itself is initialised.
     */
    public enum IDPhotoClass {
        IDPC_INCH_PHOTO(1, "常用寸照"),
        IDPC_PASSPORT(2, "各类签证"),

        IDPC_OTHER(3, "各类证件"),
        ;
        public int cid;
        public String cDes;
        public ArrayList<IDTypeItem> typeItems = new ArrayList<>();

        private IDPhotoClass(int cid, String des) {
            this.cid = cid;
            this.cDes = des;
        }
    }
    /**
     * These null initializers run before the static block below because they appear earlier in the
     * class. If they were moved below it, they would reset the built items to null.
     */
    public static IDTypeItem sINCH_1 = null;
    public static IDTypeItem sINCH_2 = null;
    public static IDTypeItem sINCH_less1 = null;
    public static IDTypeItem sINCH_more1 = null;
    public static IDTypeItem sINCH_less2 = null;
    public static IDTypeItem sINCH_more2 = null;
    public static IDTypeItem sShenFenZheng = null;
    public static IDTypeItem sYingYu_SiLiu_KaoShi = null;
    public static IDTypeItem sGongWuYuan_KaoShi = null;
    public static IDTypeItem sHuZhao = null;
    public static IDTypeItem sSheBaoKa = null;
    public static IDTypeItem sRuTaiZheng = null;
    public static IDTypeItem sLiHunZheng_ZhaoPian = null;
    public static IDTypeItem sErJi_JianZaoShi = null;
    public static IDTypeItem sYiBaoZheng = null;
    public static IDTypeItem sKuaiJiZhiChen_KaoShi = null;
    public static IDTypeItem sJiSuanJi_DengJi_KaoShi = null;
    public static IDTypeItem sYiJiJianZaoShi = null;
    public static IDTypeItem sPuTongHua_ShuiPingCeShi = null;
    public static IDTypeItem sDaoYouZheng = null;
    public static IDTypeItem sSiFa_KaoShi = null;
    public static IDTypeItem sJiaoShiZiGeZheng = null;
    public static IDTypeItem sYanJiuSheng_KaoShi = null;
    public static IDTypeItem sGangAoTongXingZheng = null;
    public static IDTypeItem sJiaShiZheng = null;
    public static IDTypeItem sJianKangZheng = null;
    public static IDTypeItem sJuZhuZheng = null;

    private final static String simpleName = IDPhotoMgr.class.getSimpleName();
    /**
     * Flat lookup list for findById. It is created here, ahead of both static blocks, and only the
     * second block fills it.
     */
    static  ArrayList<IDTypeItem> idTypeItems = new ArrayList<>();
    static {
        // First static block. Each type is built in turn, and any type used as an alias must be
        // built first, because the constructor stores whatever the referenced field holds at that
        // moment. Ids 0 to 26 go to the general categories, and ids from 100 are filed under
        // IDPC_PASSPORT.
        sINCH_1 = new IDTypeItem(0,  "一寸", new Size(295, 413), "25x35 mm",
                new BgColor[]{ BgColor.BC_BLUE, BgColor.BC_RED, BgColor.BC_WHITE, }
        );
        sINCH_2 = new IDTypeItem(1,  "二寸", new Size(413, 579), "35x49 mm",
                new BgColor[]{BgColor.BC_BLUE, BgColor.BC_RED, BgColor.BC_WHITE, }
                );
        sINCH_less1 = new IDTypeItem(2,  "小一寸", new Size(260, 378), "22x32 mm",
                new BgColor[]{BgColor.BC_BLUE, BgColor.BC_RED, BgColor.BC_WHITE, }
                );
        sINCH_more1 = new IDTypeItem(3,  "大一寸", new Size(390, 567), "33x48 mm",
                new BgColor[]{BgColor.BC_BLUE, BgColor.BC_RED, BgColor.BC_WHITE, }
                );
        sINCH_less2 = new IDTypeItem(4,  "小二寸", new Size(413, 531), "35x45 mm",
                new BgColor[]{BgColor.BC_BLUE, BgColor.BC_RED, BgColor.BC_WHITE, }
                );
        sINCH_more2 = new IDTypeItem(5,  "大二寸", new Size(413, 626), "35x53 mm",
                new BgColor[]{BgColor.BC_BLUE, BgColor.BC_RED, BgColor.BC_WHITE, }
                );

        sShenFenZheng = new IDTypeItem(6,  "身份证(无回执)", new Size(358, 441), "26x32 mm",
                new BgColor[]{ BgColor.BC_WHITE, }
                );
        sYingYu_SiLiu_KaoShi = new IDTypeItem(7,  "英语四六级考试", sINCH_more1,
                new BgColor[]{  BgColor.BC_BLUE, BgColor.BC_RED, BgColor.BC_WHITE, }
                );
        sGongWuYuan_KaoShi = new IDTypeItem(8,  "公务员国考", sINCH_less2,
                new BgColor[]{  BgColor.BC_BLUE, }
                );
        sHuZhao = new IDTypeItem(9,  "护照(无回执)", sINCH_more1,
                new BgColor[]{  BgColor.BC_BLUE, BgColor.BC_WHITE, }
        );
        sSheBaoKa = new IDTypeItem(10,  "社保卡(无回执)", sShenFenZheng,
                new BgColor[]{  BgColor.BC_BLUE, BgColor.BC_RED, BgColor.BC_WHITE, }
        );
        sRuTaiZheng = new IDTypeItem(11,  "入台证", sINCH_less2,
                new BgColor[]{     BgColor.BC_WHITE, }
        );
        sLiHunZheng_ZhaoPian = new IDTypeItem(12,  "离婚证照片", sINCH_less2,
                new BgColor[]{  BgColor.BC_BLUE, BgColor.BC_RED, }
        );
        sErJi_JianZaoShi = new IDTypeItem(13,  "二级建造师", sINCH_2,
                new BgColor[]{  BgColor.BC_BLUE, BgColor.BC_RED, BgColor.BC_WHITE, }
        );
        sYiBaoZheng = new IDTypeItem(14,  "医保证(无回执)", sShenFenZheng,
                new BgColor[]{   BgColor.BC_WHITE, }
        );
        sKuaiJiZhiChen_KaoShi = new IDTypeItem(15,  "会计职称考试", sINCH_1,
                new BgColor[]{     BgColor.BC_WHITE, }
		 );
        sJiSuanJi_DengJi_KaoShi = new IDTypeItem(16,  "计算机等级考试", sINCH_more1,
                new BgColor[]{ BgColor.BC_BLUE, BgColor.BC_RED, BgColor.BC_WHITE, }
        );
        sYiJiJianZaoShi = new IDTypeItem(17,  "一级建造师", sINCH_1,
                new BgColor[]{  BgColor.BC_BLUE,  BgColor.BC_WHITE, }
        );
        sPuTongHua_ShuiPingCeShi = new IDTypeItem(18,  "普通话水平测试", sINCH_more1,
                new BgColor[]{  BgColor.BC_BLUE, BgColor.BC_RED, BgColor.BC_WHITE, }
        );
        sDaoYouZheng = new IDTypeItem(19,  "导游证", sINCH_1,
                new BgColor[]{  BgColor.BC_BLUE, BgColor.BC_RED, BgColor.BC_WHITE, }
        );
        sSiFa_KaoShi = new IDTypeItem(20,  "司法考试", sINCH_more2,
                new BgColor[]{   BgColor.BC_BLUE, BgColor.BC_RED, BgColor.BC_WHITE, }
        );
        sJiaoShiZiGeZheng = new IDTypeItem(21,  "教师资格证", new Size(360, 480), "30x40 mm",
                new BgColor[]{  BgColor.BC_BLUE, BgColor.BC_WHITE, }
        );
        sYanJiuSheng_KaoShi = new IDTypeItem(22,  "研究生考试", new Size(425, 567), "36x48 mm",
                new BgColor[]{   BgColor.BC_BLUE, BgColor.BC_WHITE, }
        );
        sGangAoTongXingZheng = new IDTypeItem(23,  "港澳通行证(无回执)", sINCH_more1,
                new BgColor[]{  BgColor.BC_BLUE, }
        );
        sJiaShiZheng = new IDTypeItem(24,  "驾驶证(无回执)", sINCH_less1,
                new BgColor[]{  BgColor.BC_WHITE }
        );
        sJianKangZheng = new IDTypeItem(25,  "健康证", sINCH_1,
                new BgColor[]{  BgColor.BC_BLUE, BgColor.BC_RED, BgColor.BC_WHITE, }
        );
        sJuZhuZheng = new IDTypeItem(26,  "居住证", sShenFenZheng,
                new BgColor[]{   BgColor.BC_WHITE }
        );

        // Assigning a field that is declared later, by its simple name, is legal Java here;
        // reading it before its declaration by simple name would not compile.
        sMeiGuo_JianZheng = new IDTypeItem(100,      "美国签证", new Size(600, 600), "51x51 mm",
                new BgColor[]{ BgColor.BC_WHITE, }
        );
        sYinDu_QianZheng = new IDTypeItem(101,  "印度签证", new Size(590, 590), "50x50 mm",
                new BgColor[]{     BgColor.BC_WHITE, }
        );
        sFeiLvBin_QianZheng = new IDTypeItem(102,  "菲律宾签证", sINCH_less2,
                new BgColor[]{ BgColor.BC_WHITE, }
        );
        sMaLaiXiYa_QianZheng = new IDTypeItem(103,  "马来西亚签证", sINCH_less2,
                new BgColor[]{ BgColor.BC_WHITE, }
        );
        sTaiGuo_QianZheng = new IDTypeItem(104,  "泰国签证", sINCH_less2,
                new BgColor[]{ BgColor.BC_WHITE, }
        );
        sELuoSi_QianZheng = new IDTypeItem(105,  "俄罗斯签证", sINCH_less2,
                new BgColor[]{ BgColor.BC_WHITE, }
        );
        sBingDao_QianZheng = new IDTypeItem(106,  "冰岛签证", sINCH_less2,
                new BgColor[]{ BgColor.BC_WHITE, }
        );
        sAoDaLiYa_QianZheng = new IDTypeItem(107,  "澳大利亚签证", sINCH_less2,
                new BgColor[]{ BgColor.BC_WHITE, }
        );
        sJieKe_QianZheng = new IDTypeItem(108,  "捷克签证", sINCH_less2,
                new BgColor[]{ BgColor.BC_WHITE, }
        );
        sXinJiaPo_QianZheng = new IDTypeItem(109,  "新加坡签证", sINCH_less2,
                new BgColor[]{ BgColor.BC_WHITE, }
        );
        sHanGuo_QianZheng = new IDTypeItem(110,  "韩国签证", sINCH_less2,
                new BgColor[]{ BgColor.BC_WHITE, }

        );
        sRiBen_QianZheng = new IDTypeItem(111,  "日本签证", new Size(531, 531), "45x45 mm",
                new BgColor[]{ BgColor.BC_WHITE, }
        );
        sYuLiYa_QianZheng = new IDTypeItem(112,  "叙利亚签证", sINCH_less2,
                new BgColor[]{ BgColor.BC_WHITE, }
        );
        sYueNan_QianZheng = new IDTypeItem(113,  "越南签证(40x60)", new Size(472, 708), "40x60 mm",
                new BgColor[]{ BgColor.BC_WHITE, }
        );
        sXinXiLan_QianZheng = new IDTypeItem(114,  "新西兰签证", sINCH_less2,
                new BgColor[]{ BgColor.BC_WHITE, }
        );
        sFenLan_QianZheng = new IDTypeItem(115,  "芬兰签证", sINCH_less2,
                new BgColor[]{ BgColor.BC_WHITE, }
        );
        sBiLiShi_QianZheng = new IDTypeItem(116,  "比利时签证", sINCH_less2,
                new BgColor[]{ BgColor.BC_WHITE, }
        );
        sAoDiLi_QianZheng = new IDTypeItem(117,  "奥地利签证", sINCH_less2,
                new BgColor[]{ BgColor.BC_WHITE, }
        );
        sFaGuo_QianZheng = new IDTypeItem(118,  "法国签证", sINCH_less2,
                new BgColor[]{ BgColor.BC_WHITE, }
        );
        sTuKuManSiTan_QianZheng = new IDTypeItem(119,  "土库曼斯坦签证", sINCH_less2,
                new BgColor[]{ BgColor.BC_WHITE, }
        );
        sAFuHan_QianZheng = new IDTypeItem(120,  "阿富汗签证", sINCH_less2,
                new BgColor[]{ BgColor.BC_WHITE, }
        );
        sJiErJiSiSiTan_QianZheng = new IDTypeItem(121,  "吉尔吉斯斯坦签证", sINCH_1,
                new BgColor[]{  BgColor.BC_BLUE, BgColor.BC_WHITE, }
        );
        sBaJiSiTan_QianZheng = new IDTypeItem(122,  "巴基斯坦签证", sINCH_less2,
                new BgColor[]{ BgColor.BC_WHITE, }
        );
        sMengGu_QianZheng = new IDTypeItem(123,  "蒙古签证", sINCH_more1,
                new BgColor[]{ BgColor.BC_WHITE, }
        );
        // Logged once, when the first static block finishes.
        BaseLog.de(simpleName, "init class");
    }
    public static ArrayList<IDTypeItem> getIdTypeItems() {
        return idTypeItems;
    }

    // No initializers here: these are assigned by the static block above
    public static IDTypeItem sMeiGuo_JianZheng;
    public static IDTypeItem sYinDu_QianZheng;
    public static IDTypeItem sFeiLvBin_QianZheng;
    public static IDTypeItem sMaLaiXiYa_QianZheng;
    public static IDTypeItem sTaiGuo_QianZheng;
    public static IDTypeItem sELuoSi_QianZheng;
    public static IDTypeItem sBingDao_QianZheng;
    public static IDTypeItem sAoDaLiYa_QianZheng;
    public static IDTypeItem sJieKe_QianZheng;
    public static IDTypeItem sXinJiaPo_QianZheng;
    public static IDTypeItem sHanGuo_QianZheng;
    public static IDTypeItem sRiBen_QianZheng;
    public static IDTypeItem sYuLiYa_QianZheng;
    public static IDTypeItem sYueNan_QianZheng;
    public static IDTypeItem sXinXiLan_QianZheng;
    public static IDTypeItem sFenLan_QianZheng;
    public static IDTypeItem sBiLiShi_QianZheng;
    public static IDTypeItem sAoDiLi_QianZheng;
    public static IDTypeItem sFaGuo_QianZheng;
    public static IDTypeItem sTuKuManSiTan_QianZheng;
    public static IDTypeItem sAFuHan_QianZheng;
    public static IDTypeItem sJiErJiSiSiTan_QianZheng;
    public static IDTypeItem sBaJiSiTan_QianZheng;
    public static IDTypeItem sMengGu_QianZheng;

    /**
     * Searches the flat list in category order and returns the first id match. An id outside the
     * catalog, such as 27, gives null.
     */
    public static IDTypeItem findById(int idTypeId) {
        for (IDTypeItem typeItem: idTypeItems) {
            if (typeItem.id == idTypeId) return typeItem;
        }
        return null;
    }

    static {
        // Second static block. It must follow the first because it reads the built fields. Each
        // category gets a new list: 6 inch types, 21 for IDPC_OTHER and 24 for IDPC_PASSPORT.
        ArrayList<IDTypeItem> itemList = new ArrayList<>();
        itemList.add(sINCH_1);
        itemList.add(sINCH_2);
        itemList.add(sINCH_less1);
        itemList.add(sINCH_more1);
        itemList.add(sINCH_less2);
        itemList.add(sINCH_more2);
        IDPhotoClass.IDPC_INCH_PHOTO.typeItems = itemList;

        itemList = new ArrayList<>();
        itemList.add(sShenFenZheng);
        itemList.add(sYingYu_SiLiu_KaoShi);
        itemList.add(sGongWuYuan_KaoShi);
        itemList.add(sHuZhao);
        itemList.add(sSheBaoKa);
        itemList.add(sRuTaiZheng);
        itemList.add(sLiHunZheng_ZhaoPian);
        itemList.add(sErJi_JianZaoShi);
        itemList.add(sYiBaoZheng);
        itemList.add(sKuaiJiZhiChen_KaoShi);
        itemList.add(sJiSuanJi_DengJi_KaoShi);
        itemList.add(sYiJiJianZaoShi);
        itemList.add(sPuTongHua_ShuiPingCeShi);
        itemList.add(sDaoYouZheng);
        itemList.add(sSiFa_KaoShi);
        itemList.add(sJiaoShiZiGeZheng);
        itemList.add(sYanJiuSheng_KaoShi);
        itemList.add(sGangAoTongXingZheng);
        itemList.add(sJiaShiZheng);
        itemList.add(sJianKangZheng);
        itemList.add(sJuZhuZheng);
        IDPhotoClass.IDPC_OTHER.typeItems = itemList;

        itemList = new ArrayList<>();
        itemList.add(sMeiGuo_JianZheng);
        itemList.add(sYinDu_QianZheng);
        itemList.add(sFeiLvBin_QianZheng);
        itemList.add(sMaLaiXiYa_QianZheng);
        itemList.add(sTaiGuo_QianZheng);
        itemList.add(sELuoSi_QianZheng);
        itemList.add(sBingDao_QianZheng);
        itemList.add(sAoDaLiYa_QianZheng);
        itemList.add(sJieKe_QianZheng);
        itemList.add(sXinJiaPo_QianZheng);
        itemList.add(sHanGuo_QianZheng);
        itemList.add(sRiBen_QianZheng);
        itemList.add(sYuLiYa_QianZheng);
        itemList.add(sYueNan_QianZheng);
        itemList.add(sXinXiLan_QianZheng);
        itemList.add(sFenLan_QianZheng);
        itemList.add(sBiLiShi_QianZheng);
        itemList.add(sAoDiLi_QianZheng);
        itemList.add(sFaGuo_QianZheng);
        itemList.add(sTuKuManSiTan_QianZheng);
        itemList.add(sAFuHan_QianZheng);
        itemList.add(sJiErJiSiSiTan_QianZheng);
        itemList.add(sBaJiSiTan_QianZheng);
        itemList.add(sMengGu_QianZheng);
        IDPhotoClass.IDPC_PASSPORT.typeItems = itemList;

        // values() returns constants in declaration order. So idTypeItems holds the 6 inch types,
        // then the 24 IDPC_PASSPORT items, then the 21 IDPC_OTHER items, 51 in total.
        for (int i = 0; i < IDPhotoClass.values().length; ++i) idTypeItems.addAll(IDPhotoClass.values()[i].typeItems);
    }

    /**
     * Holder idiom: the instance is built the first time getInstance touches SingleHolder, and JVM
     * class initialisation makes that creation happen once.
     */
    static class SingleHolder {
        public static IDPhotoMgr instance = new IDPhotoMgr();
    }
    public static IDPhotoMgr getInstance() {
        return IDPhotoMgr.SingleHolder.instance;
    }

    /**
     * Registers this instance as the group manager's listener, so its callbacks reach
     * filterAndNotify and onGroupDelete, and loads the group cache at once. The photo cache stays
     * empty until updateList runs.
     */
    public IDPhotoMgr() {
        groupMgr = new ESTypeGroupMgr(ESDocLabelMgr.idPhotoLable, this);
        groupMgr.updateCacheGroup();
        idPhotoHelper = null;
    }
}
