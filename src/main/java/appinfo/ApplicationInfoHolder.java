package appinfo;

import java.util.Collection;

/**
 * Entries read from the application's info.
 */
public final class ApplicationInfoHolder {
    public final Collection entries;

    /**
     * The collection is stored as given, not copied, so the caller's later changes show here.
     */
    public ApplicationInfoHolder(Collection entries) {
        this.entries = entries;
    }
}
