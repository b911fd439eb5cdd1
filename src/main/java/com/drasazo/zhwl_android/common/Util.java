/*
 * Holds app-wide lookup data in one lazily created instance reached through UgetUtil and fills it
 * from asynchronous GET requests. getFapiao and getTuisui return lists that are empty when the
 * call returns and are filled later, placeholder entry first, when the reply arrives; the same
 * list is also stored in dataF or dataS. getReQueryMember fetches the saved user's profile, and
 * changeLoginUser copies it into the stored User. getQwangJTime stores one of two hour limits in
 * jModel, depending on the type id.
 */
package com.drasazo.zhwl_android.common;

import android.content.Context;
import android.util.Log;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.QwangJ;
import com.drasazo.zhwl_android.Model.QwangJModel;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.invoiceType;
import com.drasazo.zhwl_android.Model.user_new.UserRootBean;
import com.drasazo.zhwl_android.Model.user_new.memberTypes;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {

    /**
     * Null until the first successful getQwangJTime reply creates it.
     */
    public QwangJModel jModel;

    public QwangJModel getjModel() {
        return jModel;
    }

    public void setjModel(QwangJModel jModel) {
        this.jModel = jModel;
    }

    /**
     * Returns the static field as it is, possibly null; UgetUtil is the variant that creates the
     * instance.
     */
    public static Util getUtil() {
        return util;
    }

    public static void setUtil(Util util) {
        Util.util = util;
    }


    /**
     * One process-wide instance; after setUtil replaces it, UgetUtil returns the replacement.
     */
    public static Util util;
    public List<String> dataF;
    public List<String> dataS;

    public List<String> getDataF() {
        return dataF;
    }

    public void setDataF(List<String> dataF) {
        this.dataF = dataF;
    }

    public List<String> getDataS() {
        return dataS;
    }

    public void setDataS(List<String> dataS) {
        this.dataS = dataS;
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards, unless setUtil
     * changes it.
     */
    public static Util UgetUtil() {
        if (util == null) {
            util = new Util();
        }
        return util;
    }

    /**
     * Returns at once with an empty list; the callback later appends to that same list object, so
     * a caller holding it sees the entries appear. Without a connection only a toast is shown and
     * the list stays empty.
     */
    public List<String> getFapiao(final Context context) {
        final List<String> data = new ArrayList<>();
        if (!Httpapi.isNetConnect(context)) {
            UIHelper.ToastMessage(context, "请打开网络");
        } else {
            Map<String, String> map = new HashMap<>();
            ApiClient.Get(context, Https.fapiaoLV, map, new RequestManager.RequestListener() {
                @Override
                public void onRequest() {

                }

                @Override
                public void onSuccess(String json, String msg, int code) {
                    try {
                        JSONObject jsonobj = new JSONObject(json);
                        Type type = new TypeToken<List<invoiceType>>() {
                        }.getType();
                        List<invoiceType> list = new Gson().fromJson(jsonobj.getJSONArray("invoiceTypes").toString(), type);
                        // The placeholder goes first, so server types start at index 1. Example: a
                        // reply with types A and B yields placeholder, A, B, size 3.
                        data.add("请选择");
                        for (int i = 0; i < list.size(); i++) {
                            data.add(list.get(i).getTypeName());
                        }
                        // The list stored in dataF is the same object already returned to the
                        // caller.
                        Util.this.setDataF(data);
                    } catch (Exception e) {
                        LOG.E("aa", e.toString());
                    }
                }

                @Override
                public void onError(String json, String msg, int code) {
                    UIHelper.ToastMessage(context, "税率服务数据异常");
                }
            });
        }
        return data;
    }

    /**
     * Same flow as getFapiao but against tuisuiLV, storing into dataS and showing its own error
     * toast.
     */
    public List<String> getTuisui(final Context context) {
        final List<String> data = new ArrayList<>();
        if (!Httpapi.isNetConnect(context)) {
            UIHelper.ToastMessage(context, "请打开网络");
        } else {
            Map<String, String> map = new HashMap<>();
            ApiClient.Get(context, Https.tuisuiLV, map, new RequestManager.RequestListener() {
                @Override
                public void onRequest() {

                }

                @Override
                public void onSuccess(String json, String msg, int code) {
                    try {
                        JSONObject jsonobj = new JSONObject(json);
                        Type type = new TypeToken<List<invoiceType>>() {
                        }.getType();
                        List<invoiceType> list = new Gson().fromJson(jsonobj.getJSONArray("invoiceTypes").toString(), type);
                        data.add("请选择");
                        for (int i = 0; i < list.size(); i++) {
                            data.add(list.get(i).getTypeName());
                        }
                        Util.this.setDataS(data);
                    } catch (Exception e) {
                        LOG.E("aa", e.toString());
                    }
                }

                @Override
                public void onError(String json, String msg, int code) {
                    UIHelper.ToastMessage(context, "开票服务数据异常");
                }
            });
        }
        return data;
    }

    /**
     * Loads the saved User, overwrites its profile, examine and type fields from root's member,
     * hzBean, carriBean and memberTypes parts, then saves it back; a missing part throws, and
     * getReQueryMember catches that.
     */
    public void changeLoginUser(UserRootBean root,Context context){
        // Reads with the application context but saves with the given context, both under the key
        // "user".
        User user=UIHelper.getUser("user", AppContext.getInstance());
        user.setHeadImgUrl(root.getHeadImgUrl());
        user.setRealName(root.getMember().getRealName());
        user.setSex(root.getMember().getSex());
        user.setContactPhone(root.getMember().getContactPhone());
        user.setEmail(root.getMember().getEmail());
        user.setShipperVerison(root.getHzBean().getShipperVersion());
        user.setUserQq(root.getMember().getUserQq());
        user.setUserTypeIds(getNewUserTypeIds(root.getMemberTypes()));
        user.setCarrierVerison(root.getCarriBean().getVersionNum());
        user.setZipCode(root.getMember().getZipCode());
        user.setUserId(root.getMember().getUserId());
        user.setUserName(root.getMember().getUserName());
        user.setMobile(root.getMember().getMobile());
        user.setCarisExamine(root.getMember().getCarIsExamine());
        user.setShipperExamine(root.getMember().getShipperIsExamine());
        user.setExamineCarType(root.getMember().getExamineCarType());
        user.setExamineShiperType(root.getMember().getExamineShiperType());
        user.setEnterpriseName(root.getHzBean().getEnterpriseName());
        LOG.E("================kkkk",user.toString());
        UIHelper.saveUser("user",context,user);
    }

    /**
     * Joins the dictIds by prefixing each one with ';' and then dropping the first character.
     * Example: ids 3 and 7 give ";3;7", then "3;7". An empty list gives "", and a null list
     * throws.
     */
    public String getNewUserTypeIds(List<memberTypes> memberTypes1) {
        String returnStr="";
        for (memberTypes itemB : memberTypes1) {
            returnStr+=";"+itemB.getDictId();
        }
        // Strips the leading ';' whenever at least one non-empty id was added; a single empty id
        // leaves ";" as it is, since its length is 1.
        if (returnStr.length()>1){
            returnStr=returnStr.substring(1);
        }
        return returnStr;
    }

    /**
     * Queries the server with the saved user's name and type ids, then rewrites the saved User
     * from the reply. It needs a saved user, and unlike the list fetches it does not check
     * connectivity first.
     */
    public void getReQueryMember(final Context context){
        Map<String ,String> map=new HashMap<String,String>();
        User user= UIHelper.getUser("user",context);
        map.put("userName",user.getUserName());
        map.put("userTypeIds",user.getUserTypeIds());
        ApiClient.Get(context, Https.MemberDetail, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String json, String msg, int code) {
                // A response that does not parse, or lacks member sub-objects, is only logged,
                // as with the other requests.
                try {
                    UserRootBean root =new Gson().fromJson(json,UserRootBean.class);
                    changeLoginUser(root,context);
                } catch (Exception e) {
                    LOG.E("aa", e.toString());
                }
            }

            @Override
            public void onError(String json, String msg, int code) {
                Log.e("================>>>>","error");
            }
        });
    }

    /**
     * Fetches one time limit: typeid "1" fills jModel's maxHour and "2" fills its minHour, both
     * from the remark field; any other typeid is fetched but not stored. Failures are only logged.
     */
    public void getQwangJTime(final Context context, final String typeid){
        Map<String ,String> map=new HashMap<String,String>();
        map.put("classId", "32");
        map.put("typeId", typeid);
        ApiClient.Get(context, Https.qWJ,map , new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String json, String msg, int code) {
                try {
                    JSONObject json1 = new JSONObject(json);// 解析成JSONObject
                    // Compared as a string; Android's getString coerces a numeric 200 in the JSON
                    // to "200", so that still matches.
                    if (json1.getString("code").equals("200")) {
                        Type type = new TypeToken<QwangJ>() {
                        }.getType();
                        QwangJ qwangJ = new Gson().fromJson((json1.getJSONObject("data")
                                .toString()),type);
                        if (qwangJ!=null) {
                            // Created on demand, so the replies for typeid 1 and 2 fill the same
                            // model whichever arrives first.
                            if (jModel==null){
                                jModel=new QwangJModel();
                            }
                            if (typeid.equals("1")) {
                                jModel.setMaxHour(qwangJ.getRemark());
                            } else if (typeid.equals("2")) {
                                jModel.setMinHour(qwangJ.getRemark());
                            }
                        }

                    }else{
                        LOG.E("------------------time=>"+typeid,"获取失败");
                    }
                } catch (JSONException e) {
                    LOG.E("------------------time=>"+typeid,"获取失败");
                }

            }

            @Override
            public void onError(String json, String msg, int code) {
                LOG.E("------------------time=>"+typeid,"获取失败");
            }
        });
    }

}
