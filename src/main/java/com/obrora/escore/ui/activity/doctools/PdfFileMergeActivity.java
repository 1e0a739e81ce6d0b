/*
 * Lets the user pick between 2 and 10 PDF files, merge them into one file in the app cache, then
 * share the result or save it. Picked files come back through onActivityResult and are checked
 * with PdfUtils.checkPdfFile. Files failing with error code 5 get a password prompt; other
 * failures are shown as a toast. Accepted files go into srcPdfFilelist, which the adapter
 * displays. Merging passes that list and an output path to PdfFileMergeProcessor.mergeProcessSyn
 * and opens a result dialog on success. The background work runs in AsynWrapViewHelper.run bodies,
 * which post UI changes back with runOnUiThread.
 */
package com.obrora.escore.ui.activity.doctools;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityPdfFileMergeBinding;
import com.obrora.escore.databinding.RvitemPdffileitemBinding;
import com.obrora.escore.model.pdf.PdfFileMergeProcessor;
import com.obrora.escore.model.pdf.PdfUtils;
import com.obrora.escore.ui.CommonDocOperateViewHelper;
import com.obrora.escore.ui.dialog.AlertDialogWrap;
import com.obrora.escore.ui.export.PdfDataExportHandler;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.PathUtils;

import java.io.File;
import java.util.ArrayList;

@Route(path = "/app/PdfFileMergeActivity")
public class PdfFileMergeActivity extends ESBaseActivity {
    ActivityPdfFileMergeBinding pdfFileMergeBinding;
    /**
     * Each row shows only the file name, without its directory, from PdfFileBean.pdfFilepath.
     */
    public static class PdfFileViewHolder extends CommonViewHolder<PdfFileMergeProcessor.PdfFileBean>{
        RvitemPdffileitemBinding pdffileitemBinding;
        public PdfFileViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void inflateItemView(ViewGroup parentView) {
            // attachToParent is true, so the rvitem_pdffileitem layout from getLayouId is added
            // straight into parentView.
            pdffileitemBinding = DataBindingUtil.inflate(LayoutInflater.from(parentView.getContext()) , getLayouId() , parentView , true);
        }

        @Override
        protected void updateView() {
            pdffileitemBinding.tvPdffilename.setText(FileUtil.getFileNameWithoutDir(data.pdfFilepath));
        }

        @Override
        protected int getLayouId() {
            return R.layout.rvitem_pdffileitem;
        }
    }
    /**
     * Holds the picked files in pick order, which is the order given to the merge. The same list
     * object is handed back to the adapter after each change. Its size stays at 10 or below
     * because the import button refuses to open the picker at 10. Nothing checks for duplicates,
     * so the same file can be added more than once.
     */
    ArrayList<PdfFileMergeProcessor.PdfFileBean> srcPdfFilelist = new ArrayList<>();
    CommonRecyclerViewAdapter<PdfFileViewHolder, PdfFileMergeProcessor.PdfFileBean> adapter = new CommonRecyclerViewAdapter<PdfFileViewHolder, PdfFileMergeProcessor.PdfFileBean>() {
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this , RecyclerView.VERTICAL , false);
        pdfFileMergeBinding.rvPdflist.setLayoutManager(linearLayoutManager);

