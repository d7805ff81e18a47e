/*
 * Shared date formats that use the device's default locale: a day format kept per thread and one
 * minute-precision title format.
 */
package app.scan;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormats {
    /**
     * Each thread gets its own SimpleDateFormat because the class keeps mutable state while it
     * formats.
     */
    public static final ThreadLocal<DateFormat> dateFormat =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
    public static final DateFormat titleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
}
