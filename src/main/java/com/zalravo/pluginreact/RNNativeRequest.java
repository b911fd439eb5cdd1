/*
 * Carries an HTTP request that comes from React Native through the app's BaseNewRequest pipeline.
 * The URL is fixed in the constructor, the headers from the JS side are added on top of the base
 * headers, and the body is the params string sent as it stands. The response is read as one string
 * with tabs removed and is decoded only after setDecheckcode(true). Callers set headers and params
 * before the request is executed, since buildHeader and toJson read those fields.
 */
package com.zalravo.pluginreact;

import com.alibaba.fastjson.util.IOUtils;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.reflect.TypeToken;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.http.annotation.LoseParameter;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

import java.io.BufferedReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;

public class RNNativeRequest extends BaseNewRequest<String> {

    @LoseParameter
    private transient ReadableMap headerRN;
    @LoseParameter
    private transient String params;
    @LoseParameter
    private transient boolean mDecheckcode2 = false;
    @LoseParameter
    private transient String url;

    /**
     * indeitfy goes to the base request only; getUrl returns this url whatever identifier it is
     * given.
     */
    public RNNativeRequest(String url, String indeitfy) {
        super(indeitfy);
        this.url = url;
    }

    public void setHeaderRN(ReadableMap headerRN) {
        this.headerRN = headerRN;
    }

    public void setParams(String params) {
        this.params = params;
    }

    @Override
    public String getUrl(String indeitfy) {
        return url;
    }

    @Override
    public void buildHeader(Map<String, String> headers) {
        // Base headers are filled in first, so a JS header with the same key replaces them. Values
        // are turned into strings with toString, so a JS number 5, which arrives as a Double, is
        // sent as "5.0".
        super.buildHeader(headers);
        if (headerRN == null) {
            return;
        }

        Iterator<Map.Entry<String, Object>> entrys = headerRN.getEntryIterator();
        while (entrys.hasNext()) {
            Map.Entry<String, Object> entry = entrys.next();
            headers.put(entry.getKey(), entry.getValue().toString());
        }
    }

    @Override
    public String parseResult(Reader reader, Type type) {
        String resultText = "";
        BufferedReader bufferedReader = new BufferedReader(reader);
        try {
            StringBuilder sb = new StringBuilder();
            String line;
            // readLine drops the line breaks, so a body of "a\nb" becomes "ab"; tab characters are
            // removed after that.
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            resultText = sb.toString().replaceAll("\t", "");
            // Decoding acts on the text after the tabs have been removed.
            if (mDecheckcode2) {
                resultText = getIDecheck().decheckcode(this, resultText);
            }
        } catch (Exception e) {
            throw new HandleException(e);
        } finally {
            IOUtils.close(bufferedReader);
        }

        try {
            // Trial parse into BaseRsp followed by success(); whatever these do, the string
            // returned below is the same, and any exception from this block is dropped.
            Type resultType = new TypeToken<BaseRsp<ResultData>>() {
            }.getRawType();
            BaseRsp<ResultData> baseRsp = getGson().fromJson(resultText, resultType);
            baseRsp.success();
        } catch (Exception e) {

        }
        return resultText.toString();
    }

    @Override
    public BaseNewRequest setDecheckcode(boolean decheckcode) {
        // Kept in this class because parseResult reads the flag here; the base request still gets
        // the value as well.
        this.mDecheckcode2 = decheckcode;
        return super.setDecheckcode(decheckcode);
    }

    @Override
    public String toJson(Object object) {
        // The request body is the params string exactly as it was set and the object argument is
        // not used, so params must already be serialized.
        return params;
    }
}
