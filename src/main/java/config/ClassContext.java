package config;

/**
 * Popup config under the names the delete and login prompts use: the two Boolean switches are the
 * back press and outside touch dismissals; the popup is drawn without its shaded background when
 * hasShadowBg is off (hasBlurBg is kept for the callers, the popups draw no blur).
 */
public class ClassContext extends app.popupconfig.ClassContext {
    /**
     * On by default, so popups draw the shaded background unless a caller turns it off.
     */
    public boolean hasShadowBg = true;
    public boolean hasBlurBg;

    @Override
    public boolean hasShadowBg() {
        return hasShadowBg;
    }
}
