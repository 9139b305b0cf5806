/*
 * Robolectric tests of the personal records screen, run against a test backend that starts once
 * for the class. Each test signs in and resets two static AppApplication fields before building
 * PersonalRecordsActivity from an empty Intent. One test checks the filter buttons after layout.
 * The other logs a set through WorkoutLogTest and looks for its weight among the list's rows.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalRecords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDaysTest;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.WorkoutLogTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The member's personal records, built from the sets they logged. */
@RunWith(RobolectricTestRunner.class)
public class PersonalRecordsTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void signIn() throws Exception {
        Member.signedIn();
        // Static fields outlive a single test, so both are put back to a known value before any
        // activity reads them.
        AppApplication.isInitialized = false;
        AppApplication.pendingText = "";
    }


    @Test
    public void theDateAndBodyPartFiltersCanBeTapped() throws Exception {
        PersonalRecordsActivity records = Robolectric.buildActivity(PersonalRecordsActivity.class, new Intent()).setup().get();
        Member.laidOut(records.getWindow().getDecorView());
        assertTrue(records.calendarButton.getHeight() > 0 && records.filterButton.getHeight() > 0);
    }

    @Test
    public void aLoggedSetShowsAmongThePersonalRecords() throws Exception {
        // The two values logged, 5 and 80, multiply to the 400 that the loop below looks for in a
        // row's txtweight field.
        WorkoutLogTest.loggedSet("5", "80");
        PersonalRecordsActivity records = Robolectric.buildActivity(PersonalRecordsActivity.class, new Intent()).setup().get();
        RecyclerView list = WorkoutDaysTest.loaded(records, R.id.personalRecordRV);
        boolean shown = false;
        // The |= keeps any earlier match, so one matching row is enough; only rows attached as
        // children of the list are checked.
        for (int i = 0; i < list.getChildCount(); i++) {
            shown |= "400".equals(((TextView) list.getChildAt(i).findViewById(R.id.txtweight)).getText().toString());
        }
        assertTrue(shown);
    }
}
