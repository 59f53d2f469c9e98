/*
 * Fetches the task list for one user by passing the user id String to tasklist on an Interfacea
 * from NetWorkManager.
 */
package com.lanvoro.crcc.renzheng.presenter;

import com.lanvoro.crcc.renzheng.core.Interfacea;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;

import io.reactivex.Observable;

public class TaskListPresenter extends BasePresenter {
    public TaskListPresenter(DataCall dataCall) {
        super(dataCall);
    }

    /**
     * Expects the user id String at position 0.
     */
    @Override
    protected Observable observable(Object... objects) {
        Interfacea interfacea=NetWorkManager.getInstance().create(Interfacea.class);
        // Only position 0 is read; any extra arguments are ignored, and a non-String throws
        // ClassCastException.
        return interfacea.tasklist((String)objects[0]);
    }
}
