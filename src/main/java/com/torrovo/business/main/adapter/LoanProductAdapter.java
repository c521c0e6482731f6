/*
 * Lists loan products as rows with a company title, a description, up to three tag labels and an
 * apply button. The context must be a BaseActivity, because both click handlers cast it to
 * navigate. Tapping the apply button opens LoanApplyActivity with no arguments. Tapping the row
 * opens LoanProductDetailActivity with the whole product passed as a Serializable. setData swaps
 * in the caller's list and redraws, and each bind chooses the separator, wires both clicks and
 * splits the comma-separated tags into the labels.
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
import com.torrovo.business.main.activity.LoanApplyActivity;
import com.torrovo.business.main.activity.LoanProductDetailActivity;
import com.torrovo.business.main.entity.LoanProductBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 贷款产品列表
 */

public class LoanProductAdapter extends RecyclerView.Adapter<LoanProductAdapter.ViewHoler> {

    private Context context;
    /**
     * Empty until setData, which stores the caller's list itself rather than a copy.
     */
    private List<LoanProductBean.ListBean> loanProductList = new ArrayList<>();

    public LoanProductAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<LoanProductBean.ListBean> loanProductList) {
        this.loanProductList = loanProductList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoler(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loan_product_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHoler holder, int position) {

        // Only the final position shows the special line. With 2 products, position 0 shows the
        // normal line and position 1 shows the special line; both views are set on every bind
        // because holders are reused.
        if (position != loanProductList.size() - 1) {
            holder.loan_product_line_normal.setVisibility(View.VISIBLE);
            holder.loan_product_line_special.setVisibility(View.GONE);
        } else {
            holder.loan_product_line_normal.setVisibility(View.GONE);
            holder.loan_product_line_special.setVisibility(View.VISIBLE);
        }
        final LoanProductBean.ListBean listBean = loanProductList.get(position);
        // The apply action does not depend on the bound product, so every row's button opens the
        // same screen.
        holder.loan_product_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseActivity)context).toActivity(LoanApplyActivity.class);
            }
        });
        holder.loan_product_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The full ListBean goes into the bundle under "data", so the detail screen reads
                // the product back as a Serializable rather than by an id.
                Bundle bundle=new Bundle();
                bundle.putSerializable("data",listBean);
                ((BaseActivity)context).toActivity(LoanProductDetailActivity.class,bundle);
            }
        });
        holder.loan_product_company.setText(listBean.getTitle());
        holder.loan_product_content.setText(listBean.getDes());
        // For example, "A,B" sets two labels, and tabs[2] throws, leaving label3 blank.
        // "A,B,C,D" ignores D. An empty string splits to one empty tag, which blanks label1.
        String[] tabs = listBean.getTags().split(",");
        // fewer than three tags leave the remaining labels blank, not those of a recycled row
        holder.loan_product_label2.setText("");
        holder.loan_product_label3.setText("");
        // The catch stops at the first missing tag index, so labels set before that index keep
        // their values and the rest keep the blanks set just above.
        try {
            holder.loan_product_label1.setText(tabs[0]);
            holder.loan_product_label2.setText(tabs[1]);
            holder.loan_product_label3.setText(tabs[2]);
        } catch (Exception e) {

        }

    }

    @Override
    public int getItemCount() {
        return loanProductList.size();
    }

    /**
     * Holds the nine child views, found once when the row is inflated.
     */
    static class ViewHoler extends RecyclerView.ViewHolder {

        private TextView loan_product_company;
        private TextView loan_product_content;
        private TextView loan_product_label1;
        private TextView loan_product_label2;
        private TextView loan_product_label3;
        private TextView loan_product_apply;
        private View loan_product_line_normal;
        private View loan_product_line_special;
        private LinearLayout loan_product_layout;

        public ViewHoler(View itemView) {
            super(itemView);

            loan_product_company = itemView.findViewById(R.id.loan_product_company);
            loan_product_content = itemView.findViewById(R.id.loan_product_content);
            loan_product_label1 = itemView.findViewById(R.id.loan_product_label1);
            loan_product_label2 = itemView.findViewById(R.id.loan_product_label2);
            loan_product_label3 = itemView.findViewById(R.id.loan_product_label3);
            loan_product_apply = itemView.findViewById(R.id.loan_product_apply);
            loan_product_line_normal = itemView.findViewById(R.id.loan_product_line_normal);
            loan_product_line_special = itemView.findViewById(R.id.loan_product_line_special);
            loan_product_layout = itemView.findViewById(R.id.loan_product_layout);
        }
    }
}