        pdfFileMergeBinding.rvPdflist.setAdapter(adapter);
        // The list starts empty, so the screen opens with no rows.
        adapter.setData(srcPdfFilelist);
    }

    @Override
    public void onSetContentView() {
        pdfFileMergeBinding = DataBindingUtil.setContentView(this , getLayoutID());
        pdfFileMergeBinding.setOnClickListener(this::onViewClick);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pdf_file_merge;
    }

    void onViewClick(View view){
        int id = view.getId();
        if(R.id.tv_startmerge == id){
            // With 0 or 1 files, a toast is shown and no merge work starts.
            if(srcPdfFilelist.size() < 2){
                showShortToast("至少需要两个PDF文件");
                return;
            }
            AsynWrapViewHelper asynWrapViewHelper = new AsynWrapViewHelper(this ,"合并中...") {
                @Override
                public void run() {
                    // The output goes into the app cache under a name from GlobalSetting.timeStr()
                    // plus ".pdf". The path is captured for the result dialog.
                    String outPdfFilepath = GlobalSetting.getAppCachePath() + File.separator +  GlobalSetting.timeStr() + ".pdf";
                    PdfFileMergeProcessor.PdfFileMergeConfig mergeConfig = new PdfFileMergeProcessor.PdfFileMergeConfig(srcPdfFilelist , outPdfFilepath);
                    PdfFileMergeProcessor pdfFileMergeProcessor = new PdfFileMergeProcessor();
                    // mergeProcessSyn runs to completion inside run(). Its result is handled in
                    // runOnUiThread because the toast and dialog touch views.
                    ComExeResult<String> comExeResult = pdfFileMergeProcessor.mergeProcessSyn(mergeConfig);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(comExeResult.isSuccess){
                                showResulePdf(outPdfFilepath);
                            }
                            else{
                                showShortToast(comExeResult.commonError.errorTips);
                            }
                        }
                    });

                }
            };
        }
        else  if(R.id.fab_importpdf == id ){
            // At 10 accepted files the picker is not opened. The count includes only files already
            // added to the list.
            if(srcPdfFilelist.size() >= 10){
                showToast("最多可添加10个PDF文件");
                return;
            }
            // The chosen file arrives in onActivityResult under REQUEST_SELECT_PDF.
            CommonDocOperateViewHelper.selectPdfFromSDCard(this , ActivityRouterConstant.REQUEST_SELECT_PDF);
        }
    }

    public void showResulePdf(String pdfFilepath){
        // The dialog itself is the click listener for all three views, so every tap reaches
        // onViewClick below.
        new AlertDialogWrap(this, R.layout.dialog_pdfmergeresult, new AlertDialogWrap.IAlertDialogConfigCallback() {
            @Override
            public void initView(AlertDialogWrap alertDialog, View dialogView) {
                dialogView.findViewById(R.id.tv_savetoablum).setOnClickListener(alertDialog);
                dialogView.findViewById(R.id.tv_share).setOnClickListener(alertDialog);
                dialogView.findViewById(R.id.iv_close).setOnClickListener(alertDialog);
                ((TextView)dialogView.findViewById(R.id.tv_pdfname)).setText(FileUtil.getFileNameWithoutDir(pdfFilepath));
            }

            @Override
            public void onViewClick(AlertDialogWrap alertDialog, View view) {
                // The dialog is dismissed before any branch runs, so the close icon needs no code
                // of its own.
                alertDialog.dimiss();
                int id = view.getId();
                if(R.id.tv_share == id){
                    // Sharing runs straight from the click, while saving to the album goes through
                    // AsynWrapViewHelper.
                    PdfDataExportHandler.sharePdfFile(getBaseActivity(), pdfFilepath);
                }
                else if(R.id.tv_savetoablum == id){
                    new AsynWrapViewHelper(getBaseActivity() ,""){
                        @Override
                        public void run() {
                            PdfDataExportHandler.savePdfFileToAlbum(getBaseActivity(), pdfFilepath);
                        }
                    };
                }
                else  if(R.id.iv_close == id){

                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful picks for REQUEST_SELECT_PDF are handled, so a cancelled pick changes
        // nothing. super.onActivityResult runs in every case.
        if(requestCode == ActivityRouterConstant.REQUEST_SELECT_PDF && resultCode == RESULT_OK){
            Uri uri = data.getData();
            // Turns the returned content Uri into a file path, which is then used for the check,
            // the password test and the merge.
            final String pdfFileName = PathUtils.getPath(getBaseContext(), uri);
            new AsynWrapViewHelper(getBaseActivity() , ""){
                @Override
                public void run() {
                    ComExeResult<String> result = PdfUtils.checkPdfFile(pdfFileName);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(result.isSuccess){
                                // A file that passes the check is stored with an empty password.
                                // Setting the same list again refreshes the rows.
                                srcPdfFilelist.add(new PdfFileMergeProcessor.PdfFileBean(pdfFileName , ""));
                                adapter.setData(srcPdfFilelist);
                            }
                            else {
                                // Error code 5 is the only failure that opens a password prompt;
                                // every other failure shows errorTips.
                                if(result.commonError.errCode == 5){
                                    CommonDocOperateViewHelper.showPdfPwdInputDialog(getBaseActivity(), pdfFileName, new CommonDocOperateViewHelper.IPdfPwdInputCheck() {
                                        @Override
                                        public boolean onCheckPwd(String pdfPwd) {
                                            // The file is added with the typed password only when
                                            // isPwdCorrect accepts it; otherwise false is returned
                                            // and nothing is added.
                                            if(PdfUtils.isPwdCorrect(pdfFileName , pdfPwd)){
                                                srcPdfFilelist.add(new PdfFileMergeProcessor.PdfFileBean(pdfFileName , pdfPwd));
                                                adapter.setData(srcPdfFilelist);
                                                return true;
                                            }
                                            return false;
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                                }
                                else{
                                    showShortToast(result.commonError.errorTips);
                                }
                            }


                        }
                    });

                }
            }
                    ;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


}
