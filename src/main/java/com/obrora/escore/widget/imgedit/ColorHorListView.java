/*
 * Shows a horizontal strip of color swatches in a RecyclerView and lets one be picked at a time.
 * initView resolves the color resources into colorViewColors, builds a single-select adapter over
 * that list and selects the first swatch. It forwards each adapter selection callback, as a color
 * int, to the registered OnColorSelectedListener. setSelectedColor selects a given color, putting
 * it at the front of the list when it is missing. Each ColorViewHolder paints its color, mirrors
 * the adapter's selection state and asks the adapter to select its position when tapped.
 */
package com.obrora.escore.widget.imgedit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.R;
import com.obrora.escore.widget.CircleColorView;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnItemSelectedListener;
import com.obrora.modbase.adapter.RecyclerViewAdapterBase;

import java.util.ArrayList;
import java.util.List;

public class ColorHorListView extends FrameLayout implements View.OnClickListener {

    ArrayList<CircleColorView> circleColorViews;
    ArrayList<Integer> colorViewColors ;
    OnColorSelectedListener listener ;

    CommonRecyclerViewAdapter<ColorViewHolder, Integer> adapter ;
    RecyclerView rvList ;
    /**
     * Resource ids, not color values; their order is the swatch order, and initView turns each
     * into a color int.
     */
    ArrayList<Integer> colorResourceList = new ArrayList<Integer>() {{
        add(R.color.textcolor1);
        add(R.color.textcolor2);
        add(R.color.textcolor15);
        add(R.color.textcolor3);
        add(R.color.textcolor4);
        add(R.color.textcolor5);
        add(R.color.textcolor6);
        add(R.color.textcolor7);
        add(R.color.textcolor13);
        add(R.color.textcolor14);
        add(R.color.textcolor8);
        add(R.color.textcolor16);
        add(R.color.textcolor9);
        add(R.color.textcolor10);
        add(R.color.textcolor17);
        add(R.color.textcolor12);
    }};

    /**
     * Set once setSelectedColor has inserted a color that was not in the list; from then on slot 0
     * holds that outside color and is overwritten rather than inserted again.
     */
    boolean hasSetExternalColor = false;
    int defaultSelectedColor ;
    public ColorHorListView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ColorHorListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ColorHorListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ColorHorListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    void initView(){

        colorViewColors = new ArrayList<>();
        for(Integer integer : colorResourceList){
            colorViewColors.add(getResources().getColor(integer));
        }
        defaultSelectedColor = getResources().getColor(R.color.textcolor1);
        LayoutInflater.from(getContext()).inflate(R.layout.view_colorhorlist, this, true);
        // The color list is filled before this return, but in the layout preview rvList,
        // circleColorViews and adapter stay null.
        if(isInEditMode()){
            return;
        }

        rvList = findViewById(R.id.rv_colorlist);
        circleColorViews = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new CommonRecyclerViewAdapter<ColorViewHolder, Integer>() {

            @Override
            protected void initViewHolder(ColorViewHolder viewHolder) {
                super.initViewHolder(viewHolder);
            }
        };
        rvList.setAdapter(adapter);

        adapter.setSelectedMode(RecyclerViewAdapterBase.SelectMode.SM_SINGLEMODE);


        initColorList();
        adapter.setInitSelectedIndex(0);
        adapter.enableSelect(true);
        adapter.setOnItemSelectedListener(new OnItemSelectedListener<Integer>() {
            @Override
            public void onItemSelected(Integer itemData, boolean isSel) {
                if(listener != null){
                    listener.onColorSelected(itemData);
                }
            }
        });
    }

    public void setColorSelectedListener(OnColorSelectedListener listener){
        this.listener = listener;
    }


    public void initColorList(){
        circleColorViews.clear();
        adapter.setData(colorViewColors);
    }

    /**
     * Keeps the caller's list itself, not a copy, so later insertions by setSelectedColor change
     * that list too.
     */
    public void initColorList(ArrayList<Integer> colorViewColors, int selectIndex){
        circleColorViews.clear();
        this.colorViewColors = colorViewColors;
        adapter.setData(colorViewColors);
        adapter.setSelected(selectIndex, true);
    }

    /**
     * Only stores the list; the adapter keeps showing the old data until initColorList() or a
     * setSelectedColor call for a missing color pushes it with setData.
     */
    public void setColorList(ArrayList<Integer> colorViewColors){
        this.colorViewColors = colorViewColors;
    }

    /**
     * Linear search by color value. With [A, B, C], B selects index 1; a first missing X gives [X,
     * A, B, C] and index 0, and a later missing Y gives [Y, A, B, C]. hasSetExternalColor is not
     * reset by initColorList, so after a list replacement a missing color overwrites that list's
     * first entry.
     */
    public void setSelectedColor(int curColor){
        int selIndex = -1;
        for(int i= 0 ; i < colorViewColors.size(); i++){
            if(curColor == colorViewColors.get(i)){
                selIndex = i;
                break;
            }
        }
        if(selIndex == -1){
            if(!hasSetExternalColor){
                // 外部颜色未设置过
                colorViewColors.add(0, curColor);
                adapter.setData(colorViewColors);
                hasSetExternalColor = true;
            }
            colorViewColors.set(0, curColor);
            adapter.setData(colorViewColors);
            selIndex = 0;
        }
        adapter.setSelected(selIndex, true);
    }

    /**
     * Color.BLACK is returned when the adapter reports no selected item or more than one.
     */
    public int getCurSelectedColor(){
        List<Integer> selList = adapter.getSelectedDataList();
        if(selList.size() == 1){
            return selList.get(0);
        }
        return Color.BLACK;
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Holder for one swatch, a CircleColorView built in inflateItemView; setIsRecyclable(false)
     * stops RecyclerView from reusing it for another position.
     */
    public static  class ColorViewHolder extends CommonViewHolder<Integer> implements View.OnClickListener
    {
        CircleColorView circleColorView ;
        public ColorViewHolder(@NonNull View itemView) {
            super(itemView);
            setRootWrapContent();
            setIsRecyclable(false);
        }



        /**
         * Resets the selected look first, so the swatch shows unselected whenever the adapter has
         * selection disabled; otherwise it mirrors the adapter's state for dataPosition.
         */
        @Override
        protected void updateView() {
            circleColorView.setColor(data);
            circleColorView.setSelected(false);
            if(selectedAdapter.isEnableSelected()){
                circleColorView.setSelected(selectedAdapter.isSelected(dataPosition));
            }
        }

        @Override
        protected void inflateItemView(ViewGroup rootView) {
            circleColorView = new CircleColorView(rootView.getContext());
            rootView.addView(circleColorView);
            // Unqualified LayoutParams here is FrameLayout.LayoutParams, so rootView must give its
            // children that kind of params; the margins of 4 are raw pixels.
            LayoutParams layoutParams = (LayoutParams)circleColorView.getLayoutParams();
            layoutParams.leftMargin = 4 ;
            layoutParams.rightMargin = 4 ;
            circleColorView.setLayoutParams(layoutParams);
            circleColorView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            selectedAdapter.setSelected(dataPosition, true);
        }
    }

    public interface OnColorSelectedListener{
        void onColorSelected(int color);
    }
}
