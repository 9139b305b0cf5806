/*
 * Drives the exercise library against the test backend: it opens the library for category "1",
 * waits for the body parts to load, picks one and starts it, then builds the exercises screen from
 * the intent that start recorded and checks what it lists.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.application.AppApplication;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The exercise library: body parts from the backend, the exercises of the ones the member picks. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseLibraryTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void signIn() throws Exception {
        Member.signedIn();
        // Cleared so that a check-in flag left set by an earlier test does not change how these
        // screens behave.
        AppApplication.isInitialized = false;
    }


    @Test
    public void aPickedBodyPartOpensItsExercises() throws Exception {
        WorkoutActivity library = Robolectric.buildActivity(WorkoutActivity.class, new Intent().putExtra("categoryId", "1")).setup().get();
        RecyclerView bodyParts = WorkoutDaysTest.loaded(library, R.id.bodyPartList);
        // The backend serves five body parts. Index 2 below is the third, and its exercises list
        // two, with Squat first.
        assertEquals(5, bodyParts.getAdapter().getItemCount());
        bodyParts.getChildAt(2).findViewById(R.id.dayCard).performClick();
        View start = library.findViewById(R.id.btnStartWO);
        assertEquals(View.VISIBLE, start.getVisibility());
        // The start button is checked as visible once a part is picked, then tapped. Robolectric
        // only records the intent it would start, so the exercises screen is built from that
        // intent by hand.
        start.performClick();
        Intent next = shadowOf(library).getNextStartedActivity();
        ExercisesActivity exercises = Robolectric.buildActivity(ExercisesActivity.class, next).setup().get();
        RecyclerView list = WorkoutDaysTest.loaded(exercises, R.id.exercisesRV);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Squat", ((TextView) list.getChildAt(0).findViewById(R.id.workoutTitle)).getText().toString());
    }
}
