/*
 * Shows the stored user's name and handles password change, help, the update check and feedback.
 * initView creates one presenter per request, each reporting to its own DataCall; the click
 * handlers only check input and call request. UpdateVersionCall is package-visible and takes any
 * BaseActivity, so MyCenterActivity can run the same update check. destoryData unbinds both
 * presenters and cancels any pending version-checker missions.
 */
package com.lanvoro.crcc.renzheng.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.activity.company.HelpActivity;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.bean.UpdateVerBean;
import com.lanvoro.crcc.renzheng.presenter.FeedBackPresenter;
import com.lanvoro.crcc.renzheng.presenter.UpdateVersionPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lanvoro.crcc.renzheng.utils.util.MySp;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;

/**
 * 企业用户的个人中心
 */
public class MyActivity extends BaseActivity {

    TextView txName;
    EditText edFeedback;

    private UpdateVersionPresenter updateVersionPresenter;
    private FeedBackPresenter feedBackPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        txName = findViewById(R.id.tx_name);
        edFeedback = findViewById(R.id.ed_feedback);
        // MySp.getUser must already hold a user, which LoginActivity saves when login succeeds.
        txName.setText(MySp.getUser(this).getName());
        updateVersionPresenter = new UpdateVersionPresenter(new UpdateVersionCall(this));
        feedBackPresenter = new FeedBackPresenter(new FeedBackCall());
    }

    public void updatePwdAction(View view) {
        intent(UpdatePwdActivity.class);
    }

    public void updateAction(View view) {
        updateVersionPresenter.request("android");
    }

    public void feedbackAction(View view) {
        String content = edFeedback.getText().toString().trim();
        // The text is trimmed first, so feedback made only of spaces is refused.
        if (content.isEmpty()) {
            MyToast.showMessage(this, "反馈内容不能为空");
        } else {
            feedBackPresenter.request(content);
        }
    }

    public void helpAction(View view) {
        intent(HelpActivity.class);
    }

    @Override
    protected void destoryData() {
        updateVersionPresenter.unBind();
        feedBackPresenter.unBind();
        // Cancels any download that the update check started, so it doesn't outlive this screen.
        AllenVersionChecker.getInstance().cancelAllMission();
    }

    /**
     * Check for updates, shared with MyCenterActivity: a server version other than this app's
     * offers the download, otherwise the user is told this is the newest version.
     */
    static class UpdateVersionCall implements DataCall<Result<UpdateVerBean>> {
        /**
         * Used for the resource strings and as the context that the download dialog runs in.
         */
        private final BaseActivity activity;

        UpdateVersionCall(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void success(Result<UpdateVerBean> data) {
            UpdateVerBean updateVerBean = data.getData();
            // This is plain string equality, so any difference offers the download. Server "1.0.3"
            // against app "1.0.2" offers it, and so would "1.0" against "1.0.0"; only an exact
            // match shows the toast.
            if (!updateVerBean.getVersionCode().equals(activity.getAppVersionName())) {
                AllenVersionChecker.getInstance().downloadOnly(UIData.create()
                        .setTitle(activity.getString(R.string.update_title))
                        .setContent(activity.getString(R.string.updatecontent))
                        .setDownloadUrl(updateVerBean.getDownloadUrl()))
                        .executeMission(activity);
            } else {
                MyToast.showMessage(activity, "当前已是最新版本");
            }
        }

        @Override
        public void fail(ApiException e) {

        }
    }

    private class FeedBackCall implements DataCall<Result> {
        @Override
        public void success(Result data) {
            MyToast.showMessage(MyActivity.this, "反馈成功");
            // Cleared only on success, so a failed send leaves the text in place for another try.
            edFeedback.setText("");
        }

        @Override
        public void fail(ApiException e) {

        }
    }
}
