package com.jaydenxiao.common.base;

/**
 * Stand-in for the outside MVP base library (not served by any registry): the view side of a
 * contract, with the members that this app calls.
 */
public interface BaseView {
    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}
