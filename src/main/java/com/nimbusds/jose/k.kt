/*
 * Groups small top-level helpers under the JVM class name k. Some append to a caller's
 * StringBuilder and return its text, and two rotate string lists stored per key in a HashMap.
 * Several throw when an int flag is 0, and most map a small int starting at 1 to a constant string
 * or boolean. For unlisted values, some mappers return the literal text "null" and others throw
 * NullPointerException.
 */
@file:JvmName("k")

package com.nimbusds.jose

/**
 * Returns everything in builder, not just the appended exception text, so earlier content is kept.
 */
fun g(exception: Exception, builder: StringBuilder): String {
    builder.append(exception.toString())
    return builder.toString()
}

/**
 * Appends the result of sequence.size(), then returns the builder's full text.
 */
fun h(sequence: org.bouncycastle.asn1.v, builder: StringBuilder): String {
    builder.append(sequence.size())
    return builder.toString()
}

/**
 * Stores list under key, replacing any list already there, then starts a new list presized to
 * capacity holding only value; e.g. key 3, list [a, b] and value c leave map[3] = [a, b] and
 * return [c].
 */
fun i(key: Int, map: HashMap<Int, ArrayList<String>>, list: ArrayList<String>, capacity: Int, value: String): ArrayList<String> {
    map[key] = list
    val newList = ArrayList<String>(capacity)
    newList.add(value)
    return newList
}

/**
 * Unlike i, value goes into list while list2 is what gets stored under key, and the returned list
 * starts empty.
 */
fun j(list: ArrayList<String>, value: String, key: Int, map: HashMap<Int, ArrayList<String>>, list2: ArrayList<String>, capacity: Int) : ArrayList<String> {
    list.add(value)
    map[key] = list2
    return ArrayList<String>(capacity)
}

fun k(value: String, map: Map<*, *>): Map<*, *> {
    return com.bumptech.glide.d.V(Pair(value, map))
}

fun l(domainObjectSet: Class<*>, name: String, signature: String): kotlin.reflect.l {
    return kotlin.jvm.internal.w.b(kotlin.jvm.internal.l(domainObjectSet, name, signature))
}

fun m(identifier: String): org.bouncycastle.asn1.p {
    return org.bouncycastle.asn1.p(identifier).z()
}

fun n(identifierType: String, issuer: org.bouncycastle.asn1.p, serial: String, element: org.bouncycastle.asn1.p): org.bouncycastle.asn1.p {
    org.bouncycastle.asn1.p(identifierType, issuer)
    return org.bouncycastle.asn1.p(serial, element)
}

/**
 * Throws AssertionError only when isEmpty is 0; any other value returns normally.
 */
fun o(isEmpty: Int) {

    if (isEmpty == 0) {
        throw AssertionError()
    }
}

/**
 * Treats 0 as a missing parameter: the exception message comes from c.B with parameterName and "
 * must not be null", is passed to g.Y0 with g's class name, then thrown.
 */
fun p(value: Int, parameterName: String) {

    if (value == 0){
        val exception = NullPointerException(android.support.v4.media.c.B(parameterName, " must not be null"))
        kotlin.coroutines.g.Y0(kotlin.coroutines.g::class.java.name, exception)
        throw exception
    }
}

/**
 * Because set is a HashSet, a string that is already present or repeated among the four is kept
 * once.
 */
fun q(set: HashSet<String>, name: String, invite: String, busy: String, accept: String) {

    set.add(name)
    set.add(invite)
    set.add(busy)
    set.add(accept)

}

/**
 * Same flow as p, but the message comes from g.O(parameterName).
 */
fun r(value: Int, parameterName: String){

    if (value == 0){
        val exception = NullPointerException(kotlin.coroutines.g.O(parameterName))
        kotlin.coroutines.g.Y0(kotlin.coroutines.g::class.java.name, exception)
        throw exception
    }
}

/**
 * Same check as p without the Y0 call; it throws at once when value is 0.
 */
fun s(value: Int, parameterName: String){

    if (value == 0){
        throw NullPointerException(android.support.v4.media.c.B(parameterName, " must not be null"))
    }
}

/**
 * Codes 1 to 5 map to names; anything else, including 0, returns the four-letter string "null",
 * not a null reference.
 */
fun A(i: Int) : String{

    if (i == 1)
        return "FROM_NUMBER_WITH_PLUS_SIGN"
    if (i == 2)
        return "FROM_NUMBER_WITH_IDD"
    if (i == 3)
        return "FROM_NUMBER_WITHOUT_PLUS_SIGN"
    if (i == 4)
        return "FROM_DEFAULT_COUNTRY"
    if (i == 5)
        return "UNSPECIFIED"

    else
        return "null"
}

fun B(i: Int) : String{

    if (i == 1)
        return "INFLEXIBLE"
    if (i == 2)
        return "FLEXIBLE_UPPER_BOUND"
    if (i == 3)
        return "FLEXIBLE_LOWER_BOUND"

    else
        return "null"
}

fun C(i: Int) : String{

    if (i == 1)
        return "SUPERTYPE"
    if (i == 2)
        return "COMMON"
    else
        return "null"
}

fun D(i: Int) : String{

    if (i == 1)
        return "SUSPEND"
    if (i == 2)
        return "DROP_OLDEST"
    if (i == 3)
        return "DROP_LATEST"

    else
        return "null"
}

