/*
 * Shows a scanned book code: the ISBN number from the book bean fills the content text, and the
 * share and copy buttons both send that same number to the share helper or the clipboard.
 */
package com.obrora.escore.ui.activity.qrcode.resultview;

import android.view.View;
import android.widget.TextView;

import com.obrora.escore.CommonHelper;
import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.bean.BookInfoBean;
import com.obrora.escore.ui.activity.qrcode.QrResultActivity;
import com.obrora.escore.ui.share.CommonShareHelper;

public class BookResultView extends BaseResultView implements View.OnClickListener {
    BookInfoBean bookInfoBean;

    public BookResultView(QrResultActivity activity, BookInfoBean bookInfoBean) {
        super(activity, bookInfoBean.entity);
        this.bookInfoBean = bookInfoBean;
        // Runs after the bean is stored, because initView reads it to fill the content view.
        initView();
    }

    @Override
    void initView() {
        super.initView();
        activity.findViewById(R.id.tv_shared).setOnClickListener(this);
        activity.findViewById(R.id.tv_copyall).setOnClickListener(this);
        TextView tv_content = activity.findViewById(R.id.tv_content);
        tv_content.setText(bookInfoBean.getISBNNumber());
    }

    @Override
    int getLayoutID() {
        return R.layout.resultview_book;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's ID; views other than the two registered buttons fall
        // through with no action.
        int id = v.getId();
        if (R.id.tv_shared == id) {
            CommonShareHelper.textShare(activity,bookInfoBean.getISBNNumber());
        } else if (R.id.tv_copyall == id) {
            CommonHelper.copyToClipBoard( activity,bookInfoBean.getISBNNumber());
        }
    }
}
