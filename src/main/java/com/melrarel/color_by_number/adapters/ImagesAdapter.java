/*
 * Fills a RecyclerView of item_image cells from a list of Image records. Each bind decodes the
 * record's bytes into a new Bitmap for the cell's ImageView, and each tap passes that record and
 * its current adapter position to the listener. Decoded bitmaps are not cached, so a cell that
 * scrolls back into view decodes its bytes again.
 */
package com.melrarel.color_by_number.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrarel.color_by_number.R;

import java.util.List;

import app.data.model.Image;

/**
 * Grid of pictures, each drawn from its PNG bytes; a tap reports the picture and its position.
 */
public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ViewHolder> {

    public interface OnImageClickListener {
        void onImageClick(Image image, int position);
    }

    public final Context context;
    public final List<Image> images;
    public final OnImageClickListener listener;

    public ImagesAdapter(Context context, List<Image> images, OnImageClickListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The record captured here is the one reported on tap, even if the list changes later;
        // only the position is read at tap time.
        Image image = images.get(position);
        byte[] bytes = image.getBmp();
        // getBmp must not return null, or bytes.length throws. Bytes that fail to decode give a
        // null bitmap, which leaves the cell empty.
        holder.ivImage.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        holder.itemView.setOnClickListener(v -> listener.onImageClick(image, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
        }
    }
}
