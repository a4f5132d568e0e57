/* Stand-in for Google Play Games (com.google.android.gms.games.leaderboard): board variants. */
package com.google.android.gms.games.leaderboard;

public final class LeaderboardVariant {

    public static final int TIME_SPAN_WEEKLY = 1;
    public static final int COLLECTION_PUBLIC = 0;
}
