/*
 * Test helpers that start the activity the manifest names as launcher, click views and then drain
 * the main looper, and collect the text of each visible non-empty TextView in a view tree, depth
 * first.
 */
package com.dortanor.pdf_two;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Test helper: starts the manifest's launcher, taps views and reads the texts that show. */
public final class LauncherScreen {

    @SuppressWarnings("unchecked")
    public static FragmentActivity launch() throws ClassNotFoundException {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
        // The class comes from the launch intent, so tests follow the manifest's launcher; with no
        // launcher declared, the intent is null and this line throws.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup takes the activity through create, start and resume, so the fragment views exist
        // on return.
        return (FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get();
    }

    public static void tap(View view) {
        view.performClick();
        // Idling runs work that the click posted, such as fragment transactions it committed,
        // before the caller asserts.
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
