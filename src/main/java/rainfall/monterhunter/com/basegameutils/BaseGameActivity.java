package rainfall.monterhunter.com.basegameutils;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Base activity of a game that uses Google Play Games. It owns the API client for the Games API
 * and tells the subclass how each sign-in attempt ended: a connected client is a signed-in player.
 */
public abstract class BaseGameActivity extends Cocos2dxActivity
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Null until onCreate runs; every method below throws NullPointerException if called earlier.
     */
    private GoogleApiClient mApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity itself receives both the success and the failure callback, so every connect
        // ends in onSignInSucceeded or onSignInFailed.
        mApiClient = new GoogleApiClient.Builder(this, this, this).addApi(Games.API).build();
    }

    public GoogleApiClient getApiClient() {
        return mApiClient;
    }

    public boolean isSignedIn() {
        // Signed in means connected; no separate flag is kept.
        return mApiClient.isConnected();
    }

    public void beginUserInitiatedSignIn() {
        // Each call connects again and reports the outcome through the callbacks.
        mApiClient.connect();
    }

    public void signOut() {
        Games.signOut(mApiClient);
        mApiClient.disconnect();
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        onSignInSucceeded();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Log.d("GPGS", "sign-in failed, error " + result.getErrorCode());
        onSignInFailed();
    }

    public abstract void onSignInSucceeded();

    public abstract void onSignInFailed();
}
