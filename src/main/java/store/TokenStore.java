package store;

/**
 * The store of the messaging token.
 */
public final class TokenStore {
    /**
     * Null until a token is stored; readers must handle null.
     */
    public String token;
}
