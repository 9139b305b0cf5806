/*
 * Runs one of many unrelated no-argument bodies chosen by the integer kind, most of which cast the
 * shared payload to the type that body needs and then return a value or perform an effect. Both
 * fields are fixed at construction, and invoke is the entry point. invoke hands kinds 2 and 9 to
 * 12 to runSideEffect, 21 and 23 to memberScope, and 26 and 27 to annotationArguments, and each of
 * these helpers switches on kind again. A payload of the wrong type for its kind fails with
 * ClassCastException at the cast.
 */
package androidx.datastore.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.w1
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.akexorcist.localizationactivity.ui.LocalizationService
import com.giphy.sdk.ui.universallist.SmartGridRecyclerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView
import java.io.File
import java.lang.reflect.Modifier
import java.util.Arrays
import kotlin.reflect.jvm.internal.impl.descriptors.s0
import kotlin.reflect.jvm.internal.n1
import kotlin.reflect.jvm.internal.o1
import kotlin.reflect.jvm.internal.q1

/**
 * Bundles many small no-argument functions in one class; [kind] selects which body runs on [payload].
 */
public class z(
    public val payload: Any,
    public val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {

    /**
     * Reached for kinds 21 and 23, but only 21 has its own branch, so 23 and every other kind take
     * the else branch. For 21 it looks up a package view through c0 with the builtins key and
     * returns that view's g_2. Otherwise it invokes the payload's b with its c.
     */
    fun memberScope(): kotlin.reflect.jvm.internal.impl.resolve.scopes.m =
        when (kind) {
            21 -> {
                val temp = payload as kotlin.reflect.jvm.internal.impl.descriptors.b0
                val packageView =
                    temp.c0(kotlin.reflect.jvm.internal.impl.builtins.p.h) as kotlin.reflect.jvm.internal.impl.descriptors.impl.a0
                packageView.g_2
            }
            else -> {
                val temp = payload as s0
                // The invoked result must itself be a scope, or the cast throws.
                val packageOrClass = temp.b.invoke(temp.c) as kotlin.reflect.jvm.internal.impl.resolve.scopes.m
                packageOrClass
            }
        }

    override operator fun invoke(): Any? =
        when (kind) {
            0 -> {
                // Kind 0 produces the file by invoking a_2, then registers its absolute path in
                // l0.j_2 before returning it. A second registration of the same path makes check
                // throw IllegalStateException, so the caller never receives the file.
                val file = (payload as l0).a_2.invoke() as File
                // Paths are compared as absolute strings, so a relative and an absolute File for
                // one location collide. No canonicalization happens, so two spellings such as
                // "x/../y" and "y" count as different.
                val absolutePath = file.absolutePath
                // The contains test and the add happen under the lock l0.k together, so two
                // threads cannot both pass the check for the same path.
                synchronized(l0.k) {
                    check(!l0.j_2.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: $file. You should either maintain your " +
                            "DataStore as a singleton or confirm that there is no two DataStore's active on the same file" +
                            " (by confirming that the scope is cancelled)."
                    }
                    l0.j_2.add(absolutePath)
                }
                file
            }
            1 -> {
                val temp = payload as Fragment
                temp.defaultViewModelProviderFactory
            }
            2 -> {
                runSideEffect()
                // Kinds 2 and 9 to 12 exist only for their effect and always return Unit.
                Unit
            }
            3 -> {
                val temp = payload as w1
                com.paytm.pgsdk.model.a.e(temp)
            }
            4 -> {
                val temp = payload as androidx.appcompat.view.menu.e
                temp.m()
            }
            5 -> {
                val temp = payload as androidx.sqlite.db.framework.g
                val configuration =
                    run {
                        // When b is null or d is false, b is passed through unchanged, including
                        // null. Otherwise b is resolved under noBackupFilesDir, so with b =
                        // "app.db" the name becomes that directory's absolute path plus "/app.db".
                        if (temp.b == null || !temp.d) {
                            androidx.sqlite.db.framework.f(
                                temp.a,
                                temp.b,
                                com.google.firebase.crashlytics.d(null, 9),
                                temp.c,
                                temp.e,
                            )
                        } else {
                            val noBackupDir = File(temp.a.noBackupFilesDir, temp.b).absolutePath
                            androidx.sqlite.db.framework.f(
                                temp.a,
                                noBackupDir,
                                com.google.firebase.crashlytics.d(null, 9),
                                temp.c,
                                temp.e,
                            )
                        }
                    }
                // Write-ahead logging is set on the finished object from g_2, the same way in both
                // branches.
                configuration.setWriteAheadLoggingEnabled(temp.g_2)
                configuration
            }
            6 -> {
                val temp = payload as Array<out kotlinx.coroutines.flow.h<*>>
                // Returns an all-null array with one slot per flow in the payload, or an empty
                // array for an empty payload.
                arrayOfNulls<androidx.work.impl.constraints.c>(temp.size)
            }
            7 -> {
                val temp = payload as LocalizationActivity
                com.akexorcist.localizationactivity.core.a(temp)
            }
            8 -> {
                val temp = payload as LocalizationService
                com.akexorcist.localizationactivity.core.c(temp)
            }
            9, 10, 11, 12 -> {
                runSideEffect()
                Unit
            }
            13 -> {
                val temp = payload
                val result =
                    when (kind) {
                        13 -> com.facebook.imagepipeline.systrace.a.B(temp as Array<*>)
                        else -> (temp as Iterable<*>).iterator()
                    }
                result
            }
            14 -> {
                val temp = payload
                val result =
                    when (kind) {
                        // Because kind is 14 here, the inner when always reaches else, so the
                        // payload must be an Iterable and a new iterator over it is returned.
                        13 -> com.facebook.imagepipeline.systrace.a.B(temp as Array<*>)
                        else -> (temp as Iterable<*>).iterator()
                    }
                result
            }
            15 -> {
                val temp = payload as kotlin.reflect.jvm.internal.e0
                q1.a(temp.b())
            }
            16 -> {
                val temp = payload as kotlin.reflect.jvm.internal.i0
                kotlin.reflect.jvm.internal.h0(temp)
            }
            17 -> {
                val temp = payload as kotlin.reflect.jvm.internal.k0
                kotlin.reflect.jvm.internal.j0(temp)
            }
            18 -> {
                val temp = payload as kotlin.reflect.jvm.internal.m0
                kotlin.reflect.jvm.internal.l0(temp)
            }
            19 -> {
                val temp = payload as o1
                // Each upper bound of a_2 becomes one n1 with a null second argument, keeping the
                // order of upperBounds.
                temp.a_2.upperBounds.map { n1(it, null) }
            }
            20 -> {
                val temp = payload as Map<*, *>
                // Entry hashes are summed, so the result does not depend on the map's iteration
                // order. A key that is not a String throws ClassCastException, and a null
                // non-array value throws NullPointerException.
                var accumulator = 0
                for (entry in temp.entries) {
                    val key = entry.key as String
                    val value = entry.value

                    // Holds the key's full String hash, not a single byte.
                    val byte = key.hashCode()
                    // Arrays are hashed by content through the matching Arrays.hashCode overload,
                    // so two equal-content arrays give equal results. Every other value uses its
                    // own hashCode.
                    val bb =
                        when (value) {
                            is BooleanArray -> Arrays.hashCode(value)
                            is CharArray -> Arrays.hashCode(value)
                            is ByteArray -> Arrays.hashCode(value)
                            is ShortArray -> Arrays.hashCode(value)
                            is IntArray -> Arrays.hashCode(value)
                            is FloatArray -> Arrays.hashCode(value)
                            is LongArray -> Arrays.hashCode(value)
                            is DoubleArray -> Arrays.hashCode(value)
                            is Array<*> -> Arrays.hashCode(value)
                            else -> value!!.hashCode()
                        }

                    // Int arithmetic wraps on overflow. For the entry "a" to intArrayOf(1), the
                    // key hash is 97, 97 * 127 = 12319, Arrays.hashCode gives 31 + 1 = 32, and 32
                    // xor 12319 = 12351.
                    accumulator += bb xor (byte * 127)
                }
                accumulator
            }
            21 -> {
                memberScope()
            }
            22 -> {
                val temp = payload as kotlin.reflect.jvm.internal.impl.builtins.jvm.i
                // The factory can be used only once. It is invoked and then set to null, so a
                // later call throws this AssertionError. If the factory throws, f_2 is left set.
                val factory = temp.f_2 ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val result = factory.invoke() as kotlin.reflect.jvm.internal.impl.builtins.jvm.g
                temp.f_2 = null
                result
            }
            23 -> {
                memberScope()
            }
            24 -> {
                val temp = payload as kotlin.reflect.jvm.internal.impl.descriptors.annotations.j
                temp.a.j(temp.b).i()
            }
            25 -> {
                val temp = payload as kotlin.reflect.jvm.internal.impl.load.java.b0
                // The first element comes from a.a, followed by an optional "under-migration:"
                // entry when b is non-null. After that comes one "@annotation:value" string per
                // entry of c, in the map's iteration order. With b null and one map entry, the
                // array has two elements.
                buildList {
                    add(temp.a.a)
                    temp.b?.let { add("under-migration:${it.a}") }
                    for ((annotation, jsr) in temp.c.entries) {
                        add("@$annotation:${jsr.a}")
                    }
                }.toTypedArray()
            }
            26, 27 -> {
                annotationArguments()
            }
            28 -> {
                val temp = payload as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.d
                // Reads the map stored in c.q through the property descriptor y_2[0], keeping only
                // its values.
                val providers =
                    (
                        com.facebook.drawee.backends.pipeline.b.I(
                            temp.c.q,
                            kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.q.y_2[0],
                        ) as Map<*, kotlin.reflect.jvm.internal.impl.load.kotlin.b0>
                    ).values
                // Providers for which d_2.a returns null are dropped. The remaining scopes go
                // through u0 before becoming an array.
                val scopes =
                    providers
                        .mapNotNull { provider ->
                            val components = temp.b_2.b as kotlin.reflect.jvm.internal.impl.load.java.lazy.a
                            components.d_2
                                .a(temp.c, provider)
                        }
                com.google.firebase.b.u0(scopes).toTypedArray<kotlin.reflect.jvm.internal.impl.resolve.scopes.m>()
            }
            else -> {
                // All kinds not listed above reach this branch, including negative ones. It builds
                // a new options object and copies into it every non-static field that holds a
                // property delegate. Each copied value is read from the old options through a
                // property reference built from the field's name. Fields holding anything else
                // keep the new object's defaults, and the branch writes only to newOptions.
                val temp = payload as kotlin.reflect.jvm.internal.impl.renderer.k
                val options = temp.a_2
                val newOptions = kotlin.reflect.jvm.internal.impl.renderer.q()
                for (field in kotlin.reflect.jvm.internal.impl.renderer.q::class.java.declaredFields) {
                    if (field.modifiers and Modifier.STATIC != 0) {
                        continue
                    }
                    // Needed so that get and set work on fields that are not public.
                    field.isAccessible = true
                    val mdkField =
                        field.get(options) as? kotlin.properties.a<kotlin.reflect.jvm.internal.impl.renderer.q, Any?>

                    mdkField?.let {
                        field.name.startsWith("is")
                        // The getter name is built by capitalizing the first letter of the field
                        // name, so the field "modifiers" gives "getModifiers".
                        val getterName =
                            "get" +
                                field.name.replaceFirstChar { first -> first.uppercaseChar() }

                        val reference =
                            kotlin.jvm.internal.p(
                                kotlin.jvm.internal.w.a(
                                    kotlin.reflect.jvm.internal.impl.renderer.q::class.java,
                                ),
                                field.name,
                                getterName,
                            )

                        // Each field gets a fresh delegate that starts with the copied value, so
                        // the two options objects do not share delegate instances.
                        field.set(newOptions, kotlin.reflect.jvm.internal.impl.renderer.o(it.getValue(options, reference), newOptions))
                    }
                }

                // Runs after the copy, so the two builtins names are appended to the copied list
                // rather than replacing it.
                newOptions.o(
                    newOptions.n() +
                        listOf(
                            kotlin.reflect.jvm.internal.impl.builtins.o.p_2,
                            kotlin.reflect.jvm.internal.impl.builtins.o.q,
                        ),
                )

                // Sets a_2 only on the copy.
                newOptions.a_2 = true
                kotlin.reflect.jvm.internal.impl.renderer.k(newOptions)
            }
        }

    /**
     * Called for kinds 2 and 9 to 12. Kind 12, and any kind not matched here, runs the player-view
     * branch.
     */
    fun runSideEffect() {
        when (kind) {
            2 -> {
                val temp = payload as androidx.lifecycle.l
                // Clears b_2 on the payload and leaves the rest of its state untouched.
                temp.b_2 = null
            }
            9 -> {
                val temp = payload as SmartGridRecyclerView
                temp.gifTrackingManager.c()
            }
            10 -> {
                val temp = payload as com.giphy.sdk.ui.views.f
                temp.p(false, false)
            }
            11 -> {
                val temp = payload as com.giphy.sdk.ui.views.o
                // The volume is 1.0 when the stream volume is positive and 0.0 otherwise. x
                // becomes true only for 0.0, and k receives the same value.
                val volume = if (temp.t!!.getStreamVolume(3) > 0) 1.0f else 0.0f
                temp.x = volume == 0f
                temp.k(volume)
            }
            else -> {
                val view = payload as LegacyYouTubePlayerView
                // When f is false, the stored g_2 callback runs and the saved playback state is
                // left untouched.
                if (!view.f) {
                    (view.g_2 as () -> Any?).invoke()
                } else {
                    val player = view.youTubePlayer
                    val playbackState = view.d
                    val videoId = playbackState.d
                    // The reload steps run only when d holds a video id, and both of them require
                    // c_2 to equal the HTML5 error value. With a = true and b = true, the player's
                    // b is called directly with the id and start seconds e. In every other
                    // matching case, a runnable c(player, id, e, 0) is posted to handler c.
                    if (videoId != null) {
                        val wasPlaying = playbackState.b
                        val html5Error = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.c.HTML_5_PLAYER
                        val handler = player.c
                        if (wasPlaying && playbackState.c_2 == html5Error) {
                            val startSeconds = playbackState.e
                            if (playbackState.a) {
                                player.b(videoId, startSeconds)
                            } else {
                                handler.post(
                                    com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.c(player, videoId, startSeconds, 0),
                                )
                            }
                        } else if (!wasPlaying && playbackState.c_2 == html5Error) {
                            val startSeconds = playbackState.e
                            handler.post(
                                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.c(player, videoId, startSeconds, 0),
                            )
                        }
                    }
                    // c_2 is cleared whether or not a reload ran, so one stored value triggers at
                    // most one reload.
                    playbackState.c_2 = null
                }
            }
        }
    }

    /**
     * Kind 26 has its own branch, while kind 27 and every other kind take the else branch. The
     * result is either a one-entry map or an empty map.
     */
    fun annotationArguments(): Map<kotlin.reflect.jvm.internal.impl.name.f, Any> =
        when (kind) {
            26 -> {
                val temp = payload as kotlin.reflect.jvm.internal.impl.load.java.components.j
                // Only an enum-valued argument is looked up. Its constant's name is the key into
                // e.b_2, and a missing entry or a non-enum argument leads to an empty map.
                val enumArgument = temp.d as? kotlin.reflect.jvm.internal.impl.load.java.structure.k
                val retention =
                    if (enumArgument != null) {
                        kotlin.reflect.jvm.internal.impl.load.java.components.e.b_2.get(
                            kotlin.reflect.jvm.internal.impl.name.f.e(
                                (enumArgument as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.u).b.name,
                            ).b(),
                        ) as kotlin.reflect.jvm.internal.impl.descriptors.annotations.m?
                    } else {
                        null
                    }
                val enumValue =
                    if (retention != null) {
                        // Builds an enum value from the class id of builtins v and the name of the
                        // looked-up entry.
                        kotlin.reflect.jvm.internal.impl.resolve.constants.h(
                            kotlin.reflect.jvm.internal.impl.name.b.l(
                                kotlin.reflect.jvm.internal.impl.builtins.o.v,
                            ),
                            kotlin.reflect.jvm.internal.impl.name.f.e(retention.name),
                        )
                    } else {
                        null
                    }
                if (enumValue != null) {
                    mapOf(kotlin.reflect.jvm.internal.impl.load.java.components.c.c_2 to enumValue)
                } else {
                    emptyMap()
                }
            }
            else -> {
                val temp = payload as kotlin.reflect.jvm.internal.impl.load.java.components.k
                val argument = temp.d
                // An array argument is converted from all of its elements, and a single enum
                // argument is converted as a one-element list. Any other argument, or a null
                // result from e.a, produces an empty map.
                val targets =
                    when (argument) {
                        is kotlin.reflect.jvm.internal.impl.load.java.structure.e ->
                            kotlin.reflect.jvm.internal.impl.load.java.components.e.a(
                                (argument as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.g).a(),
                            )
                        is kotlin.reflect.jvm.internal.impl.load.java.structure.k ->
                            kotlin.reflect.jvm.internal.impl.load.java.components.e.a(listOf(argument))
                        else -> null
                    }
                if (targets != null) {
                    mapOf(kotlin.reflect.jvm.internal.impl.load.java.components.c.b_2 to targets)
                } else {
                    emptyMap()
                }
            }
        }
}
