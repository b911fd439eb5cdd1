/*
 * Tests the React Native container without a JS engine. It opens ReactNativeActivity, builds
 * OpenNativeModule from the application's ReactNativeHost packages on a ReactApplicationContext
 * resumed with the container, and wraps the module in a JavaModuleWrapper. Asynchronous methods go
 * through call, which numbers the JS callbacks and passes them in a native array; their answers
 * land in answers under the callback id, where await finds them. Synchronous methods are called by
 * reflection through callSync. Screens the module starts are read from the next started intent and
 * built by hand, and their results reach the module through the context's onActivityResult with
 * each screen's request code.
 */
package com.zalravo.pluginreact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.drasazo.zhwl_android.ServerTest;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaModuleWrapper;
import com.facebook.react.bridge.ModuleHolder;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.google.gson.Gson;
import com.tencent.qian.webview.TencentQianWebViewActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.tencent.GaoDeAddressLocationActivity;
import com.zalravo.comm.tencent.GaoDeMapActivity;
import com.zalravo.home.allmenu.HomeMenuAllActivity;
import com.zalravo.home.allmenu.MenuAction;
import com.zalravo.user.HWScanActivity;
import com.zalravo.user.account.AccountRealNameCertificationFailedActivity;
import com.zalravo.version.sdk.rn.RNUtils;
import com.zalravo.version.sdk.rn.RNVersion;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The React Native container: the menu's route opens the page in ReactNativeActivity; the JS engine can't load here, so
 * the test plays the JS side of the bridge, calling OpenNativeModule as the bridge does (JavaModuleWrapper.invoke with
 * the arguments in a native array, callbacks by id; synchronous methods through their reflected method).
 */
