/*
 * Caches the views of one diary entry row so that binding code can reach them through fields
 * instead of searching the view tree on every bind. The constructor looks each view up once by
 * resource id and stores it in a public final field, so the set of views is fixed for the life of
 * the holder. Besides the media, title, nested notes list and file attachment views, most fields
 * come in pairs of a ReadMoreTextView and a divider for one text section. These pairs fall into a
 * general, a psychology and a physiotherapy block.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.ydl.world88.R;

/**
 * Final and built only from an already inflated row view; it holds no binding logic of its own.
 */
public final class DiaryDetailViewHolder extends RecyclerView.ViewHolder {

    /**
     * Media area: the layout wrapping the entry image, the image view itself and the play icon
     * view.
     */
    public final RelativeLayout diaryImageLayout;
    public final ImageView diaryImage;
    public final ImageView playIcon;
    public final TextView diaryName;
    public final TextView uploadedLabel;
    /**
     * A nested RecyclerView inside the row; like any RecyclerView it shows nothing until whoever
     * binds the row gives it an adapter and a layout manager.
     */
    public final RecyclerView notesList;
    public final TextView noteLabel;
    public final ImageView moreIcon;
    /**
     * Attachment area: a container, an icon and a label for a file tied to the entry.
     */
    public final LinearLayout fileLayout;
    public final ImageView fileImage;
    public final TextView fileLabel;
    /**
     * Looked up by its own id, separately from the physiotherapy text and divider fields further
     * down.
     */
    public final LinearLayout physioLayout;
    /**
     * Each section is a ReadMoreTextView, which can collapse long text behind a read-more toggle,
     * followed by a divider View found by the matching div id; these first four pairs form the
     * general block.
     */
    public final ReadMoreTextView dietRecallText;
    public final View dietRecallDivider;
    public final ReadMoreTextView signsSymptomsText;
    public final View signsSymptomsDivider;
    public final ReadMoreTextView medicinesReportText;
    public final View medicinesReportDivider;
    public final ReadMoreTextView miscNotesText;
    public final View miscNotesDivider;
    /**
     * Psychology block of five text and divider pairs; the resource ids are used exactly as they
     * are declared in the layout, spelling included, so any rename must change both places.
     */
    public final ReadMoreTextView psychChiefSymptomsText;
    public final View psychChiefSymptomsDivider;
    public final ReadMoreTextView psychSynopsisText;
    public final View psychSynopsisDivider;
    public final ReadMoreTextView psychDiagnosisText;
    public final View psychDiagnosisDivider;
    public final ReadMoreTextView psychTherapyText;
    public final View psychTherapyDivider;
    public final ReadMoreTextView psychRecommendationText;
    public final View psychRecommendationDivider;
    /**
     * Physiotherapy block of eight text and divider pairs, running from chief complaints through
     * advice.
     */
    public final ReadMoreTextView physioChiefComplaintsText;
    public final View physioChiefComplaintsDivider;
    public final ReadMoreTextView physioPastHistoryText;
    public final View physioPastHistoryDivider;
    public final ReadMoreTextView physioObservationText;
    public final View physioObservationDivider;
    public final ReadMoreTextView physioPalpationText;
    public final View physioPalpationDivider;
    public final ReadMoreTextView physioAssessmentText;
    public final View physioAssessmentDivider;
    public final ReadMoreTextView physioDiagnosisText;
    public final View physioDiagnosisDivider;
    public final ReadMoreTextView physioTreatmentText;
    public final View physioTreatmentDivider;
    public final ReadMoreTextView physioAdviceText;
    public final View physioAdviceDivider;

