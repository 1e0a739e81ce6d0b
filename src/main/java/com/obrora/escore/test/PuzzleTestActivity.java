/*
 * Loads seven image paths from external storage into one PuzzleContext and shows it in a
 * PuzzleView, starting in vertical long-image mode. The buttons swap between vertical and
 * horizontal modes that share the same context. The generate button asks the context to write an
 * image file. onCreate must build puzzleContext before any click, because every button branch uses
 * it.
 */
package com.obrora.escore.test;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.widget.puzzle.IGenerateListener;
import com.obrora.escore.widget.puzzle.PuzzleContext;
import com.obrora.escore.widget.puzzle.PuzzleView;
import com.obrora.escore.widget.puzzle.puzzlemode.HorizontalLongImgMode;
import com.obrora.escore.widget.puzzle.puzzlemode.VerticalLongImgMode;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PuzzleTestActivity extends ESBaseActivity {
    @BindView(R.id.pv_test)
    PuzzleView pvTest;
    @BindView(R.id.iv_img)
    ImageView ivImg;

    PuzzleContext puzzleContext;

    /**
     * The view id chooses the action. Both mode objects are built on the same puzzleContext, so
     * switching modes keeps the loaded image list.
     */
    @OnClick({R.id.btn_verswitch, R.id.btn_horswitch, R.id.btn_gen})
    void onViewClick(View view) {
        int i = view.getId();
        if (R.id.btn_verswitch == i) {
            pvTest.setPuzzleMode(new VerticalLongImgMode(puzzleContext));
        } else if (R.id.btn_horswitch == i) {
            pvTest.setPuzzleMode(new HorizontalLongImgMode(puzzleContext));
        } else if (R.id.btn_gen == i) {
            // The config passes 1080, 1080 and the output path longimgtest.jpg in the external
            // storage root.
            PuzzleContext.GenerateConfig config = new PuzzleContext.GenerateConfig( 1080, 1080
                    , Environment.getExternalStorageDirectory() + "/longimgtest.jpg");
            // The listener reacts only in onSuccess, which shows a long toast; onFailed and
            // onProgress leave the screen unchanged.
            puzzleContext.generateImgFile(config, new IGenerateListener() {
                @Override
                public void onSuccess() {
                    ToastUtil.showToast(getBaseContext(),"生成成功",Toast.LENGTH_LONG);
                }

                @Override
                public void onFailed(CommonError commonError) {

                }

                @Override
                public void onProgress(int progress, int max) {

                }
            });
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_puzzle_test;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list order fixes the order of the ImgItemBean entries handed to the context.
        List<String> imgList = new ArrayList<>();
        imgList.add(Environment.getExternalStorageDirectory() + "/test720.png");
        imgList.add(Environment.getExternalStorageDirectory() + "/capturetest.jpg");
        imgList.add(Environment.getExternalStorageDirectory() + "/test.jpeg");
        imgList.add(Environment.getExternalStorageDirectory() + "/sample.jpg");
        imgList.add(Environment.getExternalStorageDirectory() + "/screencapture.png");
        imgList.add(Environment.getExternalStorageDirectory() + "/test.jpg");
        imgList.add(Environment.getExternalStorageDirectory() + "/mediacovertest.jpg");
        ArrayList<PuzzleContext.ImgItemBean> imgItems = new ArrayList<>();
        for (String img : imgList) {
            imgItems.add(new PuzzleContext.ImgItemBean(img));
        }
        // The context has to exist before it is handed to the view and to the initial vertical
        // mode below.
        puzzleContext = new PuzzleContext(imgItems);

        pvTest.setPuzzleContext(puzzleContext);
        pvTest.setPuzzleMode(new VerticalLongImgMode(puzzleContext));
    }
}
