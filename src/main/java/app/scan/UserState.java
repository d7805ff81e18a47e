/*
 * Process-wide static fields that any code can read or overwrite; nothing here synchronises or
 * persists them.
 */
package app.scan;

import com.dalderia.aiscanner.bean.AppCsBean;
import com.dalderia.aiscanner.bean.PersonInfo;

import java.util.List;

/**
 * The signed-in user for this process. vipStatus holds personInfo.getIsVip(); 2 means VIP.
 */
public class UserState {
    public static PersonInfo personInfo;
    public static String deviceId;
    public static List<AppCsBean> csList;
    public static String token;
    public static int vipStatus;
}
