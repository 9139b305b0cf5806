/*
 * Rebuilds one of many objects from an Android Parcel, and the int a_2 fixed at construction
 * chooses the branch in both createFromParcel and newArray. Apart from case 0, each
 * createFromParcel branch works the same way. It first calls j1.k0 to get an end position. It then
 * reads one int header at a time and takes the low 16 bits as a field id. It passes the header and
 * the parcel to the j1 helper for that id and keeps the result in a local. After the loop it
 * checks the position against end, and the locals go to the target type's constructor. newArray
 * gives an array of the same type, so one instance serves both calls.
 */
package com.google.android.exoplayer2.source.hls;

import android.accounts.Account;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fido.fido2.api.common.x;
import com.google.firebase.crashlytics.internal.model.j1;

import java.util.ArrayList;
import java.util.HashSet;

// One creator shared by many parcelable types; a_2 selects which type is read or allocated.
public final class t implements Parcelable.Creator {
    /**
     * Set only in the constructor and read by both overridden methods on every call. One instance
     * therefore always handles a single type. Any value outside 0 to 28, negatives included,
     * reaches the default branch in both switches.
     */
    public final int a_2;

    /**
     * Stores the selector with no range check. An int that matches no case selects the final
     * default type in both createFromParcel and newArray, not an error.
     */
    public t(int i) {
        this.a_2 = i;
    }

