// Stand-in for the Facebook SDK's LoggingBehavior (shrunk name w_2).
package com.facebook;

public enum w_2 {
    INCLUDE_ACCESS_TOKENS
}
