package com.obrora.modbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.QueuedWork;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.obrora.escore.GlobalSetting;
import com.obrora.modbase.adapter.RecyclerViewAdapterBase;
import com.obrora.modbase.adapter.ViewHolderBase;
import com.obrora.modbase.utils.AuthorityPermissionUtils;
import com.obrora.modbase.utils.SPHelperUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules the app's screens rest on in the base library: list selection (the document list's
 * multi-select mode, the single-choice lists, drag selection of pages), settings kept in the app's
 * preferences file across a restart, and running code only once permissions are granted.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {

    static RecyclerViewAdapterBase<ViewHolderBase, String> adapter(List<String> events, String... items) {
        RecyclerViewAdapterBase<ViewHolderBase, String> adapter = new RecyclerViewAdapterBase<>();
        adapter.setData(new ArrayList<>(Arrays.asList(items)));
        adapter.setOnItemSelectedListener((item, selected) -> events.add(item + (selected ? "+" : "-")));
        return adapter;
    }

    /** The document list: an unselectable row (snapshot doc), selection order numbers, select all, leaving the mode. */
    @Test
    public void multiSelectCountsOrdersAndClears() {
        List<String> events = new ArrayList<>();
        RecyclerViewAdapterBase<ViewHolderBase, String> adapter = adapter(events, "a", "b", "c", "snap");
        adapter.setItemCanSelect(3, false);
        adapter.enableSelect(true);
        assertEquals(0, adapter.getSelectedDataCount());

        adapter.setSelected(2, true);
        adapter.setSelected(0, true);
        assertEquals(Arrays.asList("c+", "a+"), events);
        adapter.setSelected(3, true);
        assertFalse(adapter.isSelected(3));
        assertEquals(Arrays.asList("c", "a"), adapter.getSelectedDataList());
        assertEquals(2, adapter.getSelectedOrderNum("a"));
        assertFalse(adapter.isAllSelected());

        adapter.setSelected(2, false);
        assertFalse(adapter.isSelected(2));
        assertEquals(1, adapter.getSelectedOrderNum("a"));
        assertEquals(0, adapter.getSelectedOrderNum("c"));

        events.clear();
        adapter.selectAll();
        assertTrue(adapter.isAllSelected());
        assertEquals(3, adapter.getSelectedDataCount());
        assertEquals(Arrays.asList("b+", "c+"), events);

        events.clear();
        adapter.unSelectAll();
        assertEquals(0, adapter.getSelectedDataCount());
        assertEquals(3, events.size());
        assertTrue(events.stream().allMatch(e -> e.endsWith("-")));

        adapter.setSelected(1, true);
        adapter.enableSelect(false);
        adapter.enableSelect(true);
        assertEquals(0, adapter.getSelectedDataCount());
        assertFalse(adapter.isSelected(1));
    }

    /** Single-choice lists (colours, sheets, page sizes) and dragging over pages listed in list order. */
    @Test
    public void singleModeKeepsOneAndRangeSelectsInListOrder() {
        List<String> events = new ArrayList<>();
        RecyclerViewAdapterBase<ViewHolderBase, String> single = adapter(events, "a", "b", "c");
        single.setInitSelectedIndex(0);
        single.setSelectedMode(RecyclerViewAdapterBase.SelectMode.SM_SINGLEMODE);
        single.enableSelect(true);
        assertEquals(Arrays.asList("a"), single.getSelectedDataList());
        single.setSelected(2, true);
        assertEquals(Arrays.asList("c"), single.getSelectedDataList());
        assertFalse(single.isSelected(0));
        assertEquals("c+", events.get(events.size() - 1));

        RecyclerViewAdapterBase<ViewHolderBase, String> pages = adapter(new ArrayList<>(), "p0", "p1", "p2", "p3", "p4");
        pages.setSelectedOrderMode(RecyclerViewAdapterBase.ESelectedOrderMode.ESOM_ListOrder);
        pages.enableSelect(true);
        pages.setSelected(4, true);
        pages.setRangeSelect(3, 1, true);
        assertEquals(Arrays.asList("p1", "p2", "p3", "p4"), pages.getSelectedDataList());
        pages.setRangeSelect(2, 3, false);
        assertEquals(Arrays.asList("p1", "p4"), pages.getSelectedDataList());
        assertEquals(2, pages.getSelectSet().size());
    }

    /** Settings written through GlobalSetting are read back, have their defaults when absent, and survive a restart. */
    @Test
    public void settingsSurviveRestartInTheAppsFile() throws Exception {
        assertFalse(GlobalSetting.getHasReadUserPrivacyPolicy());
        assertTrue(GlobalSetting.getIsAutoFindDoc());
        assertEquals(1, GlobalSetting.getHdType());
        assertEquals("", GlobalSetting.getMyselfEmailAddress());

        GlobalSetting.setHasReadUserPrivacyPolicy(true);
        GlobalSetting.setAutoFindDoc(false);
        GlobalSetting.setHdType(3);
        GlobalSetting.setMySelfEmailAddress("me@example.com");
        assertTrue(GlobalSetting.getHasReadUserPrivacyPolicy());
        assertEquals(3, GlobalSetting.getHdType());

        // A new process: what apply() queued reaches the disk, the in-memory preferences are gone,
        // and the app opens its settings file again.
        QueuedWork.waitToFinish();
        Field cache = Class.forName("android.app.ContextImpl").getDeclaredField("sSharedPrefsCache");
        cache.setAccessible(true);
        cache.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app.getSharedPreferences("easyscanner_main_sp", Context.MODE_PRIVATE).getAll().containsValue("me@example.com"));
        SPHelperUtils.initSpHelper(app, "easyscanner_main_sp");

        assertTrue(GlobalSetting.getHasReadUserPrivacyPolicy());
        assertFalse(GlobalSetting.getIsAutoFindDoc());
        assertEquals(3, GlobalSetting.getHdType());
        assertEquals("me@example.com", GlobalSetting.getMyselfEmailAddress());
        assertFalse(GlobalSetting.getIsTakeMultiMode());
    }

    static final String[] CAMERA_PERMISSIONS = {AuthorityPermissionUtils.getImgReadPermission(),
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** The system's answer to the activity's last permission request, as it delivers it. */
    static void answer(Activity activity, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK,
                new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** Held permissions run the action at once; missing ones are asked for, and only a grant runs it. */
    @Test
    public void runWithPermissionRunsOnlyWhenGranted() {
        Application app = RuntimeEnvironment.getApplication();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        List<String> ran = new ArrayList<>();

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertFalse(activity.runWithPermission(CAMERA_PERMISSIONS, () -> ran.add("ok"), () -> ran.add("refused")));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(BaseActivity.REQUEST_CODE_RUNWITHPERMISSION, request.requestCode);
        // Only the missing one; write access is not grantable on this system and counts as held.
        assertEquals(Arrays.asList(AuthorityPermissionUtils.getImgReadPermission()), Arrays.asList(request.requestedPermissions));
        answer(activity, PackageManager.PERMISSION_DENIED);
        assertEquals(Arrays.asList("refused"), ran);

        activity.runWithPermission(CAMERA_PERMISSIONS, () -> ran.add("ok"), () -> ran.add("refused"));
        request = shadowOf(activity).getLastRequestedPermission();
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(Arrays.asList("refused", "ok"), ran);

        assertTrue(activity.runWithPermission(CAMERA_PERMISSIONS, () -> ran.add("ok again"), () -> ran.add("refused")));
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
        assertEquals(Arrays.asList("refused", "ok", "ok again"), ran);

        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        assertFalse(AuthorityPermissionUtils.hasPermission(app, CAMERA_PERMISSIONS));
    }

    /** After an earlier refusal the reason is shown first; cancelling it is a refusal, not a grant. */
    @Test
    public void cancelledRationaleIsARefusal() {
        Application app = RuntimeEnvironment.getApplication();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        List<String> ran = new ArrayList<>();

        activity.runWithPermission(new String[]{Manifest.permission.CAMERA}, () -> ran.add("ok"), () -> ran.add("refused"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("refused"), ran);
    }
}
