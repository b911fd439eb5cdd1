package com.zalravo.plugin.wisdom.postdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetVehilcle;

import java.util.ArrayList;
import java.util.List;

/**
 * 收支明细选择的车辆：selectAll 为全选，否则为 data 中的车辆
 */
public class RxSelectVehicleData implements Parcelable {

    public boolean selectAll;
    /**
     * Never null after either constructor, so readList can fill it in place.
     */
    public List<RspBudgetVehilcle> data = new ArrayList<>();

    public RxSelectVehicleData() {
    }

    protected RxSelectVehicleData(Parcel in) {
        // Read order must match writeToParcel: the flag byte first, then the list.
        selectAll = in.readByte() != 0;
        // writeList accepts only elements it can write to a Parcel, so RspBudgetVehilcle must stay
        // writable.
        in.readList(data, RspBudgetVehilcle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (selectAll ? 1 : 0));
        dest.writeList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RxSelectVehicleData> CREATOR = new Creator<RxSelectVehicleData>() {
        @Override
        public RxSelectVehicleData createFromParcel(Parcel in) {
            return new RxSelectVehicleData(in);
        }

        @Override
        public RxSelectVehicleData[] newArray(int size) {
            return new RxSelectVehicleData[size];
        }
    };
}
