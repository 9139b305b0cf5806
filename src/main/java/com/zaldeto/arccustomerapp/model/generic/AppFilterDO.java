/*
 * Describes one selectable filter entry: a display title, the value it stands for, a selection
 * flag, a body-part flag, and optional header and description text. Four constructors cover the
 * combinations, and each sets all six fields, so a field is null only when a null argument is
 * passed.
 */
package com.zaldeto.arccustomerapp.model.generic;

public class AppFilterDO {

    String title,value,header,desc;
    boolean isSelected, isBodyPart;

    /**
     * Uses the title as the value too, so getValue equals getTitle until setValue is called. The
     * header and desc fields start empty.
     */
    public AppFilterDO(String title, boolean isSelected) {
        this.title = title;
        this.isSelected = isSelected;
        this.value = title;
        this.isBodyPart = false;
        this.header = "";
        this.desc = "";
    }

    /**
     * Keeps the given value apart from the displayed title and lets the caller set the body-part
     * flag. The header and desc fields start empty.
     */
    public AppFilterDO(String title, boolean isSelected, String value, boolean isBodyPart) {
        this.title = title;
        this.isSelected = isSelected;
        this.value = value;
        this.isBodyPart = isBodyPart;
        this.header = "";
        this.desc = "";
    }

    /**
     * As in the two-argument form, value copies title and isBodyPart is false, but header and desc
     * come from the caller.
     */
    public AppFilterDO(String title, boolean isSelected, String header, String desc) {
        this.title = title;
        this.isSelected = isSelected;
        this.value = title;
        this.isBodyPart = false;
        this.header = header;
        this.desc = desc;
    }

    public AppFilterDO(String title, boolean isSelected, String value, boolean isBodyPart, String header, String desc) {
        this.title = title;
        this.isSelected = isSelected;
        this.value = value;
        this.isBodyPart = isBodyPart;
        this.header = header;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getHeader() {
        return header;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean isBodyPart() {
        return isBodyPart;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBodyPart(boolean bodyPart) {
        isBodyPart = bodyPart;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
