package app.analytics;

/** Collects playback statistics; the dispatcher it hands deltas to does not keep it. */
public final class StatsCollector {
}
