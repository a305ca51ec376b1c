// Stand-in for CosmoCalendar's CalendarView, in the form the app calls (not upstream's); CosmoCalendar is served by no registry here.
// A month grid with previous/next; a tap picks a day, a second tap on a later day makes a range. Past and disabled days can't be picked.
package com.applikeysolutions.cosmocalendar.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applikeysolutions.cosmocalendar.model.Day;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Draws the shown month into a grid of tappable day cells and keeps the selection as a first and
 * optional last day, each at local midnight. Every change (month step, disabled days, pick, clear)
 * rebuilds the whole grid through render, which reads month, first, last and the disabled set.
 * Disabled stamps are cut to midnight so they match cells by exact millis. The back arrow moves
 * only while the month start is after today's midnight, so the current month is the earliest
 * shown. Each pick reports the full range as Day objects to the nested listener.
 */
public class CalendarView extends LinearLayout {
    private final Calendar month = startOfDay(Calendar.getInstance());
    private final TextView title;
    private final LinearLayout grid;
    private final Set<Long> disabled = new HashSet<>();
    private Calendar first, last;
    private OnDaySelectedListener listener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        month.set(Calendar.DAY_OF_MONTH, 1);
        LinearLayout header = new LinearLayout(context);
        header.addView(cell("<", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (month.after(startOfDay(Calendar.getInstance()))) moveMonth(-1);
            }
        }));
        title = cell("", null);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5f));
        header.addView(cell(">", new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(1);
            }
        }));
        addView(header);
        LinearLayout weekdays = new LinearLayout(context);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < 7; i++) weekdays.addView(cell(names[(month.getFirstDayOfWeek() - 1 + i) % 7 + 1], null));
        addView(weekdays);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        render();
    }

    public void setDaySelectedListener(OnDaySelectedListener listener) {
        this.listener = listener;
    }

    /** Days are matched by date; the time of day in the stamps is ignored. null enables every day. */
    public void setDisabledDays(Set<Long> days) {
        disabled.clear();
        if (days != null) for (Long millis : days) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(millis);
            disabled.add(startOfDay(c).getTimeInMillis());
        }
        render();
    }

    public List<Calendar> getSelectedDates() {
        List<Calendar> dates = new ArrayList<>();
        if (first == null) return dates;
        Calendar day = (Calendar) first.clone();
        while (!day.after(last == null ? first : last)) {
            dates.add((Calendar) day.clone());
            day.add(Calendar.DATE, 1);
        }
        return dates;
    }

    public void clearSelections() {
        first = last = null;
        render();
    }

    private void moveMonth(int by) {
        month.add(Calendar.MONTH, by);
        render();
    }

    private void pick(Calendar day) {
        if (first == null || last != null || day.before(first)) {
            first = day;
            last = null;
        } else if (day.after(first)) {
            last = day;
        }
        render();
        if (listener != null) {
            List<Day> days = new ArrayList<>();
            for (Calendar c : getSelectedDates()) days.add(new Day(c));
            listener.onDaySelected(days);
        }
    }

    private boolean selectable(Calendar day) {
        return !day.before(startOfDay(Calendar.getInstance())) && !disabled.contains(day.getTimeInMillis());
    }

    private void render() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        grid.removeAllViews();
        Calendar day = (Calendar) month.clone();
        day.add(Calendar.DATE, -((day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7));
        List<Calendar> selected = getSelectedDates();
        while (day.get(Calendar.MONTH) == month.get(Calendar.MONTH) || day.before(month)) {
            LinearLayout week = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++, day.add(Calendar.DATE, 1)) {
                final Calendar date = (Calendar) day.clone();
                boolean inMonth = date.get(Calendar.MONTH) == month.get(Calendar.MONTH);
                TextView cell = cell(inMonth ? String.valueOf(date.get(Calendar.DAY_OF_MONTH)) : "", null);
                if (inMonth && selectable(date)) cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pick(date);
                    }
                });
                else cell.setTextColor(Color.LTGRAY);
                if (inMonth && selected.contains(date)) {
                    cell.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
                    cell.setTextColor(Color.WHITE);
                }
                week.addView(cell);
            }
            grid.addView(week);
        }
    }

    private TextView cell(String text, OnClickListener click) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        view.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (click != null) view.setOnClickListener(click);
        return view;
    }

    private static Calendar startOfDay(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    public interface OnDaySelectedListener {
        void onDaySelected(List<Day> days);
    }
}
