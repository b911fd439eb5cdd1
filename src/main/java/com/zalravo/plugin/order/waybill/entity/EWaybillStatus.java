/*
 * Describes one step of a waybill's progress: a state code string, display text, per-state time
 * strings, contact fields and isOK, which marks whether the step has been reached. getTime,
 * getIcon and getLable branch first on the carrier flag (isCY/isCy) and then on stateType to
 * choose what to show. equals and hashCode treat two steps with the same stateType as the same
 * step.
 */
package com.zalravo.plugin.order.waybill.entity;

import android.text.TextUtils;

import com.zalravo.plugin.order.R;

public class EWaybillStatus {
    String stateType;//状态类型
    String text;//状态文本
    String waitBackTime;//待回单时间
    String rejectBackTime;//被驳回单据时间
    String backTime ;//已回单时间
    String settleTime;//结算时间
    String platApplyTime;//平台申请时间
    String consApplyTime;//货主申请时间
    String finishTime;//已完成时间
    String startTime;//已出车时间
    String endTime;//已到店时间
    String delistTime;//摘牌时间
    String backRejectReason;//被驳回原因
    /**
     * Every display method reads this flag: getTime and getLable return an empty string when it is
     * false, and the icon tables use it to choose between a plain drawable and its _need variant.
     */
    boolean isOK;//是否完成状态
    String consignorProcessingTime;//货主平均处理时效
    String lastUptTime;//最后更新时间
    String changeName;//变更人
    String changeMobile;//变更手机号
    String consignorMobile;//货主电话
    String breachHandleTime;//订单违约申请与审核
    String breachApplyId;//违约申请ID
    String breachApplyTime;//违约申请时间

    /**
     * Builds a step that has not been reached (isOK false), so getTime and getLable give empty
     * strings and the icons use _need variants where a table has them.
     */
    public EWaybillStatus(String stateType, String text) {
        isOK = false;
        this.text = text;
        this.stateType = stateType;
    }

    /**
     * Builds a reached step with stateType still null. stateType must be set before getTime or
     * getIcon run, because a switch on a null String throws NullPointerException.
     */
    public EWaybillStatus() {
        isOK = true;
    }

    public String getBreachApplyId() {
        return breachApplyId;
    }

    public String getStateType() {
        return stateType;
    }

    /**
     * On the carrier side only codes 21 and 22 map to their apply times; any other code falls back
     * to lastUptTime, or to an empty string when that is empty. The other side maps each listed
     * code to one time field and any other code to an empty string. Matched fields are returned as
     * they are, so a field that was never set comes back null. Example: isOK true, isCY false,
     * stateType "8" gives settleTime.
     */
    public String getTime(boolean isCY){
        if(!isOK){
            return "";
        }
        if(isCY)
        {
           switch (stateType){
               case "21"://货主违约申请
                   return consApplyTime;
               case "22"://平台违约申请
                   return platApplyTime;
           }
           return !TextUtils.isEmpty(lastUptTime) ? this.lastUptTime : "";
        }
        else {
            switch (stateType) {
                case "9"://已完成
                    return finishTime;
                case "8"://已结算
                    return settleTime;
                case "7"://已回单
                   return backTime;
                case "6"://卸货中
                    return rejectBackTime;
                case "5"://装货中
                    return waitBackTime;
                case "4"://已出车
                    return endTime;
                case "3"://已到店
                    return startTime;
                case "2"://已挂牌
                    return delistTime;
                case "10"://平台违约
                    return breachApplyTime;
                case "11":
                    return rejectBackTime;
                case "21"://货主违约申请
                    return consApplyTime;
                case "22"://平台违约申请
                    return platApplyTime;
                default:
                    return "";
            }
        }
    }
    /**
     * isOK is not checked here; it affects icons only through the _need choices inside each table.
     */
    public int getIcon(boolean isCY){
        if (isCY)//承运
        {
            return getCYRIcon();
        } else {//货主
            return getCYFIcon();
        }
    }

