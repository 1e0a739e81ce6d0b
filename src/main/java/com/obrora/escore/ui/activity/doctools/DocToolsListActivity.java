/*
 * Grid of document tools, where tapping a tile opens another screen through ARouter by its route
 * path. ToolsInfo pairs a tile label with a route path and optional string extras.
 * ToolsInfoViewHolder builds each tile's view in code rather than from a layout. onCreate builds a
 * fixed list of two tools and lays them out two per row with 15dp spacing. It wires taps to
 * navigation and then asks for external storage write permission.
 */
package com.obrora.escore.ui.activity.doctools;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityDocToolsListBinding;
import com.obrora.escore.ui.activity.GridSpacingItemDecoration;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.utils.AuthorityPermissionUtils;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/app/DocToolsListActivity")
public class DocToolsListActivity extends ESBaseActivity {
    ActivityDocToolsListBinding docToolsListBinding;
    static class ToolsInfo{
        public String name;
        public String bindActivityName;
        HashMap<String , String > strExtraData = new HashMap<>();
        public ToolsInfo(String name, String bindActivityName) {
            this.name = name;
            this.bindActivityName = bindActivityName;
        }
        /**
         * Returns this so that calls can be chained after the constructor. HashMap.put means a
         * repeated key keeps only the last value.
         */
        public ToolsInfo putStringExtraData(String key , String val){
            strExtraData.put(key , val);
            return this;
        }
    }
    public static class ToolsInfoViewHolder extends CommonViewHolder<ToolsInfo>{
        TextView tvName;
        public ToolsInfoViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void updateView() {
            tvName.setText(data.name);
        }

        @Override
        protected void inflateItemView(ViewGroup parentView) {
            Context context = parentView.getContext();
            tvName = new TextView(context);
            tvName.setTextSize(15);
            tvName.setTextColor(parentView.getResources().getColor(R.color.black));
            // addView must come before getLayoutParams, because a new TextView has no layout
            // params until it is added. The FrameLayout.LayoutParams cast below relies on
            // parentView being a FrameLayout, since the params are generated by that parent.
            parentView.addView(tvName);
            FrameLayout.LayoutParams  tvParam = (FrameLayout.LayoutParams) tvName.getLayoutParams();
            tvParam.gravity = Gravity.CENTER;
            tvParam.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            tvParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            tvName.setLayoutParams(tvParam);

            ViewGroup.LayoutParams layoutParams =  parentView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = UIUtils.dip2px(context , 45);
            parentView.setLayoutParams(layoutParams);

            parentView.setBackgroundResource(R.drawable.bg_round_toolsitem);
        }
    }

    /**
     * Created at field initialisation, so it exists before onCreate attaches it to the
     * RecyclerView.
     */
    CommonRecyclerViewAdapter<ToolsInfoViewHolder , ToolsInfo> adapter = new CommonRecyclerViewAdapter<ToolsInfoViewHolder, ToolsInfo>() {
    };


    @Override
    public void onSetContentView() {
        docToolsListBinding = DataBindingUtil.setContentView(this , getLayoutID());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // List order is tile order: "PDF file encryption" fills the left cell of row one and "PDF
        // file merge" the right. Neither entry adds extras.
        ArrayList<ToolsInfo> toolsList = new ArrayList<ToolsInfo>(){
            {
                add(new ToolsInfo("PDF文件加密", "/app/PdfUtilsActivity"));
                add(new ToolsInfo("PDF文件合并", "/app/PdfFileMergeActivity"));
            }
        };

        // The span count of 2 here must match the 2 passed to GridSpacingItemDecoration, or the
        // spacing will not line up with the columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2 , RecyclerView.VERTICAL , false);
        docToolsListBinding.rvToollist.setLayoutManager(layoutManager);
        docToolsListBinding.rvToollist.addItemDecoration(new GridSpacingItemDecoration(2  , UIUtils.dip2px(this , 15) , false));
        docToolsListBinding.rvToollist.setAdapter(adapter);
        // The data is set after the adapter is attached, so the two tiles appear on the first
        // layout.
        adapter.setData(toolsList);
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<ToolsInfo>() {
            @Override
            public void onItemClick(ToolsInfo toolsInfot, int position) {
                // Builds a Postcard for the tile's route and adds every extra as a string, then
                // navigates. With no extras, as for both listed tools, the loop does nothing.
                Postcard postcard = ARouter.getInstance().build(toolsInfot.bindActivityName);
                for(Map.Entry<String , String > entry : toolsInfot.strExtraData.entrySet()){
                    postcard.withString(entry.getKey() , entry.getValue());
                }
                postcard.navigation();
            }

            @Override
            public void onClick(View view, ToolsInfo toolsInfot, int position) {

            }

            @Override
            public void onItemLongClick(View view, ToolsInfo toolsInfot, int position) {

            }
        });
        // Asks for WRITE_EXTERNAL_STORAGE with request code 1 after the grid is set up, so the
        // tiles appear regardless of the answer.
        AuthorityPermissionUtils.check(this , 1 , Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_doc_tools_list;
    }
}
