/*
 * Shows the category tabs and opens images for painting, with an interstitial ad shown before some
 * opens. onCreateView binds the views, then initViews observes the repository's category LiveData.
 * Each non-empty emission rebuilds a ViewPager holding one ImageListFragment per category and ties
 * the tabs to it. Child pages call openPaintActivity, which stores the PaintActivity intent in
 * nextIntent and either starts it at once or shows the loaded ad first. The ad's dismiss or
 * show-failure callback then starts nextIntent and loads the next ad, and the settings icon swaps
 * in a SettingsFragment.
 */
package com.melrarel.color_by_number.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrarel.color_by_number.R;
import com.melrarel.color_by_number.activities.MainActivity;
import com.melrarel.color_by_number.activities.PaintActivity;
import com.melrarel.color_by_number.adapters.ViewPagerAdapter;
import com.melrarel.color_by_number.view.CustomTabLayout;
import com.google.android.material.tabs.TabLayout;

import app.AdCounter;
import app.data.model.Category;
import app.data.model.Image;
import app.paint.core.util.ClickHelper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import timber.log.Timber;

import java.util.List;

/**
 * The three tab callbacks are empty; tab and page switching come from setupWithViewPager in
 * showCategories.
 */
public class CategoryFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.toolbar_main)
    public Toolbar toolbarMain;
    @BindView(R.id.tl_category)
    public CustomTabLayout tlCategory;
    @BindView(R.id.vp_category)
    public ViewPager vpCategory;

    /**
     * Set only for a MainActivity host; initViews and both destroy hooks dereference it.
     */
    public MainActivity mainActivity;
    public ViewPagerAdapter pagerAdapter;
    public Observer<List<Category>> categoriesObserver;

    /**
     * Null before the first load finishes, after a failed load and once an ad has been shown;
     * openPaintActivity treats null as no ad.
     */
    public InterstitialAd interstitialAd;
    /**
     * Written by openPaintActivity before the ad is shown, and read later by the ad callbacks to
     * continue to the painting screen.
     */
    public Intent nextIntent;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof MainActivity) {
            this.mainActivity = (MainActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_category, container, false);
        ButterKnife.bind(this, layout);
        initViews();
        // getActivity() is non-null here because onCreateView runs while the fragment is attached;
        // loading starts with the view so an ad can be ready by a counted open.
        loadInterstitialAd();
        return layout;
    }

    @Override
    public void onDestroy() {
        // The observer is removed in both onDestroyView and onDestroy; mainActivity must be set, so
        // the host has to be a MainActivity.
        mainActivity.getRepository().getCategories().removeObserver(categoriesObserver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        mainActivity.getRepository().getCategories().removeObserver(categoriesObserver);
        super.onDestroyView();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * ClickHelper.isDoubleClick drops repeated taps so the settings fragment is not pushed twice.
     */
    @OnClick({R.id.iv_setting})
    public void onViewClicked(View view) {
        if (ClickHelper.isDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_setting:
                analytics.trackClick();
                replaceFragment(new SettingsFragment(), R.id.fl_main_container, true);
                break;
        }
    }

    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from the admobfull string resource; the callbacks run later, so
        // interstitialAd stays null until a load succeeds.
        InterstitialAd.load(getActivity(), getActivity().getResources().getString(R.string.admobfull), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
                super.onAdLoaded(loadedAd);
                interstitialAd = loadedAd;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Loading again after each dismissal or show failure is what makes an ad
                        // available for the next counted open.
                        startActivity(nextIntent);
                        loadInterstitialAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        startActivity(nextIntent);
                        loadInterstitialAd();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared as soon as the ad is on screen, so an ad object is shown at most
                        // once.
                        interstitialAd = null;
                    }
                });
            }
        });
    }

    public final void initViews() {

        mainActivity.setSupportActionBar(toolbarMain);

        // Kept in a field because removeObserver needs the same instance that was registered.
        categoriesObserver = this::showCategories;
        // Observes with the activity as owner, so the observer lives with the activity until
        // removed in onDestroyView or onDestroy.
        mainActivity.getRepository().getCategories().observe(mainActivity, categoriesObserver);

        tlCategory.addOnTabSelectedListener(this);
    }

    public void openPaintActivity(Image image) {

            nextIntent = new Intent(getActivity(), PaintActivity.class);
            nextIntent.putExtra("pos", "json_img");
            nextIntent.putExtra("bmp", image.getBmp());
            nextIntent.putExtra("total", image.getTotal());
            // With CLEAR_TOP, an existing PaintActivity in the task has the activities above it
            // cleared instead of a second copy being stacked.
            nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Every third opened image shows the interstitial first, if one is loaded
            AdCounter.count++;
            // AdCounter.count is static, so opens from every category page share one count. If it
            // starts at 0, opens 1 and 2 start the activity directly, open 3 gives 3 % 3 == 0 and
            // shows the ad if loaded, and when none is loaded the next chance is open 6.
            if (interstitialAd != null && AdCounter.count % 3 == 0) {
                interstitialAd.show(getActivity());
            } else {
                startActivity(nextIntent);
            }

    }

    private void showCategories(List<Category> categories) {
        // A null or empty list leaves the current pager and tabs as they are.
        if (categories != null && !categories.isEmpty()) {
            Timber.d("Categories Size: %s", categories.size());
            setupPager(categories);
            // Called after setupPager sets the adapter, so the tabs are built from its page
            // titles.
            tlCategory.setupWithViewPager(vpCategory);
        }
    }

    public final void setupPager(List<Category> categories) {

        // A new adapter on every emission replaces all pages; the child fragment manager ties the
        // pages to this fragment.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());

        // The limit equals the page count: with 5 categories it is 5, more than the 4 other pages,
        // so no page is destroyed when swiping.
        vpCategory.setOffscreenPageLimit(categories.size());
        for (Category category: categories) {
            pagerAdapter.addFragment(ImageListFragment.newInstance(category), category.getName());
        }
        vpCategory.setAdapter(pagerAdapter);
    }
}
