/*
 * Stores and reads the logged-in user's session fields in SharedPreferences under fixed string
 * keys. saveUserInfo writes the fields and sets the is_login flag, and delUserInfo blanks them and
 * clears it. The getters read back with empty-string or false defaults.
 */
package com.dortatia.migrate.utils;

import android.text.TextUtils;

import com.dortatia.migrate.mvp.model.UserInfo;

public class UserSessionUtil {

    public static void saveUserInfo(UserInfo userInfo) {
        // The id is stored as text, so getUserId returns it as a String.
        SharedPreferencesUtil.putData("userid", userInfo.getId() + "");
        SharedPreferencesUtil.putData("icon", userInfo.getIcon());
        // An empty token leaves any earlier stored token in place instead of overwriting it.
        if (!TextUtils.isEmpty(userInfo.getAccess_token())) {
            SharedPreferencesUtil.putData("userToken", userInfo.getAccess_token());
        }
        // getMobile() must return non-null here, or saving throws before is_login is set.
        SharedPreferencesUtil.putData("mobile", userInfo.getMobile().getMobile());
        // Email is always reset to empty on save.
        SharedPreferencesUtil.putData("email", "");
        SharedPreferencesUtil.putData("is_login", true);
    }

    public static void delUserInfo() {
        SharedPreferencesUtil.putData("userid", "");
        SharedPreferencesUtil.putData("icon", "");
        SharedPreferencesUtil.putData("userToken", "");
        SharedPreferencesUtil.putData("mobile", "");
        SharedPreferencesUtil.putData("email", "");
        SharedPreferencesUtil.putData("code", "");
        SharedPreferencesUtil.putData("country", "");
        // Logout also blanks code, country and dortatia_alc, keys that saveUserInfo does not
        // write.
        SharedPreferencesUtil.putData("dortatia_alc", "");
        SharedPreferencesUtil.putData("is_login", false);
    }

    public static boolean isLogin(){
        // The cast relies on is_login holding a Boolean, as both saveUserInfo and delUserInfo
        // write it.
        return (boolean) SharedPreferencesUtil.getData("is_login",false);
    }

    public static String getUserId() {
        return (String) SharedPreferencesUtil.getData("userid", "");
    }

    public static String getUserIcon() {
        return (String) SharedPreferencesUtil.getData("icon", "");
    }

    public static String getUserName() {
        return (String) SharedPreferencesUtil.getData("userName", "");
    }


    public static String getEmail() {
        return (String) SharedPreferencesUtil.getData("email", "");
    }

    public static String getCountry() {
        return (String) SharedPreferencesUtil.getData("country", "");
    }

    public static String getCode() {
        return (String) SharedPreferencesUtil.getData("code", "");

    }

    public static String getMobile() {
        return (String) SharedPreferencesUtil.getData("mobile", "");

    }


}
