/*
 * Robolectric tests of the class list screen run against the test backend. Each test signs a
 * member in, opens the list and waits for rows. It then acts on a class through the row's buttons
 * and the confirmation dialog that follows. row() finds a row by class name and button text, so
 * waiting for a new button text is how a test sees a booking or a cancellation land. The tests
 * cover the day's slots, the date strip, booking, cancelling, picking another day and a refused
 * booking for an expired member.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;

import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ClassesTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** Member.await, longer: the first load of a run may be slow on a busy machine. */
    private static boolean await(BooleanSupplier condition) throws Exception {
        return Member.await(condition) || Member.await(condition) || Member.await(condition);
    }

    /** Signs in; the sign-in applies the member's checklist (their expiry among it). */
    private static void openedAs(String id, String password) throws Exception {
        Member.signIn(id, password);
    }

    /** The home screen's "Browse Classes" opens the list with no extras. */
    private static RecyclerView classes() throws Exception {
        ClassesListActivity activity = Robolectric.buildActivity(ClassesListActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvClasses);
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        return list;
    }

    /** The row of the named class, once it reads the given button text. */
    private static ClassViewHolder row(RecyclerView list, String name, String button) throws Exception {
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // hand the found holder back out.
        ClassViewHolder[] found = new ClassViewHolder[1];
        assertTrue(await(() -> {
            // Measure and layout run on every try because RecyclerView attaches child views only
            // after a layout pass, and a fresh pass picks up rows rebound since the last try.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                ClassViewHolder holder = (ClassViewHolder) list.getChildViewHolder(list.getChildAt(i));
                if (holder.className.getText().toString().equals(name) && holder.joinBatchButton.getText().toString().equals(button)) {
                    found[0] = holder;
                    return true;
                }
            }
            return false;
        }));
        return found[0];
    }

    /** The app's confirmations and alerts are AppCompat dialogs. */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message() {
        return String.valueOf(((TextView) dialog().findViewById(android.R.id.message)).getText());
    }

    private static void confirm() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theDaysClassesLoadWithTheirFreeSlots() throws Exception {
        openedAs("M101", "pass101");
        RecyclerView list = classes();
        assertEquals(2, list.getAdapter().getItemCount());
        ClassViewHolder yoga = (ClassViewHolder) list.findViewHolderForAdapterPosition(0);
        assertTrue(yoga.pendingSlotsLabel.getText().toString().endsWith("slots available"));
        // "Conducted by" hides with its trainers (SHOW_CLASS_CONDUCTED_BY is 0 here).
        assertFalse(yoga.conductedByLabel.isShown());
    }

    /** The date strip stands above the day's classes, a day's number readable on its background. */
    @Test
    public void theDateStripStandsAboveTheClasses() throws Exception {
        openedAs("M101", "pass101");
        RecyclerView list = classes();
        RecyclerView dates = ((ClassesListActivity) list.getContext()).findViewById(R.id.rvDate);
        // getLocationInWindow fills {x, y}; index 1 is the top edge, so a smaller value means
        // higher on screen.
        int[] strip = new int[2], classes = new int[2];
        dates.getLocationInWindow(strip);
        list.getLocationInWindow(classes);
        assertTrue(strip[1] < classes[1]);
        TextView tomorrow = ((com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DaysViewHolder) Member.laidOut(dates).findViewHolderForAdapterPosition(1)).dateText;
        int background = ((android.graphics.drawable.GradientDrawable) tomorrow.getBackground()).getColor().getDefaultColor();
        // 4.5:1 is the WCAG AA minimum contrast ratio for normal-size text.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(tomorrow.getCurrentTextColor(), background) >= 4.5);
    }

    @Test
    public void bookingAClassShowsItBookedAndTakesASlot() throws Exception {
        openedAs("M101", "pass101");
        RecyclerView list = classes();
        row(list, "HIIT circuit", "Book Now").joinBatchButton.performClick();
        confirm();
        ClassViewHolder booked = row(list, "HIIT circuit", "Booked");
        // The slot count is read from the re-found row, after its button text shows that the
        // booking has landed.
        assertEquals("14 slots available", booked.pendingSlotsLabel.getText().toString());
        // The bookings screen is built with an empty categoryId extra and must list the one class
        // just booked.
        ViewBookedClasses bookings = Robolectric.buildActivity(ViewBookedClasses.class, new Intent().putExtra("categoryId", "")).setup().get();
        RecyclerView bookedList = bookings.findViewById(R.id.bookedClassesRV);
        assertTrue(Member.await(() -> bookedList.getAdapter().getItemCount() == 1));
        // Without a manual measure and layout the list binds no rows, and
        // findViewHolderForAdapterPosition(0) would return null.
        bookedList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        bookedList.layout(0, 0, 1080, 4000);
        assertEquals("Booked", ((BookedClassViewHolder) bookedList.findViewHolderForAdapterPosition(0)).bookedSlotLabel.getText().toString());
    }

    /** A day picked on the date strip lists that day's classes only. */
    @Test
    public void aPickedDayListsItsOwnClasses() throws Exception {
        openedAs("M101", "pass101");
        RecyclerView list = classes();
        ClassesListActivity screen = (ClassesListActivity) list.getContext();
        // LocalDate.toString gives the ISO yyyy-MM-dd form. Three days ahead the list must fall
        // back to the empty label.
        screen.onItemSelected(LocalDate.now().plusDays(3).toString());
        assertTrue(await(() -> screen.noClassesLabel.getVisibility() == View.VISIBLE));
        screen.onItemSelected(LocalDate.now().toString());
        assertTrue(await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 2));
    }

    @Test
    public void cancellingABookingFreesTheClassAgain() throws Exception {
        openedAs("M101", "pass101");
        RecyclerView list = classes();
        row(list, "Morning yoga", "Book Now").joinBatchButton.performClick();
        confirm();
        row(list, "Morning yoga", "Booked").cancelButton.performClick();
        // The second confirm answers the cancellation dialog. The row must then read Book Now
        // again, with its slot count back.
        confirm();
        assertEquals("20 slots available", row(list, "Morning yoga", "Book Now").pendingSlotsLabel.getText().toString());
    }

    @Test
    public void anExpiredMemberIsNotBookedButSentToThePlans() throws Exception {
        openedAs("M102", "pass102");
        RecyclerView list = classes();
        row(list, "HIIT circuit", "Book Now").joinBatchButton.performClick();
        // message() is also the assertion message, so a failing run reports the dialog text that
        // was shown; either wording passes.
        assertTrue(message(), message().contains("buy a new subscription") || message().contains("contact the admin"));
    }
}
