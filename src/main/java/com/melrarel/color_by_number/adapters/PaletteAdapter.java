/*
 * Lists palettes (Album records) by their name field, using the platform's one-line list item. A
 * tap reports only the current adapter position, so the listener has to index the same list the
 * adapter was built with to find the palette. PaintActivity does this by sharing one list with the
 * palette pager.
 */
package com.melrarel.color_by_number.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.Album;

/**
 * The palettes by name; a tap reports the palette's position.
 */
public class PaletteAdapter extends RecyclerView.Adapter<PaletteAdapter.ViewHolder> {

    public interface OnPaletteClickListener {
        void onPaletteClick(int position);
    }

    public final Context context;
    public final List<Album> palettes;
    public final OnPaletteClickListener listener;

    public PaletteAdapter(Context context, List<Album> palettes, OnPaletteClickListener listener) {
        this.context = context;
        this.palettes = palettes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The framework's simple_list_item_1 layout has a single TextView with id text1, which the
        // holder looks up.
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(palettes.get(position).name);
        // The position is read at tap time, so it stays right after moves; it is NO_POSITION (-1)
        // once the item is gone.
        holder.itemView.setOnClickListener(v -> listener.onPaletteClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return palettes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(android.R.id.text1);
        }
    }
}
