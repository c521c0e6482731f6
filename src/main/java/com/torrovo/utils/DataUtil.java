/*
 * Builds and shows bottom picker dialogs and turns each selection into a plain callback value: an
 * area string, a formatted time, a list position or a year string. The area and time pickers come
 * from the project's picker views. The single-column and year pickers share the private
 * WheelOptionPicker, whose submit button reads the wheel's current position through the listener
 * set by setOnSubmit and then dismisses. Nothing is returned; results arrive only through the
 * callbacks.
 */
package com.torrovo.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.itheima.wheelpicker.WheelPicker;
import com.torrovo.R;
import com.torrovo.base.pickerview.AreaPickerView;
import com.torrovo.base.pickerview.TimePickerView;
import com.torrovo.base.pickerview.view.BasePickerView;
import com.torrovo.base.pickerview.view.WheelArea;
import com.torrovo.business.main.city.CityDataUtils;
import com.torrovo.business.main.entity.WheelProvience;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 底部弹出的各种选择器：省市区、时间、单列选项、年份
 */
public class DataUtil {

    /**
     * 省市区选择，省份数据来自assets/provience.json
     */
    public static void alertProvienceCityArea(Context context, AreaPickerView.Type type, final AreaPickerCallBack callBack) {
        ArrayList<WheelProvience> provienceList = new ArrayList<>();
        // 文件按字母分组，每组的provices即省份列表
        JSONArray sections = JSON.parseArray(CityDataUtils.readProviencesJson(context));
        for (int i = 0; i < sections.size(); i++) {
            provienceList.addAll(JSON.parseArray(sections.getJSONObject(i).getString("provices"), WheelProvience.class));
        }
        AreaPickerView pickerView = new AreaPickerView(context, type, provienceList);
        pickerView.setOnAreaSelectListener(new AreaPickerView.OnAreaListener() {
            @Override
            public void onAreaSelect(String area) {
                callBack.onAreaSelect(area);
            }
        });
        pickerView.show();
    }

    /**
     * 时间选择，结果按format格式化
     */
    public static void alertTimerPicker(Context context, TimePickerView.Type type, final String format, final TimerPickerCallBack callBack) {
        TimePickerView pickerView = new TimePickerView(context, type);
        pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // format is a SimpleDateFormat pattern applied with the default locale, and a new
                // formatter is made for each selection.
                callBack.onTimeSelect(new SimpleDateFormat(format).format(date));
            }
        });
        pickerView.show();
    }

    /**
     * 单列选项，回调选中项的位置
     */
    public static void alertBottomWheelOption(Context context, ArrayList<String> list, final OnWheelViewClick click) {
        // Starts on the first item, and the callback position indexes into list.
        final WheelOptionPicker pickerView = new WheelOptionPicker(context, list, 0);
        pickerView.setOnSubmit(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.onClick(v, pickerView.wheel.getCurrentItemPosition());
            }
        });
        pickerView.show();
    }

    /**
     * 年份选择（1990年至今年，默认今年），回调如"2015"
     */
    public static void yearAreaBottom(Context context, final OnWheelViewYearClick click) {
        final ArrayList<String> years = new ArrayList<>();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Years run in ascending order from WheelArea.DEFULT_START_YEAR up to and including the
        // current year. The last index is therefore this year, which is preselected below.
        for (int year = WheelArea.DEFULT_START_YEAR; year <= thisYear; year++) {
            years.add(String.valueOf(year));
        }
        final WheelOptionPicker pickerView = new WheelOptionPicker(context, years, years.size() - 1);
        pickerView.setOnSubmit(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel position maps straight back into the years list, so the callback gets
                // the year text rather than an index.
                click.onClick(v, years.get(pickerView.wheel.getCurrentItemPosition()));
            }
        });
        pickerView.show();
    }

    /**
     * 一个转轮加取消/确定的底部选择器
     */
    private static class WheelOptionPicker extends BasePickerView {
        WheelPicker wheel;
        private View.OnClickListener onSubmit;

        WheelOptionPicker(Context context, List<String> data, int selected) {
            super(context);
            // Inflated into the contentContainer provided by BasePickerView, and the wheel is
            // found by id in that layout.
            LayoutInflater.from(context).inflate(R.layout.pickerview_options, contentContainer);
            wheel = (WheelPicker) findViewById(R.id.options_wheel);
            wheel.setData(data);
            wheel.setSelectedItemPosition(selected);
            findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel closes the dialog without calling any callback.
                    dismiss();
                }
            });
            findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onSubmit must be set before the user can press submit, and both callers set
                    // it before show(). It reads the wheel position before dismiss runs.
                    onSubmit.onClick(v);
                    dismiss();
                }
            });
        }

        void setOnSubmit(View.OnClickListener onSubmit) {
            this.onSubmit = onSubmit;
        }
    }

    public interface AreaPickerCallBack {
        void onAreaSelect(String area);
    }

    public interface TimerPickerCallBack {
        void onTimeSelect(String date);
    }

    public interface OnWheelViewClick {
        void onClick(View view, int postion);
    }

    public interface OnWheelViewYearClick {
        void onClick(View view, String year);
    }
}
