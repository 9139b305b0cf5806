package com.zaldeto.arccustomerapp.utils;

import android.graphics.Typeface;

import androidx.work.impl.i0;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.google.android.material.shape.ShapePath;
import com.ydl.world88.R;

import io.grpc.internal.e1;
import io.grpc.internal.l5;
import io.grpc.internal.n1;
import io.grpc.internal.s1;
import io.grpc.internal.t5;
import io.grpc.internal.v3;
import io.grpc.l1;
import io.grpc.v0;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.ArrayList;

public abstract class QuickActionUtils implements t5 {

    public static final boolean[] quickActionMap = new boolean[3];

    public static final String[] SAMPLE_RATE_BY_VERSION_STRING =
            new String[] {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};

    public static final int[] SAMPLE_RATE_V1 = new int[] {44100, 48000, 32000};

    public static final int[] BITRATE_BY_VERSION_L1 = new int[] {
        32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000,
            320000, 352000, 384000, 416000, 448000
    };

    public static final int[] BITRATE_BY_VERSION_L2 = new int[] {
        32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
            144000, 160000, 176000, 192000, 224000, 256000
    };

    public static final int[] BITRATE_BY_VERSION_L3 = new int[] {
        32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
            160000, 192000, 224000, 256000, 320000, 384000
    };

    public static final int[] BITRATE_V2 = new int[] {
        32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000,
            128000, 160000, 192000, 224000, 256000, 320000
    };

    public static final int[] BITRATE_V2_L23 = new int[] {
        8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000,
            80000, 96000, 112000, 128000, 144000, 160000
    };

    // Modulus words, least significant first
    public static final int[] temp = {-1, -1, -1, -3};

    public static final int[] varianceOffsets = {1, 0, 0, 4, -2, -1, 3, -4};
    public static final int[] varianceLimits = {-1, -1, -1, -5, 1, 0, -4, 3};

    public QuickActionUtils() {}

    /**
     * Reads a 32-bit MPEG audio frame header with the sync bits on top, and returns the frame
     * length in bytes, or -1 for any reserved or invalid field. Layout: bits 31-21 sync, 20-19
     * version (0 = MPEG 2.5, 1 reserved, 2 = MPEG 2, 3 = MPEG 1), 18-17 layer (1 = III, 2 = II, 3
     * = I, 0 reserved), 15-12 bitrate index, 11-10 sample-rate index, 9 padding.
     */
    public static int getFrameSize(int sync) {
        // ~0x1fffff keeps bits 31-21, and -2097152 is 0xFFE00000, so all 11 sync bits must be set
        // and nothing else in those bits is tested.
        if ((sync & ~0x1fffff) != -2097152) {
            return -1;
        }
        int versionIndex = (sync >>> 19) & 3;
        if (versionIndex == 1) {
            return -1;
        }
        int layerIndex = (sync >>> 17) & 3;
        if (layerIndex == 0) {
            return -1;
        }
        int bitrateIndex = (sync >>> 12) & 0xF;
        // Index 0 is free format and 15 is invalid. Neither has a table entry, and every table
        // below is read at bitrateIndex − 1, so both must be rejected before the lookup.
        if (bitrateIndex == 0 || bitrateIndex == 0xF) {
            return -1;
        }
        int sampleRateIndex = (sync >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return -1;
        }
        // The tables hold MPEG 1 rates; MPEG 2 halves them and MPEG 2.5 quarters them. For
        // example, index 0 gives 44100, 22050 or 11025 Hz.
        int sampleRate = SAMPLE_RATE_V1[sampleRateIndex];
        if (versionIndex == 2) {
            sampleRate /= 2;
        } else if (versionIndex == 0) {
            sampleRate /= 4;
        }
        int padding = (sync >>> 9) & 1;

        if (layerIndex == 3) {
            int bitrate = versionIndex == 3 ? BITRATE_BY_VERSION_L1[bitrateIndex - 1] : BITRATE_BY_VERSION_L2[bitrateIndex - 1];
            return (bitrate * 12 / sampleRate + padding) * 4;
        }
        int bitrate;
        // For MPEG 1, Layer II reads BITRATE_BY_VERSION_L3 and Layer III reads BITRATE_V2. MPEG 2
        // and 2.5 share BITRATE_V2_L23 for both Layers II and III, so keep these pairings when
        // editing the tables. Worked decode: 0xFFFB9000 is MPEG 1, Layer III, index 9 →
        // BITRATE_V2[8] = 128000, sample-rate index 0 → 44100, padding 0.
        if (versionIndex == 3) {
            bitrate = layerIndex == 2
                    ? BITRATE_BY_VERSION_L3[bitrateIndex - 1]
                    : BITRATE_V2[bitrateIndex - 1];
        } else {
            // MPEG 2 or 2.5
            bitrate = BITRATE_V2_L23[bitrateIndex - 1];
        }
        if (versionIndex == 3) {
            return androidx.constraintlayout.core.h.c(bitrate, 144, sampleRate, padding);
        }
        // MPEG 2 and 2.5 Layer III frames hold half the samples of Layer II (576 against 1152, as
        // getSampleCount returns), hence a multiplier of 72 instead of 144.
        return androidx.constraintlayout.core.h.c(layerIndex == 1 ? 72 : 144, bitrate, sampleRate, padding);
    }

