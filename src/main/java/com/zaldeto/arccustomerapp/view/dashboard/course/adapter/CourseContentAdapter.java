/*
 * Drives one RecyclerView adapter through seven list layouts chosen by the kind field: course
 * lessons (0), a gallery of image URLs (1), trainer certificates (2), posture reminder durations
 * (3), measurement images (4), notifications (5), and any other kind as player sub-settings rows.
 * Each constructor fixes the kind and packs its inputs into the shared untyped fields context,
 * items, selectedPosition and extra. What those fields hold depends on the kind.
 * onCreateViewHolder, onBindViewHolder and getItemCount each switch on the same kind and cast
 * those fields back, so each field must hold the type its kind's branches expect. Click handling
 * is passed to listener objects that receive this adapter and a row index, either as a view tag or
 * as a constructor argument.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.course.Lesson;
import com.zaldeto.arccustomerapp.model.fitnesscenter.TrainerCertDO;
import com.zaldeto.arccustomerapp.model.postureReminder.PostureReminderDO;
import com.zaldeto.arccustomerapp.model.profile.MeasurementImageDO;
import com.zaldeto.arccustomerapp.model.profile.NotificationsDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.MonthScrollListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ClickActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.GalleryViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.postureReminder.DurationViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.postureReminder.ReminderSettingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.adapters.CourseViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.profile.adapters.ImageCardViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.profile.adapters.ItemClickListener;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.SubSettingViewHolder;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

public final class CourseContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // selects which kind of list this adapter shows
    public final int kind;
    /**
     * Holds the Context used for inflating and image loading in kinds 0 to 5; for the player
     * sub-settings kind it holds the String[] of row labels instead, and getItemCount reads its
     * length.
     */
    public final Object context;
    /**
     * Per-kind integer: the current lesson, the selected reminder index (-1 meaning none), the
     * selected sub-setting row, or the notification count used for highlighting. For the image
     * strips it is an available width from which card widths are derived. The sub-settings
     * constructor leaves it at the int default 0.
     */
    public int selectedPosition;
    /**
     * The row data: a List whose element type depends on kind, or an int[] of icons for the
     * sub-settings kind.
     */
    public final Object items;
    /**
     * Per-kind companion object such as the activity, a click listener, a scroll callback or the
     * player control view; in kind 5 it is overwritten on every bind with that row's date text.
     */
    public Object extra;

    /**
     * The only constructor that takes kind from its caller, so it is the only way to build kinds 1
     * and 2; the list must match the element type that kind's branches cast to.
     */
    public CourseContentAdapter(AppCompatActivity activity, List lessonList1, Context context1, int currentLession, int kind) {
        this.kind = kind;
        this.extra = activity;
        this.items = lessonList1;
        this.context = context1;
        this.selectedPosition = currentLession;
    }

    /**
     * Kind 4: the width argument goes into selectedPosition and is later used to size each image
     * card.
     */
    public CourseContentAdapter(Context context, ArrayList images, ItemClickListener listener, int width) {
        kind = 4;
        this.context = context;
        this.items = images;
        this.extra = listener;
        this.selectedPosition = width;
    }

    /**
     * Kind 0, lessons; currentLesson is kept in selectedPosition and the callback in extra.
     */
    public CourseContentAdapter(Context context, int currentLesson, List lessons, MonthScrollListener callback) {
        kind = 0;
        this.context = context;
        this.selectedPosition = currentLesson;
        this.items = lessons;
        this.extra = callback;
    }

    /**
     * Kind 5, notifications; unreadCount decides how many leading rows get the highlight
     * background in onBindViewHolder.
     */
    public CourseContentAdapter(Context context, ArrayList notifications, int unreadCount) {
        kind = 5;
        extra = "";
        this.items = notifications;
        this.context = context;
        this.selectedPosition = unreadCount;
    }

    /**
     * Kind 3, reminder durations; selected may be -1, which getSelectedReminder treats as no
     * selection.
     */
    public CourseContentAdapter(ReminderSettingActivity activity, Context context, ArrayList reminders, int selected) {
        kind = 3;
        extra = activity;
        this.context = context;
        this.items = reminders;
        this.selectedPosition = selected;
    }

    /**
     * Kind 6 falls through to the default branches. Track names go into context and icons into
     * items, and selectedPosition stays 0, so the first row starts checked.
     */
    public CourseContentAdapter(StyledPlayerControlView styledPlayerControlView, String[] trackNames, int[] trackIcons) {
        kind = 6;
        extra = styledPlayerControlView;
        this.context = trackNames;
        this.items = trackIcons;
    }

    /**
     * Returns the reminder at selectedPosition, or null when it is -1. It casts items to a
     * PostureReminderDO list, so it fits only kind 3, and an index past the list end throws.
     */
    public final PostureReminderDO getSelectedReminder() {
        if (selectedPosition == -1)
            return null;
        return ((List<PostureReminderDO>) items).get(selectedPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any kind outside 0 to 5 inflates the sub-settings row with the player view's own
        // context, because in that case context holds strings rather than a Context.
        switch (kind) {
            case 0:
                return new LessonViewHolder(this, LayoutInflater.from(((Context) context))
                        .inflate(R.layout.sub_lession_list_raw, parent, false));
            case 1:
                return new GalleryViewHolder(ViewInflater.inflate(parent, R.layout.gallery_list_item, parent, false));
            case 2:
                return new TrainerViewHolder(this, ViewInflater.inflate(parent, R.layout.trainer_award_cert_list_raw, parent, false));
            case 3:
                return new DurationViewHolder(this, LayoutInflater.from(((Context) context))
                        .inflate(R.layout.posture_reminder_timing_list_raw, parent, false));
            case 4:
                return new ImageCardViewHolder(LayoutInflater.from(((Context) context))
                        .inflate(R.layout.measurement_image_list_raw, parent, false));
            case 5:
                return new CourseViewHolder(this, ViewInflater.inflate(parent, R.layout.fc_rules_item, parent, false));
            default:
                return new SubSettingViewHolder(LayoutInflater.from(((StyledPlayerControlView) extra).getContext())
                        .inflate(R.layout.exo_styled_sub_settings_list_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (kind) {
            case 0:
                LessonViewHolder lessonViewHolder = (LessonViewHolder) holder;
                try {
                    Lesson lesson = ((List<Lesson>) items).get(position);

                    if (lesson.getLessonsName() == null || lesson.getLessonsName().equalsIgnoreCase(""))
                        AppUiUtils.hideViews(lessonViewHolder.lessonName);
                    else
                        lessonViewHolder.lessonName.setText(lesson.getLessonsName());

                    // The duration line appears only when the HIDE_COURSE_WORKSHOP_TIME string
                    // resource is "0" and both the duration and its unit are non-empty, e.g. 45
                    // and min give "Duration : 45 min". Any other resource value hides it.
                    if (((Context) context).getResources().getString(R.string.HIDE_COURSE_WORKSHOP_TIME).equalsIgnoreCase("0")) {
                        if (lesson.getLessonsDuration() == null || lesson.getLessonsDuration().equalsIgnoreCase("") || lesson.getLessonsDurationValue() == null || lesson.getLessonsDurationValue().equalsIgnoreCase(""))
                            AppUiUtils.hideViews(lessonViewHolder.duration);
                        else {
                            AppUiUtils.setViewsVisible(lessonViewHolder.duration);
                            lessonViewHolder.duration.setText("Duration : " + lesson.getLessonsDuration() + " " + lesson.getLessonsDurationValue());
                        }
                    } else {
                        AppUiUtils.hideViews(lessonViewHolder.duration);
                    }

                    if (lesson.getLessonsDescription() == null || lesson.getLessonsDescription().equalsIgnoreCase(""))
                        AppUiUtils.hideViews(lessonViewHolder.description);
                    else {
                        AppUiUtils.setViewsVisible(lessonViewHolder.description);
                        lessonViewHolder.description.setText(lesson.getLessonsDescription());
                    }
                    // A PDF link takes priority: if present, only the PDF button is shown, even
                    // when a video link also exists. With neither link, both buttons are hidden.
                    if (lesson.getLessonsPdf() != null && !lesson.getLessonsPdf().equalsIgnoreCase("")) {
                        AppUiUtils.hideViews(lessonViewHolder.viewVideoButton);
                        AppUiUtils.setViewsVisible(lessonViewHolder.viewPdfButton);
                        lessonViewHolder.viewPdfButton.setText("View Pdf");
                    } else if (lesson.getLessonsVideoLink() == null || lesson.getLessonsVideoLink().equalsIgnoreCase(""))
                        AppUiUtils.hideViews(lessonViewHolder.viewPdfButton, lessonViewHolder.viewVideoButton);
                    else {
                        AppUiUtils.hideViews(lessonViewHolder.viewPdfButton);
                        AppUiUtils.setViewsVisible(lessonViewHolder.viewVideoButton);
                        lessonViewHolder.viewVideoButton.setText("View Video");
                    }
                    // The join button is shown only for lessons that have a workshop URL and
                    // hidden otherwise.
                    if (lesson.getWorkshopURL() != null && !lesson.getWorkshopURL().equalsIgnoreCase("")) {
                        AppUiUtils.setViewsVisible(lessonViewHolder.joinSessionButton);
                    } else {
                        AppUiUtils.hideViews(lessonViewHolder.joinSessionButton);
                    }
                    View viewsPdf = lessonViewHolder.viewPdfButton;
                    View viewsVedio = lessonViewHolder.viewVideoButton;
                    View sessionButton = lessonViewHolder.joinSessionButton;
                    // Each button carries its row index as its tag so the shared
                    // LessonClickListener can find the lesson. Listeners are created with code 0
                    // for join, 1 for video and 2 for PDF, and are attached afresh on every bind
                    // because holders are recycled.
                    sessionButton.setTag(position);
                    sessionButton.setOnClickListener(new LessonClickListener(this, 0));
                    viewsVedio.setTag(position);
                    viewsVedio.setOnClickListener(new LessonClickListener(this, 1));
                    viewsPdf.setTag(position);
                    viewsPdf.setOnClickListener(new LessonClickListener(this, 2));
                } catch (Exception e) {
                    // Any exception while binding is only logged, leaving the row with whatever
                    // was set before it.
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 1:
                GalleryViewHolder vh = (GalleryViewHolder) holder;
                // Card width is the given width minus 10 for each whole hundred, using integer
                // division: 1080 gives 1080 - (10 * 10) = 980, while 99 gives 99 - 0 = 99.
                int size = this.selectedPosition - ((this.selectedPosition / 100) * 10);
                // With a single image the inflated layout params are left alone, so a lone item
                // keeps its XML width instead of the reduced card width.
                if (((List<String>) items).size() > 1) {
                    LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(size, -2);
                    parms.setMargins(16, 16, 16, 16);
                    vh.galleryContainer.setLayoutParams(parms);
                }
                String gallery = ((List<String>) items).get(position);
                AppUiUtils.loadImageWithSpinner((Context) context, vh.image, gallery);
                Integer newposition = position;
                View container = vh.galleryContainer;
                // The position tag lets ClickActionListener, built with code 11, identify the
                // tapped image.
                container.setTag(newposition);
                container.setOnClickListener(new ClickActionListener(this, 11));
                break;
            case 2:
                final TrainerViewHolder trainerViewHolder = (TrainerViewHolder) holder;
                try {
                    // Same sizing with 13 per whole hundred: 1080 gives 1080 - 130 = 950.
                    int size2 = this.selectedPosition - ((this.selectedPosition / 100) * 13);
                    if (((List<TrainerCertDO>) items).size() > 1) {
                        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(size2, -2);
                        parms.setMargins(16, 16, 16, 16);
                        trainerViewHolder.container.setLayoutParams(parms);
                    }
                    AppUiUtils.loadImageWithSpinner((Context) context, trainerViewHolder.image, ((List<TrainerCertDO>) items).get(position).getImage());
                    // The title is set only when non-empty; otherwise the recycled view keeps its
                    // current text.
                    if (!((List<TrainerCertDO>) items).get(position).getTitle().equals("")) {
                        trainerViewHolder.title.setText(((List<TrainerCertDO>) items).get(position).getTitle());
                    }
                    Integer newposition2 = position;
                    View container2 = trainerViewHolder.container;
                    container2.setTag(newposition2);
                    container2.setOnClickListener(new ClickActionListener(this, 17));
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 3:
                DurationViewHolder vHolder = (DurationViewHolder) holder;
                try {
                    PostureReminderDO reminder = ((List<PostureReminderDO>) items).get(position);
                    // The duration label is written only for a non-empty duration, so an empty one
                    // keeps the view's existing text.
                    if (reminder.getDuration() != null && !reminder.getDuration().equalsIgnoreCase(""))
                        vHolder.durationLabel.setText(reminder.getDuration());
                    reminder = ((List<PostureReminderDO>) items).get(position);
                    vHolder.updateSelection();
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 4:
                ImageCardViewHolder viewHolder = (ImageCardViewHolder) holder;
                try {
                    if (((ArrayList<MeasurementImageDO>) items).size() > 1) {
                        // Image cards subtract 20 per whole hundred, e.g. 1080 gives 1080 - 200 =
                        // 880, and only when more than one image exists.
                        int size3 = this.selectedPosition - ((this.selectedPosition / 100) * 20);
                        LinearLayout.LayoutParams imageParms = new LinearLayout.LayoutParams(size3, -2);
                        imageParms.setMargins(16, 30, 16, 8);
                        viewHolder.container.setLayoutParams(imageParms);
                    }
                    MeasurementImageDO measurement = ((ArrayList<MeasurementImageDO>) items).get(position);
                    AppLogger.debug("Image " + measurement.getImageUrl());
                    if (measurement.getImageUrl() != null && !measurement.getImageUrl().equalsIgnoreCase("")) {
                        AppUiUtils.loadImageWithSpinner(((Context) context), viewHolder.measurementImage, measurement.getImageUrl());
                    } else {
                        // Without a URL, a captured bitmap is preferred. Otherwise a placeholder
                        // is picked by position: 1 gets the front icon, 2 the back icon, and every
                        // other position, including 0, the side icon.
                        if (measurement.getBitmap() != null)
                            viewHolder.measurementImage.setImageBitmap(measurement.getBitmap());
                        else if (position == 1)
                            viewHolder.measurementImage.setImageResource(R.drawable.new_front_measure_icon);
                        else if (position == 2)
                            viewHolder.measurementImage.setImageResource(R.drawable.new_back_measure_icon);
                        else
                            viewHolder.measurementImage.setImageResource(R.drawable.new_side_measure_icon);
                    }
                    Integer newposition3 = position;
                    View container2 = viewHolder.container;
                    container2.setTag(newposition3);
                    // The position tag lets ActionClickListener, built with code 20, identify the
                    // tapped image card.
                    container2.setOnClickListener(new ActionClickListener(this, 20));
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 5:
                CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
                try {
                    NotificationsDO value = ((List<NotificationsDO>) items).get(position);
                    courseViewHolder.descriptionText.setText(value.getDescription());
                    // A non-empty timestamp is formatted from milliseconds as "dd MMM yyyy";
                    // otherwise the row's own date string is used. The result is stored in extra
                    // for the next statements.
                    if (value.getTimeStamp() != null && !value.getTimeStamp().equals(""))
                        extra = AppUiUtils.formatMillisToDate(value.getTimeStamp(), "dd MMM yyyy");
                    else
                        extra = value.getDate();

                    // With a title, the date is appended to the description after a blank line.
                    // Without one, the date takes the title's place and the description stays the
                    // plain text set above.
                    if (!value.getTitle().equals(""))
                        ((CourseViewHolder) holder).titleText.setText(value.getTitle());
                    else
                        ((CourseViewHolder) holder).titleText.setText((String) extra);

                    if (!value.getTitle().equals(""))
                        ((CourseViewHolder) holder).descriptionText.setText(value.getDescription() + "\n\n" + (String) extra);

                    // The disclosure indicator shows only for notifications with a non-empty link.
                    if (!value.getLink().equals(""))
                        AppUiUtils.setViewsVisible(courseViewHolder.disclosureIndicator);
                    else
                        AppUiUtils.hideViews(courseViewHolder.disclosureIndicator);
                    Integer newposition4 = (Integer) position;
                    View container3 = courseViewHolder.container;
                    container3.setTag(newposition4);
                    // Tapped rows are identified by ActionClickListener, built with code 21,
                    // through the position tag set just above.
                    container3.setOnClickListener(new ActionClickListener(this, 21));
                    // entries before selectedPosition get the highlight background
                    if (selectedPosition > 0 && position < selectedPosition) {
                        // With unreadCount 3, rows 0, 1 and 2 get the light background and all
                        // later rows get white; a count of 0 or less leaves every row white.
                        container3.setBackgroundColor(ContextCompat.getColor(((Context) context), R.color.newlighbg));
                    } else {
                        container3.setBackgroundColor(ContextCompat.getColor(((Context) context), R.color.white));
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            default:
                SubSettingViewHolder vh2 = (SubSettingViewHolder) holder;
                // getItemCount takes the row count from the same names array, so every bound
                // position normally has a label.
                if (position < ((String[]) context).length) {
                    vh2.textView.setText(((String[]) context)[position]);
                }
                // INVISIBLE rather than GONE keeps the check mark's space so labels stay aligned;
                // only the row equal to selectedPosition shows it.
                if (position != this.selectedPosition) {
                    vh2.checkView.setVisibility(View.INVISIBLE);
                } else {
                    vh2.checkView.setVisibility(View.VISIBLE);
                }
                // SubSettingRowClickListener receives the position directly instead of through a
                // view tag.
                vh2.itemView.setOnClickListener(new SubSettingRowClickListener(this, position));
        }

    }

    @Override
    public int getItemCount() {
        // Counts use the same casts as binding; the sub-settings kind counts the names in context,
        // not the icons in items.
        switch (kind) {
            case 0:
                return ((List<Lesson>) items).size();
            case 1:
                return ((List<String>) items).size();
            case 2:
                return ((List<TrainerCertDO>) items).size();
            case 3:
                return ((List<PostureReminderDO>) items).size();
            case 4:
                return ((ArrayList<MeasurementImageDO>) items).size();

            case 5:
                return ((List<NotificationsDO>) items).size();
            default:
                return ((String[]) context).length;

        }
    }


}
