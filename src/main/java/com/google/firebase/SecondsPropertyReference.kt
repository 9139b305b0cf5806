/*
 * Casts the receiver to Timestamp and returns its seconds as a property reference.
 */
package com.google.firebase

import kotlin.jvm.internal.PropertyReference1Impl

internal object SecondsPropertyReference : PropertyReference1Impl("seconds", "getSeconds()J") {
  override fun get(obj: Any?) = (obj as Timestamp).seconds
}
