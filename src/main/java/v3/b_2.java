package v3;

/**
 * Base of the cache keys (app.cache.CacheKeyBase, IndexKey).
 */
public abstract class b_2 {
}
