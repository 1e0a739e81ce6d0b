/*
 * Sets up a RecyclerView of documents as either a three-column grid or a vertical list, chosen
 * from the global grid-view setting each time initRecyclerView runs.
 */
package com.obrora.escore.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.ui.activity.GridSpacingItemDecoration;
import com.obrora.modbase.utils.UIUtils;

public class DocItemViewTypeHelper {
    public static boolean isDocGridView(){
        return GlobalSetting.getIsDocViewGrid();
    }

    public static void initRecyclerView(final RecyclerView recyclerView, RecyclerView.Adapter adapter){
        if(isDocGridView()){
            // All decorations are removed first because a RecyclerView keeps every decoration
            // added to it, so switching modes by calling this again would otherwise stack spacing.
            while(recyclerView.getItemDecorationCount()>0){
                recyclerView.removeItemDecorationAt(0);
            }
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3, GridLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, UIUtils.dip2px(recyclerView.getContext(),8), true));
            // Detaching and then re-attaching the adapter makes the item views be created again
            // under the new layout manager.
            recyclerView.setAdapter(null);
            recyclerView.setAdapter(adapter);
        }else{
            while(recyclerView.getItemDecorationCount()>0){
                recyclerView.removeItemDecorationAt(0);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Offsets use a 2 dp unit: 6 dp on the left and right and 4 dp below each
                    // item; at 3 px per dp that is 18, 18 and 12 px.
                    int space = UIUtils.dip2px(recyclerView.getContext(),2);
                    outRect.left = space * 3;
                    outRect.right = space * 3;
                    outRect.bottom = space * 2;
                }
            });
            recyclerView.setAdapter(null);
            recyclerView.setAdapter(adapter);
        }
    }
}
