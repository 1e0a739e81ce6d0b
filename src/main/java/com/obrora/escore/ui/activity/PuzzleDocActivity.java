/*
 * Shows the chosen pictures laid out in a grid across pages, lets the user pick a layout and page
 * size and add or remove a text watermark, then turns the result into a document. Pictures and
 * document metadata come from the static state in PuzzleDocHelper, which must be filled before
 * launch; with no pictures the screen closes at once. Each layout or size change builds a new
 * PuzzleDocument from the same image list and hands it to the edit canvas, carrying the watermark
 * over. Saving runs PuzzleFileGeneratorMgr behind a progress dialog and, on success, stores the
 * pages into a new or the source document and closes the screen.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityPuzzleDocBinding;
import com.obrora.escore.iview.IPuzzleDocView;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.esdoc.ESDocOperateHelper;
import com.obrora.escore.model.puzzle.PuzzleDocGenerator;
import com.obrora.escore.model.puzzle.PuzzleDocument;
import com.obrora.escore.model.puzzle.PuzzleFileGeneratorMgr;
import com.obrora.escore.model.puzzle.PuzzleLayoutMgr;
import com.obrora.escore.model.useranalysis.DocScannActionReport;
import com.obrora.escore.ui.dialog.CustomSpinner;
import com.obrora.escore.ui.dialog.ESProgressDialog;
import com.obrora.escore.ui.dialog.OnWordInputCallback;
import com.obrora.escore.ui.dialog.RTTextInputDialog;
import com.obrora.escore.widget.puzzle.PuzzleEditCanvasView;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.UIUtils;

/**
 * 宫格调整类
 */
@Route(path = "/app/PuzzleDocActivity")
public class PuzzleDocActivity extends ESBaseActivity implements IPuzzleDocView, OnWordInputCallback {
    /**
     * Assigned in onSetContentView; onCreate and both spinner setups read it, so it must be set
     * before they run.
     */
    ActivityPuzzleDocBinding puzzleDocBinding;
    /**
     * Created once in onCreate; every rebuilt PuzzleDocument is handed to this same view.
     */
    PuzzleEditCanvasView editCanvasView;
    /**
     * Current page size and layout choice; updatePuzzleDocument reads both, so assign the new
     * value before rebuilding.
     */
    PuzzleDocument.EPageSize pageSize = PuzzleDocument.EPageSize.EPS_A4;

    PuzzleLayoutMgr.ELayoutType layoutType = PuzzleLayoutMgr.ELayoutType.ELT_2x1;
    /**
     * Resolved from layoutType by onCreate and updatePuzzleDocument; the layout listener resolves
     * its own layout and leaves this field as it was.
     */
    PuzzleLayoutMgr.IPuzzleLayout puzzleLayout = null;
    /**
     * Created on first use in showInputDialog and reused after that.
     */
    private RTTextInputDialog mWordInputDialog;
    @Autowired(name = "APP_PDA_LAYOUTTYPE_KEY")
    PuzzleLayoutMgr.ELayoutType eLayoutType;

    @Override
    public void onSetContentView() {
        this.puzzleDocBinding = DataBindingUtil.setContentView(this, getLayoutID());
        puzzleDocBinding.setOnViewClicker(this::onViewClick);
    }

