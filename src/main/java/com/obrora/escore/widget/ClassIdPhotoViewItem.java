/*
 * A clickable row that shows an ID photo class's description and a slash-joined list of its type
 * descriptions, and reports clicks along with the bound class. Callers bind the data and the click
 * listener together through setIDPhotoClass. The click handler is installed at construction and
 * reads both fields at click time.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrora.escore.R;
import com.obrora.escore.model.idphoto.IDPhotoMgr;

public class ClassIdPhotoViewItem extends FrameLayout {
    TextView tvName;
    TextView tvSize;
    IClassItemListener listener;
    IDPhotoMgr.IDPhotoClass classItem;

    public interface IClassItemListener {
        void onClick(IDPhotoMgr.IDPhotoClass classItem);
    }

    public ClassIdPhotoViewItem(@NonNull Context context) {
        super(context);
        initView();
    }

    public ClassIdPhotoViewItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ClassIdPhotoViewItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ClassIdPhotoViewItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_class_idphoto_item, this, true);
        // In the layout editor the layout is shown, but no views are looked up and no click
        // handler is installed.
        if (isInEditMode()) return;
        tvName = findViewById(R.id.tv_name);
        tvSize = findViewById(R.id.tv_size);
        ViewUtils.setSelectableItemBackground(this, false);
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before binding, or with a null listener, are ignored.
                if (classItem != null && listener != null) {
                    listener.onClick(classItem);
                }
            }
        });
    }

    public void setIDPhotoClass(IDPhotoMgr.IDPhotoClass classItem, IClassItemListener listener) {
        this.classItem = classItem;
        tvName.setText(classItem.cDes);
        // With no type items the size text is left unchanged, so a reused item keeps its earlier
        // text.
        if (this.classItem.typeItems.size() != 0) {
            // Joins the descriptions with "/", so items a, b and c give "a/b/c".
            StringBuffer sbText = new StringBuffer(this.classItem.typeItems.get(0).des);
            for (int i = 1; i < this.classItem.typeItems.size(); i++) {
                sbText.append("/");
                sbText.append(this.classItem.typeItems.get(i).des);
            }
            tvSize.setText(sbText.toString());
        }
        this.listener = listener;
    }
}
