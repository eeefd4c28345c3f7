/*
 * Shows a list of UtilityApp_ImageUploadInfo items, each as an inflated utilityapp_item view with
 * the item's name as text and its image URL loaded into the icon by Picasso. The adapter keeps the
 * list it was given rather than a copy, so getItemCount and each bind read that list as it stands.
 * A tap on an item's root view passes the bound position to the RecyclerClick given to the
 * constructor.
 */
package com.dalvovo.softhomekey1;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Adapter of the exit screen's app lists: each item shows the app's icon and name, and a tap
 * reports the item's position to the RecyclerClick.
 */
public class UtilityApp_one_RecyclerViewAdapter extends RecyclerView.Adapter<UtilityApp_one_RecyclerViewAdapter.ViewHolder> {

    public interface RecyclerClick {
        void onItemClick(int position);
    }

    Context context;
    List<UtilityApp_ImageUploadInfo> list;
    RecyclerClick recyclerClick;

    public UtilityApp_one_RecyclerViewAdapter(Context context, List<UtilityApp_ImageUploadInfo> list, RecyclerClick recyclerClick) {
        this.context = context;
        this.list = list;
        this.recyclerClick = recyclerClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself; the parent
        // only supplies layout parameters.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.utilityapp_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        UtilityApp_ImageUploadInfo info = list.get(position);
        holder.imageName.setText(info.getImageName());
        // The placeholder drawable shows until Picasso has loaded the URL off the main thread and
        // set the image.
        Picasso.with(context).load(info.getImageURL()).placeholder(R.drawable.placeholder).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this holder was bound, so it indexes list as
                // it was at bind time.
                recyclerClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView imageName;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            imageName = itemView.findViewById(R.id.imageName);
        }
    }
}
