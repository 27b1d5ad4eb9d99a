package app.guide;

/**
 * The controller that a player sheet hands to its view callbacks; the download request goes to it
 * as a RevenueListener.
 */
public interface SettingsHolder {
}
