/*
 * Holds an in-memory copy of all stored code records, reloaded from ObjectBox after each add or
 * delete, and derives the shown list from it by the selected category and the search key. Category
 * or search changes end in filterAndNotify, which posts the filtered list, newest first, on the
 * default EventBus. parseAndSaveQrResult turns a scanner result into a record, reusing one with
 * equal format and text and only refreshing its time.
 */
package com.obrora.escore.model.qrcode;

import android.util.Pair;

import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.esdoc.ESDocSearch;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.pscannerlib.qrcode.QrCodeConstant;
import com.obrora.pscannerlib.qrcode.QrResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QrCodeMgr {
    //缓存所有结果，然后根据搜索与选中的类型过滤显示的结果
    ResultType curResultType = ResultType.RT_ALL;
    /**
     * Replaced wholesale by updateCacheList; with RT_ALL, getListByType and filterAndNotify sort
     * and return this same list, not a copy.
     */
    List<QrCodeResultEntity> resultEntitieCache = new ArrayList<>();
    QrCodeResultEntity viewEntity = null;   //为了支持详情显示生成的条形码二维码，这里添加一个成员
    ResultType excludeTypes[] = new ResultType[]{ResultType.RT_DRUGS, ResultType.RT_EXPRESS}; //不进行分类显示的类型
    /**
     * The callback makes search changes re-run filterAndNotify with the current category.
     */
    ESDocSearch docSearch = new ESDocSearch(()->{filterAndNotify();});

    final static String TAG = "QrCodeMgr";
    QrCodeMgr() {
        updateCacheList();
    }

    /**
     * The JVM initializes this holder, and so builds the one instance and loads the cache, on the
     * first getInstance call.
     */
    static class SingleHolder {
        public static QrCodeMgr instance = new QrCodeMgr();
    };
    public static QrCodeMgr getInstance() {
        return SingleHolder.instance;
    }

    public ESDocSearch getDocSearch() {
        return docSearch;
    }

    /**
     * For RT_ALL the returned list is the cache itself, so the sort reorders the cache; other
     * types get a fresh list matched by id.
     */
    public List<QrCodeResultEntity> getListByType(ResultType resultType) {
        List<QrCodeResultEntity> ret = new ArrayList<QrCodeResultEntity>();
        if(resultType == ResultType.RT_ALL) {
            ret = resultEntitieCache;
        }
        else {
            for(QrCodeResultEntity itEntity : resultEntitieCache) {
                if(itEntity.resultType.id == resultType.id) {
                    ret.add(itEntity);
                }
            }
        }

        // Newest first: times 100, 300, 200 come out as 300, 200, 100, and equal times compare as
        // 0.
        Collections.sort(ret, new Comparator<QrCodeResultEntity>() {
            @Override
            public int compare(QrCodeResultEntity o1, QrCodeResultEntity o2) {
                return o1.time < o2.time ? 1 : (o1.time == o2.time ? 0 : -1);
            }
        });
        return ret;
    };

    public void changeType(ResultType resultType) {
        curResultType = resultType;
        filterAndNotify();
    }


    public void filterAndNotify() {
        List<QrCodeResultEntity> ret = new ArrayList<QrCodeResultEntity>();
        if(curResultType == ResultType.RT_ALL) {
            ret = resultEntitieCache;
        } else {
            for (QrCodeResultEntity itEntity : resultEntitieCache) {
                if (itEntity.resultType.id == curResultType.id) {
                    ret.add(itEntity);
                }
            }
        }
        // Search applies only when ESDocSearch reports a valid key; an empty key then keeps every
        // record, otherwise a record stays only if isContainStr finds the key.
        boolean isSearch = docSearch.hasValidSearchKey();
        List<QrCodeResultEntity> filterList = new ArrayList<>();
        if(isSearch ) {
            String keyWord = docSearch.getSearchKey();
            for(QrCodeResultEntity qrResultEntity : ret) {
                if(!keyWord.isEmpty()  && !qrResultEntity.isContainStr(keyWord) )   {
                    continue;
                }
                filterList.add(qrResultEntity);
            }
            ret = filterList;
        }

        Collections.sort(ret, new Comparator<QrCodeResultEntity>() {
            @Override
            public int compare(QrCodeResultEntity o1, QrCodeResultEntity o2) {
                return o1.time < o2.time ? 1 : (o1.time == o2.time ? 0 : -1);
            }
        });
        EventBus.getDefault().post(new QrCodeNotifyEvent(ret));
    }
    /**
     * update() writes the row, then the cache is reloaded so checkIsExist and the lists see the
     * new record.
     */
    public void addEntity(QrCodeResultEntity entity) {
        entity.update();
        updateCacheList();
    }

    public void removeEntity(QrCodeResultEntity entity) {
        ObjectBoxMgr.getInstance().getQrCodeResultOperator().delete(entity);
        updateCacheList();
    }

    public void removeEntity(List<QrCodeResultEntity> removeList) {
        ObjectBoxMgr.getInstance().getQrCodeResultOperator().delete(removeList);
        updateCacheList();
    }

    /**
     * Writes the row without reloading the cache.
     */
    public void updateEntity(QrCodeResultEntity entity) {
        ObjectBoxMgr.getInstance().getQrCodeResultOperator().update(entity);
    }

    /**
     * Returns null when the scan failed or has no text; otherwise first tells whether an equal
     * record already existed, its time then set to now, and second is that record or the newly
     * stored one.
     */
    public Pair<Boolean, QrCodeResultEntity> parseAndSaveQrResult(QrResult qrResult) {
        if(qrResult.resultCode != QrCodeConstant.RESULT_SUCCESS) {
            return null;
        }
        if(qrResult.resultText == null) {
            EnvModuleMgr.logError(TAG, "qrResult's resultText is null ");
            return null;
        }
        Pair<Boolean, QrCodeResultEntity> isExistRet = checkIsExist(qrResult, true);
        QrCodeResultEntity resultEntity = null;
        if(isExistRet.first) {
            resultEntity = isExistRet.second;
        } else {
            // New records get their type from ResultTypeDetector and are stored through add(),
            // which reloads the cache; only new records are reported, not repeat scans.
            resultEntity = ResultTypeDetector.generateResultEntity(qrResult);
            resultEntity.add();
            UserActionReport.getInstance().reportEvent(
                    UserActionReport.newReportEventBean(UserActionReport.CUSTOMEVENT.CT_QrCodeScanSuccess)
                            .setProperty("PROPERTYKEY_QrCodeType", resultEntity.resultType.name()));


        }
        return new Pair<Boolean, QrCodeResultEntity>(isExistRet.first, resultEntity);
    }

    /**
     * Matches on equal integer format and exact text; the first match in cache order wins, and
     * null text gives (false, null).
     */
    public Pair<Boolean, QrCodeResultEntity> checkIsExist(QrResult qrResult, boolean isUpdateTime) {
        if(qrResult.resultText == null) {
            return new Pair<Boolean, QrCodeResultEntity>(false, null);
        }

        for(QrCodeResultEntity itEntity : resultEntitieCache) {
            if (qrResult.resultFormat == itEntity.resultFormat) {
                if(qrResult.resultText.equals(itEntity.content)) {
                    if(isUpdateTime) {
                        updateQrEntityTime(itEntity, System.currentTimeMillis());
                    }
                    return new Pair<Boolean, QrCodeResultEntity>(true, itEntity);
                }
            }
        }
        return new Pair<Boolean, QrCodeResultEntity>(false, null);
    }

    /**
     * Edits the object in place, so a cached record shows the new time without a reload.
     */
    public void updateQrEntityTime(QrCodeResultEntity entity, long time) {
        entity.time = time;
        ObjectBoxMgr.getInstance().getQrCodeResultOperator().update(entity);
    }

    public void updateCacheList() {
        resultEntitieCache = ObjectBoxMgr.getInstance().getQrCodeResultOperator().getAll();
    }

    public int getListCount() {
        return resultEntitieCache.size();
    }

    public int getCacheListCount() {
        return resultEntitieCache.size();
    }

    public void setCurViewResultEntity(QrCodeResultEntity qrCodeResultEntity) {
        viewEntity = qrCodeResultEntity;
    }

    public QrCodeResultEntity getViewEntity() {
        return viewEntity;
    }

    boolean isExclude(ResultType type) {
        for(ResultType iType : excludeTypes) {
            if(iType.id == type.id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps declaration order, RT_ALL included, minus types whose id matches an entry of
     * excludeTypes.
     */
    public List<ResultType> getResultTypeList() {
        List<ResultType> ret = new ArrayList<>();
        ResultType[] allTypes = ResultType.values();
        for(ResultType iType : allTypes) {
            if(isExclude(iType)) {
                continue;
            }
            ret.add(iType);
        }
        return ret;
    }

    public List<GenCodeType> genGenCodeTypeList() {
        List<GenCodeType> ret = new ArrayList<>();
        GenCodeType[] allTypes = GenCodeType.values();
        for(GenCodeType iType : allTypes) {
            ret.add(iType);
        }
        return ret;
    }
}
