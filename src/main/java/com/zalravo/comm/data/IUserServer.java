package com.zalravo.comm.data;

import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EUser;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The logged-in user: the cached login and the user's information on the server.
 */
public interface IUserServer {

    /**
     * The cached login, null when nobody is logged in.
     */
    ELogin getLogin();

    /**
     * Replaces the login held as current.
     */
    void putCache(ELogin login);

    /**
     * True when a login is cached.
     */
    boolean isLogin();

    /**
     * Drops the cached login.
     */
    void logout();

    Observable<EUser> queryUserInfo();

    /**
     * Runs the query and hands the outcome to result; disposing the returned handle drops it.
     */
    Disposable queryUserInfo(IResult<EUser> result);
}
