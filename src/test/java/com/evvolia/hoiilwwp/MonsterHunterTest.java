/*
 * Drives MonsterHunter end to end under Robolectric and checks it by what reaches the outside:
 * messages logged under the tags the stubs and the game bridge use, activities started, dialogs
 * shown and view visibility. Each test builds the activity with launch() and then calls
 * MonsterHunter's static methods. goOffline() removes the active network, and both the ad stubs
 * and the API client stub read it to take their offline branches. The stubs answer synchronously,
 * so outcomes can be asserted straight after each call. The interstitial is the exception: its
 * load completes only when the main looper is idled past one second.
 */
package com.evvolia.hoiilwwp;

import static java.util.Arrays.asList;
import static java.util.Collections.nCopies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Each job of MonsterHunter, run from the activity launched as the phone launches it. */
@RunWith(RobolectricTestRunner.class)
public class MonsterHunterTest {

    /**
     * Builds the activity and drives it through create, start and resume, as a launch from the
     * phone does; the static calls in each test then run against this activity.
     */
    private static MonsterHunter launch() {
        return Robolectric.buildActivity(MonsterHunter.class).setup().get();
    }

    /** What was logged under a tag: "cocos2dcpp" is what the native game was told. */
    private static List<String> told(String tag) {
        // Robolectric clears the log between tests, so the list holds only this test's messages,
        // in the order they were logged.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /**
     * With no active network, the stub AdRequest is not served and the stub GoogleApiClient fails
     * to connect with NETWORK_ERROR for the rest of this test.
     */
    private static void goOffline() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void launchTellsTheGameTheDeviceLanguageWithEnglishForAnyOther() {
        // The default locale is shared by the whole JVM, so it is saved here and restored in
        // finally, which keeps the other tests on the device language.
        Locale device = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("pt", "BR"));
            launch();
            Locale.setDefault(new Locale("it"));
            launch();
        } finally {
            Locale.setDefault(device);
        }
        // Two launches give two language messages: pt-BR maps to PRT, and Italian falls back to
        // ENG; the filter drops every other message the launches log.
        assertEquals(asList("cppSetLanguagePRT", "cppSetLanguageENG"),
                told("cocos2dcpp").stream().filter(m -> m.startsWith("cppSetLanguage")).collect(Collectors.toList()));
    }

    @Test
    public void launchLaysTheBannersOverTheGlViewOnce() {
        ViewGroup content = launch().findViewById(android.R.id.content);

        // Exactly three children, with the GL view first and one layout per banner, shows the
        // banners were added once and are drawn above the game view.
        assertEquals(3, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        RelativeLayout top = (RelativeLayout) content.getChildAt(1), bottom = (RelativeLayout) content.getChildAt(2);
        assertSame(MonsterHunter.adView, top.getChildAt(0));
        assertEquals(Gravity.TOP | Gravity.CENTER, top.getGravity());
        assertSame(MonsterHunter.adView_Medium, bottom.getChildAt(0));
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, bottom.getGravity());
        // The message list is passed as the failure text, so a failed assertion shows which error
        // was logged under ads.
        assertTrue(told("ads").toString(), told("ads").stream().noneMatch(m -> m.startsWith("error")));
    }

    @Test
    public void lifecycleReachesAnalyticsOnceAndBothBanners() {
        ActivityController<MonsterHunter> phone = Robolectric.buildActivity(MonsterHunter.class).setup();
        phone.pause().stop().destroy();

        // Across the whole lifecycle there is one start and one stop, and the banner unit comes
        // before the medium one at each of resume, pause and destroy.
        assertEquals(asList("activityStart MonsterHunter", "activityStop MonsterHunter"), told("EasyTracker"));
        assertEquals(asList("resume YOUR_ADMOB_BANNER_UNIT_ID", "resume YOUR_ADMOB_MEDIUM_UNIT_ID",
                "pause YOUR_ADMOB_BANNER_UNIT_ID", "pause YOUR_ADMOB_MEDIUM_UNIT_ID",
                "destroy YOUR_ADMOB_BANNER_UNIT_ID", "destroy YOUR_ADMOB_MEDIUM_UNIT_ID"), told("AdView"));
    }

    @Test
    public void bannersLoadHideTheMediumRectangleOnceAndShowOnlyOnline() {
        // Static fields keep their values from earlier tests in the same run, so this flag is
        // reset before launching.
        MonsterHunter.MediumBannerIsShowingOk = false; // as in a new process
        launch();

        MonsterHunter.requestAd();
        assertTrue(told("cocos2dcpp").containsAll(asList("cppRecievedAdRequest true", "cppRecievedMediumAdRequest true")));
        // Both banners were reported loaded, yet the medium rectangle starts hidden; only after
        // showAd_Medium does a later requestAd leave it visible.
        assertEquals(View.GONE, MonsterHunter.adView_Medium.getVisibility());
        MonsterHunter.showAd_Medium();
        MonsterHunter.requestAd();
        assertEquals(View.VISIBLE, MonsterHunter.adView_Medium.getVisibility());
        MonsterHunter.hideAd_Medium();
        assertEquals(View.GONE, MonsterHunter.adView_Medium.getVisibility());
        MonsterHunter.showAd();
        assertEquals(View.VISIBLE, MonsterHunter.adView.getVisibility());
        MonsterHunter.hideAd();
        assertEquals(View.GONE, MonsterHunter.adView.getVisibility());

        // From here on the stub AdRequest is not served, and the assertions require both show
        // calls to leave their banner hidden.
        goOffline();
        MonsterHunter.showAd();
        MonsterHunter.showAd_Medium();
        assertEquals(View.GONE, MonsterHunter.adView.getVisibility());
        assertEquals(View.GONE, MonsterHunter.adView_Medium.getVisibility());
    }

    @Test
    public void interstitialShowsThePreloadedAdEvenIfAskedWhileLoadingThenAFreshOneAndNothingOffline() {
        launch();
        // The stub interstitial finishes loading 1000 ms after loadAd, on the main looper, so the
        // test advances the looper's time by hand.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idleFor(Duration.ofMillis(500));
        MonsterHunter.showIntersAd(); // the preload is still loading
        main.idleFor(Duration.ofMillis(500));
        MonsterHunter.showIntersAd();
        main.idleFor(Duration.ofSeconds(1));
        MonsterHunter.showIntersAd();
        main.idleFor(Duration.ofSeconds(1));
        goOffline();
        MonsterHunter.showIntersAd();

        // Four calls must yield exactly two shows, and the offline call must add none; the stub
        // logs a show only for an ad whose load has finished.
        assertEquals(nCopies(2, "show YOUR_ADMOB_INTERSTITIAL_UNIT_ID"), told("InterstitialAd"));
    }

    @Test
    public void signInOutcomeReachesTheGame() {
        MonsterHunter activity = launch();
        MonsterHunter.ChkisGooglePlaySignIn();
        MonsterHunter.gameServicesSignOut();
        MonsterHunter.ChkisGooglePlaySignIn();
        MonsterHunter.gameServicesSignIn();

        // The subList skips the first launch message. The expected order is: sign-in at launch, a
        // check while signed in, sign-out, a check while signed out, then a new sign-in. Each
        // outcome is logged before its call returns because the stub's connect calls back at once.
        assertEquals(asList("cppSetInfoGPGSLoginOK true", "cppHoiILGetisGooglePlaySignIn true",
                "cppSetInfoGPGSLoginOK false", "cppHoiILGetisGooglePlaySignIn false", "cppSetInfoGPGSLoginOK true"),
                told("cocos2dcpp").subList(1, 6));
        assertTrue(activity.isSignedIn());
    }

    @Test
    public void signInFailsOffline() {
        goOffline();
        assertFalse(launch().isSignedIn());
        // The sign-in attempted at launch fails offline, and its outcome is the second message
        // logged under cocos2dcpp.
        assertEquals("cppSetInfoGPGSLoginOK false", told("cocos2dcpp").get(1));
    }

    @Test
    public void scoresAreSubmittedWhileSignedInAndDroppedSignedOut() {
        launch();
        MonsterHunter.updateTopScoreLeaderboard(120);
        MonsterHunter.updateTopScoreLeaderboard02(80);
        MonsterHunter.gameServicesSignOut();
        MonsterHunter.updateTopScoreLeaderboard(500);

        // The 500 sent after sign-out is missing, so scores are submitted only while signed in;
        // the stub logs sign-out under the same Games tag, which puts it in this order.
        assertEquals(asList("submitScore YOUR_LEADERBOARD_ID 120", "submitScore YOUR_LEADERBOARD02_ID 80", "signOut"),
                told("Games"));
    }

    @Test
    public void rankingIsTheWeeklyRankOrMinusOne() {
        launch();
        MonsterHunter.GetRanking();
        MonsterHunter.updateTopScoreLeaderboard02(80);
        MonsterHunter.GetRanking();
        MonsterHunter.updateTopScoreLeaderboard(120);
        MonsterHunter.GetRanking();
        MonsterHunter.gameServicesSignOut();
        MonsterHunter.GetRanking();

        // Trace: with no score the result is -1. A score on the second board still gives -1, so
        // the ranking reads the first board. After 120 is posted there, the stub ranks the player
        // 1. Once signed out, the result is -1 again.
        assertEquals(asList("cppReturnResultOfRankingrue -1", "cppReturnResultOfRankingrue -1",
                "cppReturnResultOfRankingrue 1", "cppReturnResultOfRankingrue -1"),
                told("cocos2dcpp").stream().filter(m -> m.startsWith("cppReturn")).collect(Collectors.toList()));
    }

    @Test
    public void playGamesViewsOpenWhileSignedInElseSignInStarts() {
        MonsterHunter activity = launch();
        MonsterHunter.showLeaderboards();
        MonsterHunter.showLeaderboards02();
        MonsterHunter.showPlayServices(1);
        MonsterHunter.showPlayServices(2);
        MonsterHunter.showPlayServices(3);

        IntentForResult achievements = shadowOf(activity).getNextStartedActivityForResult(); // latest first
        assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", achievements.intent.getAction());
        assertEquals(5001, achievements.requestCode);
        // Five calls start four activities, all with request code 5001: the achievements view from
        // showPlayServices(3) and three leaderboards. The assertNull below confirms that nothing
        // else was started.
        for (String board : asList("YOUR_LEADERBOARD_ID", "YOUR_LEADERBOARD02_ID", "YOUR_LEADERBOARD_ID")) {
            IntentForResult view = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(5001, view.requestCode);
            assertEquals(board, view.intent.getStringExtra("leaderboardId"));
        }
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        MonsterHunter.gameServicesSignOut();
        MonsterHunter.showLeaderboards();
        // Signed out, showLeaderboards starts no view but begins a sign-in, which the online stub
        // completes at once.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(activity.isSignedIn());
    }

    @Test
    public void achievementsUnlockOnlyWhileSignedIn() {
        launch();
        MonsterHunter.reportAchievement("first_hunt");
        MonsterHunter.gameServicesSignOut();
        MonsterHunter.reportAchievement("second_hunt");

        // Only the first unlock reaches the stub; the one sent after sign-out is dropped.
        assertEquals(asList("unlock first_hunt", "signOut"), told("Games"));
    }

    @Test
    public void storeAndWebLinksOpenTheirAddress() {
        MonsterHunter activity = launch();
        MonsterHunter.execURLDS();
        MonsterHunter.execURLRate();
        MonsterHunter.execURLNoAdVer();
        MonsterHunter.execURLSN();
        MonsterHunter.execURLFMG();
        MonsterHunter.execURLRC();
        MonsterHunter.MoveToEvvolia();
        MonsterHunter.execURLHomePage();
        MonsterHunter.MoveToGooglePlayStore("com.example.sequel");

        // latest first
        for (String address : asList("market://details?id=com.example.sequel", MonsterHunter.FANPAGEURL,
                MonsterHunter.EVVOLIA_URL, MonsterHunter.RCURL, MonsterHunter.FMGURL, MonsterHunter.SNURL,
                MonsterHunter.NoAdVerURL, MonsterHunter.rateURL, MonsterHunter.DSURL)) {
            // Each address opens with ACTION_VIEW. Reading from the latest, execURLHomePage opens
            // FANPAGEURL, and MoveToGooglePlayStore puts the package name into a market details
            // URI.
            Intent link = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals(address, link.getDataString());
        }
    }

    @Test
    public void shareOffersTheAppNameAndItsStoreLink() {
        MonsterHunter activity = launch();
        MonsterHunter.ShareVia();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser as EXTRA_INTENT; its text is two newlines
        // followed by the app's Play Store page.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("MonsterHunter", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("\n\nhttps://play.google.com/store/apps/details?id=com.evvolia.hoiilwwp\n",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void termsInKoreaOpenBothAgreementDialogs() {
        Context app = RuntimeEnvironment.getApplication();
        // The Korea check follows the network country that the telephony service reports, so
        // setting it to kr takes the agreement path.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("kr");
        MonsterHunter activity = launch();
        MonsterHunter.OpenAccessTermsAndPersonalPrivacyPolicy();

        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Both dialogs are on screen at once, with personal information first and terms of use
        // second.
        assertEquals(2, shown.size());
        assertEquals(activity.getString(R.string.agreed_person_info_title), shadowOf(shown.get(0)).getTitle());
        assertEquals(activity.getString(R.string.agreed_person_info_text), shadowOf((AlertDialog) shown.get(0)).getMessage());
        assertEquals(activity.getString(R.string.agreed_use_info_title), shadowOf(shown.get(1)).getTitle());
        assertEquals(activity.getString(R.string.agreed_use_info_text), shadowOf((AlertDialog) shown.get(1)).getMessage());
        ((AlertDialog) shown.get(1)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog's dismissal is posted to the main looper, so the looper is run before
        // isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.get(1).isShowing());
        // Agreeing to the second dialog alone does not report the terms as complete.
        assertFalse(told("cocos2dcpp").contains("cppAccessTermsCompleteOk true"));
    }

    @Test
    public void termsElsewhereAreCompleteAtOnce() {
        launch();
        MonsterHunter.OpenAccessTermsAndPersonalPrivacyPolicy();

        // With no Korean network country, no dialog opens and completion is reported straight
        // away.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertTrue(told("cocos2dcpp").contains("cppAccessTermsCompleteOk true"));
    }

    @Test
    public void eventsGoThroughTheAppTrackerMadeOnce() {
        MonsterHunter activity = launch();
        activity.sendEvent("battle", "win", "stage 3");

        // The logged line is the app tracker's id followed by the hit as a map in insertion order
        // (category, action, label), as the stub builder keeps them.
        assertEquals(asList("UA-XXXXXXXX-X {category=battle, action=win, label=stage 3}"), told("Tracker"));
        // Asking twice for each tracker name returns the same object, so each tracker is made once
        // per name and then reused.
        assertSame(activity.getTracker(MonsterHunter.TrackerName.APP_TRACKER), activity.getTracker(MonsterHunter.TrackerName.APP_TRACKER));
        assertSame(activity.getTracker(MonsterHunter.TrackerName.GLOBAL_TRACKER), activity.getTracker(MonsterHunter.TrackerName.GLOBAL_TRACKER));
    }
}
