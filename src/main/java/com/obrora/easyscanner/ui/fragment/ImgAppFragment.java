/*
 * Builds the image-set home tab: a row of tool entries that each open a routed screen with preset
 * string extras, plus floating buttons that import images from the album, the camera, a scanned
 * document or a PDF. Tool entries live in funItemViewHolderHashMap keyed by fid, and initView
 * places the listed ones into flFun. Album, document and PDF results return through
 * onActivityResult by request code, become a new image set made current via ImgSetHelper, and then
 * open "/mapp/ImgSetItemListActivity". The static bundleDataHashMap carries a follow-up route
 * across the album round trip: it is cleared before album imports and filled under 10033 by the
 * GIF entry. Search text, popup menu picks, back presses and resume/pause are forwarded to the
 * list helper or ImgMgr.
 */
package com.obrora.easyscanner.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.easyscanner.R;
import com.obrora.easyscanner.databinding.FragmentImgappBinding;
import com.obrora.easyscanner.ui.HomeFunMgr;
import com.obrora.easyscanner.ui.ImgSetListViewHelper;
import com.obrora.easyscanner.ui.activity.ImportFromDocActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.img.ImgMgr;
import com.obrora.escore.model.img.ImgSetHelper;
import com.obrora.escore.model.img.Pdf2ImgSet;
import com.obrora.escore.model.pdf.PdfUtils;
import com.obrora.escore.model.useranalysis.ImgAppMainActionReport;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.CommonDocOperateViewHelper;
import com.obrora.escore.ui.SoftInputHelper;
import com.obrora.escore.ui.fragment.BaseMainFragment;
import com.obrora.escore.ui.fragment.OnActivityResultHander;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UriUtils;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImgAppFragment extends BaseMainFragment {
    FragmentImgappBinding imgappBinding;
    /**
     * Created in initView; onResume, onPause and interceptBackPressed use it without a null check,
     * so they rely on initView having run first.
     */
    ImgSetListViewHelper imgSetListViewHelper;

    /**
     * Tool entry that, after the base click report, navigates with ARouter to activityName and
     * copies every stored string extra onto the Postcard.
     */
    class ImgAppToolsItemViewHolder extends ImgFunItemViewHolder {
        /**
         * A HashMap, so putting the same key twice keeps only the last value.
         */
        HashMap<String,String> strExtraData = new HashMap<>();
        public String activityName;
        public ImgAppToolsItemViewHolder(HomeFunMgr.FunItemData itemData, String activityName) {
            super(itemData);
            this.activityName = activityName;
        }

        /**
         * Returns this so extras can be chained while the tool map is being built.
         */
        public ImgAppToolsItemViewHolder putStringExtraData(String key,String value){
            strExtraData.put(key,value);
            return this;
        }

        @Override
        public void onViewClick() {
            super.onViewClick();
            Postcard postcard = ARouter.getInstance().build(activityName);
            for(Map.Entry<String,String> e : strExtraData.entrySet()){
                postcard.withString(e.getKey(),e.getValue());
            }
            postcard.navigation();
        }
    }

    /**
     * Base tool entry: owns the views inflated for one FunItemData and reports a click event
     * carrying its fid.
     */
    class ImgFunItemViewHolder {
        HomeFunMgr.FunItemData itemData;

        public ImgFunItemViewHolder(HomeFunMgr.FunItemData itemData) {
            this.itemData = itemData;
        }

        /**
         * Each inflated root paired with its name label; entries are only added, never removed, so
         * views are reused rather than reinflated.
         */
        ArrayList<Pair<View, TextView>> itemViews = new ArrayList<>();

        /**
         * Hands out the first cached view with no parent, otherwise inflates a new one. Example:
         * the first call inflates view A; once A is added to flFun, a second call finds A attached
         * and inflates B.
         */
        public View getItemView() {
            View view = null;
            if (!itemViews.isEmpty()) {
                for (Pair<View, TextView> v : itemViews) {
                    if (v.first.getParent() == null) {//有空余的view
                        view = v.first;
                        break;
                    }
                }
                if (view == null) {
                    view = newItemView();
                }

                return view;
            }

            return newItemView();
        }

        /**
         * Inflated without a parent so the caller chooses the container; only the name label gets
         * the click listener, not the whole item. Uses getEsMainActivity, so the fragment must be
         * attached.
         */
        View newItemView() {
            View v = ((LayoutInflater) getEsMainActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_imgfunitem,
                    null);
            v.findViewById(R.id.tv_funname).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The qualified call still dispatches to any override, so routed entries and
                    // the GIF entry run their own click behavior.
                    ImgFunItemViewHolder.this.onViewClick();
                }
            });
            TextView tvName = v.findViewById(R.id.tv_funname);
            tvName.setText(itemData.fname);

            // Registering the view lets later getItemView calls find it when it has been detached.
            itemViews.add(new Pair<View, TextView>(v, tvName));
            return v;
        }

        /**
         * Subclasses call super first, so every click is reported before any navigation starts.
         */
        public void onViewClick() {
            //统计用户行为
            ImgAppMainActionReport.getInstance().reportEvent(new UserActionReport.ReportEventBean (ImgAppMainActionReport.ImgAppFunItemClick).
                    setProperty(ImgAppMainActionReport.PROPERTYKEY_ImgAppFunItemClick, itemData.fid + ""));
        }

    }

    /**
     * Filled by the instance initializer of an anonymous HashMap subclass when the fragment object
     * is created. Entries routed to "/mapp/ImgSelectActivity" pass the real tool route as
     * "NextActivity_Key"; the long image entry also passes "15" as "MaxImgSelectNumber_Key".
     */
    HashMap<Integer, ImgFunItemViewHolder> funItemViewHolderHashMap = new HashMap<Integer, ImgFunItemViewHolder>() {
        {
            put(HomeFunMgr.imgColorSelectTool.fid, new ImgAppToolsItemViewHolder(HomeFunMgr.imgColorSelectTool, "/mapp/SelectColorFromImgActivity"));
            put(HomeFunMgr.pureColorImgMakeTool.fid, new ImgAppToolsItemViewHolder(HomeFunMgr.pureColorImgMakeTool, "/mapp/PureColorImgGenerateActivity"));
            put(HomeFunMgr.imgEditTool.fid, new ImgAppToolsItemViewHolder(HomeFunMgr.imgEditTool, "/mapp/ImgSelectActivity").
                    putStringExtraData("NextActivity_Key", "/mapp/ImgEditToolActivity"));
            put(HomeFunMgr.typingBoard.fid, new ImgAppToolsItemViewHolder(HomeFunMgr.typingBoard, "/mapp/TypingBoardActivity"));
            put(HomeFunMgr.longImgGenTool.fid, new ImgAppToolsItemViewHolder(HomeFunMgr.longImgGenTool, "/mapp/ImgSelectActivity").
                    putStringExtraData("NextActivity_Key", "/mapp/LongImgGenToolActivity").
                    putStringExtraData("MaxImgSelectNumber_Key", "15"));
            put(HomeFunMgr.imgAddSignTool.fid, new ImgAppToolsItemViewHolder(HomeFunMgr.imgAddSignTool, "/mapp/ImgSelectActivity").
                    putStringExtraData("NextActivity_Key", "/mapp/ImgAddSignToolActivity"));
            put(HomeFunMgr.hideImgGenTool.fid, new ImgAppToolsItemViewHolder(HomeFunMgr.hideImgGenTool, "/mapp/GenHideImgToolActivity"));
            put(HomeFunMgr.imgDeWatermarkTool.fid, new ImgAppToolsItemViewHolder(HomeFunMgr.imgDeWatermarkTool, "/mapp/ImgSelectActivity").
                    putStringExtraData("NextActivity_Key", "/mapp/DeWaterMarkActivity"));
            // Not in initView's list, so initView does not place it in flFun. Its click clears the
            // shared bundle data, stores "NextIntent_GoToImgToGif" under 10033 and opens the album
            // import with request code 10033 and up to 2000 images; the stored value later goes
            // out as "NextIntent_Key".
            put(HomeFunMgr.imgsToGif.fid, new ImgFunItemViewHolder(HomeFunMgr.imgsToGif) {
                @Override
                public void onViewClick() {
                    super.onViewClick();
                    clearRequestBundleData();
                    putRequestBundleData(10033, "NextIntent_GoToImgToGif");
                    AlbumImportUtils.startAlbumImportFragment(ImgAppFragment.this,new AlbumImportUtils.ImportConfig(10033).
                            setMaxNums(2000).setIsCheckExistInApp(true));
                }
            });
        }
    };
    /**
     * Static, so it outlives fragment instances and is shared by all of them; keys are request
     * codes, read back by both imgSetImportImg overloads.
     */
    static HashMap<Integer, Object> bundleDataHashMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_imgapp;
    }

    @Override
    protected void newRootView(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false; the base class is expected to place rootView itself.
        imgappBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = imgappBinding.getRoot();
        // Routes clicks bound in the layout to onViewClick, which dispatches by view id.
        imgappBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        // The order of this list sets the order of tool items in flFun; any fid missing from the
        // map is skipped.
        List<HomeFunMgr.FunItemData> funItemDataList = new ArrayList<HomeFunMgr.FunItemData>() {
            {
                add(HomeFunMgr.imgEditTool);
                add(HomeFunMgr.imgColorSelectTool);
                add(HomeFunMgr.pureColorImgMakeTool);
                add(HomeFunMgr.typingBoard);
                add(HomeFunMgr.longImgGenTool);
                add(HomeFunMgr.imgAddSignTool);
                add(HomeFunMgr.imgDeWatermarkTool);
                add(HomeFunMgr.hideImgGenTool);
            }
        };
        for (HomeFunMgr.FunItemData d : funItemDataList) {

            if (funItemViewHolderHashMap.containsKey(d.fid)) {
                View v = funItemViewHolderHashMap.get(d.fid).getItemView();
                // Detaching first avoids the IllegalStateException Android throws when adding a
                // view that already has a parent.
                ViewGroup parent = (ViewGroup) v.getParent();
                if (parent != null) {
                    parent.removeView(v);
                }
                imgappBinding.flFun.addView(v);
            }
        }

        imgSetListViewHelper = new ImgSetListViewHelper(getEsMainActivity(), imgappBinding.rvMainlist,
                imgappBinding.mstvToolbar, imgappBinding.rvGrouphier, imgappBinding.rlNoview, imgappBinding.multipleActions);

        imgappBinding.nsvRoot.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                // i and i1 are the new scroll x/y, i2 and i3 the old ones, so scrolling y from 100
                // to 140 passes a y delta of 40.
                imgSetListViewHelper.onScrollEvent(i - i2, i1 - i3);
            }
        });

    }

    @Override
    protected void onFragmentVisibleAndViewValid(boolean visible) {
        // Runs each time the tab becomes visible with a valid view, so the shared main-activity
        // widgets are reset for this tab every time.
        getEsMainActivity().setFabTakeGoneAlways(true);
        imgappBinding.multipleActions.setVisibility(View.VISIBLE);
        getEsMainActivity().esmainBinding.tvSearch.setVisibility(View.VISIBLE);
        getEsMainActivity().esmainBinding.etSearch.setHint("\u8f93\u5165\u56fe\u7247\u96c6\u540d");
        if (imgSetListViewHelper != null) {
            imgSetListViewHelper.onMainUiShow();
        }
        //统计用户行为
        ImgAppMainActionReport.getInstance().reportEvent(ImgAppMainActionReport.ImgAppFragmentVisible);
    }


    /**
     * Every branch collapses the floating menu first. Results come back as 10033 for album import,
     * 10035 for document import and 10025 for PDF picking.
     */
    void onViewClick(View v) {
        int id = v.getId();
        if (R.id.fab_albumimport == id) {
            imgappBinding.multipleActions.collapse();
            // Clearing here keeps a follow-up route left by the GIF entry from being attached to a
            // plain album import, which is capped at 60 images.
            clearRequestBundleData();
            AlbumImportUtils.startAlbumImportFragment(this,new AlbumImportUtils.ImportConfig(10033).setMaxNums(60)
            .setIsCheckExistInApp(true));
        } else if (R.id.fab_takeimg == id) {
            imgappBinding.multipleActions.collapse();
            ImgSetHelper.resetCurEntity();
            getEsMainActivity().mainTabViewHelper.setCorrespondingDocLabelType();
            getEsMainActivity().startCameraActivity(ARouter.getInstance().build("/app/CameraActivity"));
        } else if (R.id.fab_scandocimport == id) {
            imgappBinding.multipleActions.collapse();
            startActivityForResult(new Intent(getContext(), ImportFromDocActivity.class), 10035);
        }else if(R.id.fab_pdfimport == id){
            imgappBinding.multipleActions.collapse();
            CommonDocOperateViewHelper.selectPdfFromSDCard(this,10025);
        }

    }


    void imgSetImportImg(Intent data){
        // run executes off the UI thread and stores its result in selecteduri; onUiThreadCallback
        // then reads that field, so the two share state through it.
        new AsynWrapViewHelper(getBaseActivity(), "") {
            List<String> selecteduri;
            @Override
            public void onUiThreadCallback() {
                // A null or empty filtered list creates no set and opens nothing.
                if (selecteduri != null && !selecteduri.isEmpty()) {
                    ImgSetHelper.setCurImgSetEntity(ImgSetHelper.newImgSet(selecteduri, true));
                    Postcard postcard = ARouter.getInstance().build("/mapp/ImgSetItemListActivity");
                    // Forwards a stored follow-up route if one exists; it is not removed here and
                    // stays until the next clear.
                    if (bundleDataHashMap.containsKey(10033)) {
                        String tmp = (String) bundleDataHashMap.get(10033);
                        if(tmp != null){
                            postcard.withString("NextIntent_Key", tmp);
                        }
                    }
                    postcard.navigation();
                }
            }

            @Override
            public void run() {

                // Hands the picked Uris from Matisse and GlobalSetting.getImgPath() to the import
                // filter; its result decides whether the UI callback proceeds.
                selecteduri = AlbumImportUtils.photoImportAppPrivateDirFilterV1(new AlbumImportUtils.ImportFilterConfig(getBaseActivity(),
                        Matisse.obtainResult(data), GlobalSetting.getImgPath()));
            }
        };
    }


    /**
     * Synchronous variant for file paths already on the device, used for scanned documents; it
     * returns without navigating when the filter leaves nothing.
     */
    void imgSetImportImg(ArrayList<String> selecteduri){
        List<String> filterList = ImgSetHelper.photoImportFilter(selecteduri);
        if(filterList.size() == 0){
            return;
        }
        ImgSetHelper.setCurImgSetEntity(ImgSetHelper.newImgSet(filterList, true));
        Postcard postcard = ARouter.getInstance().build("/mapp/ImgSetItemListActivity");
        // Same follow-up route handling as the album path.
        if (bundleDataHashMap.containsKey(10033)) {
            String tmp = (String) bundleDataHashMap.get(10033);
            if(tmp != null){
                postcard.withString("NextIntent_Key", tmp);
            }
        }
        postcard.navigation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; other results pass straight to super.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10033) {
               imgSetImportImg(data);
            } else if (requestCode == 10035) {
                if (data.hasExtra("ImgsetImportDocId_Key")) {
                    // Defaults to -1; an id with no matching document gives a null entity and
                    // nothing is imported.
                    long docId = data.getLongExtra("ImgsetImportDocId_Key", -1);
                    DocItemEntity entity = CommonDocItemMgr.getInstance().getDocItemByID(docId);
                    if(entity != null){
                        ArrayList<String> imgPaths = new ArrayList<>();
                        // Each page's preview file becomes one image path, in page order.
                        for (DocPicItemEntity itemEntity : entity.picItemList) {
                            imgPaths.add(itemEntity.getPreviewFilename());
                        }
                        imgSetImportImg(imgPaths);
                    }
                }
            }else if(10025 == requestCode){
                Uri uri = data.getData();
                // The Uri is resolved to a filesystem path because startImprot checks and opens
                // the PDF by path.
                String realpath =  UriUtils.getRealPathFromUri(getContext(),uri);
                startImprot(realpath);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Rejects non-PDF files with a dialog. openPdfFile returns 0 on success and starts the import
     * at once; any result other than 0 or 4 shows a toast.
     */
    public void startImprot(String path){
        if(!PdfUtils.isPdfFile(path)){
            showImportFailedDialog(getEsMainActivity(),LanMgr.getString(R.string.pdfimportformaterrortips));
            return;
        }
        Pdf2ImgSet pdf2CommonDoc = new Pdf2ImgSet(path);
        int ret = pdf2CommonDoc.openPdfFile();
        // 4: the pdf needs a password
        if(4 == ret){
            // The password dialog cannot be cancelled by back or outside touch, so it closes only
            // through ok or cancel.
            View v = View.inflate(getEsMainActivity(),R.layout.dialog_pdfpwdinput,null);
            AlertDialog adTmp = new AlertDialog.Builder(getEsMainActivity()).setView(v).create();
            final AlertDialog dialog = adTmp;
            dialog.setCancelable(false);

            final EditText etPwd = (EditText) v.findViewById(R.id.et_pwd);
            TextView tvFName = (TextView) v.findViewById(R.id.tv_filename);
            tvFName.setText(FileUtil.getFileNameWithoutDir(path));
            v.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each ok press retries with the typed text: on 0 the conversion starts and
                    // the dialog closes, otherwise a toast appears and the dialog stays open for
                    // another try.
                    String inputpwd = etPwd.getText().toString();
                    if(inputpwd.isEmpty()){
                        ToastUtil.showToast(BaseApplication.getInstance(), LanMgr.getString(R.string.inputpwdplease));
                    }
                    pdf2CommonDoc.setPassword(inputpwd);
                    if(pdf2CommonDoc.openPdfFile() == 0){
                       startImportWithOpenSuccess(pdf2CommonDoc);
                        dialog.dismiss();
                    }else {
                        ToastUtil.showToast(BaseApplication.getInstance(),LanMgr.getString(R.string.pwdnotcorrect_needreinput));
                    }
                }
            });
            v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            // Raises the keyboard for the password field once the dialog is showing.
            SoftInputHelper.lanuchSoftInput(getEsMainActivity(), etPwd, true);
        }else if(0 == ret){
            startImportWithOpenSuccess(pdf2CommonDoc);
        }else {
            ToastUtil.showToast(getEsMainActivity(),LanMgr.getString(R.string.checkpdfvalidplease));
        }
    }


    /**
     * Shows the progress dialog, attaches the listener, then starts the conversion; progress
     * updates the dialog, completion closes it, makes the result current and opens the image set
     * list, and failure only closes it.
     */
    void startImportWithOpenSuccess(Pdf2ImgSet pdfImgSet) {
        CommonDocOperateViewHelper.PdfImportProgressDialog progressDialog =  new CommonDocOperateViewHelper.PdfImportProgressDialog(getEsMainActivity());
        progressDialog.show();
        pdfImgSet.setListener(new Pdf2ImgSet.IPdf2ImgSetListener() {
            @Override
            public void onConvertStart() {

            }

            @Override
            public void onConvertProgress(int cur, int total) {
                progressDialog.updateProgress(cur, total);
            }

            @Override
            public void onConvertComplete(ImgSetEntity imgSetEntity) {
                progressDialog.dimiss();
                ImgSetHelper.setCurImgSetEntity(imgSetEntity);
                ARouter.getInstance().build("/mapp/ImgSetItemListActivity").navigation();
            }

            @Override
            public void onConvertFailed(int errorCode) {
                progressDialog.dimiss();
            }
        }).startConvert();
    }

    /**
     * One-button dialog that shows errorTip; the "tv_iknow" button closes it.
     */
    void showImportFailedDialog(Activity act, String errorTip){
        View v = View.inflate(act,R.layout.dialog_fileimport_failed,null);
        AlertDialog ad = new AlertDialog.Builder(act).setView(v).create();
        TextView tvContent = v.findViewById(R.id.tv_msgcontent);
        tvContent.setText(errorTip);
        v.findViewById(R.id.tv_iknow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
            }
        });
        ad.show();
    }


    @Override
    public void onResume() {
        super.onResume();
        // isVisibleToUserInner comes from the base class; the refresh only runs when this tab is
        // the one shown, while onPause always hides.
        if (isVisibleToUserInner) {
            imgSetListViewHelper.onMainUiShow();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        imgSetListViewHelper.onMainUiHide();
    }

    @Override
    public void onMainPopWinSelect(int popPos) {
        super.onMainPopWinSelect(popPos);
        if (imgSetListViewHelper == null) {
            return;
        }

        // popPos 2 enters multi-select only when the list has items; popPos 1 opens the new-folder
        // dialog for the image group manager's current group; other positions do nothing here
        // beyond super.
        if (popPos == 2) {//muliselect
            if (imgSetListViewHelper.isEmpty() == false) {
                imgSetListViewHelper.switchMultiSelectedMode(true);
            }
        } else if (popPos == 1) {
            CommonDialogHelper.showNewFolderDialog(getEsMainActivity(),
                    ImgMgr.getInstance().getGroupMgr().getCurrentGroup(), ImgMgr.getInstance().getGroupMgr());
        }
    }

    @Override
    public boolean interceptBackPressed() {
        // The list helper handles back first; the base class decides only when the helper returns
        // false.
        if (imgSetListViewHelper.onBackPress() == true) {
            return true;
        }
        return super.interceptBackPressed();
    }


    @Override
    public void onCancelSearch() {

    }

    @Override
    public void onStartSearch() {

    }

    @Override
    public void onTextChange(String txt) {
        // Each text change updates ImgMgr's search key, so filtering follows typing; starting and
        // cancelling search do nothing here.
        ImgMgr.getInstance().getDocSearch().setSearchKeyAndUpdate(txt);
    }


    /**
     * Replaces any earlier value stored for the same request code.
     */
    public  static void putRequestBundleData(int requestCode,Object object){
          bundleDataHashMap.put(requestCode,object);
    }

    /**
     * Removes the stored data for every request code, not just one.
     */
    public static void clearRequestBundleData(){bundleDataHashMap.clear();}

}
