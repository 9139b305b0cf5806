/*
 * No fields, so a body parsed into it keeps no data.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

public class FCClaimOfferDO {
}
