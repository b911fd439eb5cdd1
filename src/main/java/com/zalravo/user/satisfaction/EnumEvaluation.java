/*
 * Five-point satisfaction scale: each constant pairs a numeric key from 1 to 5 with a display
 * label, and N stands for key 0 with an empty label.
 */
package com.zalravo.user.satisfaction;

/**
 * 评价
 */
public enum EnumEvaluation {
    A(1, "非常不满意"),
    B(2, "不满意"),
    C(3, "一般"),
    D(4, "满意"),
    E(5, "非常满意"),
    N(0, "");

    public int key;
    public String value;

    EnumEvaluation(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Any key outside 1 to 5, such as 0 or 9, returns N.
     */
    public static EnumEvaluation getEnumByKey(int key) {

        switch (key) {
            case 1:
                return A;
            case 2:
                return B;
            case 3:
                return C;
            case 4:
                return D;
            case 5:
                return E;
        }

        return N;
    }
}
