/*
 * Singleton that maps scan-function ids to prototype scan fragments. getCurScanFragment and
 * getFunPairList hand out fresh copies through createNew, each bound to the given camera activity.
 * The current label's id takes precedence over the stored last function whenever that label id is
 * nonzero. saveLastFunId updates both sources.
 */
package com.obrora.escore.ui;

import android.util.Pair;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.ui.activity.CameraActivity;
import com.obrora.escore.ui.fragment.BaseScanFragment;
import com.obrora.escore.ui.fragment.CredentialsScanFragment;
import com.obrora.escore.ui.fragment.FormRegScanFragment;
import com.obrora.escore.ui.fragment.IDPhotoScanFragment;
import com.obrora.escore.ui.fragment.NormalScanFragment;
import com.obrora.escore.ui.fragment.QrCodeScanFragment;
import com.obrora.escore.ui.fragment.TextRegScanFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class CameraFunListMgr {
    static class SingleHolder{
        public static CameraFunListMgr instance=new CameraFunListMgr();
    }
    public static CameraFunListMgr getInstance(){
        return SingleHolder.instance;
    }
    /**
     * id is the map key shared with the document labels, name is the display text and index is an
     * ordinal. ESFT_TAKEIMG gets no fragment in the constructor, so it is left out unless
     * initFramgent registers one.
     */
    public enum ESFunType{
        ESFT_NORMAL(ESDocLabelMgr.commonDocLable.id,"通用扫描",1),
        ESFT_CREDENTIALS(ESDocLabelMgr.credentialsLable.id,ESDocLabelMgr.credentialsLable.des,2),
        ESFT_IDPHOTO(ESDocLabelMgr.idPhotoLable.id,ESDocLabelMgr.idPhotoLable.des,3),
        ESFT_QRCODESCAN(ESDocLabelMgr.qrCodeLable.id,ESDocLabelMgr.qrCodeLable.des,4),
        ESFT_TAKEIMG(ESDocLabelMgr.imgLable.id,ESDocLabelMgr.imgLable.des,5),
        ESFT_FORMREG(ESDocLabelMgr.formLabel.id,ESDocLabelMgr.formLabel.des,6),
        ESFT_TEXTREG(7,"文字识别",7);
        public int id;
        public String name;
        public int index;
        ESFunType(int id,String name,int index){
            this.id=id;
            this.name=name;
            this.index=index;
        }
    }
    HashMap<Integer,BaseScanFragment> baseScanFragmentHashMap;
    /**
     * Registers six of the seven enum types. The instances serve only as prototypes for createNew.
     */
    public CameraFunListMgr(){
        baseScanFragmentHashMap = new HashMap<>();
        baseScanFragmentHashMap.put(ESFunType.ESFT_NORMAL.id,new NormalScanFragment());
        baseScanFragmentHashMap.put(ESFunType.ESFT_CREDENTIALS.id,new CredentialsScanFragment());
        baseScanFragmentHashMap.put(ESFunType.ESFT_IDPHOTO.id,new IDPhotoScanFragment());
        baseScanFragmentHashMap.put(ESFunType.ESFT_QRCODESCAN.id,new QrCodeScanFragment());
        baseScanFragmentHashMap.put(ESFunType.ESFT_FORMREG.id,new FormRegScanFragment());
        baseScanFragmentHashMap.put(ESFunType.ESFT_TEXTREG.id,new TextRegScanFragment());
    }
    /**
     * Entries with an id already present replace that prototype.
     */
    public void initFramgent(ArrayList<Pair<ESFunType,BaseScanFragment>> pairs){
        for(Pair<ESFunType,BaseScanFragment> pair:pairs){
            baseScanFragmentHashMap.put(pair.first.id,pair.second);
        }
    }
    /**
     * Returns null when no prototype exists for the chosen id. Otherwise it returns a new copy,
     * never the shared prototype.
     */
    public BaseScanFragment getCurScanFragment(CameraActivity cameraActivity){
        int lastSelectedFun = GlobalSetting.getLastSelectedFun();
        int labelNewID = ESDocLabelMgr.getCurLabelType().id;
        if(labelNewID!= 0){
            lastSelectedFun = labelNewID;
        }
        if(baseScanFragmentHashMap.containsKey(lastSelectedFun)){
            BaseScanFragment baseScanFragment = baseScanFragmentHashMap.get(lastSelectedFun);
            if(baseScanFragment!=null) {
                baseScanFragment = baseScanFragment.createNew();;
                baseScanFragment.setCameraActivity(cameraActivity);
                return baseScanFragment;
            }
        }
        return null;

    }
    /**
     * Appends to pairs in enum order without clearing it. The returned index defaults to
     * ESFT_NORMAL's position and is replaced by a later match of the selected id. Example: NORMAL
     * at 0 and CREDENTIALS selected at 1 returns 1. An id with no match returns 0.
     */
    public int getFunPairList(CameraActivity cameraActivity,ArrayList<Pair<ESFunType,BaseScanFragment>> pairs){
        ESFunType[] esFunTypes = ESFunType.values();
        for(int i=0;i<esFunTypes.length;i++){
            BaseScanFragment baseScanFragment = baseScanFragmentHashMap.get(esFunTypes[i].id);
            if(baseScanFragment!=null) {
                baseScanFragment = baseScanFragment.createNew();
                baseScanFragment.setCameraActivity(cameraActivity);
                pairs.add(new Pair<>(esFunTypes[i], baseScanFragment));
            }
        }
        int lastSelectedFun = GlobalSetting.getLastSelectedFun();
        int labelNewID = ESDocLabelMgr.getCurLabelType().id;
        if(labelNewID!= 0){
            lastSelectedFun = labelNewID;
        }
        int initSelectIndex = 0;
        for(int i=0;i<pairs.size();i++){
            if(pairs.get(i).first.id==lastSelectedFun){
                initSelectIndex=i;
            }
            if(pairs.get(i).first==ESFunType.ESFT_NORMAL){
                initSelectIndex=i;
            }
        }
        return initSelectIndex;
    }
    /**
     * Maps the function's id back to the label type with the same id.
     */
    ESDocLabelMgr.DocLabelType covertToLabelType(ESFunType esFunType){
        return ESDocLabelMgr.labelTypeFromID(esFunType.id);
    }
    /**
     * Both the setting and the current label are written, so later calls to getCurScanFragment and
     * getFunPairList choose this function.
     */
    public void saveLastFunId( ESFunType esFunType){
        GlobalSetting.setLastSelectedFun(esFunType.id);
        ESDocLabelMgr.setCurLabelType(covertToLabelType(esFunType));
    }
}
