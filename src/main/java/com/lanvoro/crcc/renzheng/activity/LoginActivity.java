/*
 * Signs a user in with a name and password, then routes them by user type. initView refills the
 * boxes from MySp and creates a LoginPresenter that reports to LoginCall. loginAction checks the
 * trimmed input and sends it, and LoginCall stores the session details and opens the home screen
 * that matches the type. destoryData unbinds the presenter when the screen goes.
 */
package com.lanvoro.crcc.renzheng.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.bean.LoginBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.presenter.LoginPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lanvoro.crcc.renzheng.utils.util.MySp;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LoginActivity extends BaseActivity {

    EditText edUsername;
    EditText edPassword;

    private LoginPresenter loginPresenter;
    /**
     * Kept from the last loginAction so that LoginCall saves exactly the values that were sent,
     * not whatever is in the boxes when the reply arrives.
     */
    private String username;
    private String password;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The swipe-back gesture is turned off, so this screen can't be dismissed by swiping.
        getSwipeBackLayout().setEnableGesture(false);
        edUsername = findViewById(R.id.ed_username);
        edPassword = findViewById(R.id.ed_password);
        edUsername.setText(MySp.getString(this, "username"));
        // 只有用户在 lay_share 提示里选择了记住密码才填入密码
        if (MySp.getBoolean(this, "isCheck")) {
            edPassword.setText(MySp.getString(this, "password"));
        }
        loginPresenter = new LoginPresenter(new LoginCall());
    }

    public void loginAction(View view) {
        // Trimming means input made only of spaces counts as empty, and "  bob " is sent as "bob".
        username = edUsername.getText().toString().trim();
        password = edPassword.getText().toString().trim();
        if (username.isEmpty()) {
            MyToast.showMessage(this, "用户名不能为空");
        } else if (password.isEmpty()) {
            MyToast.showMessage(this, "密码不能为空");
        } else {
            loginPresenter.request(username, password);
        }
    }

    @Override
    protected void destoryData() {
        loginPresenter.unBind();
    }

    private class LoginCall implements DataCall<Result<LoginBean>> {
        @Override
        public void success(Result<LoginBean> data) {
            // Everything below is saved before the type check, so a user type other than "1" or
            // "6" leaves the user on this screen with the session data already stored.
            LoginBean bean = data.getData();
            MySp.setUser(LoginActivity.this, bean);
            MySp.setLogin(LoginActivity.this, true);
            MySp.putString(LoginActivity.this, "username", username);
            MySp.putString(LoginActivity.this, "password", password);
            // Stored as text in the same yyyy-MM-dd HH:mm:ss pattern that MessageActivity.onResume
            // uses to format the current time before it compares the two.
            MySp.putString(LoginActivity.this, "logindate1", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
            MySp.putString(LoginActivity.this, "userType", bean.getUserType());
            MySp.putInt(LoginActivity.this, "isOpenConsult", bean.getIsOpenConsult());
            MySp.putInt(LoginActivity.this, "isOpenRememb", bean.getIsOpenRememb());
            // 与 AndroidJs.homePage 相同："1" 中心人员，"6" 企业用户
            if ("1".equals(bean.getUserType())) {
                intent(HomeCenterActivity.class);
                finish();
            } else if ("6".equals(bean.getUserType())) {
                intent(HomeActivity.class);
                finish();
            }
        }

        @Override
        public void fail(ApiException e) {

        }
    }
}
