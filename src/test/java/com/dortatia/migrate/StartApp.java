/*
 * Starts ApiStandIn, launches MainActivity in Robolectric with native graphics, and waits at most
 * 100 rounds of 50 ms, idling the looper each time, for the loading layout to leave VISIBLE. It
 * then prints the banner image count and every shown non-empty text, and draws the decor view into
 * target/start.png. It asserts nothing; its output is for viewing the start screen.
 */
package com.dortatia.migrate;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortatia.migrate.mvp.ui.MainActivity;
import com.dortatia.migrate.stub.ApiStandIn;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app in its host (Robolectric) against the API stand-in.
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("API stand-in: " + ApiStandIn.start());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View loading = activity.findViewById(R.id.loading_layout);
        for (int i = 0; i < 100 && loading.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        // The banner is taken as the first child of R.id.recycler and cast to RecyclerView, so any
        // other first child fails with a ClassCastException.
        RecyclerView banner = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.recycler)).getChildAt(0);
        System.out.println("[banner: " + banner.getAdapter().getItemCount() + " images]");
        print(root);
        // The bitmap takes the decor view's laid-out size under the configured
        // w360dp-h2400dp-xhdpi screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }

    /**
     * Walks the tree depth-first, prints each non-empty TextView text, and skips any view that is
     * not shown together with its whole subtree.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
