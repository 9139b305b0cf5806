/*
 * Builds the quick-action menu labels for the running app and also holds a few standalone
 * bit-level helpers. populateExerciseItems compares AppApplication.packageName, ignoring case,
 * against a chain of package strings and fills the shared static lists AppConstants.savedItems,
 * pendingItems and cachedItems with a fixed set of labels. When no package matches, it passes the
 * language code to populateQuickMenuByCode, which picks a layout by that code and then drops or
 * adds entries for particular packages. The three lists are shared static state, and each branch
 * recreates a different subset of them, so what a caller reads afterwards can include entries left
 * by an earlier call. getSampleCount checks and reads fields of an MPEG audio frame header word,
 * increment adds to a four-word integer in place, and hasFlags tests a bit mask; none of them
 * touch the menu lists.
 */
package com.zaldeto.arccustomerapp.utils;

import android.graphics.Typeface;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.google.android.material.shape.ShapePath;
import com.ydl.world88.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Abstract, so neither constructor can be invoked directly. The static menu builders and bit
 * helpers are reached through the class name and need no instance.
 */
public abstract class QuickActionUtils {

    /**
     * Three booleans that start false, because Java zero-fills new arrays. Final pins only the
     * array reference, so any caller can still flip an element.
     */
    public static final boolean[] quickActionMap = new boolean[3];

    /**
     * Three MIME strings in the order layer 1, layer 2, then the bare type. Indexes 0 to 2 are the
     * only valid ones.
     */
    public static final String[] SAMPLE_RATE_BY_VERSION_STRING =
            new String[] {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};

    /**
     * Three entries, the same count as the sample-rate field values 0, 1 and 2 that getSampleCount
     * lets through, since it rejects 3 in bits 10 and 11.
     */
    public static final int[] SAMPLE_RATE_V1 = new int[] {44100, 48000, 32000};

    /**
     * Fourteen strictly rising entries, as in each of the five bitrate tables. getSampleCount
     * rejects bitrate field values 0 and 15, which leaves exactly fourteen values, 1 to 14, that
     * pass.
     */
    public static final int[] BITRATE_BY_VERSION_L1 = new int[] {
        32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000,
            320000, 352000, 384000, 416000, 448000
    };

    /**
     * Its first eight entries equal those of BITRATE_BY_VERSION_L3. The ninth is where the two
     * tables split: 144000 here against 160000 there.
     */
    public static final int[] BITRATE_BY_VERSION_L2 = new int[] {
        32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
            144000, 160000, 176000, 192000, 224000, 256000
    };

    /**
     * After the 128000 it shares with the layer 2 table, it steps by 32000 four times and then by
     * 64000 twice, ending at 384000.
     */
    public static final int[] BITRATE_BY_VERSION_L3 = new int[] {
        32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
            160000, 192000, 224000, 256000, 320000, 384000
    };

    /**
     * Differs from the layer tables from its second entry, 40000, onward. It ends at 320000 rather
     * than 384000 or 448000.
     */
    public static final int[] BITRATE_V2 = new int[] {
        32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000,
            128000, 160000, 192000, 224000, 256000, 320000
    };

    /**
     * The only table that starts below 32000. It rises in 8000 steps from 8000 to 64000, then in
     * 16000 steps up to 160000.
     */
    public static final int[] BITRATE_V2_L23 = new int[] {
        8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000,
            80000, 96000, 112000, 128000, 144000, 160000
    };

    // Modulus words, least significant first
    public static final int[] temp = {-1, -1, -1, -3};

    /**
     * Eight ints, the same length as varianceLimits. As with every array in this class, final
     * fixes only the reference, so any code that can see the field can still change the element
     * values.
     */
    public static final int[] varianceOffsets = {1, 0, 0, 4, -2, -1, 3, -4};
    public static final int[] varianceLimits = {-1, -1, -1, -5, 1, 0, -4, 3};

    /**
     * Public, but because the class is abstract it runs only through a subclass constructor, and
     * it does no setup.
     */
    public QuickActionUtils() {}

