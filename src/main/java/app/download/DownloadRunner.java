package app.download;

/** Runs one download task; progress reports go to that task. */
public final class DownloadRunner {
    public DownloadTask task;
}
