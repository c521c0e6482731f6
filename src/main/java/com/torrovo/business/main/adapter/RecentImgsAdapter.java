/*
 * Shows one image per CarInfoBean.LGS entry, loading each entry's image with Picasso into the
 * row's ImageView. Entries with no image text get a bundled default drawable. The same drawable
 * fills in while the other entries load and when their loads fail.
 */
package com.torrovo.business.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torrovo.R;
import com.torrovo.business.main.entity.CarInfoBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class RecentImgsAdapter extends RecyclerView.Adapter<RecentImgsAdapter.ViewHolder> {
    private List<CarInfoBean.LGS> lgsList = new ArrayList<>();
    private Context context;

    public RecentImgsAdapter(Context context, List<CarInfoBean.LGS> lgsList) {
        this.context = context;
        this.lgsList = lgsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recent_img_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // TextUtils.isEmpty treats both null and "" as empty, so such entries skip the load and
        // show the default at once.
        if (TextUtils.isEmpty(lgsList.get(position).getImg())) {
            Picasso.with(context).load(R.drawable.recent_default_img).into(holder.rencent_img);
        } else {
            // The placeholder shows while loading, and the error drawable replaces it if the load
            // fails.
            Picasso.with(context).load(lgsList.get(position).getImg()).error(R.drawable.recent_default_img).placeholder(R.drawable.recent_default_img).into(holder.rencent_img);
        }

    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding is never asked for an entry.
        return lgsList == null ? 0 : lgsList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView rencent_img;

        public ViewHolder(View itemView) {
            super(itemView);
            rencent_img = (ImageView) itemView.findViewById(R.id.rencent_img);
        }
    }
}
