/*
 * Shows legal-advice entries as rows with an image, a title and a description, and opens
 * LegalAdviceDetailActivity for the tapped entry. The context passed at construction must be a
 * BaseActivity, because the click handler casts it to that type to navigate. The owning screen
 * hands entries over through setData, which redraws the whole list. Each bind picks a separator by
 * whether the row is last, fills the text, attaches the click handler and loads the image through
 * Picasso.
 */
package com.torrovo.business.main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.main.activity.LegalAdviceDetailActivity;
import com.torrovo.business.main.entity.LegalAdviceBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 法律顾问
 */

public class LegalAdviceAdapter extends RecyclerView.Adapter<LegalAdviceAdapter.ViewHoler> {

    /**
     * Serves both as the cast target for navigation and as the Picasso context, so it has to be a
     * BaseActivity.
     */
    private Context context;

    /**
     * Starts empty, so getItemCount returns 0 before setData. setData then stores the caller's own
     * list reference rather than a copy, and later changes to that list appear only after another
     * notify.
     */
    private List<LegalAdviceBean.ListBean> legalList = new ArrayList<>();

    public void setData(List<LegalAdviceBean.ListBean> legalList) {
        this.legalList = legalList;
        notifyDataSetChanged();
    }

    public LegalAdviceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoler(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_legal_advice_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHoler holder, final int position) {

        // The last row gets the special separator and every other row gets the normal one. Both
        // visibilities are set on each bind because a recycled holder may have shown either line.
        // For a list of 3, positions 0 and 1 show the normal line and position 2 shows the special
        // line.
        if (position != legalList.size() - 1) {
            holder.legal_advice_normal_line.setVisibility(View.VISIBLE);
            holder.legal_advice_special_line.setVisibility(View.GONE);
        } else {
            holder.legal_advice_normal_line.setVisibility(View.GONE);
            holder.legal_advice_special_line.setVisibility(View.VISIBLE);
        }

        final LegalAdviceBean.ListBean listBean = legalList.get(position);
        holder.legal_advice_title.setText(listBean.getTitle());
        holder.legal_advice_content.setText(listBean.getDes());

        holder.legal_advice_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen receives the entry's numeric id as an int under the key "id".
                Bundle bundle=new Bundle();
                bundle.putInt("id",listBean.getId());
                ((BaseActivity)context).toActivity(LegalAdviceDetailActivity.class,bundle);
            }
        });

        String url = listBean.getImg();
        // An empty or null URL loads the bundled default drawable directly. Otherwise the same
        // drawable serves as the placeholder while loading and as the error image if loading
        // fails.
        if (TextUtils.isEmpty(url)) {
            Picasso.with(context).load(R.drawable.main_item_default).into(holder.legal_advice_img);
        } else {
            Picasso.with(context)
                    .load(url)
                    .placeholder(R.drawable.main_item_default)
                    .error(R.drawable.main_item_default)
                    .into(holder.legal_advice_img);
        }
    }

    @Override
    public int getItemCount() {
        return legalList.size();
    }

    /**
     * Looks up each child view once when the row is inflated, so binding only sets values.
     */
    static class ViewHoler extends RecyclerView.ViewHolder {

        private LinearLayout legal_advice_layout;
        private ImageView legal_advice_img;
        private TextView legal_advice_title, legal_advice_content;
        private View legal_advice_normal_line;
        private View legal_advice_special_line;

        public ViewHoler(View itemView) {
            super(itemView);
            legal_advice_layout = itemView.findViewById(R.id.legal_advice_layout);
            legal_advice_img = itemView.findViewById(R.id.legal_advice_img);
            legal_advice_title = itemView.findViewById(R.id.legal_advice_title);
            legal_advice_content = itemView.findViewById(R.id.legal_advice_content);
            legal_advice_normal_line = itemView.findViewById(R.id.legal_advice_normal_line);
            legal_advice_special_line = itemView.findViewById(R.id.legal_advice_special_line);

        }
    }
}
