package com.jaydenxiao.common.base;

/**
 * Stand-in for the outside MVP base library (not served by any registry): a presenter joined to
 * its view and model by setVM.
 */
public abstract class BasePresenter<V, M> {
    public V mView;
    public M mModel;

    public void setVM(V v, M m) {
        this.mView = v;
        this.mModel = m;
    }
}
