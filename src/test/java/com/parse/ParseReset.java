package com.parse;

/**
 * Test helper: Parse initialises once per process, so each test's application starts it anew
 * after this.
 */
public final class ParseReset {

    /**
     * Lives in com.parse to reach Parse.destroy, which is package-private.
     */
    public static void destroy() {
        Parse.destroy();
    }
}
