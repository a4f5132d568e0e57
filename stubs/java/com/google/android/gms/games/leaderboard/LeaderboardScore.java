/* Stand-in for Google Play Games (com.google.android.gms.games.leaderboard): a player's score. */
package com.google.android.gms.games.leaderboard;

public final class LeaderboardScore {

    private final long rank;

    LeaderboardScore(long rank) {
        this.rank = rank;
    }

    public long getRank() {
        return rank;
    }
}
