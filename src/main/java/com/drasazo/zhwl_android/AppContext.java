/*
 * Holds process-wide application state and runs startup setup for the whole app. onCreate stores
 * this object in a static instance. It then initialises the HTTP request manager, image loading,
 * push and speech libraries, fetches and saves the area list on a worker thread when none is
 * stored yet, and starts the location service on a 15-minute interval. The remaining members keep
 * login flags, build shared image display options and read the stored "user" record through
 * UIHelper, caching it in a field.
 */
package com.drasazo.zhwl_android;

import android.app.Activity;
import com.zalravo.AppMainContext;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import cn.jpush.android.api.JPushInterface;

import com.android.http.RequestManager;
import com.iflytek.cloud.SpeechUtility;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.drasazo.zhwl_android.Activity.LandDialog;
import com.drasazo.zhwl_android.Model.StateBean;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.utils.ZHWLLoadingDialog;
import com.drasazo.zhwl_android.zczylocation.locationcore.ZczyLocationIntervalManager;
import com.drasazo.zhwl_android.zczylocation.locationcore.ZczyLocationService;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局变量
 */
public class AppContext extends AppMainContext {

    public static final int NETTYPE_WIFI = 0x01;
    public static final int NETTYPE_CMWAP = 0x02;
    public static final int NETTYPE_CMNET = 0x03;
    public static final int PAGE_SIZE = 20;// 默认分页大小
    /**
     * 60 * 60000 ms is 3,600,000 ms, which is one hour.
     */
    private static final int CACHE_TIME = 60 * 60000;// 缓存失效时间

    public static String downloadDir = "zhwl_update/";

    public static boolean isShowUpdateGaojiDialog = true;  //是否高检弹框

    public static boolean isUpdate = false; //更新
    public static String url = "";  //下载地址

    public static int type = -1;

    public static List<StateBean> mlist;

    public static Context mContext;

    public static DisplayImageOptions displayImageOptions;//图片加载

    public static DisplayImageOptions talk_displayImageOptions;//会话

    public static DisplayImageOptions add_car_displayImageOptions;//添加车辆

    /**
     * Assigned in onCreate; getInstance returns null until that has run.
     */
    private static AppContext ourInstance = null;

    /**
     * Filled lazily by getUser from the stored "user" record.
     */
    User user; //  临时为定义的用户信息值存放

    public static boolean isDO = false;  //是否自动尝试自动获取区域当地

    public static int type1 = 1;//1、表示需要开启悬浮窗 2、表示不需要开启   1、表示开启悬浮窗，  2、表示已经启动悬浮窗

    public ZHWLLoadingDialog ld;

    private boolean login = false; // 是否登录

    private String saveImagePath;

    private int loginUid = 0; // 登录用户的id

    public List<Handler> handlerlist = new ArrayList<Handler>();

    /**
     * 返回当前Applicaiton的实例
     *
     * @return
     */
    public static AppContext getInstance() {
        return ourInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the later setup steps so that getInstance returns this object from this point
        // on.
        ourInstance = this;
        mContext = getApplicationContext();
        RequestManager.getInstance().init(this);
        // 初始化图片加载 框架
        initImageLoader(getApplicationContext());

        //JPush 极光 初始化
        JPushInterface.init(this);
        //设置开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(true);
        //init 讯飞语音识别
        SpeechUtility.createUtility(getApplicationContext(), "appid=" + "YOUR_IFLYTEK_APPID");

        // Runs only when no area list has been saved. The list is built on a worker thread, kept
        // in mlist and persisted, so later starts skip this branch.
        if (UIHelper.getAreas(this) == null) {
            new Thread() {
                @Override
                public void run() {
                    LandDialog dialog = new LandDialog();
                    mlist = dialog.getAreaList();
                    UIHelper.saveArea(AppContext.this, mlist);
                }
            }.start();
        }
        //默认定位时间间隔设置为15分钟
        ZczyLocationIntervalManager.setLocationInterval(mContext, 15 * 60 * 1000);
        //启动定位服务
        Intent wakeupIntent = new Intent();
        // The 15 * 60 * 1000 = 900,000 ms interval is stored before the service is started.
        wakeupIntent.setClass(this, ZczyLocationService.class);
        startService(wakeupIntent);
    }