    /**
     * Dispatches once on a_2 and returns the built object as Object, so callers must cast. The
     * parcel's read position moves past everything the chosen branch reads.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case declares its own locals, reads its share of the parcel and returns or throws.
        // No case falls through into the next one.
        switch (this.a_2) {
            case 0:
                // Only this branch hands the whole parcel straight to a constructor instead of
                // walking field headers here. How far the position moves therefore depends on that
                // constructor, not on this method.
                return new u(parcel);
            case 1: {
                // The value from j1.k0 bounds the header loop below. Every branch except case 0
                // makes this call first, before any header is read, and later compares the final
                // position with it.
                int end = j1.k0(parcel);
                // Records which field ids were present in the parcel.
                HashSet presentFields = new HashSet();
                // Numbers start at 0 and the list and object start at null. These defaults reach
                // the constructor for any id that never appears, for example when the position
                // already equals end and the loop body never runs.
                int field3 = 0;
                int field1 = 0;
                ArrayList field2 = null;
                com.google.android.gms.auth.api.accounttransfer.d field4 = null;
                // Each pass reads one header int and then one value through the helper picked by
                // the id. The loop ends as soon as dataPosition is at least end.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Casting to char keeps only the low 16 bits. A header of 0x00100003 gives id
                    // 3, so the high half plays no part in choosing the branch, although the full
                    // header still goes to the helper.
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        field1 = j1.X(readInt, parcel);
                        // If an id repeats, the later value overwrites the local. Adding 1 to the
                        // set again changes nothing, so the set records presence, not count.
                        presentFields.add(1);
                    } else if (fieldId == 2) {
                        field2 = j1.v(parcel, readInt, com.google.android.gms.auth.api.accounttransfer.e.CREATOR);
                        presentFields.add(2);
                    } else if (fieldId == 3) {
                        field3 = j1.X(readInt, parcel);
                        presentFields.add(3);
                    } else if (fieldId != 4) {
                        // Any id other than 1 to 4 goes to j1.g0 with the full header and adds
                        // nothing to presentFields. The built object is therefore told only about
                        // these four ids.
                        j1.g0(readInt, parcel);
                    } else {
                        field4 = (com.google.android.gms.auth.api.accounttransfer.d) j1.q(parcel, readInt, com.google.android.gms.auth.api.accounttransfer.d.CREATOR);
                        presentFields.add(4);
                    }
                }
                // This branch checks the end position inline instead of calling j1.E. The loop
                // exits only once the position is at least end, so any mismatch here means reading
                // went past end, and b is thrown with end in its message.
                if (parcel.dataPosition() == end) {
                    // The set comes first, then the values in id order 1 to 4. The object receives
                    // both which ids appeared and what they held.
                    return new com.google.android.gms.auth.api.accounttransfer.b(presentFields, field1, field2, field3, field4);
                }
                throw new com.google.android.gms.common.internal.safeparcel.b("Overread allowed size end=" + end, parcel);
            }
            case 2: {
                // No presence set here. Id 1 is read with j1.X and ids 2 to 6 with j1.t, so an
                // absent list id stays null.
                int end = j1.k0(parcel);
                int field1 = 0;
                ArrayList field2 = null;
                ArrayList field3 = null;
                ArrayList field4 = null;
                ArrayList field5 = null;
                ArrayList field6 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Each of ids 1 to 6 assigns exactly one local. A duplicate id replaces the
                    // earlier value, and an unknown id goes to j1.g0.
                    switch ((char) readInt) {
                        case 1:
                            field1 = j1.X(readInt, parcel);
                            break;
                        case 2:
                            field2 = j1.t(readInt, parcel);
                            break;
                        case 3:
                            field3 = j1.t(readInt, parcel);
                            break;
                        case 4:
                            field4 = j1.t(readInt, parcel);
                            break;
                        case 5:
                            field5 = j1.t(readInt, parcel);
                            break;
                        case 6:
                            field6 = j1.t(readInt, parcel);
                            break;
                        default:
                            j1.g0(readInt, parcel);
                            break;
                    }
                }
                // Closes the branch by passing end and the parcel to j1.E. Branches 1, 3 and 4
                // compare positions inline instead, and case 0 has no loop at all.
                j1.E(end, parcel);
                // Arguments follow id order 1 to 6.
                return new com.google.android.gms.auth.api.accounttransfer.d(field1, field2, field3, field4, field5, field6);
            }
            case 3: {
                int end = j1.k0(parcel);
                // Same presence tracking as case 1, over five ids.
                HashSet presentFields = new HashSet();
                com.google.android.gms.auth.api.accounttransfer.f field2 = null;
                String field5 = null;
                String field4 = null;
                String field3 = null;
                // The locals are declared in reverse id order, but the constructor below takes
                // them as field1 through field5.
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        field1 = j1.X(readInt, parcel);
                        presentFields.add(1);
                    } else if (fieldId == 2) {
                        // Id 2 is read through j1.q with f's CREATOR and cast to f. The f type is
                        // also what case 4 of this switch builds.
                        field2 = (com.google.android.gms.auth.api.accounttransfer.f) j1.q(parcel, readInt, com.google.android.gms.auth.api.accounttransfer.f.CREATOR);
                        presentFields.add(2);
                    } else if (fieldId == 3) {
                        field3 = j1.r(readInt, parcel);
                        presentFields.add(3);
                    } else if (fieldId == 4) {
                        field4 = j1.r(readInt, parcel);
                        presentFields.add(4);
                    } else if (fieldId != 5) {
                        j1.g0(readInt, parcel);
                    } else {
                        field5 = j1.r(readInt, parcel);
                        presentFields.add(5);
                    }
                }
                // Inline end check, as in case 1. Equal positions return the object, and anything
                // else means the reading overran end, so b is thrown.
                if (parcel.dataPosition() == end) {
                    // The set is passed first, followed by field1 to field5 in id order.
                    return new com.google.android.gms.auth.api.accounttransfer.e(presentFields, field1, field2, field3, field4, field5);
                }
                throw new com.google.android.gms.common.internal.safeparcel.b("Overread allowed size end=" + end, parcel);
            }
            case 4: {
                int end = j1.k0(parcel);
                // Six ids feed the presence set here. The byte array comes from j1.k and the
                // PendingIntent uses the platform's PendingIntent.CREATOR.
                HashSet presentFields = new HashSet();
                byte[] field4 = null;
                PendingIntent field5 = null;
                com.google.android.gms.auth.api.accounttransfer.a field6 = null;
                String field2 = null;
                int field1 = 0;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Matched ids end with continue, which returns straight to the loop test. The
                    // default's break only leaves the switch, and the loop test runs next there
                    // too, so both paths resume the same way.
                    switch ((char) readInt) {
                        case 1:
                            field1 = j1.X(readInt, parcel);
                            presentFields.add(1);
                            continue;
                        case 2:
                            field2 = j1.r(readInt, parcel);
                            presentFields.add(2);
                            continue;
                        case 3:
                            field3 = j1.X(readInt, parcel);
                            presentFields.add(3);
                            continue;
                        case 4:
                            field4 = j1.k(readInt, parcel);
                            presentFields.add(4);
                            continue;
                        case 5:
                            field5 = (PendingIntent) j1.q(parcel, readInt, PendingIntent.CREATOR);
                            presentFields.add(5);
                            continue;
                        case 6:
                            field6 = (com.google.android.gms.auth.api.accounttransfer.a) j1.q(parcel, readInt, com.google.android.gms.auth.api.accounttransfer.a.CREATOR);
                            presentFields.add(6);
                            continue;
                        default:
                            j1.g0(readInt, parcel);
                            break;
                    }
                }
                // Inline end check again. Only branches 1, 3 and 4 build objects that also receive
                // a presence set.
                if (parcel.dataPosition() == end) {
                    // presentFields first, then ids 1 to 6 in order.
                    return new com.google.android.gms.auth.api.accounttransfer.f(presentFields, field1, field2, field3, field4, field5, field6);
                }
                throw new com.google.android.gms.common.internal.safeparcel.b("Overread allowed size end=" + end, parcel);
            }
            case 5: {
                // Four ids of three kinds: an int from j1.X, two booleans from j1.P and a long
                // from j1.a0. No presence set is kept.
                int end = j1.k0(parcel);
                boolean field2 = false;
                boolean field4 = false;
                int field1 = 0;
                long field3 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        field1 = j1.X(readInt, parcel);
                    } else if (fieldId == 2) {
                        field2 = j1.P(readInt, parcel);
                    } else if (fieldId == 3) {
                        field3 = j1.a0(readInt, parcel);
                    } else if (fieldId != 4) {
                        j1.g0(readInt, parcel);
                    } else {
                        field4 = j1.P(readInt, parcel);
                    }
                }
                j1.E(end, parcel);
                // The constructor takes the long from id 3 second and the boolean from id 2 third,
                // so argument order differs from id order here. Reordering reads or arguments must
                // keep this mapping.
                return new com.google.android.gms.auth.api.accounttransfer.a(field1, field3, field2, field4);
            }
            case 6: {
                // Nine ids. Id 1 is a list read with Scope.CREATOR through j1.v, id 5 an Account,
                // id 9 a Bundle from j1.j, with strings and booleans between them.
                int end = j1.k0(parcel);
                ArrayList field1 = null;
                String field2 = null;
                Account field5 = null;
                String field6 = null;
                String field7 = null;
                Bundle field9 = null;
                boolean field3 = false;
                boolean field4 = false;
                boolean field8 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            field1 = j1.v(parcel, readInt, Scope.CREATOR);
                            break;
                        case 2:
                            field2 = j1.r(readInt, parcel);
                            break;
                        case 3:
                            field3 = j1.P(readInt, parcel);
                            break;
                        case 4:
                            field4 = j1.P(readInt, parcel);
                            break;
                        case 5:
                            field5 = (Account) j1.q(parcel, readInt, Account.CREATOR);
                            break;
                        case 6:
                            field6 = j1.r(readInt, parcel);
                            break;
                        case 7:
                            field7 = j1.r(readInt, parcel);
                            break;
                        case 8:
                            field8 = j1.P(readInt, parcel);
                            break;
                        case 9:
                            field9 = j1.j(readInt, parcel);
                            break;
                        default:
                            j1.g0(readInt, parcel);
                            break;
                    }
                }
                j1.E(end, parcel);
                // Arguments follow id order 1 to 9. An absent boolean is false and an absent
                // object null.
                return new AuthorizationRequest(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            case 7: {
                // Three strings, a list from j1.t, a GoogleSignInAccount and a PendingIntent, each
                // object read with its own type's CREATOR.
                int end = j1.k0(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                ArrayList field4 = null;
                GoogleSignInAccount field5 = null;
                PendingIntent field6 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            field1 = j1.r(readInt, parcel);
                            break;
                        case 2:
                            field2 = j1.r(readInt, parcel);
                            break;
                        case 3:
                            field3 = j1.r(readInt, parcel);
                            break;
                        case 4:
                            field4 = j1.t(readInt, parcel);
                            break;
                        case 5:
                            field5 = (GoogleSignInAccount) j1.q(parcel, readInt, GoogleSignInAccount.CREATOR);
                            break;
                        case 6:
                            field6 = (PendingIntent) j1.q(parcel, readInt, PendingIntent.CREATOR);
                            break;
                        default:
                            j1.g0(readInt, parcel);
                            break;
                    }
                }
                j1.E(end, parcel);
                // Arguments follow id order 1 to 6.
                return new com.google.android.gms.auth.api.identity.b(field1, field2, field3, field4, field5, field6);
            }
            case 8: {
                // Ids 1, 2, 6 and 7 are objects read with the CREATORs of f, c, e and d. Those are
                // the types that cases 15, 12, 14 and 13 of this switch build.
                int end = j1.k0(parcel);
                com.google.android.gms.auth.api.identity.f field1 = null;
                com.google.android.gms.auth.api.identity.c field2 = null;
                String field3 = null;
                com.google.android.gms.auth.api.identity.e field6 = null;
                com.google.android.gms.auth.api.identity.d field7 = null;
                boolean field4 = false;
                boolean field8 = false;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            field1 = (com.google.android.gms.auth.api.identity.f) j1.q(parcel, readInt, com.google.android.gms.auth.api.identity.f.CREATOR);
                            break;
                        case 2:
                            field2 = (com.google.android.gms.auth.api.identity.c) j1.q(parcel, readInt, com.google.android.gms.auth.api.identity.c.CREATOR);
                            break;
                        case 3:
                            field3 = j1.r(readInt, parcel);
                            break;
                        case 4:
                            field4 = j1.P(readInt, parcel);
                            break;
                        case 5:
                            field5 = j1.X(readInt, parcel);
                            break;
                        case 6:
                            field6 = (com.google.android.gms.auth.api.identity.e) j1.q(parcel, readInt, com.google.android.gms.auth.api.identity.e.CREATOR);
                            break;
                        case 7:
                            field7 = (com.google.android.gms.auth.api.identity.d) j1.q(parcel, readInt, com.google.android.gms.auth.api.identity.d.CREATOR);
                            break;
                        case 8:
                            field8 = j1.P(readInt, parcel);
                            break;
                        default:
                            j1.g0(readInt, parcel);
                            break;
                    }
                }
                j1.E(end, parcel);
                // Arguments follow id order 1 to 8, with the int from id 5 passed between the two
                // booleans.
                return new com.google.android.gms.auth.api.identity.g(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            case 9: {
                // Only id 1 is recognized. Any other header goes to j1.g0, and if id 1 never
                // appears the PendingIntent stays null.
                int end = j1.k0(parcel);
                PendingIntent field1 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if ((char) readInt != 1) {
                        j1.g0(readInt, parcel);
                    } else {
                        field1 = (PendingIntent) j1.q(parcel, readInt, PendingIntent.CREATOR);
                    }
                }
                j1.E(end, parcel);
                // Cases 9, 17 and 19 read the same single PendingIntent and differ only in the
                // type built. newArray cases 9, 17 and 19 must stay in step with them.
                return new com.google.android.gms.auth.api.identity.h(field1);
            }
            case 10: {
                // A single int at id 1, which stays 0 when absent.
                int end = j1.k0(parcel);
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if ((char) readInt != 1) {
                        j1.g0(readInt, parcel);
                    } else {
                        field1 = j1.X(readInt, parcel);
                    }
                }
                j1.E(end, parcel);
                return new com.google.android.gms.auth.api.identity.j(field1);
            }
            case 11: {
                // Strings at ids 1 to 4, a boolean at 5 and an int at 6.
                int end = j1.k0(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                boolean field5 = false;
                int field6 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            field1 = j1.r(readInt, parcel);
                            break;
                        case 2:
                            field2 = j1.r(readInt, parcel);
                            break;
                        case 3:
                            field3 = j1.r(readInt, parcel);
                            break;
                        case 4:
                            field4 = j1.r(readInt, parcel);
                            break;
                        case 5:
                            field5 = j1.P(readInt, parcel);
                            break;
                        case 6:
                            field6 = j1.X(readInt, parcel);
                            break;
                        default:
                            j1.g0(readInt, parcel);
                            break;
                    }
                }
                j1.E(end, parcel);
                // Arguments follow id order 1 to 6.
                return new com.google.android.gms.auth.api.identity.l(field1, field2, field3, field4, field5, field6);
            }
            case 12: {
                // Booleans sit at ids 1, 4 and 7, strings at 2, 3 and 5, and a list from j1.t at
                // 6.
                int end = j1.k0(parcel);
                String field2 = null;
                String field3 = null;
                String field5 = null;
                ArrayList field6 = null;
                boolean field1 = false;
                boolean field4 = false;
                boolean field7 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            field1 = j1.P(readInt, parcel);
                            break;
                        case 2:
                            field2 = j1.r(readInt, parcel);
                            break;
                        case 3:
                            field3 = j1.r(readInt, parcel);
                            break;
                        case 4:
                            field4 = j1.P(readInt, parcel);
                            break;
                        case 5:
                            field5 = j1.r(readInt, parcel);
                            break;
                        case 6:
                            field6 = j1.t(readInt, parcel);
                            break;
                        case 7:
                            field7 = j1.P(readInt, parcel);
                            break;
                        default:
                            j1.g0(readInt, parcel);
                            break;
                    }
                }
                j1.E(end, parcel);
                // Arguments follow id order 1 to 7, interleaving booleans and strings.
                return new com.google.android.gms.auth.api.identity.c(field1, field2, field3, field4, field5, field6, field7);
            }
            case 13: {
                // A boolean at id 1 and a string at id 2. Every other id goes to j1.g0.
                int end = j1.k0(parcel);
                String field2 = null;
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        field1 = j1.P(readInt, parcel);
                    } else if (fieldId != 2) {
                        j1.g0(readInt, parcel);
                    } else {
                        field2 = j1.r(readInt, parcel);
                    }
                }
                j1.E(end, parcel);
                return new com.google.android.gms.auth.api.identity.d(field1, field2);
            }
            case 14: {
                // A boolean, a byte array from j1.k and a string, at ids 1 to 3.
                int end = j1.k0(parcel);
                boolean field1 = false;
                byte[] field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        field1 = j1.P(readInt, parcel);
                    } else if (fieldId == 2) {
                        field2 = j1.k(readInt, parcel);
                    } else if (fieldId != 3) {
                        j1.g0(readInt, parcel);
                    } else {
                        field3 = j1.r(readInt, parcel);
                    }
                }
                j1.E(end, parcel);
                return new com.google.android.gms.auth.api.identity.e(field1, field2, field3);
            }
            case 15: {
                // A single boolean at id 1, false when absent.
                int end = j1.k0(parcel);
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if ((char) readInt != 1) {
                        j1.g0(readInt, parcel);
                    } else {
                        field1 = j1.P(readInt, parcel);
                    }
                }
                j1.E(end, parcel);
                return new com.google.android.gms.auth.api.identity.f(field1);
            }
            case 16: {
                // A PendingIntent at id 1, strings at 2, 3 and 5, a list from j1.t at 4 and an int
                // at 6.
                int end = j1.k0(parcel);
                PendingIntent field1 = null;
                String field2 = null;
                String field3 = null;
                ArrayList field4 = null;
                String field5 = null;
                int field6 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            field1 = (PendingIntent) j1.q(parcel, readInt, PendingIntent.CREATOR);
                            break;
                        case 2:
                            field2 = j1.r(readInt, parcel);
                            break;
                        case 3:
                            field3 = j1.r(readInt, parcel);
                            break;
                        case 4:
                            field4 = j1.t(readInt, parcel);
                            break;
                        case 5:
                            field5 = j1.r(readInt, parcel);
                            break;
                        case 6:
                            field6 = j1.X(readInt, parcel);
                            break;
                        default:
                            j1.g0(readInt, parcel);
                            break;
                    }
                }
                j1.E(end, parcel);
                // Arguments follow id order 1 to 6.
                return new SaveAccountLinkingTokenRequest(field1, field2, field3, field4, field5, field6);
            }
            case 17: {
                int end = j1.k0(parcel);
                PendingIntent field1 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if ((char) readInt != 1) {
                        j1.g0(readInt, parcel);
                    } else {
                        field1 = (PendingIntent) j1.q(parcel, readInt, PendingIntent.CREATOR);
                    }
                }
                j1.E(end, parcel);
                // Same reading as cases 9 and 19. Only the result type m differs.
                return new com.google.android.gms.auth.api.identity.m(field1);
            }
            case 18: {
                // Id 1 is read with r's CREATOR, and r is the type case 21 builds. Id 2 is a
                // string and id 3 an int.
                int end = j1.k0(parcel);
                String field2 = null;
                com.google.android.gms.auth.api.identity.r field1 = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        field1 = (com.google.android.gms.auth.api.identity.r) j1.q(parcel, readInt, com.google.android.gms.auth.api.identity.r.CREATOR);
                    } else if (fieldId == 2) {
                        field2 = j1.r(readInt, parcel);
                    } else if (fieldId != 3) {
                        j1.g0(readInt, parcel);
                    } else {
                        field3 = j1.X(readInt, parcel);
                    }
                }
                j1.E(end, parcel);
                // Arguments follow id order 1 to 3.
                return new com.google.android.gms.auth.api.identity.n(field1, field2, field3);
            }
            case 19: {
                int end = j1.k0(parcel);
                PendingIntent field1 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if ((char) readInt != 1) {
                        j1.g0(readInt, parcel);
                    } else {
                        field1 = (PendingIntent) j1.q(parcel, readInt, PendingIntent.CREATOR);
                    }
                }
                j1.E(end, parcel);
                // Same reading as cases 9 and 17, building o instead.
                return new com.google.android.gms.auth.api.identity.o(field1);
            }
            case 20: {
                x field9 = null;
                String field8 = null;
                // j1.k0 runs after some local declarations but still before the first header read,
                // which is the only order the loop needs.
                int end = j1.k0(parcel);
                String field1 = null;
                String field2 = null;
                String field6 = null;
                Uri field5 = null;
                String field7 = null;
                String field3 = null;
                // field4 copies field7 while field7 is still null, so id 4 also defaults to null.
                // The two locals are reassigned separately afterwards.
                String field4 = field7;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        field1 = j1.r(readInt, parcel);
                    } else if (fieldId == 2) {
                        field2 = j1.r(readInt, parcel);
                    } else if (fieldId == 3) {
                        field3 = j1.r(readInt, parcel);
                    } else if (fieldId == 4) {
                        field4 = j1.r(readInt, parcel);
                    } else if (fieldId == 5) {
                        field5 = (Uri) j1.q(parcel, readInt, Uri.CREATOR);
                    } else if (fieldId == 6) {
                        field6 = j1.r(readInt, parcel);
                    } else if (fieldId == 7) {
                        field7 = j1.r(readInt, parcel);
                    } else if (fieldId == 8) {
                        field8 = j1.r(readInt, parcel);
                    } else if (fieldId != 9) {
                        // Ids above 9, and id 0, go to j1.g0. Id 9 is read with the CREATOR of x
                        // from the fido2 common package.
                        j1.g0(readInt, parcel);
                    } else {
                        field9 = (x) j1.q(parcel, readInt, x.CREATOR);
                    }
                }
                j1.E(end, parcel);
                // Arguments follow id order 1 to 9.
                return new com.google.android.gms.auth.api.identity.q(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            case 21: {
                // Two strings at ids 1 and 2, both null if absent.
                int end = j1.k0(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        field1 = j1.r(readInt, parcel);
                    } else if (fieldId != 2) {
                        j1.g0(readInt, parcel);
                    } else {
                        field2 = j1.r(readInt, parcel);
                    }
                }
                j1.E(end, parcel);
                return new com.google.android.gms.auth.api.identity.r(field1, field2);
            }
            case 22: {
                // Ids 1 to 5 hold a string, an int, a long from j1.a0, a byte array and a Bundle.
                // Id 1000 holds a separate int.
                int end = j1.k0(parcel);
                String field1 = null;
                Bundle field5 = null;
                byte[] field4 = null;
                long field3 = 0;
                int field2 = 0;
                // 1000 is 0x03E8 and fits in the low 16 bits, so the char comparison can match it.
                // A header whose low half is 1000 reaches the final else branch.
                int field1000 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        field1 = j1.r(readInt, parcel);
                    } else if (fieldId == 2) {
                        field2 = j1.X(readInt, parcel);
                    } else if (fieldId == 3) {
                        field3 = j1.a0(readInt, parcel);
                    } else if (fieldId == 4) {
                        field4 = j1.k(readInt, parcel);
                    } else if (fieldId == 5) {
                        field5 = j1.j(readInt, parcel);
                    } else if (fieldId != 1000) {
                        j1.g0(readInt, parcel);
                    } else {
                        field1000 = j1.X(readInt, parcel);
                    }
                }
                j1.E(end, parcel);
                // The int from id 1000 is passed first, ahead of ids 1 to 5 in order.
                return new com.google.android.gms.auth.api.proxy.a(field1000, field1, field2, field3, field4, field5);
            }
            case 23: {
                int end = j1.k0(parcel);
                PendingIntent field2 = null;
                Bundle field4 = null;
                byte[] field5 = null;
                int field1 = 0;
                int field3 = 0;
                int field1000 = 0;
                // Same layout as case 22, with ids 1 to 5 plus 1000. Here id 2 is a PendingIntent,
                // id 4 a Bundle and id 5 a byte array.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        field1 = j1.X(readInt, parcel);
                    } else if (fieldId == 2) {
                        field2 = (PendingIntent) j1.q(parcel, readInt, PendingIntent.CREATOR);
                    } else if (fieldId == 3) {
                        field3 = j1.X(readInt, parcel);
                    } else if (fieldId == 4) {
                        field4 = j1.j(readInt, parcel);
                    } else if (fieldId == 5) {
                        field5 = j1.k(readInt, parcel);
                    } else if (fieldId != 1000) {
                        j1.g0(readInt, parcel);
                    } else {
                        field1000 = j1.X(readInt, parcel);
                    }
                }
                j1.E(end, parcel);
                // As in case 22, the id 1000 int goes first, then ids 1 to 5 in order.
                return new com.google.android.gms.auth.api.proxy.b(field1000, field1, field2, field3, field4, field5);
            }
            case 24: {
                // Two ints and a Bundle at ids 1 to 3. The type built here is the element type
                // case 27 reads for its id 9.
                int end = j1.k0(parcel);
                int field1 = 0;
                Bundle field3 = null;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        field1 = j1.X(readInt, parcel);
                    } else if (fieldId == 2) {
                        field2 = j1.X(readInt, parcel);
                    } else if (fieldId != 3) {
                        j1.g0(readInt, parcel);
                    } else {
                        field3 = j1.j(readInt, parcel);
                    }
                }
                j1.E(end, parcel);
                return new com.google.android.gms.auth.api.signin.internal.a(field1, field2, field3);
            }
            case 25: {
                int end = j1.k0(parcel);
                String field2 = null;
                GoogleSignInOptions field5 = null;
                // Only ids 2 and 5 are recognized. Ids 1, 3 and 4 go to j1.g0 like any other
                // unknown id.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        field2 = j1.r(readInt, parcel);
                    } else if (fieldId != 5) {
                        j1.g0(readInt, parcel);
                    } else {
                        field5 = (GoogleSignInOptions) j1.q(parcel, readInt, GoogleSignInOptions.CREATOR);
                    }
                }
                j1.E(end, parcel);
                // The string from id 2 and the options from id 5, null when either is absent.
                return new SignInConfiguration(field2, field5);
            }
            case 26: {
                // Twelve ids. An int at 1, a Uri at 6, a long at 8 and a Scope list at 10; every
                // other id up to 12 is a string.
                int end = j1.k0(parcel);
                String field4 = null;
                Uri field6 = null;
                String field5 = null;
                ArrayList field10 = null;
                String field7 = null;
                String field9 = null;
                String field11 = null;
                String field12 = null;
                String field2 = null;
                // field3 copies field2 while it is still null, so both start as null and are
                // assigned separately by ids 2 and 3.
                String field3 = field2;
                long field8 = 0;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            field1 = j1.X(readInt, parcel);
                            break;
                        case 2:
                            field2 = j1.r(readInt, parcel);
                            break;
                        case 3:
                            field3 = j1.r(readInt, parcel);
                            break;
                        case 4:
                            field4 = j1.r(readInt, parcel);
                            break;
                        case 5:
                            field5 = j1.r(readInt, parcel);
                            break;
                        case 6:
                            field6 = (Uri) j1.q(parcel, readInt, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = j1.r(readInt, parcel);
                            break;
                        case 8:
                            field8 = j1.a0(readInt, parcel);
                            break;
                        case 9:
                            field9 = j1.r(readInt, parcel);
                            break;
                        case 10:
                            field10 = j1.v(parcel, readInt, Scope.CREATOR);
                            break;
                        case 11:
                            field11 = j1.r(readInt, parcel);
                            break;
                        case 12:
                            field12 = j1.r(readInt, parcel);
                            break;
                        default:
                            j1.g0(readInt, parcel);
                            break;
                    }
                }
                j1.E(end, parcel);
                // All twelve values are passed in id order 1 to 12.
                return new GoogleSignInAccount(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            case 27: {
                // Ten ids: an int, a Scope list, an Account, three booleans, strings at 7, 8 and
                // 10, and at 9 a list read with the CREATOR of the type case 24 builds.
                int end = j1.k0(parcel);
                ArrayList field2 = null;
                Account field3 = null;
                ArrayList field9 = null;
                String field7 = null;
                String field8 = null;
                String field10 = null;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            field1 = j1.X(readInt, parcel);
                            break;
                        case 2:
                            field2 = j1.v(parcel, readInt, Scope.CREATOR);
                            break;
                        case 3:
                            field3 = (Account) j1.q(parcel, readInt, Account.CREATOR);
                            break;
                        case 4:
                            field4 = j1.P(readInt, parcel);
                            break;
                        case 5:
                            field5 = j1.P(readInt, parcel);
                            break;
                        case 6:
                            field6 = j1.P(readInt, parcel);
                            break;
                        case 7:
                            field7 = j1.r(readInt, parcel);
                            break;
                        case 8:
                            field8 = j1.r(readInt, parcel);
                            break;
                        case 9:
                            field9 = j1.v(parcel, readInt, com.google.android.gms.auth.api.signin.internal.a.CREATOR);
                            break;
                        case 10:
                            field10 = j1.r(readInt, parcel);
                            break;
                        default:
                            j1.g0(readInt, parcel);
                            break;
                    }
                }
                j1.E(end, parcel);
                // The id 9 list goes through the static GoogleSignInOptions.x0 first, so the
                // constructor gets x0's result, not the raw list. All other arguments keep id
                // order.
                return new GoogleSignInOptions(field1, field2, field3, field4, field5, field6, field7, field8, GoogleSignInOptions.x0(field9), field10);
            }
            case 28: {
                // Only ids 4, 7 and 8 are recognized. Every other header goes to j1.g0.
                int end = j1.k0(parcel);
                GoogleSignInAccount field7 = null;
                String field4 = "";
                // Unlike the strings in every other branch, both strings here start from the same
                // literal "" rather than null. A missing id 4 or 8 therefore still passes a
                // non-null string.
                String field8 = field4;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 4) {
                        field4 = j1.r(readInt, parcel);
                    } else if (fieldId == 7) {
                        field7 = (GoogleSignInAccount) j1.q(parcel, readInt, GoogleSignInAccount.CREATOR);
                    } else if (fieldId != 8) {
                        j1.g0(readInt, parcel);
                    } else {
                        field8 = j1.r(readInt, parcel);
                    }
                }
                j1.E(end, parcel);
                // The argument order is the string from id 4, the account from id 7, then the
                // string from id 8.
                return new SignInAccount(field4, field7, field8);
            }
            default: {
                // Reached for every selector outside 0 to 28. Ints sit at ids 1, 4 and 5, a long
                // at 2 and strings at 3 and 6.
                int end = j1.k0(parcel);
                int field5 = 0;
                String field3 = null;
                int field4 = 0;
                long field2 = 0;
                int field1 = 0;
                String field6 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            field1 = j1.X(readInt, parcel);
                            break;
                        case 2:
                            field2 = j1.a0(readInt, parcel);
                            break;
                        case 3:
                            field3 = j1.r(readInt, parcel);
                            break;
                        case 4:
                            field4 = j1.X(readInt, parcel);
                            break;
                        case 5:
                            field5 = j1.X(readInt, parcel);
                            break;
                        case 6:
                            field6 = j1.r(readInt, parcel);
                            break;
                        default:
                            j1.g0(readInt, parcel);
                            break;
                    }
                }
                j1.E(end, parcel);
                // Arguments follow id order 1 to 6.
                return new com.google.android.gms.auth.a(field1, field2, field3, field4, field5, field6);
            }
        }
    }

    /**
     * Returns a new typed array of length i, with every slot null. Java throws
     * NegativeArraySizeException for a negative i.
     */
    @Override
    public final Object[] newArray(int i) {
        // Each case builds an array of the same type as the same-numbered case in
        // createFromParcel. Adding or moving a type in one switch without the other would give
        // arrays whose element type differs from the objects created.
        switch (this.a_2) {
            case 0:
                return new u[i];
            case 1:
                return new com.google.android.gms.auth.api.accounttransfer.b[i];
            case 2:
                return new com.google.android.gms.auth.api.accounttransfer.d[i];
            case 3:
                return new com.google.android.gms.auth.api.accounttransfer.e[i];
            case 4:
                return new com.google.android.gms.auth.api.accounttransfer.f[i];
            case 5:
                return new com.google.android.gms.auth.api.accounttransfer.a[i];
            case 6:
                return new AuthorizationRequest[i];
            case 7:
                return new com.google.android.gms.auth.api.identity.b[i];
            case 8:
                return new com.google.android.gms.auth.api.identity.g[i];
            case 9:
                return new com.google.android.gms.auth.api.identity.h[i];
            case 10:
                return new com.google.android.gms.auth.api.identity.j[i];
            case 11:
                return new com.google.android.gms.auth.api.identity.l[i];
            case 12:
                return new com.google.android.gms.auth.api.identity.c[i];
            case 13:
                return new com.google.android.gms.auth.api.identity.d[i];
            case 14:
                return new com.google.android.gms.auth.api.identity.e[i];
            case 15:
                return new com.google.android.gms.auth.api.identity.f[i];
            case 16:
                return new SaveAccountLinkingTokenRequest[i];
            case 17:
                return new com.google.android.gms.auth.api.identity.m[i];
            case 18:
                return new com.google.android.gms.auth.api.identity.n[i];
            case 19:
                return new com.google.android.gms.auth.api.identity.o[i];
            case 20:
                return new com.google.android.gms.auth.api.identity.q[i];
            case 21:
                return new com.google.android.gms.auth.api.identity.r[i];
            case 22:
                return new com.google.android.gms.auth.api.proxy.a[i];
            case 23:
                return new com.google.android.gms.auth.api.proxy.b[i];
            case 24:
                return new com.google.android.gms.auth.api.signin.internal.a[i];
            case 25:
                return new SignInConfiguration[i];
            case 26:
                return new GoogleSignInAccount[i];
            case 27:
                return new GoogleSignInOptions[i];
            case 28:
                return new SignInAccount[i];
            default:
                // Like createFromParcel, any selector not in 0 to 28 falls here, so both methods
                // agree on the fallback type.
                return new com.google.android.gms.auth.a[i];
        }
    }
}
