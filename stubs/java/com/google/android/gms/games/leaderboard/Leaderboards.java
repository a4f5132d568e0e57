/*
 * Stand-in for Google Play Games leaderboards (com.google.android.gms.games.leaderboard), not
 * the game's server: each client's best score per board is kept in memory, and its one player
 * ranks first on a board once they have a score there.
 */
package com.google.android.gms.games.leaderboard;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesStatusCodes;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class Leaderboards {

    public interface LoadPlayerScoreResult extends Result {
        LeaderboardScore getScore();
    }

    private final Map<GoogleApiClient, Map<String, Long>> bestScores = new WeakHashMap<GoogleApiClient, Map<String, Long>>();

    private Map<String, Long> bestScores(GoogleApiClient apiClient) {
        return bestScores.computeIfAbsent(apiClient, client -> new HashMap<String, Long>());
    }

    public synchronized void submitScore(GoogleApiClient apiClient, String leaderboardId, long score) {
        Log.d("Games", "submitScore " + leaderboardId + " " + score);
        bestScores(apiClient).merge(leaderboardId, score, Math::max);
    }

    public Intent getLeaderboardIntent(GoogleApiClient apiClient, String leaderboardId) {
        return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD").putExtra("leaderboardId", leaderboardId);
    }

    /**
     * This stub ignores span and collection: any board with a score ranks first, whatever the
     * score, unlike the service, which ranks the player among all players.
     */
    public synchronized PendingResult<LoadPlayerScoreResult> loadCurrentPlayerLeaderboardScore(
            GoogleApiClient apiClient, String leaderboardId, int span, int leaderboardCollection) {
        final LeaderboardScore score = bestScores(apiClient).containsKey(leaderboardId) ? new LeaderboardScore(1) : null;
        return new PendingResult<LoadPlayerScoreResult>(new LoadPlayerScoreResult() {
            public Status getStatus() {
                return new Status(GamesStatusCodes.STATUS_OK);
            }

            public LeaderboardScore getScore() {
                return score;
            }
        });
    }
}
