/*
 * Reads the application's manifest meta-data once, at construction. It exposes three optional
 * settings as nullable values, where null means the key is absent. This lets callers tell "not
 * set" apart from a stored false or zero. The restart timeout is stored as whole seconds and
 * turned into a Duration.
 */
package app.sessions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A class used to retrieve Firebase Sessions configuration from the runtime app's
 * metadata in the AndroidManifest.xml file.
 */
internal class ManifestSessionConfig(context: Context) : SessionConfigSource {
  /**
   * The meta-data bundle is null when the manifest declares no meta-data. Bundle.EMPTY then makes
   * every property return null.
   */
  private val metaData: Bundle =
    context.packageManager
      .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
      ?: Bundle.EMPTY

  override val sessionsEnabled: Boolean?
    get() {
      if (metaData.containsKey(SETTINGS_ENABLED)) {
        // containsKey is checked first because getBoolean returns false for a missing key, which
        // would hide the "not set" case.
        return metaData.getBoolean(SETTINGS_ENABLED)
      }
      return null
    }
  override val sessionRestartTimeout: Duration?
    get() {
      if (metaData.containsKey(SETTINGS_SESSION_TIMEOUT_SECONDS)) {
        // For example, a stored value of 1800 gives a Duration of 30 minutes.
        return metaData.getInt(SETTINGS_SESSION_TIMEOUT_SECONDS).toDuration(DurationUnit.SECONDS)
      }
      return null
    }
  override val samplingRate: Double?
    get() {
      if (metaData.containsKey(SETTINGS_SAMPLING_RATE)) {
        return metaData.getDouble(SETTINGS_SAMPLING_RATE)
      }
      return null
    }

  companion object {
    private const val SETTINGS_ENABLED = "firebase_sessions_enabled"
    private const val SETTINGS_SESSION_TIMEOUT_SECONDS = "firebase_sessions_sessions_restart_timeout"
    private const val SETTINGS_SAMPLING_RATE = "firebase_sessions_sampling_rate"
  }
}
