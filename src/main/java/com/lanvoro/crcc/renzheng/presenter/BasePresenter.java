/*
 * Runs one network request for each call to request. It shows a loading dialog on the current
 * activity, checks network state and the stored login time, then subscribes to the Observable
 * built by the subclass's observable. That Observable first passes through
 * ResponseTransformer.handleResult, then runs on the io scheduler and reports on the Android main
 * thread. A result with code 200 goes to the DataCall, code 400 shows its message as a toast, and
 * any error is converted by CustomException.handleException and sent to DataCall.fail. Both paths
 * close the dialog first, and unBind drops the DataCall so later results are not delivered.
 */
package com.lanvoro.crcc.renzheng.presenter;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.CustomException;
import com.lanvoro.crcc.renzheng.utils.exception.ResponseTransformer;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lanvoro.crcc.renzheng.utils.util.MyLog;
import com.lanvoro.crcc.renzheng.utils.util.MySp;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;
import com.lanvoro.crcc.renzheng.utils.util.NetUtil;
import com.lanvoro.crcc.renzheng.utils.util.TimeCompareUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class BasePresenter {
    /**
     * Created lazily in request and set to null in cancleDialog, so the next request inflates a
     * new dialog for whichever activity is current then.
     */
    private Dialog dialog;
    /**
     * Set to null by unBind; both subscriber callbacks check it before use.
     */
    private DataCall dataCall;
    /**
     * Static, so every presenter shares one value; each request passes it to
     * NetUtil.getNetWorkStart.
     */
    static boolean flag = true;

    public static boolean isFlag() {
        return flag;
    }

    /**
     * Because the field is static, this changes the value used by all presenters, not just this
     * one.
     */
    public static void setFlag(boolean flag) {
        BasePresenter.flag = flag;
    }

    public BasePresenter(DataCall dataCall) {
        this.dataCall = dataCall;
    }

    public void request(Object... objects) {
        // The dialog is skipped when the current activity is finishing, but the request below
        // still goes ahead.
        if (!BaseActivity.getCurrentActivity().isFinishing()) {
            if (dialog == null) {
                View v = View.inflate(BaseActivity.getCurrentActivity(), R.layout.dialog_loading, null);
                dialog = new Dialog(BaseActivity.getCurrentActivity());
                dialog.setContentView(v);
            }
            if (!dialog.isShowing())  //避免重复添加dialog
            {
                dialog.show();
            }
        }

        MyLog.i("act", BaseActivity.getCurrentActivity().getLocalClassName());


        NetUtil.getNetWorkStart(BaseActivity.getCurrentActivity(), flag);
        //当前时间与登录时间比较
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        String logindate = MySp.getString(BaseActivity.getCurrentActivity(), "logindate1");
        // The time comparison runs only when a login date is stored under "logindate1" and the
        // current activity's class name does not contain "LoginActivity".
        if (!logindate.equals("") && !TextUtils.isEmpty(logindate) && !BaseActivity.getCurrentActivity().getLocalClassName().contains("LoginActivity")) {
            TimeCompareUtils.TimeCompare(logindate, date, BaseActivity.getCurrentActivity());
        }
        // handleResult is applied before the scheduler change, so its work also moves to the io
        // thread. observeOn puts both callbacks on the main thread, which the dialog and toast
        // calls need.
        observable(objects)
                .compose(ResponseTransformer.handleResult())
                .compose(new ObservableTransformer() {
                    @Override
                    public ObservableSource apply(Observable upstream) {
                        return upstream.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                })

                .subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(Result result) throws Exception {
                        // cancleDialog sleeps 500 ms on this thread before closing, so the dialog
                        // stays up at least that long after the response.
                        if (!BaseActivity.getCurrentActivity().isFinishing()) {
                            cancleDialog();
                        }
                        // Codes other than 200 and 400 produce no callback and no toast. A 200
                        // arriving after unBind is dropped.
                        if (result.getCode() == 200 && dataCall != null) {
                            dataCall.success(result);
                        } else if (result.getCode() == 400) {
                            MyToast.showMessage(BaseActivity.getCurrentActivity(), result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!BaseActivity.getCurrentActivity().isFinishing()) {
                            cancleDialog();

                        }
                        if (dataCall != null) {
                            dataCall.fail(CustomException.handleException(throwable));
                        }
                    }
                });
    }

    /**
     * Each subclass casts the varargs from request by position, so the count and types of
     * arguments must match what that subclass reads.
     */
    protected abstract Observable<Result> observable(Object... objects);

    /**
     * After this call both callbacks skip the DataCall, though they still try to close the dialog.
     */
    public void unBind() {
        cancleDialog();
        dataCall = null;
    }

    /**
     * If the sleep is interrupted, the stack trace is printed and closing continues. The dialog is
     * cancelled and nulled only when it is showing.
     */
    private void cancleDialog() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (dialog != null && dialog.isShowing()) {
            MyLog.i(BaseActivity.getCurrentActivity().getLocalClassName(), "loading...cancel");
            dialog.cancel();
            dialog = null;
        }
    }
}
