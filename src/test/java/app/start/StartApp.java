/*
 * Runs the app's start once under Robolectric and reports it. It starts an AppServer, then lets a
 * StartDriver launch the launcher activity and the splash, accept the privacy dialog and run the
 * main looper until the main content shows. It then prints the foreground activity's tab titles
 * and texts and writes its window as a PNG. A failure thrown while waiting for the main screen is
 * printed and the report still follows, so a start that stops midway still shows the screen it
 * stopped on.
 */
package app.start;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import appserver.AppServer;

/**
 * The start command (see README): starts the server stand-in, lets Robolectric create the
 * application from the manifest, launches the launcher activity, accepts the privacy dialog, lets
 * the splash end and prints the main screen, or where the start stopped and the screen then.
 * Not a test: surefire runs it only when asked by name (mvn test -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Stopped in the finally below, so a launch or privacy step that throws still stops it.
        AppServer server = AppServer.start(0);
        try {
            StartDriver driver = new StartDriver();
            Activity main = driver.launch();
            driver.acceptPrivacy();
            try {
                driver.awaitMainScreen(main);
            } catch (RuntimeException e) {
                // What the app threw on the main thread, where its start stopped (see README).
                System.out.println("== the start stopped: " + e);
                // Prints frames from the throw site down to and including the first android.os
                // frame; the Robolectric and JUnit frames beneath it are left out.
                for (StackTraceElement frame : e.getStackTrace()) {
                    System.out.println("   at " + frame);
                    if (frame.getClassName().startsWith("android.os.")) {
                        break;
                    }
                }
            }
            // A splash that is finishing has handed over to the main activity; a splash still open
            // is what the user sees, so it is reported instead.
            Activity shown = driver.splash.isFinishing() ? main : driver.splash;
            print(shown, driver.application);
            writePng(shown.getWindow().getDecorView(), new File("target/start-screen.png"));
        } finally {
            server.stop();
        }
    }

    /**
     * Prints the application and foreground activity classes, the texts of the tv_name views as
     * the tab titles, then every visible non-empty text once.
     */
    private static void print(Activity main, Application app) {
        System.out.println("== application: " + app.getClass().getName());
        System.out.println("== foreground activity: " + main.getClass().getName());
        List<String> tabs = new ArrayList<>();
        int tabTitle = app.getResources().getIdentifier("tv_name", "id", app.getPackageName());
        View root = main.getWindow().getDecorView();
        collect(root, v -> v.getId() == tabTitle, tabs);
        System.out.println("== tabs: " + tabs);
        List<String> texts = new ArrayList<>();
        collect(root, v -> true, texts);
        // The LinkedHashSet drops repeated texts but keeps their first-seen, depth-first order.
        Set<String> unique = new LinkedHashSet<>(texts);
        System.out.println("== texts on screen:");
        for (String text : unique) {
            System.out.println("   " + text);
        }
    }

    /** The screen as a PNG, drawn by Robolectric's native graphics. */
    private static void writePng(View root, File file) throws Exception {
        android.util.DisplayMetrics metrics = root.getResources().getDisplayMetrics();
        // Measured and laid out at the full display size with EXACTLY, so the decor view has a
        // size to draw and fills the bitmap below.
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels,
                android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // Creates the target folder, resolved against the working directory, when it is absent.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen: " + file.getAbsolutePath());
    }

    interface Filter {
        boolean accept(View view);
    }

    /**
     * Walks the tree depth first, parent before children, and appends the non-empty text of each
     * TextView the filter accepts. An INVISIBLE or GONE view is skipped with its whole subtree,
     * while the children of a rejected view are still visited.
     */
    static void collect(View view, Filter filter, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && filter.accept(view)) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), filter, out);
            }
        }
    }
}
