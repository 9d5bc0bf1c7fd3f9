package com.dortanor.pdf_two.ui.main.activity;

import static com.dortanor.pdf_two.LauncherScreen.launch;
import static com.dortanor.pdf_two.LauncherScreen.shownTexts;
import static com.dortanor.pdf_two.LauncherScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.dortanor.pdf_two.R;
import com.dortanor.pdf_two.bean.BaseWordListBean;
import com.dortanor.pdf_two.ui.main.contract.OfficeContract;
import com.dortanor.pdf_two.ui.main.fragment.AddTypeFragment;
import com.dortanor.pdf_two.ui.main.fragment.ExcelFragment;
import com.dortanor.pdf_two.ui.main.model.OfficeModel;
import com.jaydenxiao.common.base.BaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The start: also the README's way to run the app, printing what the screen shows. */
    @Test
    public void launcherOpensOnToolsTabAndSwitchesTabs() throws Exception {
        FragmentActivity activity = launch();
        AddTypeFragment tools = (AddTypeFragment) activity.getSupportFragmentManager().findFragmentByTag(AddTypeFragment.TAG);
        ExcelFragment documents = (ExcelFragment) activity.getSupportFragmentManager().findFragmentByTag(ExcelFragment.TAG);
        System.out.println("Launcher " + activity.getClass().getName() + " shows: " + shownTexts(activity.getWindow().getDecorView()));
        assertTrue(tools.isVisible());
        assertFalse(documents.isVisible());
        assertTrue(shownTexts(activity.getWindow().getDecorView()).contains("Encrypt PDF"));

        tap(activity.findViewById(R.id.tv_main_documents));
        System.out.println("Documents tab shows: " + shownTexts(activity.getWindow().getDecorView()));
        assertTrue(documents.isVisible());
        assertFalse(tools.isVisible());

        tap(activity.findViewById(R.id.tv_main_tools));
        assertTrue(tools.isVisible());
        assertFalse(documents.isVisible());
    }

    @Test
    public void fragmentsGetPresenterJoinedToViewAndModel() throws Exception {
        FragmentActivity activity = launch();
        for (String tag : new String[]{AddTypeFragment.TAG, ExcelFragment.TAG}) {
            BaseFragment<?, ?> fragment = (BaseFragment<?, ?>) activity.getSupportFragmentManager().findFragmentByTag(tag);
            assertSame(fragment, fragment.mPresenter.mView);
            assertSame(fragment.mModel, fragment.mPresenter.mModel);
            assertTrue(fragment.mModel instanceof OfficeModel);
        }

        AddTypeFragment tools = (AddTypeFragment) activity.getSupportFragmentManager().findFragmentByTag(AddTypeFragment.TAG);
        final BaseWordListBean bean = new BaseWordListBean();
        final List<BaseWordListBean> returned = new ArrayList<>();
        tools.mPresenter.setVM(new OfficeContract.View() {
            public void returnOfficeList(BaseWordListBean resultBean) {
                returned.add(resultBean);
            }

            public void showLoading(String title) {
            }

            public void stopLoading() {
            }

            public void showErrorTip(String msg) {
            }
        }, new OfficeContract.Model() {
            public Observable<BaseWordListBean> getOfficeList(Map<String, Object> map) {
                return Observable.just(bean);
            }
        });
        tools.mPresenter.getOfficeList(Collections.<String, Object>emptyMap());
        assertEquals(Collections.singletonList(bean), returned);
    }
}
