package app.sessions

import kotlin.time.Duration

/**
 * One place session settings are read from; each setting is null when this source does not set
 * it, so a later source can fill it.
 */
internal interface SessionConfigSource {
  val sessionsEnabled: Boolean?

  val sessionRestartTimeout: Duration?

  val samplingRate: Double?
}