    @Deprecated
    public void InitDialog(Activity activity) {
        ld = ZHWLLoadingDialog.getInstance(activity);
    }

    @Deprecated
    public void InitDialogpayment(Activity activity) {
        ld = ZHWLLoadingDialog.getInstance(activity);
    }

    /**
     * 检测网络是否可用
     *
     * @return
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // No active network gives null and so false; a network that is still connecting also
        // counts as available.
        return ni != null && ni.isConnectedOrConnecting();
    }


    public boolean isCheckUp() {
        return false;
    }


    /**
     * Builds the global loader configuration and the three shared option sets, then initialises
     * the ImageLoader singleton last. The static option fields stay null until this method has
     * run.
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                context)
                .threadPriority(Thread.NORM_PRIORITY - 2)//加载图片的线程优先级
                .denyCacheImageMultipleSizesInMemory()  //内存中不缓存同一图片的多种尺寸
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())//自定义硬盘保存图片名称
                .diskCacheSize(50 * 1024 * 1024) // 自定义硬盘缓存大小
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .writeDebugLogs() // Remove for releaseapp
                .build();

        // Default option set: RGB_565 decoding, memory and disk caching, and corners rounded with
        // a radius of 20.
        displayImageOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
                .showStubImage(R.drawable.app_icon)
                .showImageForEmptyUri(R.drawable.shippernullpic) // 地址为空时显示
                .showImageOnFail(R.drawable.shippernullpic) // 加载失败显示
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheOnDisc(true).displayer(new RoundedBitmapDisplayer(20)).build();

        // Same placeholders and caching as the default set, but with no rounding displayer.
        add_car_displayImageOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
                .showStubImage(R.drawable.shippernullpic)
                .showImageForEmptyUri(R.drawable.shippernullpic) // 地址为空时显示
                .showImageOnFail(R.drawable.shippernullpic) // 加载失败显示
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheOnDisc(true).build();

        // Shows the placeholder while loading and caches in memory only; it sets no disk caching.
        talk_displayImageOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
                .showImageOnLoading(R.drawable.shippernullpic)
                .showImageForEmptyUri(R.drawable.shippernullpic) // 地址为空时显示
                .showImageOnFail(R.drawable.shippernullpic) // 加载失败显示
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .build();

        // Called after all option sets are built, so they are ready when the loader is.
        ImageLoader.getInstance().init(config);
    }

    public PackageInfo getPackageInfo() {
        PackageInfo info = null;
        try {
            // Flag 0 requests only the basic package fields.
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
        // The method never returns null; if the lookup fails, the caller gets an empty PackageInfo
        // whose fields keep their defaults.
        if (info == null) {
            info = new PackageInfo();
        }
        return info;
    }


    public boolean isLogin() {
        return login;
    }

    public int getLoginUid() {
        return loginUid;
    }

    /**
     * Clears the persisted login info first, then resets the in-memory flags; a loginUid of 0
     * means no user is logged in.
     */
    public void Logout() {
        AppConfig.getAppConfig(this).removeLoginInfo();
        this.login = false;
        loginUid = 0;
    }

    public void cleanLoginInfo() {
        Logout();
    }


    /**
     * Returns a new, empty User on every call and does not read the stored record.
     */
    public  User getLoginInfo(){
        return new User();
    }
	
	public String getAppId() {
		return AppConfig.getAppConfig(this).getAppId();
	}

    public boolean isSeniorCarrier() {
        User user = UIHelper.getUser("user", this);
        // A missing stored user counts as false.
        return user != null && user.isSeniorCarrier();
    }

    public boolean isSeniorShipper() {
        User user = UIHelper.getUser("user", this);
        return user != null && user.isSeniorShipper();
    }


    /**
     * reLoad true forces a re-read. Otherwise the cached object is returned; while the stored
     * record is absent, user stays null and every call reads again.
     */
    public User getUser(boolean reLoad) {
        if (user == null || reLoad) {
            user = UIHelper.getUser("user", this);
        }
        return user;
    }

}