    /**
     * Expects the inflated row layout; findViewById returns null for any id missing from it, so
     * such a field stays null and only fails when a caller uses it.
     */
    public DiaryDetailViewHolder(View view) {
        super(view);
        CardView container = view.findViewById(R.id.container);
        // Each lookup searches only the given row view's subtree, so the ids must belong to the
        // row layout and not to the screen hosting the list.
        this.diaryImageLayout = view.findViewById(R.id.layoutDiaryImg);
        this.diaryImage = view.findViewById(R.id.imgDiary);
        this.playIcon = view.findViewById(R.id.imgPlay);
        this.diaryName = view.findViewById(R.id.lblDiaryName);
        this.uploadedLabel = view.findViewById(R.id.lblUploaded);
        this.notesList = view.findViewById(R.id.rvNotes);
        this.noteLabel = view.findViewById(R.id.lblNote);
        this.moreIcon = view.findViewById(R.id.imgMore);
        this.fileLayout = view.findViewById(R.id.fileLayout);
        this.fileImage = view.findViewById(R.id.fileImg);
        this.fileLabel = view.findViewById(R.id.lblFile);
        this.physioLayout = view.findViewById(R.id.physioLay);
        // Each section's text and divider are looked up back to back, with ids that differ only in
        // their tv and div prefixes.
        this.dietRecallText = view.findViewById(R.id.tvDietAndActivityRecall);
        this.dietRecallDivider = view.findViewById(R.id.divDietAndActivityRecall);
        this.signsSymptomsText = view.findViewById(R.id.tvSignAndSymtoms);
        this.signsSymptomsDivider = view.findViewById(R.id.divSignAndSymtoms);
        this.medicinesReportText = view.findViewById(R.id.tvMedicinesAndReport);
        this.medicinesReportDivider = view.findViewById(R.id.divMedicinesAndReport);
        this.miscNotesText = view.findViewById(R.id.tvMiscellaneousNotes);
        this.miscNotesDivider = view.findViewById(R.id.divMiscellaneousNotes);
        this.psychChiefSymptomsText = view.findViewById(R.id.tvPsychologyChiefSymptoms);
        this.psychChiefSymptomsDivider = view.findViewById(R.id.divPsychologyChiefSymptoms);
        this.psychSynopsisText = view.findViewById(R.id.tvPsychologySynapsis);
        this.psychSynopsisDivider = view.findViewById(R.id.divPsychologySynapsis);
        this.psychDiagnosisText = view.findViewById(R.id.tvPsychologyDiagnosis);
        this.psychDiagnosisDivider = view.findViewById(R.id.divPsychologyDiagnosis);
        this.psychTherapyText = view.findViewById(R.id.tvPsychologyTherapyRequired);
        this.psychTherapyDivider = view.findViewById(R.id.divPsychologyTherapyRequired);
        this.psychRecommendationText = view.findViewById(R.id.tvPsychologyRecommendation);
        this.psychRecommendationDivider = view.findViewById(R.id.divPsychologyRecommendation);
        this.physioChiefComplaintsText = view.findViewById(R.id.tvPhysiotherapyChiefComplaints);
        this.physioChiefComplaintsDivider = view.findViewById(R.id.divPhysiotherapyChiefComplaints);
        this.physioPastHistoryText = view.findViewById(R.id.tvPhysiotherapyPastHistory);
        this.physioPastHistoryDivider = view.findViewById(R.id.divPhysiotherapyPastHistory);
        this.physioObservationText = view.findViewById(R.id.tvPhysiotherapyOnObservation);
        this.physioObservationDivider = view.findViewById(R.id.divPhysiotherapyOnObservation);
        this.physioPalpationText = view.findViewById(R.id.tvPhysiotherapyOnPalpation);
        this.physioPalpationDivider = view.findViewById(R.id.divPhysiotherapyOnPalpation);
        this.physioAssessmentText = view.findViewById(R.id.tvPhysiotherapyOnAssessment);
        this.physioAssessmentDivider = view.findViewById(R.id.divPhysiotherapyOnAssessment);
        this.physioDiagnosisText = view.findViewById(R.id.tvPhysiotherapyDiagnosis);
        this.physioDiagnosisDivider = view.findViewById(R.id.divPhysiotherapyDiagnosis);
        this.physioTreatmentText = view.findViewById(R.id.tvPhysiotherapyTreatment);
        this.physioTreatmentDivider = view.findViewById(R.id.divPhysiotherapyTreatment);
        this.physioAdviceText = view.findViewById(R.id.tvPhysiotherapyAdvice);
        this.physioAdviceDivider = view.findViewById(R.id.divPhysiotherapyAdvice);
    }
}
