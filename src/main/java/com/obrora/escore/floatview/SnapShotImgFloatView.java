/*
 * Floating preview of the pending snapshot image held by ScreenShotSnapShotMgr. It loads that file
 * into an image view and lets the user either keep it in the snapshot document or delete it. The
 * file's lifetime is tied to the view: show does nothing without a file, and every dismissal
 * discards it.
 */
package com.obrora.escore.floatview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obrora.escore.R;
import com.obrora.escore.floatview.model.ScreenShotSnapShotMgr;

/**
 * 显示随手拍的浮窗
 */
public class SnapShotImgFloatView extends FloatViewBase implements View.OnClickListener {
    ImageView ivImg;
    TextView tvDelete;
    TextView tvNext;

    public SnapShotImgFloatView(FloatView contextProxy) {
        super(contextProxy);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        ivImg = (ImageView) rootView.findViewById(R.id.iv_img);
        tvDelete = (TextView) rootView.findViewById(R.id.tv_delete);
        tvNext = (TextView) rootView.findViewById(R.id.tv_next);

        tvNext.setOnClickListener(this);
        tvDelete.setOnClickListener(this);

        // Glide loads the image asynchronously, so it may appear only after the float is already
        // shown.
        Glide.with(rootView.getContext()).load(ScreenShotSnapShotMgr.getInstance().getPrepareAddImgfile()).into(ivImg);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //消费空白区域的点击,不做处理
            }
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.floatview_snapshot_preview;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tv_next == id) {
            // Saving must happen before dimiss, because dimiss discards the pending file.
            ScreenShotSnapShotMgr.getInstance().saveToSnapShotDoc();
            dimiss();
        } else if (R.id.tv_delete == id) {
            ScreenShotSnapShotMgr.getInstance().discardImgFile();
            dimiss();
        }
    }

    @Override
    public void show() {
        // Without a pending image there is nothing to preview, so the float stays hidden.
        if (!ScreenShotSnapShotMgr.getInstance().hasImgFile()) {
            return;
        }
        super.show();
    }

    @Override
    public void dimiss() {
        super.dimiss();
        //不论什么时候关闭,都清除图片文件
        ScreenShotSnapShotMgr.getInstance().discardImgFile();
    }


}
