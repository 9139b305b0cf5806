/*
 * Immutable pair of a name and a hash string, set once in the constructor.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin;

public class DsoEntry {
    public final String name;
    public final String hash;

    public DsoEntry(String name, String hash) {
        this.name = name;
        this.hash = hash;
    }
}
