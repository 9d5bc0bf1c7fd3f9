/*
 * Robolectric tests of the launcher: its two tabs and the presenter wiring that the base fragment
 * gives both tab fragments.
 */
package com.dortanor.pdf_two.ui.main.activity;

import static com.dortanor.pdf_two.LauncherScreen.launch;
import static com.dortanor.pdf_two.LauncherScreen.shownTexts;
import static com.dortanor.pdf_two.LauncherScreen.tap;
import static org.junit.Assert.*;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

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

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The start; the README runs it to show the app, so it prints what the screen shows. */
    @Test
    public void launcherOpensOnToolsTabAndSwitchesTabs() throws Exception {
        FragmentActivity activity = launch();
        View screen = activity.getWindow().getDecorView();
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Printing the shown texts puts the screen's content in the run output; the tools tab must
        // include an "Encrypt PDF" label.
        System.out.println("Launcher " + activity.getClass().getName() + " shows: " + shownTexts(screen));
        assertTrue(fragments.findFragmentByTag(AddTypeFragment.TAG).isVisible());
        assertFalse(fragments.findFragmentByTag(ExcelFragment.TAG).isVisible());
        assertTrue(shownTexts(screen).contains("Encrypt PDF"));

        // tap idles the main looper, so the show and hide have been applied before visibility is
        // checked.
        tap(activity.findViewById(R.id.tv_main_documents));
        System.out.println("Documents tab shows: " + shownTexts(screen));
        assertTrue(fragments.findFragmentByTag(ExcelFragment.TAG).isVisible());
        assertFalse(fragments.findFragmentByTag(AddTypeFragment.TAG).isVisible());

        tap(activity.findViewById(R.id.tv_main_tools));
        assertTrue(fragments.findFragmentByTag(AddTypeFragment.TAG).isVisible());
        assertFalse(fragments.findFragmentByTag(ExcelFragment.TAG).isVisible());
    }

    @Test
    public void fragmentsGetPresenterJoinedToViewAndModel() throws Exception {
        FragmentManager fragments = launch().getSupportFragmentManager();
        // The cast needs both tab fragments to extend BaseFragment.
        for (String tag : new String[]{AddTypeFragment.TAG, ExcelFragment.TAG}) {
            BaseFragment<?, ?> fragment = (BaseFragment<?, ?>) fragments.findFragmentByTag(tag);
            // The presenter's view must be the fragment itself, and its model must be the same
            // object as the fragment's own model, an OfficeModel.
            assertSame(fragment, fragment.mPresenter.mView);
            assertSame(fragment.mModel, fragment.mPresenter.mModel);
            assertTrue(fragment.mModel instanceof OfficeModel);
        }

        BaseWordListBean bean = new BaseWordListBean();
        List<Object> returned = new ArrayList<>();
        OfficeContract.Presenter presenter = ((AddTypeFragment) fragments.findFragmentByTag(AddTypeFragment.TAG)).mPresenter;
        // The view is a proxy that records each call as the method name plus its first argument,
        // and the model is a lambda that emits one bean, so the round trip runs without a server.
        presenter.setVM((OfficeContract.View) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{OfficeContract.View.class},
                (proxy, method, args) -> returned.add(method.getName() + " " + args[0])), map -> Observable.just(bean));
        presenter.getOfficeList(null);
        // A single entry shows that the presenter passed the one bean to returnOfficeList and made
        // no other view call.
        assertEquals(List.of("returnOfficeList " + bean), returned);
    }
}
