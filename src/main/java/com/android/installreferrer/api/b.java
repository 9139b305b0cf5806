/*
 * Declares an empty interface with no members.
 */
package com.android.installreferrer.api;

public interface b {
}
