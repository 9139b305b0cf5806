/*
 * Maps a Gson volume-graph response made of a total count and a list of named graphs, each with
 * its own list of dated volume points. When an instance is built through its constructor, the
 * graph fields hold string defaults, so name, body-weight flag and PR read as text instead of
 * null. Both inner types are non-static and need an enclosing instance when built in code, as in
 * graph.new VolumeGraphValues().
 */
package com.zaldeto.arccustomerapp.model.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkoutVolumeGraphDO {

    /**
     * Null when VolumeGraphs is absent; totalCount is kept as text, and nothing here checks it
     * against the list size.
     */
    @SerializedName("VolumeGraphs")
    private List<VolumeGraph> volumeGraphs = null;
    @SerializedName("TotalCount")
    private String totalCount;

    public String getTotalCount() {
        return totalCount;
    }

    public List<VolumeGraph> getVolumeGraphs() {
        return volumeGraphs;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setVolumeGraphs(List<VolumeGraph> volumeGraphs) {
        this.volumeGraphs = volumeGraphs;
    }

    public class VolumeGraph {

        @SerializedName("VolumeGraphValues")
        private List<VolumeGraphValues> volumeGraphValues = null;
        @SerializedName("Name")
        private String name = "";
        /**
         * The flag is text, starting as the string 0 rather than a boolean, so callers compare
         * strings.
         */
        @SerializedName("IsBodyWeight")
        private String isBodyWeight = "0";
        /**
         * PR arrives as text and starts empty; nothing here parses it.
         */
        @SerializedName("PR")
        private String pr = "";


        public String getIsBodyWeight() {
            return isBodyWeight;
        }

        public String getName() {
            return name;
        }

        public String getPr() {
            return pr;
        }

        public List<VolumeGraphValues> getVolumeGraphValues() {
            return volumeGraphValues;
        }

        public void setIsBodyWeight(String isBodyWeight) {
            this.isBodyWeight = isBodyWeight;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPr(String pr) {
            this.pr = pr;
        }

        public void setVolumeGraphValues(List<VolumeGraphValues> volumeGraphValues) {
            this.volumeGraphValues = volumeGraphValues;
        }

        public class VolumeGraphValues {

            @SerializedName("RecordDate")
            private String recordDate;
            /**
             * Reps and value are boxed, so missing keys leave null, and a fractional Value in the
             * JSON fails Gson's integer parsing.
             */
            @SerializedName("Reps")
            private Integer reps;
            @SerializedName("Unit")
            private String unit;
            @SerializedName("Value")
            private Integer value;
            @SerializedName("VolumeId")
            private String volumeId;

            /**
             * Reads the same volumeId field as getVolumeId; there is no separate measurement id.
             */
            public String getMeasurementId() {
                return volumeId;
            }

            public String getRecordDate() {
                return recordDate;
            }

            public Integer getReps() {
                return reps;
            }

            public String getUnit() {
                return unit;
            }

            public Integer getValue() {
                return value;
            }

            public String getVolumeId() {
                return volumeId;
            }

            /**
             * Writes volumeId, so this method and setVolumeId overwrite each other.
             */
            public void setMeasurementId(String volumeId) {
                this.volumeId = volumeId;
            }

            public void setRecordDate(String recordDate) {
                this.recordDate = recordDate;
            }

            public void setReps(Integer reps) {
                this.reps = reps;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setValue(Integer value) {
                this.value = value;
            }

            public void setVolumeId(String volumeId) {
                this.volumeId = volumeId;
            }
        }

    }
}
