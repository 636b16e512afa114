/*
 * Turns millisecond durations into minute-and-second text.
 */
package formatting

import java.util.Locale

object TimeFormatter {

    /** Milliseconds as "mm:ss" (minutes keep counting past an hour). */
    @JvmStatic
    fun formatDuration(millis: Long?): String {
        // Null and negative values become 0, and fractions of a second are dropped: 3725000 ms is
        // 3725 s, shown as 62:05.
        val seconds = (millis ?: 0L).coerceAtLeast(0L) / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
