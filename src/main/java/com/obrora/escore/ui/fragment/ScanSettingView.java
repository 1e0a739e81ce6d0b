/*
 * Builds the scan-settings strip for a camera screen and the popups it opens, keeping checkboxes,
 * labels and the capture orientation in step with values held in GlobalSetting. The host supplies
 * the camera view, level view, container and activity through ICameraUI. initView must run before
 * anything else, because it inflates the layout and binds the annotated fields that every other
 * method reads. Clicks arrive in onViewClick, which writes settings, opens a filter dialog, or
 * opens one of two popups that share the popupWindow field. Auto find doc depends on auto cut:
 * turning it on forces auto cut on, and refreshUi unchecks it in batch mode when auto cut is off.
 */
package com.obrora.escore.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.torsavik.magiccameralib.capture.PhotoTakeStrategy.ECaptureRotateType;
import cn.torsavik.magiccameralib.widget.CameraView;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.ui.viewhelper.AutoFindDocViewHelper;
import com.obrora.escore.utils.FilterPhotoUtils;
import com.obrora.escore.widget.LevelView;
import com.obrora.escore.widget.RotateTextView;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.UIUtils;

public class ScanSettingView{
    /**
     * Accessors the hosting screen provides; every dialog, popup and resource lookup here goes
     * through getActivity, and the orientation listeners push the chosen type into getCameraView's
     * take strategy.
     */
    public interface ICameraUI{
        CameraView getCameraView();
        LevelView getLevelView();
        ViewGroup getSettingContainer();
        BaseActivity getActivity();
    }
    /**
     * ButterKnife fills these fields from rootView in initView; until then they are null, so
     * refreshUi and updateOriView must not run earlier.
     */
    @BindView(R.id.cb_autocut)
    CheckBox cbAutoCut;
    @BindView(R.id.cb_autofinddoc)
    public CheckBox cbAutoFindDoc;

    @BindView(R.id.cb_soundonoff)
    CheckBox cbSoundOnOff;
    @BindView(R.id.tv_orientation)
    RotateTextView tvOrientation;
    @BindView(R.id.fl_enhencefilter)
    public FrameLayout flEnhanceFilter;
    @BindView(R.id.tv_enhancefilter)
    TextView tvEnhanceFilter;
    @BindView(R.id.fl_autocut)
    FrameLayout flAutoCut;
    /**
     * Inflated settings layout; it is added to the host container once, in initView.
     */
    View rootView;
    ICameraUI iCameraUI;
    /**
     * Holds whichever popup was shown last, either the more popup or the orientation popup, so
     * their item listeners can dismiss it.
     */
    PopupWindow popupWindow = null;
    AutoFindDocViewHelper autoFindDocViewHelper;
    /**
     * Only stores its collaborators; no view work happens until initView.
     */
    public ScanSettingView(ICameraUI iCameraUI, AutoFindDocViewHelper autoFindDocViewHelper){
        this.iCameraUI =iCameraUI;
        this.autoFindDocViewHelper = autoFindDocViewHelper;
    }

