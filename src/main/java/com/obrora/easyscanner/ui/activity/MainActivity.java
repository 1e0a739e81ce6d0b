package com.obrora.easyscanner.ui.activity;

import android.os.Bundle;
import android.util.Pair;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obrora.easyscanner.ui.fragment.ImgAppFragment;
import com.obrora.easyscanner.ui.fragment.ImgSetTakeFragment;
import com.obrora.easyscanner.ui.fragment.MainHomeFragment;
import com.obrora.escore.ESMainActivity;
import com.obrora.escore.ui.CameraFunListMgr;
import com.obrora.escore.ui.MainTabMgr;
import com.obrora.escore.ui.fragment.BaseMainFragment;
import com.obrora.escore.ui.fragment.CredentialsMainFragment;
import com.obrora.escore.ui.fragment.FormRegMainFragment;
import com.obrora.escore.ui.fragment.IDPhotoMainFragment;
import com.obrora.escore.ui.fragment.MainListFragment;
import com.obrora.escore.ui.fragment.QrCodeMainFragment;

import java.util.ArrayList;

/**
 * The app's own main screen ("/mapp/ESMainActivity", which the launcher and its shortcuts open).
 * It is the library's main screen (ESMainActivity: search, multi-select, floating window switch,
 * snapshot and shared-file handling) with the app's tabs, one for every MainTabMgr type in the
 * order of their ids: home (MainHomeFragment), documents, cards, ID photos, codes, pictures
 * (ImgAppFragment) and forms; and it adds the picture-taking mode (ImgSetTakeFragment) to the camera.
 */
@Route(path = "/mapp/ESMainActivity")
public class MainActivity extends ESMainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before the screen can open the camera.
        ArrayList<Pair<CameraFunListMgr.ESFunType, com.obrora.escore.ui.fragment.BaseScanFragment>> scanFragments = new ArrayList<>();
        scanFragments.add(new Pair<CameraFunListMgr.ESFunType, com.obrora.escore.ui.fragment.BaseScanFragment>(
                CameraFunListMgr.ESFunType.ESFT_TAKEIMG, new ImgSetTakeFragment()));
        CameraFunListMgr.getInstance().initFramgent(scanFragments);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initMainTab() {
        MainTabMgr.init(new ArrayList<Pair<MainTabMgr.MainTabType, BaseMainFragment>>() {{
            add(new Pair<MainTabMgr.MainTabType, BaseMainFragment>(MainTabMgr.mainHomeTab,
                    new MainHomeFragment().setMainActivity(MainActivity.this)));
            add(new Pair<MainTabMgr.MainTabType, BaseMainFragment>(MainTabMgr.commonDocTab,
                    new MainListFragment().setMainActivity(MainActivity.this)));
            add(new Pair<MainTabMgr.MainTabType, BaseMainFragment>(MainTabMgr.credentialTab,
                    new CredentialsMainFragment().setMainActivity(MainActivity.this)));
            add(new Pair<MainTabMgr.MainTabType, BaseMainFragment>(MainTabMgr.idphotoTab,
                    new IDPhotoMainFragment().setMainActivity(MainActivity.this)));
            add(new Pair<MainTabMgr.MainTabType, BaseMainFragment>(MainTabMgr.qrcodeTab,
                    new QrCodeMainFragment().setMainActivity(MainActivity.this)));
            add(new Pair<MainTabMgr.MainTabType, BaseMainFragment>(MainTabMgr.imgAppTab,
                    new ImgAppFragment().setMainActivity(MainActivity.this)));
            add(new Pair<MainTabMgr.MainTabType, BaseMainFragment>(MainTabMgr.formTab,
                    new FormRegMainFragment().setMainActivity(MainActivity.this)));
        }});
    }
}
