/*
 * Turns each SearchTagBean into a tag view for the FlowLayout by inflating a small layout and
 * setting its name text. The list goes to TagAdapter and is also kept here as tagList.
 */
package com.torrovo.business.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torrovo.R;
import com.torrovo.business.main.entity.SearchTagBean;
import com.torrovo.myView.flowlayout.FlowLayout;
import com.torrovo.myView.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchTagAdapter extends TagAdapter<SearchTagBean> {
    private ArrayList<SearchTagBean> tagList = new ArrayList<>();
    private Context context;

    public SearchTagAdapter(Context context, List<SearchTagBean> datas) {
        super(datas);
        this.context = context;
        // Raw cast: the list passed in must be an ArrayList at runtime, or this throws
        // ClassCastException.
        tagList = (ArrayList) datas;
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchTagBean searchTagBean) {
        View view = View.inflate(context,R.layout.layout_tag_item,null);
        TextView search_tag= (TextView) view.findViewById(R.id.search_tag);
        // Appending "" makes a null name show as the text "null" rather than failing.
        search_tag.setText(searchTagBean.getName()+"");
        return view;
    }
}
