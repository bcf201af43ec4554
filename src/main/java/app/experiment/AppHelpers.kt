/*
 * A grab-bag of app-wide helpers: one stateless class implements many small callback and factory
 * interfaces, and its companion object holds static utilities plus a few shared instances and
 * tables. The utilities cover trimming repeated stack-trace segments, converting JSON into typed
 * responses, mapping auth credentials, formatting periods, file and byte handling, and Compose
 * lambda creation. Usage-day tracking and experiment groups share state through PrefsStore.
 * recordDailyUsage stores the first-use day and calls assignTestGroup once, which stores a
 * weighted random pick from TEST_GROUP_NAMES and TEST_GROUP_WEIGHTS. getTestGroup, isWtrEnabled
 * and isWtrNewSelectPacksGroup read that stored group and see an empty string until it is written.
 */
package app.experiment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.Path
import app.auth.service.JsonException
import app.auth.service.JsonResponse
import android.content.Context
import android.graphics.Outline
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import ab.d_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import app.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import cc.DurationFormatBuilder
import cc.FieldParser
import cc.FieldPrinter
import com.google.android.gms.common.api.Status
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import db.ReflectionCache
import com.google.android.gms.common.util.IOUtils
import assetpack.Listener
import androidx.compose.ui.focus.FocusModifier
import app.storage.PrefsStore
import ads.PeriodFormatter
import ads.ValueSupplier
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.Objects
import java.util.Random
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
import app.util.SupportUtils
import app.billing.PurchaseHandler
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DensityImpl
import p8.ServiceProvider
import q.CompositeRequest
import q.Handler2
import q.Request
import q5.AuthCredential
import binding.Bindable
import q5.ByteSink
import q5.Interceptor
import q5.JsonParser
import q5.ProviderUserInfo
import q5.ResponseCache
import qb.StringOutcome
import bytes.ByteSequence
import script.SessionManager
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R
import settings.AppSettings
import w2.BillingListener
import w2.e
import analytics.Analytics
import config.ConfigState
import config.FlagSupplier
import config.ProviderRegistry
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.ApiException
import ya.Result
import org.joda.time.DateTime
import org.joda.time.MutableDateTime
import org.joda.time.Days
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.RecomposeScopeImpl
import app.signing.ApkSignatureVerifier
import com.google.firebase.auth.internal.DefaultOAuthCredential
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.GithubAuthCredential
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.auth.PlayGamesAuthCredential
import com.google.firebase.auth.TwitterAuthCredential
import z7.UserInfo

/**
 * Every override is a one-line adapter, and the class declares no instance properties, so any
 * instance (INSTANCE, secondInstance, helperInstance, nullArgInstance) behaves the same.
 */