    /**
     * Fills the quick-action lists for the current package. The language argument is consulted
     * only when none of the package branches below matches; it is then passed unchanged to
     * populateQuickMenuByCode. The method returns nothing, and its whole effect is reassigning and
     * appending to the static lists in AppConstants, so callers must read those fields after it
     * returns.
     */
    public static void populateExerciseItems(String language) {
        // Each test uses equalsIgnoreCase, so a package name that differs only in letter case
        // still matches, and the chain stops at the first match. A null AppApplication.packageName
        // throws NullPointerException here, before any list is touched.
        if (AppApplication.packageName.equalsIgnoreCase("com.ydl.actpract")) {
            // Only cachedItems is recreated in this branch. savedItems and pendingItems keep
            // whatever an earlier call stored in them. These are raw ArrayLists, so the compiler
            // does not check element types; every direct add in this file supplies a String.
            AppConstants.cachedItems = new ArrayList();
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_log_weight, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.clientalpha")) {
            AppConstants.savedItems = new ArrayList();
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.savedItems);
            // Unlike the addLabel calls around it, this appends the string returned by
            // getResources().getString directly with ArrayList.add, so the list gets exactly that
            // resolved text.
            AppConstants.savedItems.add(
                    AppApplication.getContext()
                            .getResources()
                            .getString(R.string.lbl_quick_workout_analysis));
            // This package's entries are split across all three lists: two calls fill savedItems,
            // three fill pendingItems, and the remaining six go to cachedItems, each list in the
            // order written.
            AppConstants.pendingItems = new ArrayList();
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.pendingItems);
            ViewInflater.addLabel(R.string.lbl_quick_weekly_diet_analysis, AppConstants.pendingItems);
            AppConstants.pendingItems.add(
                    AppApplication.getContext().getResources().getString(R.string.lbl_quick_recipes));
            AppConstants.cachedItems = new ArrayList();
            ViewInflater.addLabel(R.string.lbl_quick_log_weight, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.icurediet")) {
            // savedItems and pendingItems are recreated as empty lists even though nothing is
            // added to them, which clears entries a previous call may have left. Every entry for
            // this package lands in cachedItems.
            AppConstants.savedItems = new ArrayList();
            AppConstants.pendingItems = new ArrayList();
            AppConstants.cachedItems = new ArrayList();
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_cardio_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_log_weight, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.clientbravo")) {
            // savedItems receives four workout-related entries here, with the exercise graph added
            // directly from resources last.
            AppConstants.savedItems = new ArrayList();
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.savedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_analysis, AppConstants.savedItems);
            ViewInflater.addLabel(R.string.lbl_quick_cardio_analysis, AppConstants.savedItems);
            AppConstants.savedItems.add(
                    AppApplication.getContext()
                            .getResources()
                            .getString(R.string.lbl_quick_exercise_graph));
            // pendingItems takes the six diet, weight, tools, measurement and diary entries for
            // this package.
            AppConstants.pendingItems = new ArrayList();
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.pendingItems);
            ViewInflater.addLabel(R.string.lbl_quick_weekly_diet_analysis, AppConstants.pendingItems);
            ViewInflater.addLabel(R.string.lbl_quick_log_weight, AppConstants.pendingItems);
            ViewInflater.addLabel(R.string.lbl_quick_fitness_tools, AppConstants.pendingItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.pendingItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.pendingItems);

            // cachedItems is not recreated in this branch, so the sleep-tracker label is appended
            // after whatever the list already held from an earlier call.
            ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.hnw.beyourowndoctor")) {
            AppConstants.savedItems = new ArrayList();
            AppConstants.pendingItems = new ArrayList();
            AppConstants.cachedItems = new ArrayList();
            // Fifteen calls in a fixed order. ArrayList keeps insertion order, so rearranging
            // these lines rearranges the list.
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_cardio_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_recipes, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_exercise_graph, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_log_weight, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_reminder, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_my_water_consumption, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_steps, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.bringiton")) {
            AppConstants.savedItems = new ArrayList();
            AppConstants.pendingItems = new ArrayList();
            AppConstants.cachedItems = new ArrayList();
            // Nine entries, with subscriptions placed between the exercise graph and measurement.
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_cardio_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_exercise_graph, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.fitnesskichowki")) {
            AppConstants.savedItems = new ArrayList();
            AppConstants.pendingItems = new ArrayList();
            AppConstants.cachedItems = new ArrayList();
            // Nine entries, starting with the workout and diet plans and ending with the sleep
            // tracker, as most branches here do.
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_log_weight, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.fitmealpro")
                || AppApplication.packageName.equalsIgnoreCase("com.yourdeadlift.bleedfit")) {
            // Two packages share this branch through the OR above. The only difference between
            // them is the log-weight entry below.
            AppConstants.savedItems = new ArrayList();
            AppConstants.pendingItems = new ArrayList();
            AppConstants.cachedItems = new ArrayList();
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_cardio_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_exercise_graph, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
            // The log-weight call is skipped for the second package of the pair. The first package
            // gets eleven calls and the second ten, and the order of the rest is the same.
            if (!AppApplication.packageName.equalsIgnoreCase("com.yourdeadlift.bleedfit")) {
                ViewInflater.addLabel(R.string.lbl_quick_log_weight, AppConstants.cachedItems);
            }
            ViewInflater.addLabel(R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.hnw.ayuvedaglobalwellness")) {
            AppConstants.savedItems = new ArrayList();
            AppConstants.pendingItems = new ArrayList();
            AppConstants.cachedItems = new ArrayList();
            // Eight entries, with the diary placed between the diet plan and the weekly diet
            // analysis.
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_log_weight, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.fimscliniq")) {
            AppConstants.savedItems = new ArrayList();
            AppConstants.pendingItems = new ArrayList();
            AppConstants.cachedItems = new ArrayList();
            // The only place in either method that requests the feedback label. It sits between
            // measurement and the sleep tracker.
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_cardio_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_exercise_graph, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_feedback, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.kdvskg")) {
            AppConstants.savedItems = new ArrayList();
            AppConstants.pendingItems = new ArrayList();
            AppConstants.cachedItems = new ArrayList();
            // The only place in either method that requests the store label. This package gets
            // just four entries.
            ViewInflater.addLabel(R.string.lbl_quick_store, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.lifelongfitness")) {
            AppConstants.savedItems = new ArrayList();
            AppConstants.pendingItems = new ArrayList();
            AppConstants.cachedItems = new ArrayList();
            // Eight entries, with the four workout-related ones first.
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_cardio_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_exercise_graph, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.trimcarewellness")) {
            AppConstants.savedItems = new ArrayList();
            AppConstants.pendingItems = new ArrayList();
            AppConstants.cachedItems = new ArrayList();
            // Twelve entries, with weight, measurement and tools before the diet and workout
            // groups.
            ViewInflater.addLabel(R.string.lbl_quick_log_weight, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_cardio_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_exercise_graph, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.clientcharlie")) {
            // No list is recreated here. These twelve labels are appended to cachedItems as it
            // stands, after any entries from an earlier call, and savedItems and pendingItems are
            // left untouched.
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_cardio_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_exercise_graph, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_log_weight, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_fitness_form, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_steps, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_my_water_consumption, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_herbalife_products, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.clientdelta")) {
            // Like the branch above, this does not reset cachedItems. The seven labels are
            // appended to its existing contents.
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_log_weight, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.holistichealthnutrition")) {
            // Also appends without a reset: eight labels, the last being steps.
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_recipes, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_steps, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.dietnfit")) {
            // Appends nine labels without a reset. It is the only place that requests the two
            // labels that end this branch.
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_vr_fitness, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_sci_fi_rides, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.sginternational")) {
            AppConstants.savedItems = new ArrayList();
            AppConstants.pendingItems = new ArrayList();
            AppConstants.cachedItems = new ArrayList();
            // Sixteen calls, ending with the recipes and diary labels.
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_cardio_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_exercise_graph, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_my_programs, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_herbalife_products, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_ecommerce, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_my_water_consumption, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_recipes, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.dietslim")) {
            AppConstants.savedItems = new ArrayList();
            AppConstants.pendingItems = new ArrayList();
            AppConstants.cachedItems = new ArrayList();
            // Eight entries, with the diet group first and the workout group after weight and
            // tools.
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_log_weight, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.twentyfourfitclubstudio")) {
            AppConstants.savedItems = new ArrayList();
            AppConstants.pendingItems = new ArrayList();
            AppConstants.cachedItems = new ArrayList();
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            // This branch was entered only because the package equals a different name, so this
            // inequality test is always true here. The weekly diet analysis is therefore always
            // added.
            if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.myzest")) {
                ViewInflater.addLabel(R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
            }
            ViewInflater.addLabel(R.string.lbl_quick_my_water_consumption, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_recipes, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_cardio_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_exercise_graph, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_my_programs, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_ecommerce, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.happybodymindsoul")) {
            AppConstants.savedItems = new ArrayList();
            AppConstants.pendingItems = new ArrayList();
            AppConstants.cachedItems = new ArrayList();
            // Fifteen entries, starting with the programs label rather than a plan.
            ViewInflater.addLabel(R.string.lbl_quick_my_programs, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_my_water_consumption, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_recipes, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_cardio_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_exercise_graph, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_ecommerce, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.letstransform")) {
            AppConstants.savedItems = new ArrayList();
            AppConstants.pendingItems = new ArrayList();
            AppConstants.cachedItems = new ArrayList();
            // Six entries, with programs and recipes last.
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_my_programs, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_recipes, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.teamhighperformance")) {
            // Only cachedItems is recreated here, so the other two lists are not reset.
            AppConstants.cachedItems = new ArrayList();
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.vitabite")) {
            // Only cachedItems is reset, and it gets three entries.
            AppConstants.cachedItems = new ArrayList();
            ViewInflater.addLabel(R.string.lbl_quick_log_weight, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.dietclinic")) {
            AppConstants.cachedItems = new ArrayList();
            // These three strings, and the later workout-plan text, are literal English added
            // directly rather than fetched from resources. They stay the same whatever the device
            // locale, and they are interleaved with resource-based labels in the order written.
            AppConstants.cachedItems.add("My Diet Plan");
            AppConstants.cachedItems.add("Diet Analysis");
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
            AppConstants.cachedItems.add("My Checkups");
            ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
            AppConstants.cachedItems.add("My Workout Plan");
            ViewInflater.addLabel(R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.curewellnesscenter")) {
            // Only cachedItems is reset, and it gets four entries.
            AppConstants.cachedItems = new ArrayList();
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
        } else {
            // Fallback for every package not matched above. From here the layout depends on the
            // language code instead of the package.
            populateQuickMenuByCode(language);
        }
    }

    /**
     * Chooses a quick-action layout by the string code passed in, then adjusts it for particular
     * packages. Codes "2" to "15" have their own layouts. Any other value, including "1", "16" or
     * an empty string, takes the default layout. Like populateExerciseItems, it only writes into
     * the static AppConstants lists and returns nothing.
     */
    public static void populateQuickMenuByCode(String language) {
        // A switch on a String compares with equals, so matching is exact and case-sensitive,
        // unlike the package tests. A null code throws NullPointerException here.
        switch (language) {
            case "2":
                {
                    // Layout 2 puts diet entries in savedItems, workout entries in pendingItems
                    // and the remaining tools in cachedItems.
                    AppConstants.savedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diet_plan, AppConstants.savedItems);
                    // Two packages lose the weekly diet analysis, so savedItems ends with one
                    // entry for them and two for everyone else.
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.vedicdiets")
                            && !AppApplication.packageName
                                    .equalsIgnoreCase("com.ydl.restorelife")) {
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_weekly_diet_analysis, AppConstants.savedItems);
                    }
                    AppConstants.pendingItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_plan, AppConstants.pendingItems);
                    // The same package is tested twice in this layout, here for workout analysis
                    // and below for fitness tools, so it loses both entries.
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.nutrivibes")) {
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_analysis, AppConstants.pendingItems);
                    }
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_cardio_analysis, AppConstants.pendingItems);
                    // The exercise graph is appended directly as the resolved string, always last
                    // in pendingItems.
                    AppConstants.pendingItems.add(
                            AppApplication.context
                                    .getResources()
                                    .getString(R.string.lbl_quick_exercise_graph));
                    AppConstants.cachedItems = new ArrayList();
                    // cachedItems gets log weight, then up to five more entries depending on the
                    // check below.
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_log_weight, AppConstants.cachedItems);
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.nutrivibes")) {
                        ViewInflater.addLabel(R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
                    }
                    ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
                    ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
                    ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
                    ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
                    break;
                }
            case "3":
                {
                    // For this one package, the layout is replaced by a five-entry list of
                    // subscriptions plus links, and the method then returns early.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.namasteyoga")) {
                        AppConstants.cachedItems = new ArrayList();
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_facebook, AppConstants.cachedItems);
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_instagram, AppConstants.cachedItems);
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_website, AppConstants.cachedItems);
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_linkdin, AppConstants.cachedItems);
                        // Returning here skips every assignment below. savedItems and pendingItems
                        // are not reset for this package and keep their previous contents.
                        return;
                    }
                    // Every other package on code 3 gets two entries in savedItems, two in
                    // pendingItems and five in cachedItems.
                    AppConstants.savedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_plan, AppConstants.savedItems);
                    AppConstants.savedItems.add(
                            AppApplication.context.getResources().getString(R.string.lbl_quick_diary));
                    AppConstants.pendingItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diet_plan, AppConstants.pendingItems);
                    AppConstants.pendingItems.add(
                            AppApplication.context
                                    .getResources()
                                    .getString(R.string.lbl_quick_weekly_diet_analysis));
                    AppConstants.cachedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_log_weight, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_measurement, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
                    break;
                }
            case "4":
                {
                    // Code 4 gives savedItems five entries, pendingItems two and cachedItems five,
                    // with no package checks.
                    AppConstants.savedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_plan, AppConstants.savedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_analysis, AppConstants.savedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_cardio_analysis, AppConstants.savedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_exercise_graph, AppConstants.savedItems);
                    AppConstants.savedItems.add(
                            AppApplication.context.getResources().getString(R.string.lbl_quick_diary));
                    AppConstants.pendingItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diet_plan, AppConstants.pendingItems);
                    AppConstants.pendingItems.add(
                            AppApplication.context
                                    .getResources()
                                    .getString(R.string.lbl_quick_weekly_diet_analysis));
                    AppConstants.cachedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_log_weight, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_measurement, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
                    break;
                }
            case "5":
                {
                    // The same as code 4, except that cardio analysis and the exercise graph are
                    // absent from savedItems, leaving three entries.
                    AppConstants.savedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_plan, AppConstants.savedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_analysis, AppConstants.savedItems);
                    AppConstants.savedItems.add(
                            AppApplication.context.getResources().getString(R.string.lbl_quick_diary));
                    AppConstants.pendingItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diet_plan, AppConstants.pendingItems);
                    AppConstants.pendingItems.add(
                            AppApplication.context
                                    .getResources()
                                    .getString(R.string.lbl_quick_weekly_diet_analysis));
                    AppConstants.cachedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_log_weight, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_measurement, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
                    break;
                }
            case "6":
                {
                    // savedItems receives workout plan, workout analysis and cardio analysis, the
                    // last added directly from resources.
                    AppConstants.savedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_plan, AppConstants.savedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_analysis, AppConstants.savedItems);
                    AppConstants.savedItems.add(
                            AppApplication.context
                                    .getResources()
                                    .getString(R.string.lbl_quick_cardio_analysis));

                    AppConstants.pendingItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diet_plan, AppConstants.pendingItems);
                    AppConstants.pendingItems.add(
                            AppApplication.context
                                    .getResources()
                                    .getString(R.string.lbl_quick_weekly_diet_analysis));

                    AppConstants.cachedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
                    // Unlike most checks here, this one adds rather than removes: only the named
                    // package gets fitness tools, placed between subscriptions and the diary.
                    if (AppApplication.packageName.equalsIgnoreCase("com.hnw.clienthotel")) {
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
                    }
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diary, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
                    break;
                }
            case "7":
                {
                    // Code 7 resets all three lists but fills only cachedItems, and most entries
                    // are gated by package exclusions. For example, a package listed in the
                    // weekly-analysis, log-weight and subscriptions exclusions gets eight calls:
                    // three workout entries, exercise graph, diary, diet plan, measurement and
                    // fitness tools.
                    AppConstants.savedItems = new ArrayList();
                    AppConstants.pendingItems = new ArrayList();
                    AppConstants.cachedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_cardio_analysis, AppConstants.cachedItems);
                    // The same package is also excluded from measurement and log weight below, so
                    // it loses three entries in this layout.
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.vrukshyogalayam")) {
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_exercise_graph, AppConstants.cachedItems);
                    }
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diary, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
                    // Two packages lose the weekly diet analysis, which would otherwise follow the
                    // diet plan.
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.vedicdiets")
                            && !AppApplication.packageName
                                    .equalsIgnoreCase("com.ydl.voltagefitness")) {
                        ViewInflater.addLabel(R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
                    }

                    // Measurement is dropped for two packages.
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.iwillbfit")
                            && !AppApplication.packageName
                                    .equalsIgnoreCase("com.ydl.vrukshyogalayam")) {
                        ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
                    }
                    // Three packages lose log weight.
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.vrukshyogalayam")
                            && !AppApplication.packageName.equalsIgnoreCase("com.ydl.deltabjj")
                            && !AppApplication.packageName
                                    .equalsIgnoreCase("com.ydl.voltagefitness")) {
                        ViewInflater.addLabel(R.string.lbl_quick_log_weight, AppConstants.cachedItems);
                    }
                    // Only one package loses fitness tools.
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.fitmotivation")) {
                        ViewInflater.addLabel(R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
                    }
                    // Four packages lose subscriptions.
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.fitandlift")
                            && !AppApplication.packageName.equalsIgnoreCase("com.ydl.fitocorp")
                            && !AppApplication.packageName.equalsIgnoreCase("com.ydl.voltagefitness")
                            && !AppApplication.packageName.equalsIgnoreCase("com.ydl.ourfit")) {
                        ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
                    }
                    // These last three checks only add entries, each for a single package. They
                    // run after every exclusion, so their labels always come at the end of the
                    // list.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.clientecho")) {
                        ViewInflater.addLabel(R.string.lbl_quick_reminder, AppConstants.cachedItems);
                        ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
                        ViewInflater.addLabel(R.string.lbl_quick_action_activities, AppConstants.cachedItems);
                    }
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.ourfit")) {
                        ViewInflater.addLabel(R.string.lbl_quick_recipes, AppConstants.cachedItems);
                    }
                    // Two extra labels are appended for this package, after everything else.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.ispan")) {
                        ViewInflater.addLabel(R.string.lbl_quick_PHYSIOTHERAPY, AppConstants.cachedItems);
                        ViewInflater.addLabel(R.string.lbl_quick_PSYCHOLOGY, AppConstants.cachedItems);
                    }
                    break;
                }
            case "8":
                {
                    // The only layout that requests the timetable label. It is a fixed six-entry
                    // list with no package checks.
                    AppConstants.savedItems = new ArrayList();
                    AppConstants.pendingItems = new ArrayList();
                    AppConstants.cachedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_timetable, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
                    break;
                }
            case "9":
                {
                    AppConstants.savedItems = new ArrayList();
                    AppConstants.pendingItems = new ArrayList();
                    AppConstants.cachedItems = new ArrayList();
                    // Code 9 puts everything in cachedItems. For example, a package hit by both
                    // the fitness-tools and subscriptions exclusions gets eight calls: diet plan,
                    // weekly analysis, workout plan, workout analysis, diary, log weight,
                    // measurement and sleep tracker.
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diary, AppConstants.cachedItems);
                    // One package loses log weight, which would otherwise sit between the diary
                    // and measurement.
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.shapeuobesityclinic")) {
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_log_weight, AppConstants.cachedItems);
                    }

                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_measurement, AppConstants.cachedItems);
                    // Three packages lose fitness tools.
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.artofeating")
                            && !AppApplication.packageName.equalsIgnoreCase("com.ydl.naabfit")
                            && !AppApplication.packageName.equalsIgnoreCase("com.ydl.harmonyheavenwellness")) {
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
                    }
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.naabfit")) {
                        ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
                    }
                    ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
                    // remove(Object) drops only the first element equal to the resolved
                    // fitness-tools string, and does nothing and returns false when no element
                    // matches. The exclusion above already skips that label for this same package.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.harmonyheavenwellness")) {
                        AppConstants.cachedItems.remove(
                                AppApplication.getContext()
                                        .getResources()
                                        .getString(R.string.lbl_quick_fitness_tools));
                    }

                    break;
                }
            case "10":
                {
                    AppConstants.savedItems = new ArrayList();
                    AppConstants.pendingItems = new ArrayList();
                    AppConstants.cachedItems = new ArrayList();
                    // Ten calls with no package checks, so every package on code 10 gets the same
                    // list.
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_cardio_analysis, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_measurement, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diary, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
                    break;
                }
            case "11":
                {
                    // savedItems gets the four workout entries, the exercise graph added directly
                    // last.
                    AppConstants.savedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_plan, AppConstants.savedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_analysis, AppConstants.savedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_cardio_analysis, AppConstants.savedItems);
                    AppConstants.savedItems.add(
                            AppApplication.context
                                    .getResources()
                                    .getString(R.string.lbl_quick_exercise_graph));

                    // pendingItems gets the four diet entries, with recipes added directly last.
                    AppConstants.pendingItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diet_plan, AppConstants.pendingItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_weekly_diet_analysis, AppConstants.pendingItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_my_water_consumption, AppConstants.pendingItems);
                    AppConstants.pendingItems.add(
                            AppApplication.context.getResources().getString(R.string.lbl_quick_recipes));

                    AppConstants.cachedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_measurement, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_my_programs, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_ecommerce, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diary, AppConstants.cachedItems);
                    break;
                }
            case "12":
                {
                    // The same entries as code 11 with savedItems and pendingItems swapped: diet
                    // entries go first and workout entries second. cachedItems is identical.
                    AppConstants.savedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diet_plan, AppConstants.savedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_weekly_diet_analysis, AppConstants.savedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_my_water_consumption, AppConstants.savedItems);
                    AppConstants.savedItems.add(
                            AppApplication.context.getResources().getString(R.string.lbl_quick_recipes));

                    AppConstants.pendingItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_plan, AppConstants.pendingItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_analysis, AppConstants.pendingItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_cardio_analysis, AppConstants.pendingItems);
                    AppConstants.pendingItems.add(
                            AppApplication.context
                                    .getResources()
                                    .getString(R.string.lbl_quick_exercise_graph));

                    AppConstants.cachedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_measurement, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_my_programs, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_ecommerce, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diary, AppConstants.cachedItems);
                    break;
                }
            case "13":
                {
                    // Only cachedItems is recreated here, so savedItems and pendingItems keep
                    // their previous contents. The package checks in this layout only add entries.
                    AppConstants.cachedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
                    // The exercise graph is added for one package only, placed between workout
                    // analysis and the weekly diet analysis.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.aestheticcoach")) {
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_exercise_graph, AppConstants.cachedItems);
                    }
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
                    // This package also appears in the subscriptions test below, so it gains two
                    // entries over the base layout.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.atomicfit")) {
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_log_weight, AppConstants.cachedItems);
                    }
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_measurement, AppConstants.cachedItems);
                    // Subscriptions appear only for the three packages listed.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.brawntonefitness")
                            || AppApplication.packageName.equalsIgnoreCase("com.ydl.thestepsforlife")
                            || AppApplication.packageName.equalsIgnoreCase("com.ydl.atomicfit")) {
                        ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
                    }
                    ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
                    // The fitness form is added for one package, just before the sleep tracker.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.habfit")) {
                        ViewInflater.addLabel(R.string.lbl_quick_fitness_form, AppConstants.cachedItems);
                    }
                    ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
                    // The body-composition label is appended last, for one package only.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.gymgurukul")) {
                        ViewInflater.addLabel(R.string.lbl_quick_in_body, AppConstants.cachedItems);
                    }
                    break;
                }
            case "14":
                {
                    // Only cachedItems is reset here. One package loses the weekly diet analysis
                    // and another gains cardio analysis.
                    AppConstants.cachedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.allboutlifestyle")) {
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
                    }
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
                    // A positive check: only this package gets cardio analysis, after workout
                    // analysis.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.clientgolf")) {
                        ViewInflater.addLabel(R.string.lbl_quick_cardio_analysis, AppConstants.cachedItems);
                    }
                    ViewInflater.addLabel(R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
                    ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
                    ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
                    ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
                    break;
                }
            case "15":
                {
                    // Code 15 resets all three lists and fills only cachedItems. For example, a
                    // package that matches none of the positive checks, is the one excluded from
                    // ecommerce, and runs with the boolean flag off gets twelve calls.
                    AppConstants.savedItems = new ArrayList();
                    AppConstants.pendingItems = new ArrayList();
                    AppConstants.cachedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
                    // One package loses the weekly diet analysis here but gains subscriptions
                    // further down.
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.myzest")) {
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
                    }
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_my_water_consumption, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_recipes, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_cardio_analysis, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_exercise_graph, AppConstants.cachedItems);
                    // Five packages get fitness tools, between the exercise graph and measurement.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.clientfoxtrot")
                            || AppApplication.packageName
                                    .equalsIgnoreCase("com.ydl.hollistichealthandfitness")
                            || AppApplication.packageName.equalsIgnoreCase("com.ydl.thefitlife")
                            || AppApplication.packageName.equalsIgnoreCase("com.ydl.weightloseking")
                            || AppApplication.packageName.equalsIgnoreCase("com.ydl.happybodymindsoul")) {
                        ViewInflater.addLabel(R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
                    }
                    ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
                    ViewInflater.addLabel(R.string.lbl_quick_my_programs, AppConstants.cachedItems);
                    // This entry depends on a boolean field of AppApplication rather than on the
                    // package name. The same package can get different lists on different calls if
                    // that field changes between them.
                    if (AppApplication.showHerbalifeQI) {
                        ViewInflater.addLabel(R.string.lbl_quick_herbalife_products, AppConstants.cachedItems);
                    }
                    // Ecommerce is skipped for one package.
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.bms")) {
                        ViewInflater.addLabel(R.string.lbl_quick_ecommerce, AppConstants.cachedItems);
                    }
                    // Subscriptions are added only for this package, before the sleep tracker and
                    // diary.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.myzest")) {
                        ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
                    }
                    ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
                    ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
                    break;
                }
            default:
                {
                    // The default layout, for codes without their own case. savedItems gets four
                    // workout entries, pendingItems one or two diet entries, and cachedItems five
                    // or six tool entries.
                    AppConstants.savedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_plan, AppConstants.savedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_analysis, AppConstants.savedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_cardio_analysis, AppConstants.savedItems);
                    AppConstants.savedItems.add(
                            AppApplication.context
                                    .getResources()
                                    .getString(R.string.lbl_quick_exercise_graph));

                    AppConstants.pendingItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diet_plan, AppConstants.pendingItems);
                    // When reached from populateExerciseItems, this package never arrives here,
                    // because it has its own branch there. The check only affects direct calls to
                    // this method.
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.lifelongfitness")) {
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_weekly_diet_analysis, AppConstants.pendingItems);
                    }
                    AppConstants.cachedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_log_weight, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_measurement, AppConstants.cachedItems);
                    // Two packages lose subscriptions, which leaves them five entries in
                    // cachedItems instead of six.
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.tatasteel")
                            && !AppApplication.packageName.equalsIgnoreCase("com.ydl.ydlcorp")) {
                        ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
                    }
                    ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
                    ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
                    break;
                }
        }
    }

    /**
     * The int argument is ignored. Like the no-argument constructor, this does nothing and runs
     * only from a subclass.
     */
    public QuickActionUtils(int unused) {}

    /**
     * Reads a 32-bit MPEG audio frame header word and returns how many samples one frame holds, or
     * -1 when the word fails a check. The checks run in order: sync bits, version, layer, then
     * bitrate and sample-rate fields, and the first failure returns -1. Worked example: 0xFFFB9064
     * passes the sync test and has version field 3, layer field 1, bitrate field 9 and sample-rate
     * field 0, so the result is 1152.
     */
    public static int getSampleCount(int sync) {
        // ~0x1fffff keeps only the top eleven bits. Comparing with -2097152, which is 0xFFE00000,
        // requires all eleven to be set, so a word with any of them clear returns -1. The expected
        // value is negative because int is signed.
        if ((sync & ~0x1fffff) != -2097152) {
            return -1;
        }
        // Bits 19 and 20 form the version field. The >>> shift brings in zeros, so the two-bit
        // mask gives 0 to 3 even when the word is negative.
        int versionIndex = (sync >>> 19) & 3;
        // Value 1 is the reserved version code in the MPEG audio header and is rejected. Values 0,
        // 2 and 3 go on.
        if (versionIndex == 1) {
            return -1;
        }
        // Bits 17 and 18 form the layer field, where a higher value means a lower layer number: 3
        // is layer I, 2 is layer II and 1 is layer III. The reserved value 0 is rejected.
        int layerIndex = (sync >>> 17) & 3;
        if (layerIndex == 0) {
            return -1;
        }
        // Bits 12 to 15 form the bitrate field, and 0 and 15 are rejected, as is a sample-rate
        // field of 3 in bits 10 and 11. Past this test, neither field changes the result.
        int bitrateIndex = (sync >>> 12) & 0xF;
        if (bitrateIndex == 0 || bitrateIndex == 0xF || ((sync >>> 10) & 3) == 3) {
            return -1;
        }
        // layerIndex can only be 1, 2 or 3 here, because the mask allows 0 to 3 and 0 was rejected
        // above.
        switch (layerIndex) {
            case 1:
                // Layer III gives 1152 samples for version field 3 and 576 for version fields 0
                // and 2. For example, version 2 with layer field 1 yields 576.
                return versionIndex == 3 ? 1152 : 576;
            case 2:
                // Layer II gives 1152 for every accepted version.
                return 1152;
            case 3:
                return 384;
            // With the checks above this branch cannot run, but it gives the switch a throw on
            // every remaining path so the method compiles without a trailing return.
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Adds to a 128-bit unsigned value held in four ints, least significant word first, in place.
     * 1 goes into word 0 with its carry rippled through words 1 and 2, and 2 plus any remaining
     * carry goes into word 3. A carry out of word 3 is dropped, so the value wraps modulo 2^128. A
     * non-empty array shorter than four throws ArrayIndexOutOfBoundsException after word 0 has
     * been written. Example: {-1, 5, 0, 0} becomes {0, 6, 0, 2}.
     */
    public static void increment(int[] z) {
        // A long holds each partial sum, which is wide enough for a 32-bit unsigned word plus a
        // small addend without overflow.
        long c = 0;
        // Masking with 0xFFFFFFFFL reads the word as unsigned, so -1 counts as 4294967295 rather
        // than -1.
        c += (z[0] & 0xFFFFFFFFL);
        c += (1 & 0xFFFFFFFFL);
        // The cast keeps the low 32 bits, and the shift below leaves the carry, 0 or 1.
        z[0] = (int) c;
        c >>= 32;
        // A carry appears only when word 0 was all ones before the add. Otherwise words 1 and 2
        // cannot change, so they are skipped.
        if (c != 0) {
            c += (z[1] & 0xFFFFFFFFL);
            z[1] = (int) c;
            c >>= 32;
            // A carry out of word 1 continues into word 2, and word 2's own carry moves on into
            // word 3 below.
            c += (z[2] & 0xFFFFFFFFL);
            z[2] = (int) c;
            c >>= 32;
        }
        // Word 3 always receives 2 plus whatever carry reached it. For example, {3, 0, 0, 7}
        // becomes {4, 0, 0, 9} with no carry at all.
        c += (z[3] & 0xFFFFFFFFL);
        c += (2 & 0xFFFFFFFFL);
        // Any carry beyond bit 31 of word 3 is discarded by the cast.
        z[3] = (int) c;
    }

    /**
     * True only when every bit set in flags is also set in value; extra bits in value don't
     * matter. For example, value 0b1011 with flags 0b0011 gives true, while flags 0b0110 gives
     * 0b0010, so false. Flags of 0 always yields true.
     */
    public static final boolean hasFlags(int value, int flags) {
        return (value & flags) == flags;
    }

    /**
     * This and the six methods after it have no body here, so a subclass must implement all seven
     * before it can be created. The static methods in this class cannot call them. This one takes
     * two floats and a ShapePath from the Material Components shape package.
     */
    public abstract void drawPath(float first, float second, ShapePath path);

    /**
     * Takes a raw Class, so no generic type links the argument to the returned array of names.
     */
    public abstract String[] getComponentNames(Class type);

    /**
     * Returns a boolean for a raw Class, and each subclass supplies its own rule.
     */
    public abstract boolean supportsType(Class type);

    /**
     * Takes a single int and returns nothing, so any effect is held in subclass state.
     */
    public abstract void setIntValue(int value);

    /**
     * The only use of the imported android.graphics.Typeface in this class. It receives the
     * typeface together with a boolean flag.
     */
    public abstract void onTypefaceReady(Typeface typeface, boolean synchronous);

    /**
     * Maps a raw Class and a java.lang.reflect.Field to a java.lang.reflect.Method, so
     * implementations work through reflection types rather than compiled calls.
     */
    public abstract Method getAccessor(Class type, Field field);

    /**
     * Returns a java.lang.reflect.Constructor for the given raw Class, and each subclass decides
     * how it is found.
     */
    public abstract Constructor findConstructor(Class type);
}
