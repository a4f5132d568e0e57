/*
 * Stand-in for Google Play Games achievements (com.google.android.gms.games.achievement), not the
 * game's server: each client's unlocked achievements are kept in memory, and the achievements
 * view's intent lists them.
 */
package com.google.android.gms.games.achievement;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public final class Achievements {

    private final Map<GoogleApiClient, ArrayList<String>> unlocked = new WeakHashMap<GoogleApiClient, ArrayList<String>>();

    public synchronized Intent getAchievementsIntent(GoogleApiClient apiClient) {
        return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS")
                .putStringArrayListExtra("unlocked", new ArrayList<String>(unlocked.getOrDefault(apiClient, new ArrayList<String>())));
    }

    public synchronized void unlock(GoogleApiClient apiClient, String id) {
        // Works on a disconnected client too; the real API throws.
        Log.d("Games", "unlock " + id);
        ArrayList<String> ids = unlocked.computeIfAbsent(apiClient, client -> new ArrayList<String>());
        if (!ids.contains(id))
            ids.add(id);
    }
}
