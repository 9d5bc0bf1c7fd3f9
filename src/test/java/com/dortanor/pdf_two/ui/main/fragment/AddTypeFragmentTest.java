/*
 * Tests of the tools tab: its banner's three pictures, timed advance and tap reporting, and the
 * gate that each tool button passes before opening its screen. The gate reads static MyApplication
 * state, which signOut resets after each test and at the start of each loop pass.
 */
package com.dortanor.pdf_two.ui.main.fragment;

import static com.dortanor.pdf_two.LauncherScreen.idle;
import static com.dortanor.pdf_two.LauncherScreen.launch;
import static com.dortanor.pdf_two.LauncherScreen.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.dortanor.pdf_two.R;
import com.dortanor.pdf_two.global.MyApplication;
import com.dortanor.pdf_two.ui.main.activity.type.CharPdfActivity;
import com.dortanor.pdf_two.ui.main.activity.type.DecryptPdfActivity;
import com.dortanor.pdf_two.ui.main.activity.type.EncryptPdfActivity;
import com.dortanor.pdf_two.ui.main.activity.type.MarketPdfActivity;
import com.dortanor.pdf_two.ui.main.activity.type.TypeFileActivity;
import com.dortanor.pdf_two.ui.mine.activity.LoginActivity;
import com.dortanor.pdf_two.ui.mine.activity.RechargeVipActivity;
import com.youth.banner.listener.OnBannerListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddTypeFragmentTest {

    @After
    public void signOut() {
        MyApplication.access_token = "";
        MyApplication.setVip(false);
        MyApplication.setOpenVip(true);
    }

    @Test
    public void bannerShowsThreePicturesAdvancesAndReportsTaps() throws Exception {
        FragmentActivity activity = launch();
        AddTypeFragment tools = (AddTypeFragment) activity.getSupportFragmentManager().findFragmentByTag(AddTypeFragment.TAG);
        List<ImageView> pictures = new ArrayList<>();
        View indicator = null;
        // Children of the banner that are ImageViews are its pictures; any other child is kept as
        // the indicator, with the last one found winning.
        for (int i = 0; i < tools.mBanner.getChildCount(); i++) {
            View child = tools.mBanner.getChildAt(i);
            if (child instanceof ImageView) {
                pictures.add((ImageView) child);
            } else {
                indicator = child;
            }
        }
        // Polls until the third picture has a drawable: up to 250 rounds, each sleeping 20 ms and
        // then running queued main-looper work, about 5 s in all.
        for (int wait = 0; wait < 250 && pictures.get(2).getDrawable() == null; wait++) {
            Thread.sleep(20);
            idle();
        }
        int[] colours = {0xFF4285F4, 0xFF34A853, 0xFFFBBC05};
        for (int i = 0; i < 3; i++) {
            // Each picture's pixel at (1, 1) must equal its colour in banner order; the cast
            // requires a BitmapDrawable.
            assertEquals(colours[i], ((BitmapDrawable) pictures.get(i).getDrawable()).getBitmap().getPixel(1, 1));
        }
        assertEquals(3, pictures.size());
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) indicator.getLayoutParams()).gravity);
        assertTrue(pictures.get(0).isShown());

        // Moving the main looper's clock forward 3000 ms must advance the banner exactly one step:
        // the first picture hidden and the second shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertFalse(pictures.get(0).isShown());
        assertTrue(pictures.get(1).isShown());

        // The fragment's listener is private, so reflection fetches it; the wrapper records each
        // position and still passes the tap on to it.
        final OnBannerListener fragmentListener = ReflectionHelpers.getField(tools.mBanner, "listener");
        final List<Integer> taps = new ArrayList<>();
        tools.mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                taps.add(position);
                fragmentListener.OnBannerClick(position);
            }
        });
        tap(tools.mBanner);
        // After one advance, a tap on the banner must report position 1.
        assertEquals(Arrays.asList(1), taps);
    }

    @Test
    public void eachToolButtonFollowsTheGate() throws Exception {
        FragmentActivity activity = launch();
        // buttons and tools are parallel: button i must open tool i once the gate lets it through.
        int[] buttons = {R.id.ll_fragment_add_type_enter_char, R.id.ll_fragment_add_type_enter_logo,
                R.id.ll_fragment_add_type_enter_entrypt, R.id.ll_fragment_add_type_enter_detrypt, R.id.ll_fragment_add_type_enter_file};
        List<Class<?>> tools = Arrays.<Class<?>>asList(CharPdfActivity.class, MarketPdfActivity.class,
                EncryptPdfActivity.class, DecryptPdfActivity.class, TypeFileActivity.class);
        for (int i = 0; i < buttons.length; i++) {
            // Starting from signed out, each pass checks four states: no token opens sign-in; a
            // token with VIP on and unpaid opens purchase; a token with VIP off, or with VIP on
            // and paid, opens the tool.
            signOut();
            assertOpens(activity, buttons[i], LoginActivity.class);
            MyApplication.access_token = "token";
            assertOpens(activity, buttons[i], RechargeVipActivity.class);
            MyApplication.setOpenVip(false);
            assertOpens(activity, buttons[i], tools.get(i));
            MyApplication.setOpenVip(true);
            MyApplication.setVip(true);
            assertOpens(activity, buttons[i], tools.get(i));
        }
    }

    /**
     * getNextStartedActivity takes the next queued start, so each tap must start one screen;
     * getActivityInfo throws unless that screen is in the manifest, where it must also have a
     * label resource.
     */
    private static void assertOpens(Activity activity, int button, Class<?> screen) throws PackageManager.NameNotFoundException {
        tap(activity.findViewById(button));
        ComponentName started = shadowOf(activity).getNextStartedActivity().getComponent();
        assertEquals(screen.getName(), started.getClassName());
        assertNotEquals(0, activity.getPackageManager().getActivityInfo(started, 0).labelRes);
    }
}
