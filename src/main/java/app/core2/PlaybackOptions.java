package app.core2;

/**
 * How an interstitial is shown, as read from its parcel: the flags, the text, the volume and the
 * orientation.
 */
public final class PlaybackOptions {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String text;
    public final boolean thirdFlag;
    public final float floatValue;
    public final int intValue;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;

    /**
     * Six booleans sit in fixed positions, so swapped arguments still compile; keep every call in
     * this order. All fields are final.
     */
    public PlaybackOptions(boolean firstFlag, boolean secondFlag, String text, boolean thirdFlag, float floatValue, int intValue,
                           boolean fourthFlag, boolean fifthFlag, boolean sixthFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.text = text;
        this.thirdFlag = thirdFlag;
        this.floatValue = floatValue;
        this.intValue = intValue;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
    }
}
