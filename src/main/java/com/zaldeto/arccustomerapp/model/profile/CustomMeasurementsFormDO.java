/*
 * Holds the definition of a custom measurements form as read from JSON. An outer object wraps a
 * list of MeasurementForm entries, each describing one field by id, display name, input type,
 * parameter name, an additional-info flag and an order value. Gson's SerializedName annotations
 * tie each field to its JSON key. Both classes are Serializable, so the whole form can be passed
 * as one object.
 */
package com.zaldeto.arccustomerapp.model.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomMeasurementsFormDO implements Serializable{

    public List<MeasurementForm> getMeasurementForm() {
        return measurementForm;
    }

    public void setMeasurementForm(List<MeasurementForm> measurementForm) {
        this.measurementForm = measurementForm;
    }

    @SerializedName("MeasurementForm")
    private List<MeasurementForm> measurementForm = null;

    /**
     * This is a non-static inner class, so each instance keeps a reference to an enclosing
     * CustomMeasurementsFormDO. Creating one with new needs an outer instance, and Java
     * serialization of an entry also writes that outer object.
     */
    public class MeasurementForm implements Serializable{

        @SerializedName("FieldId")
        private String fieldId = "";
        @SerializedName("FieldName")
        private String fieldName = "";
        @SerializedName("InputType")
        private String inputType = "";
        @SerializedName("APIParamName")
        private String aPIParamName = "";
        @SerializedName("IsAdditionalInfo")
        private String isAdditionalInfo = "";
        /**
         * The only non-String field: its JSON value must parse as an integer, and it defaults to 0
         * when unset.
         */
        @SerializedName("Order")
        private int order = 0;

        public String getAPIParamName() {
            return aPIParamName;
        }

        public String getFieldId() {
            return fieldId;
        }

        public String getFieldName() {
            return fieldName;
        }

        public String getInputType() {
            return inputType;
        }

        public String getIsAdditionalInfo() {
            return isAdditionalInfo;
        }

        public int getOrder() {
            return order;
        }

        public void setAPIParamName(String APIParamName) {
            aPIParamName = APIParamName;
        }

        public void setFieldId(String fieldId) {
            this.fieldId = fieldId;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public void setInputType(String inputType) {
            this.inputType = inputType;
        }

        public void setIsAdditionalInfo(String isAdditionalInfo) {
            this.isAdditionalInfo = isAdditionalInfo;
        }

        public void setOrder(int order) {
            this.order = order;
        }
    }
}
