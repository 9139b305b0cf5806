/*
 * Declares a public interface in this package with no members.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalTraining;

public interface PersonalTrainingListener {
}
