/*
 * Exercises the member's diary against a test backend that is started once per class. Each test
 * signs in, opens a fresh diary list, and then drives the add, edit, details, delete and note
 * screens. It does this by clicking their views and building whichever activity the last click
 * started, from the intent that click recorded. The list is never scrolled: rows are built and
 * bound straight from the adapter, so any position can be read. Saves and reloads reach the server
 * asynchronously, so every check that follows one waits through Member.await before asserting.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardRecyclerAdapter;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DiaryTest {
    /**
     * Entries report their date as day-month-year with dashes, so this string is compared directly
     * with Diary.getDate() after an add or an edit.
     */
    private static final String TODAY = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));

    /**
     * Rebuilt before every test; the note test reassigns it because the note sheet is attached to
     * the fragment manager of the list that opened it.
     */
    private DiaryListActivity diary;

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void openTheDiary() throws Exception {
        // Sign-in runs before the list is built, so the list starts out as the signed-in member's.
        Member.signedIn();
        diary = Robolectric.buildActivity(DiaryListActivity.class).setup().get();
    }

    /** Taps the diary's add button and fills the screen it opens; the add screen, after tapping Add. */
    private AddDiaryActivity add(String name, String note) {
        // The add button starts the add screen through an intent; getNextStartedActivity takes
        // that intent off the shadow's queue, so it can be read only once.
        diary.findViewById(R.id.fabAdd).performClick();
        return save(shadowOf(diary).getNextStartedActivity(), name, note);
    }

    /**
     * Shared by add and edit: the intent decides which mode the screen opens in, and the same name
     * and note fields are filled either way. The activity is returned before its save completes,
     * so callers wait on isFinishing.
     */
    private static AddDiaryActivity save(Intent intent, String name, String note) {
        AddDiaryActivity add = Robolectric.buildActivity(AddDiaryActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.etName)).setText(name);
        ((EditText) add.findViewById(R.id.etNote)).setText(note);
        add.findViewById(R.id.btnAdd).performClick();
        return add;
    }

    /** The diary list afresh (as on return to it), once it shows the name or after the wait. */
    private static RecyclerView reopened(String name) throws InterruptedException {
        // A new list activity is built instead of refreshing an old one, so what it shows comes
        // from what the backend now returns.
        RecyclerView list = Robolectric.buildActivity(DiaryListActivity.class).setup().get().findViewById(R.id.recyclerView);
        Member.await(() -> names(list).contains(name));
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Creating and binding a holder directly gives a filled row for any position without
        // measuring or scrolling. Each call makes a new view, and clicks on it reach the listeners
        // the adapter set while binding.
        RecyclerView.ViewHolder holder = list.getAdapter().onCreateViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Rows are read in adapter order, so an index found here is the adapter position that row
        // and entry expect.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(R.id.lblDiaryName)).getText().toString());
        }
        return names;
    }

    private static void choose(RecyclerView list, String name, int item) {
        // A missing name gives indexOf -1, so callers first wait until the name is listed.
        row(list, names(list).indexOf(name)).findViewById(R.id.imgMore).performClick();
        // The overflow icon shows a popup menu; its item listener is invoked directly with the
        // chosen item, as a tap on that item would.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    @Test
    public void aNoteTheMemberAddsIsStoredAndListed() throws Exception {
        assertEquals("Diary", ((android.widget.TextView) diary.findViewById(R.id.navBarTitle)).getText().toString());
        AddDiaryActivity add = add("Leg day felt strong", "Knees fine");
        assertEquals("Add Diary Entry", add.titleView.getText().toString());
        // The add screen finishes only after the save, so waiting on isFinishing keeps the reopen
        // below from running before the entry exists.
        assertTrue(Member.await(add::isFinishing));
        assertTrue(names(reopened("Leg day felt strong")).contains("Leg day felt strong"));
    }

    @Test
    public void anEmptyNoteIsNotSent() throws Exception {
        AddDiaryActivity add = add("", "");
        // A blank name and note show this toast and keep the screen open instead of finishing it.
        assertEquals("Please enter some data", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void anEditedEntryShowsItsNewName() throws Exception {
        Member.await(add("Rest day", "Walked")::isFinishing);
        choose(reopened("Rest day"), "Rest day", R.id.edit);
        // The row's menu starts the edit screen from the application context, so the intent is
        // queued on the application shadow rather than on the activity's.
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("Edit", edit.getStringExtra("mode"));
        // The note is left empty on edit; the assertion on notes below shows that the earlier note
        // "Walked" is kept, not cleared.
        Member.await(save(edit, "Rest day, stretched", "")::isFinishing);
        RecyclerView list = reopened("Rest day, stretched");
        List<String> names = names(list);
        assertTrue(names.contains("Rest day, stretched"));
        // The old name must be gone, which shows the entry was changed in place rather than added
        // a second time.
        assertFalse(names.contains("Rest day"));
        assertEquals(Arrays.asList("Walked"), notes(row(list, names.indexOf("Rest day, stretched"))));
        assertEquals(TODAY, entry(list, "Rest day, stretched").getDate());
    }

    @Test
    public void anEntryOpensItsDetailsFromTheList() throws Exception {
        Member.await(add("Yoga", "Hips open")::isFinishing);
        RecyclerView list = reopened("Yoga");
        row(list, names(list).indexOf("Yoga")).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DiaryDetailsActivity details = Robolectric.buildActivity(DiaryDetailsActivity.class, intent).setup().get();
        // details.diary is set once the details load, so the name is compared only after it turns
        // non-null.
        assertTrue(Member.await(() -> details.diary != null));
        assertEquals("Yoga", details.diaryNameView.getText().toString());
    }

    @Test
    public void aDeletedEntryLeavesTheList() throws Exception {
        Member.await(add("Skipped cardio", "Tired")::isFinishing);
        RecyclerView list = reopened("Skipped cardio");
        // Counted after the add, so the expected drop of one is measured against a list that
        // includes this entry.
        int before = names(list).size();
        // Choosing delete raises a confirmation; only its positive button removes the entry, and
        // the same list instance is then polled, so the adapter has to update in place.
        choose(list, "Skipped cardio", R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Member.await(() -> names(list).size() == before - 1 && !names(list).contains("Skipped cardio")));
    }

    @Test
    public void aNoteAddedToAnEntryShowsUnderIt() throws Exception {
        Member.await(add("Swim", "400 m")::isFinishing);
        // The list is rebuilt and kept in the diary field because the note sheet is added to this
        // activity's fragment manager.
        diary = Robolectric.buildActivity(DiaryListActivity.class).setup().get();
        RecyclerView list = diary.findViewById(R.id.recyclerView);
        Member.await(() -> names(list).contains("Swim"));
        row(list, names(list).indexOf("Swim")).findViewById(R.id.lblNote).performClick();
        // Runs the pending transaction at once, so the sheet's views exist before they are filled.
        diary.getSupportFragmentManager().executePendingTransactions();
        // The sheet is taken as the first fragment of the manager, the only one added at this
        // point.
        AddNoteSheet sheet = (AddNoteSheet) diary.getSupportFragmentManager().getFragments().get(0);
        sheet.noteInput.setText("Shoulder felt tight");
        sheet.submitButton.performClick();
        // Waits for two notes under Swim: "400 m" from the add plus the note just submitted.
        assertTrue(Member.await(() -> names(list).contains("Swim") && notes(row(list, names(list).indexOf("Swim"))).size() == 2));
        assertEquals(Arrays.asList("400 m", "Shoulder felt tight"), notes(row(list, names(list).indexOf("Swim"))));
        assertEquals(TODAY, entry(list, "Swim").getDate());
    }

    private static List<String> notes(View entry) {
        RecyclerView notes = entry.findViewById(R.id.rvNotes);
        List<String> texts = new ArrayList<>();
        // A row whose notes list has no adapter yields an empty list instead of failing.
        for (int i = 0; notes.getAdapter() != null && i < notes.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(notes, i).findViewById(R.id.lblNote)).getText().toString());
        }
        return texts;
    }

    private static Diary entry(RecyclerView list, String name) {
        // Reads the model behind a row from the adapter's items; the index comes from names, so it
        // matches adapter positions.
        return (Diary) ((DashboardRecyclerAdapter) list.getAdapter()).items.get(names(list).indexOf(name));
    }
}