    /**
     * Codes paired with isOK return the plain drawable when the step is reached and the _need
     * drawable when it is not; for example, "4" with isOK false gives order_waybill_status_4_need.
     * Codes 5, 6, 10 and 11 return one drawable either way, and any unlisted code falls back to
     * order_waybill_status_5.
     */
    private int getCYFIcon(){
        switch (stateType){
            case "11"://平台违约已扣小费
                return R.drawable.order_waybill_status_6;
            case "4"://已出车
                return isOK?R.drawable.order_waybill_status_4:R.drawable.order_waybill_status_4_need;
            case "9"://已完成
                return isOK?R.drawable.order_waybill_status_9:R.drawable.order_waybill_status_9_need;
            case "8"://已结算
                return isOK?R.drawable.order_waybill_status_8:R.drawable.order_waybill_status_8_need;
            case "7"://已回单
                return isOK?R.drawable.order_waybill_status_7:R.drawable.order_waybill_status_7_need;
            case "6"://卸货中
                return R.drawable.order_waybill_status_6;
            case "5"://装货中
                return R.drawable.order_waybill_status_5;
            case "3"://已到店
                return isOK?R.drawable.order_waybill_status_3:R.drawable.order_waybill_status_3_need;
            case "2"://已挂牌
                return isOK?R.drawable.order_waybill_status_2:R.drawable.order_waybill_status_2_need;
            case "21"://货主违约申请
                return isOK?R.drawable.order_waybill_status_10:R.drawable.order_waybill_status_10_need;
            case "22"://平台违约申请
                return isOK?R.drawable.order_waybill_status_8:R.drawable.order_waybill_status_8_need;

            case "10"://平台申请违约
                return  R.drawable.order_waybill_status_12;
        }
        return R.drawable.order_waybill_status_5;
    }


