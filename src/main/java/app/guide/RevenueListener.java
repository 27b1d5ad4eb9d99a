package app.guide;

/**
 * The controller of a song's action sheet in the player: told when the user asks to download the
 * song from it.
 */
public interface RevenueListener {
    /**
     * This is called once for each download tap on the song's action sheet.
     */
    void onDownloadRequested();
}
