package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.core.content.ContextCompat;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.fitnesscenter.PromotionalDO;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.model.workout.BodyPartDO;
import com.zaldeto.arccustomerapp.model.workout.WorkoutDO;
import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.utils.DietItemActionListener;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExercisesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.OtherFitnessDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutExerciseAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.SetLogViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutLogAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.TimeDistanceCaloriesHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.DistancePaceSetsCellHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.TimeDistanceCellHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.TimeSpinnerRowHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.TimeSecondaryTimeSetViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WeightSetViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutSetAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.ExerciseMenuClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutSetViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.GenderStatsViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.StringPairCallback;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.TimeSpinnerHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.ExerciseWeightHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.RepsSetViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.SetRowViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.TimeSetViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.DistanceSetViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.TimeDistanceRowHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.TimeDistanceViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.ExerciseRepsHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.ExerciseTimeRepsHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.PaceSetViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.DistancePaceSetsHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.ExerciseTimeHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.rvClickListener.RecyclerClickCallback;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.GiveReferralActivity;
import com.zaldeto.arccustomerapp.view.signin.SlidersSignInActivity;
import com.zaldeto.arccustomerapp.view.starter.FCListingActivity;
import com.ydl.world88.R;

import java.io.Serializable;
import java.util.List;

