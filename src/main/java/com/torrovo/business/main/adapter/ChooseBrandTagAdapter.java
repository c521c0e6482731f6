/*
 * Builds FlowLayout tag views for a list of BrandBean. Each tag is inflated from the brand-choose
 * row layout with only its name text filled in. The list is passed to TagAdapter and also kept in
 * tagList.
 */
package com.torrovo.business.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torrovo.R;
import com.torrovo.business.main.entity.BrandBean;
import com.torrovo.myView.flowlayout.FlowLayout;
import com.torrovo.myView.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseBrandTagAdapter extends TagAdapter<BrandBean> {

    private ArrayList<BrandBean> tagList = new ArrayList<>();

    private Context context;

    public ChooseBrandTagAdapter(Context context, List<BrandBean> datas) {
        super(datas);
        this.context = context;
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        tagList = (ArrayList<BrandBean>) datas;
    }

    @Override
    public View getView(FlowLayout parent, int position, BrandBean brandBean) {
        // The view is inflated with no parent, so the FlowLayout applies its own layout params
        // when the tag is added.
        View view = View.inflate(context, R.layout.layout_brand_choose_item, null);
        TextView choose_car_brand = (TextView) view.findViewById(R.id.choose_car_brand);
        choose_car_brand.setText(brandBean.getName());
        return view;
    }
}
