/*
 * Home screen with three bouncing entries that open the category list, a blank drawing screen and
 * the saved creations, plus a banner, an interstitial ad and rate and exit dialogs. Each entry
 * click increments AdUtils.clickCount and stores its target in nextIntent. On every third click,
 * if an interstitial is loaded, it is shown, and its full-screen callback opens nextIntent and
 * loads the next ad. Otherwise the target opens at once. onCreate also counts visits and may show
 * the rate dialog.
 */
package com.melrarel.color_by_number;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.melrarel.color_by_number.activities.CreationActivity;
import com.melrarel.color_by_number.activities.MainActivity;
import com.melrarel.color_by_number.signature.SignaturePaintActivity;

import app.AdUtils;
import app.RateUsPrefs;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class HomeActivity extends AppCompatActivity {
    public LinearLayout categoryLayout, blankLayout, myCreationLayout, bannerLayout;
    public Dialog exitDialog, rateUsDialog;
    /**
     * The click handlers and the ad callback share this field, so the target of the last click is
     * the one opened when the ad closes.
     */
    public Intent nextIntent;
    /**
     * Null until a load succeeds, and null again once an ad has shown, so clicks open targets
     * directly while no ad is ready.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The load starts before any click so an ad can be ready by the third one.
        requestInterstitialAd();
        AdUtils.loadBanner(this, bannerLayout = findViewById(R.id.layBanner));
        categoryLayout = findViewById(R.id.layCategory);
        blankLayout = findViewById(R.id.layBlank);
        myCreationLayout = findViewById(R.id.layMyCreation);

        Animation bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        categoryLayout.startAnimation(bounceAnimation);
        blankLayout.startAnimation(bounceAnimation);
        myCreationLayout.startAnimation(bounceAnimation);

        // Every third click shows the interstitial; the target screen opens after it is dismissed.
        categoryLayout.setOnClickListener(v -> {
            AdUtils.clickCount++;
            nextIntent = new Intent(this, MainActivity.class);
            // clickCount is a static field of AdUtils, so it outlives this activity. For example,
            // clicks 1 and 2 open the target directly. At 3 (3 % 3 == 0) the ad shows if it is
            // loaded. If it is not, the count still advances, and the next chance is click 6.
            if (HomeActivity.this.interstitialAd != null && AdUtils.clickCount % 3 == 0) {
                // No startActivity here: the target opens from the ad's dismiss or failed-to-show
                // callback.
                interstitialAd.show(HomeActivity.this);
            }else   {
                startActivity(nextIntent);
            }
        });

        blankLayout.setOnClickListener(v -> {
            AdUtils.clickCount++;
            nextIntent = new Intent(this, SignaturePaintActivity.class);
            if (HomeActivity.this.interstitialAd != null && AdUtils.clickCount % 3 == 0) {
                interstitialAd.show(HomeActivity.this);
            } else {
                startActivity(nextIntent);
            }
        });

        myCreationLayout.setOnClickListener(v -> {
            AdUtils.clickCount++;
            nextIntent = new Intent(this, CreationActivity.class);
            if (HomeActivity.this.interstitialAd != null && AdUtils.clickCount % 3 == 0) {
                interstitialAd.show(HomeActivity.this);
            }else {
                startActivity(nextIntent);
            }
        });

        // The count is incremented before it is checked. The dialog appears only when the user has
        // not rated, the stored next date (milliseconds, compared with currentTimeMillis) has
        // passed, and the count is a multiple of rateUsStep. For example, with a step of 5, visits
        // 5, 10 and so on qualify.
        RateUsPrefs.incrementRateUsCount(this);
        if (!RateUsPrefs.hasGivenRate(this) && RateUsPrefs.getRateUsNextDate(this) < System.currentTimeMillis()) {
            if (RateUsPrefs.getRateUsCount(this) % RateUsPrefs.rateUsStep == 0) {
                // show rate us dialog
                showRateDialog();
            }
        }
    }

    /**
     * Loads one interstitial asynchronously. On success it stores the ad and attaches the
     * callbacks that open nextIntent. On failure the field stays null, so clicks skip the ad. Each
     * dismissal or failed show starts the next load, so one load follows each use.
     */
    public final void requestInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        InterstitialAd.load(this,
                getResources().getString(R.string.admobfull), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        HomeActivity.this.interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        HomeActivity.this.interstitialAd = interstitialAd;
                        HomeActivity.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Opening the target only after dismissal keeps the ad in front
                                // until the user closes it. The reload readies an ad for a later
                                // third click.
                                startActivity(nextIntent);
                                requestInterstitialAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                // A failed show still opens the target, so the click that
                                // triggered it is not lost.
                                startActivity(nextIntent);
                                requestInterstitialAd();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clearing the field once the ad shows means one ad object is
                                // never shown twice. Until the reload completes, clicks open
                                // targets directly.
                                HomeActivity.this.interstitialAd = null;

                            }
                        });

                    }
                });
    }

    public void showRateDialog() {
        rateUsDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        rateUsDialog.setContentView(R.layout.dialog_rate_us);

        Button btnRateNow = rateUsDialog.findViewById(R.id.btnRateNow);
        btnRateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rated flag is stored before leaving for the store, so the dialog stays off
                // once the user chooses to rate.
                RateUsPrefs.markRated(HomeActivity.this);
                try {
                    // The market scheme targets the store app. If no activity handles it, the
                    // catch opens the web store page for the same package.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                rateUsDialog.dismiss();
            }
        });

        Button btnNoThanks = rateUsDialog.findViewById(R.id.btnNoThanks);
        btnNoThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No thanks stores nothing, so the visit-count rule can show the dialog again
                // later.
                rateUsDialog.dismiss();
            }
        });

        Button btnRemindLater = rateUsDialog.findViewById(R.id.btnRemindlater);
        btnRemindLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remind later stores a new next date, which onCreate checks against the current
                // time before showing the dialog again.
                RateUsPrefs.scheduleRateUsNextDate(HomeActivity.this);
                rateUsDialog.dismiss();
            }
        });
        rateUsDialog.show();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back only opens the dialog, and the activity
        // closes through the Yes button.
        showExitDialog();
    }

    public void showExitDialog() {
        exitDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        exitDialog.setContentView(R.layout.dialog_exit);

        Button btnNoExit = exitDialog.findViewById(R.id.btnNo);
        btnNoExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        Button btnYesExit = exitDialog.findViewById(R.id.btnYes);
        btnYesExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first keeps the dialog's window from still being attached when the
                // activity finishes.
                exitDialog.dismiss();
                finish();
            }
        });
        exitDialog.show();
    }
}