    /**
     * Subtraction modulo the value in temp. When the call returns nonzero, 2^97 + 1 is taken off z
     * (1 from word 0, 2 from word 3). Modulo 2^128 that is the same as adding the modulus back.
     */
    public static void subtract(int[] x, int[] y, int[] z) {
        if (com.bumptech.glide.d.r0(x, y, z) != 0) {
            long c = (z[0] & 0xFFFFFFFFL);
            c -= 1;
            z[0] = (int) c;
            // >>= is the signed shift. A borrow out of word 0 leaves c at -1, and that -1 is
            // carried through words 1 and 2 and into word 3. An unsigned shift would turn it into
            // a large positive carry.
            c >>= 32;
            if (c != 0) {
                c += (z[1] & 0xFFFFFFFFL);
                z[1] = (int) c;
                c >>= 32;
                c += (z[2] & 0xFFFFFFFFL);
                z[2] = (int) c;
                c >>= 32;
            }
            // c is 0 or -1 at this point, and the 2 is the 2^97 part of the correction, applied to
            // the top word.
            c += ((z[3] & 0xFFFFFFFFL) - 2);
            z[3] = (int) c;
        }
    }

    public static void add(int[] x, int[] y, int[] z) {
        long c = 0;
        c += (x[0] & 0xFFFFFFFFL);
        c += (y[0] & 0xFFFFFFFFL);
        z[0] = (int) c;
        c >>>= 32;
        c += (x[1] & 0xFFFFFFFFL);
        c += (y[1] & 0xFFFFFFFFL);
        z[1] = (int) c;
        c >>>= 32;
        c += (x[2] & 0xFFFFFFFFL);
        c += (y[2] & 0xFFFFFFFFL);
        z[2] = (int) c;
        c >>>= 32;
        c += (x[3] & 0xFFFFFFFFL);
        c += (y[3] & 0xFFFFFFFFL);
        z[3] = (int) c;
        c >>>= 32;
        if ((int) c != 0 || z[3] >>> 1 >= 0x7FFFFFFE && com.bumptech.glide.d.J(z, temp)) {
            increment(z);
        }
    }

