package com.jaydenxiao.common.commonutils;

import android.widget.Toast;

import com.jaydenxiao.common.base.BaseApplication;

/**
 * Stand-in for the outside MVP base library (not served by any registry): short toasts on the
 * application context.
 */
public class ToastUitl {
    public static void showShort(CharSequence message) {
        Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }
}
