package com.calvidor.lib.http.transaction;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.http.IRxHttpClient;
import com.calvidor.lib.http.annotation.LoseParameter;
import com.calvidor.lib.http.service.CommHttpClientService;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.calvidor.lib.utils.UtilTool;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.ConnectException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An HTTP request to a server path. The request object itself is the parameter set: its fields,
 * less transient and LoseParameter ones, go out as JSON (POST) or as the query (GET), and the reply
 * is read with Gson into T, the type argument the subclass gives.
 */
public class OutreachRequest<T> implements Cloneable {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Gson already skips transient and static fields; this also skips fields marked LoseParameter.
     */
    private static final Gson GSON = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getAnnotation(LoseParameter.class) != null;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .create();

    private transient String path;
    private transient String method = "POST";
    private transient String mediaType;

    public OutreachRequest(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMethod() {
        return method;
    }

    /** "GET" or "POST" (the default). */
    public void setMethod(String method) {
        this.method = method;
    }

    /** Content type of a POST body; JSON (UTF-8) unless set. */
    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public IRxHttpClient getHttpService() {
        return CommHttpClientService.newInstance();
    }

    /**
     * Base address of this request, given the address of its service; the path is appended to
     * it.
     */
    public String getUrl(String url) {
        return url;
    }

    /** The parameters: an object sent as JSON, or a ready String. */
    public Object buildParam() {
        return this;
    }

    /** Hook to transform the parameters before they are sent; they go unchanged here. */
    public Object encryption(Object param) {
        return param;
    }

    public void buildHeader(IRxHttpClient client, Request.Builder builder) {
        // Insertion order is kept. Entries with a null key or value are dropped, since OkHttp
        // rejects nulls.
        Map<String, String> headers = new LinkedHashMap<>();
        buildHeader(headers);
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
    }

    public void buildHeader(Map<String, String> headers) {
    }

    public Gson getGson() {
        return GSON;
    }

    public String toJson(Object object) {
        return getGson().toJson(object);
    }

    public <R> R parseResult(Reader reader, Type type) {
        return getGson().fromJson(reader, type);
    }

    /** Called with every parsed reply before it is handed on. */
    public void cacheResponse(T data) {
    }

    /** How often getTask() tries again when the server could not be reached. */
    public int retryCount() {
        // 1 means one retry, so at most two attempts.
        return 1;
    }

    /** The reply type: T as the subclass fixes it. */
    public Type getResultType() {
        // Walks from the concrete class up, mapping each superclass's type variables to the
        // arguments given. With A<X> extends OutreachRequest<X> and B extends A<User>, X maps to
        // User, so T resolves to User. A variable nested in another type, as in List<X>, stays
        // unresolved.
        Map<TypeVariable<?>, Type> resolved = new HashMap<>();
        Class<?> clazz = getClass();
        while (clazz != null && clazz != OutreachRequest.class) {
            Type superType = clazz.getGenericSuperclass();
            Class<?> superClass = clazz.getSuperclass();
            if (superType instanceof ParameterizedType && superClass != null) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] params = superClass.getTypeParameters();
                for (int i = 0; i < args.length && i < params.length; i++) {
                    Type arg = args[i];
                    if (arg instanceof TypeVariable && resolved.containsKey(arg)) {
                        arg = resolved.get(arg);
                    }
                    resolved.put(params[i], arg);
                }
            }
            clazz = superClass;
        }
        Type type = resolved.get(OutreachRequest.class.getTypeParameters()[0]);
        // A raw or still-generic subclass parses into Object, which Gson fills with maps and
        // lists.
        return type == null || type instanceof TypeVariable ? Object.class : type;
    }

    /** Sends the request now, on the calling thread, and returns the parsed reply. */
    public T sendRequest() throws Exception {
        // The check is skipped when no application is found, and the request is then sent without
        // it.
        if (AppCacheManager.getApplication() != null && !UtilTool.isConnect(AppCacheManager.getApplication())) {
            throw new HandleException(HandleException.NETWORK_UNAVAILABLE, "网络不可用，请检查网络设置");
        }
        IRxHttpClient client = getHttpService();
        OkHttpClient okHttpClient = client.getHttpClientService();
        String base = getUrl(client.getUrl());
        String url = (base == null ? "" : base) + (path == null ? "" : path);
        if (base != null && path != null && base.endsWith("/") && path.startsWith("/")) {
            url = base + path.substring(1); // a path from the root joins the address as one, not with a doubled slash
        }

        Object param = buildParam();
        Request.Builder builder = new Request.Builder();
        // Any method other than GET, in any case, is sent as POST.
        if ("GET".equalsIgnoreCase(method)) {
            String query = toQuery(encryption(param));
            if (!TextUtils.isEmpty(query)) {
                url = url + (url.contains("?") ? "&" : "?") + query;
            }
            builder.url(url).get();
        } else {
            Object body = encryption(param);
            // A String body goes out as is; anything else is sent as JSON.
            String content = body instanceof String ? (String) body : toJson(body);
            // MediaType.parse gives null for text it cannot parse.
            MediaType type = TextUtils.isEmpty(mediaType) ? JSON : MediaType.parse(mediaType);
            builder.url(url).post(RequestBody.create(content == null ? "" : content, type));
        }
        buildHeader(client, builder);

        Response response = okHttpClient.newCall(builder.build()).execute();
        try {
            ResponseBody responseBody = response.body();
            if (!response.isSuccessful() || responseBody == null) {
                throw new HandleException(response.code(), "网络请求失败(" + response.code() + ")");
            }
            // An empty body parses to null and fails below as JSON_PARSE.
            T result = parseResult(responseBody.charStream(), getResultType());
            if (result == null) {
                throw new HandleException(HandleException.JSON_PARSE, "数据解析失败");
            }
            cacheResponse(result);
            return result;
        } finally {
            response.close();
        }
    }

    /**
     * Sends the request off the main thread and hands the reply to result on the main thread;
     * result states the reply type (see BaseViewModel.execute).
     */
    @SuppressWarnings("unchecked")
    public <R> Disposable sendRequest(IResult<R> result) {
        // R is not checked against T; a mismatch only shows as a ClassCastException where the
        // reply is used.
        return RetrofitManager.executeSigin((Observable<R>) getTask(), result);
    }

    /** The request as a task, sent when subscribed. */
    public Observable<T> getTask() {
        // fromCallable sends the request afresh on each subscription. Only ConnectException and
        // UnknownHostException are retried; timeouts, HTTP errors and the no-network check fail at
        // once. A negative count becomes 0.
        return Observable.fromCallable(this::sendRequest)
                .retry(Math.max(retryCount(), 0), e -> e instanceof ConnectException || e instanceof UnknownHostException);
    }

    private String toQuery(Object param) throws UnsupportedEncodingException {
        if (param == null) {
            return "";
        }
        if (param instanceof String) {
            // A ready String is used as the query without encoding.
            return (String) param;
        }
        String json = toJson(param);
        JsonElement element;
        try {
            element = JsonParser.parseString(json);
        } catch (JsonParseException e) {
            // already a query text
            return json;
        }
        // Arrays and primitives give no query, so their values are not sent.
        if (element == null || !element.isJsonObject()) {
            return "";
        }
        StringBuilder query = new StringBuilder();
        JsonObject object = element.getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (entry.getValue() == null || entry.getValue().isJsonNull()) {
                continue;
            }
            // Nested values are sent as their JSON text: {"a":1,"b":{"c":2}} gives
            // a=1&b=%7B%22c%22%3A2%7D.
            String value = entry.getValue().isJsonPrimitive()
                    ? entry.getValue().getAsString() : entry.getValue().toString();
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(value, "UTF-8"));
        }
        return query.toString();
    }
}
