/*
 * Maps a Gson response of measurement graphs three levels deep: the outer object holds a list of
 * named graphs, and each graph holds its list of dated points. The two inner types are non-static,
 * so a GraphValue built in code needs a MeasurementGraph, which in turn needs a
 * ShowMeasurementGraphDO, as in graph.new GraphValue().
 */
package com.zaldeto.arccustomerapp.model.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShowMeasurementGraphDO {

    /**
     * Null when the MeasurementGraphs key is absent, and the same holds for each graph's list of
     * points.
     */
    @SerializedName("MeasurementGraphs")
    private List<MeasurementGraph> measurementGraphs = null;

    public List<MeasurementGraph> getMeasurementGraphs() {
        return measurementGraphs;
    }

    public void setMeasurementGraphs(List<MeasurementGraph> measurementGraphs) {
        this.measurementGraphs = measurementGraphs;
    }

    public class MeasurementGraph {

        @SerializedName("Name")
        private String name;
        @SerializedName("GraphValues")
        private List<GraphValue> graphValues = null;

        public List<GraphValue> getGraphValues() {
            return graphValues;
        }

        public String getName() {
            return name;
        }

        public void setGraphValues(List<GraphValue> graphValues) {
            this.graphValues = graphValues;
        }

        public void setName(String name) {
            this.name = name;
        }

        public class GraphValue {

            @SerializedName("MeasurementId")
            private String measurementId;
            /**
             * Original_Value stays as raw text beside the integer Value, and nothing here converts
             * between the two.
             */
            @SerializedName("Original_Value")
            private String originalValue;
            @SerializedName("RecordDate")
            private String recordDate;
            /**
             * Boxed, so an absent key leaves null, and unboxing that null to int throws
             * NullPointerException; a fractional number in the JSON fails Gson's integer parsing.
             */
            @SerializedName("Value")
            private Integer value;

            public String getMeasurementId() {
                return measurementId;
            }

            public String getOriginalValue() {
                return originalValue;
            }

            public String getRecordDate() {
                return recordDate;
            }

            public Integer getValue() {
                return value;
            }

            public void setMeasurementId(String measurementId) {
                this.measurementId = measurementId;
            }

            public void setOriginalValue(String originalValue) {
                this.originalValue = originalValue;
            }

            public void setRecordDate(String recordDate) {
                this.recordDate = recordDate;
            }

            public void setValue(Integer value) {
                this.value = value;
            }
        }
    }


}
