// Stand-in for a Facebook SDK login-method interface (shrunk name d_2): the token refresh names it gives.
package com.facebook;

public interface d_2 {
    /** The grant type of a token refresh. */
    String r();

    /** The Graph path of a token refresh. */
    String x();
}
