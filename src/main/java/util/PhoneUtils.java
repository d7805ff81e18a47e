/*
 * Checks and masks mobile phone numbers.
 */
package util;

public class PhoneUtils {
    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isPhoneNumber(String phone) {
        // matches needs the whole string to fit, so spaces, a country prefix or a leading 12 all
        // fail.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * Hides the middle four digits of an 11-digit number; other text is returned as it is.
     */
    public static CharSequence maskPhone(String phone) {
        if (phone == null || phone.length() != 11) return phone;
        // Keeps the first 3 and last 4 characters without checking that they are digits:
        // abcdefghijk becomes abc****hijk.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
