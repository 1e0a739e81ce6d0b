/*
 * Analytics events for document scanning: choosing an enhancement filter, finishing a puzzle,
 * editing and auto-cropping, and discarding, signing or deleting images. It also covers the
 * actions in the PDF preview and sharing or saving images from the image list. Each event pairs a
 * display label with an id key equal to its field name. Reports are forwarded to the
 * UserActionReport singleton.
 */
package com.obrora.escore.model.useranalysis;

public class DocScannActionReport {
    /**
     * Property key string, paired by name with SelectedFilterType, which records the enhancement
     * type chosen last.
     */
    public static final String PROPERTYKEY_SelectFilterType = "PROPERTYKEY_SelectFilterType";
    public static UserActionReport.CUSTOMEVENT SelectedFilterType = new UserActionReport.CUSTOMEVENT("图片增强最后选择的增强类型","SelectedFilterType");
    public static UserActionReport.CUSTOMEVENT PuzzleClickAccomplish = new UserActionReport.CUSTOMEVENT("拼图点击完成","PuzzleClickAccomplish");
    public static UserActionReport.CUSTOMEVENT DocEditComplete= new UserActionReport.CUSTOMEVENT("文档图片裁剪编辑点击完成","DocEditComplete");
    /**
     * Records a user marking the automatic crop of a document as inaccurate.
     */
    public static UserActionReport.CUSTOMEVENT DocAutoCutNotGoodClick= new UserActionReport.CUSTOMEVENT("文档自动裁剪识别的不准的点击","DocAutoCutNotGoodClick");
    public static UserActionReport.CUSTOMEVENT DocImgDiscard= new UserActionReport.CUSTOMEVENT("丢弃拍摄的文档图片","DocImgDiscard");
    public static UserActionReport.CUSTOMEVENT DocImgAddSignClick= new UserActionReport.CUSTOMEVENT("文档图片点击添加签名","DocImgAddSignClick");
    public static UserActionReport.CUSTOMEVENT DocImgPreviewClickDelete= new UserActionReport.CUSTOMEVENT("预览文档图片点击删除","DocImgPreviewClickDelete");
    /**
     * The Pdf* events each record one button tapped in the PDF preview, as their id keys show.
     */
    public static UserActionReport.CUSTOMEVENT PdfAntitheftUseClick= new UserActionReport.CUSTOMEVENT("pdf预览点击防盗用","PdfAntitheftUseClick");
    public static UserActionReport.CUSTOMEVENT PdfEncryptionClick= new UserActionReport.CUSTOMEVENT("pdf预览点击加密","PdfEncryptionClick");
    public static UserActionReport.CUSTOMEVENT PdfAddSignClick= new UserActionReport.CUSTOMEVENT("pdf预览点击加签名","PdfAddSignClick");
    public static UserActionReport.CUSTOMEVENT PdfTmpClick= new UserActionReport.CUSTOMEVENT("pdf预览点击模板","PdfTmpClick");
    public static UserActionReport.CUSTOMEVENT PdfSettingClick= new UserActionReport.CUSTOMEVENT("pdf预览点击设置","PdfSettingClick");
    public static UserActionReport.CUSTOMEVENT PdfSaveToAlbumClick= new UserActionReport.CUSTOMEVENT("pdf预览点击保存到相册","PdfSaveToAlbumClick");
    /**
     * These two events are for actions on a single image inside the document image list.
     */
    public static UserActionReport.CUSTOMEVENT DocImgListImgShare= new UserActionReport.CUSTOMEVENT("文档图片列表中图片分享","DocImgListImgShare");
    public static UserActionReport.CUSTOMEVENT DocImgListImgSaveToAlbum= new UserActionReport.CUSTOMEVENT("文档图片列表中保存图片到相册","DocImgListImgSaveToAlbum");

    /**
     * Lazy holder singleton; the instance has no state, so every caller shares the same forwarding
     * object.
     */
    public static DocScannActionReport getInstance(){
        return SingleHolder.instance;
    }
    static class SingleHolder {
        public static DocScannActionReport instance = new DocScannActionReport();

    }
    /**
     * Both overloads forward straight to UserActionReport with no changes.
     */
    public void reportEvent(UserActionReport.CUSTOMEVENT event){
        UserActionReport.getInstance().reportEvent(event);
    }
    public void reportEvent(UserActionReport.ReportEventBean event){
        UserActionReport.getInstance().reportEvent(event);
    }
}
