package com.zalravo.plugin.wisdom.date;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选择的查询时间：按月份（selectMonth）或起止日期（selectDayStart、selectDayEnd）
 */
public class RxDateSelect implements Parcelable {

    private String selectMonth;
    private String selectDayStart;
    private String selectDayEnd;

    public RxDateSelect() {
    }

    /**
     * Fields are read in the order writeToParcel writes them. Changing one order without the other
     * swaps month and dates.
     */
    protected RxDateSelect(Parcel in) {
        selectMonth = in.readString();
        selectDayStart = in.readString();
        selectDayEnd = in.readString();
    }

    public String getSelectMonth() {
        return selectMonth;
    }

    public void setSelectMonth(String selectMonth) {
        this.selectMonth = selectMonth;
    }

    public String getSelectDayStart() {
        return selectDayStart;
    }

    public void setSelectDayStart(String selectDayStart) {
        this.selectDayStart = selectDayStart;
    }

    public String getSelectDayEnd() {
        return selectDayEnd;
    }

    public void setSelectDayEnd(String selectDayEnd) {
        this.selectDayEnd = selectDayEnd;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as null and read back as null, so any of the three may be
        // unset.
        dest.writeString(selectMonth);
        dest.writeString(selectDayStart);
        dest.writeString(selectDayEnd);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so there are no special contents to flag.
        return 0;
    }

    public static final Creator<RxDateSelect> CREATOR = new Creator<RxDateSelect>() {
        @Override
        public RxDateSelect createFromParcel(Parcel in) {
            return new RxDateSelect(in);
        }

        @Override
        public RxDateSelect[] newArray(int size) {
            return new RxDateSelect[size];
        }
    };
}
