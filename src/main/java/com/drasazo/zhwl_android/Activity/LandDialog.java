/*
 * Builds a three-level region tree (state, city, area) from the flat JSON list in the asset
 * areajson.txt. getAreaList reloads and parses the asset into the static arelist, and allArea and
 * its helpers then nest entries by matching each entry's fatherId to a parent's id. Every level
 * scans the whole list once for each parent, so the cost grows with the square of the list size.
 */
package com.drasazo.zhwl_android.Activity;

import android.content.res.AssetManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.AreaBean;
import com.drasazo.zhwl_android.Model.AreaDBBean;
import com.drasazo.zhwl_android.Model.CityBean;
import com.drasazo.zhwl_android.Model.StateBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LandDialog {
    public static final String ENCODING = "UTF-8";
    private static List<AreaDBBean> arelist;

    /**
     * Each call reads and parses the asset again and replaces arelist before the tree is built.
     */
    public static List<StateBean> getAreaList() {
        arelist = loadAreaList();
        return allArea();
    }

    private static List<AreaDBBean> loadAreaList() {
        AssetManager tmpAssetManager = AppContext.getInstance().getAssets();
        // On an IOException the json stays "", and Gson's result for it is what is returned.
        String json = "";
        InputStream inStream = null;
        try {
            inStream = tmpAssetManager.open("areajson.txt");
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[512];
            int length = -1;
            // The asset is copied in 512-byte chunks until read returns -1, which marks the end of
            // the stream.
            while ((length = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, length);
            }
            outStream.close();
            inStream.close();
            String tempResult = outStream.toString();
            json = tempResult;
            Log.e("areaData", "地区数据转换完成\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
        Type listType = new TypeToken<List<AreaDBBean>>() {}.getType();
        Gson gson = new Gson();
        return gson.fromJson(json, listType);
    }

    /**
     * Reads the static arelist, so it relies on getAreaList having loaded that list first. Entries
     * with addrType 0 become the top-level states.
     */
    public static List<StateBean> allArea() {
        List<StateBean> rootList = new ArrayList<StateBean>();
        List<AreaDBBean> backList = arelist;
        for (AreaDBBean adb : backList) {
            if (adb.getAddrType() == 0) {
                StateBean sb = new StateBean();
                sb.setId(adb.getAddressId());
                sb.setState(adb.getAddressName());
                sb.setCities(getCitiesBySid(sb));
                rootList.add(sb);
            }
        }
        return rootList;
    }

    /**
     * Any entry whose fatherId equals the state id becomes a city, whatever its addrType is.
     */
    private static List<CityBean> getCitiesBySid(StateBean sb) {
        List<CityBean> returnList = new ArrayList<CityBean>();
        List<AreaDBBean> backList = arelist;
        for (AreaDBBean adb : backList) {
            if (isIdEeqal(adb.getFatherId(), sb.getId())) {
                CityBean cb = new CityBean();
                cb.setId(adb.getAddressId());
                cb.setCity(adb.getAddressName());
                cb.setAreas(getAreas(cb));
                returnList.add(cb);
            }
        }
        return returnList;
    }

    /**
     * Areas are found the same way one level down and are given no children, so the tree stops at
     * three levels.
     */
    private static List<AreaBean> getAreas(CityBean cb) {
        List<AreaBean> returnList = new ArrayList<AreaBean>();
        List<AreaDBBean> backList = arelist;
        for (AreaDBBean adb : backList) {
            if (isIdEeqal(adb.getFatherId(), cb.getId())) {
                System.out.println(adb.getAddressId());
                AreaBean ab = new AreaBean();
                ab.setId(adb.getAddressId());
                ab.setArea(adb.getAddressName());
                returnList.add(ab);
            }
        }
        return returnList;
    }

    /**
     * Both ids are compared as integers, so "01" matches "1". A null or non-numeric id throws
     * NumberFormatException.
     */
    private static boolean isIdEeqal(String fid, String sid) {
        Integer fid_i = Integer.valueOf(fid);
        Integer sid_i = Integer.valueOf(sid);
        if (fid_i.intValue() == sid_i.intValue()) {
            return true;
        } else {
            return false;
        }
    }

}
