/*
 * Maps star scores 1 to 5 to display labels, with N (key 0, empty label) as the fallback.
 * getEnumByKey picks the constant by key, and EvaluateActivity shows its value beside each rating
 * bar.
 */
package com.zalravo.user.evaluate;

enum EnumRating {
    /**非常差,差,一般,好,非常好*/
	A(1,"非常差"),
	B(2,"差"),
	C(3,"一般"),
    D(4,"好"),
    E(5,"非常好"),
    N(0,""),
    ;

    public int key;
    public String value;

    EnumRating(int key, String value) {
        this.key = key;
        this.value = value;
    }


    /**
     * Any key outside 1 to 5 returns N. For example, 0 or 7 both give N, which shows as empty
     * text.
     */
    public static EnumRating getEnumByKey(int k){
        EnumRating driverPlatform = N;
        switch (k) {
            case 1:
                driverPlatform = EnumRating.A;
                break;
            case 2:
                driverPlatform = EnumRating.B;
                break;
            case 3:
                driverPlatform = EnumRating.C;
                break;
            case 4:
                driverPlatform = EnumRating.D;
                break;
            case 5:
                driverPlatform = EnumRating.E;
                break;
            default:
                break;
        }
        return driverPlatform;
	}
	
}
