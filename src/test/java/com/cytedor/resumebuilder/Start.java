/*
 * Follows the app's launch chain to the screen it ends on. Each app-owned activity named by the
 * previous one's started intent is built in turn, with TestSupport.nextStarted skipping intents
 * aimed at other packages. The last activity reached is then read for its visible text and drawn
 * to a PNG.
 */
package com.cytedor.resumebuilder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric as Android would: App, then the launcher activity, letting its
 * timer run and starting each of the app's activities that it starts in turn. Prints the screen it
 * reaches and writes target/screenshot.png. The README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Android creates the manifest's providers before the first activity; Robolectric doesn't.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = TestSupport.nextStarted(activity);
        // The splash starts nothing until its timer fires, so the main looper is idled every 100
        // ms for at most 100 rounds, about ten seconds, before next is left null.
        for (int wait = 0; next == null && wait < 100; wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = TestSupport.nextStarted(activity);
        }
        // Each activity is built from the intent that started it, so that intent's extras reach
        // it. The chain stops at the first activity that starts no app activity.
        while (next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            next = TestSupport.nextStarted(activity);
        }

        View screen = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        visibleTexts(screen, texts);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + texts);

        // The bitmap takes the decor view's laid-out size from setup(). A zero width or height
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }

    private static void visibleTexts(View view, StringBuilder texts) {
        // Returning here also skips every child, so text under a hidden parent is left out. Texts
        // are appended depth-first in child order, each on its own indented line.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
