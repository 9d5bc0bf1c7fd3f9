/*
 * Defines the MVP contract for the home screen. Each of the presenter's two request methods takes
 * its parameters as a map, the model offers a matching RxJava Observable for each, and the view
 * has a callback that accepts the bean type each observable emits.
 */
package com.dortanor.pdf_two.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.dortanor.pdf_two.bean.BaseDataListBean;
import com.dortanor.pdf_two.bean.BaseWordListBean;

import java.util.Map;

import rx.Observable;

public interface HomeContract {
    //显示界面
    interface View extends BaseView {
        //显示版本更新信息
        void returnAppUpdateInfo(BaseDataListBean resultBean);

        void returnApplicationInfo(BaseWordListBean resultBean);
    }

    //逻辑处理
    interface Model extends BaseModel {
        /**
         * Emits BaseDataListBean, the type that returnAppUpdateInfo accepts.
         */
        Observable<BaseDataListBean> getAppUpdateInfo(Map<String, Object> map);

        Observable<BaseWordListBean> putApplicationInfo(Map<String, Object> map);
    }

    //业务逻辑
    //Presenter继承类 V，M
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getAppUpdateInfo(Map<String, Object> map);

        public abstract void putApplicationInfo(Map<String, Object> map);
    }
}
