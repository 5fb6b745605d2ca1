/*
 * A settings screen with sound and notification switches kept in dataStore, plus rows that share
 * the app, rate it, send email feedback or open a policy page. setupViews loads the stored switch
 * values, wires the toolbar back icon to the activity's back handling, and hides the remove-ads
 * row when IS_AD_REMOVED is true. Each switch change writes its key and then reloads that value
 * into the switch.
 */
package com.melrarel.color_by_number.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrarel.color_by_number.R;
import com.melrarel.color_by_number.activities.MainActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import app.paint.core.util.ClickHelper;
import timber.log.Timber;

/**
 * Acts as the checked-change listener for both switches and tells them apart by view id.
 */
public class SettingsFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.toolbar_settings)
    public Toolbar toolbarSettings;
    @BindView(R.id.sc_sound)
    public SwitchMaterial scSound;
    @BindView(R.id.sc_notification)
    public SwitchMaterial scNotification;
    @BindView(R.id.tv_remove_ads)
    public MaterialTextView tvRemoveAds;

    /**
     * Set in onAttach only when the host is a MainActivity; used for back navigation, opening
     * pages and sharing.
     */
    public MainActivity mainActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity)
            mainActivity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @OnClick({R.id.tv_share_app, R.id.tv_remove_ads, R.id.tv_rate_app, R.id.tv_feedback, R.id.tv_terms_conditions, R.id.tv_privacy_policy})
    public void onViewClicked(View view) {
        // Uses the same ClickHelper double-click guard as the other click handlers.
        if (ClickHelper.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_share_app: {
                analytics.logClick();
                shareApp();
                break;
            }
            // The remove-ads row only logs the click.
            case R.id.tv_remove_ads: {
                analytics.logClick();
                break;
            }
            case R.id.tv_rate_app: {
                analytics.logClick();
                rateApp();
                break;
            }
            case R.id.tv_feedback: {
                analytics.logClick();
                sendFeedback();
                break;
            }
            case R.id.tv_terms_conditions: {
                analytics.logClick();
                ClickHelper.openUrl(mainActivity, "https://policy.example/privacy");
                break;
            }
            case R.id.tv_privacy_policy: {
                analytics.logClick();
                ClickHelper.openUrl(mainActivity, "https://policy.example/privacy");
                break;
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        analytics.logClick();
        switch (buttonView.getId()) {
            case R.id.sc_notification: {
                dataStore.putBoolean("IS_NOTIFICATION_ON", isChecked);
                loadNotificationSetting();
                break;
            }
            case R.id.sc_sound: {
                dataStore.putBoolean("IS_SOUND_ON", isChecked);
                loadSoundSetting();
                break;
            }
        }
    }
    // listeners

    private void onBackClicked(View view) {
        analytics.logClick();
        mainActivity.onBackPressed();
    }

    // helpers
    public void hideRemoveAds() {
        // GONE removes the row from the layout instead of leaving a blank gap.
        tvRemoveAds.setVisibility(View.GONE);
    }

    /**
     * Back goes straight to mainActivity.onBackPressed. The remove-ads row is hidden only when
     * IS_AD_REMOVED reads true.
     */
    public final void setupViews() {
        toolbarSettings.setNavigationIcon(ContextCompat.getDrawable(mainActivity, R.drawable.ic_back));
        toolbarSettings.setNavigationOnClickListener(view -> onBackClicked(view));
        setHasOptionsMenu(true);

        loadSoundSetting();
        loadNotificationSetting();
        // Listeners are attached after the load calls, so showing the stored values fires no
        // onCheckedChanged.
        scSound.setOnCheckedChangeListener(this);
        scNotification.setOnCheckedChangeListener(this);

        boolean adRemoved = dataStore.getBoolean("IS_AD_REMOVED");
        if (adRemoved) {
            hideRemoveAds();
        }
    }

    public final void rateApp() {
        openPlayStoreListing(mainActivity);
    }

    /**
     * Builds an ACTION_SEND intent whose subject joins the app name and the feedback label, and
     * routes it through a chooser so the user picks the app.
     */
    public final void sendFeedback() {
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("text/html");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{""});
        String subject = getString(R.string.app_name) + " " + getString(R.string.app_feedback);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(emailIntent, getString(R.string.action_feedback)));
    }

    /**
     * Called at setup and after each notification switch change, so the switch always shows the
     * stored flag.
     */
    public final void loadNotificationSetting() {
        scNotification.setChecked(dataStore.getBoolean("IS_NOTIFICATION_ON"));
    }

    public final void loadSoundSetting() {
        scSound.setChecked(dataStore.getBoolean("IS_SOUND_ON"));
    }

    /**
     * Sends the text containing the store URL as a plain ACTION_SEND without a chooser. If no app
     * can handle it, startActivity throws, and the exception is logged through Timber and printed.
     */
    public final void shareApp() {
        try {
            Intent shareApp = new Intent();
            shareApp.setAction(Intent.ACTION_SEND);
            shareApp.setType("text/html");
            shareApp.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            shareApp.putExtra(Intent.EXTRA_TEXT, getString(R.string.message_share_app, getStoreUrl()));
            mainActivity.startActivity(shareApp);
        } catch (Exception e) {
            Timber.d("Link Not Send: %s", e.getMessage());
            e.printStackTrace();
        }
    }
}
