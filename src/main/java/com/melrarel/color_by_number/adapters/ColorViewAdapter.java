/*
 * Turns a list of colour ints into item_color cells, paints each cell's v_color view with its
 * colour, and passes taps to the listener given at construction. The list is kept as given, so
 * later changes to it appear only after the owner notifies the adapter.
 */
package com.melrarel.color_by_number.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrarel.color_by_number.R;

import java.util.List;

/**
 * Colour swatches; a tap reports the colour and its position.
 */
public class ColorViewAdapter extends RecyclerView.Adapter<ColorViewAdapter.ViewHolder> {

    /**
     * Gets the colour that was bound to the tapped cell and that cell's adapter position at the
     * moment of the tap.
     */
    public interface OnColorClickListener {
        void onColorClick(int color, int position);
    }

    public final Context context;
    public final List<Integer> colors;
    public final OnColorClickListener listener;

    public ColorViewAdapter(Context context, List<Integer> colors, OnColorClickListener listener) {
        this.context = context;
        this.colors = colors;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_color, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int color = colors.get(position);
        holder.swatch.setBackgroundColor(color);
        // The colour is captured at bind time, but the position is read at tap time through
        // getAdapterPosition, which is NO_POSITION (-1) if the item was removed in between.
        holder.itemView.setOnClickListener(v -> listener.onColorClick(color, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View swatch;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so each bind only has to set the background.
            swatch = itemView.findViewById(R.id.v_color);
        }
    }
}
