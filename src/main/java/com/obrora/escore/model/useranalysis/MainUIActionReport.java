/*
 * Analytics events for the home screen: two visibility events, a generic function-click event with
 * its property key, and one click event for each home entry. Each reportEvent overload forwards
 * unchanged to the UserActionReport singleton.
 */
package com.obrora.escore.model.useranalysis;

public class MainUIActionReport {
    /**
     * HomeFragmentVisible and HomeFragment1Visible are separate events, so each home fragment is
     * counted on its own.
     */
    public static UserActionReport.CUSTOMEVENT HomeFragmentVisible = new UserActionReport.CUSTOMEVENT("主页界面显示","HomeFragmentVisible");
    public static UserActionReport.CUSTOMEVENT HomeFragment1Visible = new UserActionReport.CUSTOMEVENT("主页界面1显示","HomeFragment1Visible");
    /**
     * The generic click event, for use with PROPERTYKEY_HomeFunItemClick. The specific events
     * below record each entry under its own id.
     */
    public static UserActionReport.CUSTOMEVENT HomeFunItemClick = new UserActionReport.CUSTOMEVENT("主页界面功能点击","HomeFunItemClick");
    public static String PROPERTYKEY_HomeFunItemClick = "PROPERTYKEY_HomeFunItemClick";

    //拍照扫描
    public static UserActionReport.CUSTOMEVENT ImgScanTakePhotoClick = new UserActionReport.CUSTOMEVENT("主界面点击拍照扫描","ImgScanTakePhotoClick");
    //导入扫描
    public static UserActionReport.CUSTOMEVENT ImgScanImportAblumClick = new UserActionReport.CUSTOMEVENT("主界面点击导入扫描","ImgScanImportAblumClick");
    //拍照复印件
    public static UserActionReport.CUSTOMEVENT CredCopyTakePhotoClick = new UserActionReport.CUSTOMEVENT("主界面点击拍照生成复印件","CredCopyTakePhotoClick");
    //导入复印件
    public static UserActionReport.CUSTOMEVENT CredCopyImportAblumClick = new UserActionReport.CUSTOMEVENT("主界面点击导入生成复印件","CredCopyImportAblumClick");
    //扫码拍照
    public static UserActionReport.CUSTOMEVENT QrCodeScanTakePhotoClick = new UserActionReport.CUSTOMEVENT("主界面点击拍摄扫码","QrCodeScanTakePhotoClick");
    //扫码导入
    public static UserActionReport.CUSTOMEVENT QrCodeScanImportClick = new UserActionReport.CUSTOMEVENT("主界面点击导入扫码","QrCodeScanImportClick");
    //制码
    public static UserActionReport.CUSTOMEVENT MakeCodeClick = new UserActionReport.CUSTOMEVENT("主界面点击制码","MakeCodeClick");
    //证件照拍照
    public static UserActionReport.CUSTOMEVENT IdPhotoTakePhotoClick = new UserActionReport.CUSTOMEVENT("主界面点击拍摄生成证件照","IdPhotoTakePhotoClick");
    //证件照导入
    public static UserActionReport.CUSTOMEVENT IdPhotoImportClick = new UserActionReport.CUSTOMEVENT("主界面点击导入生成证件照","IdPhotoImportClick");
    //图片转pdf
    public static UserActionReport.CUSTOMEVENT Img2PdfClick = new UserActionReport.CUSTOMEVENT("主界面点击图片转pdf","Img2PdfClick");
    //pdf转图片
    public static UserActionReport.CUSTOMEVENT Pdf2ImgClick = new UserActionReport.CUSTOMEVENT("主界面点击pdf转图片","Pdf2ImgClick");

    /**
     * Holder idiom: the instance is created when this method is first called.
     */
    public static MainUIActionReport getInstance(){
        return SingleHolder.instance;
    }
    static class SingleHolder {
        public static MainUIActionReport instance = new MainUIActionReport();
    }
    /**
     * Both overloads forward to UserActionReport without adding anything.
     */
    public void reportEvent(UserActionReport.CUSTOMEVENT event){
        UserActionReport.getInstance().reportEvent(event);
    }
    public void reportEvent(UserActionReport.ReportEventBean event){
        UserActionReport.getInstance().reportEvent(event);
    }
}
