package com.zaldeto.arccustomerapp.view.dashboard.profile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

/**
 * Holds every view of one measurement row, looked up once per inflated row so that binding does
 * not repeat findViewById. Each field is null if its id is missing from the row layout.
 */
public final class MeasurementViewHolder extends RecyclerView.ViewHolder {
    public final TextView bloodPressure;
    public final TextView bma;
    public final TextView bmi;
    public final TextView bmr;
    public final TextView bodyFat;
    public final TextView bust;
    public final TextView bustLabel;
    public final TextView calves;
    public final TextView calvesLabel;
    public final TextView chest;
    public final TextView chestLabel;
    public final TextView clientHeight;
    public final TextView clientWeight;
    public final LinearLayout dateLayout;
    public final TextView deleteText;
    public final LinearLayout editDeleteLayout;
    public final TextView editMeasurement;
    public final TextView foreArm;
    public final TextView foreArmLabel;
    public final TextView heartRate;
    public final ImageView statusImage;
    public final TextView hips;
    public final TextView hipsLabel;
    public final TextView knees;
    public final TextView kneesLabel;
    public final LinearLayout mainLayout;
    public final TextView measureDate;
    public final TextView measurementId;
    public final TextView midway;
    public final TextView midwayLabel;
    public final TextView lowerAbdomen;
    public final TextView lowerAbdomenLabel;
    public final TextView muscleMass;
    public final TextView neck;
    public final TextView neckLabel;
    public final TextView note;
    public final ImageView moreImage;
    public final TextView shoulder;
    public final TextView shoulderLabel;
    public final TextView subCutaneous;
    public final TextView thighs;
    public final TextView thighsLabel;
    public final TextView upperAbdomen;
    public final TextView upperAbdomenLabel;
    public final TextView visceral;
    public final ImageView weeklyImage;
    public final TextView upperArm;
    public final TextView upperArmLabel;
    public final TextView waist;
    public final TextView waistLabel;
    public final TextView wrist;
    public final TextView wristLabel;
    public final TextView recordName;

