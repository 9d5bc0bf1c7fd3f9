/*
 * Declares the MVP contract for an office-file list: one presenter request that takes its
 * parameters as a map, a model call that returns an RxJava Observable of BaseWordListBean, and a
 * view callback that receives that bean.
 */
package com.dortanor.pdf_two.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.dortanor.pdf_two.bean.BaseWordListBean;

import java.util.Map;

import rx.Observable;

public interface OfficeContract {
    //显示界面
    interface View extends BaseView {
        void returnOfficeList(BaseWordListBean resultBean);
    }

    //逻辑处理
    interface Model extends BaseModel {
        Observable<BaseWordListBean> getOfficeList(Map<String, Object> map);
    }

    //业务逻辑
    //Presenter继承类 V，M 这里可以直接进行业务逻辑处理，诸如getXXXInfo
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOfficeList(Map<String, Object> map);
    }
}
