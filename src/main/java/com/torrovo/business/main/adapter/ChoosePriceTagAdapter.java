/*
 * Builds FlowLayout tag views for a list of PriceTagBean. Each tag is inflated from the
 * fast-choose price layout with its name text set, with no selection styling. The list goes to
 * TagAdapter and is also kept in tagList.
 */
package com.torrovo.business.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torrovo.R;
import com.torrovo.business.main.entity.PriceTagBean;
import com.torrovo.myView.flowlayout.FlowLayout;
import com.torrovo.myView.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChoosePriceTagAdapter extends TagAdapter<PriceTagBean> {

    private ArrayList<PriceTagBean> tagList = new ArrayList<>();

    private Context context;

    public ChoosePriceTagAdapter(Context context, List<PriceTagBean> datas) {
        super(datas);
        this.context = context;
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        tagList = (ArrayList<PriceTagBean>) datas;
    }

    @Override
    public View getView(FlowLayout parent, int position, PriceTagBean priceTagBean) {
        // The view is inflated with no parent, so the FlowLayout applies its own layout params
        // when the tag is added.
        View view = View.inflate(context, R.layout.layout_fast_choose_price_item, null);
        TextView search_tag = (TextView) view.findViewById(R.id.search_tag);
        search_tag.setText(priceTagBean.getName());
        return view;
    }
}
