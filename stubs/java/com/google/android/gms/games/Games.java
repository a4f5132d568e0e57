/*
 * Stand-in for Google Play Games (com.google.android.gms.games), not the service or the game's
 * server: leaderboards and achievements are kept in memory for the one local player.
 */
package com.google.android.gms.games;

import android.util.Log;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.leaderboard.Leaderboards;

public final class Games {

    public static final Api API = new Api();
    public static final Leaderboards Leaderboards = new Leaderboards();
    public static final Achievements Achievements = new Achievements();

    public static void signOut(GoogleApiClient apiClient) {
        Log.d("Games", "signOut");
    }
}
