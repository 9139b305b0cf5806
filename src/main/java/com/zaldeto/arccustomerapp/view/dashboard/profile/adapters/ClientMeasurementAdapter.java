/*
 * Binds a list of client measurement records to expandable RecyclerView rows. Each row is inflated
 * from the client_show_measurement_list layout into a MeasurementViewHolder. bindMeasurement then
 * fills it: it formats the record date and the height, shows or hides the optional recorded-by,
 * note and image views, and labels fifteen body measurements either in centimetres or, when the
 * record's unit is "in", converted through cmToInches. The caller's list is kept by reference, so
 * getItemCount and every bind read its current contents. Which row is expanded comes from the
 * single shared expandedPosition field, and button clicks go to RowClickListener objects, each
 * built with its own action code.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.profile.ClientsShowMeasurementDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.EventSink;
import com.ydl.world88.R;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Extends the raw RecyclerView.Adapter type, so the framework callbacks deal in plain ViewHolders
 * and onBindViewHolder has to cast to MeasurementViewHolder itself.
 */
public final class ClientMeasurementAdapter extends RecyclerView.Adapter {
    public Intent launchIntent;
    /**
     * Only the row whose position equals this value binds expanded. The start value is larger than
     * any position in a shorter list, so every row binds collapsed until something sets a real
     * position here.
     */
    public int expandedPosition = 99999999;
    public final Context context;
    public final ArrayList<ClientsShowMeasurementDO.ClientMeasurements> measurements;
    public final EventSink crashReporter;

    /**
     * Stores all three references as given, with no checks and no copy, so later changes to the
     * caller's list show up here once the adapter is told to rebind.
     */
    public ClientMeasurementAdapter(Context context, ArrayList<ClientsShowMeasurementDO.ClientMeasurements> measurements, EventSink crashReporter) {
        this.context = context;
        this.measurements = measurements;
        this.crashReporter = crashReporter;
    }   //konstruktor

    /**
     * Converts a centimetre string to inches with at most two decimals; empty, null or
     * non-numeric input returns "".
     */
    public static String cmToInches(String inputCentimeter) {
        String finalInch = "";
        try {

            // Decimals such as "85.5" are accepted; "--" lands in the catch and returns "".
            // Example: "100" gives 39.3701, formatted as "39.37".
            Double centimeter = 0.393701 * Double.parseDouble(inputCentimeter);
            // The pattern drops trailing zeros and does not limit the integer digits. For example,
            // 254 cm gives 100.000054, which formats as "100". Rounding is half-even, and the
            // decimal separator follows the default locale.
            DecimalFormat decim = new DecimalFormat("##.##");

            finalInch = String.valueOf(decim.format(centimeter));
        } catch (Exception exception) {
            // non-numeric input yields an empty string
        }
        return finalInch;
    }

