/*
 * A single RecyclerView adapter serves five unrelated lists, and the constructor used fixes which
 * one through viewType. The modes are peer-point leaderboard rows (0), diary entries (1),
 * diet-plan days (2), service categories (3) and body-part check-in stats (4, handled as the
 * default branch). onCreateViewHolder, onBindViewHolder and getItemCount all switch on that field
 * rather than on the per-position view type, so one instance never mixes row kinds. The shared
 * fields items, listener, selectedDate and data hold different things in each mode, and each bind
 * branch casts them back to what its constructor stored. Row clicks go to separate listener
 * objects that receive this adapter and a numeric action code, and they read the row position from
 * the view tag set during binding.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengeGivePeerPointsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.bottomSheet.PeerPointsBottomSheet;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.challenges.Customer;
import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.workout.BodyPartDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.ClickActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.diary.adapter.DiaryCallback;
import com.zaldeto.arccustomerapp.view.dashboard.diary.adapter.DiaryDetailViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.diary.adapter.DiaryItemClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.diary.adapter.NotesAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DaysViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.ItemSelectionListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ClickActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.ServiceViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.ServicesTabFragment;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.WorkoutActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.GenderStatsViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.StringPairCallback;
import com.ydl.world88.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw Adapter type so each mode can return its own holder class. Binding casts the
 * holder to the class created for the current viewType. In mode 0 that cast sits outside the try
 * block, so a mismatched holder would throw there instead of being logged.
 */
