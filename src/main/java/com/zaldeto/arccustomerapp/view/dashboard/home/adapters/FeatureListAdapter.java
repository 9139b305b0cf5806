/*
 * Fills a RecyclerView of home-screen feature tiles from a list of label strings, giving each tile
 * its text, an icon and an optional spinner. onBindViewHolder hands each row to bindFeature.
 * bindFeature turns the label into an int feature code with an exact-match string switch. A second
 * switch on that code picks the icon and checks the shared highlight list to decide whether to
 * show the spinner. The horizontal flag set at construction decides, through getItemViewType and
 * onCreateViewHolder, which of two row layouts every tile uses.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only references handed in by the constructor and builds no state of its own; every bind
 * reads the current contents of items and highlightedNames, so changes to those lists show up on
 * the next rebind of a row.
 */
public final class FeatureListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to read resource strings and colours, to inflate row layouts, and to load images; it is
     * the FragmentActivity passed to the constructor.
     */
    public final Context context;
    /**
     * Optional list of key names; every highlight check tests it for null before calling contains,
     * so passing null simply means no spinner is ever shown.
     */
    public final List highlightedNames;
    /**
     * Row source: each element is cast to String in bindFeature and used both as the switch key
     * and as the label text, and its size is the item count.
     */
    public final List items;
    /**
     * Fixed for the adapter's lifetime; getItemViewType turns it into view type 1 or 2 for every
     * row alike.
     */
    public final boolean horizontal;
    public Intent launchIntent;

    /**
     * Stores the given list references as they are, without copying, so the caller's lists and
     * this adapter stay in step.
     */
    public FeatureListAdapter(FragmentActivity context, ArrayList<String> mainActionMenuList, List highlightedNames, boolean isHorizontalList) {
        this.context = context;
        this.items = mainActionMenuList;
        this.highlightedNames = highlightedNames;
        horizontal = isHorizontalList;
    }

    /**
     * Binds one row in place; position must index a String in items, and anything thrown inside,
     * such as a bad index or a non-String element, is caught and logged, leaving the row partly
     * bound.
     */
    public final void bindFeature(FeatureViewHolder holder, int position) {
        List items = this.items;
        Context context=this.context;
        try {
            // Runs first because holders are reused: a spinner shown for an earlier item would
            // otherwise stay visible, since the switch below only ever makes it visible and never
            // hides it.
            AppUiUtils.hideViews(holder.spinner);
            // The flag is on only when the resource string equals "1" ignoring case. SRC_IN keeps
            // the icon's alpha shape and replaces its colours with quick_action_bg. The filter is
            // set on the ImageView, so it also covers the image set later in this method.
            boolean isQuickActionBgPrimaryColorEnabled = context.getResources().getString(R.string.QUICK_ACTION_BG_PRIMARY_COLOR).equalsIgnoreCase("1");
            ImageView featureImage = holder.featureImage;
            // When the flag is off no filter is set or cleared here; because the flag comes from a
            // resource, it has the same value for every row.
            if (isQuickActionBgPrimaryColorEnabled)
                featureImage.setColorFilter(ContextCompat.getColor(context, R.color.quick_action_bg), PorterDuff.Mode.SRC_IN);

            TextView featureLabel = holder.featureLabel;
            // Same "1" test on a second resource string; when it holds, the label text is forced
            // to black.
            if (context.getResources().getString(R.string.IS_WHITE_THEME).equalsIgnoreCase("1"))
                featureLabel.setTextColor(context.getColor(R.color.black));

            // Local constants so they can serve as case labels, which Java requires to be
            // compile-time constants and rejects if two are equal. Feature codes run from 1 to
            // 148, and check is 0, which keeps it apart from them and from the -1 default. The
            // remaining names hold drawable ids used only as setImageResource arguments, never as
            // labels.
            final int PERSONAL_RECORDS = 14
,                    ACTIVITIES = 15
,                    EXERCISE_VOLUME_GRAPHS = 16
,                    EXERCISE_IMPROVEMENT_GRAPHS = 17
,                    EXERCISE_VOLUME_ANALYSIS = 18
,                    EXERCISE_GRAPH = 19
,                    BODY_MEASUREMENT = 20
,                    WEIGHT_TRAINING_ANALYSIS = 1
,                    WORKOUT_ANALYSIS = 2
,                    WORKOUT_ANALYSIS_2 = 3
,                    EXERCISE_ANALYSIS = 6
,                    MY_WORKOUT_REPORTS = 5
,                    STRUCTURAL_WORKOUT_PLAN = 38
,                    TRAINING_ANALYSIS = 4
,                    ACTING_ANALYSIS = 7
,                    RUNNING_ANALYSIS = 8
,                    FITNESS_ANALYSIS = 9
,                    TRACK_WORKOUT = 10
,                    TRACK_CARDIO = 13
,                    CARDIO_ANALYSIS = 12
,                    YOGA_ANALYSIS = 11
,                    WORKOUT = 44
,                    PROGRESS = 24
,                    MY_PROGRESS = 28
,                    MEASUREMENT = 21
,                    MEASUREMENTS = 22
,                    PHYSIQUE_LOGGER = 23
,                    PROGRAMS = 97
,                    TRACKER = 27
,                    MY_CHECKUPS = 25
,                    CHECKINS = 26
,                    WORKOUT_PLAN_1 = 29
,                    WORKOUT_PLAN_2 = 30
,                    WORKOUT_PLAN_3 = 31
,                    FITNESS_PLAN = 32
,                    TRAINING_PLAN = 33
,                    MY_THERAPY_PLAN = 34
,                    MY_WORKOUT_PLAN = 35
,                    MY_WORKOUTS = 36
,                    ACTING_PLAN = 37
,                    MY_EXERCISE_PLAN_2 = 39
,                    MY_RUNNING_PROGRAMS = 40
,                    EXERCISE_LIBRARY = 41
,                    FITNESS_AND_RECIPES = 42
,                    WORKOUT_YOGA_PROGRAM = 43
,                    YOGA_PLAN = 45
,                    EXERCISE_PLAN = 46
,                    YOGA_CLASSES = 47
,                    CLASSES = 48
,                    DIET_PLAN_1 = 49
,                    DIET_PLAN_2 = 50
,                    MY_DIET_PLANS = 51
,                    MY_DIET = 52
,                    QUANTIFIED_DIET_PLAN = 53
,                    MEAL_PLAN = 54
,                    MEAL_PLANNING = 55
,                    MEAL_PLANNER = 56
,                    CALORIE_COUNTER = 57
,                    DIET_TRACKER = 58
,                    NUTRITION_PLAN = 59
,                    MY_MEAL_PLAN = 60
,                    NUTRITION = 61
,                    DIET_PLAN_ANALYSIS = 62
,                    WEEKLY_DIET_ANALYSIS = 63
,                    WEEKLY_ANALYSIS = 64
,                    MEAL_ANALYSIS = 65
,                    DIET_ANALYSIS = 66
,                    DIET_ANALYSIS_2 = 67
,                    MY_DIET_REPORT = 68
,                    MY_MEAL_REPORT = 69
,                    NUTRITION_ANALYSIS = 70
,                    SUBSCRIPTION_3 = 71
,                    DIET_PACKAGES = 72
,                    SUBSCRIBTIONS = 73
,                    MY_SUBSCRIBTIONS = 74
,                    MY_CHAMPION_SUBSCRIPTIONS = 75
,                    MY_PLANS = 76
,                    MEMBERSHIP = 77
,                    MY_SERVICES = 78
,                    OFFERS = 79
,                    GOALS = 84
,                    FITNESS_GOALS = 80
,                    LOG_WEIGHT = 81
,                    WEIGHT_LOG = 82
,                    WEIGHT_LOGGER = 83
,                    FITNESS_TOOLS = 85
,                    TOOLS = 87
,                    FITNESS_TOOLS_2 = 86
,                    ACTING_AND_FITNESS = 88
,                    MY_TIMELINE = 89
,                    FORM = 90
,                    RECIPES = 91
,                    NUTRI_O_FIT = 92
,                    VEGAN_RECIPES = 93
,                    HEALTHY_DELICASIES = 94
,                    MY_SUPPORT = 95
,                    COURSES = 96
,                    WORKOUT_ROUTINES = 98
,                    MY_PROGRAMS = 99
,                    MY_CALENDER = 100
,                    TIMETABLE = 101
,                    MY_APPOINTMENTS = 102
,                    APPOINTMENTS = 103
,                    BROWSE_CLASSES = 104
,                    SLEEP_TRACKER = 105
,                    DIARY = 106
,                    HEALTH_REPORTS = 107
,                    HEALTH_NOTES = 108
,                    HEALTH_REPORTS_AND_PRESCRIPTIONS = 109
,                    JOURNAL = 110
,                    MY_DIARY = 111
,                    MY_CERTIFICATE = 112
,                    MY_ACHIEVEMENTS = 113
,                    MY_MEDICINE = 114
,                    REPORTS = 115
,                    HYDRATION = 116
,                    WATER_CONSUMPTION = 117
,                    WATER_INTAKE = 118
,                    OUR_TRANSFORMATIONS = 119
,                    SUCCESS_STORY = 120
,                    MY_PROFILE = 121
,                    FACEBOOK = 122
,                    INSTAGRAM = 123
,                    WEBSITE = 124
,                    LINKEDIN = 125
,                    HERBALIFE_PRODUCTS = 126
,                    NUTRITION_PRODUCTS = 127
,                    PRODUCT_CATALOG = 128
,                    HEALTH_BLOGS = 129
,                    NUTRITION_SUPPORT = 130
,                    GIVE_REFFERALS = 131
,                    POSTURE_REMINDER = 132
,                    SITTING_BREAK_REMINDER = 133
,                    PACKAGES = 134
,                    STEPS = 135
,                    STEPS_TRACKER = 136
,                    BLOOD_SUGAR_TRACKER = 137
,                    PERIOD_TRACKER = 138
,                    FEEDBACK = 139
,                    STORE = 140
,                    MY_FITNESS_FROM = 141
,                    FITNESS_FROM = 142
,                    VR_FITNESS = 143
,                    SCI_FI_RIDES = 144
,                    IN_BODY_1 = 145
,                    IN_BODY_2 = 146
,                    PHYSIOTHERAPY = 147
,                    PSYCHOLOGY = 148
,                    analysis=R.drawable.new_workout_analysis_icon,
                    check=0,
                    exercise=R.drawable.new_exercise_graph_icon,
                    measurements=R.drawable.new_measurement_icon,
                    fitness_icon = R.drawable.new_workout_plan_icon,
                    diet_icon = R.drawable.new_diet_plan_icon,
                    anatomy= R.drawable.new_diet_plan_analysis_icon,
                    membership_plans= R.drawable.new_subscriptions_icon,
                    g_tools= R.drawable.new_fitness_tools_icon,
                    g_timeline= R.drawable.new_my_timeline_icon,
                    d_recipes = R.drawable.new_recipe_icon,
                    d_courses= R.drawable.new_courses_icon,
                    g_timetable= R.drawable.new_timetable_icon,
                    g_appointments= R.drawable.new_timetable_icon,
                    g_classes= R.drawable.new_timetable_icon,
                    g_sleep= R.drawable.new_sleep_tracker_icon,
                    g_diary= R.drawable.diary_icon,
                    g_bl_29=R.drawable.sitting_break_reminder,
                    g_water=R.drawable.new_water_intake_icon,
                    g_success_story= R.drawable.new_success_story_icon,
                    g_herbalife_products= R.drawable.new_herbalife_products,
                    g_facebook= R.drawable.new_facebook_icon,
                    g_instagram= R.drawable.new_instagram_icon,
                    g_website= R.drawable.new_website_icon,
                    g_linkedin= R.drawable.new_linkedin_icon,
                    g_we= R.drawable.new_give_refferals,
                    g_bl_period= R.drawable.new_period_tracker_icon,
                    g_bl_sugar= R.drawable.new_blood_sugar_tracker_icon,
                    g_steps_v2= R.drawable.new_steps_icon,
                    g_store= R.drawable.new_store_icon,
                    g_fitness_from= R.drawable.new_fitness_form_icon,
                    g_feedback=R.drawable.new_feedback_icon,
                    g_vr_fitness= R.drawable.new_vr_fitness_icon,
                    g_sci_fi= R.drawable.new_sci_fi_rides_icon,
                    g_bca = R.drawable.bca_diary,
                    g_physio= R.drawable.physio,
                    g_psycho= R.drawable.psycho;




            // Assigned on every branch below, including default, so it is definitely set before
            // the second switch.
            int feature;
            // The cast throws ClassCastException for a non-String element, and switching on a null
            // String throws NullPointerException; both end in the catch below.
            String listItem = (String)items.get(position);
            // String switch compares with equals, so matching is exact and case-sensitive. For
            // example "Workout Analysis" gives 2 while "Workout analysis" gives 3, and "Diet Plan"
            // gives 49 while "Diet plan" gives 50.
            switch (listItem){
                // This label gets code 0, which the second switch maps to the plans drawable with
                // no highlight check.
                case "Check-In Reports":
                    feature = check;
                    break;
                case "Weight Training Analysis":
                    feature = WEIGHT_TRAINING_ANALYSIS;
                    break;
                case "Workout Analysis":
                    feature = WORKOUT_ANALYSIS;
                    break;
                case "Workout analysis":
                    feature = WORKOUT_ANALYSIS_2;
                    break;
                case "Exercise Analysis":
                    feature = EXERCISE_ANALYSIS;
                    break;
                case "My Workout Reports":
                    feature = MY_WORKOUT_REPORTS;
                    break;
                case "Structural Workout Plan":
                    feature = STRUCTURAL_WORKOUT_PLAN;
                    break;
                case "Training Analysis":
                    feature = TRAINING_ANALYSIS;
                    break;
                case "Acting Analysis":
                    feature = ACTING_ANALYSIS;
                    break;
                case "Running Analysis":
                    feature = RUNNING_ANALYSIS;
                    break;
                case "Fitness Analysis":
                    feature = FITNESS_ANALYSIS;
                    break;
                case "Track Workout":
                    feature = TRACK_WORKOUT;
                    break;
                case "Track Cardio":
                    feature = TRACK_CARDIO;
                    break;
                case "Cardio Analysis":
                    feature = CARDIO_ANALYSIS;
                    break;
                case "Yoga Analysis":
                    feature = YOGA_ANALYSIS;
                    break;
                case "Personal Records":
                    feature = PERSONAL_RECORDS;
                    break;
                case "Activities":
                    feature = ACTIVITIES;
                    break;
                case "Exercise Volume Graphs":
                    feature = EXERCISE_VOLUME_GRAPHS;
                    break;
                case "Exercise Improvement Graphs":
                    feature = EXERCISE_IMPROVEMENT_GRAPHS;
                    break;
                case "Exercise Volume Analysis":
                    feature = EXERCISE_VOLUME_ANALYSIS;
                    break;
                case "Exercise Graph":
                    feature = EXERCISE_GRAPH;
                    break;
                case "Body Measurement":
                    feature = BODY_MEASUREMENT;
                    break;
                case "Workout":
                    feature = WORKOUT;
                    break;
                case "Progress":
                    feature = PROGRESS;
                    break;
                case "My Progress":
                    feature = MY_PROGRESS;
                    break;
                case "Measurement":
                    feature = MEASUREMENT;
                    break;
                case "Measurements":
                    feature = MEASUREMENTS;
                    break;
                case "Physique Logger":
                    feature = PHYSIQUE_LOGGER;
                    break;
                case "Programs":
                    feature = PROGRAMS;
                    break;
                case "Tracker":
                    feature = TRACKER;
                    break;
                case "My Checkups":
                    feature = MY_CHECKUPS;
                    break;
                case "Checkins":
                    feature = CHECKINS;
                    break;
                case "Workout Plan":
                    feature = WORKOUT_PLAN_1;
                    break;
                case "Workout plan":
                    feature = WORKOUT_PLAN_2;
                    break;
                case "My Workout":
                    feature = WORKOUT_PLAN_3;
                    break;
                case "Fitness Plan":
                    feature = FITNESS_PLAN;
                    break;
                case "Training Plan":
                    feature = TRAINING_PLAN;
                    break;
                case "My Therapy Plan":
                    feature = MY_THERAPY_PLAN;
                    break;
                case "My Workout Plan":
                    feature = MY_WORKOUT_PLAN;
                    break;
                case "My Workouts":
                    feature = MY_WORKOUTS;
                    break;
                case "Acting Plan":
                    feature = ACTING_PLAN;
                    break;
                case "My Exercise Plan":
                    feature = MY_EXERCISE_PLAN_2;
                    break;
                case "My Running Program":
                    feature = MY_RUNNING_PROGRAMS;
                    break;
                case "Exercise Library":
                    feature = EXERCISE_LIBRARY;
                    break;
                case "Fitness and Recipes":
                    feature = FITNESS_AND_RECIPES;
                    break;
                case "Workout/Yoga Program":
                    feature = WORKOUT_YOGA_PROGRAM;
                    break;
                case "Yoga Plan":
                    feature = YOGA_PLAN;
                    break;
                case "Exercise Plan":
                    feature = EXERCISE_PLAN;
                    break;
                case "Yoga Classes":
                    feature = YOGA_CLASSES;
                    break;
                case "Classes":
                    feature = CLASSES;
                    break;
                case "Diet Plan":
                    feature = DIET_PLAN_1;
                    break;
                case "Diet plan":
                    feature = DIET_PLAN_2;
                    break;
                case "My Diet Plan":
                    feature = MY_DIET_PLANS;
                    break;
                case "My Diet":
                    feature = MY_DIET;
                    break;
                case "Quantified Diet Plan":
                    feature = QUANTIFIED_DIET_PLAN;
                    break;
                case "Meal Plan":
                    feature = MEAL_PLAN;
                    break;
                case "Meal Planning":
                    feature = MEAL_PLANNING;
                    break;
                case "Meal Planner":
                    feature = MEAL_PLANNER;
                    break;
                case "Calorie Counter":
                    feature = CALORIE_COUNTER;
                    break;
                case "Diet Tracker":
                    feature = DIET_TRACKER;
                    break;
                case "Nutrition Plan":
                    feature = NUTRITION_PLAN;
                    break;
                case "My Meal Plan":
                    feature = MY_MEAL_PLAN;
                    break;
                case "Nutrition":
                    feature = NUTRITION;
                    break;
                case "Diet Plan Analysis":
                    feature = DIET_PLAN_ANALYSIS;
                    break;
                case "Weekly Diet Analysis":
                    feature = WEEKLY_DIET_ANALYSIS;
                    break;
                case "Weekly Analysis":
                    feature = WEEKLY_ANALYSIS;
                    break;
                case "Meal Analysis":
                    feature = MEAL_ANALYSIS;
                    break;
                case "Diet Analysis":
                    feature = DIET_ANALYSIS;
                    break;
                case "Diet analysis":
                    feature = DIET_ANALYSIS_2;
                    break;
                case "My Diet Report":
                    feature = MY_DIET_REPORT;
                    break;
                case "My Meal Report":
                    feature = MY_MEAL_REPORT;
                    break;
                case "Nutrition Analysis":
                    feature = NUTRITION_ANALYSIS;
                    break;
                case "Subscriptions":
                    feature = SUBSCRIBTIONS;
                    break;
                case "My Subscriptions":
                    feature = MY_SUBSCRIBTIONS;
                    break;
                case "My Champion Subscriptions":
                    feature = MY_CHAMPION_SUBSCRIPTIONS;
                    break;
                case "My Plans":
                    feature = MY_PLANS;
                    break;
                case "Membership":
                    feature = MEMBERSHIP;
                    break;
                case "My Services":
                    feature = MY_SERVICES;
                    break;
                case "Offers":
                    feature = OFFERS;
                    break;
                case "Goals":
                    feature = GOALS;
                    break;
                case "Fitness Goals":
                    feature = FITNESS_GOALS;
                    break;
                case "Log Weight":
                    feature = LOG_WEIGHT;
                    break;
                case "Weight log":
                    feature = WEIGHT_LOG;
                    break;
                case "Weight Logger":
                    feature = WEIGHT_LOGGER;
                    break;
                case "Fitness Tools":
                    feature = FITNESS_TOOLS;
                    break;
                case "Tools":
                    feature = TOOLS;
                    break;
                case "Fitness tools":
                    feature = FITNESS_TOOLS_2;
                    break;
                case "Acting & Fitness":
                    feature = ACTING_AND_FITNESS;
                    break;
                case "My Timeline":
                    feature = MY_TIMELINE;
                    break;
                case "Form":
                    feature = FORM;
                    break;
                case "Recipes":
                    feature = RECIPES;
                    break;
                case "Nutri-O-Fit":
                    feature = NUTRI_O_FIT;
                    break;
                case "Vegan Recipes":
                    feature = VEGAN_RECIPES;
                    break;
                case "Healthy Delicasies":
                    feature = HEALTHY_DELICASIES;
                    break;
                case "My Support":
                    feature = MY_SUPPORT;
                    break;
                case "Courses":
                    feature = COURSES;
                    break;
                case "Workout Routines":
                    feature = WORKOUT_ROUTINES;
                    break;
                case "My Programs":
                    feature = MY_PROGRAMS;
                    break;
                case "My Calender":
                    feature = MY_CALENDER;
                    break;
                case "Timetable":
                    feature = TIMETABLE;
                    break;
                case "My Appointments":
                    feature = MY_APPOINTMENTS;
                    break;
                case "Appointments":
                    feature = APPOINTMENTS;
                    break;
                case "Browse Classes":
                    feature = BROWSE_CLASSES;
                    break;
                case "Sleep Tracker":
                    feature = SLEEP_TRACKER;
                    break;
                case "Diary":
                    feature = DIARY;
                    break;
                case "Health Reports":
                    feature = HEALTH_REPORTS;
                    break;
                case "Health Notes":
                    feature = HEALTH_NOTES;
                    break;
                case "Health Reports & Prescriptions":
                    feature = HEALTH_REPORTS_AND_PRESCRIPTIONS;
                    break;
                case "Journal":
                    feature = JOURNAL;
                    break;
                case "My Diary":
                    feature = MY_DIARY;
                    break;
                case "My Certificate":
                    feature = MY_CERTIFICATE;
                    break;
                case "My Achievements":
                    feature = MY_ACHIEVEMENTS;
                    break;
                case "My Medicine":
                    feature = MY_MEDICINE;
                    break;
                case "Reports":
                    feature = REPORTS;
                    break;
                case "Hydration":
                    feature = HYDRATION;
                    break;
                case "My Water Consumption":
                    feature = WATER_CONSUMPTION;
                    break;
                case "Water Intake":
                    feature = WATER_INTAKE;
                    break;
                case "Our Transformations":
                    feature = OUR_TRANSFORMATIONS;
                    break;
                case "Success Story":
                    feature = SUCCESS_STORY;
                    break;
                case "My Profile":
                    feature = MY_PROFILE;
                    break;
                case "Facebook":
                    feature = FACEBOOK;
                    break;
                case "Instagram":
                    feature = INSTAGRAM;
                    break;
                case "Website":
                    feature = WEBSITE;
                    break;
                case "Linkedin":
                    feature = LINKEDIN;
                    break;
                case "Herbalife Products":
                    feature = HERBALIFE_PRODUCTS;
                    break;
                case "Nutrition Products":
                    feature = NUTRITION_PRODUCTS;
                    break;
                case "Product Catalog":
                    feature = PRODUCT_CATALOG;
                    break;
                case "Health Blogs":
                    feature = HEALTH_BLOGS;
                    break;
                case "Nutrition Support":
                    feature = NUTRITION_SUPPORT;
                    break;
                case "Give Referrals":
                    feature = GIVE_REFFERALS;
                    break;
                case "Posture Reminder":
                    feature = POSTURE_REMINDER;
                    break;
                case "Sitting Break Reminder":
                    feature = SITTING_BREAK_REMINDER;
                    break;
                case "Packages":
                    feature = PACKAGES;
                    break;
                case "Diet Packages":
                    feature = DIET_PACKAGES;
                    break;
                case "Subscription":
                    feature = SUBSCRIPTION_3;
                    break;
                case "Steps":
                    feature = STEPS;
                    break;
                case "Steps Tracker":
                    feature = STEPS_TRACKER;
                    break;
                case "Blood Sugar Tracker":
                    feature = BLOOD_SUGAR_TRACKER;
                    break;
                case "Period Tracker":
                    feature = PERIOD_TRACKER;
                    break;
                case "Feedback":
                    feature = FEEDBACK;
                    break;
                case "Store":
                    feature = STORE;
                    break;
                case "My Fitness Form":
                    feature = MY_FITNESS_FROM;
                    break;
                case "Fitness Form":
                    feature = FITNESS_FROM;
                    break;
                case "VR FITNESS":
                    feature = VR_FITNESS;
                    break;
                case "SCI-FI RIDES":
                    feature = SCI_FI_RIDES;
                    break;
                case "InBody":
                    feature = IN_BODY_1;
                    break;
                case "In Body":
                    feature = IN_BODY_2;
                    break;
                case "Physiotherapy":
                    feature = PHYSIOTHERAPY;
                    break;
                case "Psychology":
                    feature = PSYCHOLOGY;
                    break;
                // -1 matches no case in the second switch, so the row gets no icon and no spinner,
                // but still receives its label and click listener.
                default:
                    feature = -1;
            }

            // May be null; each highlight test below guards with a null check before contains.
            List highlightedItems = highlightedNames;
            SpinKitView moduleSpinner = holder.spinner;

            // Most groups follow one pattern: if highlightedItems contains the group's key name,
            // the spinner becomes visible, then the group's icon is set. For example "Meal Plan"
            // gives 54, which lands in the diet group; with "Diet Plan" in the list the spinner
            // shows, and the icon is diet_icon either way.
            switch (feature) {

                // Only the label "Check-In Reports" reaches this case; it sets the plans icon and
                // has no highlight check.
                case check:
                    featureImage.setImageResource(R.drawable.plans);
                    break;

                case DIET_PLAN_ANALYSIS:
                case WEEKLY_DIET_ANALYSIS:
                case WEEKLY_ANALYSIS:
                case MEAL_ANALYSIS:
                case DIET_ANALYSIS:
                case DIET_ANALYSIS_2:
                case MY_DIET_REPORT:
                case MY_MEAL_REPORT:
                case NUTRITION_ANALYSIS:
                    // All nine diet-analysis codes share the single key "Weekly Diet Analysis", so
                    // one highlight entry lights every one of these labels.
                    if (highlightedItems != null && highlightedItems.contains("Weekly Diet Analysis"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(anatomy);
                    break;
                // These codes and the group below use the same three keys and the same analysis
                // icon, so "Workout Analysis" (2) and "Workout analysis" (3) end up looking alike.
                case WEIGHT_TRAINING_ANALYSIS:
                case WORKOUT_ANALYSIS:
                case EXERCISE_ANALYSIS:
                    if (highlightedItems != null && (highlightedItems.contains("Weight Training Analysis") ||
                            highlightedItems.contains("Workout Analysis") || highlightedItems.contains("Exercise Analysis")))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(analysis);
                    break;
                case WORKOUT_ANALYSIS_2:
                case MY_WORKOUT_REPORTS:
                case TRAINING_ANALYSIS:
                case ACTING_ANALYSIS:
                case RUNNING_ANALYSIS:
                case FITNESS_ANALYSIS:
                case TRACK_WORKOUT:
                case YOGA_ANALYSIS:
                    if (highlightedItems != null && (highlightedItems.contains("Weight Training Analysis") ||
                            highlightedItems.contains("Workout Analysis") || highlightedItems.contains("Exercise Analysis")))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(analysis);
                    break;
                // Both cardio labels show the cardio icon and share the key "Cardio Analysis".
                case TRACK_CARDIO:
                case CARDIO_ANALYSIS:
                    if (highlightedItems != null && (highlightedItems.contains("Cardio Analysis")))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(R.drawable.new_cardio_analysis_icon);
                    break;
                case PERSONAL_RECORDS:
                    if (highlightedItems != null && (highlightedItems.contains("Personal Record")))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(exercise);
                    break;
                case ACTIVITIES:
                    if (highlightedItems != null && highlightedItems.contains("Activities"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(R.drawable.activities);
                    break;
                // Four graph labels share the key "Exercise Graphs" and the exercise icon, the
                // same drawable used for personal records.
                case EXERCISE_VOLUME_GRAPHS:
                case EXERCISE_IMPROVEMENT_GRAPHS:
                case EXERCISE_VOLUME_ANALYSIS:
                case EXERCISE_GRAPH:
                    if (highlightedItems != null && highlightedItems.contains("Exercise Graphs"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(exercise);
                    break;
                // No break follows, so BODY_MEASUREMENT falls into the measurement group. Its
                // spinner shows if either "Body Measurement" or "Measurements" is highlighted, and
                // it gets the measurements icon.
                case BODY_MEASUREMENT:
                    if (highlightedItems != null && highlightedItems.contains("Body Measurement"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                case MEASUREMENT:
                case MEASUREMENTS:
                case PHYSIQUE_LOGGER:
                case PROGRESS:
                case MY_CHECKUPS:
                case CHECKINS:
                case TRACKER:
                case MY_PROGRESS:
                    if (highlightedItems != null && highlightedItems.contains("Measurements"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(measurements);
                    break;
                // Sixteen plan and workout codes share the key "Workout Plan" and fitness_icon;
                // the yoga group below tests the same key but sets a different icon.
                case TRAINING_PLAN:
                case WORKOUT_PLAN_1:
                case WORKOUT_PLAN_2:
                case WORKOUT_PLAN_3:
                case FITNESS_PLAN:
                case MY_THERAPY_PLAN:
                case MY_WORKOUT_PLAN:
                case MY_WORKOUTS:
                case ACTING_PLAN:
                case STRUCTURAL_WORKOUT_PLAN:
                case MY_EXERCISE_PLAN_2:
                case MY_RUNNING_PROGRAMS:
                case EXERCISE_LIBRARY:
                case FITNESS_AND_RECIPES:
                case WORKOUT_YOGA_PROGRAM:
                case WORKOUT:
                    if (highlightedItems != null && highlightedItems.contains("Workout Plan"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(fitness_icon);
                    break;
                case YOGA_CLASSES:
                case EXERCISE_PLAN:
                case YOGA_PLAN:
                case CLASSES:
                    if (highlightedItems != null && highlightedItems.contains("Workout Plan"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(R.drawable.new_yoga_icon);
                    break;
                // Thirteen diet and meal codes share the key "Diet Plan" and diet_icon;
                // MY_DIET_PLANS (51) comes from the label "My Diet Plan".
                case DIET_PLAN_1:
                case DIET_PLAN_2:
                case QUANTIFIED_DIET_PLAN:
                case MEAL_PLAN:
                case MEAL_PLANNING:
                case MEAL_PLANNER:
                case CALORIE_COUNTER:
                case DIET_TRACKER:
                case NUTRITION_PLAN:
                case MY_MEAL_PLAN:
                case MY_DIET:
                case NUTRITION:
                case MY_DIET_PLANS:
                    if (highlightedItems != null && highlightedItems.contains("Diet Plan"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(diet_icon);
                    break;
                // No break follows, so SUBSCRIPTION_3 falls into the subscription group. The
                // spinner shows for either "Subscription" or "Subscriptions", and the icon is
                // membership_plans.
                case SUBSCRIPTION_3:
                    if (highlightedItems != null && highlightedItems.contains("Subscription"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                case DIET_PACKAGES:
                case SUBSCRIBTIONS:
                case MY_SUBSCRIBTIONS:
                case MY_CHAMPION_SUBSCRIPTIONS:
                case MY_PLANS:
                case MEMBERSHIP:
                case MY_SERVICES:

                    if (highlightedItems != null && highlightedItems.contains("Subscriptions"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(membership_plans);
                    break;
                case OFFERS:
                    if (highlightedItems != null && highlightedItems.contains("Offers"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(R.drawable.new_offers_icon);
                    break;
                case FITNESS_GOALS:
                    if (highlightedItems != null && highlightedItems.contains("Fitness Goals"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(R.drawable.fitness_plans);
                    break;
                // Three weight-logging labels share the key "Log Weight" and one icon.
                case LOG_WEIGHT:
                case WEIGHT_LOG:
                case WEIGHT_LOGGER:
                    if (highlightedItems != null && highlightedItems.contains("Log Weight"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(R.drawable.new_log_weight_icon);
                    break;
                case GOALS:
                    if (highlightedItems != null && highlightedItems.contains("Goals"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    AppUiUtils.loadResourceImage(context, featureImage, R.drawable.goals);
                    featureImage.setImageResource(R.drawable.new_log_weight_icon);
                    break;
                // Four tool labels, including "Acting & Fitness", share the key "Fitness Tools"
                // and g_tools.
                case FITNESS_TOOLS_2:
                case TOOLS:
                case FITNESS_TOOLS:
                case ACTING_AND_FITNESS:
                    if (highlightedItems != null && highlightedItems.contains("Fitness Tools"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(g_tools);
                    break;
                case MY_TIMELINE:
                    if (highlightedItems != null && highlightedItems.contains("My Timeline"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(g_timeline);
                    break;
                case FORM:
                    if (highlightedItems != null && highlightedItems.contains("My Timeline"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(R.drawable.timeline_icon);
                    break;
                // "My Support" is grouped here with the recipe labels, so it shows d_recipes and
                // lights on the key "Recipes".
                case RECIPES:
                case NUTRI_O_FIT:
                case VEGAN_RECIPES:
                case HEALTHY_DELICASIES:
                case MY_SUPPORT:
                    if (highlightedItems != null && highlightedItems.contains("Recipes"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(d_recipes);
                    break;
                // PROGRAMS (97) and "My Calender" share the key "Courses" and the courses icon
                // with the other program labels.
                case COURSES:
                case PROGRAMS:
                case WORKOUT_ROUTINES:
                case MY_PROGRAMS:
                case MY_CALENDER:
                    if (highlightedItems != null && highlightedItems.contains("Courses"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(d_courses);
                    break;
                case TIMETABLE:
                    if (highlightedItems != null && highlightedItems.contains("Timetable"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(g_timetable);
                    break;
                // Both appointment labels use the key "My Appointments"; the same timetable
                // drawable backs g_timetable, g_appointments and g_classes.
                case MY_APPOINTMENTS:
                case APPOINTMENTS:
                    if (highlightedItems != null && highlightedItems.contains("My Appointments"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(g_appointments);
                    break;
                case BROWSE_CLASSES:
                    if (highlightedItems != null && highlightedItems.contains("Classes"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(g_classes);
                    break;
                case SLEEP_TRACKER:
                    if (highlightedItems != null && highlightedItems.contains("Sleep Tracker"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(g_sleep);
                    break;
                // Ten diary, report and health-record codes share the key "Diary" and g_diary.
                case DIARY:
                case HEALTH_REPORTS:
                case HEALTH_NOTES:
                case HEALTH_REPORTS_AND_PRESCRIPTIONS:
                case JOURNAL:
                case MY_DIARY:
                case MY_CERTIFICATE:
                case MY_ACHIEVEMENTS:
                case MY_MEDICINE:
                case REPORTS:
                    if (highlightedItems != null && highlightedItems.contains("Diary"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(g_diary);
                    break;
                case HYDRATION:
                case WATER_CONSUMPTION:
                case WATER_INTAKE:
                    if (highlightedItems != null && highlightedItems.contains("Hydration"))
                        AppUiUtils.setViewsVisible(moduleSpinner);
                    featureImage.setImageResource(g_water);
                    break;
                // From here through the end of the switch no case tests highlightedItems, so these
                // rows never show the spinner that was hidden at the start.
                case OUR_TRANSFORMATIONS:
                case SUCCESS_STORY:
                    featureImage.setImageResource(g_success_story);
                    break;
                // Reads the stored picture address from preferences with "" as default, trimmed.
                // It is loaded with a fade only when it is neither empty nor equal to the one
                // fixed address compared here; otherwise the bundled placeholder drawable is
                // loaded.
                case MY_PROFILE:
                    if (!AppPreferences.getInstance().getString("USER_DP_URL","").trim().equalsIgnoreCase("") && !AppPreferences.getInstance().getString("USER_DP_URL","").trim().equalsIgnoreCase("https://www.appvendor.example/static/"))
                        AppUiUtils.loadImageWithFade(context, featureImage, AppPreferences.getInstance().getString("USER_DP_URL",""));
                    else
                        AppUiUtils.loadResourceImage(context, featureImage, R.drawable.entire_dp);
                    break;
                case FACEBOOK:
                    featureImage.setImageResource(g_facebook);
                    break;
                case WEBSITE:
                    featureImage.setImageResource(g_website);
                    break;
                case LINKEDIN:
                    featureImage.setImageResource(g_linkedin);
                    break;
                case INSTAGRAM:
                    featureImage.setImageResource(g_instagram);
                    break;
                // Five product and blog codes share a single product drawable and have no
                // highlight.
                case PRODUCT_CATALOG:
                case HEALTH_BLOGS:
                case NUTRITION_PRODUCTS:
                case HERBALIFE_PRODUCTS:
                case NUTRITION_SUPPORT:
                    featureImage.setImageResource(g_herbalife_products);
                    break;
                case GIVE_REFFERALS:
                    featureImage.setImageResource(g_we);
                    break;
                // Both reminder labels share one drawable.
                case POSTURE_REMINDER:
                case SITTING_BREAK_REMINDER:
                    featureImage.setImageResource(g_bl_29);
                    break;
                case PACKAGES:
                    featureImage.setImageResource(R.drawable.new_ecommerce_icon);
                    break;
                case STEPS:
                case STEPS_TRACKER:
                    featureImage.setImageResource(g_steps_v2);
                    break;
                case BLOOD_SUGAR_TRACKER:
                    featureImage.setImageResource(g_bl_sugar);
                    break;
                case PERIOD_TRACKER:
                    featureImage.setImageResource(g_bl_period);
                    break;
                case FEEDBACK:
                    featureImage.setImageResource(g_feedback);
                    break;
                case STORE:
                    featureImage.setImageResource(g_store);
                    break;
                case MY_FITNESS_FROM:
                case FITNESS_FROM:
                    featureImage.setImageResource(g_fitness_from);
                    break;
                case VR_FITNESS:
                    featureImage.setImageResource(g_vr_fitness);
                    break;
                case SCI_FI_RIDES:
                    featureImage.setImageResource(g_sci_fi);
                    break;
                // "InBody" (145) and "In Body" (146) are separate codes that end in the same
                // drawable.
                case IN_BODY_1:
                case IN_BODY_2:
                    featureImage.setImageResource(g_bca);
                    break;
                case PHYSIOTHERAPY:
                    featureImage.setImageResource(g_physio);
                    break;
                case PSYCHOLOGY:
                    featureImage.setImageResource(g_psycho);
                    break;
            }

            // The label is set only after the icon switch. Any earlier exception skips it, along
            // with the click listener.
            featureLabel.setText((CharSequence) items.get(position));
            // A new listener is made on each bind and replaces the one left on a reused container,
            // so a click always refers to this holder and this adapter.
            holder.container.setOnClickListener(new com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener(27, this, holder));
        } catch (Exception e) {
            // Only the exception message is logged and the error goes no further, so the list
            // keeps binding other rows.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Returns a FeatureViewHolder on both branches, which is what the cast in onBindViewHolder
     * relies on.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = this.context;

        // View type 1 comes from a horizontal adapter; any other value, including the 2 returned
        // for vertical, takes the vertical layout.
        if (viewType == 1) {
            // The parent is passed so the row's layout params are resolved against the
            // RecyclerView, and attachToRoot is false because RecyclerView attaches the view
            // itself.
            return new FeatureViewHolder(LayoutInflater.from(context).inflate(R.layout.home_feature_horz_list, parent, false));
        } else {
            return new FeatureViewHolder(LayoutInflater.from(context).inflate(R.layout.home_feature_list, parent, false));
        }
    }

    /**
     * Every position returns the same type for a given adapter, so all rows share one layout and
     * holders are reused among them.
     */
    @Override
    public int getItemViewType(int position) {
        if(horizontal){
            return 1;
        }else {
            return 2;
        }
    }

    /**
     * All binding work goes through bindFeature, whose try block keeps binding errors from
     * escaping here.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindFeature((FeatureViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // The count is read from the live list on each call, so it follows additions or removals
        // made through the caller's reference; a null list would throw here.
        return items.size();
    }

}
