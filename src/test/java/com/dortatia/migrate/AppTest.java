package com.dortatia.migrate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortatia.migrate.stub.ApiStandIn;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests: the app runs in Robolectric against the API stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Each test starts ApiStandIn because startOffline and other tests stop it.
     */
    @Before
    public void startApiStandIn() {
        ApiStandIn.start();
    }

    /** Drains the main looper until the condition holds (the IO thread answers meanwhile); fails after 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        // 400 rounds with a 25 ms sleep each give the 10 s limit. The condition is checked after
        // every idle, so one that already holds returns without sleeping.
        for (int i = 0; i < 400; i++) {
            // Idling runs the main-thread callbacks posted by the IO thread, which is how replies
            // reach the views.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Starts the screen while the API stand-in is stopped, waits for its error panel, then starts the stand-in again. */
    protected static <T extends Activity> T startOffline(Class<T> type, Intent intent) {
        ApiStandIn.stop();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // isShown also requires every parent to be visible.
        waitFor(activity.findViewById(R.id.net_error_panel)::isShown);
        ApiStandIn.start();
        return activity;
    }

    /** The texts of the shown TextViews under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts, null);
        return texts;
    }

    protected static List<String> texts(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return texts(activity.getWindow().getDecorView());
    }

    /** The first shown TextView under the view with exactly this text, or null. */
    protected static TextView findText(View view, String text) {
        List<TextView> found = new ArrayList<>();
        // A null text finds nothing: found stays empty, so the loop never dereferences text.
        collect(view, new ArrayList<>(), text == null ? null : found);
        for (TextView textView : found) {
            // contentEquals compares against the CharSequence directly, so spanned text matches
            // too.
            if (text.contentEquals(textView.getText())) {
                return textView;
            }
        }
        return null;
    }

    /** Clicks the first shown view with this text, or its clickable parent, and drains the looper. */
    protected static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    protected static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        // Climbs to the first clickable ancestor, such as a row whose TextView has no listener. If
        // no ancestor is clickable, the top view is clicked anyway.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<String> texts, List<TextView> views) {
        // Hidden subtrees are skipped whole and empty texts are left out, so only what a user sees
        // is collected.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
            if (views != null) {
                views.add((TextView) view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, views);
            }
        }
    }
}
