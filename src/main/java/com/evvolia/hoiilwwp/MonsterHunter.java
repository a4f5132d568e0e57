/*
 * Runs a cocos2d-x game as an Android activity and connects its native C++ layer to AdMob banner,
 * medium-rectangle and interstitial ads, Google Play Games sign-in, leaderboards and achievements,
 * Google Analytics events, and store, web and share intents. onCreate picks a native language from
 * the device locale, stores the activity in static fields, places both ad views over the game
 * view, starts sign-in and preloads an interstitial. The public static methods depend on those
 * static fields, so they must not run before onCreate. They move view and games-UI work onto the
 * UI thread with runOnUiThread. Results go back to C++ through the private native methods.
 */
package com.evvolia.hoiilwwp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.games.leaderboard.Leaderboards;

import java.util.HashMap;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import rainfall.monterhunter.com.basegameutils.BaseGameActivity;

/**
 * Sign-in state, the API client and the sign-in callbacks come from BaseGameActivity. onCreateView
 * supplies the GL surface the game draws on.
 */
public class MonsterHunter extends BaseGameActivity {

    // Analytics
    private final String ANALYTICS = "UA-XXXXXXXX-X";
    int count = 0;

    // Analytics
    public enum TrackerName {  
        /**
         * Keys for mTrackers. getTracker builds APP_TRACKER from the ANALYTICS id and the other
         * two from XML resources.
         */
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
     } 
    
	// Admob
    static final String ADMOB_ID = "YOUR_ADMOB_BANNER_UNIT_ID";
    static final String ADMOB_MEDIUM_ID = "YOUR_ADMOB_MEDIUM_UNIT_ID";
    static final String ADMOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";

    static final String DSURL = "market://details?id=com.example.gamea";
    static final String rateURL = "market://details?id=com.example.thisgame";
    static final String NoAdVerURL = "market://details?id=com.example.thisgamenoad";
    static final String FMGURL = "market://details?id=com.example.gameb";
    static final String FANPAGEURL = "http://fanpage.example/";
    static final String SNURL = "market://details?id=com.example.gamec";
    static final String RCURL = "market://details?id=com.example.gamed";

	static final String EVVOLIA_URL = "market://search?q=pub:ExamplePublisher";
    /**
     * Set in onCreate from getNetworkCountryIso, a lower-case country code. It is empty when no
     * network country is known. OpenAccessTermsAndPersonalPrivacyPolicy compares it with "kr".
     */
    private static String m_country = "";

    /**
     * Lower-case language code of the default Locale, read once in onCreate to choose the native
     * language.
     */
    private static String m_locale = "";
    
	// Board ID's
    static final String Leaderboard_ID = "YOUR_LEADERBOARD_ID";
    static final String Leaderboard02_ID = "YOUR_LEADERBOARD02_ID";

    /**
     * After onCreate, mContext, me and activity all hold this same instance. Static methods cast
     * mContext back to MonsterHunter. If one of them runs before onCreate, the field is null and
     * the call throws NullPointerException.
     */
    static Context mContext; // for GPGS
    static Activity me; // for Admob

    // Interstitial Ad
    private static InterstitialAd intersAd;
    static AdView adView;
    static AdView adView_Medium;
    static boolean BannerAdIsShowingOk = false;
    /**
     * Stays false until the first medium ad loads. The medium listener uses it so that only that
     * first load hides the view.
     */
    static boolean MediumBannerIsShowingOk = false;

    // Analytics
    HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();
    private static Object activity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Any language that the chain below does not list, such as "en" or "it", falls through to
        // English. Chinese maps to CHN whatever the region.
        m_locale = Locale.getDefault().getLanguage();
        Log.d("HoiIL", "locale is " + m_locale);

        if ("ko".equals(m_locale))
            cppSetLanguageKOR();
        else if ("zh".equals(m_locale))
            cppSetLanguageCHN();
        else if ("ru".equals(m_locale))
            cppSetLanguageRUS();
        else if ("ja".equals(m_locale))
            cppSetLanguageJPN();
        else if ("pt".equals(m_locale))
            cppSetLanguagePRT();
        else if ("de".equals(m_locale))
            cppSetLanguageDEU();
        else if ("es".equals(m_locale))
            cppSetLanguageESP();
        else if ("fr".equals(m_locale))
            cppSetLanguageFRA();
        else
            cppSetLanguageENG();