    /**
     * Order matters here: bind, attach, fill the widgets from settings, and only then attach the
     * checked-change listener. That way refreshUi's initial setChecked calls do not start or stop
     * auto find doc; tryStartAutoFindDoc is called once explicitly instead.
     */
    public void initView(){
        rootView = LayoutInflater.from(iCameraUI.getActivity()).inflate(R.layout.view_normalscan_setting,null,false);
        ButterKnife.bind(this,rootView);
        iCameraUI.getSettingContainer().addView(rootView);
        refreshUi();
        autoFindDocViewHelper.tryStartAutoFindDoc();
        // Fires on user taps and also on later programmatic changes, so a later refreshUi that
        // unchecks the box stops auto find doc through this listener.
        cbAutoFindDoc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    autoFindDocViewHelper.tryStartAutoFindDoc();
                }else{
                    autoFindDocViewHelper.stopAutoFindDoc();
                }
            }
        });
        updateOriView();
    }
    /**
     * For the checkbox ids, the click is delivered after CompoundButton has already toggled, so
     * isChecked() here reads the new state.
     */
    @OnClick({R.id.tv_levelmeter,R.id.cb_soundonoff,R.id.tv_enhancefilter,
            R.id.cb_autocut,R.id.cb_autofinddoc,R.id.tv_more,R.id.tv_orientation})
    void onViewClick(View view){
        int id = view.getId();
        if(id ==R.id.tv_levelmeter){
            // Toggles the level meter's visibility only; this path does not save it, unlike the
            // matching item in the more popup.
            iCameraUI.getLevelView().setVisible(!iCameraUI.getLevelView().getIsVisible());
        }else if(id ==R.id.cb_soundonoff){
            GlobalSetting.setNormalScanSoundOnOff(cbSoundOnOff.isChecked());
        }else if(id ==R.id.tv_enhancefilter){ //增强滤镜
            // The single-choice list starts on the index that matches the saved filter id; it is
            // created with a null choice listener because the list's item click listener is
            // replaced below.
            final AlertDialog dialog = new AlertDialog.Builder(iCameraUI.getActivity())
                    .setTitle(LanMgr.getString(R.string.selectimgenhancetype))
                    .setSingleChoiceItems(FilterPhotoUtils.getFilterNames(),
                            FilterPhotoUtils.filterIndexById(GlobalSetting.getLastSelectedFilterTypeId()),null)
                    .setNegativeButton(LanMgr.getString(R.string.cancel),null).create();
            // Swapping in this listener makes one tap save the filter, relabel the strip and close
            // the dialog, with no confirm button.
            dialog.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    GlobalSetting.setLastSelectedFilterTypeId(FilterPhotoUtils.filterIdFromIndex(i));
                    // The label is rebuilt from the saved id rather than from the index i, so it
                    // matches what refreshUi would show.
                    tvEnhanceFilter.setText(FilterPhotoUtils.filterName(FilterPhotoUtils.filterFromId(GlobalSetting.getLastSelectedFilterTypeId())));
                    dialog.dismiss();
                }
            });
            dialog.show();
        }else if(id ==R.id.cb_autocut){
            iCameraUI.getActivity().showToast(LanMgr.getString(R.string.autocut)+":"+(cbAutoCut.isChecked()?LanMgr.getString(R.string.on):LanMgr.getString(R.string.off)));
            GlobalSetting.setBatchScanAutoCut(cbAutoCut.isChecked());
            // Re-reads every setting, which can also uncheck auto find doc in batch mode now that
            // auto cut may be off.
            refreshUi();
        }else if(id ==R.id.cb_autofinddoc){
            if(cbAutoFindDoc.isChecked()){
                // Auto find doc needs auto cut, so checking it also turns auto cut on, saves that,
                // and shows the same toast as the auto cut branch.
                if(!cbAutoCut.isChecked()){
                    cbAutoCut.setChecked(true);
                    iCameraUI.getActivity().showToast(LanMgr.getString(R.string.autocut)+":"+(cbAutoCut.isChecked()?LanMgr.getString(R.string.on):LanMgr.getString(R.string.off)));
                    GlobalSetting.setBatchScanAutoCut(cbAutoCut.isChecked());
                }
                GlobalSetting.setAutoFindDoc(true);
            }else{
                GlobalSetting.setAutoFindDoc(false);
            }
        }else if(id ==R.id.tv_more){
            showMoreDialog(view);
        }else if(id ==R.id.tv_orientation){
           showTakeOriWindow(view);
        }
    }
    void showMoreDialog(View view){
        WindowManager wm = (WindowManager)iCameraUI.getActivity().getSystemService(Context.WINDOW_SERVICE);

        LayoutInflater layoutInflater = (LayoutInflater)iCameraUI.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View popupView = layoutInflater.inflate(R.layout.popupwin_normalscanmore,null);

        int width = LinearLayout.LayoutParams.WRAP_CONTENT;

        int height = LinearLayout.LayoutParams.WRAP_CONTENT;

        // Measures the content before the popup exists, so showAtLocation can place the popup
        // from the content's measured width.
        popupView.measure(0,0);
        // Each popup widget is null-checked, so a layout that omits one of them simply skips it.
        // Each listener saves the new value and then closes the popup.
        final CheckBox cbSound = popupView.findViewById(R.id.cb_soundonoff);
        if(cbSound!=null){
            cbSound.setChecked(GlobalSetting.isNormalScanSoundOn());
            cbSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GlobalSetting.setNormalScanSoundOnOff(cbSound.isChecked());
                    popupWindow.dismiss();
                }
            });
        }

        View viewLvelmeter = popupView.findViewById(R.id.tv_levelmeter);
        if(viewLvelmeter !=null){
            viewLvelmeter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the current visibility, then both applies and saves it, so the next
                    // screen starts in the same state.
                    boolean isLevelMeterOn = !iCameraUI.getLevelView().getIsVisible();
                    iCameraUI.getLevelView().setVisible(isLevelMeterOn);
                    GlobalSetting.setLevelMeterVisible(isLevelMeterOn);
                    popupWindow.dismiss();
                }
            });
        }
        final CheckBox cbFocus = popupView.findViewById(R.id.cb_focusbeforetakepic);
        if(cbFocus!=null){
            cbFocus.setChecked(GlobalSetting.focusBeforeTakePhoto());
            cbFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isFocuson = cbFocus.isChecked();
                    GlobalSetting.setFocusBeforeTakePhoto(isFocuson);
                    popupWindow.dismiss();
                }
            });
        }
        // Created after the listeners are set, which still works because they only run once the
        // popup is shown and this field is assigned.
        popupWindow = new PopupWindow(popupView,width,height);

        int[] point =new int[2];

        view.getLocationOnScreen(point);

        popupWindow.setFocusable(true);
        // Places the popup so its right edge sits 4 units left of the anchor's right edge, and its
        // top 100 units above the anchor. For example, with the anchor at x 900, width 120, a
        // popup measured at 300 wide and dip2px(4) giving 12, x = 900 - 300 + 120 - 12 = 708.
        popupWindow.showAtLocation(view,Gravity.NO_GRAVITY,point[0]-popupView.getMeasuredWidth()+view.getWidth()
                           - UIUtils.dip2px(iCameraUI.getActivity(),4),
                  point[1]-UIUtils.dip2px(iCameraUI.getActivity(),100));
    }
    /**
     * Reads the saved orientation name, falling back to ECRT_AUTO when it is empty, and sets the
     * matching label and top icon on tvOrientation.
     */
    void updateOriView(){
        ECaptureRotateType type = ECaptureRotateType.ECRT_AUTO;
        String strType = GlobalSetting.getTakePhotoOriType();
        if(!TextUtils.isEmpty(strType)){
            // Enum valueOf throws IllegalArgumentException if the stored text is not an exact
            // constant name.
            type = ECaptureRotateType.valueOf(strType);
        }
        if(type ==ECaptureRotateType.ECRT_AUTO){
            tvOrientation.setText("自动转向");
            tvOrientation.setCompoundDrawablesWithIntrinsicBounds(null,iCameraUI.getActivity().getResources().getDrawable(R.drawable.ic_screenauto_portrait_18),null,null);
        }else if(type ==ECaptureRotateType.ECRT_Landscape){
            tvOrientation.setText("横屏拍照");
            tvOrientation.setCompoundDrawablesWithIntrinsicBounds(null,iCameraUI.getActivity().getResources().getDrawable(R.drawable.ic_screen_lock_landscape_18),null,null);
        }else if(type ==ECaptureRotateType.ECRT_Portrait){
            tvOrientation.setText("竖屏拍照");
            tvOrientation.setCompoundDrawablesWithIntrinsicBounds(null,iCameraUI.getActivity().getResources().getDrawable(R.drawable.ic_screen_lock_portrait_18),null,null);
        }
    }
    void showTakeOriWindow(View view){
        WindowManager wm = (WindowManager)iCameraUI.getActivity().getSystemService(Context.WINDOW_SERVICE);

        LayoutInflater layoutInflater = (LayoutInflater)iCameraUI.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View popupView = layoutInflater.inflate(R.layout.popupwin_takeoritype,null);

        int width = LinearLayout.LayoutParams.WRAP_CONTENT;

        int height = LinearLayout.LayoutParams.WRAP_CONTENT;

        popupView.measure(0,0);
        // Same lookup as updateOriView; the result decides which of the three radio buttons starts
        // checked.
        ECaptureRotateType type = ECaptureRotateType.ECRT_AUTO;
        String strType = GlobalSetting.getTakePhotoOriType();
        if(!TextUtils.isEmpty(strType)){
            type = ECaptureRotateType.valueOf(strType);
        }
        final RadioButton rbAutoOri = popupView.findViewById(R.id.rb_autoori);
        rbAutoOri.setChecked(type ==ECaptureRotateType.ECRT_AUTO);

        final RadioButton rbPortrait = popupView.findViewById(R.id.rb_portraitlock);
        rbPortrait.setChecked(type ==ECaptureRotateType.ECRT_Portrait);

        final RadioButton rbLandscape= popupView.findViewById(R.id.rb_landlock);
        rbLandscape.setChecked(type ==ECaptureRotateType.ECRT_Landscape);

        // Each of the three listeners saves the type's name, applies it to the camera's take
        // strategy, relabels the strip, resets rotation and closes the popup; they differ only in
        // the type.
        View.OnClickListener autoOri = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlobalSetting.setTakePhotoOriType(ECaptureRotateType.ECRT_AUTO.name());
                iCameraUI.getCameraView().getTakeStrategy().setCaptureRotateType(ECaptureRotateType.ECRT_AUTO);
                updateOriView();
                // The value 0 matters only for ECRT_AUTO; the locked types ignore it in
                // updateRotateView.
                updateRotateView(0);
                popupWindow.dismiss();
            }
        };
        View.OnClickListener portraitType = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlobalSetting.setTakePhotoOriType(ECaptureRotateType.ECRT_Portrait.name());
                iCameraUI.getCameraView().getTakeStrategy().setCaptureRotateType(ECaptureRotateType.ECRT_Portrait);
                updateOriView();
                updateRotateView(0);
                popupWindow.dismiss();
            }
        };
        View.OnClickListener landscapeOri = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlobalSetting.setTakePhotoOriType(ECaptureRotateType.ECRT_Landscape.name());
                iCameraUI.getCameraView().getTakeStrategy().setCaptureRotateType(ECaptureRotateType.ECRT_Landscape);
                updateOriView();
                updateRotateView(0);
                popupWindow.dismiss();
            }
        };
        rbAutoOri.setOnClickListener(autoOri);
        // Both the radio button and its surrounding row share the listener, so a tap anywhere on
        // the row selects that type.
        popupView.findViewById(R.id.ll_autoori).setOnClickListener(autoOri);

        rbPortrait.setOnClickListener(portraitType);
        popupView.findViewById(R.id.ll_portraitlock).setOnClickListener(portraitType);

        rbLandscape.setOnClickListener(landscapeOri);
        popupView.findViewById(R.id.ll_landlock).setOnClickListener(landscapeOri);

        popupWindow = new PopupWindow(popupView,width,height);

        int[] point =new int[2];

        view.getLocationOnScreen(point);

        // Set before showAtLocation because a PopupWindow's focusability only takes effect when it
        // is shown or updated.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,point[0]-popupView.getMeasuredWidth()+view.getWidth()
                        - UIUtils.dip2px(iCameraUI.getActivity(),4),
                point[1]-UIUtils.dip2px(iCameraUI.getActivity(),100));
    }
    /**
     * In auto mode the label follows the given rotation in degrees; portrait always uses 0 and
     * landscape always uses 90, whatever the argument.
     */
    void updateRotateView(int rotate){
        ECaptureRotateType type = ECaptureRotateType.ECRT_AUTO;
        String strType = GlobalSetting.getTakePhotoOriType();
        if(!TextUtils.isEmpty(strType)){
            type = ECaptureRotateType.valueOf(strType);
        }
        if(type ==ECaptureRotateType.ECRT_AUTO){
            tvOrientation.setRotation(rotate);
        }else if(type ==ECaptureRotateType.ECRT_Portrait){
            tvOrientation.setRotation(0f);
        }else if(type ==ECaptureRotateType.ECRT_Landscape){
            tvOrientation.setRotation(90f);
        }
    }
    /**
     * Pulls every widget's state from GlobalSetting. It is safe to call repeatedly, but only after
     * initView has bound the fields.
     */
    public void refreshUi(){
        cbSoundOnOff.setChecked(GlobalSetting.isNormalScanSoundOn());
        cbAutoCut.setChecked(GlobalSetting.getBatchScanAutoCut());
        tvEnhanceFilter.setText(FilterPhotoUtils.filterName(FilterPhotoUtils.filterFromId(GlobalSetting.getLastSelectedFilterTypeId())));
        // Auto cut and the enhance filter are shown only in multi-take mode and are hidden with
        // GONE otherwise.
        boolean isBatchScanMode = GlobalSetting.getIsTakeMultiMode();
        flAutoCut.setVisibility(isBatchScanMode?View.VISIBLE:View.GONE);
        flEnhanceFilter.setVisibility(isBatchScanMode?View.VISIBLE:View.GONE);
        cbAutoFindDoc.setChecked(GlobalSetting.getIsAutoFindDoc());
        // Overrides the stored auto find doc flag on screen: in batch mode without auto cut the
        // box shows unchecked. If it was checked, the change listener also stops auto find doc.
        if(isBatchScanMode && !GlobalSetting.getBatchScanAutoCut()){
            cbAutoFindDoc.setChecked(false);
        }
    }
}
