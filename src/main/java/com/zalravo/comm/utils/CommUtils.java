/*
 * Static Android UI helpers. They read screen size and density from the system Resources, switch
 * an EditText between masked and plain text, copy plain text to the clipboard, and fit a numeric
 * field with a filter that limits how many digits may follow the decimal point. The methods do not
 * depend on one another; the only shared state is the WindowManager that getWindowManager caches
 * and getDisplayMetrics reads.
 */
package com.zalravo.comm.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.EditText;

public class CommUtils {

    /**
     * Cached from whichever Context reaches getWindowManager first, then reused on every later
     * call whatever Context those calls pass.
     */
    private static WindowManager windowManager;

    private static WindowManager getWindowManager(Context context){
        if(windowManager == null){
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

    /**
     * @return 返回系统默认密度
     */
    private static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * @return 获取系统默认字体密度
     */
    private static float getFontDensity() {
        return Resources.getSystem().getDisplayMetrics().scaledDensity;
    }

    /**
     * 获取屏幕尺寸信息
     */
    private static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager(context).getDefaultDisplay().getMetrics(metric);
        return metric;
    }

    /**
     * 获得屏幕尺寸
     * @return rect
     */
    public static Rect getScreenRect() {
        // Reads the system Resources rather than an Activity's, so no Context is needed and the
        // size comes from the default display metrics.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return new Rect(0, 0, dm.widthPixels, dm.heightPixels);
    }

    /**
     * dp转px
     */
    @Deprecated
    public static int dip2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to nearest: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5);
    }

    /**
     * 获得屏幕宽度
     */
    public static int getScreenWidth() {
        Rect rect = getScreenRect();
        return rect.width();
    }

    /**
     * 获得屏幕高度
     */
    public static int getScreenHeight() {
        Rect rect = getScreenRect();
        return rect.height();
    }

    /**
     * Returns true when the field now shows its text in plain form, false when it is masked again.
     */
    public static boolean lookEditPassWord(EditText text) {
        boolean lookPassWord = false;
        TransformationMethod transformationMethod = text.getTransformationMethod();
        // A null transformation counts as masked, so the first call on a field with no method set
        // makes it visible.
        if (transformationMethod == null
                || transformationMethod instanceof PasswordTransformationMethod) {
            text.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            lookPassWord = true;
        } else {
            lookPassWord = false;
            text.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        final Editable edit = text.getText();
        String passwordString = edit.toString();
        // Puts the cursor back at the end of the text after the transformation is swapped.
        if (!TextUtils.isEmpty(passwordString)) {
            text.setSelection(passwordString.length());
        }
        return lookPassWord;
    }

    public static boolean copyText(Context context, String label, String text) {
        ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (myClipboard == null) {
            return false;
        }
        ClipData myClip = ClipData.newPlainText(label, text);
        myClipboard.setPrimaryClip(myClip);
        return true;
    }

    /**
     * 设置价格键盘
     */
    public static void setEditTextInputType(EditText editText, int decimalNum) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Filter contract: returning "" rejects the typed input, null accepts it unchanged, and
        // any other string replaces it.
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            final int dlen = dest.length();
            if (TextUtils.equals(".", source)) {
                // A dot typed at position 0 is rejected if a dot is already present, or if the
                // existing text is longer than decimalNum, since all of it would become fraction
                // digits; otherwise it becomes "0.", so typing "." before "5" gives "0.5".
                if (dstart == 0) {
                    if (TextUtils.indexOf(dest, '.') > 0) {
                        return "";
                    } else if (dlen > decimalNum) {
                        return "";
                    } else {
                        return "0.";
                    }
                } else {
                    if (TextUtils.indexOf(dest, '.') > 0) {
                        return "";
                    }
                    // A dot inserted mid-text turns the dlen - dstart characters after it into
                    // fraction digits: with decimalNum 2, typing "." at dstart 2 in "12345" leaves
                    // 3 digits, so it is rejected.
                    if (dlen - dstart > decimalNum) {
                        return "";
                    }
                }
            } else if (!TextUtils.isEmpty(dest)) {
                int index = 0;
                // For any other input, once a dot exists after index 0 and the fraction already
                // holds decimalNum digits, an edit ending after the dot is rejected; with
                // decimalNum 2, "3.14" refuses another trailing digit but still accepts digits
                // before the dot.
                if ((index = TextUtils.indexOf(dest, '.')) > 0) {
                    String length = TextUtils.substring(dest, index + 1, dlen);
                    if (length.length() == decimalNum && dend > index) {
                        return "";
                    }
                }
            }
            return null;
        }});
    }







}
