/*
 * Models one page of client measurement records decoded from JSON with Gson: a page number, a
 * total count and a list of ClientMeasurements entries. Each entry is a non-static inner class, so
 * it holds a reference to the page that created it, and Java serialization of an entry carries the
 * page along; this is why both classes are Serializable. Every value, counts and body readings
 * included, is a string, so any arithmetic or comparison needs the caller to parse it first.
 */
package com.zaldeto.arccustomerapp.model.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ClientsShowMeasurementDO implements Serializable
{
    /**
     * PageNo and TotalCount are strings, so a caller paging through results parses them, e.g.
     * Integer.parseInt("2") gives page 2; a missing key leaves them null, which parseInt rejects
     * with a NumberFormatException.
     */
    @SerializedName("PageNo")
    private String pageNo;

    @SerializedName("TotalCount")
    private String totalCount;

    /**
     * Starts as an empty list, so a freshly constructed page never returns null from the getter.
     * The getter hands out this same list, so adding or removing through it changes this object.
     */
    @SerializedName("ClientMeasurements")
    private ArrayList<ClientMeasurements> clientMeasurementsArrayList = new ArrayList<>();

    public ArrayList<ClientMeasurements> getClientMeasurementsArrayList() {
        return clientMeasurementsArrayList;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getTotalCount() {
        return totalCount;
    }

    /**
     * Replaces the held reference rather than copying it, so later changes to the passed list show
     * up here, and passing null makes the getter return null.
     */
    public void setClientMeasurementsArrayList(ArrayList<ClientMeasurements> clientMeasurementsArrayList) {
        this.clientMeasurementsArrayList = clientMeasurementsArrayList;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Mixes public and private fields; public ones such as measurementId and weightKG can be read
     * or written directly, which touches the same storage as their getters and setters.
     */
    public class ClientMeasurements implements  Serializable
    {
        @SerializedName("MeasurementId")
        public String measurementId;

        /**
         * Height arrives split into feet and inches, and nothing here combines them; a reader
         * wanting one figure computes it, e.g. 5 feet and 7 inches is 5 * 12 + 7 = 67 inches.
         */
        @SerializedName("HeightFeet")
        public String heightFeet;

        @SerializedName("HeightInch")
        public String heightInch;

        @SerializedName("WeightKG")
        public String weightKG;

        @SerializedName("MuscleMass")
        private String muscleMass;

        /**
         * The fields bMI and bMR start with a lowercase b, which is why their accessors are
         * getbMI, setbMI, getbMR and setbMR; their JSON keys are BMI and BMR.
         */
        @SerializedName("BMI")
        private String bMI;

        @SerializedName("BMR")
        private String bMR;

        /**
         * Blood pressure is one string as received, not split into separate numbers.
         */
        @SerializedName("BloodPressure")
        public String bloodPressure;

        @SerializedName("HeartRate")
        public String heartRate;

        @SerializedName("BodyFat")
        public String bodyFat;

        @SerializedName("SubCutaneousFat")
        private String subCutaneousFat;

        @SerializedName("VisceralFat")
        private String visceralFat;

        @SerializedName("BodyMetabolicAge")
        private String bodyMetabolicAge;

        /**
         * RecordDate is kept as text; no parsing or time zone handling happens here.
         */
        @SerializedName("RecordDate")
        public String recordDate;

        @SerializedName("Neck")
        private String neck;

        @SerializedName("Shoulder")
        private String shoulder;

        /**
         * Wrist, Knees, Thighs and Calves sit alongside separate left and right fields further
         * down; all are independent, and nothing in this class keeps a combined value consistent
         * with its sides.
         */
        @SerializedName("Wrist")
        private String wrist;

        @SerializedName("Forearm")
        public String forearm;

        @SerializedName("UpperArm")
        public String upperArm;

        @SerializedName("Chest")
        public String chest;

        @SerializedName("Bust")
        public String bust;

        @SerializedName("Waist")
        public String waist;

        @SerializedName("UpperAbdomen")
        private String upperAbdomen;

        @SerializedName("Knees")
        public String knees;

        @SerializedName("Hips")
        public String hips;

        @SerializedName("LowerAbdomen")
        private String lowerAbdomen;

        @SerializedName("Thighs")
        public String thighs;

        @SerializedName("Calves")
        public String calves;

        @SerializedName("Midway")
        public String midway;

        @SerializedName("RecordedBy")
        private String recordedBy;

        /**
         * IsAllowed is a string, not a boolean, so checks must compare its text; the capitalised
         * field name is why its setter assigns without this.
         */
        @SerializedName("IsAllowed")
        private String IsAllowed;

        /**
         * From here on, fields start as empty strings when the object is built by its constructor,
         * while the fields above start as null, so the two groups differ in what an unset value
         * reads as.
         */
        @SerializedName("MeasureUnit")
        private String measureUnit = "";

        @SerializedName("DeviationNote")
        private String deviationNote = "";

        /**
         * WeeklyImage, ImageTwo and ImageThree are independent image strings, each kept exactly as
         * received.
         */
        @SerializedName("WeeklyImage")
        private String weeklyImage = "";

        @SerializedName("ImageTwo")
        private String imageTwo = "";

        @SerializedName("ImageThree")
        private String imageThree = "";

        /**
         * The upper, middle and lower measurements and the WeightLoss and CmsLoss values are
         * stored as given; nothing here derives them from the individual readings.
         */
        @SerializedName("UpperMeasurement")
        private String upperMeasurement = "";

        @SerializedName("MiddleMeasurement")
        private String middleMeasurement = "";

        @SerializedName("LowerMeasurement")
        private String lowerMeasurement = "";

        @SerializedName("WeightLoss")
        private String weightLoss = "";

        @SerializedName("CmsLoss")
        private String cmsLoss = "";


        @SerializedName("RBS1")
        private String rbs1 = "";

        /**
         * PPBS3 is the one field in this later group with no initializer, so getPpbs3 can return
         * null where its neighbours start as an empty string.
         */
        @SerializedName("PPBS3")
        private String ppbs3;

        /**
         * Keys with underscores, FOOD_PPBS1 to FOOD_PPBS3, reach their camel-case fields only
         * through these annotations, because Gson's default naming uses the field name as it
         * stands.
         */
        @SerializedName("FOOD_PPBS3")
        private String foodPpbs3 = "";

        @SerializedName("FOOD_PPBS2")
        private String foodPpbs2 = "";

        @SerializedName("PPBS2")
        private String ppbs2 = "";
                @SerializedName("RBS2")
        private String rbs2 = "";

        /**
         * Left and right readings for ankle, thigh, knee, calf and wrist each have their own key
         * and field, so a one-sided value leaves the other side at its initial empty string.
         */
        @SerializedName("AnkleLeft")
        private String ankleLeft = "";
                @SerializedName("AnkleRight")
        private String ankleRight = "";
                @SerializedName("ThighLeft")
        private String thighLeft = "";
                @SerializedName("FBS")
        private String fbs = "";
                @SerializedName("ExcessWeight")
        private String excessWeight = "";
                @SerializedName("ThighRight")
        private String thighRight = "";
                @SerializedName("KneeLeft")
        private String kneeLeft = "";
                @SerializedName("KneeRight")
        private String kneeRight = "";
                @SerializedName("FOOD_PPBS1")
        private String foodPpbs1 = "";
                @SerializedName("PPBS1")
        private String ppbs1 = "";
        @SerializedName("CalfLeft")
        private String calfLeft = "";
                @SerializedName("CalfRight")
        private String calfRight = "";
                @SerializedName("WristLeft")
        private String wristLeft = "";
                @SerializedName("WristRight")
        private String wristRight = "";

        /**
         * The getters below are in alphabetical order, and each returns its field unchanged, with
         * no trimming, parsing or null substitution.
         */
        public String getAnkleLeft() {
            return ankleLeft;
        }

        public String getAnkleRight() {
            return ankleRight;
        }

        public String getBloodPressure() {
            return bloodPressure;
        }

        public String getBodyFat() {
            return bodyFat;
        }

        public String getBodyMetabolicAge() {
            return bodyMetabolicAge;
        }

        public String getBust() {
            return bust;
        }

        public String getCalfLeft() {
            return calfLeft;
        }

        public String getCalfRight() {
            return calfRight;
        }

        public String getCalves() {
            return calves;
        }

        public String getChest() {
            return chest;
        }

        public String getCmsLoss() {
            return cmsLoss;
        }

        public String getDeviationNote() {
            return deviationNote;
        }

        public String getExcessWeight() {
            return excessWeight;
        }

        public String getFbs() {
            return fbs;
        }

        public String getFoodPpbs1() {
            return foodPpbs1;
        }

        public String getFoodPpbs2() {
            return foodPpbs2;
        }

        public String getFoodPpbs3() {
            return foodPpbs3;
        }

        public String getForearm() {
            return forearm;
        }

        public String getHeartRate() {
            return heartRate;
        }

        public String getHeightFeet() {
            return heightFeet;
        }

        public String getHeightInch() {
            return heightInch;
        }

        public String getHips() {
            return hips;
        }

        public String getImageThree() {
            return imageThree;
        }

        public String getImageTwo() {
            return imageTwo;
        }

        /**
         * Returns the IsAllowed text as stored; a caller using it as a flag has to decide which
         * strings count as true.
         */
        public String getIsAllowed() {
            return IsAllowed;
        }

        public String getKneeLeft() {
            return kneeLeft;
        }

        public String getKneeRight() {
            return kneeRight;
        }

        public String getKnees() {
            return knees;
        }

        public String getLowerAbdomen() {
            return lowerAbdomen;
        }

        public String getLowerMeasurement() {
            return lowerMeasurement;
        }

        public String getMeasureUnit() {
            return measureUnit;
        }

        public String getMeasurementId() {
            return measurementId;
        }

        public String getMiddleMeasurement() {
            return middleMeasurement;
        }

        public String getMidway() {
            return midway;
        }

        public String getMuscleMass() {
            return muscleMass;
        }

        public String getNeck() {
            return neck;
        }

        public String getPpbs1() {
            return ppbs1;
        }

        public String getPpbs2() {
            return ppbs2;
        }

        /**
         * Can return null even though the other fields in its group start non-null, so guard
         * before calling string methods on the result.
         */
        public String getPpbs3() {
            return ppbs3;
        }

        public String getRbs1() {
            return rbs1;
        }

        public String getRbs2() {
            return rbs2;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public String getRecordedBy() {
            return recordedBy;
        }

        public String getShoulder() {
            return shoulder;
        }

        public String getSubCutaneousFat() {
            return subCutaneousFat;
        }

        public String getThighLeft() {
            return thighLeft;
        }

        public String getThighRight() {
            return thighRight;
        }

        public String getThighs() {
            return thighs;
        }

        public String getUpperAbdomen() {
            return upperAbdomen;
        }

        public String getUpperArm() {
            return upperArm;
        }

        public String getUpperMeasurement() {
            return upperMeasurement;
        }

        public String getVisceralFat() {
            return visceralFat;
        }

        public String getWaist() {
            return waist;
        }

        public String getWeeklyImage() {
            return weeklyImage;
        }

        public String getWeightKG() {
            return weightKG;
        }

        public String getWeightLoss() {
            return weightLoss;
        }

        public String getWrist() {
            return wrist;
        }

        public String getWristLeft() {
            return wristLeft;
        }

        public String getWristRight() {
            return wristRight;
        }

        /**
         * The accessor names keep the field's lowercase b, so code calling getBMI or getBMR will
         * not find them.
         */
        public String getbMI() {
            return bMI;
        }

        public String getbMR() {
            return bMR;
        }

        /**
         * Setters are plain assignments with no validation; any string, empty or null included, is
         * stored as given.
         */
        public void setAnkleLeft(String ankleLeft) {
            this.ankleLeft = ankleLeft;
        }

        public void setAnkleRight(String ankleRight) {
            this.ankleRight = ankleRight;
        }

        public void setBloodPressure(String bloodPressure) {
            this.bloodPressure = bloodPressure;
        }

        public void setBodyFat(String bodyFat) {
            this.bodyFat = bodyFat;
        }

        public void setBodyMetabolicAge(String bodyMetabolicAge) {
            this.bodyMetabolicAge = bodyMetabolicAge;
        }

        public void setBust(String bust) {
            this.bust = bust;
        }

        public void setCalfLeft(String calfLeft) {
            this.calfLeft = calfLeft;
        }

        public void setCalfRight(String calfRight) {
            this.calfRight = calfRight;
        }

        public void setCalves(String calves) {
            this.calves = calves;
        }

        public void setChest(String chest) {
            this.chest = chest;
        }

        public void setCmsLoss(String cmsLoss) {
            this.cmsLoss = cmsLoss;
        }

        public void setDeviationNote(String deviationNote) {
            this.deviationNote = deviationNote;
        }

        public void setExcessWeight(String excessWeight) {
            this.excessWeight = excessWeight;
        }

        public void setFbs(String fbs) {
            this.fbs = fbs;
        }

        public void setFoodPpbs1(String foodPpbs1) {
            this.foodPpbs1 = foodPpbs1;
        }

        public void setFoodPpbs2(String foodPpbs2) {
            this.foodPpbs2 = foodPpbs2;
        }

        public void setFoodPpbs3(String foodPpbs3) {
            this.foodPpbs3 = foodPpbs3;
        }

        public void setForearm(String forearm) {
            this.forearm = forearm;
        }

        public void setHeartRate(String heartRate) {
            this.heartRate = heartRate;
        }

        public void setHeightFeet(String heightFeet) {
            this.heightFeet = heightFeet;
        }

        public void setHeightInch(String heightInch) {
            this.heightInch = heightInch;
        }

        public void setHips(String hips) {
            this.hips = hips;
        }

        public void setImageThree(String imageThree) {
            this.imageThree = imageThree;
        }

        public void setImageTwo(String imageTwo) {
            this.imageTwo = imageTwo;
        }

        /**
         * The field is IsAllowed with a capital I, so the parameter isAllowed does not shadow it
         * and the assignment needs no this.
         */
        public void setIsAllowed(String isAllowed) {
            IsAllowed = isAllowed;
        }

        public void setKneeLeft(String kneeLeft) {
            this.kneeLeft = kneeLeft;
        }

        public void setKneeRight(String kneeRight) {
            this.kneeRight = kneeRight;
        }

        public void setKnees(String knees) {
            this.knees = knees;
        }

        public void setLowerAbdomen(String lowerAbdomen) {
            this.lowerAbdomen = lowerAbdomen;
        }

        public void setLowerMeasurement(String lowerMeasurement) {
            this.lowerMeasurement = lowerMeasurement;
        }

        public void setMeasureUnit(String measureUnit) {
            this.measureUnit = measureUnit;
        }

        /**
         * Writes the same public field that callers can also set directly; whichever write happens
         * last wins.
         */
        public void setMeasurementId(String measurementId) {
            this.measurementId = measurementId;
        }

        public void setMiddleMeasurement(String middleMeasurement) {
            this.middleMeasurement = middleMeasurement;
        }

        public void setMidway(String midway) {
            this.midway = midway;
        }

        public void setMuscleMass(String muscleMass) {
            this.muscleMass = muscleMass;
        }

        public void setNeck(String neck) {
            this.neck = neck;
        }

        public void setPpbs1(String ppbs1) {
            this.ppbs1 = ppbs1;
        }

        public void setPpbs2(String ppbs2) {
            this.ppbs2 = ppbs2;
        }

        /**
         * The field is private, so apart from JSON input this setter is the only way it stops
         * being null.
         */
        public void setPpbs3(String ppbs3) {
            this.ppbs3 = ppbs3;
        }

        public void setRbs1(String rbs1) {
            this.rbs1 = rbs1;
        }

        public void setRbs2(String rbs2) {
            this.rbs2 = rbs2;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public void setRecordedBy(String recordedBy) {
            this.recordedBy = recordedBy;
        }

        public void setShoulder(String shoulder) {
            this.shoulder = shoulder;
        }

        public void setSubCutaneousFat(String subCutaneousFat) {
            this.subCutaneousFat = subCutaneousFat;
        }

        public void setThighLeft(String thighLeft) {
            this.thighLeft = thighLeft;
        }

        public void setThighRight(String thighRight) {
            this.thighRight = thighRight;
        }

        public void setThighs(String thighs) {
            this.thighs = thighs;
        }

        public void setUpperAbdomen(String upperAbdomen) {
            this.upperAbdomen = upperAbdomen;
        }

        public void setUpperArm(String upperArm) {
            this.upperArm = upperArm;
        }

        public void setUpperMeasurement(String upperMeasurement) {
            this.upperMeasurement = upperMeasurement;
        }

        public void setVisceralFat(String visceralFat) {
            this.visceralFat = visceralFat;
        }

        public void setWaist(String waist) {
            this.waist = waist;
        }

        public void setWeeklyImage(String weeklyImage) {
            this.weeklyImage = weeklyImage;
        }

        public void setWeightKG(String weightKG) {
            this.weightKG = weightKG;
        }

        public void setWeightLoss(String weightLoss) {
            this.weightLoss = weightLoss;
        }

        public void setWrist(String wrist) {
            this.wrist = wrist;
        }

        public void setWristLeft(String wristLeft) {
            this.wristLeft = wristLeft;
        }

        public void setWristRight(String wristRight) {
            this.wristRight = wristRight;
        }

        /**
         * The setters for bMI and bMR keep the lowercase-b names of their fields.
         */
        public void setbMI(String bMI) {
            this.bMI = bMI;
        }

        /**
         * The last setter. The inner class defines no equals, hashCode or toString, so two records
         * with identical readings are still distinct objects.
         */
        public void setbMR(String bMR) {
            this.bMR = bMR;
        }


    }
}
