/*
 * Binds a list of WorkoutDO exercises into cards in a RecyclerView. Each card is inflated from
 * exercise_list_item and wrapped in a WorkoutViewHolder. onBindViewHolder then sizes the card to
 * about 80% of the given width, fills in the text, picks a preview image from the exercise's video
 * or image fields, and wires click listeners on the card and the log button. The flags and button
 * text fixed at construction decide whether set details and the log button appear. Each binding
 * stage catches its own exceptions, logs them and stops binding that row.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.workout.WorkoutDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.List;

public final class ExerciseListAdapter extends RecyclerView.Adapter {
    /**
     * Full width in pixels that cards are sized against; the card gets about 80% of it.
     */
    public final int itemWidth;
    public final List<WorkoutDO> workouts;
    /**
     * When true, the sets, reps and time row is shown and filled on bind.
     */
    public final boolean showDetails;
    /**
     * Decides the log button's visibility on every bind.
     */
    public final boolean showLogs;
    public final Context context;
    /**
     * Both constructors overwrite this initial value.
     */
    public String logButtonText = "Log Exercise";
    /**
     * Stays null when the three-argument constructor is used.
     */
    public String title;

    /**
     * Shorthand for a list that shows the log button labelled "View Logs" and hides set details.
     */
    public ExerciseListAdapter(Context context, List<WorkoutDO> workouts,
                               int itemWidth) {
        this.workouts = workouts;
        this.context = context;
        this.itemWidth = itemWidth;
        this.showLogs = true;
        this.showDetails = false;
        this.logButtonText = "View Logs";
    }

    public ExerciseListAdapter(Context context,
                               List<WorkoutDO> workouts,
                               int width,
                               boolean showDetails,
                               boolean showLogs,
                               String logButtonText,
                               String title) {

        this.workouts = workouts;
        this.context = context;
        this.itemWidth = width;
        this.showLogs = showLogs;
        this.showDetails = showDetails;
        this.logButtonText = logButtonText;
        this.title = title;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View rootView = ViewInflater.inflate(parent, R.layout.exercise_list_item, parent, false);
        return new WorkoutViewHolder(this, rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        // Holders always come from onCreateViewHolder, so the cast holds.
        final WorkoutViewHolder h = (WorkoutViewHolder) holder;
        //can user log, show log button or not
        try {
            // The showLogs check below runs after this one, so it alone decides the button's final
            // visibility.
            if (AppApplication.isInitialized) {
                //show the log button
                AppUiUtils.setViewsVisible(h.goToLogView);
            } else {
                //hide
                AppUiUtils.hideViews(h.goToLogView);
            }

            if (showLogs) {
                AppUiUtils.setViewsVisible(h.goToLogView);
            } else {
                AppUiUtils.hideViews(h.goToLogView);
            }
        } catch (final Exception e) {
            // On any failure the rest of the row is not bound, so a recycled holder keeps what it
            // showed for its previous item.
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }


        // hide the workout image until its source is known
        try {
            // The image starts hidden; only the media branches below make it visible again.
            AppUiUtils.hideViews(h.workoutImageView);
        } catch (final Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }
        try {
            final WorkoutDO workout = workouts.get(pos);
            final int parentWidth = this.itemWidth;
            //Make the width of the card 80%
            final int width20Per = (parentWidth / 100) * 20;
            final int width80Per = parentWidth - width20Per;

            try {
                LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(width80Per, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A zero width (itemWidth 0) leaves the card's layout params from XML untouched;
                // the 16 margins are raw pixels, not dp.
                if (width80Per != 0) {
                    parms.setMargins(16, 16, 16, 16);
                    h.cardView.setLayoutParams(parms);
                }
            } catch (final Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
                return;
            }

            //Show workout sets, reps, time
            try {
                // Sets, reps and time are read from the workout only when details are shown;
                // otherwise the whole layout is hidden.
                if (showDetails) {
                    AppUiUtils.setViewsVisible(h.setDetailsLayout);

                    h.workoutSetsView.setText(workout.getCustomerWorkoutExerciseSets());
                    h.workoutRepsView.setText(workout.getCustomerWorkoutExerciseReps());
                    h.workoutTimeView.setText(workout.getCustomerWorkoutExerciseTime());
                } else {
                    AppUiUtils.hideViews(h.setDetailsLayout);
                }
            } catch (final Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
                return;
            }
            h.workoutTitleView.setText(workout.getCustomerWorkoutExercise());
            h.workoutTypeView.setText(workout.getCustomerWorkoutExerciseType());
            h.workoutMuscleView.setText(workout.getCustomerWorkoutExerciseBodyPart());
            // The position is kept in the card's tag; the same listener class is attached here
            // with 0, and with 1 for the log button.
            h.cardView.setTag(pos);
            h.cardView.setOnClickListener(new WorkoutItemClickListener(this, 0));



            /*
             * If an uploaded video is present then show its thumbnail, or the placeholder if it has none
             * If an external video link (third party or youtube) is present then load the thumbnail from the link
             * If none of the videos then show the exercise gif or image, else the placeholder
             */
            try {

                // uploaded in-app video
                if (workout.getInAppVideoUrl() != null && !workout.getInAppVideoUrl().equalsIgnoreCase("")) {
                    // Video branches show the play overlay over the image; the image-only branches
                    // below hide it.
                    AppUiUtils.setViewsVisible(h.workoutImageView, h.playImageView);
                    // With a video but no thumbnail, the placeholder is set so the recycled view
                    // does not keep an older image.
                    if (workout.getVideoThumbnail() == null || workout.getVideoThumbnail().equalsIgnoreCase("")) {
                        h.workoutImageView.setImageResource(R.drawable.image_placeholder);
                    } else {
                        AppUiUtils.loadImageWithSpinner(context, h.workoutImageView, workout.getVideoThumbnail());
                    }

                    // third party video link
                } else if (workout.getThirdPartyVideoLink() != null && !workout.getThirdPartyVideoLink().equals("")) {
                    AppUiUtils.setViewsVisible(h.workoutImageView, h.playImageView);
                    if (workout.getThirdPartyVideoLink() == null || workout.getThirdPartyVideoLink().equals("")) {
                        h.workoutImageView.setImageResource(R.drawable.image_placeholder);
                    } else {
                        // The third-party link itself is handed to the image loader as the
                        // thumbnail source.
                        AppUiUtils.loadImageWithSpinner(context, h.workoutImageView, workout.getThirdPartyVideoLink());
                    }

                    // from youtube
                } else if (workout.getYoutubeVideoLink() != null && !workout.getYoutubeVideoLink().equals("")) {
                    AppUiUtils.setViewsVisible(h.workoutImageView, h.playImageView);
                    if (workout.getYoutubeVideoLink() == null || workout.getYoutubeVideoLink().equals("")) {
                        h.workoutImageView.setImageResource(R.drawable.image_placeholder);
                    } else {
                        // A YouTube link is converted to its thumbnail image URL before loading.
                        final String thumbnailUrl = AppUiUtils.getYoutubeThumbnailUrl(workout.getYoutubeVideoLink());
                        AppUiUtils.loadImageWithSpinner(context, h.workoutImageView, thumbnailUrl);
                    }

                    // If none of the videos present show image
                } else {
                    //check image gif first
                    if (workout.getExerciseGif() != null && !workout.getExerciseGif().equals("")) {
                        AppUiUtils.setViewsVisible(h.workoutImageView);
                        AppUiUtils.hideViews(h.playImageView);
                        // Gifs go through the gif loader; a still image below uses the spinner
                        // loader.
                        AppUiUtils.loadGifImage(context, h.workoutImageView, workout.getExerciseGif());
                        //else check normal image
                    } else if (workout.getExerciseImage() != null && !workout.getExerciseImage().equals("")) {
                        AppUiUtils.setViewsVisible(h.workoutImageView);
                        AppUiUtils.hideViews(h.playImageView);
                        AppUiUtils.loadImageWithSpinner(context, h.workoutImageView, workout.getExerciseImage());

                    } else {
                        // The image view is not made visible here, so it stays hidden from the
                        // earlier step while holding the placeholder.
                        AppUiUtils.hideViews(h.playImageView);
                        h.workoutImageView.setImageResource(R.drawable.image_placeholder);
                    }
                }
            } catch (final Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
                return;
            }

            // Reached only when every stage above succeeded; the log button gets its position tag,
            // configured label and listener last.
            h.goToLogView.setTag(pos);
            h.goToLogView.setText(logButtonText);
            h.goToLogView.setOnClickListener(new WorkoutItemClickListener(this, 1));

        } catch (final Exception e) {
            // Catches failures outside the inner blocks, such as a position outside the list, and
            // only logs them.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list passed in directly, so the count follows changes made to that list.
        return workouts.size();
    }
}
