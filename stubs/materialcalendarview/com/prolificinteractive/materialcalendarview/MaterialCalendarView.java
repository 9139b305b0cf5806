package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;

/**
 * Stand-in for Material Calendar View's MaterialCalendarView: a title between previous (c_2) and
 * next (d_2) buttons over a pager (e) of month or week pages; t the decorators, f the adapter,
 * j2 the state; a day tapped is selected and told to the date listener.
 */
public class MaterialCalendarView extends LinearLayout {
    public final ArrayList<DayViewDecorator> t = new ArrayList<>();
    public o j2 = new o(this, null, null);
    public final d f;
    public final ViewPager e;
    public final Button c_2;
    public final Button d_2;
    private final TextView title;
    LocalDate selected;
    private OnDateSelectedListener dateListener;
    private s shortDateListener;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        c_2 = new Button(context);
        c_2.setText("<");
        d_2 = new Button(context);
        d_2.setText(">");
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        header.addView(c_2);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(d_2);
        addView(header);
        e = new ViewPager(context);
        f = new d(this);
        f.p = t;
        e.setAdapter(f);
        // Fixes the pager at 260 dp, unlike the library, which sizes its pages from the day tile
        // size.
        addView(e, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (260 * getResources().getDisplayMetrics().density)));
        c_2.setOnClickListener(view -> e.setCurrentItem(e.getCurrentItem() - 1, true));
        d_2.setOnClickListener(view -> e.setCurrentItem(e.getCurrentItem() + 1, true));
        e.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle();
                if (monthListener != null) {
                    monthListener.onMonthChanged(MaterialCalendarView.this, CalendarDay.from(f.start(position)));
                }
            }
        });
        e.setCurrentItem(f.position(LocalDate.now()), false);
        showTitle();
    }

    private void showTitle() {
        title.setText(f.start(e.getCurrentItem()).format(DateTimeFormatter.ofPattern("MMMM yyyy")));
    }

    void apply(o state) {
        LocalDate shown = f.start(e.getCurrentItem());
        j2 = state;
        f.notifyDataSetChanged();
        e.setCurrentItem(f.position(selected != null ? selected : shown), false);
        showTitle();
    }

    public o state() {
        return j2;
    }

    void select(LocalDate date, boolean fromUser) {
        selected = date;
        f.d();
        if (fromUser) {
            if (dateListener != null) {
                dateListener.onDateSelected(this, CalendarDay.from(date), true);
            }
            if (shortDateListener != null) {
                shortDateListener.k(CalendarDay.from(date));
            }
        }
    }

    public void setSelectedDate(CalendarDay day) {
        select(day == null ? null : day.a, false);
    }

    public void setCurrentDate(CalendarDay day) {
        if (day != null) {
            e.setCurrentItem(f.position(day.a), false);
            showTitle();
        }
    }

    /** Adds a decorator. */
    public void a(DayViewDecorator decorator) {
        t.add(decorator);
        f.d();
    }

    public void addDecorator(DayViewDecorator decorator) {
        a(decorator);
    }

    public void removeDecorators() {
        t.clear();
        f.d();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnDateChangedListener(s listener) {
        shortDateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }
}
