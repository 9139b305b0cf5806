/*
 * Holds the saved state of a suspending call to c.g. When resumed, it records the result and calls
 * c.g again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.firebase.sessions

import com.google.android.gms.measurement.internal.a0
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for the suspending call to c.g.
class r(
    @JvmField val c: a0,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null

    @JvmField
    var d: Int = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        b = `$result`.value
        // The sign bit is or'ed in, so the lower bits of d stay as they were.
        d = d or Int.MIN_VALUE
        return c.g(null, this)
    }
}
