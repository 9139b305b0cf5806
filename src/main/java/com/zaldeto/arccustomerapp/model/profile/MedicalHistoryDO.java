/*
 * Maps a Gson medical-history response made of a list of pointer entries and a free-text notes
 * string. Each pointer carries an id, title, description and selection flag, all read by Gson from
 * the keys named in their annotations.
 */
package com.zaldeto.arccustomerapp.model.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MedicalHistoryDO {

    /**
     * Null when the key is missing; it is empty only if the JSON sends an empty array.
     */
    @SerializedName("MedicalHistoryPointers")
    private List<MedicalHistoryPointer> medicalHistoryPointers = null;
    @SerializedName("Notes")
    private String notes;

    public List<MedicalHistoryPointer> getMedicalHistoryPointers() {
        return medicalHistoryPointers;
    }

    public String getNotes() {
        return notes;
    }

    public void setMedicalHistoryPointers(List<MedicalHistoryPointer> medicalHistoryPointers) {
        this.medicalHistoryPointers = medicalHistoryPointers;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public class MedicalHistoryPointer {

        @SerializedName("Description")
        private String description;
        @SerializedName("Id")
        private String id;
        /**
         * Unlike its sibling keys, this one is lower camel case, and the flag is kept as text, so
         * callers compare it as a string rather than as a boolean.
         */
        @SerializedName("isSelected")
        private String isSelected;
        @SerializedName("Title")
        private String title;

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getIsSelected() {
            return isSelected;
        }

        public String getTitle() {
            return title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