        // Set those var first!!
        mContext = this;
        // The ad listener and the gameServicesSignIn call further down reach the activity through
        // these static fields, so they have to be set before either can run.
        me = this;
        activity = this;

        // Gives the country of the registered mobile network, not of the SIM. A device with no
        // cellular network yields an empty string.
        TelephonyManager mng = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        m_country = mng.getNetworkCountryIso();
        
        // Admob
        try
        {
            // The medium rectangle gets no ad request here; it starts loading only when requestAd
            // is called.
            adView_Medium = new AdView(this);
            adView_Medium.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView_Medium.setAdUnitId(ADMOB_MEDIUM_ID);

            adView_Medium.setAdListener(new AdListener()
            {
                @Override
                public void onAdLoaded()
                {
                    Log.d("ads admob", "============java on receivead start med");

                    // Trace: on the first load the flag is false, so it becomes true and the view
                    // is set to GONE. On later loads from requestAd the check fails, and a view
                    // that showAd_Medium made visible stays visible.
                    if(MediumBannerIsShowingOk == false)
                    {
                        MediumBannerIsShowingOk = true;
                        hideAd_Medium();
                    }
                    // Runs on every medium load, not only the first, so native code hears about
                    // each new ad.
                    cppRecievedMediumAdRequest(true);
                }
            });

        } catch (Exception e) {
            // A failure is only logged, and onCreate goes on with the banner and sign-in.
            Log.d("ads admob", "error :" + e);
        }

        try
        {
            // SMART_BANNER sizes the banner to the screen width. Its listener only reports loads
            // to native code and never changes its visibility.
            adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(ADMOB_ID);

            adView.setAdListener(new AdListener()
            {
                @Override
                public void onAdLoaded()
                {
                    Log.d("ads admob", "============java on receivead start banner");
                    cppRecievedAdRequest(true);
                }
            });

            // Each ad gets its own RelativeLayout that fills the parent and is added above the
            // content view. Gravity puts the banner at the top center and, further down, the
            // medium rectangle at the bottom center.
            RelativeLayout adLayout = new RelativeLayout(getContext());

            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

            adLayout.setGravity(Gravity.TOP | Gravity.CENTER);

            adLayout.addView(MonsterHunter.adView);

            adView.setBackgroundColor(Color.TRANSPARENT);

            addContentView(adLayout, lp2);


            RelativeLayout adLayout02 = new RelativeLayout(getContext());

            RelativeLayout.LayoutParams lp2_02 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

            adLayout02.setGravity(Gravity.BOTTOM | Gravity.CENTER);

            adLayout02.addView(MonsterHunter.adView_Medium);

            adView_Medium.setBackgroundColor(Color.TRANSPARENT);

            addContentView(adLayout02, lp2_02);

        } catch (Exception e) {
            Log.d("ads", "error :" + e);
        }
        // Sign-in is attempted on every launch. The result comes back through onSignInSucceeded or
        // onSignInFailed.
        gameServicesSignIn();

        /* 광고 전면 */

        // 1. 배너와 동일하게 광고 객체를 생성한다.
        intersAd = new InterstitialAd(this);

        // 2. 광고 단위 아이디를 설정한다.
        intersAd.setAdUnitId(ADMOB_INTERSTITIAL_ID);