    /**
     * Layout and page-size pickers, built in initTempSpinner and initSizeSpinner.
     */
    CustomSpinner tempSpinner;
    CustomSpinner sizeSpinner;
    /**
     * Replaced rather than edited whenever the layout or page size changes, so always read this
     * field afresh instead of keeping a reference to it.
     */
    PuzzleDocument puzzleDocument;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PuzzleDocHelper must be filled through setPuzzleItem before this screen starts; with no
        // pictures there is nothing to lay out, so the activity closes before touching the canvas.
        if (PuzzleDocHelper.getPicItemCount() == 0) {
            finish();
            return;
        }
        // The canvas and the first document are set up before the spinners, because the spinners'
        // selection listeners read puzzleDocument and call editCanvasView.
        editCanvasView = new PuzzleEditCanvasView(this);
        puzzleLayout = PuzzleLayoutMgr.getLayoutByType(layoutType);
        puzzleDocument = PuzzleLayoutMgr.getInst().getDocument(pageSize, PuzzleDocHelper.getImgList(), puzzleLayout);
        puzzleDocBinding.psvPuzzle.addView(editCanvasView);
        editCanvasView.setPuzzleDocument(puzzleDocument);
        // The scroll view and the canvas each get a reference to the other, and the scroll view
        // also gets the page-number label.
        puzzleDocBinding.psvPuzzle.setPageNumView(puzzleDocBinding.tvPagenum);
        editCanvasView.setMyScrollView(puzzleDocBinding.psvPuzzle);
        puzzleDocBinding.psvPuzzle.setEditCanvasView(editCanvasView);
        puzzleDocBinding.psvPuzzle.requestFocus();
        initTempSpinner();
        initSizeSpinner();
    }

    /**
     * 当修改布局或者页面大小时候要同步更新
     */
    void updatePuzzleDocument() {
        // The watermark is read before the document is replaced, because getDocument builds the
        // new one only from page size, images and layout.
        String tmpTextWaterMakr = puzzleDocument.getTextWaterMark();
        puzzleLayout = PuzzleLayoutMgr.getLayoutByType(layoutType);
        puzzleDocument = PuzzleLayoutMgr.getInst().getDocument(pageSize, PuzzleDocHelper.getImgList(), puzzleLayout);
        puzzleDocument.setTextWaterMark(tmpTextWaterMakr);
        editCanvasView.setPuzzleDocument(puzzleDocument);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_puzzle_doc;
    }

    /**
     * isNewDoc chooses between creating a separate document and writing into the source one;
     * isSaveAll chooses between keeping every picture and keeping only the puzzle pages. The
     * progress dialog stays up until one of the listener callbacks dismisses it.
     */
    void startGenPuzzleDoc(boolean isNewDoc, boolean isSaveAll) {
        ESProgressDialog progressDialog = new ESProgressDialog(PuzzleDocActivity.this, LanMgr.getString(R.string.documentgenerating));
        progressDialog.show();
        PuzzleDocGenerator puzzleDocGenerator = new PuzzleDocGenerator(null);

        //放入图片的所有Remark描述
        puzzleDocGenerator.setDocPicRemarks(PuzzleDocHelper.getDocPicItemRemarks());
        puzzleDocGenerator.setIsSaveAll(isSaveAll);
        //放入原始的DocItemHelper 保存还是需要的
        if (!isNewDoc)
            puzzleDocGenerator.setDocItemHelper(new DocItemHelper(PuzzleDocHelper.getOriginalEntity()));
        // Generation reports back through this listener, so everything after success, including
        // closing the screen, happens inside onSuccess.
        PuzzleFileGeneratorMgr.getInst().generateFile(puzzleDocument, puzzleDocGenerator, new PuzzleFileGeneratorMgr.IPuzzleFileGeneratorListener() {
            @Override
            public void onSuccess(String outFilePath) {
                if (isNewDoc) {
                    //新文档的话 要把之前的图片全部复制过来保存
                    if (isSaveAll) {
                        // Copies the prepared item, together with the pages the generator
                        // produced, into a new document asynchronously; dismissal, navigation and
                        // finish wait for onTaskOver.
                        DocItemHelper docItemHelper = puzzleDocGenerator.getDocItemHelper();
                        ESDocOperateHelper.copyNewItemWithPicsAsyn(PuzzleDocHelper.getPreparePuzzleItem(), docItemHelper.getNewDocPicItems(), new CommonDocItemMgr.ICommonDocTaskListener() {
                            @Override
                            public void onTaskOver(DocItemEntity docItemEntity) {
                                progressDialog.saveDismiss();
                                CommonDocItemMgr.getInstance().setCurDocItem(new DocItemHelper(docItemEntity));
                                ARouter.getInstance().build("/app/DocPhotoListActivity").navigation();
                                finish();
                            }
                        });
                    } else {
                        //不保存所有图片的话 只要把相应的保存进去即可
                        DocItemHelper docItemHelper = puzzleDocGenerator.getDocItemHelper();
                        // Saves only the generated document, under the prepared item's label type;
                        // unlike the branch above, this runs directly in the callback.
                        docItemHelper.save(PuzzleDocHelper.getLabelType());
                        progressDialog.saveDismiss();
                        CommonDocItemMgr.getInstance().setCurDocItem(docItemHelper);
                        ARouter.getInstance().build("/app/DocPhotoListActivity").navigation();
                        finish();
                    }
                } else {
                    //在源文档里面
                    if (isSaveAll) {
                        //将所有图片保存进去
                        puzzleDocGenerator.getDocItemHelper().save(ESDocLabelMgr.commonDocLable);
                        progressDialog.saveDismiss();
                        finish();
                    } else {
                        // Saves under the prepared item's label type, then removes from the source
                        // the pictures recorded in sSpecPicItems by setPuzzleItem.
                        DocItemHelper docItemHelper = puzzleDocGenerator.getDocItemHelper();
                        docItemHelper.save(PuzzleDocHelper.getLabelType());

                        // Deletion runs after the save, so the generated pages are stored before
                        // their source pictures are removed.
                        docItemHelper.deletePicItem(PuzzleDocHelper.getSpecPicItems());
                        progressDialog.saveDismiss();
                        finish();
                    }
                }
            }

            @Override
            public void onProgress(int curPage, int pageCount) {
                // curPage and pageCount are passed from the generator to the dialog unchanged.
                progressDialog.updateProgress(curPage, pageCount);
            }

            @Override
            public void onFailed(CommonError commonError) {
                // On failure the activity stays open with its layout and watermark, so the user
                // can try saving again.
                progressDialog.saveDismiss();
                showToast(commonError.errorTips);
            }
        });
    }

    void onViewClick(View v) {
        int id = v.getId();
        if (R.id.tv_ok == id) {
            showSaveTypeDialog();
        } else if (R.id.tv_puzzletemp == id) {

        } else if (R.id.tv_watermark == id) {
            // A null watermark means none is set, so the dialog opens blank to ask for text;
            // otherwise an empty string is sent to the canvas to clear it.
            if (puzzleDocument.getTextWaterMark() == null)
                showInputDialog("", true);
            else
                editCanvasView.setTextWaterMark("");
            // This runs before the dialog is answered, so added text shows in the label only after
            // onInputSure refreshes it again.
            updateWaterMarkStatus();
        }
    }

    void updateWaterMarkStatus() {
        // The label names the action the next tap will take: add when there is no watermark,
        // remove when there is one.
        if (puzzleDocument.getTextWaterMark() == null)
            puzzleDocBinding.tvWatermark.setText(LanMgr.getString(R.string.addwatermark));
        else
            puzzleDocBinding.tvWatermark.setText(LanMgr.getString(R.string.removewatermark));
    }

    boolean addTextShowInput = false;

    /**
     * The dialog is built once and reused; setCancelable(false) blocks dismissal by the back key
     * and by outside taps, and its results arrive at onInputSure or onInputCancel.
     */
    private void showInputDialog(String oldText, boolean addTextShowInput) {
        if (mWordInputDialog == null) {
            mWordInputDialog = new RTTextInputDialog(this);
            mWordInputDialog.setOnWordInputCallback(this);
            mWordInputDialog.setCancelable(false);
        }
        this.addTextShowInput = addTextShowInput;
        mWordInputDialog.setDefaultText(oldText);
        mWordInputDialog.show();
    }

    @Override
    public void onInputSure(String string) {
        editCanvasView.setTextWaterMark(string);
        updateWaterMarkStatus();
    }

    /**
     * Cancelling leaves the watermark and its label as they were.
     */
    @Override
    public void onInputCancel() {

    }

    /**
     * 初始化大小
     */
    void initSizeSpinner() {
        // The popup's size and offset are given in dp and converted to pixels for this screen.
        sizeSpinner = new CustomSpinner(this, UIUtils.dip2px(this, 180), UIUtils.dip2px(PuzzleDocActivity.this, -20));

        // Lists every EPageSize constant in declaration order, so a row's position equals that
        // constant's ordinal.
        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return PuzzleDocument.EPageSize.values().length;
            }

            @Override
            public PuzzleDocument.EPageSize getItem(int position) {
                return PuzzleDocument.EPageSize.values()[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses convertView when one is passed in and inflates a new row only when it is
                // null.
                if (convertView == null)
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_doclass, parent, false);
                TextView textView = (TextView) convertView.findViewById(R.id.tv_text);
                PuzzleDocument.EPageSize item = getItem(position);
                // Rows show des, while the selected-size label uses the shorter simpleDes.
                textView.setText(item.des);
                return convertView;
            }
        };
        sizeSpinner.setAdapter(adapter);
        sizeSpinner.setSelectedTextView(puzzleDocBinding.tvPuzzlesize);
        sizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                PuzzleDocument.EPageSize tmpPageSize = (PuzzleDocument.EPageSize) adapter.getItem(position);
                PuzzleDocActivity.this.puzzleDocBinding.tvPuzzlesize.setText(LanMgr.getString(R.string.pagesizedes, tmpPageSize.simpleDes));
                //要进行处理大小
                pageSize = tmpPageSize;
                // The document is rebuilt only when the size differs from the one it was built
                // with, so choosing the same size again keeps the current document.
                if (pageSize != puzzleDocument.getPdfExportSetting().size)
                    updatePuzzleDocument();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Preselects position 1, the second EPageSize constant; the label below is then set from
        // whatever pageSize holds at that point.
        sizeSpinner.setSelection(this, 1);
        puzzleDocBinding.tvPuzzlesize.setText(LanMgr.getString(R.string.pagesizedes, pageSize.simpleDes));
    }

    /**
     * Offers a fixed list of eight layouts in its own order, which need not match ELayoutType
     * declaration order; all instances share the static array.
     */
    static class LayoutTypeAdapter extends BaseAdapter {
        static PuzzleLayoutMgr.ELayoutType[] layoutTypes = new PuzzleLayoutMgr.ELayoutType[]
                {PuzzleLayoutMgr.ELayoutType.ELT_2x1,
                        PuzzleLayoutMgr.ELayoutType.ELT_1x2,
                        PuzzleLayoutMgr.ELayoutType.ELT_2x2,
                        PuzzleLayoutMgr.ELayoutType.ELT_2x3,
                        PuzzleLayoutMgr.ELayoutType.ELT_3x2,
                        PuzzleLayoutMgr.ELayoutType.ELT_3x3,
                        PuzzleLayoutMgr.ELayoutType.ELT_8x1,
                        PuzzleLayoutMgr.ELayoutType.ELT_1x8

                };

        @Override
        public int getCount() {
            return layoutTypes.length;
        }

        @Override
        public PuzzleLayoutMgr.ELayoutType getItem(int position) {
            return layoutTypes[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_doclass, parent, false);
            TextView textView = (TextView) convertView.findViewById(R.id.tv_text);
            PuzzleLayoutMgr.ELayoutType item = getItem(position);
            // Rows show each layout's des text and reuse the same row layout as the size list.
            textView.setText(item.des);
            return convertView;
        }
    }

    void initTempSpinner() {
        tempSpinner = new CustomSpinner(this);
        LayoutTypeAdapter adapter = new LayoutTypeAdapter();
        tempSpinner.setAdapter(adapter);
        tempSpinner.setSelectedTextView(puzzleDocBinding.tvPuzzletemp);
        tempSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                PuzzleDocActivity.this.puzzleDocBinding.tvPuzzletemp.setText(LanMgr.getString(R.string.templatetype, adapter.getItem(position).des));
                // The choice is kept in layoutType so that a later page-size change, through
                // updatePuzzleDocument, rebuilds with this layout.
                layoutType = adapter.getItem(position);
                // Like updatePuzzleDocument, this rebuild carries the watermark text over to the
                // new document.
                String tmpTextWaterMark = PuzzleDocActivity.this.puzzleDocument.getTextWaterMark();
                // The layout is resolved straight from the adapter item, so puzzleLayout is not
                // updated here.
                PuzzleDocActivity.this.puzzleDocument = PuzzleLayoutMgr.getInst().getDocument(pageSize, PuzzleDocHelper.getImgList(), PuzzleLayoutMgr.getLayoutByType(adapter.getItem(position)));
                PuzzleDocActivity.this.puzzleDocument.setTextWaterMark(tmpTextWaterMark);
                editCanvasView.setPuzzleDocument(PuzzleDocActivity.this.puzzleDocument);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Finds layoutType's index in ELayoutType declaration order; if no constant matches, the
        // index stays 0.
        int index = 0;
        for (int i = 0; i < PuzzleLayoutMgr.ELayoutType.values().length; i++) {
            if (PuzzleLayoutMgr.ELayoutType.values()[i] == layoutType) {
                index = i;
                break;
            }
        }
        tempSpinner.setSelection(this, index);
        // The label comes from values()[index], so it names layoutType when it was found and the
        // first constant otherwise.
        puzzleDocBinding.tvPuzzletemp.setText(LanMgr.getString(R.string.templatetype, PuzzleLayoutMgr.ELayoutType.values()[index].des));
    }

    /**
     * As with the source document, the options without deletion keep all pictures (isSaveAll true)
     * and those with deletion keep only the puzzle pages.
     */
    void onSaveType(int viewId) {
        // Each option maps to one isNewDoc and isSaveAll pair; an id that matches no branch starts
        // nothing.
        if (R.id.tv_savetonewdoc == viewId) {
            //保存到新文档
            startGenPuzzleDoc(true, true);
        } else if (R.id.tv_savetonewdocwithdelete == viewId) {
            //保存到新文档 并删除源文件图片
            startGenPuzzleDoc(true, false);
        } else if (R.id.tv_addtodoc == viewId) {
            //添加到源文件
            startGenPuzzleDoc(false, true);
        } else if (R.id.tv_addtodocwithdelete == viewId) {
            //添加到源文件 并删除源文件图片
            startGenPuzzleDoc(false, false);
        }
        // The event is reported as soon as generation starts, before its outcome is known, and
        // also for an id that matches no branch.
        DocScannActionReport.getInstance().reportEvent(DocScannActionReport.PuzzleClickAccomplish);
    }

    void showSaveTypeDialog() {
        // Inflated without a parent; the AlertDialog uses it as its whole content.
        View inflate = View.inflate(this, R.layout.dialog_docpuzzlesavetype, null);
        AlertDialog create = new AlertDialog.Builder(this).setView(inflate).create();

        inflate.findViewById(R.id.tv_savetonewdoc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option closes this chooser first and then starts saving, which opens its
                // own progress dialog.
                create.dismiss();
                onSaveType(R.id.tv_savetonewdoc);
            }
        });
        inflate.findViewById(R.id.tv_savetonewdocwithdelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                create.dismiss();
                onSaveType(R.id.tv_savetonewdocwithdelete);
            }
        });
        inflate.findViewById(R.id.tv_addtodoc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                create.dismiss();
                onSaveType(R.id.tv_addtodoc);
            }
        });
        inflate.findViewById(R.id.tv_addtodocwithdelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                create.dismiss();
                onSaveType(R.id.tv_addtodocwithdelete);
            }
        });
        create.show();
    }

}
