/*
 * Shows the splash layout for about one second on a background thread, then opens HomeActivity and
 * finishes itself so that back does not return to it.
 */
package com.cylanor.bazihero.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cylanor.bazihero.R;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        runSplash();
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    void runSplash() {

        // The loop runs once: waited starts at 0, one 1000 ms sleep raises it to 1000 and the test
        // fails. The intent is started from this worker thread. Any exception, including an
        // interrupt during sleep, is swallowed, and HomeActivity is then not started.
        Thread splashThread = new Thread() {
            public void run() {
                try {
                    int waited = 0;
                    while (waited < 1000) {
                        sleep(1000);
                        waited += 1000;
                    }
                    // A splash already closed, as by back, leaves the app closed.
                    if (isFinishing()) return;
                    Intent intent = new Intent(getBaseContext(), HomeActivity.class);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {

                }
            }
        };
        splashThread.start();
    }
}
