package com.dortanor.pdf_two.ui.main.model;

import com.dortanor.pdf_two.bean.BaseWordListBean;
import com.dortanor.pdf_two.ui.main.contract.OfficeContract;

import java.util.Map;

import rx.Observable;

public class OfficeModel implements OfficeContract.Model {

    @Override
    public Observable<BaseWordListBean> getOfficeList(Map<String, Object> map) {
        // The office list lives on the app's server, which is not part of this code: no list.
        return Observable.empty();
    }
}