    @Override
    public int getItemCount() {
        // The row count is read live from the shared list on each call.
        return this.measurements.size();
    }   //get item count

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder parentViewHolder, int position) {
        // The cast always holds, because onCreateViewHolder is the only place holders are created
        // and it always returns a MeasurementViewHolder.
        bindMeasurement((MeasurementViewHolder) parentViewHolder, position);
    }   //on bind view holder

    /**
     * Fills every view of one row from the record at position, inside one try block. Any
     * exception, such as a null field reaching equalsIgnoreCase or trim, is logged and ends the
     * bind at that step. Views after that step then keep whatever the recycled holder last showed.
     */
    public final void bindMeasurement(MeasurementViewHolder holder, int position) {
        holder.measurementIdLabel.setText(measurements.get(position).getMeasurementId());
        try {
            // A null recordedBy hides the label and the rest of the bind continues.
            String recordBy =  measurements.get(position).getRecordedBy();
            if (recordBy != null) {
                // The check uses the trimmed value, but the label shows the untrimmed value. A
                // value of only spaces counts as empty and hides the label.
                String measurementRecordedBy = measurements.get(position).getRecordedBy().trim();
                if (!measurementRecordedBy.equalsIgnoreCase("")) {
                    holder.recordedByLabel.setVisibility(View.VISIBLE);
                    holder.recordedByLabel.setText("Recorded By: " + measurements.get(position).getRecordedBy());
                } else {
                    holder.recordedByLabel.setVisibility(View.GONE);
                }
            } else {
                holder.recordedByLabel.setVisibility(View.GONE);
            }
            // The record date is expected as day/month/year and is shown as day, abbreviated month
            // name and year in the default locale. Both formatters are built again on every bind.
            DateFormat inputDf = new SimpleDateFormat("dd/MM/yyyy");
            DateFormat outputDf = new SimpleDateFormat("dd MMM yyyy");
            Date date = null;
            try {
                date = inputDf.parse(measurements.get(position).getRecordDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // When parsing fails, date stays null and this format call throws. The outer catch
            // then ends the bind here.
            String outputDateText = outputDf.format(date);
            holder.dateLabel.setText(outputDateText);     //date
            // This is true when the feet value is the empty string. Together with the other
            // checks, it picks one of four height formats.
            boolean measurementHeightFeet = measurements.get(position).getHeightFeet().equalsIgnoreCase("");

            // The branches are tried in order. Feet "5" with inches "8" gives "5.8". Feet "--"
            // with inches "--" gives "--". Feet "5" with inches empty or "--" gives "5.0".
            // Anything else gives "0." followed by the inches, so feet empty with inches "7" gives
            // "0.7", and feet "--" with inches empty gives "0.".
            if (!measurementHeightFeet && !measurements.get(position).getHeightInch().equalsIgnoreCase("") && !measurements.get(position).getHeightFeet().equalsIgnoreCase("--") && !measurements.get(position).getHeightInch().equalsIgnoreCase("--")) {
                holder.heightLabel.setText(measurements.get(position).getHeightFeet() + "." + measurements.get(position).getHeightInch());      //height
            } else if (measurements.get(position).getHeightFeet().equalsIgnoreCase("--") && measurements.get(position).getHeightInch().equalsIgnoreCase("--")) {
                holder.heightLabel.setText("--");
            } else if (!measurements.get(position).getHeightFeet().equalsIgnoreCase("") && !measurements.get(position).getHeightFeet().equalsIgnoreCase("--")) {
                holder.heightLabel.setText(measurements.get(position).getHeightFeet() + ".0");
            } else {
                holder.heightLabel.setText("0." + measurements.get(position).getHeightInch());
            }

            String deviationNote = measurements.get(position).getDeviationNote();
            // The note is shown only when it is non-null, non-empty and not the "--" placeholder.
            // Otherwise the view is hidden, so a recycled row never keeps an old note.
            if (deviationNote != null && !measurements.get(position).getDeviationNote().equalsIgnoreCase("") && !measurements.get(position).getDeviationNote().equalsIgnoreCase("--")) {
                AppUiUtils.show(holder.deviationNoteLabel);
                holder.deviationNoteLabel.setText(measurements.get(position).getDeviationNote());
            } else {
                AppUiUtils.hide(holder.deviationNoteLabel);
            }  //deviation note

            String weeklyImage = measurements.get(position).getWeeklyImage();
            // The image view is shown and loaded only when the path is non-null, non-empty, not
            // "--" and not exactly the fixed base-address string. Any of those values hides it
            // instead.
            if (weeklyImage != null && !measurements.get(position).getWeeklyImage().equalsIgnoreCase("") && !measurements.get(position).getWeeklyImage().equalsIgnoreCase("https://www.app-host.example/static/") && !measurements.get(position).getWeeklyImage().equalsIgnoreCase("--")) {
                AppUiUtils.show(holder.weeklyImage);
                String imagePath = measurements.get(position).getWeeklyImage();
                AppUiUtils.loadImage(context, holder.weeklyImage, imagePath);
            } else {
                AppUiUtils.hide(holder.weeklyImage);
            } //weekly image

            // These ten vitals are set exactly as stored, whatever the measurement unit.
            holder.weightLabel.setText(measurements.get(position).getWeightKG());
            holder.heartRateLabel.setText(measurements.get(position).getHeartRate());
            holder.bodyFatLabel.setText(measurements.get(position).getBodyFat());
            holder.bloodPressureLabel.setText(measurements.get(position).getBloodPressure());
            holder.bmiLabel.setText(measurements.get(position).getbMI());
            holder.bmrLabel.setText(measurements.get(position).getbMR());
            holder.visceralFatLabel.setText(measurements.get(position).getVisceralFat());
            holder.subcutaneousFatLabel.setText(measurements.get(position).getSubCutaneousFat());
            holder.metabolicAgeLabel.setText(measurements.get(position).getBodyMetabolicAge());
            holder.muscleMassLabel.setText(measurements.get(position).getMuscleMass());

            String measurementUnitType = measurements.get(position).getMeasureUnit();

            // Only "in", in any letter case, switches to inches. A null or any other unit keeps
            // the cm titles and shows the stored values unchanged, which implies the values are
            // stored in centimetres.
            if (measurementUnitType != null && measurements.get(position).getMeasureUnit().equalsIgnoreCase("in")) {
                holder.bustTitle.setText("Bust in inches");
                holder.chestTitle.setText("Chest in inches");
                holder.waistTitle.setText("Waist in inches");
                holder.hipsTitle.setText("Hips in inches");
                holder.midwayTitle.setText("Midway in inches");
                holder.thighsTitle.setText("Thighs in inches");
                holder.kneesTitle.setText("Knees in inches");
                holder.calvesTitle.setText("Calves in inches");
                holder.upperArmTitle.setText("Upper Arm in inches");
                holder.foreArmTitle.setText("Fore Arm in inches");
                holder.neckTitle.setText("Neck in inches");
                holder.shoulderTitle.setText("Shoulder in inches");
                holder.wristTitle.setText("Wrist in inches");
                holder.upperAbdomenTitle.setText("Upper Abdomen in inches");
                holder.lowerAbdomenTitle.setText("Lower Abdomen in inches");
                // "--" is passed through as the placeholder; any other non-numeric value becomes
                // an empty label through cmToInches.
                if (!measurements.get(position).getBust().equalsIgnoreCase("--")) {
                    holder.bustValue.setText(cmToInches(measurements.get(position).getBust()));
                } else {
                    holder.bustValue.setText(measurements.get(position).getBust());
                }
                if (!measurements.get(position).getChest().equalsIgnoreCase("--")) {
                    holder.chestValue.setText(cmToInches(measurements.get(position).getChest()));
                } else {
                    holder.chestValue.setText(measurements.get(position).getChest());
                }
                if (!measurements.get(position).getWaist().equalsIgnoreCase("--")) {
                    holder.waistValue.setText(cmToInches(measurements.get(position).getWaist()));
                } else {
                    holder.waistValue.setText(measurements.get(position).getWaist());
                }
                if (!measurements.get(position).getHips().equalsIgnoreCase("--")) {
                    holder.hipsValue.setText(cmToInches(measurements.get(position).getHips()));
                } else {
                    holder.hipsValue.setText(measurements.get(position).getHips());
                }
                if (!measurements.get(position).getMidway().equalsIgnoreCase("--")) {
                    holder.midwayValue.setText(cmToInches(measurements.get(position).getMidway()));
                } else {
                    holder.midwayValue.setText(measurements.get(position).getMidway());
                }
                if (!measurements.get(position).getThighs().equalsIgnoreCase("--")) {
                    holder.thighsValue.setText(cmToInches(measurements.get(position).getThighs()));
                } else {
                    holder.thighsValue.setText(measurements.get(position).getThighs());
                }
                if (!measurements.get(position).getKnees().equalsIgnoreCase("--")) {
                    holder.kneesValue.setText(cmToInches(measurements.get(position).getKnees()));
                } else {
                    holder.kneesValue.setText(measurements.get(position).getKnees());
                }
                if (!measurements.get(position).getCalves().equalsIgnoreCase("--")) {
                    holder.calvesValue.setText(cmToInches(measurements.get(position).getCalves()));
                } else {
                    holder.calvesValue.setText(measurements.get(position).getCalves());
                }
                if (!measurements.get(position).getUpperArm().equalsIgnoreCase("--")) {
                    holder.upperArmValue.setText(cmToInches(measurements.get(position).getUpperArm()));
                } else {
                    holder.upperArmValue.setText(measurements.get(position).getUpperArm());
                }
                if (!measurements.get(position).getForearm().equalsIgnoreCase("--")) {
                    holder.foreArmValue.setText(cmToInches(measurements.get(position).getForearm()));
                } else {
                    holder.foreArmValue.setText(measurements.get(position).getForearm());
                }
                if (!measurements.get(position).getNeck().equalsIgnoreCase("--")) {
                    holder.neckValue.setText(cmToInches(measurements.get(position).getNeck()));
                } else {
                    holder.neckValue.setText(measurements.get(position).getNeck());
                }
                if (!measurements.get(position).getShoulder().equalsIgnoreCase("--")) {
                    holder.shoulderValue.setText(cmToInches(measurements.get(position).getShoulder()));
                } else {
                    holder.shoulderValue.setText(measurements.get(position).getShoulder());
                }
                if (!measurements.get(position).getWrist().equalsIgnoreCase("--")) {
                    holder.wristValue.setText(cmToInches(measurements.get(position).getWrist()));
                } else {
                    holder.wristValue.setText(measurements.get(position).getWrist());
                }
                if (!measurements.get(position).getUpperAbdomen().equalsIgnoreCase("--")) {
                    holder.upperAbdomenValue.setText(cmToInches(measurements.get(position).getUpperAbdomen()));
                } else {
                    holder.upperAbdomenValue.setText(measurements.get(position).getUpperAbdomen());
                }
                if (!measurements.get(position).getLowerAbdomen().equalsIgnoreCase("--")) {
                    holder.lowerAbdomenValue.setText(cmToInches(measurements.get(position).getLowerAbdomen()));
                } else {
                    holder.lowerAbdomenValue.setText(measurements.get(position).getLowerAbdomen());
                }
            } else {
                // The titles are rewritten on every bind in both branches, so a recycled holder
                // never keeps the other unit's labels.
                holder.bustTitle.setText("Bust in cm");
                holder.chestTitle.setText("Chest in cm");
                holder.waistTitle.setText("Waist in cm");
                holder.hipsTitle.setText("Hips in cm");
                holder.midwayTitle.setText("Midway in cm");
                holder.thighsTitle.setText("Thighs in cm");
                holder.kneesTitle.setText("Knees in cm");
                holder.calvesTitle.setText("Calves in cm");
                holder.upperArmTitle.setText("Upper Arm in cm");
                holder.foreArmTitle.setText("Fore Arm in cm");
                holder.neckTitle.setText("Neck in cm");
                holder.shoulderTitle.setText("Shoulder in cm");
                holder.wristTitle.setText("Wrist in cm");
                holder.upperAbdomenTitle.setText("Upper Abdomen in cm");
                holder.lowerAbdomenTitle.setText("Lower Abdomen in cm");
                holder.bustValue.setText(measurements.get(position).getBust());
                holder.chestValue.setText(measurements.get(position).getChest());
                holder.waistValue.setText(measurements.get(position).getWaist());
                holder.hipsValue.setText(measurements.get(position).getHips());
                holder.midwayValue.setText(measurements.get(position).getMidway());
                holder.thighsValue.setText(measurements.get(position).getThighs());
                holder.kneesValue.setText(measurements.get(position).getKnees());
                holder.calvesValue.setText(measurements.get(position).getCalves());
                holder.upperArmValue.setText(measurements.get(position).getUpperArm());
                holder.foreArmValue.setText(measurements.get(position).getForearm());
                holder.neckValue.setText(measurements.get(position).getNeck());
                holder.shoulderValue.setText(measurements.get(position).getShoulder());
                holder.wristValue.setText(measurements.get(position).getWrist());
                holder.upperAbdomenValue.setText(measurements.get(position).getUpperAbdomen());
                holder.lowerAbdomenValue.setText(measurements.get(position).getLowerAbdomen());
            }

            // After trimming, a value of exactly "1" shows the indicator. Any other value hides
            // it.
            String allowedNote = measurements.get(position).getIsAllowed().trim();
            if (allowedNote.equalsIgnoreCase("1")) {
                holder.allowedIndicator.setVisibility(View.VISIBLE);
            } else {
                holder.allowedIndicator.setVisibility(View.GONE);
            }

            // Stores the bound position as the view's tag.
            holder.headerLayout.setTag(position);
            // Each clickable view gets a new RowClickListener that holds this adapter, the holder
            // and its own action code, numbered 0 to 3 across this method.
            holder.headerLayout.setOnClickListener(new RowClickListener(this, holder, 0));
            // Compares against the shared expandedPosition. The chevron image and the visibility
            // of the details layout are switched together, so they always agree for this row.
            if (expandedPosition == position) {
                holder.expandIcon.setImageResource(R.drawable.chevron_up_black1);
                AppUiUtils.show(holder.detailsLayout);
            } else {
                holder.expandIcon.setImageResource(R.drawable.chevron_down_black1);
                AppUiUtils.hide(holder.detailsLayout);
            }
            // When the flag is off, nothing here shows the button again. Its visibility stays as
            // the layout or an earlier bind of this holder left it.
            if (AppApplication.disableMeasurementEdit) {
                AppUiUtils.hide(holder.editButton);
            }
            holder.editButton.setTag(position);
            holder.editButton.setOnClickListener(new RowClickListener(this, holder, 1));
            holder.reportButton.setOnClickListener(new RowClickListener(this, holder, 2));

            // Hides the chevron and clears the header listener set just above. After this step the
            // header does not respond to taps in this bind.
            AppUiUtils.hide(holder.expandIcon);

            holder.headerLayout.setOnClickListener(null);

            // Repeats the trimmed "1" check from the indicator step, this time for the action
            // view, and then wires that view with action code 3.
            String allowedNotes = measurements.get(position).getIsAllowed().trim();
            if (allowedNotes.equalsIgnoreCase("1")) {
                AppUiUtils.show(holder.allowedActionView);
            } else {
                AppUiUtils.hide(holder.allowedActionView);
            }
            holder.allowedActionView.setTag(position);
            holder.allowedActionView.setOnClickListener(new RowClickListener(this, holder, 3));

        } catch (Exception e) {
            // Only the exception's localized message is logged, so the failing row stays partly
            // bound.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attaching because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.client_show_measurement_list, parent, false);
        return new MeasurementViewHolder(this, view);
    }



}   //class ends
