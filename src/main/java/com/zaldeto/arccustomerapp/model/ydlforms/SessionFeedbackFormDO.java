/*
 * Describes a session feedback form for Gson: a title and a list of questions, each with choices.
 * It mirrors FormBaseDO but reads each question's id from QuestionId and its text from Question
 * instead of InputId and Label, uses List rather than ArrayList, and its options carry no selected
 * flag. The nested classes are non-static inner classes, so building one in code needs an
 * enclosing instance.
 */
package com.zaldeto.arccustomerapp.model.ydlforms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SessionFeedbackFormDO {

    /**
     * Null when the response has no QuestionList key; an empty array gives an empty list.
     */
    @SerializedName("QuestionList")
    private List<FormDataDO> formData = null;
    @SerializedName("Title")
    private String title = "";

    public List<FormDataDO> getFormData() {
        return formData;
    }

    public String getTitle() {
        return title;
    }

    public void setFormData(List<FormDataDO> formData) {
        this.formData = formData;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public class FormDataDO {

        /**
         * inputId and Label keep FormBaseDO's Java names while binding to QuestionId and Question,
         * so both form kinds are read through the same getter names.
         */
        @SerializedName("QuestionId")
        private String inputId = "";
        @SerializedName("Question")
        private String Label = "";
        @SerializedName("Type")
        private String Type = "";
        @SerializedName("Value")
        private String Value = "";
        /**
         * Required stays the raw string from the JSON.
         */
        @SerializedName("Required")
        private String Required = "";

        /**
         * No default, so null when the JSON has no Options key.
         */
        @SerializedName("Options")
        private List<OptionsDO> options;

        public String getInputId() {
            return inputId;
        }

        public String getLabel() {
            return Label;
        }

        public List<OptionsDO> getOptions() {
            return options;
        }

        public String getRequired() {
            return Required;
        }

        public String getType() {
            return Type;
        }

        public String getValue() {
            return Value;
        }

        public void setInputId(String inputId) {
            this.inputId = inputId;
        }

        public void setLabel(String label) {
            Label = label;
        }

        public void setOptions(List<OptionsDO> options) {
            this.options = options;
        }

        public void setRequired(String required) {
            Required = required;
        }

        public void setType(String type) {
            Type = type;
        }

        public void setValue(String value) {
            Value = value;
        }

        /**
         * Holds only the id, label and value of a choice; any choice state has to be tracked
         * outside this class.
         */
        public class OptionsDO {
            @SerializedName("OptionId")
            private String OptionId = "";
            @SerializedName("OptionLabel")
            private String OptionLabel = "";
            @SerializedName("OptionValue")
            private String OptionValue = "";

            public String getOptionId() {
                return OptionId;
            }

            public String getOptionLabel() {
                return OptionLabel;
            }

            public String getOptionValue() {
                return OptionValue;
            }

            public void setOptionId(String optionId) {
                OptionId = optionId;
            }

            public void setOptionLabel(String optionLabel) {
                OptionLabel = optionLabel;
            }

            public void setOptionValue(String optionValue) {
                OptionValue = optionValue;
            }
        }
    }

}
