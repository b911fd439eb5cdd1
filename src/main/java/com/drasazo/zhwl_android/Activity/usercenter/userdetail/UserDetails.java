/*
 * Shows a user's profile as three swipeable tabs and sends the title-bar edit button to the
 * editing screen for the current tab. On creation it fetches the member detail and parses the same
 * JSON into two models. Both models go into one Bundle handed to every tab fragment, and only then
 * is the pager adapter attached, so pages appear only after a successful response. The static udm
 * and the page index item are shared state read by the edit handler. The third tab's edit path may
 * first query the user's car list and open an add-car guide instead of the editor, and a RESULT_OK
 * from any editor makes this screen return RESULT_OK and close.
 */
package com.drasazo.zhwl_android.Activity.usercenter.userdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.Activity.usercenter.userdetail.guid.UserUpgradeGuidPageAddCar;
import com.drasazo.zhwl_android.Adapter.MyFragmentPagerAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.user_car.CarListBean;
import com.drasazo.zhwl_android.Model.user_detail.UserDetailModel;
import com.drasazo.zhwl_android.Model.user_new.UserRootBean;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息展示界面，主界面，包含标签条用于切换，每个tab都是一个单独的fragment
 */
public class UserDetails extends BaseActivity implements View.OnClickListener {
    private Context context;
    private AppContext appcontext;

    // 用户是否有车辆的标识
    boolean hasCar = false;

    private TextView tab1;
    private TextView tab2;
    private TextView tab3;
    private ViewPager viewpager;
    /**
     * Reset to false at the start of each member-detail request and set to true when that response
     * carries a non-empty msg.
     */
    static boolean isError = false;

	/* Fragment集合 */
    private List<Fragment> listfragment;
    /**
     * Labels are kept in page order, so a list index equals a pager position and setTextViewBg can
     * highlight by index.
     */
    private List<TextView> listtextview; /* tab title标签条 */

	/* Fragment */
    UserDetailsTab1 udt1;
    UserDetailsTab2 udt2;
    UserDetailsTab3 udt3;

    /**
     * Used instead of udt3 as the third page when the user's isSeniorCYS() is true.
     */
    private UserDetailsTabCys udtCys;

    /**
     * Static, so it survives this activity and is read by the edit handler; it is null until the
     * first member-detail response arrives, and until then the edit handler does nothing.
     */
    public static UserDetailModel udm;

    // 修改界面的请求码，修改成功后返回时finish本界面
    public static final int CODETAB1 = 300, CODETAB2 = 400, CODETAB3 = 500;

	/* Adapter */
    MyFragmentPagerAdapter fragmentAdapter;

    /**
     * Current page index, updated by both taps and swipes; it starts at 0, so the first tab's edit
     * branch applies before any change.
     */
    int item; /* 标签条Index */

