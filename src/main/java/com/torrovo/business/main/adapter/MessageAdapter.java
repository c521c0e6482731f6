/*
 * Shows messages as rows with a heading based on the message type, a time and the content, and
 * adds no click handling. setData replaces the list by reference and redraws. Each bind fills the
 * three text views and picks the separator by whether the row is last.
 */
package com.torrovo.business.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrovo.R;
import com.torrovo.business.main.entity.MessageItem;

import java.util.ArrayList;

/**
 * 描述: 消息列表
 */

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHoler> {

    /**
     * Empty until setData, so no rows show before then.
     */
    private ArrayList<MessageItem> dataList = new ArrayList<>();

    public void setData(ArrayList<MessageItem> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoler(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_message_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageAdapter.ViewHoler holder, int position) {

        MessageItem item = dataList.get(position);
       // Type 0 shows the system-message heading and type 1 shows the notification heading; only
       // these two values write a heading here.
       if (item.getType()==0){
           holder.message_item_title.setText("系统消息");
       }else if (item.getType()==1){
           holder.message_item_title.setText("通知");
       }
        // The time is shown exactly as getAddTime returns it, with no formatting in this adapter.
        holder.message_item_time.setText(item.getAddTime());
        holder.message_item_content.setText(item.getContent());

        // With 5 messages, positions 0 to 3 show the normal line and position 4 shows the special
        // one. Both views are set on each bind since holders are reused.
        if (position != dataList.size() - 1) {
            holder.message_item_line_normal.setVisibility(View.VISIBLE);
            holder.message_item_line_special.setVisibility(View.GONE);
        } else {
            holder.message_item_line_normal.setVisibility(View.GONE);
            holder.message_item_line_special.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the five child views, found once for each inflated row.
     */
    static class ViewHoler extends RecyclerView.ViewHolder {

        private TextView message_item_title, message_item_time, message_item_content;
        private View message_item_line_normal, message_item_line_special;

        public ViewHoler(View itemView) {
            super(itemView);
            message_item_title = itemView.findViewById(R.id.message_item_title);
            message_item_time = itemView.findViewById(R.id.message_item_time);
            message_item_content = itemView.findViewById(R.id.message_item_content);
            message_item_line_normal = itemView.findViewById(R.id.message_item_line_normal);
            message_item_line_special = itemView.findViewById(R.id.message_item_line_special);
        }
    }
}
