package app.guide

/**
 * A guide layer shown over a screen: it can be dismissed, and it hands out the helper that holds
 * its scrim settings.
 */
interface GuideOverlay {
    fun dismiss()

    /**
     * The scrim settings are read from this helper, not from the overlay.
     */
    fun getGuideLayer(): ScrimLayoutHelper
}
