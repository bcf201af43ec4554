/*
 * A static store shared by the whole app: strings, flags and the application Context that start-up
 * code fills, plus helpers that read this shared state. The theme method writes fixed colour
 * values into static fields of SupportUtils and ApkSignatureVerifier, which other code reads, as
 * Callback does for a label colour. The word helpers go through a pack's word links to load its
 * words by id, and the count they return is what packs store. Methods that use AppContext or the
 * current user need start-up to have set these first.
 */
package settings;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;

import app.data.Word;
import app.data.WordScore;
import app.signing.ApkSignatureVerifier;
import app.storage.GoogleAuthHelper;
import app.storage.PrefsStore;
import app.util.SupportUtils;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.AppDatabase;

/**
 * App-wide settings, set once at start by MainActivity and read by the screens, with the paid
 * state, the light theme, the signed-in user and pack word lookups.
 */
public final class AppSettings {
    public static String PackageName;
    public static String appName;
    public static String GoogleClientId;
    public static String ColourThemeName;
    public static String AdUnitId;
    public static String IntroText;
    public static String BuyPaidText;
    public static String FacebookGroupDescription;
    public static String MandarinRetreatDescription;
    public static String LingQDescription;
    public static String ProductId;
    public static String AppVersion;
    /**
     * Must be set before hasNetwork is called; if it is null, that call throws.
     */
    public static Context AppContext;
    // sha1 of the device's ANDROID_ID
    public static String DeviceId;
    // Ids (as DeviceId) of the developers' test devices; MainActivity compares three entries.
    public static String[] TestDeviceIds = {"", "", ""};
    public static boolean IsTestUser;
    // Running in Firebase Test Lab
    public static boolean isTestDevice;
    /**
     * The paid ("Pro") state: read at start from prefs <ProductId>/Purchased, set by a completed
     * purchase or a correct unlock code. It also enables cloud sync.
     */
    public static boolean isPro;
    // The free version reaches the extra screens too (My Packs, Lesson Type, Exam Mode).
    public static boolean extraFeatures = true;
    // Debug switch that puts the user in every experiment
    public static boolean allTestsEnabled;
    // Optional texts: a notice under the Intro and Privacy titles, and a message on Home
    public static String bannerText;
    public static String homeMessage;
    // Intro moves on to Home by itself after 5 s
    public static boolean delayedStart;
    // Hides the buy rows when the store can't be used at all
    public static boolean storeUnavailable;
    public static String unlockCodeSalt;
    public static String serverUrl;

    // The light colour theme (the default one)
    public static void applyLightTheme() {
        SupportUtils.GRAY_SHADE = -5592406;
        SupportUtils.SHADOW_ALPHA = -1712789272;
        SupportUtils.GRAY_DARK = -6710887;
        SupportUtils.ACCENT_SEED = -857874979;
        SupportUtils.SURFACE_TINT = -300814729;
        SupportUtils.OVERLAY_COLOR = -286370475;
        SupportUtils.BORDER_TINT = -1146421280;
        SupportUtils.MUTED_TINT = -293020161;
        SupportUtils.YELLOW_TINT = -328966;
        ApkSignatureVerifier.accentColorLight = -795614209;
        ApkSignatureVerifier.accentColorDark = -795614209;
        ApkSignatureVerifier.gridColorDark = -11184811;
        ApkSignatureVerifier.gridColorLight = -11184811;
        ApkSignatureVerifier.surfaceColor = -1513240;
        ApkSignatureVerifier.blackColor = -1;
    }

    // Signed in to Firebase (with a Google account)
    public static boolean isSignedIn() {
        return GoogleAuthHelper.currentUser != null;
    }

    public static String getUserId() {
        // Throws NullPointerException when nobody is signed in, so check isSignedIn first.
        return GoogleAuthHelper.currentUser.i1();
    }

    public static boolean hasNetwork() {
        ConnectivityManager manager = (ConnectivityManager) AppContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this is null, which counts as offline.
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    // Cloud data was downloaded, or a new sync session was started, on this device.
    public static boolean hasSyncData() {
        // Both flags are needed; a device that has downloaded only the words still gets false.
        return PrefsStore.getBoolean2("WordsDownloaded", "WordFirestore", false)
                && PrefsStore.getBoolean2("DailyTotalDownloaded", "WordFirestore", false);
    }

    // The words of a pack; with studyable only those with pinyin and at least one meaning
    public static List<Word> getWords(int packId, AppDatabase database, boolean studyable) {
        List<WordScore> entries = database.getWordPackDao().getPending(packId);
        // Only the ids of the pending link entries are kept. With none, an empty id array goes to
        // the query.
        int[] ids = new int[entries.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = entries.get(i).id;
        }
        return studyable ? database.getWordDao().getWordsByIds(ids) : database.getWordDao().getByIds(ids);
    }

    // The number of words in a pack (stored as its word count)
    public static int computeNextDelay(int packId, AppDatabase database) {
        // Counts with studyable false, so words without pinyin or meanings still count. For
        // example, 10 linked words of which 2 have no meanings gives 10.
        return getWords(packId, database, false).size();
    }
}
