package com.drasazo.zhwl_android.ZczyPlateNumberInputer;

import android.text.method.ReplacementTransformationMethod;

/**
 * 车牌号输入时把小写字母显示为大写。
 */
public class UpcaseCapTransformationMethod extends ReplacementTransformationMethod {

    /**
     * Both arrays must stay the same length and index-aligned: each LOWER letter is shown as the
     * UPPER letter at the same index.
     */
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    /**
     * Only the display changes; getText() still returns the letters as typed.
     */
    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
