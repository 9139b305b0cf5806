/*
 * Runs a suspending lambda that collects flow d of the d0 held in b, using the collector w(b, 2).
 * invokeSuspend is a two-state machine on a_2: state 0 starts collection and state 1 handles the
 * resume after it ends. invoke runs a fresh copy built by create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.google.firebase.sessions

import androidx.datastore.core.w
import io.grpc.android.a
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class x(
    @JvmField val b: d0,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {

    @JvmField
    var a_2: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = a_2
        if (label != 0) {
            if (label != 1) {
                // This class only ever sets a_2 to 0 or 1, so any other label means resume arrived
                // without invoke.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            a.J(result.value)
        } else {
            a.J(result.value)
            val owner = b
            val flow = owner.d
            val collector = w(owner, 2)
            // Set before collection starts, so if collection suspends, the later resume takes the
            // label-1 branch.
            a_2 = 1

            // Collects the flow with this lambda as the continuation to resume.
            val collect: suspend () -> Unit = { flow.collect(collector) }
            // If collection completes without suspending, control falls through and returns Unit
            // at once.
            if (collect.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }

        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        x(b, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
        return (create(p1, p2) as x).invokeSuspend(Result.success(Unit))
    }
}
