package com.cylanor.bazihero;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.android.billingclient.api.BillingClient;
import com.cylanor.bazihero.engine.BaziApi;
import com.cylanor.bazihero.engine.BillingClientWrapper;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.DBHelper;
import com.cylanor.bazihero.engine.Helper;
import com.cylanor.bazihero.model.BaziChart;
import com.cylanor.bazihero.ui.activity.DataBaseActivity;
import com.cylanor.bazihero.ui.activity.SubscriptionActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchClassesDevTest extends AppTestBase {

    @Test
    public void billingUnpaidThenTestPaid() {
        SubscriptionActivity sub = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        sub.findViewById(R.id.monthlyBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("TOAST after monthly: " + ShadowToast.getTextOfLatestToast());
        assertFalse(Common.sharedInstance().isSubscribed);
        sub.findViewById(R.id.restoreBtn).performClick();
        System.out.println("progress showing: " + ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("progress showing after: " + ShadowDialog.getLatestDialog().isShowing());
        assertFalse(Common.sharedInstance().isSubscribed);

        BillingClient.setTestPurchases(Collections.singletonList("yearly"));
        BillingClientWrapper w = new BillingClientWrapper(sub);
        String[] res = new String[1];
        w.checkSubscription(r -> res[0] = r);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("check: " + res[0] + " subscribed=" + Common.sharedInstance().isSubscribed);
        assertTrue(Common.sharedInstance().isSubscribed);
        BillingClient.setTestPurchases(new ArrayList<>());
    }

    @Test
    public void pieDrawsColours() {
        SubscriptionActivity act = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        PieChart pie = new PieChart(act, null);
        ArrayList<PieEntry> e = new ArrayList<>();
        e.add(new PieEntry(50f, "a")); e.add(new PieEntry(50f, "b"));
        PieDataSet set = new PieDataSet(e, "t");
        set.setColors(Arrays.asList(Color.RED, Color.BLUE));
        PieData d = new PieData(set); d.setDrawValues(false);
        pie.setDrawEntryLabels(false); pie.getLegend().setEnabled(false); pie.setRotationAngle(270);
        pie.setData(d);
        pie.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        pie.layout(0, 0, 200, 200);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        pie.draw(new Canvas(b));
        System.out.printf("right %08x left %08x centre %08x%n", b.getPixel(170, 100), b.getPixel(30, 100), b.getPixel(100, 100));
        assertEquals(Color.RED, b.getPixel(170, 100));
        assertEquals(Color.BLUE, b.getPixel(30, 100));
        assertEquals(Color.WHITE, b.getPixel(100, 100));
    }

    @Test
    public void databaseRowsAndProgress() {
        DBHelper.sharedInstance(RuntimeEnvironmentHolder.app()).insertChart(new BaziChart("1", "Ann", "1990", "3", "7", "14", "5", "Female", 1, "Yang Wood", 1, null, null, null));
        DataBaseActivity db = Robolectric.buildActivity(DataBaseActivity.class).setup().get();
        ListView list = db.findViewById(R.id.databaseListView);
        assertEquals(7, list.getAdapter().getCount());
        View row0 = list.getAdapter().getView(0, null, list);
        View row2 = list.getAdapter().getView(2, null, list);
        System.out.println("rows: " + ((android.widget.TextView) row0.findViewById(R.id.categoryNameTxt)).getText() + "=" + ((android.widget.TextView) row0.findViewById(R.id.chartCountTxt)).getText()
                + " " + ((android.widget.TextView) row2.findViewById(R.id.categoryNameTxt)).getText() + "=" + ((android.widget.TextView) row2.findViewById(R.id.chartCountTxt)).getText());
        Helper.sharedInstance().showProgress(db);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Helper.sharedInstance().hideProgress(BaZiHeroApplication.sharedInstance());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Helper.sharedInstance().showConfirmMessage(BaZiHeroApplication.sharedInstance(), "T", "M");
        System.out.println("app confirm toast: " + ShadowToast.getTextOfLatestToast());
        String[] got = new String[1];
        BaziApi.sharedInstance().getDayMasterDetailInfo("Yang Wood", "March", (data, msg) -> got[0] = data + " / " + msg);
        idleUntil(() -> got[0] != null);
        System.out.println("ME - month: " + got[0]);
    }

    static class RuntimeEnvironmentHolder { static android.content.Context app() { return org.robolectric.RuntimeEnvironment.getApplication(); } }
}
