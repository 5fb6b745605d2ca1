/*
 * Shows one category's images as a two-column grid inside CategoryFragment's pager. newInstance
 * stores the Category in the arguments, and onCreateView binds the views. setupArguments then
 * reads the category and starts observing the repository's image LiveData for its id. Each
 * emission either fills the grid or shows the empty view, and swipe-to-refresh re-registers the
 * observer. A tap goes through onImageClicked, which holds back locked "Normal" images and hands
 * the rest to the parent's openPaintActivity.
 */
package com.melrarel.color_by_number.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrarel.color_by_number.R;
import com.melrarel.color_by_number.activities.MainActivity;
import com.melrarel.color_by_number.adapters.ImagesAdapter;
import com.google.android.material.textview.MaterialTextView;

import app.data.model.Category;
import app.data.model.Image;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class ImageListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_images)
    public RecyclerView rvImages;
    @BindView(R.id.srl_images)
    public SwipeRefreshLayout srlImages;
    @BindView(R.id.ll_empty_view)
    public LinearLayout llEmptyView;
    @BindView(R.id.tv_empty_view_title)
    public MaterialTextView tvEmptyViewTitle;
    @BindView(R.id.tv_empty_view_message)
    public MaterialTextView tvEmptyViewMessage;

    public MainActivity mainActivity;
    /**
     * Stays 0 when the fragment has no arguments, and observeImages then asks the repository for
     * category 0.
     */
    public long categoryId;
    public Category category;
    /**
     * The same list instance is handed to the adapter, and it is cleared and refilled in place.
     */
    public List<Image> images = new ArrayList<>();
    public ImagesAdapter imagesAdapter;
    public Image selectedImage;

    public CategoryFragment parentFragment;

    public Observer<List<Image>> imagesObserver;

    /**
     * Passing the category through arguments keeps it across fragment recreation, which uses the
     * no-argument constructor.
     */
    public static ImageListFragment newInstance(Category category) {

        Bundle args = new Bundle();
        args.putParcelable("category", category);

        ImageListFragment imageListFragment = new ImageListFragment();
        imageListFragment.setArguments(args);

        return imageListFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof MainActivity) {
            this.mainActivity = (MainActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_image_list, container, false);
        ButterKnife.bind(this, layout);
        setupArguments();
        return layout;
    }

    @Override
    public void onDestroy() {

        // Both hooks call getImages again with the same categoryId to reach the LiveData to detach
        // from.
        mainActivity.getRepository().getImages(categoryId).removeObserver(imagesObserver);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Refresh registers a new observer in place of the last one; the result turns the spinner
        // off in showImages.
        observeImages();
    }

    @Override
    public void onDestroyView() {
        mainActivity.getRepository().getImages(categoryId).removeObserver(imagesObserver);
        super.onDestroyView();
    }

    public final void setupArguments() {

        // The listener is set before the first observe, so a pull during the initial load already
        // triggers onRefresh.
        srlImages.setOnRefreshListener(this);
        if (getArguments() != null) {

            // Without arguments category stays null, and showImages then passes null into the
            // empty-view message.
            category = getArguments().getParcelable("category");

            this.categoryId = category.getId();
        }

        observeImages();
    }

    public final void observeImages() {
        images.clear();
        // Dropping the previous observer first stops a refresh from leaving two observers that
        // would both rebuild the grid.
        mainActivity.getRepository().getImages(categoryId).removeObserver(imagesObserver);
        imagesObserver = this::showImages;
        // The activity is the lifecycle owner, so the observer has to be removed by hand in
        // onDestroyView and onDestroy.
        mainActivity.getRepository().getImages(categoryId).observe(mainActivity, imagesObserver);
    }

    private void onImageClicked(Image image, int position) {

        analytics.trackClick();

        // Looked up on each tap; null when this fragment is not nested inside another fragment.
        parentFragment = (CategoryFragment) getParentFragment();

        if (parentFragment == null) {
            showMessage("Category fragment null.");
            return;
        }

        // Locked "Normal" images are only remembered here and need a connection
        if (image.getType().equals("Normal") && image.getLockState() == 1) {
            if (networkChecker.isNetworkAvailable()) {
                selectedImage = image;
                return;
            } else {
                showError(getString(R.string.error_internet_connection));
                return;
            }
        } else if (image.getType().equals("Normal") && image.getLockState() == 1) {
            return;
        }

        // Reached for images whose type is not "Normal" or whose lock state is not 1.
        parentFragment.openPaintActivity(image);
    }

    private void showImages(List<Image> images) {

        // The spinner is turned off on every emission, empty or not, so a refresh always ends
        // here.
        if (srlImages.isRefreshing()) {
            srlImages.setRefreshing(false);
        }

        // Null or empty results clear the list, show a toast and swap the grid for the empty view,
        // whose message takes the category as its format argument.
        if (images == null || images.isEmpty()) {
            this.images.clear();
            showMessage(getString(R.string.error_image_loading_failed));
            rvImages.setVisibility(View.GONE);
            llEmptyView.setVisibility(View.VISIBLE);
            tvEmptyViewTitle.setText(getString(R.string.title_category_images));
            tvEmptyViewMessage.setText(getString(R.string.message_no_category_images, category));
            return;
        }

        Timber.d("Images Size: %s, Category ID: %d", images.size(), categoryId);
        this.images.clear();
        this.images.addAll(images);
        rvImages.setVisibility(View.VISIBLE);
        llEmptyView.setVisibility(View.GONE);
        // A new two-column layout manager and a new adapter are set on every emission.
        rvImages.setLayoutManager(new GridLayoutManager(mainActivity, 2));
        // The click lambda forwards the tapped image and its position to onImageClicked.
        imagesAdapter = new ImagesAdapter(mainActivity, this.images, (image, position) -> onImageClicked(image, position));
        rvImages.setAdapter(imagesAdapter);
    }
}
