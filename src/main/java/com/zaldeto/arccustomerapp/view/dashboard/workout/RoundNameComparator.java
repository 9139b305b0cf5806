/*
 * Orders ExercisesDO.RoundInfo items by round name using String.compareTo. The order is
 * lexicographic, so "Round 10" sorts before "Round 2". Any other element type throws
 * ClassCastException.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import com.zaldeto.arccustomerapp.model.workout.ExercisesDO;

import java.util.Comparator;

public final class RoundNameComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        ExercisesDO.RoundInfo roundInfo1 =
                (ExercisesDO.RoundInfo) o1;
        ExercisesDO.RoundInfo roundInfo2 =
                (ExercisesDO.RoundInfo) o2;
        return roundInfo1.getRoundName().
                compareTo(roundInfo2.getRoundName());
    }
}
