/*
 * Drives the app through the AppTestBase helpers. launchHome returns Home, and the fragment for
 * today's chart is read out of Home by reflection. Two idleUntil waits then hold the test until
 * both the chart and the recent-news text are filled, and only then is anything printed or drawn.
 * Because printing and the screenshot come last, they show the settled screen, not a half-loaded
 * one.
 */
package com.cylanor.bazihero;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylanor.bazihero.model.BaziHero;
import com.cylanor.bazihero.ui.activity.HomeActivity;
import com.cylanor.bazihero.ui.fragment.MainBaziChartFragment;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start here: Robolectric hosts it with the stand-in services running. Launches the
 * splash screen, follows it to Home, waits for today's chart, prints what the screen shows and
 * writes a screenshot. Run it with the README's start command; the test suite leaves it out.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in services at " + System.getProperty("bazihero.services"));
        HomeActivity home = launchHome();
        // The field is private, so it is reached by name; renaming it in HomeActivity makes this
        // fail at run time with NoSuchFieldException.
        java.lang.reflect.Field field = HomeActivity.class.getDeclaredField("mainBaziChartFragment4");
        field.setAccessible(true);
        MainBaziChartFragment today = (MainBaziChartFragment) field.get(home);
        idleUntil(() -> today.baziHero != null);
        // recentNew_desc starts with "Loading" until its reply arrives; waiting past that keeps
        // the placeholder out of the printout and the screenshot.
        idleUntil(() -> !home.<TextView>findViewById(R.id.recentNew_desc).getText().toString().startsWith("Loading"));

        View root = home.getWindow().getDecorView();
        System.out.println("Home screen texts:");
        printTexts(root);
        BaziHero hero = today.baziHero;
        System.out.println("Today's pillars (stem / branch):");
        System.out.println("  year:  " + hero.year_stem + " / " + hero.year_branch);
        System.out.println("  month: " + hero.month_stem + " / " + hero.month_branch);
        System.out.println("  day:   " + hero.day_stem + " / " + hero.day_branch);
        System.out.println("  hour:  " + hero.hour_stem + " / " + hero.hour_branch);

        // The NATIVE graphics mode on the class lets draw produce real pixels; the bitmap takes
        // the decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; getAbsoluteFile makes the printed path
        // exact.
        File png = new File("target/home.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    static void printTexts(View view) {
        // A view that is INVISIBLE or GONE hides its whole subtree, so the walk stops here rather
        // than printing text the screen does not show.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