public class ReactNativeContainerTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/platform/react", "stubs/server/data");
    }

    /** What the native side sent back to JS, by callback id. */
    private final Map<Integer, ReadableNativeArray> answers = new ConcurrentHashMap<>();
    /**
     * The next JS callback id to hand out: each promise takes two ids and each plain callback
     * takes one. It starts again at 1 for each test, since JUnit makes a new instance per test
     * method.
     */
    private int nextCallback = 1;

    @Test
    public void menuOpensThePageAndTheNativeModuleServesTheBridge() throws Exception {
        // Caches a login, so the module's getLogin and its requests have a user and token.
        CommServer.getUserServer().putCache(new Gson().fromJson(
                "{\"userId\":\"2001\",\"ssoTokenId\":\"token-2001\",\"mobile\":\"13800000001\",\"userType\":\"2\"}", ELogin.class));
        HomeMenuAllActivity menu = Robolectric.buildActivity(HomeMenuAllActivity.class).setup().get();
        // The 打卡 menu item routes to ReactNativeActivity with the page HomeClockPage.
        new MenuAction().onItemClick(menu, null, "打卡");
        Intent page = nextStarted();
        assertEquals(ReactNativeActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("HomeClockPage", page.getStringExtra("page"));

        ReactNativeActivity container = Robolectric.buildActivity(ReactNativeActivity.class, page).setup().get();
        // The container's content view holds the ReactRootView as its first child. That view runs
        // the ReactHost module and carries the page name among its app properties.
        ReactRootView root = (ReactRootView) ((ViewGroup) container.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("ReactHost", root.getJSModuleName());
        assertEquals("HomeClockPage", root.getAppProperties().getString("page"));

        // The plugin server opens another page the same way, passing the JSON data unchanged as
        // the data extra.
        AMainServer.getPluginServer().openReactNativeActivity(container, "PrivatePhoneCertifyUploaded", "{\"mobile\":\"13900000000\"}");
        Intent other = nextStarted();
        assertEquals("PrivatePhoneCertifyUploaded", other.getStringExtra("page"));
        assertEquals("{\"mobile\":\"13900000000\"}", other.getStringExtra("data"));

        // the module as the host's packages make it, on a context whose host is the container
        ReactApplicationContext context = new ReactApplicationContext(container);
        JavaModuleWrapper bridge = bridge(context, container);

        // getLogin returns the cached login as JSON.
        assertEquals("13800000001", new JSONObject((String) callSync(bridge, "getLogin")).getString("mobile"));
        String coded = (String) callSync(bridge, "checkcode", "{\"a\":1}");
        // decheckcode reverses checkcode, so the round trip gives back the original text.
        assertEquals("{\"a\":1}", callSync(bridge, "decheckcode", coded));

        // a request the page makes through the native side reaches the server as JS wrote it, and the answer comes back raw
        WritableNativeMap headers = new WritableNativeMap();
        headers.putString("pageName", "HomeClockPage");
        // The arguments follow the module method's order: base URL from getUrl, path, HTTP method,
        // body, content type, headers, two flags, then the promise.
        int promise = call(bridge, "httpReuest", callSync(bridge, "getUrl"), "oms-app/clock/queryClockInfo", "POST",
                "{\"clockDate\":\"2024-05-01\"}", "application/json; charset=utf-8", headers, true, false, PROMISE);
        assertTrue(plain(awaitReceived("/oms-app/clock/queryClockInfo").get(0)).contains("\"clockDate\":\"2024-05-01\""));
        // The answer's first argument is the server's response text, parsed here to read the data.
        assertEquals("3", new JSONObject(await(promise).getString(0)).getJSONObject("data").getString("clockCount"));

        // a file the page uploads goes through the app's file server, and the stored address comes back
        java.io.File photo = new java.io.File("target/clock-photo.txt");
        // A small text file is written under target so that its contents can be found in the
        // multipart body.
        java.nio.file.Files.write(photo.toPath(), "clock photo".getBytes());
        promise = call(bridge, "upFileNew", photo.getAbsolutePath(), PROMISE);
        assertTrue(awaitReceived("/mms-app/file/uploadFile").get(0).body.contains("clock photo"));
        // The promise resolves with the stored address the upload answered.
        assertEquals("upload/2024/05/clock-photo.txt", await(promise).getString(0));

        // an extension through transferNativeMethod, and an unknown one
        WritableNativeMap key = new WritableNativeMap();
        // An empty cache key is refused by the extension through the msg of the resolved map.
        key.putString("key", "");
        promise = call(bridge, "transferNativeMethod", "CacheReactNativeExtension", "getNativeCache", key, PROMISE);
        assertEquals("缓存键不能为空", await(promise).getMap(0).getString("msg"));
        // An unknown extension name resolves with code -2 rather than throwing.
        promise = call(bridge, "transferNativeMethod", "NoSuchExtension", "run", new WritableNativeMap(), PROMISE);
        assertEquals("-2", await(promise).getMap(0).getString("code"));

        // the contract-signing page the extension opens closes with the result its page hands back
        WritableNativeMap sign = new WritableNativeMap();
        sign.putString("url", "http://127.0.0.1/contract/sign.html?flowId=F1");
        // Only the opening and closing of the signing page are checked here; this promise is not
        // awaited.
        call(bridge, "transferNativeMethod", "CommonReactNativeExtension", "openTencentQianWebView", sign, PROMISE);
        Intent signing = nextStarted();
        assertEquals(TencentQianWebViewActivity.class.getName(), signing.getComponent().getClassName());
        TencentQianWebViewActivity signPage = Robolectric.buildActivity(TencentQianWebViewActivity.class, signing).setup().get();
        // The WebView is the first child of the signing page's container.
        WebView web = (WebView) ((ViewGroup) signPage.findViewById(com.drasazo.zhwl_android.R.id.qian_webview_container)).getChildAt(0);
        // a photo input with capture and no accept list opens the photo camera, not the video recorder
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The chooser parameters ask for capture with a single empty accept type. The client takes
        // the request by returning true.
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, null, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[] {""}; }
            @Override public boolean isCaptureEnabled() { return true; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT); }
        }));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, nextStarted().getAction());
        // The client consumes the signing page's own scheme URL. Once the looper runs, the page
        // finishes.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "qianapp://sign?flowId=F1&action=sign&result=success"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(signPage.isFinishing());

        // a UI action: scanning opens the scan screen, and its result goes back through the callback
        int callback = call(bridge, "openScanActivity", CALLBACK);
        Intent scan = nextStarted();
        assertEquals(HWScanActivity.class.getName(), scan.getComponent().getClassName());
        // Request code 10006 with RESULT_CANCELED and no data gives the callback -1 as its first
        // argument.
        context.onActivityResult(container, 10006, Activity.RESULT_CANCELED, null);
        assertEquals(-1, await(callback).getInt(0));

        // the bundle update asks the plugin server about the cached bundle's version
        RNVersion cached = new RNVersion();
        cached.setVersionCode(7);
        // Version 7 is stored as the cached version before the check, and the check sends 7 as
        // well.
        RNUtils.updateRNVersion(container, cached);
        call(bridge, "onCheckVersion", "{\"versionCode\":7}");
        assertTrue(plain(awaitReceived("/app-plugin/app/plugin/rNCheck").get(0)).contains("\"versionCode\":7"));
        // a newer bundle is downloaded from the address the server gives, checked, and becomes the cached version
        assertEquals(1, awaitReceived("/rn/bundle8.bundle").size());
        // The cached version changes only after the download is saved, so this waits until it
        // reads 8.
        waitUntil(() -> RNUtils.readRNVersion(container).getVersionCode() == 8, () -> { });
        RNVersion updated = RNUtils.readRNVersion(container);
        assertEquals(8, updated.getVersionCode());
        // A bundle file longer than 100 bytes shows the download was written, not left empty.
        assertTrue(updated.getJSBundleFile(container).length() > 100);
    }

    /** OpenNativeModule as the host's packages make it, on a context whose host is the container, reached as the bridge reaches it. */
    private JavaModuleWrapper bridge(ReactApplicationContext context, Activity container) {
        // The application must be a ReactApplication whose host is ZczyReactNativeHost, or the
        // casts fail.
        ZczyReactNativeHost host = (ZczyReactNativeHost) ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost();
        // Resuming the host with the container makes it the context's current activity, so module
        // calls that need an activity find the container.
        context.onHostResume(container);
        List<ReactPackage> packages = host.getPackages();
        // Takes the first module of the last package and checks by name that it is
        // OpenNativeModule, so a change in package order fails here rather than later.
        NativeModule module = packages.get(packages.size() - 1).createNativeModules(context).get(0);
        assertEquals("OpenNativeModule", module.getName());
        // Every answer the module sends to JS is stored under its callback id for await.
        return new JavaModuleWrapper((id, args) -> answers.put(id, (ReadableNativeArray) args), new ModuleHolder(module));
    }

    /** Hands the screen's result back to the page's native side, as the container does when the screen closes. */
    private static void closeWithResult(ReactApplicationContext context, Activity container, Activity screen, int requestCode) {
        // The screen's result code and intent are taken from its shadow, as set when the screen
        // finished.
        context.onActivityResult(container, requestCode, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /**
     * The screens only the pages' scripts open: the AMap address picker (confirming the address the page gives), a
     * station's map page, and the watermark camera, for one picture and for the pictures picked.
     */
    @Test
    public void pagesOpenTheAddressPickerAndTheWatermarkCamera() throws Exception {
        CommServer.getUserServer().putCache(new Gson().fromJson(
                "{\"userId\":\"2001\",\"ssoTokenId\":\"token-2001\",\"mobile\":\"13800000001\",\"userType\":\"2\"}", ELogin.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Opens the container directly with the ShipmentsUploadPage page.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), ReactNativeActivity.class).putExtra("page", "ShipmentsUploadPage");
        ReactNativeActivity container = Robolectric.buildActivity(ReactNativeActivity.class, page).setup().get();
        ReactApplicationContext context = new ReactApplicationContext(container);
        JavaModuleWrapper bridge = bridge(context, container);

        // The page's address and coordinates go in as one JSON string.
        int promise = call(bridge, "openMapLocationAction",
                "{\"locationAddress\":\"江苏省南京市江宁区双龙大道1号\",\"latitudeStr\":\"31.95\",\"longitudeStr\":\"118.84\"}", PROMISE);
        Intent intent = nextStarted();
        assertEquals(GaoDeAddressLocationActivity.class.getName(), intent.getComponent().getClassName());
        GaoDeAddressLocationActivity picker = Robolectric.buildActivity(GaoDeAddressLocationActivity.class, intent).setup().get();
        com.zalravo.comm.widget.AppToolber toolbar = picker.findViewById(com.drasazo.zhwl_android.R.id.toolbar);
        // The picker's toolbar shows 确定 on the right. Tapping it asks the user to confirm the
        // address that was passed in.
        assertEquals("确定", toolbar.getTvRight().getText().toString());
        toolbar.getTvRight().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The confirm dialog must show the address from the page.
        assertTrue(com.zalravo.plugin.order.Screens.text(confirm.getWindow().getDecorView(), "江苏省南京市江宁区双龙大道1号") != null);
        com.zalravo.plugin.order.Screens.text(confirm.getWindow().getDecorView(), "确定").performClick();
        assertTrue(picker.isFinishing());
        // With request code 1010 the promise resolves with code 200, plus the address and
        // longitude as given.
        closeWithResult(context, container, picker, 1010);
        com.facebook.react.bridge.ReadableMap picked = await(promise).getMap(0);
        assertEquals("200", picked.getString("code"));
        assertEquals("江苏省南京市江宁区双龙大道1号", picked.getString("locationAddress"));
        assertEquals("118.84", picked.getString("longitudeStr"));

        WritableNativeMap station = new WritableNativeMap();
        station.putString("latPoint", "31.95");
        station.putString("lngPoint", "118.84");
        station.putString("stationName", "双龙加油站");
        // The station's point and name go in as a map. The map page opens, and only its setup is
        // checked.
        call(bridge, "transferNativeMethod", "CommonReactNativeExtension", "openMapNaviPage", station, PROMISE);
        intent = nextStarted();
        assertEquals(GaoDeMapActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(GaoDeMapActivity.class, intent).setup();

        // one picture stamped with the waybill, time and place, saved beside the original
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "unload.jpg");
        // Fills 200 by 120 pixels with colours computed from the coordinates, masked to 24 bits
        // for TYPE_INT_RGB, so the JPEG written is a varied picture rather than a flat one.
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(200, 120, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 120; y++) {
                picture.setRGB(x, y, (x * 7919 + y * 104729) & 0xFFFFFF);
            }
        }
        javax.imageio.ImageIO.write(picture, "jpg", photo);
        // The waybill id and picture path go to the watermark screen, which shows the waybill
        // number.
        int callback = call(bridge, "openWaterActivity", "W2026120001", photo.getAbsolutePath(), CALLBACK);
        intent = nextStarted();
        assertEquals(ReactWaterActivity.class.getName(), intent.getComponent().getClassName());
        ReactWaterActivity water = Robolectric.buildActivity(ReactWaterActivity.class, intent).setup().get();
        assertEquals("运单号：W2026120001", ((android.widget.TextView) water.findViewById(com.drasazo.zhwl_android.R.id.tv_order_id)).getText().toString());
        water.findViewById(com.drasazo.zhwl_android.R.id.iv_ok).performClick();
        idleUntil(water::isFinishing);
        // With request code 10003 the callback gets 200 and a JSON string holding the original
        // path and a non-empty stamped file.
        closeWithResult(context, container, water, 10003);
        ReadableNativeArray stamped = await(callback);
        assertEquals(200, stamped.getInt(0));
        JSONObject files = new JSONObject(stamped.getString(1));
        assertEquals(photo.getAbsolutePath(), files.getString("imageOld"));
        assertTrue(new java.io.File(files.getString("imageWater")).length() > 0);

        // the pictures picked from the album open the stamping of several
        callback = call(bridge, "openCameraAndLibWater", false, "W2026120001", 2.0, CALLBACK);
        shadowOf(Looper.getMainLooper()).idle();
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> list = new java.util.ArrayList<>();
        list.add(media);
        context.onActivityResult(container, 10001, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, list));
        Intent several = null;
        // Drains every started intent and keeps the last one, since the several-pictures screen is
        // the last started.
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            several = next;
        }
        assertEquals(ReactWatersActivity.class.getName(), several.getComponent().getClassName());
        // The picked paths reach the screen as a JSON array string.
        assertEquals("[\"" + photo.getPath() + "\"]", several.getStringExtra("imagePath"));
        Robolectric.buildActivity(ReactWatersActivity.class, several).setup();
    }

    /** A page's face check whose camera permission is refused ends the page's call with code -1. */
    @Test
    public void aFaceCheckRefusedTheCameraAnswersThePage() throws Exception {
        CommServer.getUserServer().putCache(new Gson().fromJson(
                "{\"userId\":\"2001\",\"ssoTokenId\":\"token-2001\",\"mobile\":\"13800000001\",\"userType\":\"2\"}", ELogin.class));
        Intent page = new Intent(RuntimeEnvironment.getApplication(), ReactNativeActivity.class).putExtra("page", "HomeClockPage");
        ReactNativeActivity container = Robolectric.buildActivity(ReactNativeActivity.class, page).setup().get();
        JavaModuleWrapper bridge = bridge(new ReactApplicationContext(container), container);

        // The face extension first asks the server to start face recognition, then a dialog
        // appears.
        int promise = call(bridge, "transferNativeMethod", "FaceInfoActionNativeExtension", "run", new WritableNativeMap(), PROMISE);
        awaitReceived("/mms-app/mms/upgrade/initFaceRecognition");
        idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Cancelling that dialog resolves the promise with code -1.
        com.zalravo.plugin.order.Screens.text(ask.getWindow().getDecorView(), "取消").performClick();
        assertEquals("-1", await(promise).getMap(0).getString("code"));
    }

    /** A screen a page opens by its class and that closes with OK but no result (the real-name failure's retry) answers the page. */
    @Test
    public void aScreenClosedWithOkAndNoResultAnswersThePage() throws Exception {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), ReactNativeActivity.class).putExtra("page", "HomeClockPage");
        ReactNativeActivity container = Robolectric.buildActivity(ReactNativeActivity.class, page).setup().get();
        ReactApplicationContext context = new ReactApplicationContext(container);
        JavaModuleWrapper bridge = bridge(context, container);

        WritableNativeMap params = new WritableNativeMap();
        // openNativeActivity takes the class name and a map holding params; an empty params map is
        // enough here.
        params.putMap("params", new WritableNativeMap());
        int callback = call(bridge, "openNativeActivity", AccountRealNameCertificationFailedActivity.class.getName(), params, CALLBACK);
        Intent intent = nextStarted();
        assertEquals(AccountRealNameCertificationFailedActivity.class.getName(), intent.getComponent().getClassName());
        Activity failed = Robolectric.buildActivity(AccountRealNameCertificationFailedActivity.class, intent).setup().get();
        // The retry button finishes the failure screen with OK and no result data.
        failed.findViewById(com.example.liblease.R.id.tv_carowner_reface).performClick();
        assertTrue(failed.isFinishing());
        closeWithResult(context, container, failed, 10004);
        ReadableNativeArray answer = await(callback);
        assertEquals(200, answer.getInt(0));
        // The callback gets 200 and an empty JSON object when the screen closed without data.
        assertEquals("{}", answer.getString(1));
    }

    private static final Object PROMISE = new Object();
    private static final Object CALLBACK = new Object();

    /** Calls an asynchronous method as the bridge does; PROMISE / CALLBACK stand for JS functions. Returns the first callback id. */
    private int call(JavaModuleWrapper bridge, String name, Object... args) throws Exception {
        // The first id is what gets returned: a promise's first id, or the callback's id.
        int first = nextCallback;
        // js starts one slot longer than args. Each PROMISE grows it by one more, since it takes
        // two ids, and the copy before invoke trims it to n. For call(b, "upFileNew", path,
        // PROMISE) with nextCallback 1, js becomes [path, 1.0, 2.0], nextCallback becomes 3, and 1
        // is returned.
        Object[] js = new Object[args.length + 1];
        int n = 0;
        for (Object arg : args) {
            if (arg == PROMISE) {
                js = java.util.Arrays.copyOf(js, js.length + 1);
                // Ids go in as doubles, the type JS numbers take in a native array.
                js[n++] = (double) nextCallback++;
                js[n++] = (double) nextCallback++;
            } else if (arg == CALLBACK) {
                js[n++] = (double) nextCallback++;
            } else {
                js[n++] = arg;
            }
        }
        // The method id is the method's index in the wrapper's descriptor list.
        bridge.invoke(methodId(bridge, name), (ReadableNativeArray) Arguments.fromJavaArgs(java.util.Arrays.copyOf(js, n)));
        return first;
    }

    /** Calls a synchronous method as the bridge does, through the method its descriptor names. */
    private static Object callSync(JavaModuleWrapper bridge, String name, Object... args) throws Exception {
        for (JavaModuleWrapper.MethodDescriptor d : bridge.getMethodDescriptors()) {
            if (field(d, "name").equals(name)) {
                // Invokes the reflected method on the module with the raw Java arguments, skipping
                // the wrapper's argument conversion, and returns its value.
                return ((Method) field(d, "method")).invoke(bridge.getModule(), args);
            }
        }
        // A name with no descriptor fails the test.
        throw new AssertionError("no method " + name);
    }

    private static int methodId(JavaModuleWrapper bridge, String name) throws Exception {
        List<JavaModuleWrapper.MethodDescriptor> all = bridge.getMethodDescriptors();
        // Returns the index of the first descriptor whose name matches, the same index the
        // wrapper's invoke takes.
        for (int i = 0; i < all.size(); i++) {
            if (field(all.get(i), "name").equals(name)) {
                return i;
            }
        }
        throw new AssertionError("no method " + name);
    }

    private static Object field(JavaModuleWrapper.MethodDescriptor d, String name) throws Exception {
        // Reads a private field of MethodDescriptor by reflection; this class uses two of them,
        // name and method.
        Field f = JavaModuleWrapper.MethodDescriptor.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(d);
    }

    private ReadableNativeArray await(int callback) throws InterruptedException {
        // Waits for an answer under this id. If none arrives in time, the assertion names the id.
        idleUntil(() -> answers.containsKey(callback));
        assertNotNull("no answer to callback " + callback, answers.get(callback));
        return answers.get(callback);
    }
}
