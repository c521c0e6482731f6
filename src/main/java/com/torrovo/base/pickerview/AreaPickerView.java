/*
 * Shows a picker dialog, built on BasePickerView, for choosing a province and, depending on Type,
 * also a city and area from a list of WheelProvience entries. The constructor inflates the layout
 * into the inherited content container, wires the submit and cancel buttons, and hands the list to
 * a WheelArea that drives the wheels. On submit the text from WheelArea.getArea goes to the
 * registered OnAreaListener, and then the dialog is dismissed.
 */
package com.torrovo.base.pickerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torrovo.R;
import com.torrovo.base.pickerview.view.BasePickerView;
import com.torrovo.base.pickerview.view.WheelArea;
import com.torrovo.business.main.entity.WheelProvience;

import java.util.ArrayList;

public class AreaPickerView extends BasePickerView implements View.OnClickListener {
    public enum Type {
        PROVIENCE,
        PROVIENCE_CITY,
        ALL
    }
    private static final String TAG_CANCEL="cancel";
    private static final String TAG_SUBMIT="submit";
    private OnAreaListener areaSelectListener;
    private TextView tvTitle;
    private View btnSubmit,btnCancel;
    WheelArea wheelArea;
    private ArrayList<WheelProvience> areaList;

    /**
     * areaList must hold at least one province with at least one city, because WheelArea.setPicker
     * fills the initial wheels from index 0 of each.
     */
    public AreaPickerView(Context context, AreaPickerView.Type type,ArrayList<WheelProvience> areaList) {
        super(context);
        this.areaList=areaList;
        LayoutInflater.from(context).inflate(R.layout.pickerview_area,contentContainer);
        btnSubmit=findViewById(R.id.btnSubmit);
        // The tags let the single onClick tell the two buttons apart.
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel=findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        //顶部标题
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        //地区转轮
        final View timepickerview = findViewById(R.id.timepicker);
        wheelArea = new WheelArea(timepickerview, type);
        wheelArea.setPicker(areaList);

    }
    public void setCyclic(boolean cyclic) {
        wheelArea.setCyclic(cyclic);
    }
    public void setTextSize(float textSize) {
        wheelArea.setTextSize(textSize);
    }
    @Override
    public void onClick(View v) {
        // Any tag other than cancel is treated as submit; when no listener is set, submit only
        // dismisses.
        String tag = (String) v.getTag();
        if (tag.equals(TAG_CANCEL)) {
            dismiss();
        } else {
            if (areaSelectListener != null) {
                areaSelectListener.onAreaSelect(wheelArea.getArea());
            }
            dismiss();
        }
    }
    public void setOnAreaSelectListener(OnAreaListener areaSelectListener) {
        this.areaSelectListener = areaSelectListener;
    }
    public void setTitle(String title) {
        tvTitle.setText(title);
    }
    public interface OnAreaListener {
        void onAreaSelect(String area);
    }

}
