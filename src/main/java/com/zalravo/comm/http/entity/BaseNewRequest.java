package com.zalravo.comm.http.entity;

import android.app.Application;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.http.transaction.OutreachRequest;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.ZczyApplication;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.HttpBaseConfig;
import com.zalravo.comm.http.IDecheck;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.Map;

/**
 * Request to the platform's API host: path after HttpBaseConfig's url, the common headers of the
 * device and the login, a JSON body (coded unless setEncryption(false)), and a coded reply where
 * setDecheckcode(true) says so.
 */
public class BaseNewRequest<T> extends OutreachRequest<T> {

    private static final SecureRandom NONCE = new SecureRandom();

    /**
     * transient keeps these flags out of the serialised request fields; coding the body is on and
     * decoding the reply is off by default.
     */
    private transient boolean encryption = true;
    private transient boolean decheckcode = false;

    public BaseNewRequest(String path) {
        super(path);
    }

    @Override
    public String getUrl(String url) {
        // The client's base URL is ignored, so every subclass goes to HttpBaseConfig's host,
        // whichever client sends it.
        return HttpBaseConfig.getUrl();
    }

    /**
     * The headers every platform call carries: the device, the app and, when logged in, the user.
     */
    @Override
    public void buildHeader(Map<String, String> headers) {
        // Base headers go first, so the puts below win on any shared name.
        super.buildHeader(headers);
        Application application = AppCacheManager.getApplication();
        String deviceId = UtilTool.getMacDeviceId(application);
        headers.put("deviceId", deviceId);
        headers.put("mac", deviceId);
        headers.put("channelFlag", "4");
        headers.put("appTypeName", "2");
        headers.put("currentVersion", UtilTool.getVersion(application));
        headers.put("loginChannel", "3");
        // Always six digits: 100000 + [0, 899999] gives 100000 to 999999.
        headers.put("nonceStr", String.valueOf(100000 + NONCE.nextInt(900000)));
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            // A missing token or id is sent as an empty header; when logged out, both headers are
            // left off.
            headers.put("ssoTokenId", login.getSsoTokenId() == null ? "" : login.getSsoTokenId());
            headers.put("userId", login.getUserId() == null ? "" : login.getUserId());
        }
    }

    /**
     * Codes the body with the app key. A body the request built as text itself goes as it is.
     */
    @Override
    public Object encryption(Object param) {
        // A String body, or coding turned off, goes unchanged; with no IDecheck or a failed
        // coding, the plain JSON is sent.
        if (!encryption || param instanceof String) {
            return param;
        }
        String json = toJson(param);
        IDecheck decheck = getIDecheck();
        String coded = decheck == null ? null : decheck.checkcode(this, json);
        return coded == null ? json : coded;
    }

    @Override
    public <R> R parseResult(Reader reader, Type type) {
        if (!decheckcode) {
            return super.parseResult(reader, type);
        }
        // The whole reply is read into memory; if it cannot be decoded, the text is parsed as it
        // arrived.
        String text = readText(reader);
        IDecheck decheck = getIDecheck();
        String plain = decheck == null ? null : decheck.decheckcode(this, text);
        return super.parseResult(new StringReader(plain == null ? text : plain), type);
    }

    private static String readText(Reader reader) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader in = new BufferedReader(reader)) {
            char[] buf = new char[2048];
            int n;
            while ((n = in.read(buf)) != -1) {
                sb.append(buf, 0, n);
            }
        } catch (IOException e) {
            // Rethrown unchecked, since parseResult declares no IOException.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    public IDecheck getIDecheck() {
        Application application = AppCacheManager.getApplication();
        return application instanceof ZczyApplication ? ((ZczyApplication) application).getDecheck() : null;
    }

    public void setEncryption(boolean encryption) {
        this.encryption = encryption;
    }

    public BaseNewRequest setDecheckcode(boolean decheckcode) {
        this.decheckcode = decheckcode;
        return this;
    }

    public boolean getDecheckcode() {
        return decheckcode;
    }
}
