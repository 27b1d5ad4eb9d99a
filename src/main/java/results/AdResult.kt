package results

/**
 * Which copy of a module to load: its local and remote versions, and the choice made from them
 * (0 none, -1 local, 1 remote).
 */
class AdResult : app.module.AdResult {
    @JvmField
    var localVersion = 0

    @JvmField
    var remoteVersion = 0

    /**
     * Stays 0, meaning no choice, until one is made.
     */
    @JvmField
    var selection = 0
}
