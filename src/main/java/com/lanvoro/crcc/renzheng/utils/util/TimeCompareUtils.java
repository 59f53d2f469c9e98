/*
 * Renews the login once the stored login time is two hours old. It computes the whole hours
 * between two timestamps and, past the limit, runs LoginPresenter with the saved credentials.
 * LoginCall then saves the returned user, whose token NetWorkManager attaches to later requests,
 * and marks the app as logged in. A failed login changes nothing stored except "logindate1".
 */
package com.lanvoro.crcc.renzheng.utils.util;

import android.content.Context;
import android.util.Log;

import com.lanvoro.crcc.renzheng.bean.LoginBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.presenter.LoginPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeCompareUtils {
    /**
     * Both times are "yyyy-MM-dd HH:mm:ss". When two hours or more have passed since loginTime, logs
     * in again with the stored "username" and "password" and stores the new user. "logindate1" is
     * set to now before the request, because BasePresenter.request calls back here with it.
     */
    public static void TimeCompare(String loginTime, String now, Context context) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // A string that does not match this pattern throws ParseException, which is only
            // printed, so nothing is renewed.
            Date begin = format.parse(loginTime);
            Date end = format.parse(now);
            // Integer division truncates: 1 h 59 min gives 1 and no renewal, while 2 h 0 min gives
            // 2.
            long hours = (end.getTime() - begin.getTime()) / (1000 * 60 * 60);
            if (hours >= 2) {
                Log.v("hi", "大于两小时");
                MySp.putString(context, "logindate1", now);
                String username = MySp.getString(context, "username");
                String password = MySp.getString(context, "password");
                new LoginPresenter(new LoginCall(context)).request(username, password);
            } else {
                Log.v("hi", "小于两小时");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private static class LoginCall implements DataCall<Result<LoginBean>> {
        private Context context;

        LoginCall(Context context) {
            this.context = context;
        }

        @Override
        public void success(Result<LoginBean> data) {
            // Stores data.getData() as it is. A Result without data stores JSON null, which
            // getUser turns back into an empty LoginBean.
            MySp.setUser(context, data.getData());
            MySp.setLogin(context, true);
        }

        @Override
        public void fail(ApiException e) {

        }
    }
}
