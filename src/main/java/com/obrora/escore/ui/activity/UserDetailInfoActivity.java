/*
 * Shows the signed-in user's id and name, and lets the user copy the id or delete the account.
 * onSetContentView creates the binding and sends clicks to onViewClick. onCreate reads that
 * binding after super.onCreate, so the binding must exist by then. If nobody is logged in, the
 * screen closes before any user info is read. Account deletion asks for confirmation first. It
 * then calls LoginMgr.deleteUser inside an AsynWrapViewHelper, closes the screen on success and
 * shows the error text as a toast on failure.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.CommonHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityUserDetailInfoBinding;
import com.obrora.escore.login.LoginMgr;
import com.obrora.modbase.ComExeResult;

@Route(path = "/app/UserDetailInfoActivity")
public class UserDetailInfoActivity extends ESBaseActivity {
    /**
     * Assigned in onSetContentView; onCreate and onViewClick both read it.
     */
    ActivityUserDetailInfoBinding userDetailInfoBinding;

    @Override
    public void onSetContentView() {
        userDetailInfoBinding = DataBindingUtil.setContentView(this, getLayoutID());
        userDetailInfoBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no login there is no user info to read. The screen finishes, and return skips the
        // getUserInfo calls below.
        if(!LoginMgr.getInstance().isLoggedin()){
            finish();
            return;
        }

        userDetailInfoBinding.tvUserid.setText(LoginMgr.getInstance().getUserInfo().userId);
        userDetailInfoBinding.tvUsername.setText(LoginMgr.getInstance().getUserInfo().userName);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_detail_info;
    }

    void onViewClick(View view) {
        int id = view.getId();
        if (R.id.ll_deleteuser == id) {
            CommonDialogHelper.showTipDialog(this, "确定真的要注销账号吗，注销账号相关的用户数据会被清空, 相关后果由您自己负责？", new CommonDialogHelper.IDialogListener() {
                @Override
                public void onComfirm() {
                    new AsynWrapViewHelper(UserDetailInfoActivity.this , "注销中"){
                        // Written by run() and read in onUiThreadCallback; if deleteUser returns
                        // null it stays null.
                        ComExeResult<String> result;
                        @Override
                        public void run() {
                            result = LoginMgr.getInstance().deleteUser();
                        }

                        @Override
                        public void onUiThreadCallback() {
                            // A null result shows nothing and leaves the screen open.
                            if(result != null){
                                if(result.isSuccess){
                                    UserDetailInfoActivity.this.finish();
                                }
                                else{
                                    UserDetailInfoActivity.this.showToast(result.commonError.errorTips);
                                }
                            }
                        }
                    };
                }
            });
        } else if (R.id.tv_userid == id) {
            // Copies whatever the id view shows, which is the userId set in onCreate.
            CommonHelper.copyToClipBoard(this, userDetailInfoBinding.tvUserid.getText().toString(), true);
        }
    }
}
