package com.zalravo.plugin.wisdom.scancash.req;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 确认转出结果：到账银行、卡号尾号和金额，转出成功页显示
 */
public class RspCashConfirmDeposit extends ResultData implements Parcelable {

    private String bankName;
    private String bankNo;
    private String money;

    public RspCashConfirmDeposit() {
    }

    /**
     * Reads in the same order that writeToParcel writes; adding a field means changing both
     * methods in step.
     */
    protected RspCashConfirmDeposit(Parcel in) {
        bankName = in.readString();
        bankNo = in.readString();
        money = in.readString();
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getMoney() {
        return money;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these three fields are parcelled; fields inherited from ResultData are not written.
        dest.writeString(bankName);
        dest.writeString(bankNo);
        dest.writeString(money);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so the flags are 0.
        return 0;
    }

    public static final Creator<RspCashConfirmDeposit> CREATOR = new Creator<RspCashConfirmDeposit>() {
        @Override
        public RspCashConfirmDeposit createFromParcel(Parcel in) {
            return new RspCashConfirmDeposit(in);
        }

        @Override
        public RspCashConfirmDeposit[] newArray(int size) {
            return new RspCashConfirmDeposit[size];
        }
    };
}
