/*
 * RecyclerView adapter that shows one row per WorkoutDO in exercises, all using the same vertical
 * exercise item layout and WorkoutSetViewHolder. Binding writes an optional round header (unit
 * title plus set count), the exercise name, planned sets, reps, weight and time, a round-details
 * line, and a thumbnail picked from the exercise's video and image fields. Row positions are
 * stored as view tags so the click listeners created on each bind can find their row. openAutoPlay
 * starts AutoPlayExerciseScreenActivity for a position, with the exercise and check-in details as
 * extras. Any exception while binding is caught and logged, leaving the row partly bound.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.workout.WorkoutDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.WorkoutActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.AutoPlayExerciseScreenActivity;
import com.ydl.world88.R;

import java.util.List;

public final class WorkoutExerciseAdapter extends RecyclerView.Adapter {
   /**
    * Gates the details block, the more-options button and whether roundDetails can stay shown
    * during binding.
    */
   public boolean autoPlayEnabled;
   public final Context context;
   public final String checkInId;
   public final List exercises;
   public final ExerciseActions listener;
   public Intent pendingIntent;
   public String screenType;
   /**
    * Only its size is read here: round details are composed only when it holds at most one entry.
    */
   public final List setLogs;
   /**
    * When false the image area is hidden and no thumbnail is loaded.
    */
   public final boolean showVideo;

   /**
    * screenType and autoPlayEnabled get defaults that the parameters then overwrite, so a null
    * screenType argument stays null; the lists are stored by reference as passed.
    */
   public WorkoutExerciseAdapter(Context context, List exercises, String checkInId, boolean showVideo, boolean autoPlayEnabled, List setLogs, ExerciseActions listener, String screenType) {
      this.screenType = "";
      this.autoPlayEnabled = false;
      this.exercises = exercises;
      this.context = context;
      this.checkInId = checkInId;
      this.showVideo = showVideo;
      this.autoPlayEnabled = autoPlayEnabled;
      this.setLogs = setLogs;
      this.listener = listener;
      this.screenType = screenType;
   }

   /**
    * The position indexes exercises directly, so an out-of-range value throws. The extras carry
    * the WorkoutDO itself, the check-in id, canAutoPlay always false, the exercise's set type and
    * screenType, and the activity is started from this adapter's context.
    */
   public final void openAutoPlay(int position) {
      WorkoutDO exercise = (WorkoutDO)this.exercises.get(position);
      Context context = this.context;
      Intent intent = new Intent(context, AutoPlayExerciseScreenActivity.class);
      Intent withData = intent.putExtra("exerciseData", exercise);
      String checkInId = this.checkInId;
      context.startActivity(withData.putExtra("checkInId", checkInId).putExtra("canAutoPlay", false).putExtra("setType", exercise.getSetType()).putExtra("screenType", this.screenType));
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only ever creates WorkoutSetViewHolder.
      WorkoutSetViewHolder viewHolder = (WorkoutSetViewHolder)holder;
      List exercises = this.exercises;

      // A null sets string on a header, a failed cast or any other error jumps to the catch,
      // skipping every later step including attaching the click listeners.
      try {
         WorkoutDO exercise = (WorkoutDO)exercises.get(position);
         // Only header entries show the round layout; other rows hide it so a recycled view does
         // not keep an earlier header.
         if (exercise.isHeader()) {
            // A null or blank round unit falls back to the generic group title below.
            if (exercise.getCustomerRoundUnit() != null && !exercise.getCustomerRoundUnit().trim().equalsIgnoreCase("")) {
               TextView roundTitle = viewHolder.roundTitle;
               String roundUnit = exercise.getCustomerRoundUnit();
               roundTitle.setText(roundUnit);
               // The set count is shown trimmed with a singular or plural noun: "1" gives "1 Set",
               // "3" gives "3 Sets", and anything other than exactly "1" takes the plural.
               if (exercise.getCustomerWorkoutExerciseSets().trim().equalsIgnoreCase("1")) {
                  TextView roundSetTitle = viewHolder.roundSetTitle;
                  String sets = exercise.getCustomerWorkoutExerciseSets().trim();
                  roundSetTitle.setText(sets + " Set");
                  viewHolder.roundLayout.setVisibility(View.VISIBLE);
               } else {
                  TextView roundSetTitle = viewHolder.roundSetTitle;
                  String sets = exercise.getCustomerWorkoutExerciseSets().trim();
                  roundSetTitle.setText(sets + " Sets");
                  viewHolder.roundLayout.setVisibility(View.VISIBLE);
               }
            } else {
               TextView roundTitle = viewHolder.roundTitle;
               roundTitle.setText("Regular/Uncategorized Exercises");
               if (exercise.getCustomerWorkoutExerciseSets().trim().equalsIgnoreCase("1")) {
                  TextView roundSetTitle = viewHolder.roundSetTitle;
                  String sets = exercise.getCustomerWorkoutExerciseSets().trim();
                  roundSetTitle.setText(sets + " Set");
                  viewHolder.roundLayout.setVisibility(View.VISIBLE);
               } else {
                  TextView roundSetTitle = viewHolder.roundSetTitle;
                  String sets = exercise.getCustomerWorkoutExerciseSets().trim();
                  roundSetTitle.setText(sets + " Sets");
                  viewHolder.roundLayout.setVisibility(View.VISIBLE);
               }
            }
         } else {
            viewHolder.roundLayout.setVisibility(View.GONE);
         }

         View titleLayout = viewHolder.titleLayout;
         TextView roundDetails = viewHolder.roundDetails;
         titleLayout.setTag(position);
         viewHolder.titleText.setText(((WorkoutDO)exercises.get(position)).getCustomerWorkoutExercise());
         // Mode 0 on the title and mode 1 on the image area create two listeners of the same
         // class; the position tag set just before lets each find its row.
         viewHolder.titleLayout.setOnClickListener(new WorkoutExerciseClickListener(this, 0));
         View moreOptionsButton = viewHolder.moreOptionsButton;
         // The more-options button needs autoPlayEnabled, plan editing not locked in
         // AppApplication, and the plan-creation flag; if any one is missing the button is hidden.
         if (this.autoPlayEnabled && !AppApplication.isPlanEditingLocked && AppApplication.canCreateWoPlan) {
            AppUiUtils.setViewsVisible(moreOptionsButton);
         } else {
            AppUiUtils.hideViews(moreOptionsButton);
         }

         moreOptionsButton.setTag(position);
         // The listener receives the holder as well as the adapter, and the tag set above carries
         // the position.
         moreOptionsButton.setOnClickListener(new WorkoutActionListener(24, this, viewHolder));
         View detailsLayout = viewHolder.detailsLayout;
         TextView setsValue = viewHolder.setsValue;
         if (this.autoPlayEnabled) {
            AppUiUtils.setViewsVisible(detailsLayout);
            setsValue.setText(exercise.getCustomerWorkoutExerciseSets());
            TextView repsValue = viewHolder.repsValue;
            // Reps text: if both values are non-blank and different they form a range, e.g. reps
            // "8" and max "12" give "8 to 12". Equal values give the single value, and if one is
            // blank the other is shown trimmed. Both blank, or either null, gives "--".
            if (exercise.getCustomerWorkoutExerciseReps() != null && exercise.getCustomerWorkoutExerciseMaxReps() != null) {
               if (!exercise.getCustomerWorkoutExerciseReps().trim().equalsIgnoreCase("") && !exercise.getCustomerWorkoutExerciseMaxReps().trim().equalsIgnoreCase("")) {
                  if (!exercise.getCustomerWorkoutExerciseReps().trim().equals(exercise.getCustomerWorkoutExerciseMaxReps().trim())) {
                     repsValue.setText(exercise.getCustomerWorkoutExerciseReps() + " to " + exercise.getCustomerWorkoutExerciseMaxReps().trim());
                  } else if (exercise.getCustomerWorkoutExerciseReps().trim().equals(exercise.getCustomerWorkoutExerciseMaxReps().trim())) {
                     repsValue.setText(exercise.getCustomerWorkoutExerciseReps());
                  } else {
                     repsValue.setText("--");
                  }
               } else if (!exercise.getCustomerWorkoutExerciseReps().trim().equalsIgnoreCase("")) {
                  repsValue.setText(exercise.getCustomerWorkoutExerciseReps().trim());
               } else if (!exercise.getCustomerWorkoutExerciseMaxReps().trim().equalsIgnoreCase("")) {
                  repsValue.setText(exercise.getCustomerWorkoutExerciseMaxReps().trim());
               } else {
                  repsValue.setText("--");
               }
            } else {
               repsValue.setText("--");
            }

            TextView weightValue = viewHolder.weightValue;
            // Weight follows the same rules as reps but also needs the unit non-null and appends
            // it. For example "10", "20", "kg" give "10 to 20 kg" and "15", "15", "kg" give "15
            // kg"; a null unit alone forces "--".
            if (exercise.getCustomerMinWeight() != null && exercise.getCustomerMaxWeight() != null && exercise.getCustomerWeightUnit() != null) {
               if (!exercise.getCustomerMinWeight().trim().equalsIgnoreCase("") && !exercise.getCustomerMaxWeight().trim().equalsIgnoreCase("")) {
                  if (!exercise.getCustomerMinWeight().trim().equals(exercise.getCustomerMaxWeight().trim())) {
                     weightValue.setText(exercise.getCustomerMinWeight() + " to " + exercise.getCustomerMaxWeight().trim() + " " + exercise.getCustomerWeightUnit());
                  } else if (exercise.getCustomerMinWeight().trim().equals(exercise.getCustomerMaxWeight().trim())) {
                     weightValue.setText(exercise.getCustomerMinWeight() + " " + exercise.getCustomerWeightUnit());
                  } else {
                     weightValue.setText("--");
                  }
               } else if (!exercise.getCustomerMinWeight().trim().equalsIgnoreCase("")) {
                  weightValue.setText(exercise.getCustomerMinWeight().trim() + " " + exercise.getCustomerWeightUnit());
               } else if (!exercise.getCustomerMaxWeight().trim().equalsIgnoreCase("")) {
                  weightValue.setText(exercise.getCustomerMaxWeight().trim() + " " + exercise.getCustomerWeightUnit());
               } else {
                  weightValue.setText("--");
               }
            } else {
               weightValue.setText("--");
            }

            // Time is copied verbatim, with no blank or null fallback.
            viewHolder.timeValue.setText(exercise.getCustomerWorkoutExerciseTime());
         } else {
            // Without auto play, none of sets, reps, weight or time is written in this bind.
            AppUiUtils.hideViews(detailsLayout);
         }

         // roundDetails is cleared first, so the empty check just below always takes the first
         // branch and the "&nbsp;--" branch never runs.
         roundDetails.setText("");
         // Round details are composed only when setLogs holds zero or one entry and the sets text
         // is non-blank, giving e.g. "4 Sets"; with more entries the line stays empty.
         if (this.setLogs.size() <= 1) {
            if (!setsValue.getText().toString().trim().equalsIgnoreCase("")) {
               if (roundDetails.getText().toString().trim().equalsIgnoreCase("")) {
                  roundDetails.append(setsValue.getText().toString() + " Sets");
               } else {
                  Spanned detailsText = Html.fromHtml("&nbsp;-- " + setsValue.getText().toString() + " Sets");
                  roundDetails.append(detailsText);
               }
            }
         }

         // An empty line is hidden when auto play is on, and with auto play off the line is hidden
         // regardless; this method never sets it visible.
         if (this.autoPlayEnabled) {
            if (roundDetails.getText().toString().trim().equalsIgnoreCase("")) {
               roundDetails.setVisibility(View.GONE);
            }
         } else {
            roundDetails.setVisibility(View.GONE);
         }

         // The details block ends hidden on every bind, after its values have fed the
         // round-details line above.
         detailsLayout.setVisibility(View.GONE);
         boolean showVideo = this.showVideo;
         View imageLayout = viewHolder.imageLayout;
         // Thumbnail source order is: in-app video (its thumbnail or the placeholder), third-party
         // link, YouTube link converted to a thumbnail URL, exercise image, GIF, then the
         // placeholder. The play icon shows only for the three video sources, and the first
         // non-empty field wins even if a later one is also set.
         if (showVideo) {
            AppUiUtils.setViewsVisible(imageLayout);
            String inAppVideoUrl = exercise.getInAppVideoUrl();
            Context context = this.context;
            ImageView playImage = viewHolder.playImage;
            ImageView exerciseImage = viewHolder.exerciseImage;
            if (inAppVideoUrl != null && !exercise.getInAppVideoUrl().equals("")) {
               AppUiUtils.setViewsVisible(playImage);
               if (exercise.getVideoThumbnail() != null && !exercise.getVideoThumbnail().equals("")) {
                  AppUiUtils.loadImageWithSpinner(context, exerciseImage, exercise.getVideoThumbnail());
               } else {
                  exerciseImage.setImageResource(R.drawable.image_placeholder);
               }
            } else if (exercise.getThirdPartyVideoLink() != null && !exercise.getThirdPartyVideoLink().equals("")) {
               AppUiUtils.setViewsVisible(playImage);
               if (exercise.getThirdPartyVideoLink() != null && !exercise.getThirdPartyVideoLink().equals("")) {
                  AppUiUtils.loadImageWithSpinner(context, exerciseImage, exercise.getThirdPartyVideoLink());
               } else {
                  exerciseImage.setImageResource(R.drawable.image_placeholder);
               }
            } else if (exercise.getYoutubeVideoLink() != null && !exercise.getYoutubeVideoLink().equals("")) {
               AppUiUtils.setViewsVisible(playImage);
               if (exercise.getYoutubeVideoLink() != null && !exercise.getYoutubeVideoLink().equals("")) {
                  String youtubeLink = exercise.getYoutubeVideoLink();
                  // The derived thumbnail address, not the video link, is what gets loaded into
                  // the image.
                  String thumbnailUrl = AppUiUtils.getYoutubeThumbnailUrl(youtubeLink);
                  AppUiUtils.loadImageWithSpinner(context, exerciseImage, thumbnailUrl);
               } else {
                  exerciseImage.setImageResource(R.drawable.image_placeholder);
               }
            } else if (exercise.getExerciseImage() != null && !exercise.getExerciseImage().equals("")) {
               AppUiUtils.hideViews(playImage);
               AppUiUtils.loadImageWithSpinner(context, exerciseImage, exercise.getExerciseImage());
            } else if (exercise.getExerciseGif() != null && !exercise.getExerciseGif().equals("")) {
               // Still images listed as the exercise GIF are loaded as plain images
               if (!exercise.getExerciseGif().substring(exercise.getExerciseGif().lastIndexOf(".")).equalsIgnoreCase(".jpg")
                       && !exercise.getExerciseGif().substring(exercise.getExerciseGif().lastIndexOf(".")).equalsIgnoreCase(".jpeg")
                       && !exercise.getExerciseGif().substring(exercise.getExerciseGif().lastIndexOf(".")).equalsIgnoreCase(".png")) {
                  AppUiUtils.hideViews(playImage);
                  AppUiUtils.loadGifImage(context, exerciseImage, exercise.getExerciseGif());
               } else {
                  AppUiUtils.hideViews(playImage);
                  AppUiUtils.loadImageWithSpinner(context, exerciseImage, exercise.getExerciseGif());
               }
            } else {
               AppUiUtils.hideViews(playImage);
               exerciseImage.setImageResource(R.drawable.image_placeholder);
            }
         } else {
            AppUiUtils.hideViews(imageLayout);
         }

         // The image area gets its tag and listener even when it was hidden because showVideo is
         // false.
         imageLayout.setTag(position);
         imageLayout.setOnClickListener(new WorkoutExerciseClickListener(this, 1));
         return;
      } catch (Exception e) {
         // Only the localized message is logged at debug level; the stack trace is dropped and the
         // row is not reset.
         AppLogger.debug(e.getLocalizedMessage());
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // viewType is ignored because every row uses the same layout and holder.
      View view = ViewInflater.inflate(parent, R.layout.vertical_exercise_list_item, parent, false);
      return new WorkoutSetViewHolder(this, view);
   }

   @Override
   public final int getItemCount() {
      // There is one row per list entry, headers included, since headers are WorkoutDO items
      // flagged by isHeader.
      return this.exercises.size();
   }
}
