/*
 * Writes the session ID into MutablePreferences as a two-argument suspend lambda. create builds a
 * fresh instance with the same sessionId, bound to the given preferences and continuation.
 * invokeSuspend passes the resumed result to ResultUtils.throwOnFailure, then stores sessionId
 * under CredentialOption.SESSION_ID_KEY. invoke chains the two, so preferences is set before
 * invokeSuspend runs.
 */
package com.google.firebase.sessions

import androidx.datastore.preferences.core.MutablePreferences
import com.facebook.react.uimanager.CredentialOption
import io.grpc.android.ResultUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend lambda that stores [sessionId] in the preferences it is invoked with. */
internal class SessionIdWriter(
  val sessionId: String,
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
  var preferences: Any? = null

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val lambda = create(p1 as MutablePreferences, p2 as Continuation<*>) as SessionIdWriter
    lambda.invokeSuspend(Unit)
    return Unit
  }

  override fun invokeSuspend(result: Any?): Any? {
    ResultUtils.throwOnFailure(result)
    val preferences = this.preferences as MutablePreferences
    preferences.set(CredentialOption.SESSION_ID_KEY, sessionId)
    return Unit
  }

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val lambda = SessionIdWriter(sessionId, completion as Continuation<Any?>)
    lambda.preferences = value
    return lambda
  }
}