    /**
     * Chooses quick-action labels by AppApplication.packageName, compared ignoring case, and
     * stores them in AppConstants.savedItems, pendingItems and cachedItems. Any package not listed
     * falls through to populateQuickMenuByCode(language). packageName must be set before this
     * runs. Within each list, entries keep the order of the calls, and a branch that does not
     * assign a list leaves it as it was.
     */
    public static void populateExerciseItems(String language) {
        if (AppApplication.packageName.equalsIgnoreCase("com.ydl.actpract")) {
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
            AppConstants.savedItems.add(
                    AppApplication.getContext()
                            .getResources()
                            .getString(R.string.lbl_quick_workout_analysis));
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
            AppConstants.savedItems = new ArrayList();
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.savedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_analysis, AppConstants.savedItems);
            ViewInflater.addLabel(R.string.lbl_quick_cardio_analysis, AppConstants.savedItems);
            AppConstants.savedItems.add(
                    AppApplication.getContext()
                            .getResources()
                            .getString(R.string.lbl_quick_exercise_graph));
            AppConstants.pendingItems = new ArrayList();
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.pendingItems);
            ViewInflater.addLabel(R.string.lbl_quick_weekly_diet_analysis, AppConstants.pendingItems);
            ViewInflater.addLabel(R.string.lbl_quick_log_weight, AppConstants.pendingItems);
            ViewInflater.addLabel(R.string.lbl_quick_fitness_tools, AppConstants.pendingItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.pendingItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.pendingItems);

            ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.hnw.beyourowndoctor")) {
            AppConstants.savedItems = new ArrayList();
            AppConstants.pendingItems = new ArrayList();
            AppConstants.cachedItems = new ArrayList();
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
            // This branch serves two packages; only the first of them gets the log-weight entry.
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
            ViewInflater.addLabel(R.string.lbl_quick_store, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.lifelongfitness")) {
            AppConstants.savedItems = new ArrayList();
            AppConstants.pendingItems = new ArrayList();
            AppConstants.cachedItems = new ArrayList();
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
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_log_weight, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.holistichealthnutrition")) {
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_recipes, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_steps, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.dietnfit")) {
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
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_my_programs, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_recipes, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.teamhighperformance")) {
            AppConstants.cachedItems = new ArrayList();
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.vitabite")) {
            AppConstants.cachedItems = new ArrayList();
            ViewInflater.addLabel(R.string.lbl_quick_log_weight, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
        } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.dietclinic")) {
            AppConstants.cachedItems = new ArrayList();
            // These three entries are fixed English text rather than string resources, so they
            // read the same in every locale, unlike their neighbours.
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
            AppConstants.cachedItems = new ArrayList();
            ViewInflater.addLabel(R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
            ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
        } else {
            populateQuickMenuByCode(language);
        }
    }

