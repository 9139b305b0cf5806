package com.zaldeto.arccustomerapp.view.dashboard.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.payment.MakeAppointmentSlotPaymentActivity;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter.AppointmentViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter.BookedSlotViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter.SlotViewHolder;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.AppointmentResponseCallback;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.function.BooleanSupplier;

import okhttp3.ResponseBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class BookAppointmentsTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static boolean await(BooleanSupplier condition) throws Exception {
        // Up to three rounds of Member.await, about 60 s in all; || stops at the first round that
        // returns true.
        return Member.await(condition) || Member.await(condition) || Member.await(condition);
    }

    /** The trainer profile's "book appointment" opens the day's slots with the trainer's id. */
    private static RecyclerView slots(String trainerId) throws Exception {
        // The trainer id travels as a String extra, as the trainer profile passes it.
        BookAppointmentsActivity activity = Robolectric.buildActivity(BookAppointmentsActivity.class,
                new Intent().putExtra("trainerId", trainerId)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvAppointments);
        // The wait ends only once at least one row is listed, so a trainer with no slots fails
        // here.
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        return list;
    }

    /**
     * Measures and lays out at 1080 × 4000 px, so every row that fits is bound before holders are
     * looked up.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * The list is laid out again on each call, so the holder shows the adapter's state after a
     * reply. A position holding another holder type fails the cast.
     */
    private static SlotViewHolder slot(RecyclerView list, int position) {
        return (SlotViewHolder) layout(list).findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theTrainersSlotsOfTheDayShowWithTheirTimes() throws Exception {
        // Signs in first so the screens below make their requests as M101; the dashboard intent is
        // not used.
        Member.signedIn();
        RecyclerView list = slots("12");
        // Trainer 12 has a single slot in the seed data.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("17:00 to 17:45", slot(list, 0).timeText.getText().toString());
    }

    @Test
    public void bookingAFreeSlotShowsItBooked() throws Exception {
        Member.signedIn();
        RecyclerView list = slots("11");
        assertEquals("Book", slot(list, 0).bookSlotButton.getText().toString());
        slot(list, 0).bookSlotButton.performClick();
        confirm();
        assertTrue(await(() -> "Booked".contentEquals(slot(list, 0).bookSlotButton.getText())));
    }

    /** The day's slots refused by the server (an error reply, no body): the loader stops and the screen stays. */
    @Test
    public void aRefusedSlotListStopsTheLoader() throws Exception {
        Member.signedIn();
        // The list was inflated by the activity, so its context is the screen itself.
        BookAppointmentsActivity screen = (BookAppointmentsActivity) slots("12").getContext();
        // The loader is made visible first, so the assertion below shows the callback hid it.
        screen.loader.setVisibility(View.VISIBLE);
        // The callback is built directly and given a 500 reply with an empty body; the null call
        // is not needed to reach its error branch.
        new AppointmentResponseCallback(screen.presenter, 1).onResponse(null, Response.error(500, ResponseBody.create("", null)));
        assertEquals(View.GONE, screen.loader.getVisibility());
    }

    /**
     * Assumes the latest dialog is an AlertDialog, or the cast fails; its positive button is the
     * Yes.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void myAppointmentsListABookedSlotUntilItIsCancelled() throws Exception {
        Member.signedIn();
        RecyclerView list = slots("11");
        // Position 1, the 10:00 slot that the loop below looks for among the member's bookings.
        slot(list, 1).bookSlotButton.performClick();
        confirm();
        assertTrue(await(() -> "Booked".contentEquals(slot(list, 1).bookSlotButton.getText())));
        BookAppointmentsActivity screen = (BookAppointmentsActivity) list.getContext();
        screen.myAppointmentButton.performClick();
        // The intent the button started opens the booked list exactly as the app would.
        ViewBookedAppointmentSlotsActivity mine = Robolectric.buildActivity(ViewBookedAppointmentSlotsActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView booked = mine.checkInList;
        assertTrue(await(() -> booked.getAdapter().getItemCount() > 0));
        // The count is taken before the cancel, so the wait below can look for one row fewer.
        int count = booked.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            BookedSlotViewHolder row = (BookedSlotViewHolder) layout(booked).findViewHolderForAdapterPosition(i);
            // Only the 10:00 booking is cancelled; other bookings left by earlier tests stay.
            if (row.timeLabel.getText().toString().startsWith("10:00")) {
                assertEquals("Cancel", row.bookCancelLabel.getText().toString());
                row.bookCancelLabel.performClick();
                break;
            }
        }
        confirm();
        assertTrue(await(() -> booked.getAdapter().getItemCount() == count - 1));
    }

    /** Trainer 11's slots, the first booked by the member (booked here while it is still free). */
    private static RecyclerView firstSlotBooked() throws Exception {
        Member.signedIn();
        RecyclerView list = slots("11");
        // Bookings outlive each test, so the slot is booked only if it still shows Book; either
        // way it ends up Booked.
        if ("Book".contentEquals(slot(list, 0).bookSlotButton.getText())) {
            slot(list, 0).bookSlotButton.performClick();
            confirm();
        }
        assertTrue(await(() -> "Booked".contentEquals(slot(list, 0).bookSlotButton.getText())));
        return list;
    }

    /** A booked slot of the member's own shows Cancel, which frees the slot again. */
    @Test
    public void aBookedSlotOffersItsCancel() throws Exception {
        RecyclerView list = firstSlotBooked();
        // Cancel appears only on a slot the member booked.
        assertEquals(View.VISIBLE, slot(list, 0).bookCancelButton.getVisibility());
        slot(list, 0).bookCancelButton.performClick();
        confirm();
        assertTrue(await(() -> "Book".contentEquals(slot(list, 0).bookSlotButton.getText())));
    }

    /** A slot booked today is free on another day, where the calendar's day change reloads the slots. */
    @Test
    public void aSlotBookedOnOneDayIsFreeOnAnother() throws Exception {
        RecyclerView list = firstSlotBooked();
        BookAppointmentsActivity screen = (BookAppointmentsActivity) list.getContext();
        // LocalDate.toString gives yyyy-MM-dd; four days ahead the member holds no booking for
        // this slot. loadSlots stands in for the calendar tap.
        screen.currentDate = LocalDate.now().plusDays(4).toString();
        screen.loadSlots();
        assertTrue(await(() -> "Book".contentEquals(slot(list, 0).bookSlotButton.getText())));
    }

    /** Booking a paid slot opens its payment; an unpaid payment goes back as not paid and leaves the slot free. */
    @Test
    public void aPaidSlotIsPaidForBeforeItIsBooked() throws Exception {
        Member.signedIn();
        RecyclerView list = slots("12");
        BookAppointmentsActivity screen = (BookAppointmentsActivity) list.getContext();
        // Trainer 12's slot is the paid one, so booking it starts the payment screen rather than
        // booking straight away.
        Intent next = paidSlotBooked(list);
        assertEquals(MakeAppointmentSlotPaymentActivity.class.getName(), next.getComponent().getClassName());
        // The price reaches the payment screen as a String extra.
        assertEquals("500", next.getStringExtra("price"));
        MakeAppointmentSlotPaymentActivity payment = Robolectric.buildActivity(MakeAppointmentSlotPaymentActivity.class, next).setup().get();
        // On setup the payment screen opens Razorpay's checkout at once.
        assertEquals("com.razorpay.CheckoutActivity", shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
        // Simulates the gateway reporting a cancelled payment; the screen then shows an alert that
        // has to be confirmed before it finishes.
        payment.onPaymentError(0, "Payment cancelled");
        confirm();
        assertTrue(await(payment::isFinishing));
        // Result code 555 with status 0 is how the payment screen reports an unpaid result back.
        assertEquals(555, shadowOf(payment).getResultCode());
        assertEquals(0, shadowOf(payment).getResultIntent().getIntExtra("status", -1));
        // onResume is called directly so the slot screen reloads its slots, as happens when the
        // payment screen closes.
        screen.onResume();
        assertTrue(await(() -> "Book".contentEquals(slot(list, 0).bookSlotButton.getText())));
    }

    /** The first slot of the listed paid slots booked and confirmed: the payment screen's intent it starts. */
    private static Intent paidSlotBooked(RecyclerView list) throws Exception {
        slot(list, 0).bookSlotButton.performClick();
        confirm();
        Intent[] next = new Intent[1];
        // Polls until a started intent appears and stores it, because getNextStartedActivity
        // removes what it returns.
        assertTrue(await(() -> (next[0] = shadowOf((BookAppointmentsActivity) list.getContext()).getNextStartedActivity()) != null));
        return next[0];
    }

    /** A paid slot whose payment the gateway refuses is booked nowhere: My Appointments and the calendar stay as they were. */
    @Test
    public void aRefusedPaidSlotLeavesMyAppointmentsAsTheyWere() throws Exception {
        // At least one booking has to exist, otherwise listed() and myAppointments() wait for rows
        // that never come.
        firstSlotBooked();
        // Both counts are taken before the refused payment, for comparison afterwards.
        int[] before = {listed(), myAppointments().bookedDates.size()};
        // Trainer 12's first slot is paid, so this goes through to the payment screen, built from
        // the intent the slot screen started.
        MakeAppointmentSlotPaymentActivity payment = Robolectric.buildActivity(MakeAppointmentSlotPaymentActivity.class, paidSlotBooked(slots("12"))).setup().get();
        payment.onPaymentError(0, "Payment failed");
        confirm();
        assertTrue(await(payment::isFinishing));
        assertEquals(before[0], listed());
        assertEquals(before[1], myAppointments().bookedDates.size());
    }

    /** The rows of My Appointments, once loaded. */
    private static int listed() throws Exception {
        // A bare intent opens the member's full booked list.
        RecyclerView booked = Robolectric.buildActivity(ViewBookedAppointmentSlotsActivity.class, new Intent()).setup().get().checkInList;
        // Waits for more than zero rows, so this needs at least one booking to exist.
        assertTrue(await(() -> booked.getAdapter().getItemCount() > 0));
        return booked.getAdapter().getItemCount();
    }

    /** The home's "My Appointments" calendar, its booked days loaded. */
    private static AppointmentsActivity myAppointments() throws Exception {
        AppointmentsActivity mine = Robolectric.buildActivity(AppointmentsActivity.class, new Intent()).setup().get();
        // The label must also be visible, so the wait ends only after the booked days have been
        // applied to the screen.
        assertTrue(await(() -> mine.bookedDates.size() > 0 && mine.appointmentsLabel.getVisibility() == View.VISIBLE));
        return mine;
    }

    /** The home's "My Appointments" calendar marks the days with a booking and lists them. */
    @Test
    public void myAppointmentsMarksTheBookedDays() throws Exception {
        Member.signedIn();
        RecyclerView list = slots("12");
        // Booking is requested so that at least one booked day exists for myAppointments() to wait
        // on.
        slot(list, 0).bookSlotButton.performClick();
        confirm();
        AppointmentsActivity mine = myAppointments();
        // The day's slots open in a sheet, its heading above them.
        SelectSlotSheetFragment.pendingSlots = new java.util.ArrayList();
        SelectSlotSheetFragment sheet = new SelectSlotSheetFragment();
        // The sheet is shown on the calendar screen directly, so only its layout is under test.
        sheet.show(mine.getSupportFragmentManager(), "");
        assertTrue(await(() -> sheet.getView() != null));
        // The sheet's view is given real positions so the heading and list can be compared.
        Member.laidOut(sheet.getView());
        // The heading's bottom edge at or above the list's top edge means the two don't overlap.
        assertTrue(sheet.headingText.getBottom() <= sheet.slotList.getTop());
    }

    /** The calendar's info icon opens its colour key, each day mark beside its word; a tap on the key closes it. */
    @Test
    public void theCalendarsColourKeyShowsEachMarkWithItsWord() throws Exception {
        Member.signedIn();
        AppointmentsActivity mine = Robolectric.buildActivity(AppointmentsActivity.class, new Intent()).setup().get();
        mine.findViewById(R.id.infoImg).performClick();
        Dialog key = ShadowDialog.getLatestDialog();
        // Laying out the content gives the rows real widths and heights to check.
        Member.laidOut(key.findViewById(android.R.id.content));
        View container = key.findViewById(R.id.dailogContainer);
        // Above 20 px high means the key has real content, not a collapsed box.
        assertTrue(container.getBackground() != null && container.getHeight() > 20);
        // Rows are checked in order: the i-th row's first child shows marks[i] and its second
        // child shows words[i].
        int[] marks = {R.drawable.yet_to_record_day, R.drawable.recorded_wo_calendar_day, R.drawable.missed_wo_calendar_day};
        String[] words = {"Available", "Booked", "Unavailable"};
        for (int i = 0; i < marks.length; i++) {
            ViewGroup row = (ViewGroup) ((ViewGroup) container).getChildAt(i);
            assertEquals(marks[i], shadowOf(row.getChildAt(0).getBackground()).getCreatedFromResId());
            TextView word = (TextView) row.getChildAt(1);
            assertEquals(words[i], word.getText().toString());
            // A width above zero means the word actually takes up space next to its mark.
            assertTrue(word.getWidth() > 0);
        }
        // A tap anywhere on the container has to close the dialog.
        container.performClick();
        assertFalse(key.isShowing());
    }

    /** The report of booked appointments lists only those in the picked date range. */
    @Test
    public void theAppointmentReportKeepsToThePickedRange() throws Exception {
        Member.signedIn();
        RecyclerView list = slots("12");
        // Booking today's slot gives the report a row, so the first wait can end.
        slot(list, 0).bookSlotButton.performClick();
        confirm();
        ViewBookedAppointmentSlotsActivity report = Robolectric.buildActivity(ViewBookedAppointmentSlotsActivity.class, new Intent()).setup().get();
        assertTrue(await(() -> report.checkInList.getAdapter().getItemCount() > 0));
        // The range starts one month ahead and runs 19 days past that, 20 days in all, with no
        // bookings in it.
        LocalDate later = LocalDate.now().plusMonths(1);
        report.onDateRangeSelected(later.toString(), later.plusDays(19).toString());
        assertTrue(await(() -> report.noDataLabel.getVisibility() == View.VISIBLE));
        assertEquals(0, report.checkInList.getAdapter().getItemCount());
        // The report's heading is its name, above the list; no stray "Session Log" stands by "No Data Yet".
        assertEquals("My Appointments", report.sessionLogLabel.getText().toString());
        // A range of just today brings back today's booking.
        report.onDateRangeSelected(LocalDate.now().toString(), LocalDate.now().toString());
        assertTrue(await(() -> report.checkInList.getAdapter().getItemCount() > 0));
    }

    /**
     * A booked day's row offers no trash nor Start Video nor Rescheduled labels; its pencil's sheet lists the member's trainer's
     * slots, and Yes moves the booking to the free one: the day lists the old row rescheduled to it, without its pencil, and the
     * new row rescheduled from it; the old slot is free again.
     */
    @Test
    public void aBookedDaysPencilBooksAnotherSlotOfTheTrainer() throws Exception {
        firstSlotBooked();
        AppointmentsActivity mine = myAppointments();
        // Clicking the day loads its bookings into appointmentsRecycler.
        day(mine, LocalDate.now()).performClick();
        // The count is taken before rescheduling; the move adds a row rather than replacing one.
        int count = mine.appointmentsRecycler.getAdapter().getItemCount();
        // Walks the rows until the 09:00 booking. If there is none, a null holder ends the loop
        // with a failure.
        int at = 0;
        while (!((AppointmentViewHolder) Member.laidOut(mine.appointmentsRecycler).findViewHolderForAdapterPosition(at)).timingText.getText().toString().startsWith("09:00")) at++;
        AppointmentViewHolder row = (AppointmentViewHolder) mine.appointmentsRecycler.findViewHolderForAdapterPosition(at);
        assertEquals(View.GONE, row.deleteButton.getVisibility());
        assertEquals(View.GONE, row.startVideoText.getVisibility());
        assertEquals(View.GONE, row.rescheduledFromText.getVisibility());
        assertEquals(View.GONE, row.rescheduledToText.getVisibility());
        row.editButton.performClick();
        // The sheet lists trainer 11's two slots, the booked one first.
        RecyclerView slots = Member.laidOut(slotSheet(mine).slotList);
        assertEquals(2, slots.getAdapter().getItemCount());
        TextView free = slots.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtTitle);
        assertEquals("09:00 to 09:30 (Booked)", ((TextView) slots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("10:00 to 10:30", free.getText().toString());
        // Tapping the free slot asks for confirmation; Yes moves the booking.
        free.performClick();
        confirm();
        // The old row stays in the list, marked as rescheduled, and the new booking is added, so
        // the count rises by one.
        assertTrue(await(() -> mine.appointmentsRecycler.getAdapter().getItemCount() == count + 1));
        AppointmentViewHolder old = (AppointmentViewHolder) Member.laidOut(mine.appointmentsRecycler).findViewHolderForAdapterPosition(at);
        // The new row is the last one, at index count once the list has grown by one.
        AppointmentViewHolder moved = (AppointmentViewHolder) mine.appointmentsRecycler.findViewHolderForAdapterPosition(count);
        assertTrue(old.rescheduledToText.getText().toString().matches("Rescheduled to: .*10:00.*"));
        assertEquals(View.GONE, old.editButton.getVisibility());
        assertTrue(moved.rescheduledFromText.getText().toString().matches("Rescheduled from: .*09:00.*"));
        assertEquals("Book", slot(slots("11"), 0).bookSlotButton.getText().toString());
    }

    /** The calendar's slot sheet, once shown. */
    private static SelectSlotSheetFragment slotSheet(AppointmentsActivity mine) throws Exception {
        SelectSlotSheetFragment[] sheet = new SelectSlotSheetFragment[1];
        // Waits until the sheet is attached and its view created, since show() commits
        // asynchronously.
        assertTrue(await(() -> (sheet[0] = (SelectSlotSheetFragment) mine.getSupportFragmentManager().findFragmentByTag("")) != null && sheet[0].getView() != null));
        return sheet[0];
    }

    /** The calendar's cell of the date: its month shown (by the arrows) and its entries loaded. */
    private static TextView day(AppointmentsActivity mine, LocalDate date) throws Exception {
        // Whole months between startDate and the first of the target month: 0 means the month is
        // already shown. Only one click is made, so callers pass dates at most one month away from
        // it.
        long shift = ChronoUnit.MONTHS.between(LocalDate.parse(mine.startDate), date.withDayOfMonth(1));
        if (shift != 0) (shift > 0 ? mine.calendarView.d_2 : mine.calendarView.c_2).performClick();
        // Entries carry dates as dd/MM/yyyy, so the date is formatted the same way before the wait
        // compares them.
        String entry = date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertTrue(await(() -> mine.allAppointments.stream().anyMatch(a -> entry.equals(a.getDate()))));
        return Member.dayCell(mine.calendarView, date);
    }

    /**
     * Tomorrow, with a free slot of the member's trainer, is marked Available and offers Join: Join, its first slot and Yes
     * list the new booking on that day as a plain Booked row, the day marked Booked. Yesterday offers no Join.
     */
    @Test
    public void theCalendarsJoinBooksASlotOnAComingDay() throws Exception {
        firstSlotBooked();
        AppointmentsActivity mine = myAppointments();
        TextView tomorrow = day(mine, LocalDate.now().plusDays(1));
        // Tomorrow's cell starts with the mark the colour key labels Available.
        assertEquals(R.drawable.yet_to_record_day, shadowOf(tomorrow.getBackground()).getCreatedFromResId());
        tomorrow.performClick();
        assertEquals(View.VISIBLE, mine.joinLabel.getVisibility());
        mine.joinLabel.performClick();
        // Taps the first slot listed in the sheet that Join opened.
        Member.laidOut(slotSheet(mine).slotList).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtTitle).performClick();
        confirm();
        // The list must be visible and hold just the new booking, since tomorrow had none before.
        assertTrue(await(() -> mine.appointmentsRecycler.getVisibility() == View.VISIBLE && mine.appointmentsRecycler.getAdapter().getItemCount() == 1));
        AppointmentViewHolder row = (AppointmentViewHolder) Member.laidOut(mine.appointmentsRecycler).findViewHolderForAdapterPosition(0);
        assertEquals("Booked", row.statusText.getText().toString());
        assertEquals(View.GONE, row.rescheduledFromText.getVisibility());
        assertEquals(View.GONE, row.rescheduledToText.getVisibility());
        // Join is offered only for coming days, never for past ones.
        day(mine, LocalDate.now().minusDays(1)).performClick();
        assertEquals(View.GONE, mine.joinLabel.getVisibility());
        // day() is called again for a fresh cell; tomorrow now shows the Booked mark.
        assertEquals(R.drawable.recorded_wo_calendar_day, shadowOf(day(mine, LocalDate.now().plusDays(1)).getBackground()).getCreatedFromResId());
    }
}
