/*
 * Lets the user change their password. The update button first compares the typed old password
 * with the one saved in preferences under "password", then checks the new password's strength and
 * its confirmation, and only then hands new password, old password and the saved user's id to
 * UpdatePwdPresenter. The presenter answers through UpdatePwdCall, which on success saves the new
 * password locally and closes the screen, or otherwise shows the error's display message. The
 * presenter is created in initView and unbound in destoryData.
 */
package com.lanvoro.crcc.renzheng.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.presenter.UpdatePwdPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lanvoro.crcc.renzheng.utils.util.MySp;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;

public class UpdatePwdActivity extends BaseActivity {
    @BindView(R.id.old_pwd)
    EditText oldPwd;
    @BindView(R.id.new_pwd)
    EditText newPwd;
    @BindView(R.id.sure_pwd)
    EditText surePwd;
    @BindView(R.id.btn_update)
    TextView btnUpdate;

    private UpdatePwdPresenter updatePwdPresenter;
    /**
     * Kept as a field because UpdatePwdCall.success saves it. It holds the value read on the last
     * button press that passed the old-password check.
     */
    private String newpwd;
    private String surepwd;
    private String oldpwd;

    @Override
    protected void initView(Bundle savedInstanceState) {
        updatePwdPresenter = new UpdatePwdPresenter(new UpdatePwdCall());
        newPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

        // With the old password still empty, a tap on the new-password box blocks focus on both
        // new boxes. They only become focusable again when a button press passes the old-password
        // check.
        if (oldPwd.getText().toString().trim().isEmpty()){
            newPwd.setFocusable(false);
            surePwd.setFocusable(false);
            MyToast.showMessage(UpdatePwdActivity.this,"原始密码不能为空");
        }

            }
        });

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old password is checked against the locally saved copy, so a mismatch never
                // reaches the presenter.
                if (oldPwd.getText().toString().trim().equals(MySp.getString(UpdatePwdActivity.this,"password"))){
                newPwd.setFocusable(true);
                surePwd.setFocusable(true);
                newpwd = newPwd.getText().toString().trim();
                surepwd = surePwd.getText().toString().trim();
         if (rexCheckPassword(newpwd)){
             if (newpwd.equals(surepwd)) {
                 oldpwd = oldPwd.getText().toString().trim();

                 // surepwd is sent as the new password, and it equals newpwd by the check just
                 // above.
                 updatePwdPresenter.request(surepwd, oldPwd.getText().toString().trim(), MySp.getUser(UpdatePwdActivity.this).getId());
             } else {
                 MyToast.showMessage(UpdatePwdActivity.this, "密码不匹配，再试一次");
             }
         }else
             MyToast.showMessage(UpdatePwdActivity.this,"密码格式不正确，同时包含数字，字母，特殊符号，且不能少于8位");
                }else {
                    MyToast.showMessage(UpdatePwdActivity.this,"原始密码不正确");
                }
            }
        });
    }

    /**
     * Each lookahead rejects a string built from only one or two of the classes upper case, lower
     * case, digits and other characters, so three classes are needed in 8 to 20 characters. For
     * example "abcd1234" fails (lower case and digits only), while "Abcd1234" and "abcd123!" pass.
     */
    public static boolean rexCheckPassword(final String password) {
        String REX_PASSWORD = "^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![0-9\\W_]+$)[a-zA-Z0-9\\W_]{8,20}$";
        return password.matches(REX_PASSWORD);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pwd;
    }


    @Override
    protected void destoryData() {
        updatePwdPresenter.unBind();
    }

    /**
     * Receives the presenter's result for the request sent from the button.
     */
    private class UpdatePwdCall implements DataCall<Result> {

        @Override
        public void success(Result data) {
            MySp.putString(UpdatePwdActivity.this, "password", newpwd);
            MyToast.showMessage(UpdatePwdActivity.this, "修改成功");
            UpdatePwdActivity.this.finish();
        }

        @Override
        public void fail(ApiException e) {
            MyToast.showMessage(UpdatePwdActivity.this, e.getDisplayMessage());
        }
    }
}