    /**
     * Uses the same scheme as getCYFIcon, adds codes -1 and 12 through 18, and sometimes maps a
     * code to a different drawable: "7" always gives order_waybill_status_12 here. Unlisted codes
     * also fall back to order_waybill_status_5.
     */
    private int getCYRIcon(){
        switch (stateType){
            case "7"://已回单
                return R.drawable.order_waybill_status_12;
            case "9"://结算中
                return isOK?R.drawable.order_waybill_status_12:R.drawable.order_waybill_status_12_need;
            case "8"://已结算
                return R.drawable.order_waybill_status_6;
            case "4"://已出车
                return isOK?R.drawable.order_waybill_status_4:R.drawable.order_waybill_status_4_need;
            case "6"://卸货中
                return R.drawable.order_waybill_status_6;
            case "5"://装货中
                return R.drawable.order_waybill_status_5;
            case "3"://已到店
                return isOK?R.drawable.order_waybill_status_3:R.drawable.order_waybill_status_3_need;
            case "2"://已挂牌
                return isOK?R.drawable.order_waybill_status_2:R.drawable.order_waybill_status_2_need;
            case "16"://配送中-在途
                return R.drawable.order_waybill_status_6;
            case "11"://配送结算中
                return isOK?R.drawable.order_waybill_status_8:R.drawable.order_waybill_status_8_need;
            case "12"://配送已完成
                return R.drawable.order_waybill_status_7;
            case "13"://结算失败
                return isOK?R.drawable.order_waybill_status_9:R.drawable.order_waybill_status_9_need;
            case "14"://违约处理中
                return R.drawable.order_waybill_status_14;
            case "17"://中途取消
                return R.drawable.order_waybill_status_12;
            case "-1"://作废
                return  R.drawable.order_waybill_status_7_need;
            case "18"://等待装货
                return R.drawable.order_waybill_status_6;
            case "15"://挂牌结算
                return isOK?R.drawable.order_waybill_status_9:R.drawable.order_waybill_status_9_need;
            case "21"://货主违约申请
                return isOK?R.drawable.order_waybill_status_10:R.drawable.order_waybill_status_10_need;
            case "22"://平台违约申请
                return isOK?R.drawable.order_waybill_status_8:R.drawable.order_waybill_status_8_need;

            case "10"://平台申请违约
                return  isOK?R.drawable.order_waybill_status_7:R.drawable.order_waybill_status_7_need;
        }
        return R.drawable.order_waybill_status_5;
    }
    /**
     * Builds the contact text only for reached steps. The processing-time part is skipped when it
     * is empty or is exactly the text "0", "0.0" or "0.00", so "0.000" still prints. When no time
     * follows, the phone line keeps its trailing newline. Example: carrier side, stateType "5", a
     * phone set and time "2.5" gives the phone line, a newline, then 该货主平均处理时效2.5天.
     */
    public String getLable(boolean isCy){
        //装货中，卸货中状态，展示货主电话
        String str = "";
        if(!isOK){
            return str;
        }
        if(isCy)
        {
            // On the carrier side, codes 5 and 10 get phone plus time, 7 gets the phone only, and
            // 14 returns the change name and mobile at once; any other code gives an empty string.
            if (TextUtils.equals("5", stateType)
                    || TextUtils.equals("10", stateType)) {
                if (!TextUtils.isEmpty(consignorMobile)) {
                    str = "货主电话：" + consignorMobile+"\n";
                }
                if (!TextUtils.isEmpty(consignorProcessingTime) &&
                        !TextUtils.equals("0", consignorProcessingTime) &&
                        !TextUtils.equals("0.0", consignorProcessingTime) &&
                        !TextUtils.equals("0.00", consignorProcessingTime)
                ) {
                    str += "该货主平均处理时效" + consignorProcessingTime + "天";
                }
            }
            else if (TextUtils.equals("7", stateType)){
                if (!TextUtils.isEmpty(consignorMobile)) {
                    str = "货主电话：" + consignorMobile;
                }
            }
            else if (TextUtils.equals("14", stateType)) {//违约处理中
                // Nothing checks these two fields here, so a null value is concatenated as the
                // text null.
                return "变更人：" + changeName + " " + changeMobile;
            }
        }
        else {
            // The other side uses different code sets: 5 and 7 get phone plus time, and 10 gets
            // the phone only.
            if (TextUtils.equals("5", stateType) || TextUtils.equals("7", stateType)) {

                if (!TextUtils.isEmpty(consignorMobile)) {
                    str = "货主电话：" + consignorMobile+"\n";
                }
                if (!TextUtils.isEmpty(consignorProcessingTime) &&
                        !TextUtils.equals("0", consignorProcessingTime) &&
                        !TextUtils.equals("0.0", consignorProcessingTime) &&
                        !TextUtils.equals("0.00", consignorProcessingTime)) {
                    str += "该货主平均处理时效" + consignorProcessingTime + "天";
                }
            }
            else if (TextUtils.equals("10", stateType)) {
                if (!TextUtils.isEmpty(consignorMobile)) {
                    str = "货主电话：" + consignorMobile;
                }
            }
        }
        return str;
    }

    public String getText() {
        return text;
    }
    public  boolean isOK(){
        return isOK;
    }

    /**
     * Two steps are equal whenever their stateType strings match, even if times or isOK differ.
     * Otherwise it falls back to identity. Null or any other type is never equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof EWaybillStatus)) {
            return false;
        }
        EWaybillStatus other = (EWaybillStatus) obj;
        if(TextUtils.equals(this.stateType,other.stateType)){
            return true;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Hashes stateType alone, so steps that equals treats as the same also hash the same; for
        // example, two "7" steps collapse to one entry in a HashSet. A null stateType hashes to 0,
        // which matches equals treating two null stateTypes as equal.
        return stateType == null ? 0 : stateType.hashCode();
    }
}
