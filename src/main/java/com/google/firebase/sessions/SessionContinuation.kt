/*
 * Holds suspension state for SessionRepository.execute: invokeSuspend stores the resumed result,
 * sets the sign bit of label, and re-enters execute with this continuation.
 */
package com.google.firebase.sessions

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state for [SessionRepository.execute]. */
internal class GatheredContext(val outer: SessionRepository, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  var result: Any? = null
  var sessionHelper: SessionRepository? = null
  var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    label = label or Int.MIN_VALUE
    return SessionRepository.execute(outer, this)
  }
}
