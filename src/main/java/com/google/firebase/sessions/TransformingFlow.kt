package com.google.firebase.sessions

import androidx.work.impl.constraints.TransformCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.AccumulatingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that collects the upstream [flow] through a collector chosen by [mode].
 *
 * @param flow the upstream [Flow]
 * @param operator the state handed to the collector
 * @param mode 0 collects with a [TransformCollector], any other value with an [AccumulatingCollector]
 */
internal class TransformingFlow<T, T2, R>(
  val flow: Flow<T>,
  val operator: T2,
  val mode: Int,
) : Flow<R> {
  override suspend fun collect(collector: FlowCollector<R>) {
    when (mode) {
      // Mode 0 expects operator to be a SessionDatastore; otherwise the cast throws.
      0 -> flow.collect(TransformCollector(1, collector, operator as SessionDatastore))
      else -> {
        // Holds the running accumulator across elements; it starts with no value.
        val accumulator = Ref.ObjectRef<T2>()
        // Other modes expect operator to be a two-argument function.
        flow.collect(AccumulatingCollector(accumulator, collector, operator as Function2<Any?, Any?, Any?>))
      }
    }
  }
}
