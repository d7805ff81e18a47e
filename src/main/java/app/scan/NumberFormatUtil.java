/*
 * Turns numbers into strings: one method strips trailing zeros from a decimal string, the others
 * format a double to a fixed count of decimal places with DecimalFormat.
 */
package app.scan;

import java.text.DecimalFormat;

public class NumberFormatUtil {
    /**
     *  去掉浮点类型尾部是0的补充
     */
    public static String trimTrailingZeros(String num) {
        // Only strings with a dot after the first character are trimmed, so "100" keeps its zeros,
        // "12.500" becomes "12.5", and "3.000" loses its zeros and then its dot, giving "3".
        if(num.indexOf(".") > 0){
            //去掉多余的0
            num = num.replaceAll("0+?$", "");
            //如最后一位是.则去掉
            num = num.replaceAll("[.]$", "");
        }
        return num;
    }

    /**
     *  保留两位小数，不足2位补0
     */
    public static String formatTwoDecimals(double num){
        // DecimalFormat rounds with its default HALF_EVEN mode and uses the default locale's
        // decimal separator; 3.1 gives "3.10".
        DecimalFormat df = new DecimalFormat("0.00" );//保留小数点后两位小数，不足两位的补0
        return df.format(num);
    }

    /**
     *  保留8位小数，不足8位补0
     */
    public static String formatEightDecimals(double num){
        DecimalFormat df = new DecimalFormat("0.00000000" );//保留小数点后八位小数，不足八位的补0
        return df.format(num);
    }

    /**
     *  保留4位小数，不足4位补0
     */
    public static String formatFourDecimals(double num){
        DecimalFormat df = new DecimalFormat("0.0000" );//保留小数点后四位小数，不足四位的补0
        return df.format(num);
    }

    /**
     *  保留1位小数，不足一位补0
     */
    public static String formatOneDecimal(double num){
        DecimalFormat df = new DecimalFormat("0.0" );//保留小数点后一位小数，不足一位的补0
        return df.format(num);
    }
}
