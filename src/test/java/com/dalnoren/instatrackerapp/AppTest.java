/*
 * Robolectric tests that walk the app's screens as a user would: each builds an activity through
 * its full start-up, clicks views, and checks the next started intent, the dialogs and view
 * visibility. Shared helpers open a screen, check where it navigated, and find the AppOpenManager
 * registered on the application. The premium state is driven through MyOneApplication's balance
 * and a static paid flag that is reset after each test.
 */
package com.dalnoren.instatrackerapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import com.dalnoren.instatrackerapp.dalnoren_splash.Insta_Tracker_Home;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * setup drives create, start, resume and visible, so the returned screen is ready for clicks.
     */
    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static Intent next(Activity from, Class<?> expected) {
        // Takes the next started intent off the queue; if there is none, the test fails with a
        // null dereference.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void assertGone(Activity screen, int id) {
        assertEquals(View.GONE, screen.findViewById(id).getVisibility());
    }

    @After
    public void unpaid() {
        // Resets the static paid flag so a purchase in one test does not carry into the next.
        l.b.a.a.f_2.paid = false;
    }

    @Test
    public void launchShowsThePrivacyDialogOnlyOnce() {
        SplashLaunchActivity splash = open(SplashLaunchActivity.class);
        // The launcher must close itself right after starting the next screen.
        assertTrue(splash.isFinishing());
        Robolectric.buildActivity(FBAdsActivity.class, next(splash, FBAdsActivity.class)).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.btnAccept).performClick();
        assertFalse(privacy.isShowing());
        open(FBAdsActivity.class);
        // The same dialog object means the second screen showed no new privacy dialog.
        assertSame(privacy, ShadowDialog.getLatestDialog());
    }

    @Test
    public void startButtonOpensTheMainPageAndItsScreens() {
        FBAdsActivity start = open(FBAdsActivity.class);
        start.findViewById(R.id.btnStart).performClick();
        // next returns the intent the start button fired, so the page is built exactly as it was
        // launched.
        FirstPageMainActivity main = Robolectric.buildActivity(FirstPageMainActivity.class, next(start, FirstPageMainActivity.class)).setup().get();
        main.findViewById(R.id.tracker).performClick();
        next(main, Insta_Tracker_Home.class);
        main.findViewById(R.id.premium).performClick();
        next(main, PremiumRemoveAdsActivity.class);
    }

    @Test
    public void backAsksBeforeExit() {
        FBAdsActivity start = open(FBAdsActivity.class);
        start.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // The exit dialog must show the house native card.
        assertEquals(View.VISIBLE, exit.findViewById(R.id.qurekanative).getVisibility());
        exit.findViewById(R.id.no).performClick();
        assertFalse(exit.isShowing());
        // Choosing no only closes the dialog; nothing else starts.
        assertNull(shadowOf(start).getNextStartedActivity());
        start.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        next(start, AppExitActivity.class);
    }

    @Test
    public void exitScreenThanksOrGoesBack() {
        AppExitActivity exit = open(AppExitActivity.class);
        exit.findViewById(R.id.back).performClick();
        next(exit, FirstPageMainActivity.class);
        exit.findViewById(R.id.exitapp).performClick();
        Intent thanks = next(exit, AppThankYouActivity.class);
        // The flags must be exactly these two, which clear the old task so the thank-you screen is
        // alone.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, thanks.getFlags());
        assertTrue(exit.isFinishing());
        Activity thankYou = Robolectric.buildActivity(AppThankYouActivity.class, thanks).setup().get();
        // Two seconds of main-looper time gets past the 1.5 s delayed finish.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(thankYou.isFinishing());
        AppExitActivity again = open(AppExitActivity.class);
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void houseAdsOpenTheLinkForAFreeUserAndHideForPremium() {
        // Each screen must show the house card instead of the shimmer and open the configured URL
        // in the fixed browser package.
        for (Class<? extends Activity> screen : List.of(FBAdsActivity.class, AppExitActivity.class, Insta_Tracker_Home.class)) {
            Activity free = open(screen);
            assertGone(free, R.id.shimmer_300);
            free.findViewById(R.id.qurekanative).performClick();
            Intent link = shadowOf(free).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals(free.getString(R.string.qureka_url), link.getDataString());
            assertEquals("com.android.chrome", link.getPackage());
        }
        AppExitActivity free = open(AppExitActivity.class);
        free.findViewById(R.id.bannerads).performClick();
        assertEquals(free.getString(R.string.qureka_url), shadowOf(free).getNextStartedActivity().getDataString());
        // With a non-zero balance the banner and native containers are hidden as a whole.
        MyOneApplication.setUserBalance(1);
        AppExitActivity premium = open(AppExitActivity.class);
        assertGone(premium, R.id.btm10);
        assertGone(premium, R.id.nativeAds);
    }

    static AppOpenManager appOpenManager() {
        // Reads the framework's private list of lifecycle callbacks by reflection, since
        // Application exposes no getter for it.
        for (Object callbacks : (List<?>) ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks")) {
            if (callbacks instanceof AppOpenManager) return (AppOpenManager) callbacks;
        }
        // Fails when no AppOpenManager was registered at start-up.
        throw new AssertionError("no AppOpenManager");
    }

    @Test
    public void appOpenAdLoadsOnFirstStartAndShowsOnALaterOne() {
        ActivityController<FBAdsActivity> first = Robolectric.buildActivity(FBAdsActivity.class).setup();
        AppOpenManager manager = appOpenManager();
        Object loaded = manager.appOpenAd;
        assertNotNull(loaded);
        // After leaving the first screen and opening another, a different ad must be held and none
        // may be marked as showing.
        first.pause().stop();
        open(FirstPageMainActivity.class);
        assertNotNull(manager.appOpenAd);
        assertNotSame(loaded, manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);

        // the generated adapter calls onStart once per logger, and not in the catch-all pass
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(manager);
        MethodCallsLogger logger = new MethodCallsLogger();
        // Cleared so that each call below shows, by a fresh non-null ad, whether onStart ran.
        manager.appOpenAd = null;
        adapter.callMethods(null, Lifecycle.Event.ON_START, true, logger);
        assertNull(manager.appOpenAd);
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertNotNull(manager.appOpenAd);
        manager.appOpenAd = null;
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertNull(manager.appOpenAd);
    }

    @Test
    public void premiumUserGetsNoAppOpenAd() {
        MyOneApplication.setUserBalance(1);
        open(FBAdsActivity.class);
        // A paying user must get no app-open ad loaded at all.
        assertNull(appOpenManager().appOpenAd);
    }

    @Test
    public void purchaseStaysUnpaidUnlessBillingSaysPaid() {
        ActivityController<PremiumRemoveAdsActivity> controller = Robolectric.buildActivity(PremiumRemoveAdsActivity.class).setup();
        PremiumRemoveAdsActivity screen = controller.get();
        screen.findViewById(R.id.purchase).performClick();
        // While billing does not report paid, the click must leave the balance at 0.
        assertEquals(0, (int) MyOneApplication.getUserBalance());
        l.b.a.a.f_2.paid = true;
        screen.findViewById(R.id.purchase).performClick();
        assertEquals(1, (int) MyOneApplication.getUserBalance());
        AppExitActivity after = open(AppExitActivity.class);
        assertGone(after, R.id.btm10);
        assertGone(after, R.id.nativeAds);
        // The back view must close the purchase screen.
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
        // Runs the rest of the lifecycle so the screen is torn down before the test ends.
        controller.pause().stop().destroy();
    }
}