        // 3. 광고를 요청한다.
        AdRequest req =  new AdRequest.Builder().build();
        // The first interstitial starts loading at launch so showIntersAd has an ad ready. Later
        // ones are reloaded by showIntersAd itself.
        intersAd.loadAd(req);

    }


    @Override
    public void onStart(){
        super.onStart();
        // Paired with activityStop in onStop, so analytics counts the activity only while it is
        // started.
        EasyTracker.getInstance().activityStart(this);
    }

    // Resume Admob
    @Override
    public void onResume()
    {
        super.onResume();
        adView.resume();
        adView_Medium.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        EasyTracker.getInstance().activityStop(this);
    }

    // Pause Admob
    @Override
    public void onPause()
    {
        // The ads are paused before super.onPause and resumed after super.onResume, so they run
        // only while the activity is in the foreground.
        adView.pause();
        adView_Medium.pause();
        super.onPause();
    }

    // Destroy Admob
    @Override
    public void onDestroy()
    {
        // The banners are destroyed before the activity so they release their resources while
        // the activity still exists.
        adView.destroy();
        adView_Medium.destroy();
        super.onDestroy();
    }


    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        // The six arguments are the red, green, blue, alpha, depth and stencil sizes. Here that
        // means RGB565 color with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // MonsterHunter should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        return glSurfaceView;
    }

    /**
     * Runs on the caller's thread. When there is no active network, getActiveNetworkInfo returns
     * null and the result is false. A network that is still connecting already counts as online.
     */
    public static boolean IsOnline(){
        ConnectivityManager cm = (ConnectivityManager)me.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }

    // Admob Functions
    public static void requestAd(){
        // Both banners load fresh requests on the UI thread. Their onAdLoaded listeners then
        // notify native code. A successful load does not show a banner; only the first medium load
        // hides one.
        Log.d("ads", "============java ad view requesting start");

        me.runOnUiThread(new Runnable() {
            public void run() {

                AdRequest request =  new AdRequest.Builder().build();
                AdRequest request02 =  new AdRequest.Builder().build();
                adView_Medium.loadAd(request02);
                adView.loadAd(request);

            }
        });
    }

    /**
     * Offline, nothing is posted and the visibility is left as it is. hideAd has no such check, so
     * hiding always happens.
     */
    public static void showAd(){
        if (IsOnline())
        {
            Log.d("ads", "============java ad view showing start");
            me.runOnUiThread(new Runnable() {
                public void run() {
                    adView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    public static void hideAd(){
        Log.d("ads", "============java ad view hiding start");

        me.runOnUiThread(new Runnable() {
            public void run() {
                adView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Offline, nothing is posted and the current interstitial is kept for a later call.
     */
    public static void showIntersAd(){
        if (IsOnline())
        {
            Log.d("ads", "============java inters ad start");

            me.runOnUiThread(new Runnable() {
                public void run() {
                    // An ad still loading is kept for a later call. An InterstitialAd can be shown
                    // only once. After show, a new instance is built and loaded so the next call
                    // has a fresh ad.
                    if (intersAd.isLoading())
                        return;
                    intersAd.show();

                    // 4. 다시한번 "광고를 요청"한다.
                    intersAd = new InterstitialAd(me);
                    // 2. 광고 단위 아이디를 설정한다.
                    intersAd.setAdUnitId(ADMOB_INTERSTITIAL_ID);

                    // 3. 광고를 요청한다.
                    AdRequest req = new AdRequest.Builder().build();

                    intersAd.loadAd(req);
                }
            });
        }
    }

    /**
     * Only a call made while online can make the medium rectangle visible. hideAd_Medium hides it
     * with or without a network.
     */
    public static void showAd_Medium(){
        Log.d("ads", "============java ad_medium view showing start");

        if (IsOnline())
        {
            me.runOnUiThread(new Runnable() {
                public void run() {
                    adView_Medium.setVisibility(View.VISIBLE);
                }
            });

        }
    }

    /**
     * Also called from the medium listener on the first load. Posting through runOnUiThread makes
     * the call work from any thread.
     */
    public static void hideAd_Medium() {
        Log.d("ads", "============java ad_medium view hiding start");

        me.runOnUiThread(new Runnable() {
            public void run() {
                adView_Medium.setVisibility(View.GONE);

            }
        });

    }


    ////////////// GPGS 함수 ///////////////////
    public static void ChkisGooglePlaySignIn()
    {
        // Reads isSignedIn on the calling thread and passes it straight to native code, with no
        // UI-thread hop.
        cppHoiILGetisGooglePlaySignIn(((MonsterHunter) mContext).isSignedIn());
    }

    /**
     * beginUserInitiatedSignIn is posted to the UI thread, so this method returns before sign-in
     * finishes.
     */
    public static void gameServicesSignIn()
    {
        Log.d("GPGS", "============= gameServicesSignIn");
        ((MonsterHunter) mContext).runOnUiThread(new Runnable() {

            public void run()
            {
                ((MonsterHunter) mContext).beginUserInitiatedSignIn();
            }
        });
    }

    /**
     * Native code is told false right after signOut on the UI thread. This path does not wait for
     * a sign-in callback.
     */
    public static void gameServicesSignOut()
    {
        Log.d("GPGS", "============= gameServicesLOGOUT");
        ((MonsterHunter) mContext).runOnUiThread(new Runnable() {

            public void run()
            {
                ((MonsterHunter) mContext).signOut();
                cppSetInfoGPGSLoginOK(false);
            }
        });

    }

    /**
     * The score is submitted without waiting for a result. When the player is not signed in, the
     * score is dropped and never retried.
     */
    public static void updateTopScoreLeaderboard(int score)
    {
        Log.d("GPGS", "=============score:" + score);

        if (((MonsterHunter) mContext).isSignedIn())
        {
            Games.Leaderboards.submitScore(((MonsterHunter) mContext).getApiClient(), Leaderboard_ID, score);
        }
    }

    public static void updateTopScoreLeaderboard02(int score)
    {
        Log.d("GPGS", "=============score:" + score);

        if (((MonsterHunter) mContext).isSignedIn())
        {
            Games.Leaderboards.submitScore(((MonsterHunter) mContext).getApiClient(), Leaderboard02_ID, score);
        }
    }

    /**
     * A PSviewType of 1 opens the leaderboard for Leaderboard_ID and 2 opens achievements; any
     * other value posts a Runnable that does nothing. When not signed in, only sign-in starts, and
     * the view is not opened afterwards.
     */
    public static void showPlayServices(int PSviewType)
    {
        Log.d("GPGS", "shows default google play service view, PSViewType: 1: show leaderboard / 2: show achievement");

        if(((MonsterHunter) mContext).isSignedIn())
        {
            ((MonsterHunter) mContext).runOnUiThread(new Runnable()
            {
                public void run()
                {
                    if(PSviewType==1){
                        ((MonsterHunter) mContext).startActivityForResult(Games.Leaderboards.getLeaderboardIntent(((MonsterHunter) mContext).getApiClient(), Leaderboard_ID), 5001);
                    }
                    else if(PSviewType==2){
                        ((MonsterHunter) mContext).startActivityForResult(Games.Achievements.getAchievementsIntent(((MonsterHunter) mContext).getApiClient()), 5001);
                    }
                }
            });
        }
        else gameServicesSignIn();
    }


    /**
     * Does the same as showPlayServices(1): the Leaderboard_ID board, or sign-in when signed out.
     */
    public static void showLeaderboards()
    {

    	      Log.d("GPGS", "=============showing lb");
    	   
    	if (((MonsterHunter) mContext).isSignedIn())
    	{
    		((MonsterHunter) mContext).runOnUiThread(new Runnable()
    		{
    			public void run()
    			{
    				((MonsterHunter) mContext).startActivityForResult(Games.Leaderboards.getLeaderboardIntent(((MonsterHunter) mContext).getApiClient(), Leaderboard_ID), 5001);
    			}
    		});
    	}
    	
    	else
    		gameServicesSignIn();
    }

    /**
     * Same flow as showLeaderboards, but for the Leaderboard02_ID board.
     */
    public static void showLeaderboards02()
    {
        Log.d("GPGS", "=============showing lb");
        if (((MonsterHunter) mContext).isSignedIn())
        {
            ((MonsterHunter) mContext).runOnUiThread(new Runnable()
            {
                public void run()
                {
                    ((MonsterHunter) mContext).startActivityForResult(Games.Leaderboards.getLeaderboardIntent(((MonsterHunter) mContext).getApiClient(), Leaderboard02_ID), 5001);
                }
            });
        }

        else
            gameServicesSignIn();
    }
    
    /**
     * Unlocks without waiting for a result. The call is ignored while signed out.
     */
    public static void reportAchievement(String Ach_ID)
    {
        if (((MonsterHunter) mContext).isSignedIn())
        {
            Games.Achievements.unlock(((MonsterHunter) mContext).getApiClient(), Ach_ID);
        }
    }

    /**
     * Together with onSignInSucceeded and gameServicesSignOut, this keeps the native login flag in
     * line with the BaseGameActivity sign-in result.
     */
    @Override
    public void onSignInFailed()
    {
        cppSetInfoGPGSLoginOK(false);
    }

    @Override
    public void onSignInSucceeded()
    {
        cppSetInfoGPGSLoginOK(true);
    }

    // Setting language ( Call C++ function )
    private native static void cppSetLanguageENG();
    private native static void cppSetLanguageKOR();
    private native static void cppSetLanguageCHN();
    private native static void cppSetLanguageCHNTW();
    private native static void cppSetLanguageESP();
    private native static void cppSetLanguageFRA();
    private native static void cppSetLanguageDEU();
    private native static void cppSetLanguageJPN();
    private native static void cppSetLanguageRUS();

	private native static void cppSetLanguagePRT();

    // Ads func ( request receive ) ( Call C++ function )
    private native static int cppRecievedAdRequest(boolean com);  // 전달 함수
    /**
     * Reports each medium-rectangle load, as cppRecievedAdRequest does for the banner.
     */
    private native static int cppRecievedMediumAdRequest(boolean com);  // 전달 함수
    private native static boolean cppHoiILGetisGooglePlaySignIn(boolean success);
    
    /**
     * Receives the player's weekly public rank from GetRanking, or -1 when there is none.
     */
    private native static int cppReturnResultOfRankingrue(long success);

    private native static int cppSetInfoGPGSLoginOK(boolean success);
    private native static int cppAccessTermsCompleteOk(boolean success);

    static { System.loadLibrary("cocos2dcpp"); }

    ////////////////// Call APIs ////////////////////

    public static void execURLDS()
    {
        // Like each URL method below, this parses a fixed URI and starts ACTION_VIEW through
        // getContext(). If no app handles the scheme, startActivity throws
        // ActivityNotFoundException, and this method does not catch it.
        Uri uri = Uri.parse(DSURL);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        getContext().startActivity(intent);
    }

    public static void execURLRate()
    {
        Uri uri = Uri.parse(rateURL);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        getContext().startActivity(intent);
    }

    public static void execURLNoAdVer()
    {
        Uri uri = Uri.parse(NoAdVerURL);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        getContext().startActivity(intent);
    }

    public static void execURLSN()
    {
        Uri uri = Uri.parse(SNURL);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        getContext().startActivity(intent);
    }

    public static void execURLFMG()
    {
        Uri uri = Uri.parse(FMGURL);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        getContext().startActivity(intent);
    }

    public static void execURLRC()
    {
        Uri uri = Uri.parse(RCURL);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        getContext().startActivity(intent);
    }

	/**
	 * Opens the publisher search URI in the store app.
	 */
	public static void MoveToEvvolia()
    {
        Uri uri = Uri.parse(EVVOLIA_URL);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        getContext().startActivity(intent);
    }

    public static void execURLHomePage()
    {
        Uri uri = Uri.parse(FANPAGEURL);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        getContext().startActivity(intent);
    }

    /**
     * Country "kr" opens the two agreement dialogs in order, personal info first, and this method
     * itself does not report completion. Any other value, including "" when no country is known,
     * reports completion to native code at once.
     */
    public static void OpenAccessTermsAndPersonalPrivacyPolicy()
    {
        Log.d("ads", "============java Access Terms & Personal Privacy Policy");
        Log.d("ads", "country:"+m_country);

        me.runOnUiThread(new Runnable() {

            @Override
            public void run()
            {
                if ( "kr".equals(m_country) )  // 한국이면..
                {
                    AgreedPersonInfo.openAgreedDialog(me, null);
                    AgreedUseInfo.openAgreedDialog(me, null);
                }
                else
                    cppAccessTermsCompleteOk(true);
            }
        });
    }

    /**
     * The subject is the app name and the body is two blank lines followed by a store link built
     * from the package name. A chooser titled "Share via" is started on the caller's thread. Any
     * exception is only printed.
     */
    public static void ShareVia()
    {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");

            String shareSub = mContext.getString(R.string.app_name);
            i.putExtra(Intent.EXTRA_SUBJECT, shareSub);

            String shareBody = "\n\n" + "https://play.google.com/store/apps/details?id=" + mContext.getPackageName() + "\n";
            i.putExtra(Intent.EXTRA_TEXT, shareBody);
            mContext.startActivity(Intent.createChooser(i, "Share via"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exactly one rank reaches native code per call: from the callback when signed in, or -1
     * immediately when not.
     */
    public static void GetRanking()
    {
        if (((MonsterHunter) mContext).isSignedIn())  // 성공한 상태(로그인 성공한상태면..)
        {
            // The load is asynchronous, so this method returns first. onResult runs later with the
            // player's weekly rank in the public collection of Leaderboard_ID.
            Games.Leaderboards.loadCurrentPlayerLeaderboardScore(((MonsterHunter) mContext).getApiClient(), Leaderboard_ID, LeaderboardVariant.TIME_SPAN_WEEKLY, LeaderboardVariant.COLLECTION_PUBLIC).setResultCallback(new ResultCallback<Leaderboards.LoadPlayerScoreResult>()
            {

                @Override
                public void onResult(
                        Leaderboards.LoadPlayerScoreResult result)
                {

                    long NumRanking = -1;  // 이거는 랭킹이 없는 경우를 이야기한다.
                    if (result != null)
                    {
                        // Trace: status OK with a score whose rank is 12 sends 12 to native code.
                        // A non-OK status, a missing score or a null result leaves the value at
                        // -1.
                        if (result.getStatus().getStatusCode() == GamesStatusCodes.STATUS_OK)
                        {  // 상태가 제대로 되었는가

                            if (result.getScore() != null)
                            {   // 불러오는게 제대로 되었는가

                                LeaderboardScore aScore = result.getScore();
                                Log.d("GPGS RANK", "============= your rank " + aScore.getRank());
                                NumRanking = aScore.getRank();
                            }
                            else
                            {
                                Log.d("GPGS RANK", "============= getScore is null : " + result);

                            }
                        }
                        else
                        {  //  result 는 있는데 상태가 제대로 안됨
                            Log.d("GPGS RANK", "============= status code is not OK : " + result);
                        }

                    }
                    else
                    { // 결과가 없다.
                        Log.d("GPGS RANK", "============= result is null ");
                    }

                    cppReturnResultOfRankingrue(NumRanking);

                }

            });

        }
        else
        {
            cppReturnResultOfRankingrue(-1);
        }
    }

    public static void MoveToGooglePlayStore(String packageName)
    {
        Uri uri = Uri.parse("market://details?id=" + packageName); // 나머지 url을 붙여서 사용한다.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        getContext().startActivity(intent);
    }

    /**
     * Builds each tracker once and caches it, so later calls for the same name return the same
     * Tracker. synchronized keeps two threads from creating duplicates. ECOMMERCE_TRACKER is the
     * else branch.
     */
    synchronized Tracker getTracker(TrackerName trackerId) {  
        if (!mTrackers.containsKey(trackerId)) { 
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker tracker;  
            if (trackerId == TrackerName.APP_TRACKER) {  
                tracker = analytics.newTracker(ANALYTICS);  
            }  
            else if (trackerId == TrackerName.GLOBAL_TRACKER) {
                tracker = analytics.newTracker(R.xml.global_tracker);  
            }   
            else {  
                tracker = analytics.newTracker(R.xml.ecommerce_tracker);  
            }  
            mTrackers.put(trackerId, tracker);  
        }  
        return mTrackers.get(trackerId); 
   } 
    
    /**
     * The event goes to the APP_TRACKER, which getTracker creates on the first call. This is an
     * instance method, so a caller needs the activity object.
     */
    public void sendEvent(String category,String action, String label){  
    
        Log.d("ANALYTICS HOIIL","============= Sending Start!!");

        Tracker t = getTracker(TrackerName.APP_TRACKER);
    	
        t.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());

    }    

    /**
     * Returns the instance stored in onCreate, or null before it.
     */
    private static Object retActivity() {
        return activity;
    }

}
