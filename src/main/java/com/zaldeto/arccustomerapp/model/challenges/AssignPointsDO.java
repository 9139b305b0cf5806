/*
 * Both values start as empty strings and have no setters, so only reflection, such as Gson, can
 * change them.
 */
package com.zaldeto.arccustomerapp.model.challenges;

/**
 * Points given to one challenge participant.
 */
public class AssignPointsDO {
    private String points = "";
    private String customerId = "";

    public String getPoints() {
        return points;
    }

    public String getCustomerId() {
        return customerId;
    }
}
