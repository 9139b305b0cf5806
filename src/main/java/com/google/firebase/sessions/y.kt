package com.google.firebase.sessions

/**
 * The companion array holds one property reference, built once when y is first loaded.
 */
class y {
    companion object {
        // Reflected property reference held for this class.
        @JvmField
        val a: Array<kotlin.reflect.w> = arrayOf<kotlin.reflect.w>(
            kotlin.jvm.internal.w.a.h(kotlin.jvm.internal.q(y::class.java))
        )
    }
}