    /** Pins widgets that match their parent's size to fixed positions inside the parent. */
    public static void resolveMatchParent(androidx.constraintlayout.core.widgets.g container,
            androidx.constraintlayout.core.d system, androidx.constraintlayout.core.widgets.f widget) {
        // An axis not handled below is left at -1. Each block sets 2 only for the axis it pins.
        widget.o = -1;
        widget.p = -1;
        androidx.constraintlayout.core.widgets.e parentHorizontal = container.U[0];
        androidx.constraintlayout.core.widgets.e wrapContent = androidx.constraintlayout.core.widgets.e.WRAP_CONTENT;
        androidx.constraintlayout.core.widgets.e matchParent = androidx.constraintlayout.core.widgets.e.MATCH_PARENT;
        // Skipped when the parent wraps its content on this axis, which leaves the widget unpinned
        // horizontally.
        if (parentHorizontal != wrapContent && widget.U[0] == matchParent) {
            androidx.constraintlayout.core.widgets.d startAnchor = widget.J;
            int startMargin = startAnchor.g;
            int parentWidth = container.s();
            androidx.constraintlayout.core.widgets.d endAnchor = widget.L;
            // The end edge is the parent's width minus the end margin. Example: parent 1080,
            // margins 16 and 24 → start 16, end 1056, span 1040.
            int endPosition = parentWidth - endAnchor.g;
            startAnchor.i = system.k(startAnchor);
            endAnchor.i = system.k(endAnchor);
            system.d(startAnchor.i, startMargin);
            system.d(endAnchor.i, endPosition);
            widget.o = 2;
            widget.a0 = startMargin;
            int width = widget.W = endPosition - startMargin;
            int minWidth = widget.d0;
            // A span below the stored minimum, including a negative one when the margins add up to
            // more than the parent, is replaced by the minimum.
            if (width < minWidth) {
                widget.W = minWidth;
            }
        }
        // Same steps as the horizontal block, with the parent's height and the top and bottom
        // anchors.
        if (container.U[1] != wrapContent && widget.U[1] == matchParent) {
            androidx.constraintlayout.core.widgets.d startAnchor = widget.K;
            int startMargin = startAnchor.g;
            int parentHeight = container.m();
            androidx.constraintlayout.core.widgets.d endAnchor = widget.M;
            int endPosition = parentHeight - endAnchor.g;
            startAnchor.i = system.k(startAnchor);
            endAnchor.i = system.k(endAnchor);
            system.d(startAnchor.i, startMargin);
            system.d(endAnchor.i, endPosition);
            if (widget.c0 > 0 || widget.i0 == 8) {
                androidx.constraintlayout.core.widgets.d baselineAnchor = widget.N;
                baselineAnchor.i = system.k(baselineAnchor);
                system.d(baselineAnchor.i, widget.c0 + startMargin);
            }
            widget.p = 2;
            widget.b0 = startMargin;
            int height = widget.X = endPosition - startMargin;
            int minHeight = widget.e0;
            if (height < minHeight) {
                widget.X = minHeight;
            }
        }
    }

