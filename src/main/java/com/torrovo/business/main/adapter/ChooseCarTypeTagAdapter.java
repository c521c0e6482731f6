/*
 * Builds FlowLayout tag views for a list of CarTypeTabBean. Each tag is inflated from the
 * fast-choose car-type layout, with its search_tag text set to the type name. The list goes to
 * TagAdapter and is also kept in tagList.
 */
package com.torrovo.business.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torrovo.R;
import com.torrovo.business.main.entity.CarTypeTabBean;
import com.torrovo.myView.flowlayout.FlowLayout;
import com.torrovo.myView.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseCarTypeTagAdapter extends TagAdapter<CarTypeTabBean> {

    private ArrayList<CarTypeTabBean> tagList = new ArrayList<>();

    private Context context;

    public ChooseCarTypeTagAdapter(Context context, List<CarTypeTabBean> datas) {
        super(datas);
        this.context = context;
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        tagList = (ArrayList<CarTypeTabBean>) datas;
    }

    @Override
    public View getView(FlowLayout parent, int position, CarTypeTabBean carTypeTabBean) {
        // The view is inflated with no parent, so the FlowLayout applies its own layout params
        // when the tag is added.
        View view = View.inflate(context, R.layout.layout_fast_choose_cartype_item, null);
        TextView search_tag = (TextView) view.findViewById(R.id.search_tag);
        search_tag.setText(carTypeTabBean.getName());
        return view;
    }
}
