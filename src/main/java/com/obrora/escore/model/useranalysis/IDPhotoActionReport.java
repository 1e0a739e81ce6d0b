/*
 * Analytics events for ID photo face checks, covering no face found, too many faces and an image
 * of invalid size. Each reportEvent overload forwards to the UserActionReport singleton.
 */
package com.obrora.escore.model.useranalysis;

public class IDPhotoActionReport {
    /**
     * Each of the three events covers one separate way the face check can fail.
     */
    public static UserActionReport.CUSTOMEVENT IdPhotoDetectNoFace = new UserActionReport.CUSTOMEVENT("没有检测到人脸","IdPhotoDetectNoFace");
    public static UserActionReport.CUSTOMEVENT IdPhotoDetectTooManyFace = new UserActionReport.CUSTOMEVENT("检测到太多人脸了","IdPhotoDetectTooManyFace");
    public static UserActionReport.CUSTOMEVENT IdPhotoImgFileIsInvalidSize = new UserActionReport.CUSTOMEVENT("检测的人脸图片大小非法","IdPhotoImgFileIsInvalidSize");

    /**
     * Lazy holder singleton with no state of its own.
     */
    public static IDPhotoActionReport getInstance(){
        return SingleHolder.instance;
    }
    static class SingleHolder {
        public static IDPhotoActionReport instance = new IDPhotoActionReport();

    }
    public void reportEvent(UserActionReport.CUSTOMEVENT event){
        UserActionReport.getInstance().reportEvent(event);
    }
    public void reportEvent(UserActionReport.ReportEventBean event){
        UserActionReport.getInstance().reportEvent(event);
    }
}
