/*
 * Final, memberless subtype of v3.b_2.
 */
package app.cache;

public final class CacheKeyBase extends v3.b_2 {
}
