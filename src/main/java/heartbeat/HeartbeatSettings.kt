package heartbeat

/** Maps a playback position to the position to report. */
interface HeartbeatSettings {
    /**
     * The result is reported in place of the playback position it was given.
     */
    fun identity(position: Long): Long
}
