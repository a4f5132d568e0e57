/* Stand-in for Google Play Games (com.google.android.gms.games): status codes of its calls. */
package com.google.android.gms.games;

public final class GamesStatusCodes {

    public static final int STATUS_OK = 0;
}
