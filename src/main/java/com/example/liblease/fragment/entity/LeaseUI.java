/*
 * Carries a lease order form's state: ids, cargo lines and lists of image addresses grouped by
 * tag. Its two methods flatten that state into comma-separated strings.
 */
package com.example.liblease.fragment.entity;

import android.util.SparseArray;

import java.util.List;

public class LeaseUI {
    public static final String TAG_IMAGE_WAYBILL = "TAG_IMAGE_WAYBILL";
    public static final String TAG_IMAGE_PERSONCAR = "TAG_IMAGE_PERSONCAR";
    /*货物详情*/
    public static final String TAG_GOODINFO = "TAG_GOODINFO";
    public static final String TAG_SERVICE_CHARGE = "TAG_SERVICE_CHARGE";
    public static final String TAG_OFF_ON = "TAG_OFF_ON";

    public static final String TYPE_NORMALL = "TYPE_NORMALL";
    public static final String TYPE_HZ_PAY = "TYPE_HZ_PAY";
    public static final String TYPE_TARRACE = "TYPE_TARRACE";

    /*租赁订单id*/
    public String orderId;

    /*所选消费权益id，多个逗号拼接*/
    public String userCouponIds;

    public String isAdvanceButtonOn;

    public String detailId;

    public List<LeaseInfo> goodInfos;

    /** key 为 tag 的 hashCode，值为图片地址列表*/
    public SparseArray<List<String>> images = new SparseArray<>(2);

    /*装货数量*/
    public String getCargoIdWeightData() {
        // Joins entries as id:quantity with commas between them and none at the end, so cargo A1
        // with 3 and B2 with 5 give "A1:3,B2:5". goodInfos must be set first. An empty list gives
        // "", and a null quantity appears as the text null.
        StringBuilder stringBuilder = new StringBuilder(50);
        int size = goodInfos.size();
        for (int index = 0; index < size; index++) {
            stringBuilder.append(goodInfos.get(index).getCargoId());
            stringBuilder.append(":");
            stringBuilder.append(goodInfos.get(index).getBeforeDeliverCargoWeight());
            if (index < size - 1) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    public String getImages(String tag) {
        if (images == null) {
            return "";
        }
        // The local list shadows the field. A tag with no list or an empty one yields "", and
        // addresses a and b yield "a,b".
        List<String> images = this.images.get(tag.hashCode());
        if(images != null && !images.isEmpty()){
            StringBuilder stringBuilder = new StringBuilder(50);
            int size = images.size();
            for (int index = 0; index < size; index++) {
                stringBuilder.append(images.get(index));
                if (index < size - 1) {
                    stringBuilder.append(",");
                }
            }
            return stringBuilder.toString();
        }
        return "";
    }
}
