/*
 * Builds one swatch grid per palette for a ViewPager. Each page is a RecyclerView made when the
 * pager asks for it, with a single row that has one column per colour. Each grid uses a
 * ColorViewAdapter with the listener given here. Pages are plain views, so destroyItem removes
 * them from the container and isViewFromObject compares them by identity.
 */
package com.melrarel.color_by_number.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.model.Album;
import app.model.Page;

/**
 * One page of swatches per palette; each Page's name is its colour as "#RRGGBB".
 */
public class PalettePagerAdapter extends PagerAdapter {
    public final Context context;
    public final List<Album> palettes;
    public final ColorViewAdapter.OnColorClickListener listener;

    public PalettePagerAdapter(Context context, List<Album> palettes, ColorViewAdapter.OnColorClickListener listener) {
        this.context = context;
        this.palettes = palettes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Colours are parsed again each time a page is created. Color.parseColor throws
        // IllegalArgumentException for a name it cannot read; "#FF0000" gives 0xFFFF0000.
        List<Integer> colors = new ArrayList<>();
        for (Page page : palettes.get(position).getPages()) {
            colors.add(Color.parseColor(page.name));
        }
        RecyclerView page = new RecyclerView(context);
        // The span count equals the colour count, so all swatches share one row; 8 colours give 8
        // columns. A palette needs at least one page, because GridLayoutManager rejects a span
        // count of 0.
        page.setLayoutManager(new GridLayoutManager(context, colors.size()));
        page.setAdapter(new ColorViewAdapter(context, colors, listener));
        container.addView(page);
        // The returned view is the object the pager later passes back to destroyItem and
        // isViewFromObject.
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return palettes.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return palettes.get(position).name;
    }
}