    /**
     * Builds the same three lists from a numeric code passed as a string, "2" to "15"; any other
     * value takes the default layout. A null language throws NullPointerException from the switch.
     * Several cases then add or drop single entries for particular package names on top of the
     * code's layout.
     */
    public static void populateQuickMenuByCode(String language) {
        switch (language) {
            case "2":
                {
                    AppConstants.savedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diet_plan, AppConstants.savedItems);
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.vedicdiets")
                            && !AppApplication.packageName
                                    .equalsIgnoreCase("com.ydl.restorelife")) {
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_weekly_diet_analysis, AppConstants.savedItems);
                    }
                    AppConstants.pendingItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_plan, AppConstants.pendingItems);
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.nutrivibes")) {
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_analysis, AppConstants.pendingItems);
                    }
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_cardio_analysis, AppConstants.pendingItems);
                    AppConstants.pendingItems.add(
                            AppApplication.context
                                    .getResources()
                                    .getString(R.string.lbl_quick_exercise_graph));
                    AppConstants.cachedItems = new ArrayList();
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
                    // This package gets only subscription and social-link entries and returns at
                    // once. savedItems and pendingItems are not reassigned on this path, so they
                    // keep their earlier contents.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.namasteyoga")) {
                        AppConstants.cachedItems = new ArrayList();
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_facebook, AppConstants.cachedItems);
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_instagram, AppConstants.cachedItems);
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_website, AppConstants.cachedItems);
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_linkdin, AppConstants.cachedItems);
                        return;
                    }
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
                    if (AppApplication.packageName.equalsIgnoreCase("com.hnw.clienthotel")) {
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
                    }
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diary, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
                    break;
                }
            case "7":
                {
                    AppConstants.savedItems = new ArrayList();
                    AppConstants.pendingItems = new ArrayList();
                    AppConstants.cachedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_cardio_analysis, AppConstants.cachedItems);
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.vrukshyogalayam")) {
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_exercise_graph, AppConstants.cachedItems);
                    }
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diary, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.vedicdiets")
                            && !AppApplication.packageName
                                    .equalsIgnoreCase("com.ydl.voltagefitness")) {
                        ViewInflater.addLabel(R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
                    }

                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.iwillbfit")
                            && !AppApplication.packageName
                                    .equalsIgnoreCase("com.ydl.vrukshyogalayam")) {
                        ViewInflater.addLabel(R.string.lbl_quick_measurement, AppConstants.cachedItems);
                    }
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.vrukshyogalayam")
                            && !AppApplication.packageName.equalsIgnoreCase("com.ydl.deltabjj")
                            && !AppApplication.packageName
                                    .equalsIgnoreCase("com.ydl.voltagefitness")) {
                        ViewInflater.addLabel(R.string.lbl_quick_log_weight, AppConstants.cachedItems);
                    }
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.fitmotivation")) {
                        ViewInflater.addLabel(R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
                    }
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.fitandlift")
                            || !AppApplication.packageName.equalsIgnoreCase("com.ydl.fitocorp")
                            || !AppApplication.packageName.equalsIgnoreCase("com.ydl.voltagefitness")
                            || !AppApplication.packageName.equalsIgnoreCase("com.ydl.ourfit")) {
                        ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
                    }
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.clientecho")) {
                        ViewInflater.addLabel(R.string.lbl_quick_reminder, AppConstants.cachedItems);
                        ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
                        ViewInflater.addLabel(R.string.lbl_quick_action_activities, AppConstants.cachedItems);
                    }
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.ourfit")) {
                        ViewInflater.addLabel(R.string.lbl_quick_recipes, AppConstants.cachedItems);
                    }
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.ispan")) {
                        ViewInflater.addLabel(R.string.lbl_quick_PHYSIOTHERAPY, AppConstants.cachedItems);
                        ViewInflater.addLabel(R.string.lbl_quick_PSYCHOLOGY, AppConstants.cachedItems);
                    }
                    break;
                }
            case "8":
                {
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
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diary, AppConstants.cachedItems);
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.shapeuobesityclinic")) {
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_log_weight, AppConstants.cachedItems);
                    }

                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_measurement, AppConstants.cachedItems);
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.artofeating")
                            || !AppApplication.packageName.equalsIgnoreCase("com.ydl.naabfit")
                            || !AppApplication.packageName.equalsIgnoreCase("com.ydl.harmonyheavenwellness")) {
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
                    }
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.naabfit")) {
                        ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
                    }
                    ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
                    // List.remove(Object) drops only the first entry equal to this text. If the
                    // text differs from what addContextLabel stored, nothing is removed.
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
                    // Only cachedItems is rebuilt for this code; savedItems and pendingItems keep
                    // whatever an earlier call left in them.
                    AppConstants.cachedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.aestheticcoach")) {
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_exercise_graph, AppConstants.cachedItems);
                    }
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.atomicfit")) {
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_log_weight, AppConstants.cachedItems);
                    }
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_measurement, AppConstants.cachedItems);
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.brawntonefitness")
                            || AppApplication.packageName.equalsIgnoreCase("com.ydl.thestepsforlife")
                            || AppApplication.packageName.equalsIgnoreCase("com.ydl.atomicfit")) {
                        ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
                    }
                    ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.habfit")) {
                        ViewInflater.addLabel(R.string.lbl_quick_fitness_form, AppConstants.cachedItems);
                    }
                    ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.gymgurukul")) {
                        ViewInflater.addLabel(R.string.lbl_quick_in_body, AppConstants.cachedItems);
                    }
                    break;
                }
            case "14":
                {
                    // As with "13", only cachedItems is replaced here.
                    AppConstants.cachedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.allboutlifestyle")) {
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
                    }
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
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
                    AppConstants.savedItems = new ArrayList();
                    AppConstants.pendingItems = new ArrayList();
                    AppConstants.cachedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_diet_plan, AppConstants.cachedItems);
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.myzest")) {
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_weekly_diet_analysis, AppConstants.cachedItems);
                    }
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_my_water_consumption, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_recipes, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_plan, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_workout_analysis, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_cardio_analysis, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_exercise_graph, AppConstants.cachedItems);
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
                    // Controlled by a runtime flag on AppApplication rather than by the package
                    // name.
                    if (AppApplication.showHerbalifeQI) {
                        ViewInflater.addLabel(R.string.lbl_quick_herbalife_products, AppConstants.cachedItems);
                    }
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.bms")) {
                        ViewInflater.addLabel(R.string.lbl_quick_ecommerce, AppConstants.cachedItems);
                    }
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.myzest")) {
                        ViewInflater.addLabel(R.string.lbl_quick_subscriptions, AppConstants.cachedItems);
                    }
                    ViewInflater.addLabel(R.string.lbl_quick_sleep_tracker, AppConstants.cachedItems);
                    ViewInflater.addLabel(R.string.lbl_quick_diary, AppConstants.cachedItems);
                    break;
                }
            default:
                {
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
                    // One package gets the diet plan without the weekly analysis in pendingItems.
                    if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.lifelongfitness")) {
                        ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_weekly_diet_analysis, AppConstants.pendingItems);
                    }
                    AppConstants.cachedItems = new ArrayList();
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_log_weight, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_fitness_tools, AppConstants.cachedItems);
                    ViewInflater.addContextLabel(AppApplication.context, R.string.lbl_quick_measurement, AppConstants.cachedItems);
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
     * Runs the request while holding the stream state's lock. Any Throwable, including one
     * rethrown from the inner block, is passed to state.c and never leaves this method.
     */
    @Override
    public void b(int count) {
        io.grpc.okhttp.k state = getStreamState();
        io.perfmark.b.c();
        synchronized (state.w_2) {
            try {
                io.perfmark.b.d();
                try {
                    io.perfmark.b.b();
                    state.a_2.b(count);
                } catch (Throwable t) {
                    // A second failure here is attached to t as suppressed, so t remains the error
                    // that is passed on.
                    try {
                        io.perfmark.b.a_2.getClass();
                    } catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                    throw t;
                }
                io.perfmark.b.a_2.getClass();
            } catch (Throwable t) {
                state.c(t);
            }
        }
    }

    @Override
    public void flush() {
        if (!getFramer().isClosed()) {
            getFramer().flush();
        }
    }

    @Override
    public void g(InputStream stream) {
        com.google.android.gms.common.wrappers.a.n(stream, "message");
        // s1.b runs in finally, so it is reached on every path: when the framer is closed and
        // nothing is written, and when writing throws.
        try {
            if (!getFramer().isClosed()) {
                getFramer().h(stream);
            }
        } finally {
            s1.b(stream);
        }
    }

    @Override
    public void h() {
        // The deframer and the state are made to reference each other; both assignments are needed
        // for the link to go both ways.
        io.grpc.internal.e state = getStreamState();
        v3 deframer = state.d;
        deframer.a_2 = state;
        state.a_2 = deframer;
    }

    @Override
    public boolean isReady() {
        io.grpc.internal.e state = getStreamState();
        synchronized (state.b_2) {
            // Read under the state's lock so the three fields are seen together. 32768 is an
            // exclusive cut-off: at 32767 the stream can still be ready, at 32768 it cannot.
            return state.f_2 && state.e < 32768 && !state.g;
        }
    }

    public QuickActionUtils(int unused) {}

    /**
     * The full 8-word product lives in tt before reduction, so z may be the same array as x or y.
     */
    public static void multiply(int[] x, int[] y, int[] z) {
        int[] tt = new int[8];
        com.bumptech.glide.d.W(x, y, tt);
        reduce(tt, z);
    }

    /**
     * Applies the same header checks as getFrameSize but needs no table, and returns samples per
     * frame or -1.
     */
    public static int getSampleCount(int sync) {
        if ((sync & ~0x1fffff) != -2097152) {
            return -1;
        }
        int versionIndex = (sync >>> 19) & 3;
        if (versionIndex == 1) {
            return -1;
        }
        int layerIndex = (sync >>> 17) & 3;
        if (layerIndex == 0) {
            return -1;
        }
        int bitrateIndex = (sync >>> 12) & 0xF;
        if (bitrateIndex == 0 || bitrateIndex == 0xF || ((sync >>> 10) & 3) == 3) {
            return -1;
        }
        // layerIndex can only be 1, 2 or 3 here, so the default case cannot be reached while the
        // checks above stay as they are.
        switch (layerIndex) {
            case 1:
                return versionIndex == 3 ? 1152 : 576;
            case 2:
                return 1152;
            case 3:
                return 384;
            default:
                throw new IllegalArgumentException();
        }
    }

    // Folds an 8-word product back into 4 words
    public static void reduce(int[] xx, int[] z) {
        // xx needs at least 8 words and z at least 4. The high half is folded using 2^128 ≡ 2^97 +
        // 1 modulo the value in temp, because its words make 2^128 − 2^97 − 1. Each high
        // coefficient goes once to the word 128 bits lower, and doubled (2^97 = 2·2^96) to the
        // position 96 bits higher. That position is still above bit 128 for words 5 to 7, which is
        // why t6, t5 and t4 feed each other through << 1 before reaching z[2], z[1], z[0], and t4
        // doubled reaches z[3].
        long xx0 = xx[0] & 0xFFFFFFFFL;
        long xx1 = xx[1] & 0xFFFFFFFFL;
        long xx2 = xx[2] & 0xFFFFFFFFL;
        long xx3 = xx[3] & 0xFFFFFFFFL;
        int xx4 = xx[4];
        int xx5 = xx[5];
        int xx6 = xx[6];
        long xx7 = xx[7] & 0xFFFFFFFFL;
        long t6 = (xx6 & 0xFFFFFFFFL) + (xx7 << 1);
        long t5 = (xx5 & 0xFFFFFFFFL) + (t6 << 1);
        long t4 = (xx4 & 0xFFFFFFFFL) + (t5 << 1);
        long c0 = xx0 + t4;
        z[0] = (int) c0;
        long c1 = xx1 + t5 + (c0 >>> 32);
        z[1] = (int) c1;
        long c2 = xx2 + t6 + (c1 >>> 32);
        z[2] = (int) c2;
        // Each term here stays below 2^32 times a small factor, so c3 is under about 33·2^32. The
        // long never overflows, and the carry handed to reduceCarry is a small number rather than
        // a full word.
        long c3 = xx3 + xx7 + (t4 << 1) + (c2 >>> 32);
        z[3] = (int) c3;
        reduceCarry(z, (int) (c3 >>> 32));
    }

    /**
     * Each unit of x above bit 128 is worth 2^97 + 1 modulo temp. So x is added into word 0 and 2x
     * into word 3. That addition can overflow word 3 again, which is why this loops with the new
     * carry until nothing spills past bit 128.
     */
    public static void reduceCarry(int[] z, int x) {
        while (x != 0) {
            long xx = x & 0xFFFFFFFFL;
            long c = (z[0] & 0xFFFFFFFFL) + xx;
            z[0] = (int) c;
            // c is never negative in this loop, so the signed shift acts as a plain carry. Words 1
            // and 2 are only touched when word 0 actually overflowed.
            c >>= 32;
            if (c != 0) {
                c += (z[1] & 0xFFFFFFFFL);
                z[1] = (int) c;
                c >>= 32;
                c += (z[2] & 0xFFFFFFFFL);
                z[2] = (int) c;
                c >>= 32;
            }
            c += (z[3] & 0xFFFFFFFFL) + (xx << 1);
            z[3] = (int) c;
            x = (int) (c >> 32);
        }
        // The shifted test passes only when the top word is 0xFFFFFFFC or more, which is the only
        // range where z can reach the modulus (its top word is 0xFFFFFFFD). Only then does the
        // comparison with temp run, and increment takes the modulus off at most once.
        if (z[3] >>> 1 >= 0x7FFFFFFE && com.bumptech.glide.d.J(z, temp)) {
            increment(z);
        }
    }

    /**
     * As in multiply, tt takes the 8-word square first, so x and z may be the same array.
     */
    public static void square(int[] x, int[] z) {
        int[] tt = new int[8];
        com.bumptech.glide.d.n0(x, tt);
        reduce(tt, z);
    }

    /**
     * Squares n times in a row, giving x^(2^n). The loop body runs once before n is checked, so an
     * n of 0 or less still squares once. x may be the same array as z, because x is expanded into
     * tt before z is first written.
     */
    public static void squareN(int n, int[] x, int[] z) {
        int[] tt = new int[8];
        com.bumptech.glide.d.n0(x, tt);
        while (true) {
            reduce(tt, z);
            if (--n <= 0) {
                return;
            }
            com.bumptech.glide.d.n0(z, tt);
        }
    }

    /**
     * This adds 2^97 + 1: 1 into word 0 and 2 into word 3, with any carry out of word 3 dropped.
     * 2^97 + 1 is 2^128 minus the modulus in temp, so modulo 2^128 the effect is to subtract that
     * modulus. Worked case: if z equals the modulus (FFFFFFFF ×3, FFFFFFFD), words 0 to 2 wrap to
     * 0 with a carry, and word 3 becomes FFFFFFFD + 1 + 2, which overflows to 0. The result is all
     * zero.
     */
    public static void increment(int[] z) {
        long c = 0;
        c += (z[0] & 0xFFFFFFFFL);
        c += (1 & 0xFFFFFFFFL);
        z[0] = (int) c;
        c >>= 32;
        if (c != 0) {
            c += (z[1] & 0xFFFFFFFFL);
            // Four-word little-endian addition modulo the value in temp. z may be the same array
            // as x or y, because each word of the inputs is read before the matching word of z is
            // written.
            z[1] = (int) c;
            c >>= 32;
            c += (z[2] & 0xFFFFFFFFL);
            z[2] = (int) c;
            c >>= 32;
        }
        c += (z[3] & 0xFFFFFFFFL);
        c += (2 & 0xFFFFFFFFL);
        z[3] = (int) c;
    }

    /**
     * True when every bit of flags is set in value. A flags value of 0 is always true.
     */
    public static final boolean hasFlags(int value, int flags) {
        return (value & flags) == flags;
    }

    public abstract void drawPath(float first, float second, ShapePath path);

    public abstract String[] getComponentNames(Class type);

    public abstract boolean supportsType(Class type);

    public abstract v0 createFrom(i0 source);

    public abstract e1 newResolver(URI target, l1 args);

    public abstract void setIntValue(int value);

    public abstract void onTypefaceReady(Typeface typeface, boolean synchronous);

    public abstract void setNext(androidx.work.impl.utils.futures.g waiter, androidx.work.impl.utils.futures.g next);

    public abstract void setThread(androidx.work.impl.utils.futures.g waiter, Thread thread);

    public abstract boolean checkItem(l5 item);

    public abstract void handleItem(l5 item);

    public abstract io.grpc.okhttp.k getStreamState();

    @Override
    public void a(io.grpc.o compressor) {
        n1 framer = getFramer();
        com.google.android.gms.common.wrappers.a.n(compressor, "compressor");
        framer.a(compressor);
    }

    public abstract boolean compareAndSetListener(androidx.work.impl.utils.futures.h future,
            androidx.work.impl.utils.futures.c expect, androidx.work.impl.utils.futures.c update);

    public abstract boolean compareAndSetValue(androidx.work.impl.utils.futures.h future, Object expect, Object update);

    public abstract boolean compareAndSetWaiter(androidx.work.impl.utils.futures.h future,
            androidx.work.impl.utils.futures.g expect, androidx.work.impl.utils.futures.g update);

    public abstract n1 getFramer();

    public abstract Method getAccessor(Class type, Field field);

    public abstract Constructor findConstructor(Class type);
}
