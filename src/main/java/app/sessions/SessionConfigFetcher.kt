/*
 * Contract for fetching session configuration as JSON, reporting results through suspend
 * callbacks.
 */
package app.sessions

import org.json.JSONObject

interface SessionConfigFetcher {
  suspend fun fetchSessionConfig(
    headers: Map<String, String>,
    onSuccess: suspend (JSONObject) -> Unit,
    onError: suspend (String) -> Unit
  )
}
