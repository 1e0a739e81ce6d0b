/*
 * Holds the app's shared settings as static state: folder path getters, timestamp helpers, a
 * reflective input-method cleanup, and typed get/set pairs that read and write single preferences
 * through SPHelperUtils. Each path getter builds on getAppRootDir or on another path getter and
 * creates the directory on the way, so callers need no separate setup step. Preference getters
 * pass a fixed default that comes back when nothing has been saved, while the two album-confirm
 * flags live only in static fields. The static initializer runs once on first use and reads
 * BaseApplication's instance.
 */
package com.obrora.escore;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.inputmethod.InputMethodManager;

import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.ApplicationUtils;
import com.obrora.modbase.utils.DateUtil;
import com.obrora.modbase.utils.SPHelperUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GlobalSetting {
	/**
	 * Base name of the app; it becomes easyscannerdebug once the static initializer sees a debug
	 * build.
	 */
	public static String APPNAME = "easyscanner";
	/**
	 * Folder names appended by the path getters below; changing one points the matching getter at
	 * a new, empty directory and leaves the files in the old one.
	 */
	public static String HISTORY_REPATH = ".historydata";
	public static String IMG_REPATH = ".img";
	public static String PICEDIT_REPATH = ".editpic";
	public static String PICORIGINAL_REPATH = ".originalpic";
	public static String PIC_REPATH = ".pic";
	final static String TAG = "GlobalSetting";
	public static String TEXTREG_EXCELREPATH = "excel";
	public static String TEXTREG_REPATH = "tr";

	static {
		// Runs before the later declaration of hasField, which has no initializer, so hasField is
		// true after class loading and fixLeak starts out enabled.
		if (ApplicationUtils.isDebug(BaseApplication.getInstance()))
			APPNAME += "debug";
		hasField = true;
	}

	public static String getAppRootDir() {
		// The external files dir plus a trailing separator; every other path getter builds on this
		// string, so each returned path ends with a separator and can take a file name directly.
		String parent = BaseApplication.getInstance().getExternalFilesDir(null) + File.separator;
		File file = new File(parent);
		if (!file.exists()) {
			// A failed mkdirs is only logged; the path is returned either way, so callers must
			// cope with a folder that does not exist.
			if (!file.mkdirs())
				BaseLog.e(TAG, "mkdirs failed");
		}
		return parent;
	}

	public static String getPicPath() {
		// Resolves to <root>/.pic/ and creates it if missing.
		String picPath = GlobalSetting.getAppRootDir()
				+ PIC_REPATH + File.separator;
		File file = new File(picPath);
		if (!file.exists()) {
			if (!file.mkdirs())
				BaseLog.e(TAG, "mkdirs failed");
		}
		return picPath;
	}

	public static String getOriginalPicPath() {
		// Nested under the pic folder: calling this first creates <root>/.pic/ through getPicPath,
		// then <root>/.pic/.originalpic/.
		String picPath = GlobalSetting.getPicPath() + PICORIGINAL_REPATH + File.separator;
		File file = new File(picPath);
		if (!file.exists()) {
			if (!file.mkdirs())
				BaseLog.e(TAG, "mkdirs failed");
		}
		return picPath;
	}

	public static String getEditPicPath() {
		// Same chain as getOriginalPicPath, ending in <root>/.pic/.editpic/.
		String picPath = GlobalSetting.getPicPath() + PICEDIT_REPATH + File.separator;
		File file = new File(picPath);
		if (!file.exists()) {
			if (!file.mkdirs())
				BaseLog.e(TAG, "mkdirs failed");
		}
		return picPath;
	}

	public static String getHistoryDataPath() {
		String mPathString = GlobalSetting.getAppRootDir() + HISTORY_REPATH + File.separator;
		File mfile = new File(mPathString);
		if (!mfile.exists()) {// 如果文件夹不存在
			if (!mfile.mkdirs())
				BaseLog.e(TAG, "mkdirs failed");
		}
		return mPathString;
	}

	public static String getAppCachePath() {
		// Gives <root>/.cache/; the folder name is written inline rather than kept in a field like
		// the others.
		String mPathString = GlobalSetting.getAppRootDir() + ".cache/";
		File mfile = new File(mPathString);
		if (!mfile.exists()) {// 如果文件夹不存在
			if (!mfile.mkdirs())
				Log.e("getAppCachePath", " mkdirs failed");
		}
		return mPathString;
	}

	public static String getImgPath() {
		String mPathString = GlobalSetting.getAppRootDir() + IMG_REPATH + File.separator;
		File mfile = new File(mPathString);
		if (!mfile.exists()) {// 如果文件夹不存在
			if (!mfile.mkdirs()) {
				Log.e("getImgPath", " mkdirs failed");
			}
		}
		return mPathString;
	}

	public static String getTextRegPath() {
		String mPathString = GlobalSetting.getAppRootDir() + TEXTREG_REPATH+ File.separator;
		File mfile = new File(mPathString);
		if (!mfile.exists()) {// 如果文件夹不存在
			if (!mfile.mkdirs()) {
				Log.e("getImgPath", " mkdirs failed");
			}
		}
		return mPathString;
	}

	public static String getTextRegExcelPath() {
		// Two levels deep: getTextRegPath creates <root>/tr/ before this adds excel, giving
		// <root>/tr/excel/.
		String mPathString = GlobalSetting.getTextRegPath() + TEXTREG_EXCELREPATH + File.separator;
		File mfile = new File(mPathString);
		if (!mfile.exists()) {// 如果文件夹不存在
			if (!mfile.mkdirs()) {
				Log.e("getImgPath", " mkdirs failed");
			}
		}
		return mPathString;
	}

	public static String timeStr() {
		// The pattern contains no colons or spaces, so the result can go straight into a file
		// name.
		String format = "yyyy-MM-dd_HH_mm_ss";
		String time = DateUtil.getTime(System.currentTimeMillis(), new String(format));
		return time;
	}

	/**
	 * Same format as timeStr() but for a caller-given time in milliseconds.
	 */
	public static String timeStr(long t) {
		String format = "yyyy-MM-dd_HH_mm_ss";
		String time = DateUtil.getTime(t, new String(format));
		return time;
	}

	/**
	 * Preference key strings: the getters below look values up by these exact texts, so renaming a
	 * key loses the value saved under the old text.
	 */
	static String flashModeSPKey = "es_flashmode";

	static String lastSelectedFun = "es_lastselectedfun";
	static String hasReadUserPrivacyPolicyKey = "es_hasReadUserPrivacyPolicyKey";
	static String cameraPermissionConfirmKey = "es_cameraPermissionConfirmKey";
	static String readWritePermissionConfirmKey = "es_readWritePermissionConfirmKey";
	static String batchScanAutoCutKey = "es_batchScanAutoCutKey";
	public static String autoFindDocKey = "es_autoFindDocKey";
	static String filteTypeKey = "es_filteTypeKey";
	static String myselEamilAddressKey = "es_myselEamilAddressKey";
	static String currentLabelTypeKey = "es_currentLabelTypeKey";
	static String isTakeMultiModeKey = "es_isTakeMultiMode";
	static String lanchWithOpenCameraKey = "es_lanchWithOpenCameraKey";
	static String hdKey = "es_hdkey";
	static String FloatSwitchKey = "floatswitch_key";
	static String FloatTakeDocImgConfirmShowTips = "floattakedocimgconfirmshowtips_key";//是否显示拍完文档后 确认的提示
	static String GotoAfterTakeDocImgConfirm = "gotoaftertakedocimgconfirm_key";//拍完文档后，是否直接进入pdf预览或者生成Excel
	static String PaintPrepareTime = "PaintPrepareTime_key"; //保存两次画笔绘制中间的延迟时间
	static String PdfWaterMarkText = "PdfWaterMarkText_key"; //保存设置的生成pdf时的默认水印文字，默认为""
	static String LastSelectFilterType_Key = "LastSelectFilterType_Key"; //用来保存上次选择的滤镜类型，默认为0
	static String HasUsed_Key = "HasUsed_Key"; //用来保存是否用户已经使用过扫描识别，默认为false
	static String LevelMeterVisible_Key = "LevelMeterVisible_Key"; //表示是否显示文档区域的水平仪
	static String NormalScanSoundOn_Key = "NormalScanSoundOn_Key"; //表示单页扫描是否开启拍照音，默认为false
	static String MultiPageMode_HasShowMore_Key = "MultiPageMode_HasShowMore_Key";//连续查看功能提示信息
	static String FocusBeforeTakePhoto_Key = "FocusBeforeTakePhoto_Key";//对焦后拍照
	static String TakePhotoOriType_Key = "TakePhotoOriType_Key";//拍照的图片类型，是原图还是原图优化
	public static String LastSelectLongImgBorderColor_Key = "LastSelectLongImgBorderColor_Key";//长图拼接留边的颜色
	public static String DocViewSortType_Key = "DocViewSortType_Key";//文档目录排序方式
	public static String DocViewIsGridViewKey = "DocViewIsGridViewKey";//文档目录当前显示样式，列表还是网格
	public static String SaveAlbumAfterConfirmKey = "SaveAlbumAfterConfirmKey";//拍照后点击完成保存到相册和app目录
	/**
	 * Cached reflective handle for the input-method field that fixLeak clears; it is looked up
	 * once and reused on every later call.
	 */
	private static Field field;
	/**
	 * These two flags are held only in static fields, not through SPHelperUtils or
	 * SaveAlbumAfterConfirmKey, so they start as false each time the class is loaded in a new
	 * process.
	 */
	static boolean IsSaveAlbumAfterConfirm = false;
	static boolean IsOnlySaveAlbumAfterConfirm = false;//拍照后保存相册
	/**
	 * Gate for fixLeak; the static initializer sets it to true, and it is turned off only if a
	 * lookup leaves field null.
	 */
	private static boolean hasField;
	public static String ViewSwitchSwitchModeKey = "ViewSwitchSwitchModeKey";//列表模式切换的开关
	public static String ViewSwitchModesKey = "ViewSwitchModesKey";//列表模式切换的显示顺序
	public static void fixLeak(Context context) {
		if (!hasField) return;
		// 需要修复的泄露View
		InputMethodManager imm = (InputMethodManager) context.getSystemService(
				Context.INPUT_METHOD_SERVICE);
		// No input-method service means there is nothing to clear.
		if (imm == null) return;
		String[] arr = new String[] {"mLastSrvView"};
		for (String param : arr) {
			try {
				if (field == null) {
					// getDeclaredField throws when the name is absent, and the catch below absorbs
					// that. Field stays null, so the lookup is tried again on the next call.
					field = imm.getClass().getDeclaredField(param);
				}
				if (field == null) hasField = false;
				if (field != null) {
					// setAccessible lets the reflective write succeed even when the field is not
					// public; the write then replaces its value on this manager with null.
					field.setAccessible(true);
					field.set(imm, null);
				}
			} catch (Throwable t) {
				// Any failure in the loop, such as a missing field or denied access, is printed
				// and swallowed, so it never reaches the caller.
				t.printStackTrace();
			}
		}
	}

	public static void setFlashMode(int mode) {
		SPHelperUtils.save(flashModeSPKey, mode);
	}

	/**
	 * The caller supplies the default here, unlike the other getters, which fix theirs in code.
	 */
	public static int getFlashMode(int defmode) {
		return SPHelperUtils.getInt(flashModeSPKey, defmode);
	}

	public static void setLastSelectedFun(int selectedid){
		SPHelperUtils.save(lastSelectedFun, selectedid);
	}
	public static int getLastSelectedFun(){
		return SPHelperUtils.getInt(lastSelectedFun, 0);
	}

	public static void setHasReadUserPrivacyPolicy(boolean hasread){
		SPHelperUtils.save(hasReadUserPrivacyPolicyKey, hasread);
	}

	public static boolean getHasReadUserPrivacyPolicy(){
		return SPHelperUtils.getBoolean(hasReadUserPrivacyPolicyKey, false);
	}

	public static void setCameraPermissionConfirm(boolean isconfirm){
		SPHelperUtils.save(cameraPermissionConfirmKey, isconfirm);
	}

	public static boolean getCameraPermissionIsConfirm(){
		return SPHelperUtils.getBoolean(cameraPermissionConfirmKey, false);
	}

	public static void setReadWritePermissionConfirm(boolean isconfirm){
		SPHelperUtils.save(readWritePermissionConfirmKey, isconfirm);
	}

	public static boolean getReadWritePermissionIsConfirm(){
		return SPHelperUtils.getBoolean(readWritePermissionConfirmKey, false);
	}

	public static void setBatchScanAutoCut(boolean autocut){
		SPHelperUtils.save(batchScanAutoCutKey, autocut);
	}

	public static boolean getBatchScanAutoCut(){
		return SPHelperUtils.getBoolean(batchScanAutoCutKey, false);
	}

	public static void setAutoFindDoc(boolean autofind){
		SPHelperUtils.save(autoFindDocKey, autofind);
	}

	public static boolean getIsAutoFindDoc(){
		// Unlike most flags here, this one defaults to true when never saved; so do the tips, goto
		// and level-meter flags.
		return SPHelperUtils.getBoolean(autoFindDocKey, true);
	}
	public static void setFilterType(int type){
		SPHelperUtils.save(filteTypeKey, type);
	}

	public static int getFilterType(){
		return SPHelperUtils.getInt(filteTypeKey, 0);
	}

	public static void setMySelfEmailAddress(String email){
		SPHelperUtils.save(myselEamilAddressKey, email);
	}

	public static String getMyselfEmailAddress(){
		return SPHelperUtils.getString(myselEamilAddressKey, "");
	}

	/**
	 * 判断邮箱是否合法
	 */
	public static boolean checkIsEmailAddress(String email) {
		if (email == null || "".equals(email)) {
			return false;
		} else {
			String check = "^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
			Pattern regex = Pattern.compile(check);
			Matcher matcher = regex.matcher(email);
			// matches() requires the whole string to fit, so leading or trailing spaces make it
			// fail.
			boolean isMatched = matcher.matches();
			return isMatched;
		}

	}

	public static Pair<Boolean, String> checkHasEmailAddress(){
		String addrss = GlobalSetting.getMyselfEmailAddress();
		// An empty saved address, which is the default when none was ever stored, yields (false,
		// null); otherwise the result is (true, address).
		if (TextUtils.isEmpty(addrss)){
			return new Pair<>(false, null);
		} else
			return new Pair<>(true, addrss);
	}

	public static void setCurrentLabelType(int type){
		SPHelperUtils.save(currentLabelTypeKey, type);
	}

	public static int getCurrentLabelType(){
		return SPHelperUtils.getInt(currentLabelTypeKey, 0);
	}

	public static void setIsTakeMultiMode(boolean ismulti){
		SPHelperUtils.save(isTakeMultiModeKey, ismulti);
	}

	public static boolean getIsTakeMultiMode(){
		return SPHelperUtils.getBoolean(isTakeMultiModeKey, false);
	}

	public static void setIsLanchWithOpenCamera(boolean isopencamera){
		SPHelperUtils.save(lanchWithOpenCameraKey, isopencamera);
	}

	public static boolean getIsLanchWithOpenCamera(){
		return SPHelperUtils.getBoolean(lanchWithOpenCameraKey, false);
	}

	public static void setHdType(int hdtype){
		SPHelperUtils.save(hdKey, hdtype);
	}

	public static int getHdType(){
		// Defaults to 1 rather than 0 when nothing has been saved.
		return SPHelperUtils.getInt(hdKey, 1);
	}

	public static boolean getFloatSwitch(){
		return SPHelperUtils.getBoolean(FloatSwitchKey, false);
	}
	public static void saveFloatSwitch(boolean v){
		SPHelperUtils.save(FloatSwitchKey, v);
	}

	/**是否显示 文档扫描后的确认提示*/
	public static boolean getIsShowTipsAfterTakeDocImgs(){
		return SPHelperUtils.getBoolean(FloatTakeDocImgConfirmShowTips, true);
	}

	public static void setIsShowTipsAfterTakeDocImgs(boolean show){
		SPHelperUtils.save(FloatTakeDocImgConfirmShowTips, show);
	}

	/**是否直接跳转到 生成pdf或者Excel*/
	public static boolean getIsGotoAfterTakeDocImg(){
		return SPHelperUtils.getBoolean(GotoAfterTakeDocImgConfirm, true);
	}

	public static void setGotoAfterTakeDocImgConfirm(boolean yes){
		SPHelperUtils.save(GotoAfterTakeDocImgConfirm, yes);
	}

	public static int getPaintPrepareTime(){
		return SPHelperUtils.getInt(PaintPrepareTime, 0);
	}

	public static void setPaintPrepareTime(int time){
		SPHelperUtils.save(PaintPrepareTime, time);
	}

	public static String getDefaultPdfWaterMarkText(){
		return SPHelperUtils.getString(PdfWaterMarkText, "");
	}

	public static void setDefaultPdfWaterMarkText(String text){
		// Null is stored as an empty string, so the saved value matches the getter's default and
		// reads back as empty.
		if (text == null)
			text = "";
		SPHelperUtils.save(PdfWaterMarkText, text);
	}

	public static int getLastSelectedFilterTypeId(){
		return SPHelperUtils.getInt(LastSelectFilterType_Key, 0);
	}
	public static void setLastSelectedFilterTypeId(int id){
		SPHelperUtils.save(LastSelectFilterType_Key, id);
	}

	public static boolean hasUsed(){
		return SPHelperUtils.getBoolean(HasUsed_Key, false);
	}

	/**
	 * Only ever writes true; nothing in this class resets the flag.
	 */
	public static void setHasUsed(){
		SPHelperUtils.save(HasUsed_Key, true);
	}

	public static boolean isLevelMeterVisible(){
		return SPHelperUtils.getBoolean(LevelMeterVisible_Key, true);
	}

	public static void setLevelMeterVisible(boolean v){
		SPHelperUtils.save(LevelMeterVisible_Key, v);
	}

	public static boolean isNormalScanSoundOn(){
		return SPHelperUtils.getBoolean(NormalScanSoundOn_Key, false);
	}

	public static void setNormalScanSoundOnOff(boolean v){
		SPHelperUtils.save(NormalScanSoundOn_Key, v);
	}

	public static boolean isShowMoreWhenMultiMode(){
		return SPHelperUtils.getBoolean(MultiPageMode_HasShowMore_Key, false);
	}
	public static void setShowMoreWhenMultiMode(boolean v){
		SPHelperUtils.save(MultiPageMode_HasShowMore_Key, v);
	}

	public static boolean focusBeforeTakePhoto(){
		return SPHelperUtils.getBoolean(FocusBeforeTakePhoto_Key, false);
	}

	public static void setFocusBeforeTakePhoto(boolean v){
		SPHelperUtils.save(FocusBeforeTakePhoto_Key, v);
	}

	public static String getTakePhotoOriType(){
		return SPHelperUtils.getString(TakePhotoOriType_Key, "");
	}
	public static void setTakePhotoOriType(String type){
		SPHelperUtils.save(TakePhotoOriType_Key, type);
	}

	public static int getLastSelectLongImgBorderColor(){
		// Falls back to -1, so a stored -1 cannot be told apart from no saved value.
		return SPHelperUtils.getInt(LastSelectLongImgBorderColor_Key, -1);
	}

	public static void setLastSelectLongImgBorderColor(int bordercolor){
		SPHelperUtils.save(LastSelectLongImgBorderColor_Key, bordercolor);
	}

	public static String getDocViewSortType(){
		// Callers get an empty string, not null, when nothing was saved.
		return SPHelperUtils.getString(DocViewSortType_Key, "");
	  }
	public static void setDocViewSortType(String sortType) {
		SPHelperUtils.save(DocViewSortType_Key, sortType);
	}
	public static boolean getIsDocViewGrid(){
		return SPHelperUtils.getBoolean(DocViewIsGridViewKey, false);
		}
	public static void setIsDocViewGrid(boolean isgrid) {
		SPHelperUtils.save(DocViewIsGridViewKey, isgrid);
	}

	public static boolean getIsSaveAlbumAfterConfirm() {
		return IsSaveAlbumAfterConfirm;
	}

	public static void setSaveAlbumAfterConfirm(boolean isSaveAlbumAfterConfirm) {
		IsSaveAlbumAfterConfirm = isSaveAlbumAfterConfirm;
	}

	public static boolean getIsOnlySaveAlbumAfterConfirm() {
		return IsOnlySaveAlbumAfterConfirm;
	}

	public static void setOnlySaveAlbumAfterConfirm(boolean isOnlySaveAlbumAfterConfirm) {
		IsOnlySaveAlbumAfterConfirm = isOnlySaveAlbumAfterConfirm;
	}

	public static boolean getIsViewSwitchSwitchMode(){
		return SPHelperUtils.getBoolean(ViewSwitchSwitchModeKey, false);
	}
	public static void setViewSwitchSwitchMode(boolean showviewswitch) {
		SPHelperUtils.save(ViewSwitchSwitchModeKey, showviewswitch);
	}

	public static String getViewSwitchModeIds(){
		// All mode ids are kept in one string; the empty default means no order has been saved.
		return SPHelperUtils.getString(ViewSwitchModesKey, "");
	}

	public static void setViewSwitchModeIds(String modeids) {
		SPHelperUtils.save(ViewSwitchModesKey, modeids);
	}
}
