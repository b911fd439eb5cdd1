/*
 * Static helpers for the certificate screens: click throttling, whitespace removal, masking of ID
 * and mobile numbers, emoji detection, date formatting and parsing, role-based navigation, and a
 * photo-instruction dialog that launches the camera or image picker. Navigation reads the
 * logged-in user's relation from CommServer, and canRegister reads the cached system time and uses
 * dateToStamp to turn the birth date in an ID number into a timestamp. The only shared mutable
 * state is the static lastClickTime, which every caller of isFastClick reads and overwrites. The
 * length-limiting InputFilter is an instance field, so it needs a Utils object.
 */
package com.zalravo.certificate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalravo.certificate.util.CertificateUtilsKt;
import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerVehicleManagementActivity;
import com.zalravo.certificate.vehiclemanage.carrier.CarrierVehicleManagementActivity;
import com.zalravo.certificate.vehiclemanage.enterprise.EnterPriseVehicleManagementActivityV1;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.utils.SpannableHepler;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.comm.widget.dialog.NormalInfoDialog;
import com.zalravo.comm.widget.inputv2.InputViewImage;
import com.zalravo.overdue.boss.BossExpiredCertificateManagementActivity;
import com.zalravo.overdue.cyr.CyrExpiredCertificateManagementActivity;
import com.zalravo.overdue.cys.CysExpiredCertificateManagementActivity;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class Utils {

    /**
     * Time of the most recent isFastClick call, shared by all callers; starts at 0, so the very
     * first call always passes the delay check.
     */
    private static long lastClickTime;

    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Returns true when at least MIN_CLICK_DELAY_TIME ms have passed since the previous call. For
     * example, calls at 5000 ms and then 5400 ms return true and then false, and a third call at
     * 6000 ms also returns false, because it is measured from 5400 and not from 5000.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // Updated on every call, including rejected ones, so steady rapid calls keep returning
        // false until a full 1000 ms gap occurs.
        lastClickTime = currentTime;
        return flag;
    }

    // 1.\s
    // 2.表示是空字符串
    // 3.//n换行
    // 4.//t制表符
    //5.//r 换行
    public static String replaceAllBlank(String str) {
        // A null input yields an empty string rather than null.
        if (str == null)
            return "";
        // Because \s covers space, tab, CR, LF, vertical tab and form feed, every whitespace
        // character is removed; for example "a b\tc\n" becomes "abc".
        Pattern p = Pattern.compile("\\s*|\t|\r|\n");
        Matcher m = p.matcher(str);
        return m.replaceAll("");
    }

    /**
     * A null or empty url clears the image; any other value is passed to the view as its image
     * file.
     */
    public static void setImageViewUrl(InputViewImage viewImage, String url) {
        if (TextUtils.isEmpty(url)) {
            viewImage.clearImg();
        } else {
            viewImage.setImgFile(url);
        }
    }

    /**
     * Builds an instruction dialog whose title message, content view and optional gallery button
     * depend on type, then opens the camera or image picker for the caller. A type with no
     * matching branch keeps the default title message and only the camera button. The fragment is
     * used to launch when non-null, otherwise the activity is used.
     */
    public static void showDialog(final int type, final FragmentActivity context, final Fragment fragment) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.certification_model_frame, null);
        ImageView ivModel = contentView.findViewById(R.id.iv_model);
        TextView tvDesc = contentView.findViewById(R.id.tvDesc);
        TextView download_txt_dilog = contentView.findViewById(R.id.download_txt_dilog);

        final NormalInfoDialog dialog = new NormalInfoDialog().setTitle("使用照片须知")
                .setDefRightBtn("拍照").setTitleMessage("证件清晰、完整、原件拍摄");
        if (type == 8 || type == 15 || type == 16) {
            dialog.setTitleMessage("身份证正面，必须字迹清晰").setContentView(CertificateUtilsKt.getIdCardFrontView(context));
            // For these ID-card types, and for several below, the gallery button is offered only
            // when Constant.INSTANCE.isTakePhote() is false; types 0, 2, 7, 11, 12, 14 and 17
            // always offer it.
            if(!Constant.INSTANCE.isTakePhote()){
                dialog.setLeftBtn("从相册选择");
            }
        } else if (type == 9) {
            dialog.setTitleMessage("身份证反面，必须字迹清晰").setContentView(CertificateUtilsKt.getIdCardReverseView(context));
            if(!Constant.INSTANCE.isTakePhote()){
                dialog.setLeftBtn("从相册选择");
            }
        } else if ( type == 0) {
            dialog.setLeftBtn("从相册选择");
            dialog.setContentView(CertificateUtilsKt.getTransportCertificateView(context));
        } else if (type ==2) {
            dialog.setTitleMessage("必须能看到清晰的车头拍照").setContentView(CertificateUtilsKt.getCarHeadView(context));
            dialog.setLeftBtn("从相册选择");
        } else if (type==4) {
            if(!Constant.INSTANCE.isTakePhote()){
                dialog.setLeftBtn("从相册选择");
            }
            dialog.setContentView(CertificateUtilsKt.getCarBodyDriverLicenseView(context));
        } else if (type ==3) {
            if(!Constant.INSTANCE.isTakePhote()){
                dialog.setLeftBtn("从相册选择");
            }
            dialog.setContentView(CertificateUtilsKt.getCarHeadDriverLicenseView(context));
        } else if ( type ==1) {
            if(!Constant.INSTANCE.isTakePhote()){
                dialog.setLeftBtn("从相册选择");
            }
            dialog.setContentView(CertificateUtilsKt.getDriveringLicenseView(context));
        }else if(type == 7){//注册人和车辆合影
            SpannableString builder = new SpannableString("请上传注册人与已添加车辆的合影，至少拍摄到完整车牌号和注册人的面部");
            // The span ends are the start index plus the phrase length: 5 chars for "完整车牌号" here
            // and 6 for "注册人的面部" on the next line, so exactly those two phrases are colored.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff602e")),"请上传注册人与已添加车辆的合影，至少拍摄到完整车牌号和注册人的面部".indexOf("完整车牌号"),"请上传注册人与已添加车辆的合影，至少拍摄到完整车牌号和注册人的面部".indexOf("完整车牌号")+5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff602e")),"请上传注册人与已添加车辆的合影，至少拍摄到完整车牌号和注册人的面部".indexOf("注册人的面部"),"请上传注册人与已添加车辆的合影，至少拍摄到完整车牌号和注册人的面部".indexOf("注册人的面部")+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            dialog.setTitleMessage(builder)
                    .setContentView(CertificateUtilsKt.getPersonCarView(context));
            dialog.setLeftBtn("从相册选择");
        }else  if(type == 10){//驾驶证
            if(!Constant.INSTANCE.isTakePhote()){
                dialog.setLeftBtn("从相册选择");
            }
            dialog.setTitleMessage("证件清晰,完整,原件拍摄");
            ivModel.setImageResource(R.drawable.icon_com_driver_licenseocrtip_dialog_bg);
            tvDesc.setText(new SpannableHepler().append(new SpannableHepler.Txt("请上传一张(包含:主+副页)的驾驶证照片，确保清晰无遮挡", "#999999", 12))
                    .append("\n")
                    .append(new SpannableHepler.Txt("*", "#F85A00"))
                    .append(new SpannableHepler.Txt("拍照前请关闭闪光灯，并调整合适角度，避免反光", "#666666", 14))
                    .builder());
            tvDesc.setVisibility(View.VISIBLE);
            // The inflated contentView is used as the dialog body only for types 10, 11 and 12;
            // other branches supply views from CertificateUtilsKt.
            dialog.setContentView(contentView);
        }else  if(type == 11){//企业营业执照
            dialog.setLeftBtn("从相册选择");
            dialog.setTitleMessage("要求：证件详细信息清晰可读");
            ivModel.setImageResource(R.drawable.enterprise_business_license_modelpic);
            dialog.setContentView(contentView);
        }else if(type == 12){//道路运输证
            dialog.setLeftBtn("从相册选择");
            ivModel.setImageResource(R.drawable.enterprise_road_transport_modelpic);
            tvDesc.setText("如选择挂车, 请上传牵引车的道路运输证");
            tvDesc.setVisibility(View.VISIBLE);
            dialog.setContentView(contentView);
        }else if(type==14){ //授权委托书
            dialog.setLeftBtn("从相册选择");
            download_txt_dilog.setVisibility(View.VISIBLE);
            download_txt_dilog.setOnClickListener((View v)->{

            });
            dialog.setTitleMessage("").setContentView(CertificateUtilsKt.getLetterAttorneyView(context));
        }else if(type == 17){
            dialog.setLeftBtn("从相册选择");
            dialog.setContentView(CertificateUtilsKt.getEmployImageView(context));
        } else if (type == 24 || type == 25) {
            if (!Constant.INSTANCE.isTakePhote()) {
                dialog.setLeftBtn("从相册选择");
            }
        }
        // The listener is attached after show; both buttons dismiss the dialog they captured after
        // launching.
        dialog.show(context);
        dialog.setNormalInfoDialogListener(new NormalInfoDialog.NormalInfoDialogListener() {
            @Override
            public void onClickDefRightBtn(NormalInfoDialog infoDialog) {
                if(fragment != null){
                    // Camera and gallery both use request code 97, so the caller's result handling
                    // has to treat both sources under that one code.
                    ImageSelector.openCamera(fragment,97);
                }else {
                    ImageSelector.openCamera(context,97);
                }
                dialog.dismiss();
            }

            @Override
            public void onClickLeftBtn(NormalInfoDialog dialog2) {
                super.onClickLeftBtn(dialog2);
                if(fragment != null){
                    // Asks the picker for one image; the false argument is passed through as
                    // given.
                    ImageSelector.open(fragment, 1, false, 97);
                }else {
                    ImageSelector.open(context, 1, false, 97);
                }
                dialog.dismiss();
            }
        });
    }


    /**
     * Wraps a single url, resolved through HttpURLConfig.getUrlImage, in a one-element list of
     * EImage.
     */
    public static List<EImage> getImageList(String url) {
        List<EImage> list = new ArrayList<>();
        EImage eImage = new EImage();
        eImage.setNetUrl(HttpURLConfig.getUrlImage(url));
        list.add(eImage);
        return list;
    }

    /**
     * Blank input, including null, returns false; otherwise each UTF-16 char is tested and the
     * first match returns true.
     */
    public static boolean containsEmoji(String source) {
        if (StringUtils.isBlank(source)) {
            return false;
        }

        int len = source.length();

        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (isEmojiCharacter(codePoint)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断表情
     */
    private static boolean isEmojiCharacter(char codePoint) {
        // Returns true for any char outside the XML-allowed ranges. A char never exceeds 0xFFFF,
        // so the 0x10000 range never applies; a character above U+FFFF such as U+1F600 is stored
        // as a surrogate pair whose first unit, 0xD83D, falls in 0xD800–0xDFFF and is therefore
        // flagged. Symbols inside the Basic Multilingual Plane, for example U+2600, lie in
        // 0x20–0xD7FF and are not flagged.
        return !((codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }

    /**
     * Opens the vehicle-management screen for the user's role, checked in the order boss, carrier,
     * cys, where the first match wins. Nothing opens when there is no login or no role matches.
     */
    public static void jumptoVehicleActivity(Activity context) {
        ELogin loginEntity = CommServer.getUserServer().getLogin();
        if (loginEntity != null) {
            IRelation iRelation = loginEntity.getRelation();
            if (iRelation.isBoss()) {
                CarOwnerVehicleManagementActivity.start(context);
            } else if (iRelation.isCarrier()) {
                CarrierVehicleManagementActivity.start(context);
            } else if (iRelation.isCys()) {//企业
                EnterPriseVehicleManagementActivityV1.start(context);
            }
        }
    }

    /**
     * Same role dispatch as jumptoVehicleActivity, but opens the matching expired-certificate
     * screen.
     */
    public static void jumptoExpiredCertificateActivity(Activity context) {
        ELogin loginEntity = CommServer.getUserServer().getLogin();
        if (loginEntity != null) {
            IRelation iRelation = loginEntity.getRelation();
            if (iRelation.isBoss()) {
                BossExpiredCertificateManagementActivity.jumpPage(context);
            } else if (iRelation.isCarrier()) {
                CyrExpiredCertificateManagementActivity.jumpPage(context);
            } else if (iRelation.isCys()) {//企业
                CysExpiredCertificateManagementActivity.jumpPage(context);
            }
        }
    }

    /**
     * Formats epoch millis with the device's default time zone, for example 0 in a UTC zone gives
     * "1970-01-01 00:00:00".
     */
    public static String getTime(long dateTime) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdr.format(new Date(dateTime));
    }

    /**
     * Date-only format of the given date; a null date throws a NullPointerException at the log
     * line before any formatting happens.
     */
    @SuppressLint("SimpleDateFormat")
    public static String getTime(Date dateTime) {
        Log.d("getTime()", "choice date millis: " + dateTime.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(dateTime);
    }

    /**
     * 判断是否有风险
     */
    public static boolean checkIsRisk(String riskState) {
        // True only for the exact string "1"; null or any other value means no risk.
        return TextUtils.equals(riskState, "1");
    }

    /**
     * 创建指定位数的随机字符串
     *
     * @param length 表示生成字符串的长度
     */
    public static String randomAlphabetic(int length) {
        String str = "";
        try {
            // If the "SHA1PRNG" algorithm is unavailable, the exception is printed and the empty
            // initial string is returned.
            SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < length; i++) {
                int number = random.nextInt();
                // The remainder lies in -51..51, so abs gives 0..51; for example nextInt() = -30
                // gives 30, then 30 - 26 = 4, which appends 'e' (97 + 4).
                number = Math.abs(number % 52);
                if (number >= 26) {
                    number = number - 26;
                    stringBuilder.append((char) (number + 97));
                } else {
                    // 0..25 map to 'A'..'Z' starting at 65.
                    number = number + 65;
                    stringBuilder.append((char) number);
                }
            }
            str = stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A length of zero or less skips the loop and returns "".
        return str;
    }

    public static int toInt(Object o) {
        int i = 0;
        try {
            // Any failure yields 0: a null o throws a NullPointerException that is caught, and "
            // 12" or "12.5" fail parseInt because it neither trims nor accepts decimals.
            i = Integer.parseInt(o.toString());
        } catch (Exception e) {
        }
        return i;
    }

    // 隐藏身份证号码部分信息
    public static String hideIdCard(String idCard) {
        StringBuilder stringBuilder = new StringBuilder();
        if (TextUtils.isEmpty(idCard)) {
            return stringBuilder.toString();
        } else {
            int idCardLength = idCard.length();
            // Only 18-character values are masked; any other non-empty length returns "".
            if (idCardLength == 18) {
                stringBuilder.append(idCard.substring(0, 1));
                // Keeps the first and last characters and replaces the 16 in between with '*'.
                for (int i = 0; i < idCardLength - 2; i++) {
                    stringBuilder.append("*");
                }
                stringBuilder.append(idCard.substring(idCardLength - 1));
            }
        }
        return stringBuilder.toString();
    }

    // 隐藏手机号码部分信息
    public static String hideMobile(String mobile) {
        StringBuilder stringBuilder = new StringBuilder();
        if (TextUtils.isEmpty(mobile)) {
            return stringBuilder.toString();
        } else {
            int mobileLength = mobile.length();
            // Only 11-character values are masked; other lengths return "".
            if (mobileLength == 11) {
                stringBuilder.append(mobile.substring(0, 3));
                // The loop runs for i = 1..3, so exactly three asterisks go in: "12345678901"
                // becomes "123***8901", which is 10 characters, because the 4 middle digits are
                // shown as 3 stars.
                for (int i = 1; i < mobileLength - 7; i++) {
                    stringBuilder.append("*");
                }
                stringBuilder.append(mobile.substring(mobileLength - 4));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 截止到；前为一段，分行
     */
    public static String formatString(String string) {
        if (!TextUtils.isEmpty(string)) {
            //判断是否需要截取
            boolean bool = ';' == (string.charAt(string.length() - 1));
            if (bool) {
                string = string.substring(0, string.length() - 1);
            }
            //对于获取到的字符串进行输出
            string = string.replace(";", ";\n")+";";
            return string;
        }
        return "";
    }

    /**
     * @return --是否可以注册[true: 可以注册, false: 不可以注册]
     */
    public static boolean canRegister(String childIdentityCardNo, int register) {
        // "Now" comes from the cached server time rather than the device clock.
        long currentTime = CommServer.getCacheServer().getSystemTime();
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(currentTime);
        //当前日期
        current.add(Calendar.HOUR, 0);
        current.add(Calendar.MINUTE, 0);
        current.add(Calendar.SECOND, 0);
        current.add(Calendar.MILLISECOND, 0);

        // An empty value, or one that is not 18 characters, is not checked and allows
        // registration.
        if (TextUtils.isEmpty(childIdentityCardNo)) {
            return true;
        } else if (childIdentityCardNo.length() != 18) {
            return true;
        }

        // Characters 6–13 are read as a yyyyMMdd birth date.
        String str = childIdentityCardNo.substring(6, 14);  //身份证号提取日期
        long date_timestamp = Utils.dateToStamp(str);      //转换成长整型的时间戳
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date_timestamp);
        // Moves the birth date forward by register years; for birth 20100101 and register 18 the
        // limit is 2028-01-01 00:00 local, and any current time before that returns true.
        calendar.add(Calendar.YEAR, register);
        //出生日期
        calendar.add(Calendar.HOUR, 0);
        calendar.add(Calendar.MINUTE, 0);
        calendar.add(Calendar.SECOND, 0);
        calendar.add(Calendar.MILLISECOND, 0);
        // If the date fails to parse, dateToStamp returns -1, so the limit sits just before 1970
        // plus register years, and the result is false unless register is very large.
        return current.before(calendar);
    }

    public static long dateToStamp(String str) {
        if (TextUtils.isEmpty(str)) {
            // Both empty input and parse failure return -1, which is the same value as one
            // millisecond before the epoch.
            return -1;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Date date = null;
        try {
            // The format is lenient by default, so out-of-range parts roll over; for example
            // "20230230" parses as 2 March 2023 at local midnight.
            date = simpleDateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return -1;
        }
        return date.getTime();    //转换成时间戳
    }

    /**
     * Width limit used by filter, where an ASCII char (< 128) counts 1 and any other char counts
     * 2.
     */
    private int maxLen = 11;
    /**
     * Width-limiting filter: it measures the existing text, then takes as much of the incoming
     * text as fits under maxLen, and rejects any insertion that contains a surrogate or an
     * OTHER_SYMBOL char.
     */
    public InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        int dindex = 0;
        int count = 0;

        // Counts the whole of dest, stopping once the count passes maxLen so that dindex points
        // just past the char that overflowed.
        while (count <= maxLen && dindex < dest.length()) {
            char c = dest.charAt(dindex++);
            if (c < 128) {
                count = count + 1;
            } else {
                count = count + 2;
            }
        }

        // When the existing text alone is too wide, the prefix of dest before the overflowing char
        // is returned.
        if (count > maxLen) {
            return dest.subSequence(0, dindex - 1);
        }

        int sindex = 0;
        // Continues the same running count through source, starting from index 0.
        while (count <= maxLen && sindex < source.length()) {
            char c = source.charAt(sindex++);
            if (c < 128) {
                count = count + 1;
            } else {
                count = count + 2;
            }
        }

        // Steps back over the char that pushed the count past the limit. For example, dest
        // "abcdefghij" counts 10; a source of "k" reaches 11 and is kept, while "中" reaches 12, so
        // sindex drops to 0 and nothing is inserted.
        if (count > maxLen) {
            sindex--;
        }

        int type = 10000;
        // Only the inserted range start..end is scanned; a single surrogate or OTHER_SYMBOL char
        // rejects the whole insertion.
        for (int i = start; i < end; i++) {
            type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return "";
            }

        }
        return source.subSequence(0, sindex);
    };
}
