package com.obrora.modbase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.obrora.modbase.utils.ToastUtil;

/**
 * Base of the app's fragments. The root view is made once by newRootView (by default inflated
 * from getLayoutId(); data-binding subclasses override it and assign rootView), the ButterKnife
 * fields are bound and initView(rootView) runs. When the fragment's view is created again later
 * (for example by a pager), the same root view is handed out again and onReuseView() is called
 * instead of initView.
 */
public class BaseFragment extends Fragment {
    protected String TAG = getClass().getSimpleName();
    protected View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            newRootView(inflater, container);
            if (rootView != null) {
                ButterKnife.bind(this, rootView);
                initView(rootView);
            }
        } else {
            // A view can have one parent only: detach it from the container of its last use.
            ViewParent parent = rootView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(rootView);
            }
            onReuseView();
        }
        return rootView;
    }

    /**
     * Creates rootView; the default inflates getLayoutId() (nothing when it is 0).
     */
    protected void newRootView(LayoutInflater inflater, ViewGroup container) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            rootView = inflater.inflate(layoutId, container, false);
        }
    }

    /**
     * The layout for the default newRootView; 0 means none.
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Called once, after the root view has been created and bound.
     */
    protected void initView(View rootView) {
    }

    /**
     * Called when the root view made earlier is handed out again.
     */
    protected void onReuseView() {
    }

    /**
     * The hosting activity when it is a BaseActivity, otherwise null.
     */
    public BaseActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            return (BaseActivity) activity;
        }
        return null;
    }

    /**
     * Back key hook used by BackHandlerHelper: return true when the fragment has handled the key.
     */
    public boolean interceptBackPressed() {
        return false;
    }

    public void showToast(String msg) {
        if (getContext() != null) {
            ToastUtil.showToast(getContext(), msg, Toast.LENGTH_SHORT);
        }
    }
}
