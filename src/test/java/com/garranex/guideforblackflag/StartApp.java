/*
 * main passes the tap words into a JUnit run of the nested Phone test through a system property,
 * and exits with 0 or 1 depending on the result. Phone keeps a stack of activity controllers that
 * mirrors the back stack: open pushes a newly built screen, a finish pops the top one and brings
 * the one below back, and print always renders the top. find and printTexts walk the view tree the
 * same way, skipping any subtree that is not on screen.
 */
package com.garranex.guideforblackflag;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's host part, not the app's (see README.md): runs the app in Robolectric as a
 * phone would. It launches the manifest's launcher activity, then, for each word given, taps the
 * shown view whose text or content description is that word, through the clickable view holding
 * it, and follows the activity that the tap starts or finishes. After the start and after each
 * tap it prints the screen's title and shown texts, and writes target/screen-N.png.
 */
public class StartApp {

    public static void main(String[] args) {
        // Set before JUnitCore runs so that Robolectric sees it when the run begins.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Words are joined with newlines, and run splits them again, so a word containing a
        // newline would become two taps.
        System.setProperty("startapp.taps", String.join("\n", args));
        Result result = JUnitCore.runClasses(Phone.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getMessage());
        }
        // Any failure, including a word that matches no view, gives exit status 1.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode is what lets draw put real pixels into the bitmap written by print.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Phone {
        /**
         * The head of the deque is the screen being shown; the entries beneath it are paused and
         * stopped.
         */
        private final Deque<ActivityController<? extends Activity>> shown = new ArrayDeque<>();
        /**
         * Pre-incremented in print, so pictures are numbered from 1.
         */
        private int pictures;

        @Test
        public void run() throws Exception {
            Context app = RuntimeEnvironment.getApplication();
            open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            print();
            String taps = System.getProperty("startapp.taps");
            // An empty property means no taps. Splitting an empty string would yield one empty
            // word, which find would then try to match.
            for (String word : taps.isEmpty() ? new String[0] : taps.split("\n")) {
                View view = find(shown.peek().get().getWindow().getDecorView(), word);
                if (view == null) {
                    throw new AssertionError("No view shown says \"" + word + "\"");
                }
                // A matched label is often inside a clickable container, so the climb finds that
                // container. It stops at the decor view, whose parent is not a View, and clicking
                // there starts nothing.
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                Activity current = shown.peek().get();
                // A start is checked before a finish. The current screen is paused and stopped,
                // and stays under the new one.
                Intent started = shadowOf(current).getNextStartedActivity();
                if (started != null) {
                    shown.peek().pause().stop();
                    open(started);
                } else if (current.isFinishing()) {
                    // The finished screen is fully destroyed. An empty stack means the app has
                    // closed, and any remaining words are ignored.
                    shown.pop().pause().stop().destroy();
                    if (shown.isEmpty()) {
                        System.out.println("== the app is closed");
                        return;
                    }
                    // The screen below comes back through restart and resume, as after pressing
                    // Back.
                    shown.peek().restart().resume();
                }
                print();
            }
        }

        private void open(Intent intent) throws Exception {
            // Only an intent with an explicit component can be followed. An implicit one has no
            // component, and this line throws.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            shown.push(Robolectric.buildActivity(screen, intent).setup());
        }

        /** Lets a second go by, draws a frame into the picture, then prints what it shows. */
        private void print() throws IOException {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Activity activity = shown.peek().get();
            View decor = activity.getWindow().getDecorView();
            // This relies on setup and the idle having laid out the decor view. A zero width or
            // height makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            String picture = "target/screen-" + ++pictures + ".png";
            // The target directory must already exist, or opening the stream throws.
            try (FileOutputStream out = new FileOutputStream(picture)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== " + activity.getTitle() + " (" + picture + ")");
            printTexts(decor);
        }

        private static boolean onScreen(View view) {
            // isShown requires the view and all its ancestors to be visible. The visible-rect
            // check also excludes views that are scrolled or clipped out of the window.
            return view.isShown() && view.getGlobalVisibleRect(new Rect());
        }

        private static void printTexts(View view) {
            // An off-screen parent ends the walk, so none of its children are printed.
            if (!onScreen(view)) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).length() > 0) {
                System.out.println(((TextView) view).getText());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }

        private static View find(View view, String word) {
            if (!onScreen(view)) {
                return null;
            }
            // && binds tighter than ||, so a view matches either as a TextView with exactly this
            // text or as any view with this content description. The walk is depth first, and the
            // first match in layout order wins.
            if (view instanceof TextView && word.equals(((TextView) view).getText().toString())
                    || word.equals(String.valueOf(view.getContentDescription()))) {
                return view;
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
    }
}
