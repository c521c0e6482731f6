/*
 * Lists insurance companies with name, city, description and a divider. The last row gets a
 * different divider. Tapping a row opens InsuranceCompanyActivity with that company's ListBean
 * under "data".
 */
package com.torrovo.business.main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.main.activity.InsuranceCompanyActivity;
import com.torrovo.business.main.entity.InsuranceCompanys;

import java.util.ArrayList;

/**
 * 保险公司 adapter
 */
public class InsuranceCompanyAdapter extends RecyclerView.Adapter<InsuranceCompanyAdapter.ViewHoler> {

    /**
     * Starts empty, so nothing is shown until setData; setData keeps the caller's list object
     * itself.
     */
    private ArrayList<InsuranceCompanys.ListBean> dataList = new ArrayList<>();

    /**
     * Must be a BaseActivity, since the click handler casts it to call toActivity.
     */
    private Context context;

    public InsuranceCompanyAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<InsuranceCompanys.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHoler holder = new ViewHoler(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_insurance_company_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHoler holder, final int position) {
        final InsuranceCompanys.ListBean listBean = dataList.get(position);
        holder.company_name.setText(listBean.getName());
        holder.company_city.setText(listBean.getCity());
        holder.company_content.setText(listBean.getDes());
        // With 4 companies, positions 0–2 show company_line_normal and position 3 shows
        // company_line_special. Both views are set each time so recycled holders don't keep the
        // old choice.
        if(position != dataList.size() - 1){
            holder.company_line_normal.setVisibility(View.VISIBLE);
            holder.company_line_special.setVisibility(View.GONE);
        }else {
            holder.company_line_normal.setVisibility(View.GONE);
            holder.company_line_special.setVisibility(View.VISIBLE);
        }

        holder.company_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // putSerializable requires ListBean to be Serializable. The whole bean is passed,
                // so the next screen needs no lookup by id.
                bundle.putSerializable("data",listBean);
                ((BaseActivity) context).toActivity(InsuranceCompanyActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the row's child views once when the holder is created, so each bind only sets text,
     * visibility and the click listener.
     */
    static class ViewHoler extends RecyclerView.ViewHolder {

        TextView company_name;
        TextView company_city;
        TextView company_content;
        View company_line_normal;
        View company_line_special;
        LinearLayout company_layout;

        public ViewHoler(View itemView) {
            super(itemView);
            company_name = (TextView) itemView.findViewById(R.id.company_name);
            company_city = (TextView) itemView.findViewById(R.id.company_city);
            company_content = (TextView) itemView.findViewById(R.id.company_content);
            company_line_normal = itemView.findViewById(R.id.company_line_normal);
            company_line_special = itemView.findViewById(R.id.company_line_special);
            company_layout = (LinearLayout) itemView.findViewById(R.id.company_layout);
        }
    }
}
