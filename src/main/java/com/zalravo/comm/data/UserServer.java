package com.zalravo.comm.data;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.data.request.ReqUserBriefInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the login in memory and in the app cache, so it outlives a restart.
 */
public class UserServer implements IUserServer {

    private static final String KEY_LOGIN = "comm_login_info";
    /**
     * The one instance; build() hands it out.
     */
    private static final UserServer INSTANCE = new UserServer();

    private ELogin login;
    /**
     * Kept apart from login so that a null login is not read from the cache again on every call.
     */
    private boolean loaded;

    public static UserServer build() {
        return INSTANCE;
    }

    @Override
    public synchronized ELogin getLogin() {
        // Reads the cache only on the first call; after that the field answers, even when it is
        // null.
        if (!loaded) {
            loaded = true;
            login = AppCacheManager.getCache(KEY_LOGIN, ELogin.class);
        }
        return login;
    }

    @Override
    public synchronized void putCache(ELogin login) {
        this.login = login;
        // Set so that a later getLogin does not replace this login with the cached one.
        loaded = true;
        AppCacheManager.putCache(KEY_LOGIN, login);
    }

    @Override
    public boolean isLogin() {
        return getLogin() != null;
    }

    @Override
    public void logout() {
        // Puts null in memory and hands null to the cache, so isLogin turns false.
        putCache(null);
    }

    /**
     * The user's information; a failed reply comes as a user carrying the failure's code and
     * message.
     */
    @Override
    public Observable<EUser> queryUserInfo() {
        return new ReqUserBriefInfo().getTask().map(rsp -> {
            EUser user = rsp.getData();
            // A reply without data still yields a user, never null, because an RxJava map that
            // returns null fails the stream.
            if (user == null) {
                user = new EUser();
                user.setResultCode(rsp.getCode());
                user.setResultMsg(rsp.getMsg());
            }
            return user;
        });
    }

    @Override
    public Disposable queryUserInfo(IResult<EUser> result) {
        return RetrofitManager.executeSigin(queryUserInfo(), result);
    }
}
