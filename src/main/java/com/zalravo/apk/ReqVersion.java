/*
 * Requests the latest version record and turns it into an update decision. parseResult compares
 * the server's numeric versionNum with the installed version code and sets loanUpdate. It sets the
 * local file name only for a newer version, and it attaches the FileProvider authority.
 * buildHeader adds optional extra headers to each request.
 */
package com.zalravo.apk;

import android.text.TextUtils;

import com.calvidor.lib.http.IRxHttpClient;
import com.calvidor.lib.http.transaction.OutreachRequest;
import com.zalravo.comm.http.NewHttpClientService;
import com.zalravo.comm.http.entity.BaseRsp;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Request;

/**
 * 类描述：版本更新
 */
public class ReqVersion extends OutreachRequest<BaseRsp<EVersion>> {
    private String client = "APP";
    private int clientTypeTag = 0;

    /**
     * transient keeps these three fields out of Java and Gson serialization, while client and
     * clientTypeTag are not marked.
     */
    private transient String fileName;  // 本地文件名称

    private transient String auth;
    private transient Map<String, String> header;

    public ReqVersion(String appName, int type, String file, String authority) {
        super(appName);
        clientTypeTag = type;
        fileName = file;
        auth = authority;
    }

    public ReqVersion(String appName, int type, String file, String authority, Map<String, String> headers) {
        this(appName, type, file, authority);
        header = headers;
    }

    @Override
    public void buildHeader(IRxHttpClient paHttpService, Request.Builder mOkBuild) {
        super.buildHeader(paHttpService, mOkBuild);
        // Extra headers are appended after the base ones, and OkHttp's addHeader does not replace
        // existing values of the same name.
        if (header != null && header.size() > 0) {
            Iterator iterator = header.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = (Map.Entry) iterator.next();
                mOkBuild.addHeader(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public BaseRsp<EVersion> parseResult(Reader mResponse, Type mRuturnClass) {
        BaseRsp<EVersion> rsp = super.parseResult(mResponse, mRuturnClass);
        if (rsp.success()) {
            EVersion version = rsp.getData();
            if (version != null) {
                version.setAuth(auth);
            }
            // A successful response without data becomes an empty EVersion with loanUpdate false,
            // so callers always get non-null data on success.
            if (version == null) {
                version = new EVersion();
                version.setLoanUpdate(false);
                rsp.setData(version);
            } else if (!TextUtils.isEmpty(version.getVersionNum()) && TextUtils.isDigitsOnly(version.getVersionNum())) {
                int versionNum = Integer.valueOf(version.getVersionNum());
                int localVersion = ApkCheckUtils.getLocationVersionCode();
                // For example, server "25" against installed 24 gives an update with the file name
                // set; an equal or lower number does not.
                if (versionNum > localVersion) {
                    version.setFileName(fileName);
                    version.setLoanUpdate(true);
                } else {
                    version.setLoanUpdate(false);
                }
            } else {
                version.setLoanUpdate(false);
            }
        }
        // An unsuccessful response is returned unchanged, without auth or loanUpdate set.
        return rsp;
    }

    @Override
    public IRxHttpClient getHttpService() {
        return NewHttpClientService.newInstance();
    }

    @Override
    public String getUrl(String paUrl) {
        return "";
    }
}
