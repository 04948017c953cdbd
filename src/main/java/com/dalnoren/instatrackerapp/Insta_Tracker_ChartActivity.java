/*
 * Shows a seven-day bar chart of daily usage time for the app whose package and display name
 * arrive as intent extras. It first sets up the banner ad and warns with a toast if usage access
 * is missing, then builds the chart anyway. It queries UsageStatsUtils once per day, walking back
 * from today, and places each result at its chart index. It then builds matching date labels,
 * attaches a formatter that shows each bar as hours, minutes and seconds, and animates the bars
 * upward.
 */
package com.dalnoren.instatrackerapp;

import android.animation.ObjectAnimator;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import g.c.a.a.d.f_2;
import g.c.a.a.h.b.d_2;
import g.c.a.a.k.g_2;

import java.util.ArrayList;
import java.util.Map;

import usage.tracker.common.UsageStatsUtils;

public class Insta_Tracker_ChartActivity extends AppCompatActivity {
    public TextView appNameView;
    public BarChart barChart;
    public String packageName;
    public String appName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insta_tracker_activity_chart);

        {
            RelativeLayout ad2, topContainer;
            ImageView bannerAd;
            // Ads are initialised before the banner is shown on the three views found below.
            SplashLaunchActivity.initAds(this);
            topContainer = findViewById(R.id.btm10);
            ad2 = findViewById(R.id.ads2);
            bannerAd = findViewById(R.id.bannerads);
            SplashLaunchActivity.showBannerAd(this, topContainer, ad2, bannerAd);
        }


        // Only a warning: the chart is still built, and the usage queries run without access.
        if (!UsageStatsUtils.hasUsageAccess(this)) {
            Toast.makeText(getApplicationContext(), "You need to give usage access!", Toast.LENGTH_LONG).show();
        }


        // packageName is both the query target and the key read from the returned map, so a
        // missing extra leaves every bar at zero or breaks the query.
        packageName = getIntent().getStringExtra("packageName");
        appName = getIntent().getStringExtra("appName");

        barChart = findViewById(R.id.barchart);
        appNameView = findViewById(R.id.chart_app_name);
        appNameView.setText(appName);

        ArrayList<BarEntry> entries = new ArrayList<>();

        // The window starts at today's midnight, down to the second, and ends one day later; each
        // loop pass moves both ends back together.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 00);
        cal.set(Calendar.MINUTE, 00);
        cal.set(Calendar.SECOND, 00);
        long start = cal.getTimeInMillis();
        // 24 * 60 * 60 * 1000 = 86,400,000 ms.
        long oneDay = 24*60L*60*1000L;
        long end = start+oneDay;

        // usage per day for the last 7 days, today gets the last bar
        for(int i=0; i<7; i++){
            Map<String, Integer> usageTimes = UsageStatsUtils.getUsageTimes(this, packageName, start, end);

            Integer usageTime = usageTimes.get(packageName);
            if(usageTime == null) usageTime = 0;

            // The bar index counts up as the day moves back: i = 0 (today) gives index 6, and i =
            // 6 (six days ago) gives index 0, so bars run oldest to newest.
            BarEntry b = new BarEntry(usageTime, 7-i-1);
            entries.add(b);

            start -= oneDay;
            end -= oneDay;
        }

        g.c.a.a.e.b barDataSet = new g.c.a.a.e.b(entries, "daily usage");

        ArrayList<String> dates = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("dd MMM");
        Calendar calendar = Calendar.getInstance();
        // Starting six days back makes label k line up with bar index k, ending with today's date
        // at index 6.
        calendar.add(Calendar.DATE, -6);

        for(int i=0; i<7; i++){
            String date = format.format(calendar.getTime());
            dates.add(date);
            calendar.add(Calendar.DATE, 1);
        }

        // Labels and bars are paired by position, so both lists must hold seven items in the same
        // order.
        g.c.a.a.e.a barData = new g.c.a.a.e.a(dates, barDataSet);
        barChart.setData(barData);
        barChart.setDescription(null);

        g.c.a.a.e.e_2 chartData = barChart.getData();
        DurationValueFormatter formatter = new DurationValueFormatter();
        // Every data set gets the duration formatter, so bar values show as durations and not as
        // raw numbers.
        for (d_2 set : chartData.j) {
            set.e(formatter);
        }

        f_2 xAxis = barChart.getXAxis();
        xAxis.p = true;
        xAxis.o = 1;

        barChart.getAxisLeft().d = false;
        barChart.getAxisRight().d = false;

        g.c.a.a.d.a leftYAxis = barChart.getAxisLeft();
        leftYAxis.f = true;
        leftYAxis.h = 0f;

        // animate the bars in along the Y axis
        g.c.a.a.a.a chartAnimator = barChart.v;
        // Drives the chart animator's phaseY from 0 to 1 over 500 ms, so the bars grow from the
        // axis.
        ObjectAnimator animator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0f, 1f);
        animator.setDuration(500);
        animator.addUpdateListener(chartAnimator.a);
        animator.start();
    }

    /**
     * Reads a bar value as seconds, truncates it to int and joins only the non-zero parts. For
     * example, a split of {1, 2, 5} gives "1h 2m 5s", and {1, 0, 0} gives "1h " with a trailing
     * space.
     */
    private class DurationValueFormatter implements g.c.a.a.f.d_2 {

        @Override
        public String a(float v, Entry entry, int i, g_2 viewPortHandler) {
            // Without this early return, a zero value would yield an empty label.
            if (v == 0) return "0s";

            int[] hmsTime = UsageStatsUtils.toHoursMinutesSeconds((int) v);
            String h = String.valueOf(hmsTime[0]);
            String m = String.valueOf(hmsTime[1]);
            String s = String.valueOf(hmsTime[2]);

            String str = "";
            if (hmsTime[0] > 0) str += h + "h ";
            if (hmsTime[1] > 0) str += m + "m ";
            if (hmsTime[2] > 0) str += s + "s";

            return str;
        }
    }
}
