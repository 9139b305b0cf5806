/*
 * Groups unrelated callbacks and static helpers that share no state. It logs ProfileInstaller
 * diagnostics and results, and runs a post-migration SQL fix-up on the workspec table. It ignores
 * nested-scroll changes. The companion rebuilds a SavedStateHandle from a restored or default
 * Bundle and formats Room trigger names. It also turns a credential type plus Bundle into the
 * matching Begin option.
 */
package com.google.firebase.heartbeatinfo

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import androidx.core.widget.NestedScrollView
import androidx.credentials.internal.FrameworkClassParsingException
import androidx.credentials.provider.BeginGetCustomCredentialOption
import androidx.credentials.provider.BeginGetPasswordOption
import androidx.credentials.provider.BeginGetPublicKeyCredentialOption
import androidx.lifecycle.SavedStateHandle
import androidx.profileinstaller.ProfileInstaller
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase

import com.facebook.react.uimanager.CredentialOption
import com.google.android.gms.measurement.internal.MeasurementComponent

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

class CompositeHelper() :
  NestedScrollView.OnScrollChangeListener,
  ProfileInstaller.DiagnosticsCallback,
  AutoMigrationSpec {

  /**
   * Both secondary constructors ignore their argument and build the same empty helper.
   */
  constructor(component: MeasurementComponent?) : this()

  constructor(source: Any?) : this()

  /**
   * Logs one fixed message whatever code and data arrive.
   */
  override fun onDiagnosticReceived(code: Int, data: Any?) {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
  }

  override fun onResultReceived(code: Int, data: Any?) {
    val message = when (code) {
      1 -> "RESULT_INSTALL_SUCCESS"
      2 -> "RESULT_ALREADY_INSTALLED"
      3 -> "RESULT_UNSUPPORTED_ART_VERSION"
      4 -> "RESULT_NOT_WRITABLE"
      5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
      6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
      7 -> "RESULT_IO_EXCEPTION"
      8 -> "RESULT_PARSE_EXCEPTION"
      10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
      11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
      else -> ""
    }
    // Codes 6, 7 and 8 log at error level with data as the cause, so data must then be a Throwable
    // or null; unmapped codes log an empty message.
    if (code != 6 && code != 7 && code != 8) {
      Log.d("ProfileInstaller", message)
    } else {
      Log.e("ProfileInstaller", message, data as Throwable?)
    }
  }

  override fun onPostMigrate(db: SupportSQLiteDatabase) {
    // The cast requires the framework-backed implementation; any other SupportSQLiteDatabase
    // throws ClassCastException.
    val database = db as FrameworkSQLiteDatabase
    // Runs before the stamping update below: rows it stamps start with last_enqueue_time 0, so
    // reversing the order would also give them period_count 1.
    database.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
    val values = ContentValues(1)
    values.put("last_enqueue_time", System.currentTimeMillis())
    // Stamps last_enqueue_time with the current time on periodic rows never enqueued (last enqueue
    // time 0, nonzero interval); the empty argument array binds nothing.
    database.update("workspec", SQLiteDatabase.CONFLICT_ABORT, values, "last_enqueue_time = 0 AND interval_duration <> 0", arrayOf<Any>())
  }

  // Scroll changes are ignored.
  override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {}

  companion object {
    @JvmField
    var instance: CompositeHelper? = null

    @JvmStatic
    fun restoreState(savedState: Bundle?, defaultState: Bundle?): SavedStateHandle {
      // A null savedState falls back to copying defaultState key by key, or to an empty handle
      // when both are null.
      if (savedState == null) {
        return if (defaultState == null) {
          SavedStateHandle()
        } else {
          val map2 = HashMap<String, Any?>()
          defaultState.keySet().forEach { key ->
            map2[key] = defaultState.get(key)
          }
          SavedStateHandle(map2)
        }
      } else {
        val seq1: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("keys")
        val seq2: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("values")
        // Keys and values pair by index, e.g. keys [a, b] with values [1, 2] gives a→1, b→2 in
        // that order; a repeated key keeps its last value, and a missing or mismatched list throws
        // IllegalStateException.
        if (seq1 != null && seq2 != null && seq1.size == seq2.size) {
          val LVars = LinkedHashMap<String, Any?>()
          val i = seq1.size
          var i2 = 0
          while (i2 < i) {
            val name = seq1[i2] as String
            LVars[name] = seq2[i2]
            i2 += 1
          }
          return SavedStateHandle(LVars)
        } else {
          error("Invalid bundle passed as restored state".toString())
        }
      }
    }

    @JvmStatic
    public fun createTriggerName(tableName: String, triggerType: String): String {
      // Backticks quote the name as one SQL identifier, e.g. (user, INSERT) gives
      // `room_table_modification_trigger_user_INSERT`.
      return "`room_table_modification_trigger_${tableName}_$triggerType`"
    }

    @JvmStatic
    public fun createCredentialProvider(callingPackage: String, type: String, data: Bundle): CredentialOption =
      if (type == "android.credentials.TYPE_PASSWORD_CREDENTIAL") {
        // A missing ID list becomes an empty set, and duplicate IDs collapse.
        val identifyAllowedCredential =
          (data.getStringArrayList("androidx.credentials.BUNDLE_KEY_ALLOWED_USER_IDS") ?: emptyList()).toSet()

        BeginGetPasswordOption(identifyAllowedCredential, data, callingPackage)
      } else if (type == "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL") {
        // A missing request JSON fails at the !! check, and that or any other exception here is
        // rethrown as FrameworkClassParsingException.
        try {
          val gatheredContext = data.getString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON")
          data.getByteArray("androidx.credentials.BUNDLE_KEY_CLIENT_DATA_HASH")

          gatheredContext!!

          BeginGetPublicKeyCredentialOption(data, callingPackage, gatheredContext)
        } catch (e: Exception) {
          throw FrameworkClassParsingException()
        }
      } else {
        // Any other type string, including unknown ones, yields a custom option carrying the raw
        // bundle.
        BeginGetCustomCredentialOption(callingPackage, type, data)
      }
  }
}
