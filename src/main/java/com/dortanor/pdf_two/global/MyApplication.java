package com.dortanor.pdf_two.global;

import com.jaydenxiao.common.base.BaseApplication;

/**
 * The application: the sign-in token and the VIP (purchase) state that gate the tools. Sign-in
 * and the VIP state come from services that are not part of this code, so nothing here sets
 * them: the token stays "" and the user unpaid with VIP on, unless a test's own call sets them.
 */
public class MyApplication extends BaseApplication {
    public static String access_token = "";
    private static boolean vip = false;
    private static boolean openVip = true;

    public static boolean getVip() {
        return vip;
    }

    public static void setVip(boolean vip) {
        MyApplication.vip = vip;
    }

    public static boolean getOpenVip() {
        return openVip;
    }

    public static void setOpenVip(boolean openVip) {
        MyApplication.openVip = openVip;
    }
}
