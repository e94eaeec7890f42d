/*
 * Inflates activity_main, makes its toolbar the action bar, then gives each of five buttons a
 * click listener that starts one guide activity through an explicit Intent. Every wiring call
 * needs the layout to be set first, since openOnClick looks the button up in it.
 */
package com.garranex.guideforblackflag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Launcher screen: one button per guide screen, each opening it. It has no Up arrow, since it is
 * the screen that the others return to.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        openOnClick(R.id.btnAchievements, AchievementsActivity.class);
        openOnClick(R.id.btnCheats, CheatsActivity.class);
        openOnClick(R.id.btnCostumes, CostumesActivity.class);
        openOnClick(R.id.btnLocations, LocationsActivity.class);
        openOnClick(R.id.btnSpecialFeatures, SpecialFeaturesActivity.class);
    }

    /**
     * The final parameter is captured by the anonymous listener, so each button keeps its own
     * target class. An id missing from activity_main makes findViewById return null, and the
     * setOnClickListener call then throws during onCreate.
     */
    private void openOnClick(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
