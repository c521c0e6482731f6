/*
 * Bottom-sheet date and time picker built on BasePickerView: five wheels are filled with formatted
 * numbers and preset to the current moment, and the Type only decides which wheels are hidden.
 * Wheel positions, not labels, carry the value: the year position is an offset from
 * WheelArea.DEFULT_START_YEAR, the month position is the zero-based Calendar month and the day
 * position is the day minus one. Changing the year or month refills the day wheel, and the submit
 * button turns the five positions back into a Date for the listener before dismissing.
 */
package com.torrovo.base.pickerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.itheima.wheelpicker.WheelPicker;
import com.torrovo.R;
import com.torrovo.base.pickerview.view.BasePickerView;
import com.torrovo.base.pickerview.view.WheelArea;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择器，按Type显示年 / 年月日 / 时分的转轮，初始为当前时间
 */
public class TimePickerView extends BasePickerView implements View.OnClickListener {
    public enum Type {
        YEAR,
        YEAR_MONTH_DAY,
        HOURS_MINS
    }

    private WheelPicker wv_year, wv_month, wv_day, wv_hours, wv_mins;
    private OnTimeSelectListener timeSelectListener;

    public TimePickerView(Context context, Type type) {
        super(context);
        // The layout goes into contentContainer, so findViewById below, which searches only that
        // container, can reach the wheels and buttons.
        LayoutInflater.from(context).inflate(R.layout.pickerview_time, contentContainer);
        findViewById(R.id.btnSubmit).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        wv_year = (WheelPicker) findViewById(R.id.year);
        wv_month = (WheelPicker) findViewById(R.id.month);
        wv_day = (WheelPicker) findViewById(R.id.day);
        wv_hours = (WheelPicker) findViewById(R.id.hour);
        wv_mins = (WheelPicker) findViewById(R.id.min);

        Calendar now = Calendar.getInstance();
        wv_year.setData(numbers(WheelArea.DEFULT_START_YEAR, WheelArea.DEFULT_END_YEAR, "%d年"));
        // Example: if the current year lies three years after the start year, position 3 is
        // selected.
        wv_year.setSelectedItemPosition(now.get(Calendar.YEAR) - WheelArea.DEFULT_START_YEAR);
        wv_month.setData(numbers(1, 12, "%02d月"));
        // Calendar.MONTH is already zero-based, so March (2) selects position 2, labelled 03月.
        wv_month.setSelectedItemPosition(now.get(Calendar.MONTH));
        // The day list must exist before its position is set, and it is sized from the year and
        // month positions just chosen.
        fillDays();
        // Day 15 maps to position 14.
        wv_day.setSelectedItemPosition(now.get(Calendar.DAY_OF_MONTH) - 1);
        wv_hours.setData(numbers(0, 23, "%02d时"));
        wv_hours.setSelectedItemPosition(now.get(Calendar.HOUR_OF_DAY));
        wv_mins.setData(numbers(0, 59, "%02d分"));
        wv_mins.setSelectedItemPosition(now.get(Calendar.MINUTE));

        // 年、月变化时日数随之变化
        WheelPicker.OnItemSelectedListener dayRefresh = new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                fillDays();
            }
        };
        wv_year.setOnItemSelectedListener(dayRefresh);
        wv_month.setOnItemSelectedListener(dayRefresh);

        // Hidden wheels keep their preset positions and onClick still reads them, so an HOURS_MINS
        // result carries the year, month and day the wheels started on.
        switch (type) {
            case YEAR:
                wv_month.setVisibility(View.GONE);
                wv_day.setVisibility(View.GONE);
                wv_hours.setVisibility(View.GONE);
                wv_mins.setVisibility(View.GONE);
                break;
            case YEAR_MONTH_DAY:
                wv_hours.setVisibility(View.GONE);
                wv_mins.setVisibility(View.GONE);
                break;
            case HOURS_MINS:
                wv_year.setVisibility(View.GONE);
                wv_month.setVisibility(View.GONE);
                wv_day.setVisibility(View.GONE);
                break;
        }
    }

    private static ArrayList<String> numbers(int from, int to, String format) {
        ArrayList<String> list = new ArrayList<>();
        // Both ends are inclusive: numbers(1, 12, "%02d月") gives 01月 through 12月, and a from
        // greater than to gives an empty list.
        for (int i = from; i <= to; i++) {
            list.add(String.format(format, i));
        }
        return list;
    }

    private void fillDays() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the time fields so only the set year, month and day affect the maximum.
        calendar.clear();
        calendar.set(WheelArea.DEFULT_START_YEAR + wv_year.getCurrentItemPosition(), wv_month.getCurrentItemPosition(), 1);
        // Example: February of a leap year gives 29, so the list runs from 01日 to 29日, while a
        // 31-day month gives 31 entries.
        wv_day.setData(numbers(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d日"));
    }

    @Override
    public void onClick(View v) {
        if (timeSelectListener != null) {
            Calendar calendar = Calendar.getInstance();
            // Clearing first zeroes seconds and milliseconds, so the Date holds whole minutes.
            calendar.clear();
            calendar.set(WheelArea.DEFULT_START_YEAR + wv_year.getCurrentItemPosition(), wv_month.getCurrentItemPosition(),
                    wv_day.getCurrentItemPosition() + 1, wv_hours.getCurrentItemPosition(), wv_mins.getCurrentItemPosition());
            timeSelectListener.onTimeSelect(calendar.getTime());
        }
        // Dismisses even without a listener, so submit always closes the picker.
        dismiss();
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
