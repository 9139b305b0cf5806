/*
 * Models a form definition read by Gson: a title plus a list of questions. Each question carries
 * an input id, label, type, default value, required marker and an optional list of choices. The
 * nested classes are non-static inner classes, so code that builds a question or option by hand
 * needs an enclosing instance, as in form.new FormDataDO(). Choice options also carry a selected
 * flag that starts false and is changed through setSelected.
 */
package com.zaldeto.arccustomerapp.model.ydlforms;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FormBaseDO {

    /**
     * Left null when QuestionList is absent, so callers must check for null before iterating; an
     * empty JSON array gives an empty list instead.
     */
    @SerializedName("QuestionList")
    private ArrayList<FormDataDO> formData = null;
    @SerializedName("Title")
    private String title = "";

    public ArrayList<FormDataDO> getFormData() {
        return formData;
    }

    public String getTitle() {
        return title;
    }

    public void setFormData(ArrayList<FormDataDO> formData) {
        this.formData = formData;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public class FormDataDO {

        @SerializedName("InputId")
        private String inputId = "";
        @SerializedName("Label")
        private String Label = "";
        @SerializedName("Type")
        private String Type = "";
        @SerializedName("Value")
        private String Value = "";
        /**
         * Required, like Type, is kept as the raw JSON string, and nothing here turns it into a
         * boolean, so any test against it is a string comparison.
         */
        @SerializedName("Required")
        private String Required = "";

        /**
         * No initializer, so options is null whenever the JSON has no Options key.
         */
        @SerializedName("Options")
        private ArrayList<OptionsDO> options;

        public String getInputId() {
            return inputId;
        }

        public String getLabel() {
            return Label;
        }

        public ArrayList<OptionsDO> getOptions() {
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

        public void setOptions(ArrayList<OptionsDO> options) {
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

        public class OptionsDO {
            @SerializedName("OptionId")
            private String OptionId = "";
            @SerializedName("OptionLabel")
            private String OptionLabel = "";
            @SerializedName("OptionValue")
            private String OptionValue = "";
            /**
             * selected has no SerializedName, so Gson reads and writes it under its own field
             * name; it defaults to false.
             */
            private boolean selected = false;

            public String getOptionId() {
                return OptionId;
            }

            public String getOptionLabel() {
                return OptionLabel;
            }

            public String getOptionValue() {
                return OptionValue;
            }

            public boolean isSelected() {
                return selected;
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

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }

}
