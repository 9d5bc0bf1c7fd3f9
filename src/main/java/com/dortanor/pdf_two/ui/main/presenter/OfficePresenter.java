/*
 * Asks the model for the office list with the caller's map and passes each emitted bean to the
 * view's returnOfficeList.
 */
package com.dortanor.pdf_two.ui.main.presenter;

import com.dortanor.pdf_two.bean.BaseWordListBean;
import com.dortanor.pdf_two.ui.main.contract.OfficeContract;

import java.util.Map;

import rx.functions.Action1;

public class OfficePresenter extends OfficeContract.Presenter {

    @Override
    public void getOfficeList(Map<String, Object> map) {
        // Only onNext is handled, so an empty observable, such as OfficeModel gives, never reaches
        // the view.
        mModel.getOfficeList(map).subscribe(new Action1<BaseWordListBean>() {
            @Override
            public void call(BaseWordListBean resultBean) {
                mView.returnOfficeList(resultBean);
            }
        });
    }
}
