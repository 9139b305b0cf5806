package com.prolificinteractive.materialcalendarview;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.TemporalAdjusters;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Material Calendar View's pager adapter under its short name: one page a month or week; p the decorators, d() redraws. */
public class d extends PagerAdapter {
    public static final LocalDate FIRST = LocalDate.of(2000, 1, 1);
    public static final int PAGES_MONTHS = 1212;
    public static final int PAGES_WEEKS = 5270;
    public List<DayViewDecorator> p = new ArrayList<>();
    private final MaterialCalendarView calendar;
    private final List<View> pages = new ArrayList<>();

    public d(MaterialCalendarView calendar) {
        this.calendar = calendar;
    }

    private boolean weeks() {
        return calendar.j2.b_2 == CalendarMode.WEEKS;
    }

    /** The first day shown on a page. */
    public LocalDate start(int position) {
        if (weeks()) {
            // Weeks and month grids always begin on Sunday in this stub, whereas Material Calendar
            // View begins them on whatever first day of the week it is set to.
            return FIRST.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).plusWeeks(position);
        }
        return FIRST.plusMonths(position);
    }

    public int position(LocalDate date) {
        if (weeks()) {
            return (int) ChronoUnit.WEEKS.between(start(0), date);
        }
        return (int) ChronoUnit.MONTHS.between(FIRST, date.withDayOfMonth(1));
    }

    /** Redraws the pages shown. */
    public void d() {
        for (View page : pages) {
            fill((GridLayout) page, (Integer) page.getTag());
        }
    }

    @Override
    public int getCount() {
        return weeks() ? PAGES_WEEKS : PAGES_MONTHS;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GridLayout grid = new GridLayout(container.getContext());
        grid.setColumnCount(7);
        grid.setTag(position);
        fill(grid, position);
        container.addView(grid);
        pages.add(grid);
        return grid;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        pages.remove(object);
    }

    private void fill(GridLayout grid, int position) {
        grid.removeAllViews();
        LocalDate start = start(position);
        LocalDate first = weeks() ? start : start.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        int days = weeks() ? 7 : 42;
        for (int index = 0; index < days; index++) {
            LocalDate date = first.plusDays(index);
            TextView day = new TextView(grid.getContext());
            day.setGravity(Gravity.CENTER);
            int size = (int) (40 * grid.getResources().getDisplayMetrics().density);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(index / 7, 1f), GridLayout.spec(index % 7, 1f));
            params.width = 0;
            params.height = size;
            boolean inPage = weeks() || date.getMonthValue() == start.getMonthValue();
            SpannableString text = new SpannableString(String.valueOf(date.getDayOfMonth()));
            day.setTextColor(inPage ? Color.BLACK : Color.LTGRAY);
            CalendarDay calendarDay = CalendarDay.from(date);
            for (DayViewDecorator decorator : p) {
                if (inPage && decorator.shouldDecorate(calendarDay)) {
                    DayViewFacade facade = new DayViewFacade();
                    decorator.decorate(facade);
                    for (Object span : facade.spans) {
                        text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (facade.background != null) {
                        day.setBackground(facade.background);
                    }
                }
            }
            if (date.equals(calendar.selected)) {
                day.setTypeface(Typeface.DEFAULT_BOLD);
                GradientDrawable ring = new GradientDrawable();
                ring.setStroke(size / 16, Color.BLACK);
                day.setForeground(ring);
                if (day.getBackground() == null) {
                    day.setBackgroundColor(Color.LTGRAY);
                }
            }
            day.setText(text);
            if (inPage) {
                day.setOnClickListener(view -> calendar.select(date, true));
            }
            grid.addView(day, params);
        }
    }
}
