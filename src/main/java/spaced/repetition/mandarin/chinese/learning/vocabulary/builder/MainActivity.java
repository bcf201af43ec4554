/*
 * Activity that, on its first creation in a process, fills the global AppSettings, opens the
 * shared Room database and sets up analytics, Google sign-in, remote config, billing and ads. It
 * also applies the colour theme, starts background data tasks and registers the screen navigation
 * animations. The static initialized flag guards all of this, so a recreated activity only
 * inflates the layout and re-points Analytics.activity. onActivityResult turns the sign-in
 * screen's returned Intent into an account Task and hands a successful account to
 * GoogleAuthHelper. onBackPressed defers to ScreenNavigator and falls back to the launcher home
 * screen, while onSaveInstanceState empties the saved Bundle so no fragment state survives
 * recreation.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.tasks.Task;
import androidx.room.Room;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import androidx.navigation.Navigation;

import app.ads.AdNavigator;
import app.ads.InterstitialAdLoader;

import analytics.Analytics;

import app.billing.PurchaseHandler;

import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.storage.DeviceInfo;
import app.storage.GoogleAuthHelper;
import app.storage.LaunchCounter;
import app.storage.PrefsStore;
import app.storage.ScreenNavigator;

import androidx.appcompat.app.AppCompatActivity;

import app.experiment.AppHelpers;

import ads.ah1;
import ads.c9_2;
import ads.e0_2;
import ads.g0_2;
import ads.ne1;
import ads.rc;
import ads.v0;

import java.util.List;

import java.util.Objects;

import org.joda.time.DateTime;

import app.signing.ApkSignatureVerifier;

import settings.AppSettings;

import setup.AppSetup;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.AppDatabase;

import speech.TextToSpeechHelper;
import speech.TtsInitListener;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import app.data.MaintenanceTask;
import app.data.DefaultPackUnlocker;
import app.data.DatabaseUpdateTask;

import w2.j_2;
import w2.u_2;
import w2.v_2;
import w2.y_2;

import androidx.room.RoomDatabase;

public class MainActivity extends AppCompatActivity {

    /**
     * Shared handle to the Room database, copied from AppDatabase.INSTANCE in onCreate; it stays
     * null until the first onCreate in the process has run.
     */
    public static AppDatabase database;
    /**
     * Process-wide guard: once true, onCreate skips all global setup. Being static, it returns to
     * false only when the process is restarted.
     */
    public static boolean initialized;

    /**
     * Acts only on request code 9001, the sign-in request; every other code goes only to the
     * superclass. A successful account is passed to GoogleAuthHelper.signInWithGoogle, and a
     * failure is logged and shown in a long toast.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 9001)
        {
            // Result of the Google sign-in flow
            GoogleSignInResult signInResult;
            // With no Intent there is no account, so the result is built with no account and the
            // fixed fallback status Status.w.
            if (data == null) {
                signInResult = new GoogleSignInResult(null, Status.w);
            } else {
                Status status = data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount signedInAccount = data.getParcelableExtra("googleSignInAccount");
                // No account in the extras: the returned status is kept if present, otherwise the
                // same fallback status as the no-Intent case is used.
                if (signedInAccount == null) {
                    signInResult = new GoogleSignInResult(null, status == null ? Status.w : status);
                } else {
                    // When an account is present, the result always gets Status.u, whatever status
                    // the extras held.
                    signInResult = new GoogleSignInResult(signedInAccount, Status.u);
                }
            }
            GoogleSignInAccount resultAccount = signInResult.signInAccount;
            // The task succeeds only when the status check f1() passes and an account exists;
            // otherwise it fails with the exception AppHelpers.resultFromStatus builds from the
            // status.
            Task<GoogleSignInAccount> task = signInResult.status.f1() && resultAccount != null
                    ? Tasks.forResult(resultAccount)
                    : Tasks.forException(AppHelpers.resultFromStatus(signInResult.status));
            try {
                // A failed task throws ApiException here, which is handled by the catch below.
                GoogleSignInAccount account = task.getResult(ApiException.class);

                // Runs only when getResult returned without throwing, so account comes from a
                // successful task.
                GoogleAuthHelper.signInWithGoogle(account,this);

            } catch (ApiException e)
            {
                Analytics.logException(e);
                Toast.makeText(getApplicationContext(),"There was an error signing in. You may have lost internet connection. If the problem persists please contact the developers. Error code: " + e.p.q + " " + e.getMessage(),Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * super always gets null and the layout is always set at the end; everything between runs only
     * on the first creation in the process. The screen is locked to portrait on every creation.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Passing null rather than savedInstanceState keeps the superclass from restoring
        // fragments, which matches onSaveInstanceState clearing the Bundle.
        super.onCreate(null);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if(! initialized)
        {
            // The flag is set before any setup work, so a later onCreate in the same process skips
            // setup even if this pass stops part way.
            initialized = true;

            // These globals are set before the setup block below, which throws if PackageName is
            // null and reads ProductId and AdUnitId.
            AppSettings.PackageName = "spaced.repetition.mandarin.chinese.learning.vocabulary.builder";
            AppSettings.appName = "Mandarin Vocabulary Builder";
            AppSettings.GoogleClientId = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";

            // ColourTheme
            AppSettings.ColourThemeName = "ColourTheme";

            // Advert ID
            AppSettings.AdUnitId =  "ca-app-pub-0000000000000000/0000000000";

            // Intro Text
            AppSettings.IntroText = getResources().getString(R.string.introText);

            // Paid Or Pro Text
            AppSettings.BuyPaidText = getResources().getString(R.string.buyPaidText);

            // Facebook Group Description
            AppSettings.FacebookGroupDescription = getResources().getString(R.string.FacebookGroupDescription);

            // Mandarin Retreat Description
            AppSettings.MandarinRetreatDescription = getResources().getString(R.string.MandarainRetreatDescription);

            // Ling Q Description
            AppSettings.LingQDescription = getResources().getString(R.string.LingQDescription);

            // Buy Paid Version
            AppSettings.ProductId = "mandarin_vocabulary_builder_pro";

            PackageInfo packageInfo = null;

            try {
                packageInfo = getApplicationContext()
                        .getPackageManager()
                        .getPackageInfo(getApplicationContext().getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            AppSettings.AppVersion = packageInfo.versionName;

            // Open the database
            Context databaseContext = getApplicationContext();
            // Builds the database only once per process. Room fills a new database file from the
            // Words.db asset, and it chains migrations by version rather than by the order they
            // are added, so a version 1 file goes 1 to 2, then 2 to 3. allowMainThreadQueries lets
            // queries run on the UI thread.
            if (AppDatabase.INSTANCE == null) {
                RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(databaseContext.getApplicationContext(), AppDatabase.class, "Words.db");
                databaseBuilder.copyFromAssetPath = "Words.db";
                databaseBuilder.addMigrations(AppDatabase.MIGRATION_2_3);
                databaseBuilder.addMigrations(AppDatabase.MIGRATION_1_2);
                databaseBuilder.allowMainThreadQueries = true;
                AppDatabase.INSTANCE = (AppDatabase) databaseBuilder.build();
            }
            // Static alias so code that holds no AppDatabase reference can reach it as
            // MainActivity.database.
            database = AppDatabase.INSTANCE;

            // Setup the App
            Context setupContext = getApplicationContext();
            // A second, separate guard owned by AppSetup; this block runs only while both flags
            // are false.
            if (!AppSetup.initialized) {
                AppSetup.initialized = true;
                if (AppSettings.PackageName == null) {
                    throw new IllegalArgumentException("AppSettings.PackageName was not set");
                }
                AppSettings.AppContext = setupContext;
                AppSettings.DeviceId = DeviceInfo.getDeviceId(setupContext);
                String deviceId = DeviceInfo.getDeviceId(setupContext);
                String[] testDeviceIds = AppSettings.TestDeviceIds;
                int index = 0;
                boolean isTestUser;
                // Only the first three entries of TestDeviceIds are compared, so the array must
                // hold at least three. deviceId must be non-null because equals is called on it.
                // If none match, the result falls back to DeviceInfo.isTestLab.
                while (true) {
                    // Example: with a device id equal to TestDeviceIds[1], index 0 misses, index 1
                    // matches and isTestUser is true; with no match, index reaches 3 and the Test
                    // Lab check decides.
                    if (index >= 3) {
                        isTestUser = DeviceInfo.isTestLab(setupContext);
                        break;
                    }
                    if (deviceId.equals(testDeviceIds[index])) {
                        isTestUser = true;
                        break;
                    }
                    index++;
                }
                AppSettings.IsTestUser = isTestUser;
                // Unlike IsTestUser, isTestDevice reflects only the Test Lab check and ignores the
                // listed device ids.
                AppSettings.isTestDevice = DeviceInfo.isTestLab(setupContext);
                String packageName = AppSettings.PackageName;
                if (packageName == null) {
                    throw new IllegalArgumentException("packageName cannot be null");
                }
                // The prefix and context are set here, before the first PrefsStore read below.
                PrefsStore.prefsPrefix = packageName;
                PrefsStore.appContext = setupContext;

                // Setup Analytics
                Analytics.screenStartTime = new DateTime();
                Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(setupContext);
                // Collection is on only for users who are not test users and have the stored
                // analytics/isEnabled flag. The flag defaults to false, so a fresh install starts
                // with analytics off.
                boolean analyticsEnabled = PrefsStore.getBoolean2("analytics", "isEnabled", false);
                if (!AppSettings.IsTestUser && analyticsEnabled) {
                    Analytics.disabled = false;
                    Analytics.firebaseAnalytics.setAnalyticsCollectionEnabled(true);
                } else {
                    Analytics.disabled = true;
                    Analytics.firebaseAnalytics.setAnalyticsCollectionEnabled(false);
                }
                if (PrefsStore.getBoolean2("Intro", "Viewed", false)) {
                    Analytics.onIntroViewed();
                }
                // Pro status is the stored Purchased flag keyed by ProductId. It decides below
                // whether billing and interstitial ads are set up at all.
                AppSettings.isPro = PrefsStore.getBoolean2(AppSettings.ProductId, "Purchased", false);

                AppHelpers.recordDailyUsage();

                Analytics.logEvent("App_Started",null);

                // Set or Check Google Sign In
                GoogleAuthHelper.checkSignIn(this);

                AdNavigator.adSession = new DateTime();

                AdNavigator.remoteConfig = FirebaseRemoteConfig.getInstance();

                FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
                // Remote config fetches are limited to at most one per 3600 seconds, which is one
                // hour.
                settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
                FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = new FirebaseRemoteConfigSettings(settingsBuilder);

                // fetch, applying the settings on the config executor, and activate are started in
                // this order. None of their returned tasks is awaited, so onCreate carries on
                // while they run.
                mFirebaseRemoteConfig.fetch();

                Tasks.call(mFirebaseRemoteConfig.executor,new z9.b_2(mFirebaseRemoteConfig,firebaseRemoteConfigSettings));

                mFirebaseRemoteConfig.activate();

                LaunchCounter.recordLaunch();

                // Billing connection and interstitial ad loading happen only for users without the
                // pro purchase.
                if(! AppSettings.isPro)
                {
                    // The labelled block lets a successful bind leave early with break connect,
                    // which skips the onBillingSetupFinished call at the end of the block.
                    connect: {
                        if(AppSettings.ProductId != null) {
                            // Connect the billing client
                            FirebaseRemoteConfig.getInstance();
                            j_2 purchasesListener = PurchaseHandler.purchaseListener;
                            if (purchasesListener == null) {
                                // A purchase listener must already be set on PurchaseHandler
                                // before the client is built, otherwise setup stops here with an
                                // exception.
                                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                            }
                            w2.b_2 billingClient = new w2.b_2(true, this, purchasesListener);
                            PurchaseHandler.billingClient = billingClient;
                            ApkSignatureVerifier stateListener = new ApkSignatureVerifier();
                            w2.e setupResult;
                            // Three states report a fixed result without connecting: x1() true, p
                            // equal to 1, and p equal to 3. Any other state attempts a bind.
                            if (billingClient.x1()) {
                                t5.i.e("BillingClient", "Service connection is valid. No need to re-initialize.");
                                setupResult = v_2.i;
                            } else if (billingClient.p == 1) {
                                t5.i.f("BillingClient",
                                        "Client is already in the process of connecting to billing service.");
                                setupResult = v_2.d;
                            } else if (billingClient.p == 3) {
                                t5.i.f("BillingClient",
                                        "Client was already closed and can't be reused. Please create another instance.");
                                setupResult = v_2.j;
                            } else {
                                // p is set to 1 before binding and reset to 0 on every failure
                                // path below. While it is 1, the p == 1 branch above stops a
                                // second attempt.
                                billingClient.p = 1;
                                b2.a_2 broadcastManager = billingClient.s;
                                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                                y_2 receiver = (y_2) broadcastManager.q;
                                Context receiverContext = (Context) broadcastManager.p;
                                // The receiver for the purchase-update and alternative-billing
                                // broadcasts is registered only once, tracked by receiver.c.
                                if (!receiver.c) {
                                    receiverContext.registerReceiver((y_2) receiver.d.q, filter);
                                    receiver.c = true;
                                }
                                t5.i.e("BillingClient", "Starting in-app billing setup.");
                                billingClient.v = new u_2(billingClient, stateListener);
                                Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                                serviceIntent.setPackage("com.android.vending");
                                // Only the first resolved service is checked. It must belong to
                                // com.android.vending and have a non-null class name before
                                // bindService is tried.
                                List<ResolveInfo> services = billingClient.t.getPackageManager().queryIntentServices(serviceIntent, 0);
                                if (services != null && !services.isEmpty()) {
                                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                                    if (serviceInfo != null) {
                                        String servicePackage = serviceInfo.packageName;
                                        String serviceName = serviceInfo.name;
                                        String message;
                                        if ("com.android.vending".equals(servicePackage) && serviceName != null) {
                                            ComponentName component = new ComponentName(servicePackage, serviceName);
                                            Intent bindIntent = new Intent(serviceIntent);
                                            bindIntent.setComponent(component);
                                            bindIntent.putExtra("playBillingLibraryVersion", billingClient.q);
                                            // Flag 1 is Context.BIND_AUTO_CREATE. A true return
                                            // ends the block without calling
                                            // onBillingSetupFinished here.
                                            if (billingClient.t.bindService(bindIntent, billingClient.v, 1)) {
                                                t5.i.e("BillingClient", "Service was bonded successfully.");
                                                break connect;
                                            }
                                            message = "Connection to Billing service is blocked.";
                                        } else {
                                            message = "The device doesn't have valid Play Store.";
                                        }
                                        t5.i.f("BillingClient", message);
                                    }
                                }
                                // Reached when no service resolves, the package check fails, or
                                // bindService returns false. The state goes back to 0 and v_2.c is
                                // reported.
                                billingClient.p = 0;
                                t5.i.e("BillingClient", "Billing service unavailable on device.");
                                setupResult = v_2.c;
                            }
                            // Every path except a successful bind reports its chosen result to the
                            // listener here.
                            stateListener.onBillingSetupFinished(setupResult);
                        }
                    }

                    // Interstitial loading is skipped when no ad unit id is set.
                    if(AppSettings.AdUnitId != null) {
                        InterstitialAdLoader.loadAd(setupContext);
                    }
                }
            }

            // Colour Theme
            String colourTheme = PrefsStore.getString2("ColourTheme", "Current","Light");

            // A missing preference defaults to Light. Any stored value other than Light or Red
            // gets the dark colours.
            if(colourTheme.equals("Light"))
            {
                AppSettings.applyLightTheme();
            }
            else if(colourTheme.equals("Red"))
            {
                Analytics.applyRedTheme();
            }
            else // Default
            {
                AppHelpers.applyDarkColors();
            }

            getWindow().setBackgroundDrawable(new ColorDrawable(ApkSignatureVerifier.blackColor));

            // AsyncTask.execute uses the shared serial executor, so these tasks and the database
            // update below run one after another, in submission order, off the UI thread.
            AsyncTask.execute(MaintenanceTask.FLASHCARD_SETUP_TASK);

            AsyncTask.execute(DefaultPackUnlocker.INSTANCE);

            // Set and Update Database Version
            int lessonVersion = PrefsStore.getInt2("DatabaseData", "Version",0);

            // The stored data version defaults to 0. Any value other than 3, for example 1, queues
            // DatabaseUpdateTask with that old version and this activity.
            if(lessonVersion != 3)
            {
                AsyncTask.execute(new DatabaseUpdateTask(lessonVersion, this));
            }

            // A further fetch request, separate from the fetch and activate sequence above;
            // nothing waits for its result.
            FirebaseRemoteConfig.getInstance().fetch();

            // Register Animations
            ScreenNavigator.registerAnimation("Intro",R.id.navigate_intro,true, false);
            ScreenNavigator.registerAnimation("Home",R.id.navigate_home,false, false);
            ScreenNavigator.registerAnimation("Home",R.id.navigate_home_left,true, false);
            ScreenNavigator.registerAnimation("Home",R.id.navigate_home_noAnim,false, true);
            ScreenNavigator.registerAnimation("Settings",R.id.navigate_settings,false, false);
            ScreenNavigator.registerAnimation("Settings",R.id.navigate_settings_left,true, false);
            ScreenNavigator.registerAnimation("Advert",R.id.navigate_advert,false, false);
            ScreenNavigator.registerAnimation("Advert",R.id.navigate_advert_left,true, false);
            ScreenNavigator.registerAnimation("JoinFBGroup",R.id.navigate_joingroup,false, false);
            ScreenNavigator.registerAnimation("JoinFBGroup",R.id.navigate_joingroup_left,true, false);
            ScreenNavigator.registerAnimation("MandarinRetreat",R.id.navigate_mandarinretreat,false, false);
            ScreenNavigator.registerAnimation("MandarinRetreat",R.id.navigate_mandarinretreat_left,true, false);
            ScreenNavigator.registerAnimation("JoinLingQ",R.id.navigate_lingq,false, false);
            ScreenNavigator.registerAnimation("JoinLingQ",R.id.navigate_lingq_left,true, false);
            ScreenNavigator.registerAnimation("Privacy Policy",R.id.navigate_privacyPolicy,false, false);
            ScreenNavigator.registerAnimation("Privacy Policy",R.id.navigate_privacyPolicy_left,true, false);
            ScreenNavigator.registerAnimation("Buy Paid Version",R.id.navigate_buyPaidVersion,false, false);
            ScreenNavigator.registerAnimation("Buy Paid Version",R.id.navigate_buyPaidVersion_left,true, false);
            ScreenNavigator.registerAnimation("Unlock Paid Version",R.id.navigate_unlockPaidVersion,false, false);
            ScreenNavigator.registerAnimation("Unlock Paid Version",R.id.navigate_unlockPaidVersion_left,true, false);
            ScreenNavigator.registerAnimation("Flashcard",R.id.navigate_flashcard,false, false);
            ScreenNavigator.registerAnimation("Flashcard",R.id.navigate_flashcard_left,true, false);
            ScreenNavigator.registerAnimation("SelectPacks",R.id.navigate_selectPacks,false, false);
            ScreenNavigator.registerAnimation("SelectPacks",R.id.navigate_selectPacks_left,true, false);
            ScreenNavigator.registerAnimation("MultiplePacksInfo",R.id.navigate_multiplePacksInfo,false, false);
            ScreenNavigator.registerAnimation("MultiplePacksInfo",R.id.navigate_multiplePacksInfo_left,true, false);
            ScreenNavigator.registerAnimation("LessonSize",R.id.navigate_lessonSize,false, false);
            ScreenNavigator.registerAnimation("LessonSize",R.id.navigate_lessonSize_left,true, false);
            ScreenNavigator.registerAnimation("LessonFinished",R.id.navigate_lessonFinished,false, false);
            ScreenNavigator.registerAnimation("LessonFinished",R.id.navigate_lessonFinished_left,true, false);
            ScreenNavigator.registerAnimation("PackStatus",R.id.navigate_packStatus,false, false);
            ScreenNavigator.registerAnimation("PackStatus",R.id.navigate_packStatus_left,true, false);
            ScreenNavigator.registerAnimation("Stats",R.id.navigate_stats,false, false);
            ScreenNavigator.registerAnimation("Stats",R.id.navigate_stats_left,true, false);
            ScreenNavigator.registerAnimation("Sync",R.id.navigate_sync,false, false);
            ScreenNavigator.registerAnimation("Sync",R.id.navigate_sync_left,true, false);
            ScreenNavigator.registerAnimation("About",R.id.navigate_about,false, false);
            ScreenNavigator.registerAnimation("About",R.id.navigate_about_left,true, false);
            ScreenNavigator.registerAnimation("Tips",R.id.navigate_tips,false, false);
            ScreenNavigator.registerAnimation("Tips",R.id.navigate_tips_left,true, false);
            ScreenNavigator.registerAnimation("LessonSettings",R.id.navigate_lesson_settings,false, false);
            ScreenNavigator.registerAnimation("LessonSettings",R.id.navigate_lesson_settings_left,true, false);
            ScreenNavigator.registerAnimation("SpacedRepetition",R.id.navigate_spaced_repetition,false, false);
            ScreenNavigator.registerAnimation("SpacedRepetition",R.id.navigate_spaced_repetition_left,true, false);
            ScreenNavigator.registerAnimation("CardDelay",R.id.navigate_card_delay,false, false);
            ScreenNavigator.registerAnimation("CardDelay",R.id.navigate_card_delay_left,true, false);
            ScreenNavigator.registerAnimation("SpacedRepetition",R.id.navigate_spaced_repetition,false, false);
            ScreenNavigator.registerAnimation("SpacedRepetition",R.id.navigate_spaced_repetition_left,true, false);
            ScreenNavigator.registerAnimation("ColourTheme",R.id.navigate_colour_theme,false, false);
            ScreenNavigator.registerAnimation("ColourTheme",R.id.navigate_colour_theme_left,true, false);
            ScreenNavigator.registerAnimation("ColourTheme",R.id.navigate_colour_theme_noAnim,false, true);
            ScreenNavigator.registerAnimation("FirstLesson",R.id.navigate_firstlesson,false, false);
            ScreenNavigator.registerAnimation("FirstLesson",R.id.navigate_firstlesson_left,true, false);
            ScreenNavigator.registerAnimation("SizeMovedToSettings",R.id.navigate_sizemovedtosettings,false, false);
            ScreenNavigator.registerAnimation("SizeMovedToSettings",R.id.navigate_sizemovedtosettings_left,true, false);
            ScreenNavigator.registerAnimation("CustomPacks",R.id.navigate_custompacks,false, false);
            ScreenNavigator.registerAnimation("CustomPacks",R.id.navigate_custompacks_left,true, false);
            ScreenNavigator.registerAnimation("NewCards",R.id.navigate_newcards,false, false);
            ScreenNavigator.registerAnimation("NewCards",R.id.navigate_newcards_left,true, false);
            ScreenNavigator.registerAnimation("LessonType",R.id.navigate_lessontype,false, false);
            ScreenNavigator.registerAnimation("LessonType",R.id.navigate_lessontype_left,true, false);
            ScreenNavigator.registerAnimation("PinyinMeaningTest",R.id.navigate_pinyinmeaningtest,false, false);
            ScreenNavigator.registerAnimation("PinyinMeaningTest",R.id.navigate_pinyinmeaningtest_left,true, false);
            ScreenNavigator.registerAnimation("ExamMode",R.id.navigate_exammode,false, false);
            ScreenNavigator.registerAnimation("ExamMode",R.id.navigate_exammode_left,true, false);
            ScreenNavigator.registerAnimation("SelfReporting",R.id.navigate_selfreporting,false, false);
            ScreenNavigator.registerAnimation("SelfReporting",R.id.navigate_selfreporting_left,true, false);
            ScreenNavigator.registerAnimation("PinyinTutorial",R.id.navigate_pinyintutorial,false, false);
            ScreenNavigator.registerAnimation("PinyinTutorial",R.id.navigate_pinyintutorial_left,true, false);
            ScreenNavigator.registerAnimation("EditPack",R.id.navigate_editpack,false, false);
            ScreenNavigator.registerAnimation("EditPack",R.id.navigate_editpack_left,true, false);
            ScreenNavigator.registerAnimation("SelectPacksNew",R.id.navigate_selectPacksNew,false, false);
            ScreenNavigator.registerAnimation("SelectPacksNew",R.id.navigate_selectPacksNew_left,true, false);

            // Setup text to speech
            TextToSpeechHelper.textToSpeech = new TextToSpeech(getApplicationContext(), TtsInitListener.INSTANCE);

            // Setup Mobile Ads.
            ah1 adsManager = ah1.c();
            // Work runs under the ads manager's lock, and only while both d and e_3 are false. d
            // is set to true before the work, so later entries skip it even if the work fails.
            synchronized (adsManager.b) {
                if (!adsManager.d && !adsManager.e_3) {
                    adsManager.d = true;
                    try {
                        if (e0_2.r == null) {
                            // e0_2.r is created on first use and reused afterwards.
                            e0_2.r = new e0_2(2);
                        }
                        e0_2.r.c(this, null);

                        adsManager.b(this);

                        adsManager.c.A2(new c9_2());
                        adsManager.c.U0();
                        adsManager.c.v6(null, new ObjectWrapper<>(new rc(adsManager, this, 8)));


                        Objects.requireNonNull(adsManager.g);
                        Objects.requireNonNull(adsManager.g);
                        g0_2.a(this);
                        if (!ne1.j.f.a(g0_2.R2).booleanValue() && !adsManager.a().endsWith("0")) {
                            ApkSignatureVerifier.logErrorMessage("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            adsManager.h = new v0(adsManager, 18);
                        }
                    } catch (RemoteException e) {
                        ApkSignatureVerifier.logWarningWithThrowable("MobileAdsSettingManager initialization failed", e);
                    }
                }
            }

            Uri deepLink = getIntent().getData();
            // The launching Intent's URI is stored under DeepLink/NonDeferred. This runs only on
            // the first creation, so a link on a later launch in the same process is not stored
            // here.
            if(deepLink != null)
            {
                PrefsStore.putString2("DeepLink","NonDeferred",deepLink.toString());
            }

            // Logged once per process, after setup; App_Started was logged earlier inside the
            // AppSetup guard.
            Analytics.logEvent("App_Opened",null);

        }

        // Setup Layout Main screen
        setContentView(R.layout.activity_main);
        // Set on every creation, so Analytics always holds the latest activity instance.
        Analytics.activity = this;
    }

    /**
     * Back does nothing when Analytics.shouldIgnoreBack returns true for the current screen.
     * Otherwise ScreenNavigator moves back through the nav controller, and when it returns false
     * the launcher home screen is started instead of finishing this activity.
     */
    @Override
    public final void onBackPressed() {
        boolean isIntro = Analytics.shouldIgnoreBack(ScreenNavigator.rightAnimations,ScreenNavigator.currentScreen);

        if(isIntro)
        {
            // Do not navigate to back the activity.
            return;
        }

        boolean navigationBackSucceeed = ScreenNavigator.navigateBack(Navigation.findNavController(this, R.id.nav_host_fragment));
        if(! navigationBackSucceeed)
        {
            // Nothing left to go back to: send the app to the home screen
            Intent startMain = new Intent(Intent.ACTION_MAIN);

            startMain.addCategory(Intent.CATEGORY_HOME);

            // FLAG_ACTIVITY_NEW_TASK starts the home activity in its own task.
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(startMain);
        }
    }

    /**
     * Clearing after super drops everything super stored, fragment state included, so a recreated
     * activity starts without restored fragments; onCreate passing null to super matches this.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Remove the fragments in the savedInstance.
        outState.clear();
    }
}
