/*
 * Shows a splash layout, stores a Downloads-based folder path in the shared StoragePathHolder,
 * then opens HomeActivity after 3000 ms. The delayed task is posted in onStart and removed in
 * onStop, so leaving early cancels it and returning restarts the full delay.
 */
package com.melrarel.color_by_number.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.melrarel.color_by_number.HomeActivity;
import com.melrarel.color_by_number.R;

import app.StoragePathHolder;

public class SplashActivity extends BaseActivity {

    public final StartHomeRunnable startHomeRunnable = new StartHomeRunnable();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // Public Downloads directory plus "/", app name and "/"; rewritten on every onCreate into
        // a static field.
        StoragePathHolder.storagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getResources().getString(R.string.app_name) + "/";
    }

    @Override
    public void onStart() {
        super.onStart();
        this.handler.postDelayed(this.startHomeRunnable, 3000);
    }

    @Override
    public void onStop() {
        // Removed before super.onStop so the pending launch cannot run once the screen has
        // stopped.
        this.handler.removeCallbacks(this.startHomeRunnable);
        super.onStop();
    }

    /* Opens the home screen once the splash delay has passed. */
    public class StartHomeRunnable implements Runnable {
        public StartHomeRunnable() {
        }

        @Override
        public void run() {
            // A splash that is already finishing does not launch the home screen.
            if (!SplashActivity.this.isFinishing()) {
                Log.e("start-->>", "start");
                SplashActivity.this.startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                SplashActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                // Finishing removes the splash from the back stack, so Back from home does not
                // return here.
                SplashActivity.this.finish();
            }
        }
    }
}