public final class DashboardRecyclerAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Row source for the current mode: Customer objects (0), Diary objects (1), weekday label
     * strings (2), workout time slots (3) or BodyPartDO objects (4).
     */
    public final List items;
    /**
     * Per-mode callback target. In mode 4 it is only an empty ArrayList, because the body-part
     * callback is kept in selectedDate instead.
     */
    public final Object listener;
    /**
     * Holds, by mode: the minimum-points string (0), scratch space for a diary row's formatted
     * upload date (1), the selected yyyy-MM-dd string (2), the weekday list (3) or the body-part
     * callback (4). It is not final because diary binding rewrites it on every row.
     */
    public Object selectedDate;
    /**
     * Holds, by mode: the maximum-points string (0), the diary category such as PSYCHOLOGY or
     * PHYSIOTHERAPY (1), the list of yyyy-MM-dd strings (2), an int[] of image resource ids (3) or
     * the list of selected body-part ids (4).
     */
    public Serializable data;
    /**
     * Mode selector, set once by the constructor and read by every switch in the adapter.
     */
    public final int viewType;

    /**
     * Leaderboard mode. category goes into selectedDate and type into data, and a tap on the
     * points badge later hands them to the points sheet as its minimum and maximum.
     */
    public DashboardRecyclerAdapter(Context context, ArrayList mDiaryList, String category, String type, PeerPointsListener diaryCallback) {
        this.viewType = 0;
        this.items = mDiaryList;
        this.context = context;
        this.selectedDate = category;
        this.data = type;
        this.listener = diaryCallback;
    }

    /**
     * Diary mode. data is first set to an empty string and then replaced by type, which binding
     * compares with PSYCHOLOGY and PHYSIOTHERAPY. A null type would throw at the first of those
     * comparisons; the catch logs it and the rest of that row stays unbound.
     */
    public DashboardRecyclerAdapter(Context context, ArrayList mDiaryList, DiaryCallback diaryCallback, String type) {
        this.viewType = 1;
        this.selectedDate = "";
        this.data = "";
        this.context = context;
        this.items = mDiaryList;
        this.listener = diaryCallback;
        this.data = type;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                View leaderboardView = LayoutInflater.from(context).inflate(R.layout.give_peer_points_list_raw, parent, false);
                return new LeaderboardViewHolder(leaderboardView);
            case 1:
                View diaryView = LayoutInflater.from(context).inflate(R.layout.diary_list_raw, parent, false);
                return new DiaryDetailViewHolder(diaryView);
            case 2:
                View dietView = LayoutInflater.from(context).inflate(R.layout.layout_weekly_diet_plan_date_list_raw, parent, false);
                return new DaysViewHolder(dietView);
            case 3:
                View serviceView = ViewInflater.inflate(parent, R.layout.fitness_category_list_item, parent, false);
                return new ServiceViewHolder(this, serviceView);
            default:
                View bodyPartView = ViewInflater.inflate(parent, R.layout.body_part_wo_list_item, parent, false);
                return new GenderStatsViewHolder(this, bodyPartView);
        }
    }

    /**
     * Diet mode. mDietDatesList supplies the labels shown in weekDayText, while dateArrayList
     * supplies the yyyy-MM-dd strings used for the day number and for selection. The row count
     * comes from dateArrayList, so the label list must be at least as long. Otherwise list.get
     * throws, the exception is logged and that row is left as recycled.
     */
    public DashboardRecyclerAdapter(Context context, ArrayList mDietDatesList, ArrayList dateArrayList, String selectedDate, ItemSelectionListener listener) {
        this.viewType = 2;
        this.context = context;
        this.items = mDietDatesList;
        this.data = dateArrayList;
        this.selectedDate = selectedDate;
        this.listener = listener;
    }

    /**
     * Services mode. The fragment is kept as listener, the weekday list in selectedDate and the
     * image ids in data. The row count comes from workoutTimeSlotsList, but the image array is
     * indexed by the same position, so it must have at least as many entries.
     */
    public DashboardRecyclerAdapter(ServicesTabFragment fragment, FragmentActivity activity, ArrayList workoutTimeSlotsList, ArrayList weekDaysList, int[] categoryImageIdList) {
        this.viewType = 3;
        this.listener = fragment;
        this.context = activity;
        this.items = workoutTimeSlotsList;
        this.selectedDate = weekDaysList;
        this.data = categoryImageIdList;
    }

    /**
     * Body-part mode. The selected-id list starts empty, so on the first bind every row shows the
     * unchecked outline icon.
     */
    public DashboardRecyclerAdapter(List bodyParts, Context context, StringPairCallback bodyPartCallback) {
        this.viewType = 4;
        this.data = new ArrayList();
        this.items = bodyParts;
        this.listener = new ArrayList();
        this.context = context;
        this.selectedDate = bodyPartCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = this.viewType;
        Serializable serializable = this.data;
        Context context = this.context;
        List list = this.items;
        switch (viewType) {
            case 0:
                LeaderboardViewHolder noticeViewHolderr = (LeaderboardViewHolder) holder;
                try {
                    Customer pointsData = (Customer) list.get(position);
                    // Treats a null picture, an empty one, or one equal to the bare media base
                    // address as "no picture" and loads a bundled resource image instead.
                    if (pointsData.getCustomerProfilePic() != null && !pointsData.getCustomerProfilePic().equalsIgnoreCase("") && !pointsData.getCustomerProfilePic().equalsIgnoreCase("https://www.media-host.example/static/")) {
                        AppUiUtils.loadCrossFadeImage(context, noticeViewHolderr.profileImage, pointsData.getCustomerProfilePic());
                    } else {
                        AppUiUtils.loadResourceImage(context, noticeViewHolderr.profileImage, 2131231551);
                    }
                    if (pointsData.getCustomerName() != null && !pointsData.getCustomerName().equalsIgnoreCase("")) {
                        noticeViewHolderr.nameText.setText(pointsData.getCustomerName());
                    } else {
                        noticeViewHolderr.nameText.setText("");
                    }
                    // A points value such as "25" shows as "+25" on the green background. A null
                    // or empty value turns the badge into a "Give Points" button on the primary
                    // background.
                    if (pointsData.getTotalPoints() != null && !pointsData.getTotalPoints().equalsIgnoreCase("")) {
                        noticeViewHolderr.pointsText.setText("+" + pointsData.getTotalPoints());
                        noticeViewHolderr.pointsText.setBackground(context.getDrawable(R.drawable.rounded_green_bg));
                    } else {
                        noticeViewHolderr.pointsText.setText("Give Points");
                        noticeViewHolderr.pointsText.setBackground(context.getDrawable(R.drawable.rounded_primary_background));
                    }
                    noticeViewHolderr.pointsText.setTag(position);
                    // A tap opens the points sheet for this member, within the screen's points range.
                    noticeViewHolderr.pointsText.setOnClickListener(view -> {
                        ((ChallengeGivePeerPointsActivity) this.context).customerId = pointsData.getCustomerUserId();
                        // minPoints and maxPoints are static fields, so every sheet instance
                        // shares them, and they must be written before show(). The casts assume
                        // the adapter's context is that activity, and they run when the badge is
                        // tapped, outside the bind's try block.
                        PeerPointsBottomSheet.minPoints = (String) this.selectedDate;
                        PeerPointsBottomSheet.maxPoints = (String) this.data;
                        new PeerPointsBottomSheet().show(((ChallengeGivePeerPointsActivity) this.context).getSupportFragmentManager(), "");
                    });
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 1:
                bindDiaryViewHolder((DiaryDetailViewHolder) holder, position);
                break;
            case 2:
                DaysViewHolder daysViewHolder = (DaysViewHolder) holder;
                try {
                    // The label comes from items, while everything below is driven by the date
                    // string at the same position in data.
                    daysViewHolder.weekDayText.setText((CharSequence) list.get(position));
                    // These apps show a running day number instead of the calendar date
                    if (!AppApplication.packageName.equalsIgnoreCase("com.sample.dietcoach") && !AppApplication.packageName.equalsIgnoreCase("com.ydl.discoveringwellness") && !AppApplication.packageName.equalsIgnoreCase("com.ydl.holisticliving")) {
                        AppUiUtils.setViewsVisible(daysViewHolder.weekDayText);
                        // Parses the yyyy-MM-dd string at this position and shows the getDate()
                        // value of the result instead of the full string.
                        daysViewHolder.dateText.setText(String.valueOf(AppUiUtils.parseDate((String) ((ArrayList) serializable).get(position), "yyyy-MM-dd").getDate()));
                    } else {
                        AppUiUtils.hideViews(daysViewHolder.weekDayText);
                        // Position 0 shows " Day 1 " and position 4 shows " Day 5 ". The number
                        // depends only on the row index, not on the date string.
                        daysViewHolder.dateText.setText(" Day " + String.valueOf(position + 1) + " ");
                    }
                    // Selection compares the stored selected date case-insensitively with this
                    // row's date string, not with its label. Duplicate date strings would
                    // therefore highlight every matching row.
                    if (((String) selectedDate).equalsIgnoreCase((String) ((ArrayList) serializable).get(position))) {
                        if (!AppApplication.packageName.equalsIgnoreCase("com.sample.dietcoach") && !AppApplication.packageName.equalsIgnoreCase("com.ydl.discoveringwellness") && !AppApplication.packageName.equalsIgnoreCase("com.ydl.holisticliving")) {
                            // Padding depends only on the app, but both the selected and
                            // unselected branches set it, along with text colour and background.
                            // That way a recycled row never keeps the other state's styling.
                            daysViewHolder.dateText.setPadding(20, 20, 20, 20);
                        } else {
                            daysViewHolder.dateText.setPadding(6, 12, 6, 12);
                        }
                        AppUiUtils.applySelectedStyle(context, daysViewHolder.dateText);
                        daysViewHolder.dateText.setTextColor(context.getResources().getColor(R.color.white));
                        daysViewHolder.dateText.setBackgroundResource(R.drawable.rounded_primary_background);
                    } else {
                        AppUiUtils.applyUnselectedStyle(context, daysViewHolder.dateText);
                        if (!AppApplication.packageName.equalsIgnoreCase("com.sample.dietcoach") && !AppApplication.packageName.equalsIgnoreCase("com.ydl.discoveringwellness") && !AppApplication.packageName.equalsIgnoreCase("com.ydl.holisticliving")) {
                            daysViewHolder.dateText.setPadding(20, 20, 20, 20);
                        } else {
                            daysViewHolder.dateText.setPadding(6, 12, 6, 12);
                        }
                        daysViewHolder.dateText.setTextColor(context.getResources().getColor(R.color.black));
                        daysViewHolder.dateText.setBackgroundResource(R.drawable.rounded_primary_border_white_background);
                    }
                    daysViewHolder.dateLayout.setTag(position);
                    // Action code 15 with the position tag; the dispatcher receives this adapter
                    // and the code, and the position is carried on the view tag.
                    daysViewHolder.dateLayout.setOnClickListener(new ClickActionDispatcher(this, 15));
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 3:
                ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
                try {
                    // The image is taken from the int[] in data at the same index as the row. A
                    // shorter array throws, the exception is logged, and the row keeps its
                    // recycled image.
                    serviceViewHolder.categoryImage.setImageResource(((int[]) serializable)[position]);
                    // The selection icon is hidden on every bind in this mode, so no service row
                    // shows as selected here.
                    AppUiUtils.hideViews(serviceViewHolder.selectionIcon);
                    serviceViewHolder.itemLayout.setTag(position);
                    // Action code 16 with the position tag.
                    serviceViewHolder.itemLayout.setOnClickListener(new ClickActionListener(this, 16));
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            default:
                GenderStatsViewHolder bodyPartsViewHolder = (GenderStatsViewHolder) holder;
                try {
                    BodyPartDO bodyParts = (BodyPartDO) list.get(position);
                    bodyPartsViewHolder.dayNameLabel.setText(bodyParts.getBodyPartName());
                    bodyPartsViewHolder.dayCard.setTag(position);
                    // A row shows the coloured check icon only while its body-part id is in this
                    // list. It shows the grey outline otherwise.
                    List<String> selectedItems = (List<String>) serializable;
                    if (selectedItems.contains(bodyParts.getBodyPartId())) {
                        bodyPartsViewHolder.disclosureIcon.setImageResource(R.drawable.checkin_success);
                        ImageViewCompat.setImageTintList(bodyPartsViewHolder.disclosureIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary)));
                    } else {
                        bodyPartsViewHolder.disclosureIcon.setImageResource(R.drawable.circle_outline);
                        ImageViewCompat.setImageTintList(bodyPartsViewHolder.disclosureIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.lightBgGray)));
                    }
                    // Unlike the other modes, the listener gets the holder itself as well as the
                    // action code 3.
                    bodyPartsViewHolder.dayCard.setOnClickListener(new WorkoutActionListener(3, this, bodyPartsViewHolder));
                    // The stats area is shown first and may be hidden again further down for
                    // partner-gym or online-training builds. Reordering these steps would change
                    // which builds show it.
                    AppUiUtils.setViewsVisible(bodyPartsViewHolder.trafficLayout, bodyPartsViewHolder.totalInfo);
                    bodyPartsViewHolder.malePercent.setText(bodyParts.getMaleCheckins());
                    bodyPartsViewHolder.femalePercent.setText(bodyParts.getFemaleCheckins());
                    bodyPartsViewHolder.otherGenderPercent.setText(bodyParts.getOtherCheckIns());

                    // Sums the three gender counts parsed from strings. For example, "3", "2" and
                    // "0" give 5, and the row reads "Total 5 are doing <name> workout". A null or
                    // non-numeric count throws NumberFormatException: the percentages are already
                    // set, but the total line and the build-specific hide below are skipped.
                    int totalCount = Integer.parseInt(bodyParts.getMaleCheckins()) + Integer.parseInt(bodyParts.getFemaleCheckins()) + Integer.parseInt(bodyParts.getOtherCheckIns());
                    if (totalCount > 0) {
                        // The IS_YOGA flag resource is checked before IS_PHYSIO_THERAPHY, so a
                        // build with both set to "1" gets the yoga wording. Builds with neither
                        // get "workout".
                        if (context.getResources().getString(R.string.IS_YOGA).equalsIgnoreCase("1")) {
                            String checkIns = "Total " + totalCount + " are doing " + bodyParts.getBodyPartName() + " yoga";
                            bodyPartsViewHolder.totalInfo.setText(checkIns);
                            AppUiUtils.setViewsVisible(bodyPartsViewHolder.totalInfo);
                        } else if (context.getResources().getString(R.string.IS_PHYSIO_THERAPHY).equalsIgnoreCase("1")) {
                            String checkIns = "Total " + totalCount + " are doing " + bodyParts.getBodyPartName() + " exercise";
                            bodyPartsViewHolder.totalInfo.setText(checkIns);
                            AppUiUtils.setViewsVisible(bodyPartsViewHolder.totalInfo);
                        } else {
                            String checkIns = "Total " + totalCount + " are " + "doing " + bodyParts.getBodyPartName() + " workout";
                            bodyPartsViewHolder.totalInfo.setText(checkIns);
                            AppUiUtils.setViewsVisible(bodyPartsViewHolder.totalInfo);
                        }
                    } else {
                        AppUiUtils.hideViews(bodyPartsViewHolder.totalInfo);
                    }
                    // Applied last so it overrides the visibility chosen above for these builds,
                    // including a positive total.
                    if (AppApplication.isPartnerGymApp || AppApplication.isOnlineTrainingApp) {
                        AppUiUtils.hideViews(bodyPartsViewHolder.trafficLayout, bodyPartsViewHolder.totalInfo);
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
        }
    }

    @Override
    public final int getItemCount() {
        // Diet mode counts the date-string list rather than items. Every other mode counts items.
        switch (this.viewType) {
            case 0:
            case 1:
                return this.items.size();
            case 2:
                return ((ArrayList) this.data).size();
            case 3:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Binds one diary entry: the media area, name, upload date, notes list, the category-specific
     * text blocks, the click listeners and the psychology and physiotherapy sections. The whole
     * body runs in one try block, so the first exception stops the bind, and the remaining views
     * keep what the recycled holder showed.
     */
    public final void bindDiaryViewHolder(DiaryDetailViewHolder holder, int position) {
        try {

            Diary data = (Diary) items.get(position);

            String videoLink = data.getVideoLink();
            Context context = this.context;
            // Media precedence is video, then image, then file. Only when all three links are null
            // or empty is the whole media area hidden.
            if (videoLink == null || data.getVideoLink().equalsIgnoreCase("")) {
                if (data.getImageLink() == null || data.getImageLink().equalsIgnoreCase("")) {
                    if (data.getPdfLink() == null || data.getPdfLink().equalsIgnoreCase("")) {
                        AppUiUtils.hideViews(holder.diaryImageLayout);
                    } else {
                        AppUiUtils.hideViews(holder.playIcon, holder.diaryImageLayout, holder.diaryImage);
                        AppUiUtils.setViewsVisible(holder.fileLayout);

                        // Any link containing ".pdf" anywhere gets the PDF icon. Every other file
                        // gets the generic file icon.
                        if (data.getPdfLink().contains(".pdf")) {
                            holder.fileImage.setImageResource(R.drawable.pdf_icon);
                        } else {
                            holder.fileImage.setImageResource(R.drawable.file_icon);
                        }

                        // ORs in the underline flag so the label's existing paint flags are kept.
                        holder.fileLabel.setPaintFlags(holder.fileLabel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        holder.fileLabel.setText("View File");
                    }
                } else {
                    AppUiUtils.hideViews(holder.playIcon, holder.fileLayout);
                    AppUiUtils.setViewsVisible(holder.diaryImageLayout, holder.diaryImage);
                    AppUiUtils.loadThumbnail(context, holder.diaryImage, data.getImageLink());
                }
            } else {
                AppUiUtils.setViewsVisible(holder.diaryImageLayout, holder.playIcon, holder.diaryImage);
                AppUiUtils.hideViews(holder.fileLayout);
                if (data.getVideoLink().equalsIgnoreCase("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+")) {
                    AppUiUtils.loadThumbnail(context, holder.diaryImage, AppUiUtils.getYoutubeThumbnailUrl(data.getVideoLink()));
                } else if (data.getVideoLink().matches("^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?)([\\w\\-]+)(\\S+)?$")) {
                    AppUiUtils.loadThumbnail(context, holder.diaryImage, AppUiUtils.getYoutubeThumbnailUrl(data.getVideoLink()));
                } else {
                    AppUiUtils.loadThumbnail(context, holder.diaryImage, data.getVideoLink());
                }
            }
            Serializable serializable = this.data;
            /* Hide note label for physiotherapy entries and the psychology category */
            if (data.getType().equalsIgnoreCase("PHYSIOTHERAPY") || ((String) serializable).equals("PSYCHOLOGY")) {
                AppUiUtils.hideViews(holder.noteLabel);
            }

            SpannableString categorizedNotes;
            // Shows the plain name when one is present. The app-specific block below may replace
            // it with an HTML-rendered version.
            if (data.getName() != null && !data.getName().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder.diaryName);
                holder.diaryName.setText(data.getName());
            } else {
                AppUiUtils.hideViews(holder.diaryName);
            }
            // For this one app package the name is parsed as HTML with compact mode. This
            // overwrites the plain text set just above.
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.ispan")) {
                if (data.getName() != null && !data.getName().equalsIgnoreCase("")) {
                    AppUiUtils.setViewsVisible(holder.diaryName);
                    holder.diaryName.setText(Html.fromHtml(data.getName(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    AppUiUtils.hideViews(holder.diaryName);
                }
            }

            /*date*/
            selectedDate = "";
            if (data.getTimeStamp() != null && !data.getTimeStamp().equalsIgnoreCase("")) {
                // This writes the formatted date into the shared selectedDate field, which is
                // cleared on every bind, so a row without its own timestamp falls back to
                // data.getDate().
                selectedDate = AppUiUtils.formatMillisToDate(data.getTimeStamp(), "dd MMM yyyy");
            }

            // The formatted timestamp wins. If it is empty, the raw date string is shown. With
            // neither, the upload label is hidden.
            if ((String) selectedDate != null && !((String) selectedDate).equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder.uploadedLabel);
                holder.uploadedLabel.setText("Uploaded on " + (String) selectedDate);
            } else if ((data.getDate() != null && !data.getDate().equalsIgnoreCase(""))) {
                AppUiUtils.setViewsVisible(holder.uploadedLabel);
                holder.uploadedLabel.setText("Uploaded on " + data.getDate());
            } else {
                AppUiUtils.hideViews(holder.uploadedLabel);
            }

            // Every bind of a row with notes creates a new LinearLayoutManager and NotesAdapter
            // for the nested list. Nested scrolling is turned off so the inner list does not
            // scroll separately from the outer one.
            if (data.getNotes() != null && data.getNotes().size() > 0) {
                AppUiUtils.setViewsVisible(holder.notesList);

                holder.notesList.setLayoutManager(new LinearLayoutManager(context));
                holder.notesList.setNestedScrollingEnabled(false);
                holder.notesList.setHasFixedSize(true);

                NotesAdapter historyAdapter = new NotesAdapter(context, data);
                holder.notesList.setAdapter(historyAdapter);
            } else {
                AppUiUtils.hideViews(holder.notesList);
            }

            /* Physiotherapy Notes */
            if (((String) serializable).equals("PSYCHOLOGY") || ((String) serializable).equals("PHYSIOTHERAPY")) {
                AppUiUtils.setViewsVisible(holder.physioLayout, holder.diaryName);
            } else {
                AppUiUtils.hideViews(holder.physioLayout);
            }

            // Diet Recall
            if (data.getDietActivityRecall() != null && !data.getDietActivityRecall().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder.dietRecallText, holder.dietRecallDivider);

                if (((String) serializable).equals("PSYCHOLOGY")) {
                    // The label resource plus ":  " is bold, followed by the recall text in plain
                    // style. Categories other than psychology and physiotherapy get boldLabel("",
                    // ""), which empties the text while the view stays visible.
                    categorizedNotes = boldLabel(context.getResources().getString(R.string.lbl_primary_concerns) + ":  ", data.getDietActivityRecall());
                } else if (((String) serializable).equals("PHYSIOTHERAPY")) {
                    categorizedNotes = boldLabel(context.getResources().getString(R.string.lbl_type_of_injury) + ":  ", data.getDietActivityRecall());
                } else {
                    categorizedNotes = boldLabel("", "");
                }
                holder.dietRecallText.setText(categorizedNotes);

            } else {
                AppUiUtils.hideViews(holder.dietRecallText, holder.dietRecallDivider);
            }

            // Sign Symptoms
            if (data.getSignSymtoms() != null && !data.getSignSymtoms().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder.signsSymptomsText, holder.signsSymptomsDivider);

                if (((String) serializable).equals("PSYCHOLOGY")) {
                    // Each text block uses the same pattern: category picks a bold label resource,
                    // the field value follows in plain text, and any other category gets empty
                    // text.
                    categorizedNotes = boldLabel(context.getResources().getString(R.string.lbl_synopsis) + ":  ", data.getSignSymtoms());
                } else if (((String) serializable).equals("PHYSIOTHERAPY")) {
                    categorizedNotes = boldLabel(context.getResources().getString(R.string.lbl_therapy_type) + ":  ", data.getSignSymtoms());
                } else {
                    categorizedNotes = boldLabel("", "");
                }

                holder.signsSymptomsText.setText(categorizedNotes);
            } else {
                AppUiUtils.hideViews(holder.signsSymptomsText, holder.signsSymptomsDivider);
            }

            // Medical Report
            if (data.getMedicalReport() != null && !data.getMedicalReport().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder.medicinesReportText, holder.medicinesReportDivider);

                if (((String) serializable).equals("PSYCHOLOGY")) {
                    categorizedNotes = boldLabel(context.getResources().getString(R.string.lbl_recommendation) + ":  ", data.getMedicalReport());
                } else if (((String) serializable).equals("PHYSIOTHERAPY")) {
                    categorizedNotes = boldLabel(context.getResources().getString(R.string.lbl_synopsis) + ":  ", data.getMedicalReport());

                } else {
                    categorizedNotes = boldLabel("", "");
                }

                holder.medicinesReportText.setText(categorizedNotes);
            } else {
                AppUiUtils.hideViews(holder.medicinesReportText, holder.medicinesReportDivider);
            }

            // Misc Notes
            if (data.getMiscellaneousNotes() != null && !data.getMiscellaneousNotes().equalsIgnoreCase("")) {
                // Psychology entries hide the misc notes block even when notes exist. Only
                // physiotherapy shows it, under the recommendation label.
                if (((String) serializable).equals("PSYCHOLOGY")) {
                    AppUiUtils.hideViews(holder.miscNotesText, holder.miscNotesDivider);
                    categorizedNotes = boldLabel("", "");
                } else if (((String) serializable).equals("PHYSIOTHERAPY")) {
                    AppUiUtils.setViewsVisible(holder.miscNotesText, holder.miscNotesDivider);
                    categorizedNotes = boldLabel(context.getResources().getString(R.string.lbl_recommendation) + ":  ", data.getMiscellaneousNotes());
                } else {
                    categorizedNotes = boldLabel("", "");
                }

                holder.miscNotesText.setText(categorizedNotes);

            } else {
                AppUiUtils.hideViews(holder.miscNotesText, holder.miscNotesDivider);
            }
            // The more-options icon is hidden for both clinical categories and for one specific
            // app package.
            if (((String) serializable).equals("PSYCHOLOGY") || ((String) serializable).equals("PHYSIOTHERAPY") || AppApplication.packageName.equalsIgnoreCase("com.ydl.theraymartialartsacademy")) {
                AppUiUtils.hideViews(holder.moreIcon);
            }
            // Tags and actions
            holder.moreIcon.setTag(position);
            holder.moreIcon.setOnClickListener(new HomeFeatureClickListener(8, this, holder));
            View finalDiaryNoteText = holder.noteLabel;
            View finalDiaryFileLayout = holder.fileLayout;
            View diaryImageLayout = holder.diaryImageLayout;
            diaryImageLayout.setTag(position);
            diaryImageLayout.setOnClickListener(new DiaryItemClickListener(this, 0));
            finalDiaryFileLayout.setTag(position);
            finalDiaryFileLayout.setOnClickListener(new DiaryItemClickListener(this, 1));
            finalDiaryNoteText.setTag(position);
            finalDiaryNoteText.setOnClickListener(new DiaryItemClickListener(this, 2));
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new DiaryItemClickListener(this, 3));
            //Psychologist Symptoms
            if (data.getPsychologyChiefSymptoms() != null && !data.getPsychologyChiefSymptoms().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(holder.psychChiefSymptomsText, holder.psychChiefSymptomsDivider);
                // The label here has no colon; the ": " is added to the notes instead.
                // Concatenating the Html.fromHtml result with a string converts it to plain text,
                // so only its text reaches boldLabel and its HTML styling is dropped.
                holder.psychChiefSymptomsText.setText(boldLabel("Chief Symptoms", ": " + Html.fromHtml(data.getPsychologyChiefSymptoms(), Html.FROM_HTML_MODE_COMPACT)));
            } else {
                AppUiUtils.hideViews(holder.psychChiefSymptomsText, holder.psychChiefSymptomsDivider);
            }

            // Synapsis
            if (data.getPsychologySynapsis() != null && !data.getPsychologySynapsis().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(holder.psychSynopsisText, holder.psychSynopsisDivider);
                holder.psychSynopsisText.setText(boldLabel("Synapsis", ": " + Html.fromHtml(data.getPsychologySynapsis(), Html.FROM_HTML_MODE_COMPACT)));
            } else {
                AppUiUtils.hideViews(holder.psychSynopsisText, holder.psychSynopsisDivider);
            }

            // Diagnosis
            if (data.getPsychologyDiagnosis() != null && !data.getPsychologyDiagnosis().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(holder.psychDiagnosisText, holder.psychDiagnosisDivider);
                holder.psychDiagnosisText.setText(boldLabel("Diagnosis", ": " + Html.fromHtml(data.getPsychologyDiagnosis(), Html.FROM_HTML_MODE_COMPACT)));
            } else {
                AppUiUtils.hideViews(holder.psychDiagnosisText, holder.psychDiagnosisDivider);
            }

            // Therapy Required
            if (data.getPsychologyTherapyRequired() != null && !data.getPsychologyTherapyRequired().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(holder.psychTherapyText, holder.psychTherapyDivider);
                holder.psychTherapyText.setText(boldLabel("Therapy Required", ": " + Html.fromHtml(data.getPsychologyTherapyRequired(), Html.FROM_HTML_MODE_COMPACT)));
            } else {
                AppUiUtils.hideViews(holder.psychTherapyText, holder.psychTherapyDivider);
            }

            // Recommendation
            if (data.getPsychologyRecommendation() != null && !data.getPsychologyRecommendation().equalsIgnoreCase("")) {
                // In this branch only the recommendation text is made visible; its divider is set
                // only in the else branch, where it is hidden.
                AppUiUtils.setViewsVisible(holder.psychRecommendationText);
                holder.psychRecommendationText.setText(boldLabel("Recommendation", ": " + Html.fromHtml(data.getPsychologyRecommendation(), Html.FROM_HTML_MODE_COMPACT)));
            } else {
                AppUiUtils.hideViews(holder.psychRecommendationText, holder.psychRecommendationDivider);
            }

            //Physiotherapist Symptoms
            // Chief Complaints
            if (data.getPhysiotherapyChiefComplaints() != null && !data.getPhysiotherapyChiefComplaints().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(holder.physioChiefComplaintsText, holder.physioChiefComplaintsDivider);
                holder.physioChiefComplaintsText.setText(boldLabel("Chief Complaints", ": " + Html.fromHtml(data.getPhysiotherapyChiefComplaints(), Html.FROM_HTML_MODE_COMPACT)));
            } else {
                AppUiUtils.hideViews(holder.physioChiefComplaintsText, holder.physioChiefComplaintsDivider);
            }

            // Past History
            if (data.getPhysiotherapyPastHistory() != null && !data.getPhysiotherapyPastHistory().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(holder.physioPastHistoryText, holder.physioPastHistoryDivider);
                holder.physioPastHistoryText.setText(boldLabel("Past History", ": " + Html.fromHtml(data.getPhysiotherapyPastHistory(), Html.FROM_HTML_MODE_COMPACT)));
            } else {
                AppUiUtils.hideViews(holder.physioPastHistoryText, holder.physioPastHistoryDivider);
            }

            // On Observation
            if (data.getPhysiotherapyOnObservation() != null && !data.getPhysiotherapyOnObservation().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(holder.physioObservationText, holder.physioObservationDivider);
                holder.physioObservationText.setText(boldLabel("On Observation", ": " + Html.fromHtml(data.getPhysiotherapyOnObservation(), Html.FROM_HTML_MODE_COMPACT)));
            } else {
                AppUiUtils.hideViews(holder.physioObservationText, holder.physioObservationDivider);
            }

            // On Palpation
            if (data.getPhysiotherapyOnPalpation() != null && !data.getPhysiotherapyOnPalpation().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(holder.physioPalpationText, holder.physioPalpationDivider);
                holder.physioPalpationText.setText(boldLabel("On Palpation", ": " + Html.fromHtml(data.getPhysiotherapyOnPalpation(), Html.FROM_HTML_MODE_COMPACT)));
            } else {
                AppUiUtils.hideViews(holder.physioPalpationText, holder.physioPalpationDivider);
            }

            // On Assessment
            if (data.getPhysiotherapyOnAssessment() != null && !data.getPhysiotherapyOnAssessment().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(holder.physioAssessmentText, holder.physioAssessmentDivider);
                holder.physioAssessmentText.setText(boldLabel("On Assessment", ": " + Html.fromHtml(data.getPhysiotherapyOnAssessment(), Html.FROM_HTML_MODE_COMPACT)));
            } else {
                AppUiUtils.hideViews(holder.physioAssessmentText, holder.physioAssessmentDivider);
            }

            // Diagnosis
            if (data.getPhysiotherapyDiagnosis() != null && !data.getPhysiotherapyDiagnosis().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(holder.physioDiagnosisText, holder.physioDiagnosisDivider);
                holder.physioDiagnosisText.setText(boldLabel("Diagnosis", ": " + Html.fromHtml(data.getPhysiotherapyDiagnosis(), Html.FROM_HTML_MODE_COMPACT)));
            } else {
                AppUiUtils.hideViews(holder.physioDiagnosisText, holder.physioDiagnosisDivider);
            }

            // Treatment
            if (data.getPhysiotherapyTreatment() != null && !data.getPhysiotherapyTreatment().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(holder.physioTreatmentText, holder.physioTreatmentDivider);
                holder.physioTreatmentText.setText(boldLabel("Treatment", ": " + Html.fromHtml(data.getPhysiotherapyTreatment(), Html.FROM_HTML_MODE_COMPACT)));
            } else {
                AppUiUtils.hideViews(holder.physioTreatmentText, holder.physioTreatmentDivider);
            }

            // Advice
            if (data.getPhysiotherapyAdvice() != null && !data.getPhysiotherapyAdvice().equalsIgnoreCase("")) {
                // Only the advice text is made visible here; its divider is handled only in the
                // else branch, where it is hidden.
                AppUiUtils.setViewsVisible(holder.physioAdviceText);
                holder.physioAdviceText.setText(boldLabel("Advice", ": " + Html.fromHtml(data.getPhysiotherapyAdvice(), Html.FROM_HTML_MODE_COMPACT)));
            } else {
                AppUiUtils.hideViews(holder.physioAdviceText, holder.physioAdviceDivider);
            }
        } catch (Exception e) {
            // Logs the message only. Views bound before the failing step keep their new values,
            // and later ones keep the recycled values.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    // Bold label followed by the plain notes
    public static SpannableString boldLabel(String label, String notes) {

        String labelNotes = label + notes;
        SpannableString spannable = new SpannableString(labelNotes);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }
}
