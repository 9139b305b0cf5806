/*
 * Holds the state of a suspending c.emit call. On resume it stores the result in a, sets the sign
 * bit of b and calls c.emit again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.firebase.sessions

import androidx.work.impl.constraints.i
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for the suspending call to c.emit.
class z(
    @JvmField val c: i,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var a: Any? = null

    @JvmField
    var b: Int = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        a = `$result`.value
        b = b or Int.MIN_VALUE
        return c.emit(null, this)
    }
}
