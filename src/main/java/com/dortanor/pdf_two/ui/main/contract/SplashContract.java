/*
 * Declares the MVP contract for the splash screen, with four parallel requests for advert, user
 * information, pay status and common settings. Each presenter method takes its parameters as a
 * map, and each model method returns an RxJava Observable of BaseDataListBean. The view has four
 * callbacks, all of which accept that same bean type.
 */
package com.dortanor.pdf_two.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.dortanor.pdf_two.bean.BaseDataListBean;

import java.util.Map;

import rx.Observable;

public interface SplashContract {
    //显示界面
    interface View extends BaseView {
        void returnSplashAdvertData(BaseDataListBean resultBean);

        void returnUserInformationInfo(BaseDataListBean resultBean);

        void returnPayStatusInfo(BaseDataListBean resultBean);

        void returnCommonData(BaseDataListBean resultBean);
    }

    //逻辑处理
    interface Model extends BaseModel {

        Observable<BaseDataListBean> getSplashAdvertInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> map);

        /**
         * Its result type fits returnCommonData, since no view callback is named after settings.
         */
        Observable<BaseDataListBean> getSettingCommonInfo(Map<String, Object> map);
    }

    //业务逻辑
    //Presenter继承类 V，M
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getSplashAdvertInfo(Map<String, Object> map);

        public abstract void getUserInformationInfo(Map<String, Object> map);

        public abstract void getPayStatusInfo(Map<String, Object> map);

        public abstract void getSettingCommonInfo(Map<String, Object> map);
    }
}