class AppHelpers() : Bindable, Interceptor, StackTraceTrimmingStrategy, OnFailureListener, Listener, Continuation,
    BillingListener, ComponentFactory, ServiceProvider, Handler2, FlagSupplier {

    /**
     * The argument is discarded, so AppHelpers(null) builds the same state as AppHelpers().
     */
    constructor(o: Any?) : this()

    /**
     * Only a nonzero `a` is reported; the event name is the fixed prefix plus
     * PurchaseHandler.responseCodeName of that value, sent both as an error and as an event with
     * no parameter.
     */
    override fun logPurchaseConsumeError(result: e) {
        if (result.a != 0) {
            val name =
                "Purchase_Consume_Error_" + PurchaseHandler.responseCodeName(result.a)
            Analytics.logError(name)
            Analytics.logEvent(name, null)
        }
    }

    override fun get(): Any? {
        val state: ConfigState = ProviderRegistry.CURRENT
        // The result is whatever the SessionManager singleton's current holder yields at call
        // time; nothing is cached here.
        return SessionManager.INSTANCE.get().value()
    }

    /**
     * Collapses runs where a segment of frames repeats directly after itself, as in deep
     * recursion. For [A,B,A,B,A,B,C]: A and B are written; at i=2, A was last seen at 0, so the
     * window is 2 and frames 0..1 equal 2..3, so A,B is copied and i jumps to 4; the same happens
     * at 4; C is written. All 7 frames survive, so the input array is returned.
     */
    override fun stackTraceDegrade(stackTrace: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // remembers the last index at which each element was seen
        val cache = HashMap<StackTraceElement?, Int>()
        val newStackTraceElements = arrayOfNulls<StackTraceElement>(stackTrace.size)
        var writeStackPos = 0
        // Counts the consecutive occurrences of the current repeating segment. It is reset to 1 by
        // any frame that does not start a repeat, so at most ten occurrences in a row are kept:
        // the first plus nine copies.
        var matches = 1
        // collapse segments that repeat directly after themselves
        var i = 0
        while (i < stackTrace.size) {
            val ste = stackTrace[i]
            val match = cache[ste]
            var lastIndex = i
            var repeated = false
            if (match != null) {
                val windowSize = i - match
                // A window that would run past the end of the trace cannot be compared in full, so
                // the frame is treated as not repeated.
                if (i + windowSize <= stackTrace.size) {
                    repeated = true
                    for (k in 0 until windowSize) {
                        if (stackTrace[match + k] != stackTrace[i + k]) {
                            repeated = false
                            break
                        }
                    }
                }
                if (repeated) {
                    // a repeated segment is copied at most ten times in a row
                    if (matches < 10) {
                        System.arraycopy(stackTrace, i, newStackTraceElements, writeStackPos, windowSize)
                        writeStackPos += windowSize
                        matches++
                    }
                    // The whole window is skipped even when the copy limit has been reached, which
                    // is how surplus repetitions get dropped rather than written frame by frame.
                    lastIndex = windowSize - 1 + i
                }
            }
            if (!repeated) {
                newStackTraceElements[writeStackPos] = stackTrace[i]
                writeStackPos++
                matches = 1
            }
            // Only the frame at the start of each step is recorded; frames inside a skipped window
            // keep their older index.
            cache[ste] = i
            i = lastIndex + 1
        }
        val newStackTrace = arrayOfNulls<StackTraceElement>(writeStackPos)
        System.arraycopy(newStackTraceElements, 0, newStackTrace, 0, writeStackPos)
        // The input array itself is returned when nothing was dropped, so callers get the same
        // instance back in that case.
        return if (writeStackPos < stackTrace.size) newStackTrace else stackTrace
    }

    fun getViewState(): Path {
        throw NullPointerException()
    }

    fun getOutline(): Outline {
        throw NullPointerException()
    }

    fun getRequestIndex(v: CompositeRequest): Int {
        throw NullPointerException()
    }

    fun awaitOutcome(d: d_2): Any? {
        throw NullPointerException()
    }

    override fun create(container: ComponentContainer): Any? {
        // Builds the component through FirebasePerfRegistrar's own registration lambda, passing
        // the container straight through.
        return FirebasePerfRegistrar.`_lambda$getComponents$0`(container)
    }

    /**
     * A null provider selects the Cipher.getInstance overload that searches all installed
     * providers; otherwise only the given provider is asked. Unknown algorithms or paddings
     * surface as the declared exceptions.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getInstance(algorithm: String?, provider: Provider?): Any {
        if (provider == null) {
            return Cipher.getInstance(algorithm)
        }
        return Cipher.getInstance(algorithm, provider)
    }

    override fun onFailure(e: Exception) {
        // Every task failure is recorded in Crashlytics as a non-fatal exception and is not
        // rethrown.
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    override fun then(task: Task<*>): Any? {
        // Any task yields null, so a task continued with this object completes with a null result.
        return null
    }

    /**
     * Returns a new array holding bytes [offset, offset + length). Arrays.copyOfRange pads past
     * the source end with zeros: a 4-byte source with offset 2 and length 5 gives 5 bytes, the
     * last 3 zero. A negative length throws IllegalArgumentException, and an offset beyond the
     * array throws ArrayIndexOutOfBoundsException.
     */
    override fun copyFrom(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        return Arrays.copyOfRange(bytes, offset, length + offset)
    }

    fun updateEditorInfo(info: EditorInfo) {
        throw NullPointerException()
    }

    companion object {

        @JvmField
        var pendingMessage: String? = null

        /**
         * Cache for getPeriodFormatter; it stays null until the first call builds the formatter,
         * and later calls reuse it.
         */
        @JvmField
        var _pfmt: PeriodFormatter? = null

        /**
         * Single-entry attribute arrays, so the name attribute sits at index 0 of any TypedArray
         * obtained from them.
         */
        @JvmField
        val NAME_ATTRS = intArrayOf(android.R.attr.name)

        @JvmField
        val NAME_ATTRS_SET = intArrayOf(android.R.attr.name)

        @JvmField
        val NAV_HOST_ATTRS = intArrayOf(R.attr.defaultNavHost)

        @JvmField
        val nullArgInstance = AppHelpers(null)

        @JvmField
        val INSTANCE = AppHelpers()

        /**
         * Parallel to TEST_GROUP_WEIGHTS by index; both have 18 entries. assignTestGroup relies on
         * equal lengths and falls back to index 17, so both must keep at least 18 entries when
         * changed.
         */
        @JvmField
        var TEST_GROUP_NAMES = arrayOf(
            "Control",
            "WordsToReview",
            "WordsToReviewLess",
            "SelfReporting",
            "SelfReportingWTR",
            "SelfReportingTick",
            "ControlNewWord",
            "PinyinMeaning",
            "MeaningOnly",
            "PinyinMeaningPro",
            "MeaningOnlyPro",
            "MeaningOnlyTick",
            "PinyinMeaningTick",
            "ControlNWPro",
            "ControlNWTick",
            "ControlNoAds",
            "WTRNewSelectPacks",
            "WTRNewSelectPacksNoAds"
        )

        /**
         * Relative weights with a total of 117: the last group is picked with probability 100/117
         * (about 85.5%) and each other group with 1/117 (about 0.85%).
         */
        @JvmField
        var TEST_GROUP_WEIGHTS =
            doubleArrayOf(1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 100.0)

        @JvmField
        val secondInstance = AppHelpers()

        @JvmField
        val ieHolder = ResponseCache()

        @JvmField
        val keHolder = ByteSink()

        /**
         * The standard Base64 alphabet, 64 entries, where the index is the 6-bit value being
         * encoded.
         */
        @JvmField
        val BASE64_ALPHABET = byteArrayOf(
            'A'.code.toByte(), 'B'.code.toByte(), 'C'.code.toByte(), 'D'.code.toByte(), 'E'.code.toByte(),
            'F'.code.toByte(), 'G'.code.toByte(), 'H'.code.toByte(), 'I'.code.toByte(), 'J'.code.toByte(),
            'K'.code.toByte(), 'L'.code.toByte(), 'M'.code.toByte(), 'N'.code.toByte(), 'O'.code.toByte(),
            'P'.code.toByte(), 'Q'.code.toByte(), 'R'.code.toByte(), 'S'.code.toByte(), 'T'.code.toByte(),
            'U'.code.toByte(), 'V'.code.toByte(), 'W'.code.toByte(), 'X'.code.toByte(), 'Y'.code.toByte(),
            'Z'.code.toByte(),
            'a'.code.toByte(), 'b'.code.toByte(), 'c'.code.toByte(), 'd'.code.toByte(), 'e'.code.toByte(),
            'f'.code.toByte(), 'g'.code.toByte(), 'h'.code.toByte(), 'i'.code.toByte(), 'j'.code.toByte(),
            'k'.code.toByte(), 'l'.code.toByte(), 'm'.code.toByte(), 'n'.code.toByte(), 'o'.code.toByte(),
            'p'.code.toByte(), 'q'.code.toByte(), 'r'.code.toByte(), 's'.code.toByte(), 't'.code.toByte(),
            'u'.code.toByte(), 'v'.code.toByte(), 'w'.code.toByte(), 'x'.code.toByte(), 'y'.code.toByte(),
            'z'.code.toByte(),
            '0'.code.toByte(), '1'.code.toByte(), '2'.code.toByte(), '3'.code.toByte(), '4'.code.toByte(),
            '5'.code.toByte(), '6'.code.toByte(), '7'.code.toByte(), '8'.code.toByte(), '9'.code.toByte(),
            '+'.code.toByte(), '/'.code.toByte()
        )

        /**
         * The order fixes each attribute's index in a TypedArray obtained from this array;
         * inserting or reordering entries shifts every later index.
         */
        @JvmField
        val RECYCLER_VIEW_ATTRS = intArrayOf(
            android.R.attr.orientation, android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability, R.attr.fastScrollEnabled,
            R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable,
            R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager,
            R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd
        )

        @JvmField
        val helperInstance = AppHelpers()

        @JvmStatic
        fun resultFromStatus(status: Status): ApiException {
            // A non-null `s` makes the exception resolvable (ResolvableApiException); otherwise a
            // plain ApiException carries the status.
            return if (status.s != null)
                ResolvableApiException(status)
            else
                ApiException(status)
        }

        /**
         * A null first request counts as equivalent to anything. When both are CompositeRequest,
         * they match if the first is inactive (no anchor, no scope, or an invalid scope), if the
         * two are equal, or if they share a scope. Every other pairing, including a non-composite
         * first request, gives false.
         */
        @JvmStatic
        fun areRequestsEquivalent(request: Request?, other: Request?): Boolean {
            if (request == null) {
                return true
            }
            if (request is CompositeRequest && other is CompositeRequest) {
                val scope: RecomposeScopeImpl? = request.scope
                val active = request.anchor != null && scope != null && scope.isValid()
                if (!active || request == other || scope == other.scope) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun getPeriodFormatter(): PeriodFormatter {
            if (_pfmt == null) {
                val builder = DurationFormatBuilder()
                val builder2 = DurationFormatBuilder.Literal()
                builder.append(builder2, builder2)
                builder.appendField(0)
                builder.appendSuffix("Y")
                builder.appendField(1)
                builder.appendSuffix("M")
                builder.appendField(2)
                builder.appendSuffix("W")
                builder.appendField(3)
                builder.appendSuffix("D")
                // items may become a subList view of elementPairs, so clearing and adding through
                // it rewrites the builder's own list in place.
                var items: MutableList<Any?> = builder.elementPairs
                if (items.isNotEmpty()) {
                    var sep: DurationFormatBuilder.Separator? = null
                    var i = items.size
                    while (--i >= 0) {
                        if (items[i] is DurationFormatBuilder.Separator) {
                            sep = items[i] as DurationFormatBuilder.Separator
                            items = items.subList(i + 1, items.size)
                            break
                        }
                        i--
                    }
                    // A Separator found as the last element leaves nothing after it, which would
                    // put two separators side by side, so that case is rejected.
                    if (sep != null && items.isEmpty()) {
                        throw IllegalStateException("Cannot have two adjacent separators")
                    }
                    // The elements after the last Separator (or all elements when there is none)
                    // are merged into one composite printer and parser, then replaced by a single
                    // Separator built from that pair, stored twice to fill the printer and parser
                    // slots.
                    val ph = DurationFormatBuilder.createComposite(items)
                    items.clear()
                    val pluralAffix = DurationFormatBuilder.Separator(ph[0] as FieldPrinter, ph[1] as FieldParser)
                    items.add(pluralAffix)
                    items.add(pluralAffix)
                } else {
                    val pl = DurationFormatBuilder.Literal.EMPTY
                    val pluralAffix = DurationFormatBuilder.Separator(pl, pl)
                    builder.append(pluralAffix, pluralAffix)
                }
                builder.appendField(4)
                builder.appendSuffix("H")
                builder.appendField(5)
                builder.appendSuffix("M")
                builder.appendField(9)
                builder.appendSuffix("S")
                val formatter = DurationFormatBuilder.toFormatter(builder.elementPairs, builder.notPrinter, builder.notParser)
                // Each non-null field formatter's prefix and suffix are finished with the affixes
                // of all other fields, so duplicates such as the two "M" suffixes, for months and
                // minutes, each see the other.
                for (printer in builder.fieldFormatters) {
                    if (printer != null) {
                        val pr = builder.fieldFormatters
                        val set = HashSet<DurationFormatBuilder.FieldAffix?>()
                        val set2 = HashSet<DurationFormatBuilder.FieldAffix?>()
                        for (otherPrinter in pr) {
                            if (otherPrinter != null && printer != otherPrinter) {
                                set.add(otherPrinter.prefix)
                                set2.add(otherPrinter.suffix)
                            }
                        }
                        printer.prefix?.finish(set)
                        printer.suffix?.finish(set2)
                    }
                }
                builder.fieldFormatters = builder.fieldFormatters.clone()
                _pfmt = formatter
            }
            return _pfmt!!
        }

        @JvmStatic
        @Throws(JsonException::class)
        fun fromJson(ss: String?, t: Type?): Any? {
            // For a String target, the text is run through JsonParser and the parser's
            // errorMessage is returned. An empty message raises JsonException inside the try, and
            // the catch rewraps it as "Json conversion failed! No error message: ...".
            if (t === String::class.java) {
                try {
                    val parser = JsonParser()
                    parser.parse(ss)
                    if (TextUtils.isEmpty(parser.errorMessage))
                        throw JsonException("No error message: $ss")
                    return parser.errorMessage
                } catch (e: Exception) {
                    throw JsonException("Json conversion failed! ${e.message}", e)
                }
            }
            // A Void target returns null without looking at the input.
            if (t === Void::class.java) {
                return null
            }
            // Any other type must be a Class with a public no-argument constructor whose instance
            // is a JsonResponse. A null type, a non-Class type, a missing constructor or a failed
            // cast all end in the "Instantiation" JsonException.
            val response = try {
                (t as Class<*>).getConstructor().newInstance() as JsonResponse
            } catch (e: Exception) {
                throw JsonException("Instantiation of JsonResponse failed! $t", e)
            }
            // The parsed result comes from the response object's own parse; any exception it
            // throws is wrapped with its message.
            return try {
                response.parse(ss)
            } catch (e: Exception) {
                throw JsonException("Json conversion failed! ${e.message}", e)
            }
        }

        @JvmStatic
        fun toUserInfoList(users: List<ProviderUserInfo?>?): List<UserInfo?> {
            // Null or empty input returns a new empty list rather than a shared one.
            if (users == null || users.isEmpty())
                return ArrayList()
            val list = ArrayList<UserInfo?>()
            for (user in users) {
                // Null entries and entries with a null or empty providerId are dropped; the rest
                // keep their input order.
                val ui: UserInfo? =
                    if (null == user || TextUtils.isEmpty(user.providerId)) null else UserInfo(
                        user.federatedId,
                        user.displayName,
                        user.photoUrl,
                        user.providerId
                    )
                if (null != ui)
                    list.add(ui)
            }
            return list
        }

        @JvmStatic
        fun buildAuthCredential(c: com.google.firebase.auth.AuthCredential?, apiKey: String?): AuthCredential {

            // A null credential fails here with NullPointerException "null reference" before any
            // type check.
            Objects.requireNonNull(c, "null reference")

            // Each known credential class fills different positional slots: id token plus access
            // token, access token only, access token plus secret, or only the server auth code in
            // the fifth slot. Each also gets its fixed provider id string and the given apiKey;
            // the last two slots stay null.
            if (c is GoogleAuthCredential) {
                return AuthCredential(
                    c.idToken,
                    c.accessToken, "google.com",
                    null, null, apiKey, null, null
                )
            } else if (c is FacebookAuthCredential) {
                return AuthCredential(
                    null,
                    c.accessToken, "facebook.com",
                    null, null, apiKey, null, null
                )
            } else if (c is TwitterAuthCredential) {
                return AuthCredential(
                    null,
                    c.accessToken, "twitter.com",
                    c.secret, null, apiKey, null, null
                )
            } else if (c is GithubAuthCredential) {
                return AuthCredential(
                    null,
                    c.accessToken, "github.com", null, null, apiKey, null, null
                )
            } else if (c is PlayGamesAuthCredential) {
                return AuthCredential(
                    null,
                    null, "playgames.google.com", null, c.serverAuthCode, apiKey, null, null
                )
            } else if (c is DefaultOAuthCredential) {
                // A cached credential is returned as-is, so the apiKey argument is not applied to
                // it; only when none is cached is a new one built, carrying the pending token and
                // nonce.
                val authCredential = c.cachedCredential
                return authCredential
                    ?: AuthCredential(
                        c.idToken, c.accessToken, c.providerId,
                        c.secret, null, apiKey, c.pendingToken, c.nonce
                    )
            } else {
                // Any other credential subclass is rejected.
                throw IllegalArgumentException("Unsupported credential type.")
            }
        }

        @JvmStatic
        fun checkEntryNotNull(key: Any?, value: Any?) {
            // The key is checked first, so when both are null the message reports the null key,
            // e.g. "null key in entry: null=null".
            if (key == null) {
                throw NullPointerException("null key in entry: null=$value")
            } else if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }

        @JvmStatic
        fun getDaysSinceFirstUse(): Int {
            // Setting the date to the epoch while keeping today's time of day lets
            // Days.daysBetween count whole days, giving a day number since the epoch.
            val query = MutableDateTime()
            query.setDate(0L)
            val res = Days.daysBetween(query, DateTime())
            val daysNow = res.days
            val firstUse = PrefsStore.getInt2("DaysUsed", "FirstUse", 0)
            // 0 stands for no stored first use, so this returns 0 then. With first use 100 and
            // today 107 it returns 7.
            return if (firstUse == 0) 0 else daysNow - firstUse
        }

        @JvmStatic
        fun recordDailyUsage() {
            val query = MutableDateTime()
            query.setDate(0L)
            val res = Days.daysBetween(query, DateTime())
            // The first-use day is written once, when the stored value is still 0, and the test
            // group is assigned at that moment only.
            var cal = PrefsStore.getInt2("DaysUsed", "FirstUse", 0)
            val daysNow = res.days
            if (cal == 0) {
                // First use, record.
                PrefsStore.putInt2("DaysUsed", "FirstUse", daysNow)
                assignTestGroup()
                cal = daysNow
            }
            val prevDay = PrefsStore.getInt2("DaysUsed", "LastUsed", 0)
            // Limits the work below to once per day: a second call on the same day day returns
            // here.
            if (prevDay == daysNow)
                return
            // With analytics disabled, LastUsed is not updated, so later calls on the same day run
            // these checks again.
            if (Analytics.disabled) {
                return
            }
            // Report the number of days between the first use and today's use
            PrefsStore.putInt2("DaysUsed", "LastUsed", daysNow)
            // Days since first use: first use on day 100 and a call on day 103 logs "Retention"
            // with "3" and stores 3; on the first day it logs "0".
            val daysUsed = daysNow - cal
            Analytics.logEvent("Retention", daysUsed.toString())
            PrefsStore.putInt2("DaysUsed", "Used", daysUsed)
        }

        /**
         * Follows the chain of child nodes according to each node's state and returns the node it ends at,
         * or `null`.
         */
        @JvmStatic
        fun findRootParent(j: FocusModifier): FocusModifier? {
            // Branches on enum position: positions 0 and 2 stop at this node, 1 follows the
            // focused child (null when it has none), and 3 and 4 give null; reordering the
            // focus-state enum changes the result.
            return when (j.getFocusState().ordinal) {
                0 -> j
                1 -> {
                    val child = j.getFocusedChild()
                    if (child != null) findRootParent(child) else null
                }
                2 -> j
                3, 4 -> null
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun getSimpleClassName(o: Any): String {
            return o.javaClass.simpleName
        }

        @JvmStatic
        fun hexIdentityHash(obj: Any?): String {
            // The identity hash ignores any overridden hashCode; a null argument gives 0, so the
            // result is "0".
            return Integer.toHexString(System.identityHashCode(obj))
        }

        @JvmStatic
        fun hashMix(i: Int): Int {
            // Multiplies, rotates left by 15 bits, then multiplies again, with Int overflow
            // wrapping silently; an input of 0 gives 0.
            return Integer.rotateLeft(i * -0x3361d2af, 15) * 0x1b873593
        }

        @JvmStatic
        inline fun throwIfFailure(result: Any?) {
            // Only a Result.Failure throws, rethrowing its stored exception; any other value,
            // including null, passes through unchanged. It is the inverse of wrapException.
            if (result is Result.Failure) {
                throw result.exception
            }
        }

        /**
         * Returns `"<toString>@<HexHashCode>"`, or `"<ClassName>@<HexHashCode>"` if `toString()` throws.
         */
        @JvmStatic
        fun safeToString(result: d_2): String {
            // A StringOutcome uses its own toString with no identity suffix added.
            return if (result is StringOutcome) {
                result.toString()
            } else {
                // runCatching catches an exception thrown by the object's toString inside the
                // template, and the fallback then uses the class name instead.
                val toString = runCatching { "$result@${hexIdentityHash(result)}" }
                toString.getOrElse {
                    "${result.javaClass.name}@${hexIdentityHash(result)}"
                }
            }
        }

        /**
         * Returns the value in 1..6 whose zero-based position equals [i], or 1 if there is none.
         */
        @JvmStatic
        fun findOneBasedMatch(i: Int): Int {
            // Worked values: 0 gives 1 and 5 gives 6, while 6 or -1 match nothing and also give 1.
            for (j in intArrayOf(1, 2, 3, 4, 5, 6)) {
                if (j - 1 == i) {
                    return j
                }
            }
            return 1
        }

        @JvmStatic
        fun ensureDirectory(folder: File, overwrite: Boolean): File {
            // With overwrite, a plain file at the path is deleted so that mkdirs can create a
            // directory there; without it, such a file stays. The results of delete and mkdirs are
            // not checked, and the same File is returned in every case.
            if (overwrite && folder.exists() && !folder.isDirectory)
                folder.delete()
            if (!folder.exists())
                folder.mkdirs()
            return folder
        }

        @JvmStatic
        fun getOrCreateSubdirectory(subfolderName: String?, path: File): File? {
            // A null or empty name gives null; otherwise the subdirectory is created if absent and
            // never replaces a plain file.
            if (TextUtils.isEmpty(subfolderName)) return null
            val subFolder = File(path, subfolderName)
            ensureDirectory(subFolder, false)
            return subFolder
        }

        @JvmStatic
        fun getNestedFile(subfolderName: String?, subFileName: String?, path: File): File? {
            // Both names must be non-empty. Creating the subdirectory is a side effect, while the
            // returned file itself is not created.
            return if (TextUtils.isEmpty(subfolderName) || TextUtils.isEmpty(subFileName)) null else File(
                getOrCreateSubdirectory(subfolderName, path),
                subFileName
            )
        }

        @JvmStatic
        fun getLocaleTags(): String {
            // Lists the default locale first and adds en-US only when the default differs. A
            // French-France default gives "fr-FR, en-US", and a US default gives "en-US". Locale
            // equality also compares variant and script, so a US locale with a variant still adds
            // en-US.
            val localeUs = Locale.US
            val builder = StringBuilder()
            val primaryLocale = Locale.getDefault()
            appendLocale(builder, primaryLocale)
            if (primaryLocale != localeUs) {
                if (builder.isNotEmpty()) {
                    builder.append(", ")
                }
                appendLocale(builder, localeUs)
            }
            return builder.toString()
        }

        @JvmStatic
        fun escapeBytesForDisplay(bytes: ByteSequence): String {
            // The capacity is only the starting size; escapes make the output longer.
            val builder = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                val a = bytes.byteAt(i)
                val str: String?
                str = when (a) {
                    10 -> "\\n"
                    13 -> "\\r"
                    9 -> "\\t"
                    7 -> "\\a"
                    8 -> "\\b"
                    11 -> "\\v"
                    12 -> "\\f"
                    39 -> "\\'"
                    34 -> "\\\""
                    92 -> "\\\\"
                    else -> {
                        var ch = a
                        // Other bytes outside printable ASCII 32..126 become a backslash and three
                        // octal digits built from bits 7-6, 5-3 and 2-0. Byte 200 gives "\310",
                        // and a signed -56 gives the same because only the low 8 bits are read.
                        if (a < 32 || a > 126) {
                            builder.append('\\')
                            builder.append(((a ushr 6 and 3) + 48).toChar())
                            builder.append(((a ushr 3 and 7) + 48).toChar())
                            ch = (a and 7) + 48
                        }
                        builder.append(ch.toChar())
                        // Skips the shared append below, since this branch has already written its
                        // output.
                        continue
                    }
                }
                builder.append(str)
            }
            return builder.toString()
        }

        @JvmStatic
        fun toHexString(bArr: ByteArray): String {
            val cArr = CharArray(bArr.size * 2)
            for (i in bArr.indices) {
                // Masking maps negative bytes to 128..255, so each byte gives exactly two
                // lowercase digits: {0x0A, 0xFF} becomes "0aff".
                val b = bArr[i].toInt() and 0xFF
                cArr[i * 2 + 0] = "0123456789abcdef"[b / 16]
                cArr[i * 2 + 1] = "0123456789abcdef"[b % 16]
            }
            return String(cArr)
        }

        @JvmStatic
        fun appendLocale(builder: StringBuilder, locale: Locale) {
            val language = locale.language
            if (language != null) {
                builder.append(language)
                val country = locale.country
                // The country is appended with a dash only when it is non-empty, giving tags such
                // as "en" or "en-US".
                if (!country.isNullOrEmpty()) {
                    builder.append("-")
                    builder.append(country)
                }
            }
        }

        /**
         * Adds the supplier's value to the list if it isn't empty.
         */
        @JvmStatic
        fun addIfNotEmpty(list: MutableList<String>, supplier: ValueSupplier) {
            // A supplied value that is not a String fails the cast with ClassCastException; null
            // and "" are skipped.
            val contentsOfNode = supplier.get() as String?
            if (!TextUtils.isEmpty(contentsOfNode)) {
                list.add(contentsOfNode!!)
            }
        }

        @JvmStatic
        fun writeIntLittleEndian(array: ByteArray, value: Long, offset: Int) {
            var value = value
            // Writes the low 32 bits, least significant first, and drops any higher bits. The
            // value 0x01020304 at offset 0 gives 04 03 02 01. array needs indexes
            // offset..offset+3; readUnsignedIntLE reverses this for values 0..0xFFFFFFFF.
            for (i in 0..3) {
                array[offset + i] = value.toByte()
                value = value shr 8
            }
        }

        @JvmStatic
        fun writeBytesToFile(file: File?, bytes: ByteArray?): Boolean {
            var fos: FileOutputStream? = null
            try {
                // An existing file is truncated and overwritten. Only IOException maps to false; a
                // null file or null bytes throws NullPointerException, which propagates after the
                // stream is closed quietly.
                fos = FileOutputStream(file)
                fos.write(bytes)
                fos.flush()
            } catch (e: IOException) {
                return false
            } finally {
                IOUtils.closeQuietly(fos)
            }
            return true
        }

        @JvmStatic
        fun deleteRecursively(f: File): Boolean {
            // A path that does not exist counts as already deleted.
            if (!f.exists()) {
                return true
            }
            var success = true
            // listFiles is null for a plain file, so only directories recurse. Children go first
            // because a directory must be empty to delete, and a failed child does not stop its
            // siblings from being attempted.
            val files = f.listFiles()
            if (files != null) {
                for (kid in files) {
                    if (kid == null || !deleteRecursively(kid)) {
                        success = false
                    }
                }
            }
            // The path itself is still attempted when a child failed, but the result is false if
            // anything was left behind.
            return f.delete() && success
        }

        @JvmStatic
        fun hashSetContents(set: Set<*>): Int {
            // Sums element hashes with null counted as 0, matching the Set.hashCode contract: the
            // result does not depend on order, and overflow wraps. For {1, 2} it is 3.
            return set.fold(0) { a, b ->
                a + (b?.hashCode() ?: 0)
            }
        }

        /**
         * Returns the 4 bytes at position `offset` interpreted as a 4-byte little-endian
         * unsigned integer. (The only Java primitive type to natively support unsigned
         * numbers is char, which is only 16-bit.)
         */
        @JvmStatic
        fun readUnsignedIntLE(data: ByteArray, offset: Int): Long {
            val unsignedByte0 = data[offset].toInt() and 0xFF
            val unsignedByte1 = data[offset + 1].toInt() and 0xFF
            val unsignedByte2 = data[offset + 2].toInt() and 0xFF
            val unsignedByte3 = data[offset + 3].toInt() and 0xFF
            // The final mask drops sign extension, so bytes FF FF FF FF give 4294967295 rather
            // than -1.
            return ((unsignedByte3 shl 24) or (unsignedByte2 shl 16) or (unsignedByte1 shl 8)
                    or unsignedByte0).toLong() and 0xffffffff
        }

        @JvmStatic
        fun checkNonNegative(value: Int, name: String): Int {
            // Zero is allowed. A negative value throws IllegalArgumentException, e.g. "count
            // cannot be negative but was: -1".
            require(value >= 0) { "$name cannot be negative but was: $value" }
            return value
        }

        @JvmStatic
        fun assignTestGroup() {
            val weighting = TEST_GROUP_WEIGHTS
            var weightSum = 0.0
            var i = 0
            val length = weighting.size
            while (i < length) {
                val a = weighting[i]
                weightSum += a
                ++i
            }
            // r is uniform in [0, weightSum); the first index whose running total exceeds r wins.
            // With a total of 117 and r = 10.5, the running total reaches 11 at index 10, giving
            // "MeaningOnlyPro", and any r of 17 or more lands on index 17.
            val r = Random().nextDouble() * weightSum
            var countSum = 0.0
            // Index 17 is the fallback used when rounding keeps the loop from ever breaking.
            var chosen = 17
            for (i in weighting.indices) {
                countSum += weighting[i]
                if (countSum > r) {
                    chosen = i
                    break
                }
            }
            val s = TEST_GROUP_NAMES[chosen]
            FirebaseCrashlytics.getInstance().log("Assigning test group: $s")
            // Overwrites any group stored before, and the chosen name is also left in the
            // Crashlytics log.
            PrefsStore.putString2("Aug2022Tests", "Group", s)
        }

        @JvmStatic
        fun createDensityConfig(context: Context): Density {
            // Captures density and font scale at call time; a later configuration change needs a
            // new call.
            return DensityImpl(
                context.resources.displayMetrics.density,
                context.resources.configuration.fontScale
            )
        }

        @JvmStatic
        fun getTestGroup(testName: String): String {
            // Returns "" when no group has been stored for that test.
            return PrefsStore.getString2(testName, "Group", "")
        }

        @JvmStatic
        fun isWtrNewSelectPacksGroup(): Boolean {
            // allTestsEnabled overrides the stored groups here and in isWtrEnabled.
            if (AppSettings.allTestsEnabled) {
                return true
            }
            val testGroup = getTestGroup("Aug2022Tests")
            // Exact match only, so "WTRNewSelectPacksNoAds" does not count.
            return testGroup == "WTRNewSelectPacks"
        }

        /**
         * Returns whether the words-to-review feature is on for the current test groups.
         */
        @JvmStatic
        fun isWtrEnabled(): Boolean {
            if (AppSettings.allTestsEnabled) {
                return true
            }
            val wtrAndNi1 = getTestGroup("April2022Tests")
            val wtrTest = getTestGroup("Aug2022Tests")
            // True when the first key holds "WordsToReview" or "Both", or the second holds
            // "WordsToReview", "WordsToReviewLess", "SelfReportingWTR" or "WTRNewSelectPacks";
            // every other value, including "", gives false.
            return !(wtrAndNi1 != "WordsToReview" && wtrAndNi1 != "Both" && wtrTest
                        != "WordsToReview" && wtrTest != "WordsToReviewLess" && wtrTest
                    != "SelfReportingWTR" && wtrTest != "WTRNewSelectPacks")
        }

        /**
         * Provide a long value that contains given float x and float y values in the high 4 bytes and low 4 bytes
         * respectively.
         */
        @JvmStatic
        fun packFloats(x: Float, y: Float): Long {
            val xLong: Long = x.toBits().toLong()
            val yLong: Long = y.toBits().toLong()
            // The mask keeps y's sign extension from overwriting x: -1.0f has bits 0xBF800000, and
            // toLong turns that into 0xFFFFFFFFBF800000, so without the mask the upper half would
            // be all ones.
            val packed = (xLong shl Int.SIZE_BITS) or (yLong and 0xFFFFFFFF)
            val companion = Offset.Companion
            return packed
        }

        @JvmStatic
        fun countTrailingZeros(lArg: Long): Int {
            var l = lArg
            var count = 32
            // Halving search: each step that finds the low block all zero adds its width and
            // shifts it out, so 0x100000000 gives 32 and 8 gives 3.
            if ((l and 0xFFFFFFFFL) == 0L) {
                l = l shr 32
            } else {
                count = 0
            }
            if ((l and 0xFFFFL) == 0L) {
                count += 16
                l = l shr 16
            }
            if ((l and 0xFFL) == 0L) {
                count += 8
                l = l shr 8
            }
            if ((l and 0xFL) == 0L) {
                count += 4
                l = l shr 4
            }
            if ((l and 0x1L) == 0L) {
                if ((l and 0x2L) != 0L) {
                    count++
                } else if ((l and 0x4L) != 0L) {
                    count += 2
                } else if ((l and 0x8L) != 0L) {
                    count += 3
                } else {
                    // Reached only when no bit at all is set, so an input of 0 returns -1.
                    count = -1
                }
            }
            return count
        }

        @JvmStatic
        fun addSuppressedException(thisAddSuppressed: Throwable, exception: Throwable) {
            // Throwable.addSuppressed rejects suppressing a throwable on itself, so that case is
            // skipped.
            if (thisAddSuppressed !== exception) {
                // A null SupportUtils.config throws NullPointerException here. A null cached
                // method turns the call into a no-op, and errors from the invoked method arrive
                // wrapped in InvocationTargetException.
                Objects.requireNonNull(SupportUtils.config)
                val method: Method? = ReflectionCache.Methods.addSuppressed
                method?.invoke(thisAddSuppressed, exception)
            }
        }

        @JvmStatic
        fun appendPlaceholders(builder: StringBuilder, size: Int) {
            // Size 3 appends "?,?,?"; zero or a negative size appends nothing.
            for (i in 0 until size) {
                builder.append("?")
                if (i < size - 1) {
                    builder.append(",")
                }
            }
        }

        @JvmStatic
        fun applyDarkColors() {
            // Overwrites shared static color fields in SupportUtils and ApkSignatureVerifier. Code
            // that read them earlier keeps the old values, and nothing here restores them.
            SupportUtils.GRAY_SHADE = -12303292
            SupportUtils.GRAY_DARK = -11184811
            SupportUtils.ACCENT_SEED = -870178270
            SupportUtils.SURFACE_TINT = -301946317
            SupportUtils.OVERLAY_COLOR = -290844399
            SupportUtils.BORDER_TINT = -1156496299
            SupportUtils.MUTED_TINT = -872410778
            SupportUtils.SHADOW_ALPHA = -1722460843
            SupportUtils.YELLOW_TINT = -15132391
            ApkSignatureVerifier.accentColorDark = -15658735
            ApkSignatureVerifier.accentColorLight = -587189419
            ApkSignatureVerifier.surfaceColor = -13421773
            ApkSignatureVerifier.gridColorDark = -4473925
            ApkSignatureVerifier.gridColorLight = -5592406
            ApkSignatureVerifier.blackColor = -16777216
        }

        /**
         * Binary search in a sorted array; returns the index of [value], or `-(insertionPoint + 1)`.
         */
        @JvmStatic
        fun binarySearch(array: IntArray, value: Int): Int {
            var high = array.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (value > midValue) {
                    low = mid + 1
                    continue
                }
                if (value >= midValue) {
                    return mid
                }
                high = mid - 1
            }
            // Converts the final low into the negative insertion point. For [1, 3, 5] and value 4,
            // low ends at 2, giving -3. An empty array gives -1. The unsigned shift when computing
            // mid keeps large low + high sums from turning negative.
            low++
            return -low
        }

        @JvmStatic
        fun composableLambda(composer: Composer, key: Int, block: Any?): ComposableLambda {
            // The lambda is remembered inside this keyed group, so the same instance survives
            // recompositions and only its block changes. startGroup and endGroup must stay paired
            // around the remembered-value access.
            composer.startGroup(key)
            val remembered = composer.rememberedValue()
            val lambda: ComposableLambdaImpl
            // On first composition nothing is remembered yet, so a tracked lambda is created and
            // stored for later passes.
            if (remembered === Composer.Companion.EMPTY) {
                lambda = ComposableLambdaImpl(key, true)
                composer.updateRememberedValue(lambda)
            } else {
                lambda = remembered as ComposableLambdaImpl
            }
            lambda.update(block)
            composer.endGroup()
            return lambda
        }

        @JvmStatic
        fun createComposableLambda(key: Int, tracked: Boolean, block: Any?): ComposableLambda {
            // Not remembered: every call returns a new instance, unlike composableLambda.
            return ComposableLambdaImpl(key, tracked).apply {
                update(block)
            }
        }

        @JvmStatic
        inline fun wrapException(exception: Throwable): Any = Result.Failure(exception)
    }
}