/** Shared click listener; the action id selects what the owner and payload objects are and what a click does. */
public final class WorkoutActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Ids 0 to 28 have branches, and any other value makes a click
     * do nothing because the switch has no default case.
     */
    public final int actionId;
    /**
     * The object a branch acts on or reads from, such as an adapter or an activity. Each branch
     * casts it to its own type, so it must match the action id.
     */
    public final Object owner;
    /**
     * Extra object for the branch. Most often it is the row's view holder whose input fields are
     * read, but for some ids it is a dialog, a promotion, a string or a context.
     */
    public final Object payload;

    /**
     * Stores the three values as given. Nothing is checked here, so a wrong pairing of id, owner
     * and payload only shows up when the view is clicked.
     */
    public WorkoutActionListener(int actionId, Object owner, Object payload) {
        this.actionId = actionId;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Dispatches on actionId after copying the fields into locals; each case casts owner and
     * payload itself. Nothing is returned: the effects are started activities, dismissed dialogs,
     * changed adapter lists, shown messages or callback calls.
     */
    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        // Fallback values used by branches 9 to 11 when the set log carries no unit or speed of
        // its own. For example, a log whose secondary distance unit is null is saved with "km" in
        // that slot, and a null speed is saved as "Fast".
        String defaultTimeUnit = "mins";
        String defaultSpeed = "Fast";
        String defaultDistanceUnit = "km";
        // Sent as the record id when the set log has none, so the save callback gets an empty
        // string rather than null.
        String empty = "";
        Object owner = this.owner;
        Object payload = this.payload;
        switch (actionId) {
            // Action 0: the payload must be an AlertDialog, and the click only dismisses it.
            case 0:
                ((AlertDialog) payload).dismiss();
                break;
            // Action 1 opens the screen a promotion links to, starting from ExercisesActivity. A
            // null or empty link does nothing. Only a link equal to WEB, ignoring case, fills the
            // WebLinkDO with the promotion's id, URL, body, title, subtitle, append data and
            // external flag; for COMMUNITY_TAB and every other link an empty WebLinkDO is passed
            // along.
            case 1: {
                PromotionalDO promo = (PromotionalDO) payload;
                String link = promo.getLink();
                if (link != null && !link.equalsIgnoreCase("")) {
                    WebLinkDO blogDO = new WebLinkDO();
                    if (!link.equalsIgnoreCase("COMMUNITY_TAB")) {
                        if (link.equalsIgnoreCase("WEB")) {
                            blogDO.setBlogId(promo.getId());
                            blogDO.setWebURL(promo.getWebURL());
                            blogDO.setBlogBody(promo.getBlogBody());
                            blogDO.setBlogTitle(promo.getTitle());
                            blogDO.setBlogSubTitle(promo.getSubTitle());
                            blogDO.setAppendData(promo.getAppendData());
                            blogDO.setIsExternalLink(promo.getIsExternalLink());
                        }
                    }
                    // The owner must be an ExercisesActivity. It serves as the context both for
                    // building the intent and for starting it.
                    Context context = (ExercisesActivity) owner;
                    Intent intent = AppUiUtils.getIntentForScreen(context, link, promo.getTrainerId(),
                            promo.getCategoryId(), promo.getCustomerUserType(), blogDO, "");
                    // When getIntentForScreen returns null, no screen is started and the click has
                    // no visible effect.
                    if (intent != null) {
                        context.startActivity(intent);
                    }
                }
                break;
            }
            // Action 2 follows the same steps as action 1, but the owner must be an
            // OtherFitnessDetailsActivity.
            case 2: {
                PromotionalDO promo = (PromotionalDO) payload;
                String link = promo.getLink();
                if (link != null && !link.equalsIgnoreCase("")) {
                    WebLinkDO blogDO = new WebLinkDO();
                    if (!link.equalsIgnoreCase("COMMUNITY_TAB")) {
                        if (link.equalsIgnoreCase("WEB")) {
                            blogDO.setBlogId(promo.getId());
                            blogDO.setWebURL(promo.getWebURL());
                            blogDO.setBlogBody(promo.getBlogBody());
                            blogDO.setBlogTitle(promo.getTitle());
                            blogDO.setBlogSubTitle(promo.getSubTitle());
                            blogDO.setAppendData(promo.getAppendData());
                            blogDO.setIsExternalLink(promo.getIsExternalLink());
                        }
                    }
                    // The cast fails at click time if this listener was built with an owner of
                    // another type.
                    Context context = (OtherFitnessDetailsActivity) owner;
                    Intent intent = AppUiUtils.getIntentForScreen(context, link, promo.getTrainerId(),
                            promo.getCategoryId(), promo.getCustomerUserType(), blogDO, "");
                    if (intent != null) {
                        context.startActivity(intent);
                    }
                }
                break;
            }
            // Action 3 toggles one body part in or out of the adapter's current selection, updates
            // the row's icons to match, and reports the full selection to the adapter's callback.
            case 3: {
                // The clicked view's tag must be an Integer holding the adapter position. A
                // missing tag fails when unboxed and a tag of another type fails the cast; the
                // same holds in every branch and helper below that reads the tag.
                int position = (Integer) view.getTag();
                DashboardRecyclerAdapter adapter = (DashboardRecyclerAdapter) owner;
                BodyPartDO bodyPart = (BodyPartDO) adapter.items.get(position);
                ImageView indicator = (ImageView) view.findViewById(R.id.disclosureIndicator);
                // adapter.data is used as the list of selected body-part ids and adapter.listener
                // as the matching list of names. Both are cast to raw List, so their element types
                // are not checked.
                Serializable selectedIds = adapter.data;
                boolean contains = ((List) selectedIds).contains(bodyPart.getBodyPartId());
                Object selectedNames = adapter.listener;
                // Example: with ids [3, 7] and names [Chest, Legs], clicking the row for id 7
                // removes 7 and Legs, switches the indicator to the outline image and tints the
                // holder's icon grey, and the callback then receives "3" and "Chest".
                if (contains) {
                    List idList = (List) selectedIds;
                    // indexOf returns an int, so the index overload of remove runs and deletes the
                    // first matching entry. contains above guarantees the id is present. The name
                    // must also be present in the name list, or indexOf gives -1 and remove
                    // throws.
                    idList.remove(idList.indexOf(bodyPart.getBodyPartId()));
                    List nameList = (List) selectedNames;
                    nameList.remove(nameList.indexOf(bodyPart.getBodyPartName()));
                    // The indicator is looked up inside the clicked view and may be absent, so its
                    // image is set only when it is found. The tint on the payload holder's icon is
                    // applied either way.
                    if (indicator != null) {
                        indicator.setImageResource(R.drawable.circle_outline);
                    }
                    androidx.core.widget.ImageViewCompat.setImageTintList(((GenderStatsViewHolder) payload).disclosureIcon,
                            ColorStateList.valueOf(ContextCompat.getColor(adapter.context, R.color.lightBgGray)));
                } else {
                    ((List) selectedIds).add(bodyPart.getBodyPartId());
                    ((List) selectedNames).add(bodyPart.getBodyPartName());
                    if (indicator != null) {
                        indicator.setImageResource(R.drawable.checkin_success);
                    }
                    androidx.core.widget.ImageViewCompat.setImageTintList(((GenderStatsViewHolder) payload).disclosureIcon,
                            ColorStateList.valueOf(ContextCompat.getColor(adapter.context, R.color.colorPrimary)));
                }
                ((StringPairCallback) adapter.selectedDate)
                        .onPairSelected(TextUtils.join(",", (List) selectedIds), TextUtils.join(",", (List) selectedNames));
                break;
            }
            // Action 4 saves a reps-only set. The set log is read from adapter.setLogs at the row
            // position, and its record id and set id tell the callback which entry the reps belong
            // to.
            case 4: {
                int position = (Integer) view.getTag();
                WorkoutLogAdapter adapter = (WorkoutLogAdapter) owner;
                SetLogDO setLog = (SetLogDO) adapter.setLogs.get(position);
                SetRowViewHolder holder = (SetRowViewHolder) payload;
                // Empty or "0" reps stop the save and show an error. Nothing is written back to
                // the set log here.
                if (ViewInflater.isTextEqual(holder.repsEdit, "") || ViewInflater.isTextEqual(holder.repsEdit, "0")) {
                    Context context = adapter.context;
                    ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Enter valid reps");
                } else {
                    RecyclerClickCallback callback = adapter.clickListener;
                    Context context = adapter.context;
                    // A log without a record id is sent with an empty record id.
                    String recordId = setLog.getRecordId() != null ? setLog.getRecordId() : empty;
                    if (setLog.getRecordDate() != null) {
                        setLog.getRecordDate();
                    }
                    // Reps travel in the fifth argument. Every other value slot in this call is an
                    // empty string.
                    callback.onSaveSetLog(context, recordId, setLog.getSetId(), "", holder.repsEdit.getText().toString(), "",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                }
                break;
            }
            // Action 5 saves a timed set whose unit is chosen from a spinner on the row.
            case 5: {
                int position = (Integer) view.getTag();
                WorkoutLogAdapter adapter = (WorkoutLogAdapter) owner;
                SetLogDO setLog = (SetLogDO) adapter.setLogs.get(position);
                TimeSetViewHolder holder = (TimeSetViewHolder) payload;
                // The spinner's placeholder entry "Select Time Unit", compared ignoring case,
                // blocks the save before the time field is checked.
                if (holder.timeSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Time Unit")) {
                    Context context = adapter.context;
                    ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Select a valid time unit");
                } else {
                    EditText timeEdit = holder.timeEdit;
                    if (ViewInflater.isTextEqual(timeEdit, "") || ViewInflater.isTextEqual(timeEdit, "0")) {
                        Context context = adapter.context;
                        ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Enter valid time");
                    } else {
                        // The unit sent is the entry at the spinner's selected position in
                        // adapter.distanceUnits, not the spinner's text. That list must line up
                        // with the spinner entries position by position, or the wrong unit is sent
                        // or the lookup goes out of bounds.
                        int selectedItemPosition = holder.timeSpinner.getSelectedItemPosition();
                        String timeUnit = (String) adapter.distanceUnits.get(selectedItemPosition);
                        RecyclerClickCallback callback = adapter.clickListener;
                        Context context = adapter.context;
                        String recordId = setLog.getRecordId() != null ? setLog.getRecordId() : empty;
                        if (setLog.getRecordDate() != null) {
                            setLog.getRecordDate();
                        }
                        String setId = setLog.getSetId();
                        String time = timeEdit.getText().toString();
                        holder.timeSpinner.getSelectedItem().toString();
                        // Time goes in the seventh argument and its unit in the eighth.
                        callback.onSaveSetLog(context, recordId, setId, "", "", "", time, timeUnit, "", "", "", "", "", "",
                                "", "", "", "", "", "");
                    }
                }
                break;
            }
            // Action 6 saves reps together with the exercise name shown on the row. Only the reps
            // field is checked; the name is read from the holder's name view and sent as it is.
            case 6: {
                int position = (Integer) view.getTag();
                WorkoutLogAdapter adapter = (WorkoutLogAdapter) owner;
                SetLogDO setLog = (SetLogDO) adapter.setLogs.get(position);
                ExerciseRepsHolder holder = (ExerciseRepsHolder) payload;
                if (ViewInflater.isTextEqual(holder.repsInput, "") || ViewInflater.isTextEqual(holder.repsInput, "0")) {
                    Context context = adapter.context;
                    ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Enter valid reps");
                } else {
                    RecyclerClickCallback callback = adapter.clickListener;
                    Context context = adapter.context;
                    String recordId = setLog.getRecordId() != null ? setLog.getRecordId() : empty;
                    if (setLog.getRecordDate() != null) {
                        setLog.getRecordDate();
                    }
                    // Reps go in the fifth argument and the exercise name in the fourteenth.
                    callback.onSaveSetLog(context, recordId, setLog.getSetId(), "", holder.repsInput.getText().toString(), "",
                            "", "", "", "", "", "", "", holder.exerciseNameView.getText().toString(), "", "", "", "", "", "");
                }
                break;
            }
            // Action 7 saves a time together with the row's exercise name. Only the time field is
            // checked before the save.
            case 7: {
                int position = (Integer) view.getTag();
                WorkoutLogAdapter adapter = (WorkoutLogAdapter) owner;
                SetLogDO setLog = (SetLogDO) adapter.setLogs.get(position);
                ExerciseTimeHolder holder = (ExerciseTimeHolder) payload;
                if (ViewInflater.isTextEqual(holder.timeInput, "") || ViewInflater.isTextEqual(holder.timeInput, "0")) {
                    Context context = adapter.context;
                    ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Enter valid time");
                } else {
                    RecyclerClickCallback callback = adapter.clickListener;
                    Context context = adapter.context;
                    String recordId = setLog.getRecordId() != null ? setLog.getRecordId() : empty;
                    if (setLog.getRecordDate() != null) {
                        setLog.getRecordDate();
                    }
                    // Time goes in the seventh argument, adapter.repsUnit in the eighth and the
                    // exercise name in the fourteenth.
                    callback.onSaveSetLog(context, recordId, setLog.getSetId(), "", "", "", holder.timeInput.getText().toString(),
                            adapter.repsUnit, "", "", "", "", "", holder.exerciseNameView.getText().toString(), "", "", "",
                            "", "", "");
                }
                break;
            }
            // Action 8 checks the name, then reps, then time. Only the first failing field's
            // message is shown, so a row with an empty name and empty reps reports only the name.
            case 8: {
                int position = (Integer) view.getTag();
                WorkoutLogAdapter adapter = (WorkoutLogAdapter) owner;
                SetLogDO setLog = (SetLogDO) adapter.setLogs.get(position);
                ExerciseTimeRepsHolder holder = (ExerciseTimeRepsHolder) payload;
                // The name check uses ViewInflater.textMatches against an empty string, while the
                // numeric fields use isTextEqual and also reject "0".
                boolean nameEmpty = ViewInflater.textMatches(holder.exerciseNameView, "");
                Context messageContext = adapter.context;
                if (nameEmpty) {
                    ViewInflater.showMessage(messageContext, R.color.closeColor, 0, messageContext, "Enter valid exercise name");
                } else {
                    EditText repsInput = holder.repsInput;
                    if (ViewInflater.isTextEqual(repsInput, "") || ViewInflater.isTextEqual(repsInput, "0")) {
                        ViewInflater.showMessage(messageContext, R.color.closeColor, 0, messageContext, "Enter valid reps");
                    } else {
                        EditText timeInput = holder.timeInput;
                        if (!ViewInflater.isTextEqual(timeInput, "") && !ViewInflater.isTextEqual(timeInput, "0")) {
                            RecyclerClickCallback callback = adapter.clickListener;
                            Context context = adapter.context;
                            String recordId = setLog.getRecordId() != null ? setLog.getRecordId() : empty;
                            if (setLog.getRecordDate() != null) {
                                setLog.getRecordDate();
                            }
                            // Reps go in the fifth argument, time in the seventh, adapter.repsUnit
                            // in the eighth and the exercise name in the fourteenth.
                            callback.onSaveSetLog(context, recordId, setLog.getSetId(), "", repsInput.getText().toString(), "",
                                    timeInput.getText().toString(), adapter.repsUnit, "", "", "", "", "",
                                    holder.exerciseNameView.getText().toString(), "", "", "", "", "", "");
                        } else {
                            ViewInflater.showMessage(messageContext, R.color.closeColor, 0, messageContext, "Enter valid time");
                        }
                    }
                }
                break;
            }
            // Action 9 saves a set with a distance, a secondary distance and a set count, checked
            // in that order. Each must be neither empty nor "0".
            case 9: {
                int position = (Integer) view.getTag();
                WorkoutLogAdapter adapter = (WorkoutLogAdapter) owner;
                SetLogDO setLog = (SetLogDO) adapter.setLogs.get(position);
                DistanceSetViewHolder holder = (DistanceSetViewHolder) payload;
                boolean distanceEmpty = ViewInflater.isTextEqual(holder.distanceInput, "");
                Context messageContext = adapter.context;
                if (distanceEmpty || ViewInflater.isTextEqual(holder.distanceInput, "0")) {
                    ViewInflater.showMessage(messageContext, R.color.closeColor, 0, messageContext, "Enter valid distance");
                } else {
                    EditText secondaryDistanceInput = holder.secondaryDistanceInput;
                    if (ViewInflater.isTextEqual(secondaryDistanceInput, "")
                            || ViewInflater.isTextEqual(secondaryDistanceInput, "0")) {
                        ViewInflater.showMessage(messageContext, R.color.closeColor, 0, messageContext, "Enter valid distance");
                    } else {
                        EditText setsInput = holder.setsInput;
                        if (!ViewInflater.isTextEqual(setsInput, "") && !ViewInflater.isTextEqual(setsInput, "0")) {
                            RecyclerClickCallback callback = adapter.clickListener;
                            Context context = adapter.context;
                            String recordId = setLog.getRecordId() != null ? setLog.getRecordId() : empty;
                            if (setLog.getRecordDate() != null) {
                                setLog.getRecordDate();
                            }
                            String setId = setLog.getSetId();
                            String sets = setsInput.getText().toString();
                            String distance = holder.distanceInput.getText().toString();
                            if (setLog.getDistanceUnit() != null) {
                                setLog.getDistanceUnit();
                            }
                            // Units come from the set log, not from the row. A null distance unit
                            // falls back to "km".
                            String distanceUnit = setLog.getDistanceUnit() != null ? setLog.getDistanceUnit() : "km";
                            String secondaryDistance = secondaryDistanceInput.getText().toString();
                            if (setLog.getSecondaryDistanceUnits() != null) {
                                setLog.getSecondaryDistanceUnits();
                            }
                            // Sets go in the fifth argument, distance and its unit in the ninth
                            // and tenth, the secondary distance and its unit in the fifteenth and
                            // sixteenth, and the log's speed in the nineteenth, with "Fast" when
                            // the log has none.
                            callback.onSaveSetLog(context, recordId, setId, "", sets, "", "", "", distance, distanceUnit, "",
                                    "", "", "", secondaryDistance,
                                    setLog.getSecondaryDistanceUnits() != null ? setLog.getSecondaryDistanceUnits()
                                            : defaultDistanceUnit,
                                    "", "", setLog.getSpeedValue() != null ? setLog.getSpeedValue() : defaultSpeed, "");
                        } else {
                            ViewInflater.showMessage(messageContext, R.color.closeColor, 0, messageContext, "Enter valid set");
                        }
                    }
                }
                break;
            }
            // Action 10 validates holder.distanceEdit and sends it as the time value, then
            // validates holder.secDistanceEdit and sends it as the secondary time. Sets are
            // checked last.
            case 10: {
                int position = (Integer) view.getTag();
                WorkoutLogAdapter adapter = (WorkoutLogAdapter) owner;
                SetLogDO setLog = (SetLogDO) adapter.setLogs.get(position);
                TimeSecondaryTimeSetViewHolder holder = (TimeSecondaryTimeSetViewHolder) payload;
                boolean timeEmpty = ViewInflater.isTextEqual(holder.distanceEdit, "");
                Context messageContext = adapter.context;
                if (timeEmpty || ViewInflater.isTextEqual(holder.distanceEdit, "0")) {
                    ViewInflater.showMessage(messageContext, R.color.closeColor, 0, messageContext, "Enter valid time");
                } else {
                    EditText secDistanceEdit = holder.secDistanceEdit;
                    if (ViewInflater.isTextEqual(secDistanceEdit, "") || ViewInflater.isTextEqual(secDistanceEdit, "0")) {
                        ViewInflater.showMessage(messageContext, R.color.closeColor, 0, messageContext, "Enter valid time");
                    } else {
                        EditText setsEdit = holder.setsEdit;
                        if (!ViewInflater.isTextEqual(setsEdit, "") && !ViewInflater.isTextEqual(setsEdit, "0")) {
                            RecyclerClickCallback callback = adapter.clickListener;
                            Context context = adapter.context;
                            // A null record id becomes an empty string, the same result as the
                            // other branches give.
                            String recordId = setLog.getRecordId() == null ? "" : setLog.getRecordId();
                            if (setLog.getRecordDate() != null) {
                                setLog.getRecordDate();
                            }
                            String setId = setLog.getSetId();
                            String sets = setsEdit.getText().toString();
                            String time = holder.distanceEdit.getText().toString();
                            if (setLog.getTimeUnit() != null) {
                                setLog.getTimeUnit();
                            }
                            // The time unit comes from the set log and falls back to "mins" when
                            // the log has none.
                            String timeUnit = setLog.getTimeUnit() != null ? setLog.getTimeUnit() : "mins";
                            // Distance and distance unit are not entered on this row. They are
                            // copied from the set log, and each is sent as an empty string when
                            // the log has none.
                            String distance = setLog.getDistance() != null ? setLog.getDistance() : "";
                            if (setLog.getDistanceUnit() != null) {
                                setLog.getDistanceUnit();
                            }
                            String distanceUnit = setLog.getDistanceUnit() != null ? setLog.getDistanceUnit() : empty;
                            String secondaryTime = secDistanceEdit.getText().toString();
                            if (setLog.getSecondayTimeUnits() != null) {
                                setLog.getSecondayTimeUnits();
                            }
                            // Sets go in the fifth argument, time and unit in the seventh and
                            // eighth, the log's distance and unit in the ninth and tenth, the
                            // secondary time in the seventeenth with its unit in the eighteenth
                            // (default "mins"), and speed in the nineteenth (default "Fast").
                            callback.onSaveSetLog(context, recordId, setId, "", sets, "", time, timeUnit, distance,
                                    distanceUnit, "", "", "", "", "", "", secondaryTime,
                                    setLog.getSecondayTimeUnits() != null ? setLog.getSecondayTimeUnits() : defaultTimeUnit,
                                    setLog.getSpeedValue() != null ? setLog.getSpeedValue() : defaultSpeed, "");
                        } else {
                            ViewInflater.showMessage(messageContext, R.color.closeColor, 0, messageContext, "Enter valid set");
                        }
                    }
                }
                break;
            }
            // Action 11 validates holder.distanceTimeInput as the distance and holder.paceInput
            // with the message "Enter valid time", then the set count. The text of paceInput is
            // sent in the seventh slot, the one other rows use for time.
            case 11: {
                int position = (Integer) view.getTag();
                WorkoutLogAdapter adapter = (WorkoutLogAdapter) owner;
                SetLogDO setLog = (SetLogDO) adapter.setLogs.get(position);
                DistancePaceSetsHolder holder = (DistancePaceSetsHolder) payload;
                boolean distanceEmpty = ViewInflater.isTextEqual(holder.distanceTimeInput, "");
                Context messageContext = adapter.context;
                if (distanceEmpty || ViewInflater.isTextEqual(holder.distanceTimeInput, "0")) {
                    ViewInflater.showMessage(messageContext, R.color.closeColor, 0, messageContext, "Enter valid distance");
                } else {
                    EditText paceInput = holder.paceInput;
                    if (ViewInflater.isTextEqual(paceInput, "") || ViewInflater.isTextEqual(paceInput, "0")) {
                        ViewInflater.showMessage(messageContext, R.color.closeColor, 0, messageContext, "Enter valid time");
                    } else {
                        EditText setsInput = holder.setsInput;
                        if (!ViewInflater.isTextEqual(setsInput, "") && !ViewInflater.isTextEqual(setsInput, "0")) {
                            RecyclerClickCallback callback = adapter.clickListener;
                            Context context = adapter.context;
                            String recordId = setLog.getRecordId() != null ? setLog.getRecordId() : empty;
                            if (setLog.getRecordDate() != null) {
                                setLog.getRecordDate();
                            }
                            String setId = setLog.getSetId();
                            String sets = setsInput.getText().toString();
                            String time = paceInput.getText().toString();
                            if (setLog.getTimeUnit() != null) {
                                setLog.getTimeUnit();
                            }
                            // Time unit falls back to "mins" and distance unit to "km" when the
                            // set log has none.
                            String timeUnit = setLog.getTimeUnit() != null ? setLog.getTimeUnit() : defaultTimeUnit;
                            String distance = holder.distanceTimeInput.getText().toString();
                            if (setLog.getDistanceUnit() != null) {
                                setLog.getDistanceUnit();
                            }
                            // Sets go in the fifth argument, the paceInput text in the seventh
                            // with the time unit in the eighth, distance and its unit in the ninth
                            // and tenth, and speed in the nineteenth.
                            callback.onSaveSetLog(context, recordId, setId, "", sets, "", time, timeUnit, distance,
                                    setLog.getDistanceUnit() != null ? setLog.getDistanceUnit() : defaultDistanceUnit, "", "",
                                    "", "", "", "", "", "",
                                    setLog.getSpeedValue() != null ? setLog.getSpeedValue() : defaultSpeed, "");
                        } else {
                            ViewInflater.showMessage(messageContext, R.color.closeColor, 0, messageContext, "Enter valid set");
                        }
                    }
                }
                break;
            }
            // Action 12 validates distance, pace and sets in that order. The pace is sent in the
            // last, twentieth argument and no time value is sent.
            case 12: {
                int position = (Integer) view.getTag();
                WorkoutLogAdapter adapter = (WorkoutLogAdapter) owner;
                SetLogDO setLog = (SetLogDO) adapter.setLogs.get(position);
                PaceSetViewHolder holder = (PaceSetViewHolder) payload;
                boolean distanceEmpty = ViewInflater.isTextEqual(holder.distanceTimeInput, "");
                Context messageContext = adapter.context;
                if (distanceEmpty || ViewInflater.isTextEqual(holder.distanceTimeInput, "0")) {
                    ViewInflater.showMessage(messageContext, R.color.closeColor, 0, messageContext, "Enter valid distance");
                } else {
                    EditText paceInput = holder.paceInput;
                    if (ViewInflater.isTextEqual(paceInput, "") || ViewInflater.isTextEqual(paceInput, "0")) {
                        ViewInflater.showMessage(messageContext, R.color.closeColor, 0, messageContext, "Enter valid pace");
                    } else {
                        EditText setsInput = holder.setsInput;
                        if (!ViewInflater.isTextEqual(setsInput, "") && !ViewInflater.isTextEqual(setsInput, "0")) {
                            RecyclerClickCallback callback = adapter.clickListener;
                            Context context = adapter.context;
                            String recordId = setLog.getRecordId() != null ? setLog.getRecordId() : empty;
                            if (setLog.getRecordDate() != null) {
                                setLog.getRecordDate();
                            }
                            String setId = setLog.getSetId();
                            String sets = setsInput.getText().toString();
                            String distance = holder.distanceTimeInput.getText().toString();
                            if (setLog.getDistanceUnit() != null) {
                                setLog.getDistanceUnit();
                            }
                            // Sets go in the fifth argument, distance and its unit (default "km")
                            // in the ninth and tenth, and the pace text in the twentieth.
                            callback.onSaveSetLog(context, recordId, setId, "", sets, "", "", "", distance,
                                    setLog.getDistanceUnit() != null ? setLog.getDistanceUnit() : defaultDistanceUnit, "", "",
                                    "", "", "", "", "", "", "", paceInput.getText().toString());
                        } else {
                            ViewInflater.showMessage(messageContext, R.color.closeColor, 0, messageContext, "Enter valid set");
                        }
                    }
                }
                break;
            }
            // Action 13 saves a weight-and-reps set where weight is optional but reps are
            // required.
            case 13: {
                int position = (Integer) view.getTag();
                WorkoutLogAdapter adapter = (WorkoutLogAdapter) owner;
                SetLogDO setLog = (SetLogDO) adapter.setLogs.get(position);
                SetLogViewHolder holder = (SetLogViewHolder) payload;
                boolean weightEmpty = holder.weightInput.getText().toString().equals("");
                AdapterView weightUnitSpinner = holder.weightUnitSpinner;
                // Only a non-empty weight requires a real unit. With the weight empty, the spinner
                // may still show "Select Weight Unit" and the save goes ahead.
                if (!weightEmpty && weightUnitSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Weight Unit")) {
                    Context context = adapter.context;
                    ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Select a valid weight unit");
                } else {
                    EditText repsInput = holder.repsInput;
                    if (ViewInflater.isTextEqual(repsInput, "") || ViewInflater.isTextEqual(repsInput, "0")) {
                        Context context = adapter.context;
                        ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Enter valid reps");
                    } else {
                        int selectedItemPosition = weightUnitSpinner.getSelectedItemPosition();
                        // The unit comes from adapter.paceUnits at the spinner's selected position
                        // even when the weight is empty, so that list needs an entry for every
                        // spinner position, the placeholder included.
                        String weightUnit = (String) adapter.paceUnits.get(selectedItemPosition);
                        RecyclerClickCallback callback = adapter.clickListener;
                        Context context = adapter.context;
                        String recordId = setLog.getRecordId() != null ? setLog.getRecordId() : empty;
                        if (setLog.getRecordDate() != null) {
                            setLog.getRecordDate();
                        }
                        String setId = setLog.getSetId();
                        String weight = holder.weightInput.getText().toString();
                        weightUnitSpinner.getSelectedItem().toString();
                        // Weight goes in the fourth argument, reps in the fifth and the weight
                        // unit in the sixth. An empty weight is sent as an empty string.
                        callback.onSaveSetLog(context, recordId, setId, weight, repsInput.getText().toString(), weightUnit, "",
                                "", "", "", "", "", "", "", "", "", "", "", "", "");
                    }
                }
                break;
            }
            // Actions 14 to 23 each validate and save one kind of row in a private helper below.
            // The helpers read owner and payload from the fields instead of the locals used here.
            case 14: { saveTimePaceSet(view); break; }
            case 15: { saveDistanceSpeed(view); break; }
            case 16: { saveDistanceTime(view); break; }
            case 17: { saveDistancePace(view); break; }
            case 18: { saveTimePace(view); break; }
            case 19: { saveTimeSpeed(view); break; }
            case 20: { saveDistance(view); break; }
            case 21: { saveExerciseRepsTime(view); break; }
            case 22: { saveTimeDistance(view); break; }
            case 23: { saveWeightReps(view); break; }
            // Action 24 shows a popup menu anchored to the row's more-options button. The menu
            // resource is chosen from the exercise at the tagged position in adapter.exercises.
            case 24: {
                int position = (Integer) view.getTag();
                WorkoutExerciseAdapter adapter = (WorkoutExerciseAdapter) owner;
                PopupMenu menu = new PopupMenu(adapter.context, ((WorkoutSetViewHolder) payload).moreOptionsButton);
                List exercises = adapter.exercises;
                // Only an isSingleExercise value of exactly "0" gets the delete menu. A null or
                // any other value shows the food item list menu.
                if (((WorkoutDO) exercises.get(position)).getIsSingleExercise() != null
                        && ((WorkoutDO) exercises.get(position)).getIsSingleExercise().equals("0")) {
                    menu.inflate(R.menu.delete_menu);
                } else {
                    menu.inflate(R.menu.food_item_list_menu);
                }
                // The menu listener receives this listener and the row position, so the chosen
                // item can be tied back to the same adapter and row.
                menu.setOnMenuItemClickListener(new ExerciseMenuClickListener(this, position));
                menu.show();
                break;
            }
            // Action 25 opens a campaign promotion's link through a helper below.
            case 25: { openPromoLink(view); break; }
            case 26: {
                // Action 26: the payload must be a String. "submitReferral", ignoring case,
                // submits the referral; any other string loads the referral needs instead. A null
                // payload throws when equalsIgnoreCase is called on it.
                if (((String) payload).equalsIgnoreCase("submitReferral")) {
                    GiveReferralActivity activity = (GiveReferralActivity) owner;
                    int defaultState = GiveReferralActivity.DEFAULT_STATE;
                    activity.submitReferral();
                } else {
                    GiveReferralActivity activity = (GiveReferralActivity) owner;
                    int defaultState = GiveReferralActivity.DEFAULT_STATE;
                    activity.loadReferralNeeds();
                }
                break;
            }
            // Action 27 closes the sign-in activity and opens the listing screen. The intent is
            // built with the payload as its Context, so the payload must be one.
            case 27: {
                SlidersSignInActivity activity = (SlidersSignInActivity) owner;
                activity.finish();
                Intent intent = new Intent((Context) payload, FCListingActivity.class);
                // NEW_TASK together with CLEAR_TASK starts the listing screen in a fresh task with
                // the task's existing activities cleared, so going back does not return to
                // sign-in.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                break;
            }
            // Action 28: the payload must be a Dialog. Unlike action 0, any Dialog type is
            // accepted here.
            case 28: {
                ((Dialog) payload).dismiss();
                break;
            }
        }
    }

    /**
     * Saves a row holding a time, a pace and a set count. The checks run time, pace, sets, and the
     * first failing one shows its message and returns before anything is sent.
     */
    private void saveTimePaceSet(View view) {
        int position = (Integer) view.getTag();
        WorkoutLogAdapter adapter = (WorkoutLogAdapter) this.owner;
        SetLogDO setLog = (SetLogDO) adapter.setLogs.get(position);
        DistancePaceSetsCellHolder holder = (DistancePaceSetsCellHolder) this.payload;
        String empty = "";
        // holder.distanceTimeInput is treated as the time field, both in this check and in the
        // value sent below.
        if (ViewInflater.isTextEqual(holder.distanceTimeInput, "") || ViewInflater.isTextEqual(holder.distanceTimeInput, "0")) {
            Context context = adapter.context;
            ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Enter valid time");
            return;
        }
        if (ViewInflater.isTextEqual(holder.paceInput, "") || ViewInflater.isTextEqual(holder.paceInput, "0")) {
            Context context = adapter.context;
            ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Enter valid pace");
            return;
        }
        if (ViewInflater.isTextEqual(holder.setsInput, "") || ViewInflater.isTextEqual(holder.setsInput, "0")) {
            Context context = adapter.context;
            ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Enter valid set");
            return;
        }
        RecyclerClickCallback callback = adapter.clickListener;
        Context context = adapter.context;
        String recordId = setLog.getRecordId() != null ? setLog.getRecordId() : empty;
        if (setLog.getRecordDate() != null) {
            setLog.getRecordDate();
        }
        String setId = setLog.getSetId();
        String sets = holder.setsInput.getText().toString();
        String time = holder.distanceTimeInput.getText().toString();
        if (setLog.getTimeUnit() != null) {
            setLog.getTimeUnit();
        }
        // Sets go in the fifth argument, time in the seventh with the log's time unit (default
        // "mins") in the eighth, and pace in the twentieth. No distance is sent.
        callback.onSaveSetLog(context, recordId, setId, "", sets, "", time,
                setLog.getTimeUnit() != null ? setLog.getTimeUnit() : "mins", "", "", "", "", "", "", "", "", "", "", "",
                holder.paceInput.getText().toString());
    }

    /**
     * Saves a row with a speed spinner and one input holding a distance. The speed placeholder is
     * checked first, then the distance.
     */
    private void saveDistanceSpeed(View view) {
        int position = (Integer) view.getTag();
        WorkoutLogAdapter adapter = (WorkoutLogAdapter) this.owner;
        SetLogDO setLog = (SetLogDO) adapter.setLogs.get(position);
        TimeSpinnerHolder holder = (TimeSpinnerHolder) this.payload;
        // The placeholder entry "Select Speed", compared ignoring case, blocks the save.
        if (holder.timeSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Speed")) {
            Context context = adapter.context;
            ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Select a valid speed");
            return;
        }
        String empty = "";
        if (ViewInflater.isTextEqual(holder.timeInput, "") || ViewInflater.isTextEqual(holder.timeInput, "0")) {
            Context context = adapter.context;
            ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Enter valid distance");
            return;
        }
        int selectedItemPosition = holder.timeSpinner.getSelectedItemPosition();
        // The speed sent is the entry in adapter.speedUnits at the spinner's selected position, so
        // that list must follow the spinner's order.
        String speed = (String) adapter.speedUnits.get(selectedItemPosition);
        RecyclerClickCallback callback = adapter.clickListener;
        Context context = adapter.context;
        String recordId = setLog.getRecordId() != null ? setLog.getRecordId() : empty;
        if (setLog.getRecordDate() != null) {
            setLog.getRecordDate();
        }
        String setId = setLog.getSetId();
        String distance = holder.timeInput.getText().toString();
        if (setLog.getDistanceUnit() != null) {
            setLog.getDistanceUnit();
        }
        // Distance goes in the ninth argument with the log's distance unit (default "km") in the
        // tenth, and the speed in the nineteenth.
        callback.onSaveSetLog(context, recordId, setId, "", "", "", "", "", distance,
                setLog.getDistanceUnit() != null ? setLog.getDistanceUnit() : "km", "", "", "", "", "", "", "", "", speed, "");
    }

    /**
     * Saves a row holding a distance and a time. holder.timeInput is validated and sent as the
     * distance, and holder.distanceInput as the time. The distance is checked first.
     */
    private void saveDistanceTime(View view) {
        int position = (Integer) view.getTag();
        WorkoutLogAdapter adapter = (WorkoutLogAdapter) this.owner;
        SetLogDO setLog = (SetLogDO) adapter.setLogs.get(position);
        TimeDistanceRowHolder holder = (TimeDistanceRowHolder) this.payload;
        String empty = "";
        if (ViewInflater.isTextEqual(holder.timeInput, "") || ViewInflater.isTextEqual(holder.timeInput, "0")) {
            Context context = adapter.context;
            ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Enter valid distance");
            return;
        }
        if (ViewInflater.isTextEqual(holder.distanceInput, "") || ViewInflater.isTextEqual(holder.distanceInput, "0")) {
            Context context = adapter.context;
            ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Enter valid time");
            return;
        }
        RecyclerClickCallback callback = adapter.clickListener;
        Context context = adapter.context;
        String recordId = setLog.getRecordId() != null ? setLog.getRecordId() : empty;
        if (setLog.getRecordDate() != null) {
            setLog.getRecordDate();
        }
        String setId = setLog.getSetId();
        String time = holder.distanceInput.getText().toString();
        if (setLog.getTimeUnit() != null) {
            setLog.getTimeUnit();
        }
        // The time unit falls back to "mins" when the set log has none.
        String timeUnit = setLog.getTimeUnit() != null ? setLog.getTimeUnit() : "mins";
        String distance = holder.timeInput.getText().toString();
        if (setLog.getDistanceUnit() != null) {
            setLog.getDistanceUnit();
        }
        // Time goes in the seventh argument with its unit in the eighth, and distance in the ninth
        // with the log's distance unit (default "km") in the tenth.
        callback.onSaveSetLog(context, recordId, setId, "", "", "", time, timeUnit, distance,
                setLog.getDistanceUnit() != null ? setLog.getDistanceUnit() : "km", "", "", "", "", "", "", "", "", "", "");
    }

    /**
     * Saves a row holding a distance and a pace. holder.timeInput carries the distance and
     * holder.distanceInput the pace, checked in that order.
     */
    private void saveDistancePace(View view) {
        int position = (Integer) view.getTag();
        WorkoutLogAdapter adapter = (WorkoutLogAdapter) this.owner;
        SetLogDO setLog = (SetLogDO) adapter.setLogs.get(position);
        TimeDistanceViewHolder holder = (TimeDistanceViewHolder) this.payload;
        String empty = "";
        if (ViewInflater.isTextEqual(holder.timeInput, "") || ViewInflater.isTextEqual(holder.timeInput, "0")) {
            Context context = adapter.context;
            ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Enter valid distance");
            return;
        }
        if (ViewInflater.isTextEqual(holder.distanceInput, "") || ViewInflater.isTextEqual(holder.distanceInput, "0")) {
            Context context = adapter.context;
            ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Enter valid pace");
            return;
        }
        RecyclerClickCallback callback = adapter.clickListener;
        Context context = adapter.context;
        String recordId = setLog.getRecordId() != null ? setLog.getRecordId() : empty;
        if (setLog.getRecordDate() != null) {
            setLog.getRecordDate();
        }
        String setId = setLog.getSetId();
        String distance = holder.timeInput.getText().toString();
        if (setLog.getDistanceUnit() != null) {
            setLog.getDistanceUnit();
        }
        // Distance and unit go in the ninth and tenth arguments and the pace text in the
        // twentieth; the time slots stay empty.
        callback.onSaveSetLog(context, recordId, setId, "", "", "", "", "", distance,
                setLog.getDistanceUnit() != null ? setLog.getDistanceUnit() : "km", "", "", "", "", "", "", "", "", "",
                holder.distanceInput.getText().toString());
    }

    /**
     * Saves a row holding a time and a pace. holder.timeInput is sent as the time and
     * holder.distanceInput as the pace. The first check's message reads "Enter valid distance".
     */
    private void saveTimePace(View view) {
        int position = (Integer) view.getTag();
        WorkoutLogAdapter adapter = (WorkoutLogAdapter) this.owner;
        SetLogDO setLog = (SetLogDO) adapter.setLogs.get(position);
        TimeDistanceCellHolder holder = (TimeDistanceCellHolder) this.payload;
        String empty = "";
        if (ViewInflater.isTextEqual(holder.timeInput, "") || ViewInflater.isTextEqual(holder.timeInput, "0")) {
            Context context = adapter.context;
            ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Enter valid distance");
            return;
        }
        if (ViewInflater.isTextEqual(holder.distanceInput, "") || ViewInflater.isTextEqual(holder.distanceInput, "0")) {
            Context context = adapter.context;
            ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Enter valid pace");
            return;
        }
        RecyclerClickCallback callback = adapter.clickListener;
        Context context = adapter.context;
        String recordId = setLog.getRecordId() != null ? setLog.getRecordId() : empty;
        if (setLog.getRecordDate() != null) {
            setLog.getRecordDate();
        }
        String setId = setLog.getSetId();
        String time = holder.timeInput.getText().toString();
        if (setLog.getTimeUnit() != null) {
            setLog.getTimeUnit();
        }
        // Time goes in the seventh argument with the log's time unit (default "mins") in the
        // eighth, and the pace in the twentieth.
        callback.onSaveSetLog(context, recordId, setId, "", "", "", time,
                setLog.getTimeUnit() != null ? setLog.getTimeUnit() : "mins", "", "", "", "", "", "", "", "", "", "", "",
                holder.distanceInput.getText().toString());
    }

    /**
     * Saves a row with a speed spinner and one time input. The speed placeholder is checked before
     * the time field.
     */
    private void saveTimeSpeed(View view) {
        int position = (Integer) view.getTag();
        WorkoutLogAdapter adapter = (WorkoutLogAdapter) this.owner;
        SetLogDO setLog = (SetLogDO) adapter.setLogs.get(position);
        TimeSpinnerRowHolder holder = (TimeSpinnerRowHolder) this.payload;
        if (holder.timeSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Speed")) {
            Context context = adapter.context;
            ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Select a valid speed");
            return;
        }
        String empty = "";
        if (ViewInflater.isTextEqual(holder.timeInput, "") || ViewInflater.isTextEqual(holder.timeInput, "0")) {
            Context context = adapter.context;
            ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Enter valid time");
            return;
        }
        int selectedItemPosition = holder.timeSpinner.getSelectedItemPosition();
        // The speed comes from adapter.speedUnits at the spinner's selected position, as in
        // saveDistanceSpeed.
        String speed = (String) adapter.speedUnits.get(selectedItemPosition);
        RecyclerClickCallback callback = adapter.clickListener;
        Context context = adapter.context;
        String recordId = setLog.getRecordId() != null ? setLog.getRecordId() : empty;
        if (setLog.getRecordDate() != null) {
            setLog.getRecordDate();
        }
        String setId = setLog.getSetId();
        String time = holder.timeInput.getText().toString();
        if (setLog.getTimeUnit() != null) {
            setLog.getTimeUnit();
        }
        // Time goes in the seventh argument with its unit in the eighth, and the speed in the
        // nineteenth.
        callback.onSaveSetLog(context, recordId, setId, "", "", "", time,
                setLog.getTimeUnit() != null ? setLog.getTimeUnit() : "mins", "", "", "", "", "", "", "", "", "", "", speed,
                "");
    }

    /**
     * Saves a distance-only row. The distance is read from holder.repsEdit and must be neither
     * empty nor "0".
     */
    private void saveDistance(View view) {
        int position = (Integer) view.getTag();
        WorkoutLogAdapter adapter = (WorkoutLogAdapter) this.owner;
        SetLogDO setLog = (SetLogDO) adapter.setLogs.get(position);
        RepsSetViewHolder holder = (RepsSetViewHolder) this.payload;
        String empty = "";
        if (ViewInflater.isTextEqual(holder.repsEdit, "") || ViewInflater.isTextEqual(holder.repsEdit, "0")) {
            Context context = adapter.context;
            ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Enter valid distance");
            return;
        }
        RecyclerClickCallback callback = adapter.clickListener;
        Context context = adapter.context;
        String recordId = setLog.getRecordId() != null ? setLog.getRecordId() : empty;
        if (setLog.getRecordDate() != null) {
            setLog.getRecordDate();
        }
        String setId = setLog.getSetId();
        String distance = holder.repsEdit.getText().toString();
        if (setLog.getDistanceUnit() != null) {
            setLog.getDistanceUnit();
        }
        // Distance goes in the ninth argument with the log's distance unit, or "km" when the log
        // has none, in the tenth.
        callback.onSaveSetLog(context, recordId, setId, "", "", "", "", "", distance,
                setLog.getDistanceUnit() != null ? setLog.getDistanceUnit() : "km", "", "", "", "", "", "", "", "", "", "");
    }

    /**
     * Saves a row with an exercise name, weight, reps and time. The name, reps and time are
     * checked in that order; the weight is not checked and may be sent empty.
     */
    private void saveExerciseRepsTime(View view) {
        int position = (Integer) view.getTag();
        WorkoutLogAdapter adapter = (WorkoutLogAdapter) this.owner;
        SetLogDO setLog = (SetLogDO) adapter.setLogs.get(position);
        ExerciseWeightHolder holder = (ExerciseWeightHolder) this.payload;
        String empty = "";
        // The name is rejected only when empty; a name of "0" passes.
        if (ViewInflater.isTextEqual(holder.exerciseNameInput, "")) {
            Context context = adapter.context;
            ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Enter valid exercise name");
            return;
        }
        if (ViewInflater.isTextEqual(holder.repsInput, "") || ViewInflater.isTextEqual(holder.repsInput, "0")) {
            Context context = adapter.context;
            ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Enter valid reps");
            return;
        }
        if (ViewInflater.isTextEqual(holder.timeInput, "") || ViewInflater.isTextEqual(holder.timeInput, "0")) {
            Context context = adapter.context;
            ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Enter valid time");
            return;
        }
        RecyclerClickCallback callback = adapter.clickListener;
        Context context = adapter.context;
        String recordId = setLog.getRecordId() != null ? setLog.getRecordId() : empty;
        if (setLog.getRecordDate() != null) {
            setLog.getRecordDate();
        }
        String setId = setLog.getSetId();
        String weight = holder.weightInput.getText().toString();
        String poundageUnit = adapter.poundageUnit;
        String reps = holder.repsInput.getText().toString();
        String speedUnit = adapter.speedUnit;
        String time = holder.timeInput.getText().toString();
        String timeUnit = adapter.timeUnit;
        // Weight goes in the fourth argument, reps in the fifth, adapter.speedUnit in the sixth,
        // time in the seventh, adapter.repsUnit in the eighth and the exercise name in the
        // fourteenth.
        callback.onSaveSetLog(context, recordId, setId, weight, reps, speedUnit, time, adapter.repsUnit, "", "", "", "", "",
                holder.exerciseNameInput.getText().toString(), "", "", "", "", "", "");
    }

    /**
     * Saves a row with a time, a distance and calories. Time is checked before distance; the
     * calories field is not checked and may be sent empty.
     */
    private void saveTimeDistance(View view) {
        int position = (Integer) view.getTag();
        WorkoutLogAdapter adapter = (WorkoutLogAdapter) this.owner;
        SetLogDO setLog = (SetLogDO) adapter.setLogs.get(position);
        TimeDistanceCaloriesHolder holder = (TimeDistanceCaloriesHolder) this.payload;
        String empty = "";
        if (ViewInflater.isTextEqual(holder.timeInput, "") || ViewInflater.isTextEqual(holder.timeInput, "0")) {
            Context context = adapter.context;
            ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Enter valid time");
            return;
        }
        if (ViewInflater.isTextEqual(holder.distanceInput, "") || ViewInflater.isTextEqual(holder.distanceInput, "0")) {
            Context context = adapter.context;
            ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Enter valid distance");
            return;
        }
        RecyclerClickCallback callback = adapter.clickListener;
        Context context = adapter.context;
        String recordId = setLog.getRecordId() != null ? setLog.getRecordId() : empty;
        if (setLog.getRecordDate() != null) {
            setLog.getRecordDate();
        }
        String setId = setLog.getSetId();
        String time = holder.timeInput.getText().toString();
        String timeUnit = adapter.timeUnit;
        String repsUnit = adapter.repsUnit;
        String distance = holder.distanceInput.getText().toString();
        String distanceUnitLabel = adapter.distanceUnit;
        // Time goes in the seventh argument, adapter.repsUnit in the eighth, distance in the
        // ninth, adapter.secondaryUnit in the tenth, calories in the eleventh,
        // adapter.caloriesUnit in the twelfth and adapter.distanceUnit in the thirteenth.
        callback.onSaveSetLog(context, recordId, setId, "", "", "", time, repsUnit, distance, adapter.secondaryUnit,
                holder.caloriesInput.getText().toString(), adapter.caloriesUnit, adapter.distanceUnit, "", "", "", "", "",
                "", "");
    }

    /**
     * Saves a weight-and-reps set for a WorkoutSetAdapter row. Unlike the other savers, it sends
     * the values to the adapter's DietItemActionListener rather than to onSaveSetLog.
     */
    private void saveWeightReps(View view) {
        int position = (Integer) view.getTag();
        WeightSetViewHolder holder = (WeightSetViewHolder) this.payload;
        String weightText = holder.weightEdit.getText().toString();
        String empty = "";
        boolean weightEmpty = weightText.equals("");
        Object owner = this.owner;
        // A non-empty weight needs a unit other than the placeholder "Select". An empty weight
        // skips this check, as in action 13.
        if (!weightEmpty && holder.weightSpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            Context context = ((WorkoutSetAdapter) owner).context;
            ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Select a valid weight unit");
            return;
        }
        if (ViewInflater.isTextEqual(holder.repsEdit, "") || ViewInflater.isTextEqual(holder.repsEdit, "0")) {
            Context context = ((WorkoutSetAdapter) owner).context;
            ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Enter valid reps");
            return;
        }
        WorkoutSetAdapter adapter = (WorkoutSetAdapter) owner;
        // Map the selected unit label to its unit value; the first matching label wins
        String unitValue = "";
        // Example: with labels [Kg, Lbs] and values [1, 2], a selected item of " lbs " trims and
        // matches index 1, giving "2". With no match, the unit value stays empty, as it does when
        // the placeholder is still selected.
        for (int i = 0; i < adapter.unitLabels.size(); i++) {
            if (holder.weightSpinner.getSelectedItem().toString().trim().equalsIgnoreCase((String) adapter.unitLabels.get(i))) {
                unitValue = (String) adapter.unitValues.get(i);
                break;
            }
        }
        // The current record logs are read from the adapter's workout. The list is indexed by this
        // row's position, so the rows and the logs are expected to share positions.
        List<SetLogDO> currentRecordLogs = adapter.workout.getCurrentRecordLogs();
        DietItemActionListener formatter = adapter.formatter;
        Context context = adapter.context;
        // The record id and date are taken from the log at this row's position only when the list
        // holds an entry at that position. Otherwise both are sent empty, so the set is treated as
        // new.
        formatter.onNoteOrImageAction(holder.weightEdit.getText().toString().trim(), unitValue,
                holder.repsEdit.getText().toString().trim(),
                currentRecordLogs.size() > position ? currentRecordLogs.get(position).getRecordId() : "",
                currentRecordLogs.size() > position ? currentRecordLogs.get(position).getRecordDate() : empty,
                adapter.workout.getCustomerWorkoutExerciseId(), adapter.position, position);
    }

    /**
     * Opens a campaign promotion's link. The promotion at the tagged position in
     * CampaignAdapter.items supplies the link, trainer, category and user type, while the WEB
     * fields are copied from the payload promotion.
     */
    private void openPromoLink(View view) {
        int position = (Integer) view.getTag();
        Object owner = this.owner;
        PromotionalDO promo = (PromotionalDO) ((CampaignAdapter) owner).items.get(position);
        String link = promo.getLink();
        // A null or empty link returns at once, so nothing is built or started.
        if (link == null || link.equalsIgnoreCase("")) {
            return;
        }
        WebLinkDO blogDO = new WebLinkDO();
        if (!link.equalsIgnoreCase("COMMUNITY_TAB")) {
            if (link.equalsIgnoreCase("WEB")) {
                PromotionalDO payloadPromo = (PromotionalDO) this.payload;
                blogDO.setBlogId(payloadPromo.getId());
                blogDO.setWebURL(payloadPromo.getWebURL());
                blogDO.setBlogBody(payloadPromo.getBlogBody());
                blogDO.setBlogTitle(payloadPromo.getTitle());
                blogDO.setBlogSubTitle(payloadPromo.getSubTitle());
                blogDO.setAppendData(payloadPromo.getAppendData());
                blogDO.setIsExternalLink(payloadPromo.getIsExternalLink());
            }
        }
        // The CampaignAdapter's context builds the intent and starts it. A null intent means no
        // screen is opened.
        Intent intent = AppUiUtils.getIntentForScreen(((CampaignAdapter) owner).context, link, promo.getTrainerId(),
                promo.getCategoryId(), promo.getCustomerUserType(), blogDO, "");
        if (intent != null) {
            ((CampaignAdapter) owner).context.startActivity(intent);
        }
    }
}