/**
 * True only for 4 and 6; e.g. 5 gives false.
 */
fun a(i: Int) : Boolean{

    return i == 6 || i == 4
}

/**
 * Templates with %s expect String.format arguments: two for 9, one for 2, 4, 5, 7, 8 and 10, and
 * none for 1, 3 and 6. Values outside 1 to 10 throw NullPointerException.
 */
fun b(i: Int) : String {

    if (i == 1)
        return "No member resolution should be done on captured type, it used only during constraint system resolution"
    if (i == 2)
        return "Scope for integer literal type (%s)"
    if (i == 3)
        return "Error scope for erased receiver type"
    if (i == 4)
        return "Scope for abbreviation %s"
    if (i == 5)
        return "Scope for stub type %s"
    if (i == 6)
        return "A scope for common supertype which is not a normal classifier"
    if (i == 7)
        return "Scope for error type %s"
    if (i == 8)
        return "Scope for unsupported type %s"
    if (i == 9)
        return "Error scope for class %s with arguments: %s"
    if (i == 10)
        return "Error resolution candidate for call %s"

    else
        throw NullPointerException()
}

/**
 * True for 2 and 4, false for 1 and 3; any value outside 1 to 4 throws NullPointerException.
 */
fun c(i: Int) : Boolean{

    if (i == 1)
        return false
    if (i == 2)
        return true
    if (i == 3)
        return false
    if (i == 4)
        return true

    else
        throw NullPointerException()
}

/**
 * False for 1 and 2, true for 3 and 4; other values throw.
 */
fun d(i: Int) : Boolean {

    if (i == 1)
        return false
    if (i == 2)
        return false
    if (i == 3)
        return true
    if (i == 4)
        return true

    else
        throw NullPointerException()
}

/**
 * For 1 to 4 the digit in the label is i + 1, e.g. 3 gives "4g"; other values throw.
 */
fun e(i: Int) : String{

    if (i == 1)
        return "2g"
    if (i == 2)
        return "3g"
    if (i == 3)
        return "4g"
    if (i == 4)
        return "5g"

    else
        throw NullPointerException()
}

fun f(i: Int) : String {

    if (i == 1)
        return "bluetooth"
    if (i == 2)
        return "cellular"
    if (i == 3)
        return "ethernet"
    if (i == 4)
        return "none"
    if (i == 5)
        return "unknown"
    if (i == 6)
        return "wifi"
    if (i == 7)
        return "wimax"
    if (i == 8)
        return "vpn"

    else
        throw NullPointerException()
}

fun t(i: Int) : String{

    if (i == 1)
        return "INIT"
    if (i == 2)
        return "DEBIT"
    if (i == 3)
        return "DEBIT_OPEN_INTENT"
    if (i == 4)
        return "DEBIT_OPEN_INTENT_WITH_APP"
    if (i == 5)
        return "PG_PAY"
    if (i == 6)
        return "PG_PAY_DIRECT"
    if (i == 7)
        return "IS_UPI_ACCOUNT_REGISTERED"
    if (i == 8)
        return "IS_MANDATE_SUPPORTED"
    if (i == 9)
        return "CHECK_AVAILABILITY"
    if (i == 10)
        return "VALIDATE_USER"
    if (i == 11)
        return "LOGOUT"
    if (i == 12)
        return "GET_UPI_APPS"

    else
        throw NullPointerException()
}

fun u(i: Int) : String{

    if (i == 1)
        return "TRANSACTION_VIEW_NOT_FOUND"
    if (i == 2)
        return "ACTIVITY_DIED"
    if (i == 3)
        return "ACTIVITY_FINISHING"
    if (i == 4)
        return "APP_NOT_PRESENT"

    else
        throw NullPointerException()
}

fun v(i: Int) : String {

    if (i == 1)
        return "HEADER"
    if (i == 2)
        return "HEADER_EXTRA_LEN"
    if (i == 3)
        return "HEADER_EXTRA"
    if (i == 4)
        return "HEADER_NAME"
    if (i == 5)
        return "HEADER_COMMENT"
    if (i == 6)
        return "HEADER_CRC"
    if (i == 7)
        return "INITIALIZE_INFLATER"
    if (i == 8)
        return "INFLATING"
    if (i == 9)
        return "INFLATER_NEEDS_INPUT"
    if (i == 10)
        return "TRAILER"

    else
        return "null"
}

fun w(i: Int) : String{

    if (i == 1)
        return "HEADER"
    if (i == 2)
        return "BODY"

    else
        return "null"
}

fun x(i: Int) : String{

    if (i == 1)
        return "TLS"
    if (i == 2)
        return "PLAINTEXT"

    else
        return "null"
}

fun y(i: Int) : String{

    if (i == 1)
        return "INBOUND"
    if (i == 2)
        return "OUTBOUND"

    else
        return "null"
}

/**
 * Error names for 1 to 5; any other value returns the string "null" rather than throwing.
 */
fun z(i: Int) : String {

    if (i == 1)
        return "INVALID_COUNTRY_CODE"
    if (i == 2)
        return "NOT_A_NUMBER"
    if (i == 3)
        return "TOO_SHORT_AFTER_IDD"
    if (i == 4)
        return "TOO_SHORT_NSN"
    if (i == 5)
        return "TOO_LONG"

    else
        return "null"
}
