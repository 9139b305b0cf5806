/*
 * Holds the child views of one client measurement row, looked up once when the holder is created
 * so binding and click handling need no further lookups. The adapter is passed only to supply the
 * Context used for fonts. RowClickListener and EditDeleteMenuListener later read dateLabel,
 * measurementIdLabel, detailsLayout and allowedActionView from this holder to toggle expansion,
 * fill edit intents and anchor the popup menu. Body measurements come as pairs of a Title view
 * bound to an lbl id and a Value view bound to the matching txt id, while composition and vital
 * readings have one Label view each.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class MeasurementViewHolder extends RecyclerView.ViewHolder {
    /**
     * Single-view readings: each is bound to a txt id and has no separate caption view in this
     * holder.
     */
    public final TextView bloodPressureLabel;
    public final TextView metabolicAgeLabel;
    public final TextView bmiLabel;
    public final TextView bmrLabel;
    public final TextView bodyFatLabel;
    /**
     * Bust is a Value/Title pair like the others, though its two lookups sit apart in the
     * constructor; they still pair txtBust with lblBust.
     */
    public final TextView bustValue;
    public final TextView bustTitle;
    public final TextView calvesValue;
    public final TextView calvesTitle;
    public final TextView chestValue;
    public final TextView chestTitle;
    public final TextView heightLabel;
    public final TextView weightLabel;
    /**
     * Bound to R.id.linearDate.
     */
    public final LinearLayout headerLayout;
    /**
     * Bound to R.id.txtDelete, not to a report view, and bolded together with the date and edit
     * texts.
     */
    public final TextView reportButton;
    /**
     * Bound to the linearEditDelete container as a whole, not to a single control.
     */
    public final LinearLayout allowedIndicator;
    public final TextView editButton;
    public final TextView foreArmValue;
    public final TextView foreArmTitle;
    public final TextView heartRateLabel;
    public final ImageView expandIcon;
    public final TextView hipsValue;
    public final TextView hipsTitle;
    public final TextView kneesValue;
    public final TextView kneesTitle;
    /**
     * RowClickListener tests this view's visibility to choose between collapsing and expanding, so
     * the visibility set at bind time decides what the next tap does.
     */
    public final LinearLayout detailsLayout;
    /**
     * Its displayed text is sent as the measureDate extra by both edit paths, so it has to be
     * bound before the row can be tapped.
     */
    public final TextView dateLabel;
    /**
     * Its displayed text is the id sent with direct edits and logged with delete events.
     */
    public final TextView measurementIdLabel;
    public final TextView midwayValue;
    public final TextView midwayTitle;
    public final TextView lowerAbdomenValue;
    public final TextView lowerAbdomenTitle;
    public final TextView muscleMassLabel;
    public final TextView neckValue;
    public final TextView neckTitle;
    /**
     * Bound to txtNote; it is the only view given the regular typeface.
     */
    public final TextView deviationNoteLabel;
    /**
     * Bound to imgMore; RowClickListener anchors the edit/delete popup to this view.
     */
    public final ImageView allowedActionView;
    public final TextView shoulderValue;
    public final TextView shoulderTitle;
    public final TextView subcutaneousFatLabel;
    public final TextView thighsValue;
    public final TextView thighsTitle;
    public final TextView upperAbdomenValue;
    public final TextView upperAbdomenTitle;
    public final TextView visceralFatLabel;
    public final ImageView weeklyImage;
    public final TextView upperArmValue;
    public final TextView upperArmTitle;
    public final TextView waistValue;
    public final TextView waistTitle;
    public final TextView wristValue;
    public final TextView wristTitle;
    public final TextView recordedByLabel;

    /**
     * Each final field must be assigned exactly once here; findViewById returns null for an id
     * absent from the inflated row layout, so a layout missing one of these ids leaves that field
     * null.
     */
    public MeasurementViewHolder(ClientMeasurementAdapter clientMeasurementAdapter, View view) {
        super(view);
        this.measurementIdLabel = view.findViewById(R.id.txtMeasuredId);
        this.headerLayout = view.findViewById(R.id.linearDate);
        this.dateLabel = view.findViewById(R.id.txtMeasuredDate);
        this.recordedByLabel = view.findViewById(R.id.txtReordName);
        this.heightLabel = view.findViewById(R.id.txtClientHeight);
        this.weightLabel = view.findViewById(R.id.txtClientWeight);
        this.expandIcon=view.findViewById(R.id.imgStatus);
        this.heartRateLabel = view.findViewById(R.id.txtHeartRate);
        this.chestValue = view.findViewById(R.id.txtChest);
        this.chestTitle = view.findViewById(R.id.lblChest);
        this.waistValue = view.findViewById(R.id.txtWaist);
        this.waistTitle = view.findViewById(R.id.lblWaist);
        this.hipsValue = view.findViewById(R.id.txtHips);
        this.hipsTitle = view.findViewById(R.id.lblHips);
        this.midwayValue = view.findViewById(R.id.txtMidway);
        this.midwayTitle = view.findViewById(R.id.lblMidway);
        this.thighsValue = view.findViewById(R.id.txtThighs);
        this.thighsTitle = view.findViewById(R.id.lblThighs);
        this.kneesValue = view.findViewById(R.id.txtKnees);
        this.kneesTitle = view.findViewById(R.id.lblKnees);
        this.calvesValue = view.findViewById(R.id.txtCalves);
        this.calvesTitle = view.findViewById(R.id.lblCalves);
        this.bustTitle = view.findViewById(R.id.lblBust);
        this.upperArmValue = view.findViewById(R.id.txtUpperArm);
        this.upperArmTitle = view.findViewById(R.id.lblUpperArm);
        this.foreArmValue = view.findViewById(R.id.txtForeArm);
        this.foreArmTitle = view.findViewById(R.id.lblForeArm);
        this.neckValue = view.findViewById(R.id.txtNeck);
        this.neckTitle = view.findViewById(R.id.lblNeck);
        this.shoulderValue = view.findViewById(R.id.txtShoulder);
        this.shoulderTitle = view.findViewById(R.id.lblShoulder);
        this.wristValue = view.findViewById(R.id.txtWrist);
        this.wristTitle = view.findViewById(R.id.lblWrist);
        this.upperAbdomenValue = view.findViewById(R.id.txtUpperAbdomen);
        this.upperAbdomenTitle = view.findViewById(R.id.lblUpperAbdomen);
        this.lowerAbdomenValue = view.findViewById(R.id.txtLowerAbdomen);
        this.lowerAbdomenTitle = view.findViewById(R.id.lblLowerAbdomen);
        this.bmiLabel = view.findViewById(R.id.txtBmi);
        this.bmrLabel = view.findViewById(R.id.txtBmr);
        this.visceralFatLabel = view.findViewById(R.id.txtVisceral);
        this.subcutaneousFatLabel = view.findViewById(R.id.txtSubCutaneous);
        this.metabolicAgeLabel = view.findViewById(R.id.txtBma);
        this.muscleMassLabel = view.findViewById(R.id.txtMuscleMass);
        this.bodyFatLabel = view.findViewById(R.id.txtBodyFat);
        this.bustValue = view.findViewById(R.id.txtBust);
        this.weeklyImage = view.findViewById(R.id.weeklyImg);
        this.bloodPressureLabel = view.findViewById(R.id.txtBloodPressure);
        // These row-group containers are looked up into locals only and are not kept once the
        // constructor returns.
        LinearLayout lytHeightWeightHeart = view.findViewById(R.id.lytHeightWeightHeart);
        LinearLayout lytFatBpBmi = view.findViewById(R.id.lytFatBpBmi);
        LinearLayout lytBmrVisceralCutaneous = view.findViewById(R.id.lytBmrVisceralCutaneous);
        LinearLayout lytBmaMassBust = view.findViewById(R.id.lytBmaMassBust);
        LinearLayout lytChestWaistHips = view.findViewById(R.id.lytChestWaistHips);
        LinearLayout lytMidwayThighsKnees = view.findViewById(R.id.lytMidwayThighsKnees);
        LinearLayout lytCalvesUpperFore = view.findViewById(R.id.lytCalvesUpperFore);
        LinearLayout lytNeckShoulderWrist = view.findViewById(R.id.lytNeckShoulderWrist);
        LinearLayout lytUpperLower = view.findViewById(R.id.lytUpperLower);
        this.allowedIndicator = view.findViewById(R.id.linearEditDelete);
        this.editButton = view.findViewById(R.id.txtEditMeasurement);
        this.reportButton = view.findViewById(R.id.txtDelete);
        this.deviationNoteLabel = view.findViewById(R.id.txtNote);
        this.detailsLayout = view.findViewById(R.id.linearMain);
        this.allowedActionView = view.findViewById(R.id.imgMore);
        // Fonts are set once per holder, so a recycled row keeps them without being styled again
        // at bind time.
        AppUiUtils.applyBoldTypeface(clientMeasurementAdapter.context, this.dateLabel, this.editButton, this.reportButton);
        AppUiUtils.applyRegularTypeface(clientMeasurementAdapter.context, new View[]{this.deviationNoteLabel});
    }
}
