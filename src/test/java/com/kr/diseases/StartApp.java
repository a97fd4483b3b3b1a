package com.kr.diseases;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.kr.diseases.customs.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import site.DiseasesSite;

/**
 * The app's start, with Robolectric as its host: starts the site stand-in, points the app at it,
 * launches the manifest's launcher activity and prints its title and rows.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Utils.site = new DiseasesSite().address();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        AppCompatActivity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(AppCompatActivity.class),
                launch).setup().get();
        System.out.println(screen.getSupportActionBar().getTitle());
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.getChildCount(); i++)
            System.out.println(((TextView) rows.getChildAt(i)).getText());
    }
}
