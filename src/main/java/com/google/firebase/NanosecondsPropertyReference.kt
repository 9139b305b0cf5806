/*
 * Casts the receiver to Timestamp and returns its nanoseconds as a property reference.
 */
package com.google.firebase

import kotlin.jvm.internal.PropertyReference1Impl

internal object NanosecondsPropertyReference : PropertyReference1Impl("nanoseconds", "getNanoseconds()I") {
  override fun get(obj: Any?) = (obj as Timestamp).nanoseconds
}