    /**
     * The adapter is used only for its context, to apply typefaces. The holder keeps no reference
     * to the adapter.
     */
    public MeasurementViewHolder(ClientMeasurementAdapter clientMeasurementAdapter, View view) {
        super(view);
        // measurementId and measureDate are read back by the click listeners as extras and the
        // delete report. They must stay bound to the row's current record.
        this.measurementId = view.findViewById(R.id.txtMeasuredId);
        this.dateLayout = view.findViewById(R.id.linearDate);
        this.measureDate = view.findViewById(R.id.txtMeasuredDate);
        this.recordName = view.findViewById(R.id.txtReordName);
        this.clientHeight = view.findViewById(R.id.txtClientHeight);
        this.clientWeight = view.findViewById(R.id.txtClientWeight);
        // statusImage, weeklyImage and moreImage are image views. The popup menu anchors to
        // moreImage, so it must be present in every row layout that uses the popup.
        this.statusImage=view.findViewById(R.id.imgStatus);
        this.heartRate = view.findViewById(R.id.txtHeartRate);
        this.chest = view.findViewById(R.id.txtChest);
        this.chestLabel = view.findViewById(R.id.lblChest);
        this.waist = view.findViewById(R.id.txtWaist);
        this.waistLabel = view.findViewById(R.id.lblWaist);
        this.hips = view.findViewById(R.id.txtHips);
        this.hipsLabel = view.findViewById(R.id.lblHips);
        this.midway = view.findViewById(R.id.txtMidway);
        this.midwayLabel = view.findViewById(R.id.lblMidway);
        this.thighs = view.findViewById(R.id.txtThighs);
        this.thighsLabel = view.findViewById(R.id.lblThighs);
        this.knees = view.findViewById(R.id.txtKnees);
        this.kneesLabel = view.findViewById(R.id.lblKnees);
        this.calves = view.findViewById(R.id.txtCalves);
        this.calvesLabel = view.findViewById(R.id.lblCalves);
        this.bustLabel = view.findViewById(R.id.lblBust);
        this.upperArm = view.findViewById(R.id.txtUpperArm);
        this.upperArmLabel = view.findViewById(R.id.lblUpperArm);
        this.foreArm = view.findViewById(R.id.txtForeArm);
        this.foreArmLabel = view.findViewById(R.id.lblForeArm);
        this.neck = view.findViewById(R.id.txtNeck);
        this.neckLabel = view.findViewById(R.id.lblNeck);
        this.shoulder = view.findViewById(R.id.txtShoulder);
        this.shoulderLabel = view.findViewById(R.id.lblShoulder);
        this.wrist = view.findViewById(R.id.txtWrist);
        this.wristLabel = view.findViewById(R.id.lblWrist);
        this.upperAbdomen = view.findViewById(R.id.txtUpperAbdomen);
        this.upperAbdomenLabel = view.findViewById(R.id.lblUpperAbdomen);
        this.lowerAbdomen = view.findViewById(R.id.txtLowerAbdomen);
        this.lowerAbdomenLabel = view.findViewById(R.id.lblLowerAbdomen);
        this.bmi = view.findViewById(R.id.txtBmi);
        this.bmr = view.findViewById(R.id.txtBmr);
        this.visceral = view.findViewById(R.id.txtVisceral);
        this.subCutaneous = view.findViewById(R.id.txtSubCutaneous);
        this.bma = view.findViewById(R.id.txtBma);
        this.muscleMass = view.findViewById(R.id.txtMuscleMass);
        this.bodyFat = view.findViewById(R.id.txtBodyFat);
        this.bust = view.findViewById(R.id.txtBust);
        this.weeklyImage = view.findViewById(R.id.weeklyImg);
        this.bloodPressure = view.findViewById(R.id.txtBloodPressure);
        // These group layouts are looked up into locals and never stored in the holder. Binding
        // code cannot show or hide them through this holder, so only the individual value and
        // label views are reachable.
        LinearLayout lytHeightWeightHeart = view.findViewById(R.id.lytHeightWeightHeart);
        LinearLayout lytFatBpBmi = view.findViewById(R.id.lytFatBpBmi);
        LinearLayout lytBmrVisceralCutaneous = view.findViewById(R.id.lytBmrVisceralCutaneous);
        LinearLayout lytBmaMassBust = view.findViewById(R.id.lytBmaMassBust);
        LinearLayout lytChestWaistHips = view.findViewById(R.id.lytChestWaistHips);
        LinearLayout lytMidwayThighsKnees = view.findViewById(R.id.lytMidwayThighsKnees);
        LinearLayout lytCalvesUpperFore = view.findViewById(R.id.lytCalvesUpperFore);
        LinearLayout lytNeckShoulderWrist = view.findViewById(R.id.lytNeckShoulderWrist);
        LinearLayout lytUpperLower = view.findViewById(R.id.lytUpperLower);
        this.editDeleteLayout = view.findViewById(R.id.linearEditDelete);
        this.editMeasurement = view.findViewById(R.id.txtEditMeasurement);
        this.deleteText = view.findViewById(R.id.txtDelete);
        this.note = view.findViewById(R.id.txtNote);
        // mainLayout's visibility decides whether a tap on the row expands it or collapses every
        // row. It is the expanded body of the row.
        this.mainLayout = view.findViewById(R.id.linearMain);
        this.moreImage = view.findViewById(R.id.imgMore);
        // Bold applies only to the date and the edit and delete texts. The regular typeface is set
        // on the note alone. Every other field keeps the typeface from the layout.
        AppUiUtils.applyBoldTypeface(clientMeasurementAdapter.context, this.measureDate, this.editMeasurement, this.deleteText);
        AppUiUtils.applyRegularTypeface(clientMeasurementAdapter.context, new View[]{this.note});
    }
}