    /* 初始化Activity */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        appcontext = (AppContext) getApplication();
        // Must run before initView, which calls ld.show() on the shared dialog.
        appcontext.InitDialog(this);
        this.setTitle("个人资料");
        // The layout has to be set before initView, or its findViewById lookups find no views.
        setContentView(R.layout.user_details);
        // 初始化View
        initView();
    }

    /* 初始化View */
    public void initView() {
        listtextview = new ArrayList<TextView>();
        listfragment = new ArrayList<Fragment>();

        tab1 = (TextView) findViewById(R.id.tab1);
        tab2 = (TextView) findViewById(R.id.tab2);
        tab3 = (TextView) findViewById(R.id.tab3);
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab3.setOnClickListener(this);
        // Added in the same order as the pages, 0 to 2.
        listtextview.add(tab1);
        listtextview.add(tab2);
        listtextview.add(tab3);

        viewpager = (ViewPager) findViewById(R.id.viewpager);

        // Offline, no request is made, so the pager gets no adapter and udm keeps whatever an
        // earlier response left, possibly null.
        if (UIHelper.isConnect(context)) {
            appcontext.ld.show();
            getMemberDetail();
        } else {
            UIHelper.ToastMessage(context, R.string.handler_intent_error);
        }

        // Keeps the highlight and item in step when the user swipes, as onClick does for taps.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                setTextViewBg(position);
                item = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }

        });

        // isSeniorCYS users only get a notice; for others nothing happens until udm is loaded, and
        // then the action depends on item.
        initTitleMenu1(R.drawable.edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user is read at click time, not when the screen was created.
                User user = UIHelper.getUser("user", UserDetails.this);
                if (user.isSeniorCYS()) {
                    UIHelper.alertMsg(UserDetails.this, "抱歉，承运商编辑资料功能暂未开放！", null);
                } else if (udm != null) {
                    if (item == 1) {
                        // A review flag of exactly "0" means under review and blocks editing;
                        // null, empty or any other value allows it, e.g. "1" opens the editor
                        // while "0" shows the review toast.
                        if (StringUtils.isEmpty(udm.getShipperExamine()) || !udm.getShipperExamine().equals("0")) {
                            Intent two = new Intent(UserDetails.this, UserDeatilsChangeItem2Activity.class);
                            two.putExtra("udm", udm);
                            startActivityForResult(two, CODETAB2);
                        } else {
                            UIHelper.ToastMessage(UserDetails.this, "正在审核..");
                        }
                    } else if (item == 2) {
                        // Same rule as the second tab, applied to the car review flag.
                        if (StringUtils.isEmpty(udm.getCarisExamine()) || !udm.getCarisExamine().equals("0")) { // 不在审核中，可以编辑
                            // When online, users whose isSeniorCarrier() is false go through
                            // getUserCarList, which chooses between the editor and the add-car
                            // guide; isSeniorCarrier users, and anyone offline, go straight to the
                            // editor.
                            if (UIHelper.isConnect(appcontext)) {
                                if (!user.isSeniorCarrier()) {
                                    getUserCarList();
                                } else {
                                    Intent three = new Intent(UserDetails.this, UserDeatilsChangeItem3Activity.class);
                                    three.putExtra("udm", udm);

                                    startActivityForResult(three, CODETAB3);
                                }
                            } else {
                                Intent three = new Intent(UserDetails.this, UserDeatilsChangeItem3Activity.class);
                                three.putExtra("udm", udm);

                                startActivityForResult(three, CODETAB3);
                            }
                        } else { // 审核中
                            UIHelper.ToastMessage(UserDetails.this, "正在审核..");
                        }

                    } else if (item == 0 && udm.getMember() != null) {
                        // Page 0 opens its editor only when the member part of udm was parsed; an
                        // item outside 0 to 2 does nothing.
                        Intent one = new Intent(UserDetails.this, UserDeatilsChangeItem1Activity.class);
                        one.putExtra("udm", udm);

                        startActivityForResult(one, CODETAB1);
                    }
                }


            }
        });
    }

    /**
     * 获取用户下对应的车辆列表
     */
    public void getUserCarList() {

        // An exception from show() is swallowed so the request still goes out.
        try {
            appcontext.ld.show();
        } catch (Exception e) {

        }

        // 请求方式
        String method = Https.UserCarList;

        // 请求参数
        Map<String, String> map = new HashMap<String, String>();

        // 当前页
        map.put("nowPage", String.valueOf(1));
        // 每页的数量
        map.put("pageSize", String.valueOf(10));
        // Only the first page of at most 10 cars is requested; any non-empty result counts as
        // having cars.
        map.put("userTypeIds", UIHelper.getUser("user", this).getUserTypeIds());
        map.put("vehicleType", "1");
        ApiClient.Get(this, method, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String Object, String url, int msgCode) {
                // 关闭加载等待框
                if (appcontext.ld != null) {
                    appcontext.ld.dismiss();
                }

                try {
                    JSONObject jsonobj = new JSONObject(Object);
                    // getString turns a numeric code into text, so both 200 and "200" in the JSON
                    // match.
                    if (jsonobj.getString("code").equals("200")) {
                        // 数据解析
                        Type type = new TypeToken<List<CarListBean>>() {
                        }.getType();

                        // Reads page.root as the car list; if page or root is missing,
                        // JSONException leads to the catch, which opens the guide.
                        List<CarListBean> car = new Gson().fromJson(jsonobj
                                .getJSONObject("page").getJSONArray("root")
                                .toString(), type);

                        // The guide is started without a request code, so its result never reaches
                        // onActivityResult and this screen stays open.
                        if (null == car || car.size() <= 0) {
                            // 没有车辆，弹出添加车辆引导界面
                            Intent intent = new Intent(UserDetails.this,
                                    UserUpgradeGuidPageAddCar.class);
                            intent.putExtra("udm", udm);

                            UserDetails.this.startActivity(intent);
                            hasCar = false;
                        } else {
                            hasCar = true;
                            // 有车辆，跳转到承运人资料修改界面
                            Intent three = new Intent(UserDetails.this, UserDeatilsChangeItem3Activity.class);
                            three.putExtra("udm", udm);

                            startActivityForResult(three, CODETAB3);
                        }
                    } else {
                        // A non-200 code is handled like an empty list: the guide opens and the
                        // server's msg is shown.
                        hasCar = false;

                        // 弹出添加车辆引导界面
                        Intent intent2 = new Intent(UserDetails.this, UserUpgradeGuidPageAddCar.class);
                        intent2.putExtra("udm", udm);

                        startActivity(intent2);

                        UIHelper.ToastMessage(appcontext, jsonobj.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A malformed response also opens the guide.
                    Intent intent = new Intent(UserDetails.this, UserUpgradeGuidPageAddCar.class);
                    intent.putExtra("udm", udm);

                    startActivity(intent);
                    hasCar = false;

                    if (appcontext.ld != null) {
                        appcontext.ld.dismiss();
                    }
                }

            }

            @Override
            public void onError(String Object, String url, int msgCode) {
                // A network error only shows a toast; neither the guide nor the editor opens.
                hasCar = false;
                appcontext.ld.dismiss();
                UIHelper.ToastMessage(appcontext, R.string.handler_intent_error);
            }
        });
    }

    /* 获取个人信息，存储对象内容 */
    public void getMemberDetail() {
        // Cleared before every request so that a stale error does not carry over.
        isError = false;
        String method = Https.MemberDetail;
        Map<String, String> map = new HashMap<String, String>();
        User user = UIHelper.getUser("user", context);
        map.put("userName", user.getUserName());
        map.put("userTypeIds", user.getUserTypeIds());

        ApiClient.Get(context, method, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {
            }

            @Override
            public void onSuccess(String object, String type, int msgCode) {
                try {
                    JSONObject jsonobj = new JSONObject(object);

                    // A missing msg key throws here and the empty catch ignores it, so such a
                    // response counts as normal; a non-empty msg calls initTitleMenu1 with a null
                    // listener, yet parsing and page setup below still run.
                    String msg = jsonobj.getString("msg");
                    if (!StringUtils.isEmpty(msg)) {
                        isError = true;
                        initTitleMenu1(R.drawable.edit, null);
                        ToastUtil.showMsg(msg);
                    }

                } catch (JSONException e) {

                }

                // 字符串转换
                udm = new Gson().fromJson(object, UserDetailModel.class);

                // The same JSON is parsed into both models, and one Bundle holding both is shared
                // by all three fragments.
                UserRootBean udm_new = new Gson().fromJson(object, UserRootBean.class);

                // 个人资料
                Bundle arguments = new Bundle();
                arguments.putSerializable("udm", udm);

                arguments.putSerializable("udm_new", udm_new);

                // The dialog is closed before the pages are built, as they need no further network
                // call.
                appcontext.ld.dismiss();

                udt1 = new UserDetailsTab1();
                udt1.setArguments(arguments);
                listfragment.add(udt1);

                udt2 = new UserDetailsTab2();
                udt2.setArguments(arguments);
                listfragment.add(udt2);

                // 承运人信息
                User user = AppContext.getInstance().getUser(true);
                // The third page and its label are chosen from the user AppContext returns, not
                // from the one read for the request parameters.
                if (user.isSeniorCYS()) {
                    udtCys = new UserDetailsTabCys();
                    udtCys.setArguments(arguments);
                    listfragment.add(udtCys);
                    tab3.setText("承运公司信息");
                } else {
                    udt3 = new UserDetailsTab3();
                    udt3.setArguments(arguments);
                    listfragment.add(udt3);
                    tab3.setText("承运人信息");
                }


                /* 用Fragment集合创建Adapter */
                fragmentAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), listfragment);

                /* ViewPager加载Adapter */
                viewpager.setAdapter(fragmentAdapter);
            }

            @Override
            public void onError(String error, String type, int msgCode) {
                // On failure no fragments are built and the pager stays empty.
                Log.e("================>>>>", "error");
                appcontext.ld.dismiss();
                UIHelper.ToastMessage(context, R.string.handler_intent_error);
            }
        });
    }

    /* 刷新数据，之后获取到对象的请求方法 */
    private void refreshData(final int item) {
        String method = Https.MemberDetail;
        Map<String, String> map = new HashMap<String, String>();

        User user = UIHelper.getUser("user", context);
        map.put("userName", user.getUserName());
        map.put("userTypeIds", user.getUserTypeIds());

        ApiClient.Get(context, method, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {
            }

            @Override
            public void onSuccess(String object, String type, int msgCode) {
                // Only udm is parsed again here; udm_new is not rebuilt.
                udm = new Gson().fromJson(object, UserDetailModel.class);
                udt1 = new UserDetailsTab1();
                udt2 = new UserDetailsTab2();
                udt3 = new UserDetailsTab3();
                udtCys = new UserDetailsTabCys();
                // fragmentAdapter must already exist, so this is reached only after
                // getMemberDetail has succeeded; setCurrentItem then moves the pager back to the
                // requested page.
                fragmentAdapter.notifyDataSetChanged();
                viewpager.setCurrentItem(item);
                appcontext.ld.dismiss();
            }

            @Override
            public void onError(String error, String type, int msgCode) {
                // On failure only the dialog is closed; the shown data is left unchanged.
                appcontext.ld.dismiss();
            }
        });
    }

    /* 设置标签条Index */
    public void setTextViewBg(int item) {
        // Only the label at index item gets the selected background; e.g. item 1 highlights tab2,
        // and an out-of-range item leaves all three unselected.
        for (int i = 0; i < listtextview.size(); i++) {
            if (i == item) {
                listtextview.get(i).setBackgroundResource(R.drawable.waybilldetailtab_1);
            } else {
                listtextview.get(i).setBackgroundResource(R.drawable.waybilldetailtab);
            }
        }
    }

    /* 设置标签条监听事件 */
    @Override
    public void onClick(View v) {
        // Each tap sets the highlight, the page and item together, matching onPageSelected.
        switch (v.getId()) {
            case R.id.tab1:
                setTextViewBg(0);
                viewpager.setCurrentItem(0);
                item = 0;
                break;
            case R.id.tab2:
                setTextViewBg(1);
                viewpager.setCurrentItem(1);
                item = 1;
                break;
            case R.id.tab3:
                setTextViewBg(2);
                viewpager.setCurrentItem(2);
                item = 2;
                break;
            default:
                break;
        }

    }

    /* 监听从各个修改界面返回的Code,只处理OK */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The three request codes end the same way; other codes, and results other than OK, only
        // pass on to super.
        if (resultCode == RESULT_OK) {
            if (requestCode == CODETAB1) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            } else if (requestCode == CODETAB2) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            } else if (requestCode == CODETAB3) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

}
