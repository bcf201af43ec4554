/*
 * Verifies APK Signature Scheme v2 signatures and also holds assorted static helpers.
 * verifyApkSignatures reads the ZIP End of Central Directory, finds the APK Signing Block just
 * before the central directory, and passes its v2 entry to verifySigners. verifySigners runs
 * verifySigner for each signer, collecting each signer's claimed content digest into one map keyed
 * by digest algorithm, then recomputes those digests with computeContentDigests over three file
 * sections and compares them. Parsing relies on ByteBuffer positions advancing through
 * length-prefixed fields, so the helper calls must happen in file order. hasTrustedSignature wraps
 * the chain and compares the SHA-256 of the sole signer's first certificate with the stored
 * digests; the other members hold theme attribute arrays, log wrappers, array and coroutine
 * helpers, review-word counts, a chart fill position and a billing setup callback.
 */
package app.signing

import androidx.compose.ui.graphics.colorspace.WhitePoint
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.data.ChartData
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tasks.Task
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import android.view.ViewParent
import app.billing.PurchaseHandler
import com.google.firebase.perf.metrics.Trace
import app.data.Word
import i4.p0_2
import ads.an0
import ads.dn0
import ads.e0_2
import ads.eh0
import ads.f21
import ads.iy0
import ads.j11
import ads.jm
import ads.ky0
import ads.m01
import ads.nh
import ads.q1
import ads.tw
import ads.u1_2
import ads.uu
import ads.vn
import ads.wn
import ads.yg
import ads.zp0
import mb.l0_2
import mb.o0_2
import mb.u_2
import o5.x_2
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.AppDatabase
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity
import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R
import utils.AppUtils
import settings.AppSettings
import w2.a0_2
import w2.n_2
import w2.q_2
import w2.v_2
import w2.z_2
import com.google.android.material.shape.ShapePath
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.Buffer
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import java.security.DigestException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.InvalidKeySpecException
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PSSParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Arrays

/**
 * Implements several callback interfaces on one object; INSTANCE, SHARED and DEFAULT in the
 * companion are three separate instances, so identity checks between them fail.
 */
open class ApkSignatureVerifier : IFillFormatter, g9.g_2, SuccessContinuation, nh, uu, w2.c_2, x_2 {

	companion object {
		@JvmField var accentColorLight = -795614209
		@JvmField var accentColorDark = -795614209
		@JvmField var gridColorDark = -11184811
		@JvmField var gridColorLight = -11184811
		@JvmField var surfaceColor = -1513240
		@JvmField var blackColor = -16777216

		/**
		 * Each WhitePoint takes CIE xy chromaticity coordinates; D50_XYZ gives tristimulus values
		 * normalised so that Y is 1.
		 */
		@JvmField val WHITE_POINT_C = WhitePoint(0.31006f, 0.31616f)
		@JvmField val WHITE_POINT_D50 = WhitePoint(0.34567f, 0.3585f)
		@JvmField val WHITE_POINT_D60 = WhitePoint(0.32168f, 0.33767f)
		@JvmField val WHITE_POINT_D65 = WhitePoint(0.31271f, 0.32902f)
		@JvmField val D50_XYZ = floatArrayOf(0.964212f, 1.0f, 0.825188f)

		/**
		 * Values read through a TypedArray obtained with one of these arrays are indexed by
		 * position in the array, so reordering entries changes which index yields which attribute;
		 * every attribute array below follows the same rule.
		 */
		@JvmField val SCROLL_FLAGS_ATTRS = intArrayOf(R.attr.layout_scrollFlags, R.attr.layout_scrollInterpolator)
		@JvmField val BOTTOM_SHEET_ATTRS = intArrayOf(
			android.R.attr.elevation,
			R.attr.backgroundTint,
			R.attr.behavior_draggable,
			R.attr.behavior_expandedOffset,
			R.attr.behavior_fitToContents,
			R.attr.behavior_halfExpandedRatio,
			R.attr.behavior_hideable,
			R.attr.behavior_peekHeight,
			R.attr.behavior_saveFlags,
			R.attr.behavior_skipCollapsed,
			R.attr.gestureInsetBottomIgnored,
			R.attr.shapeAppearance,
			R.attr.shapeAppearanceOverlay
		)
		@JvmField val CHIP_ATTRS = intArrayOf(
			android.R.attr.textAppearance,
			android.R.attr.textSize,
			android.R.attr.textColor,
			android.R.attr.ellipsize,
			android.R.attr.maxWidth,
			android.R.attr.text,
			android.R.attr.checkable,
			R.attr.checkedIcon,
			R.attr.checkedIconEnabled,
			R.attr.checkedIconTint,
			R.attr.checkedIconVisible,
			R.attr.chipBackgroundColor,
			R.attr.chipCornerRadius,
			R.attr.chipEndPadding,
			R.attr.chipIcon,
			R.attr.chipIconEnabled,
			R.attr.chipIconSize,
			R.attr.chipIconTint,
			R.attr.chipIconVisible,
			R.attr.chipMinHeight,
			R.attr.chipMinTouchTargetSize,
			R.attr.chipStartPadding,
			R.attr.chipStrokeColor,
			R.attr.chipStrokeWidth,
			R.attr.chipSurfaceColor,
			R.attr.closeIcon,
			R.attr.closeIconEnabled,
			R.attr.closeIconEndPadding,
			R.attr.closeIconSize,
			R.attr.closeIconStartPadding,
			R.attr.closeIconTint,
			R.attr.closeIconVisible,
			R.attr.ensureMinTouchTargetSize,
			R.attr.hideMotionSpec,
			R.attr.iconEndPadding,
			R.attr.iconStartPadding,
			R.attr.rippleColor,
			R.attr.shapeAppearance,
			R.attr.shapeAppearanceOverlay,
			R.attr.showMotionSpec,
			R.attr.textEndPadding,
			R.attr.textStartPadding
		)
		@JvmField val CHIP_GROUP_ATTRS = intArrayOf(R.attr.checkedChip, R.attr.chipSpacing, R.attr.chipSpacingHorizontal, R.attr.chipSpacingVertical, R.attr.selectionRequired, R.attr.singleLine, R.attr.singleSelection)
		@JvmField val CLOCK_FACE_ATTRS = intArrayOf(R.attr.clockFaceBackgroundColor, R.attr.clockNumberTextColor)
		@JvmField val CLOCK_HAND_ATTRS = intArrayOf(R.attr.clockHandColor, R.attr.materialCircleRadius, R.attr.selectorSize)
		@JvmField val AUTO_HIDE_SHRINK_ATTRS = intArrayOf(R.attr.behavior_autoHide, R.attr.behavior_autoShrink)
		@JvmField val AUTO_HIDE_ATTRS = intArrayOf(R.attr.behavior_autoHide)
		@JvmField val FLOW_LAYOUT_ATTRS = intArrayOf(R.attr.itemSpacing, R.attr.lineSpacing)
		@JvmField val FOREGROUND_ATTRS = intArrayOf(android.R.attr.foreground, android.R.attr.foregroundGravity, R.attr.foregroundInsidePadding)
		@JvmField val INPUT_TYPE_ATTRS = intArrayOf(android.R.attr.inputType)
		@JvmField val MATERIAL_BUTTON_ATTRS = intArrayOf(
			android.R.attr.background,
			android.R.attr.insetLeft,
			android.R.attr.insetRight,
			android.R.attr.insetTop,
			android.R.attr.insetBottom,
			android.R.attr.checkable,
			R.attr.backgroundTint,
			R.attr.backgroundTintMode,
			R.attr.cornerRadius,
			R.attr.elevation,
			R.attr.icon,
			R.attr.iconGravity,
			R.attr.iconPadding,
			R.attr.iconSize,
			R.attr.iconTint,
			R.attr.iconTintMode,
			R.attr.rippleColor,
			R.attr.shapeAppearance,
			R.attr.shapeAppearanceOverlay,
			R.attr.strokeColor,
			R.attr.strokeWidth
		)

		@JvmField val BUTTON_GROUP_ATTRS = intArrayOf(R.attr.checkedButton, R.attr.selectionRequired, R.attr.singleSelection)

		@JvmField val CALENDAR_ATTRS = intArrayOf(
			android.R.attr.windowFullscreen,
			R.attr.dayInvalidStyle,
			R.attr.daySelectedStyle,
			R.attr.dayStyle,
			R.attr.dayTodayStyle,
			R.attr.nestedScrollable,
			R.attr.rangeFillColor,
			R.attr.yearSelectedStyle,
			R.attr.yearStyle,
			R.attr.yearTodayStyle
		)

		@JvmField val CALENDAR_ITEM_ATTRS = intArrayOf(android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, R.attr.itemFillColor, R.attr.itemShapeAppearance, R.attr.itemShapeAppearanceOverlay, R.attr.itemStrokeColor, R.attr.itemStrokeWidth, R.attr.itemTextColor)
		@JvmField val CHECKBOX_ATTRS = intArrayOf(R.attr.buttonTint, R.attr.useMaterialThemeColors)
		@JvmField val RADIO_BUTTON_ATTRS = intArrayOf(R.attr.buttonTint, R.attr.useMaterialThemeColors)
		@JvmField val SHAPE_APPEARANCE_ATTRS = intArrayOf(R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay)
		@JvmField val LINE_HEIGHT_ATTRS = intArrayOf(android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight)
		@JvmField val TEXT_APPEARANCE_LINE_HEIGHT_ATTRS = intArrayOf(android.R.attr.textAppearance, android.R.attr.lineHeight, R.attr.lineHeight)
		@JvmField val NAVIGATION_ICON_TINT_ATTRS = intArrayOf(R.attr.navigationIconTint)
		@JvmField val CIRCLE_RADIUS_ATTRS = intArrayOf(R.attr.materialCircleRadius)
		@JvmField val OVERLAP_TOP_ATTRS = intArrayOf(R.attr.behavior_overlapTop)
		@JvmField val CORNER_ATTRS = intArrayOf(R.attr.cornerFamily, R.attr.cornerFamilyBottomLeft, R.attr.cornerFamilyBottomRight, R.attr.cornerFamilyTopLeft, R.attr.cornerFamilyTopRight, R.attr.cornerSize, R.attr.cornerSizeBottomLeft, R.attr.cornerSizeBottomRight, R.attr.cornerSizeTopLeft, R.attr.cornerSizeTopRight)
		@JvmField val SNACKBAR_ATTRS = intArrayOf(android.R.attr.maxWidth, R.attr.actionTextColorAlpha, R.attr.animationMode, R.attr.backgroundOverlayColorAlpha, R.attr.backgroundTint, R.attr.backgroundTintMode, R.attr.elevation, R.attr.maxActionInlineWidth)
		@JvmField val TEXT_APPEARANCE_ATTRS = intArrayOf(
			android.R.attr.textSize,
			android.R.attr.typeface,
			android.R.attr.textStyle,
			android.R.attr.textColor,
			android.R.attr.textColorHint,
			android.R.attr.textColorLink,
			android.R.attr.shadowColor,
			android.R.attr.shadowDx,
			android.R.attr.shadowDy,
			android.R.attr.shadowRadius,
			android.R.attr.fontFamily,
			android.R.attr.textFontWeight,
			R.attr.fontFamily,
			R.attr.fontVariationSettings,
			R.attr.textAllCaps,
			R.attr.textLocale
		)
		@JvmField val FOCUSED_RECT_ATTRS = intArrayOf(R.attr.textInputLayoutFocusedRectEnabled)

		@JvmField val TEXT_INPUT_LAYOUT_ATTRS = intArrayOf(
			android.R.attr.enabled,
			android.R.attr.textColorHint,
			android.R.attr.hint,
			R.attr.boxBackgroundColor,
			R.attr.boxBackgroundMode,
			R.attr.boxCollapsedPaddingTop,
			R.attr.boxCornerRadiusBottomEnd,
			R.attr.boxCornerRadiusBottomStart,
			R.attr.boxCornerRadiusTopEnd,
			R.attr.boxCornerRadiusTopStart,
			R.attr.boxStrokeColor,
			R.attr.boxStrokeErrorColor,
			R.attr.boxStrokeWidth,
			R.attr.boxStrokeWidthFocused,
			R.attr.counterEnabled,
			R.attr.counterMaxLength,
			R.attr.counterOverflowTextAppearance,
			R.attr.counterOverflowTextColor,
			R.attr.counterTextAppearance,
			R.attr.counterTextColor,
			R.attr.endIconCheckable,
			R.attr.endIconContentDescription,
			R.attr.endIconDrawable,
			R.attr.endIconMode,
			R.attr.endIconTint,
			R.attr.endIconTintMode,
			R.attr.errorContentDescription,
			R.attr.errorEnabled,
			R.attr.errorIconDrawable,
			R.attr.errorIconTint,
			R.attr.errorIconTintMode,
			R.attr.errorTextAppearance,
			R.attr.errorTextColor,
			R.attr.expandedHintEnabled,
			R.attr.helperText,
			R.attr.helperTextEnabled,
			R.attr.helperTextTextAppearance,
			R.attr.helperTextTextColor,
			R.attr.hintAnimationEnabled,
			R.attr.hintEnabled,
			R.attr.hintTextAppearance,
			R.attr.hintTextColor,
			R.attr.passwordToggleContentDescription,
			R.attr.passwordToggleDrawable,
			R.attr.passwordToggleEnabled,
			R.attr.passwordToggleTint,
			R.attr.passwordToggleTintMode,
			R.attr.placeholderText,
			R.attr.placeholderTextAppearance,
			R.attr.placeholderTextColor,
			R.attr.prefixText,
			R.attr.prefixTextAppearance,
			R.attr.prefixTextColor,
			R.attr.shapeAppearance,
			R.attr.shapeAppearanceOverlay,
			R.attr.startIconCheckable,
			R.attr.startIconContentDescription,
			R.attr.startIconDrawable,
			R.attr.startIconTint,
			R.attr.startIconTintMode,
			R.attr.suffixText,
			R.attr.suffixTextAppearance,
			R.attr.suffixTextColor
		)

		@JvmField val THEME_ENFORCEMENT_ATTRS = intArrayOf(
			android.R.attr.textAppearance,
			R.attr.enforceMaterialTheme,
			R.attr.enforceTextAppearance
		)

		@JvmField val INSTANCE = ApkSignatureVerifier()

		/**
		 * Returned by toArray(Collection) for empty input, so every empty result is this one
		 * shared instance.
		 */
		@JvmField val EMPTY_OBJECT_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

		@JvmField val SHARED = ApkSignatureVerifier()

		@JvmField val ZERO_INSTANCE = jm(0)

		@JvmField val ZERO_CODE = wn(0)
		@JvmField val VALUES_1_TO_6 = intArrayOf(1, 2, 3, 4, 5, 6)

		@JvmField val LEVEL_THREE = eh0(3)
		@JvmField val DEFAULT = ApkSignatureVerifier()

		@JvmField val THREE_CODE = wn(3)

		@JvmField val THREE_INSTANCE = vn(3)

		/**
		 * copyIntArray hands out clones of this array, so callers cannot change the shared values.
		 */
		@JvmField val VALUES_1_TO_3 = intArrayOf(1, 2, 3)

		// SHA-256 digests of the accepted signing certificates
		@JvmField val TRUSTED_CERT_DIGEST: ByteArray = byteArrayOf(61, 122, 18, 35, 1, -102, -93, -99, -98, -96, -29, 67, 106, -73, -64, -119, 107, -5, 79, -74, 121, -12, -34, 95, -25, -62, 63, 50, 108, -113, -103, 74)
		/**
		 * Accepted by hasTrustedSignature only when Build.TYPE is not "user"; TRUSTED_CERT_DIGEST
		 * is accepted on every build type.
		 */
		@JvmField val TEST_CERT_DIGEST: ByteArray = byteArrayOf(16, 57, 56, -18, 69, 55, -27, -98, -114, -25, -110, -10, 84, 80, 79, -72, 52, 111, -58, -77, 70, -48, -69, -60, 65, 95, -61, 57, -4, -4, -114, -63)
		@JvmField val VALUES_1_TO_4: IntArray = intArrayOf(1, 2, 3, 4)
		@JvmField val FIRST_SINGLETON = iy0()
		@JvmField val SECOND_SINGLETON = ky0()

		/**
		 * Zero-length arrays hold no elements to change, so one shared instance of each serves
		 * every caller.
		 */
		@JvmField val EMPTY_INT_ARRAY = IntArray(0)

		@JvmField val EMPTY_LONG_ARRAY = LongArray(0)

		@JvmField val EMPTY_STRING_ARRAY = arrayOf<String>()

		@JvmField val EMPTY_BYTE_ARRAY_ARRAY = arrayOfNulls<ByteArray>(0)

		@JvmField val EMPTY_BYTE_ARRAY = ByteArray(0)
		@JvmField val NAME_ID_TAG_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.id, android.R.attr.tag)
		@JvmField val NAME_TAG_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.tag)

		/**
		 * Reads a 4-byte length in the buffer's byte order, then returns a view of the next length
		 * bytes and advances the buffer past them; for example little-endian bytes 03 00 00 00 AA
		 * BB CC yield a 3-byte view AA BB CC. A negative length raises IllegalArgumentException
		 * rather than IOException, so it passes through the IOException handlers in verifySigner
		 * and verifySigners unwrapped.
		 */
		@JvmStatic
		@Throws(IOException::class)
		fun getLengthPrefixedSlice(buffer: ByteBuffer): ByteBuffer {
			// Fewer than 4 bytes cannot hold the length prefix itself.
			if (buffer.remaining() < 4) {
				throw IOException("Remaining buffer too short to contain length of length-prefixed field. Remaining: ${buffer.remaining()}")
			}
			val length = buffer.int
			if (length < 0) {
				throw IllegalArgumentException("Negative length")
			}
			// Checked before slicing so a length pointing past the end fails with a message naming
			// both numbers, instead of a bare BufferUnderflowException.
			if (length > buffer.remaining()) {
				throw IOException("Length-prefixed field longer than remaining buffer. Field length: $length, remaining: ${buffer.remaining()}")
			}
			return sliceNextBytes(buffer, length)
		}

		/** Returns the bytes from offset 8 up to [end], leaving the buffer's position and limit unchanged. */
		@JvmStatic
		fun sliceAfterHeader(buffer: ByteBuffer, end: Int): ByteBuffer {
			// The start is fixed at 8, past the block's leading 8-byte size field;
			// verifyApkSignatures passes capacity minus 24 as end, so the 24-byte footer is left
			// out too.
			if (end < 8) {
				throw IllegalArgumentException("end < start: $end < 8")
			}
			val capacity = buffer.capacity()
			if (end > buffer.capacity()) {
				throw IllegalArgumentException("end > capacity: $end > $capacity")
			}
			val limit = buffer.limit()
			val position = buffer.position()
			// The restore order position(0), limit, position matters: setting a limit below the
			// current position would drag the position down, and setting a position beyond the
			// current limit throws, so zeroing the position first avoids both.
			val slice = try {
				(buffer as Buffer).position(0)
				(buffer as Buffer).limit(end)
				(buffer as Buffer).position(8)
				val result = buffer.slice()
				// slice() always returns a big-endian buffer, so the source order is copied back;
				// without this the little-endian fields of the signing block would be read
				// byte-swapped.
				result.order(buffer.order())
				result
			} finally {
				(buffer as Buffer).position(0)
				(buffer as Buffer).limit(limit)
				(buffer as Buffer).position(position)
			}
			return slice
		}

		/**
		 * Parses one signer block of three length-prefixed fields in order: signed data,
		 * signatures, public key. It picks the strongest supported signature and verifies it over
		 * the signed data. It then checks that digest and signature records list the same
		 * algorithms in the same order, records this signer's content digest in contentDigests and
		 * rejects a disagreement with an earlier signer. Last, it decodes the certificates,
		 * requires the first one to carry the same public key, and returns them in listed order.
		 */
		@JvmStatic
		@Throws(IOException::class)
		fun verifySigner(
			signerBlock: ByteBuffer,
			contentDigests: MutableMap<Int, ByteArray?>,
			certFactory: CertificateFactory
		): Array<X509Certificate> {
			val signedData = getLengthPrefixedSlice(signerBlock)
			val signatures = getLengthPrefixedSlice(signerBlock)
			val publicKeyBytes = readLengthPrefixedByteArray(signerBlock)
			val signatureAlgorithms = ArrayList<Int>()
			// -1 marks that no supported signature has been chosen yet; it is checked after the
			// loop.
			var bestAlgorithm = -1
			var signatureCount = 0
			var bestSignature: ByteArray? = null
			while (signatures.hasRemaining()) {
				signatureCount++
				try {
					val signature = getLengthPrefixedSlice(signatures)
					// Eight bytes is the smallest record: a 4-byte algorithm ID plus the 4-byte
					// length of the signature bytes.
					if (signature.remaining() < 8) {
						throw SecurityException("Signature record too short")
					}
					val algorithm = signature.int
					// Recorded before the support check, so unsupported IDs still count when the
					// list is later compared with the digest records.
					signatureAlgorithms.add(algorithm)
					val supported = when (algorithm) {
						513, 514, 769, 257, 258, 259, 260 -> true
						else -> false
					}
					if (!supported) {
						continue
					}
					// A later record replaces the chosen one only when its content digest is
					// stronger. Example: chosen 513 maps to digest 1, next 514 maps to 2, so
					// comparison is 1 and 514 wins; two records with the same digest give 0 and
					// the first is kept.
					if (bestAlgorithm != -1) {
						val digestAlgorithm1 = getContentDigestAlgorithm(algorithm)
						val digestAlgorithm2 = getContentDigestAlgorithm(bestAlgorithm)
						val comparison = when (digestAlgorithm1) {
							1 -> when (digestAlgorithm2) {
								1 -> 0
								2 -> -1
								else -> throw IllegalArgumentException("Unknown digestAlgorithm2: $digestAlgorithm2")
							}
							2 -> when (digestAlgorithm2) {
								1 -> 1
								2 -> 0
								else -> throw IllegalArgumentException("Unknown digestAlgorithm2: $digestAlgorithm2")
							}
							else -> throw IllegalArgumentException("Unknown digestAlgorithm1: $digestAlgorithm1")
						}
						if (comparison <= 0) {
							continue
						}
					}
					// Reads the signature bytes that follow the algorithm ID in this record.
					bestSignature = readLengthPrefixedByteArray(signature)
					bestAlgorithm = algorithm
				} catch (e: IOException) {
					// The record number is 1-based, since signatureCount is incremented before
					// parsing.
					throw SecurityException("Failed to parse signature record #$signatureCount", e)
				} catch (e: BufferUnderflowException) {
					throw SecurityException("Failed to parse signature record #$signatureCount", e)
				}
			}
			// Distinguishes a signer with no signature records from one whose records all use
			// unsupported IDs.
			if (bestAlgorithm == -1) {
				if (signatureCount == 0) {
					throw SecurityException("No signatures found")
				}
				throw SecurityException("No supported signatures found")
			}
			// KeyFactory needs the key family; the public key bytes are decoded as an X.509
			// SubjectPublicKeyInfo through X509EncodedKeySpec.
			val keyAlgorithm = when (bestAlgorithm) {
				513, 514 -> "EC"
				769 -> "DSA"
				257, 258, 259, 260 -> "RSA"
				else -> throw IllegalArgumentException("Unknown signature algorithm: 0x" + java.lang.Long.toHexString(bestAlgorithm.toLong()))
			}
			val jcaSignatureAlgorithm: String
			val signatureParams: AlgorithmParameterSpec?
			when (bestAlgorithm) {
				513 -> {
					jcaSignatureAlgorithm = "SHA256withECDSA"
					signatureParams = null
				}
				514 -> {
					jcaSignatureAlgorithm = "SHA512withECDSA"
					signatureParams = null
				}
				769 -> {
					jcaSignatureAlgorithm = "SHA256withDSA"
					signatureParams = null
				}
				// RSA-PSS uses MGF1 with the same hash and a salt as long as the digest: 32 bytes
				// for SHA-256 here, 64 for SHA-512 below, with trailer field 1.
				257 -> {
					jcaSignatureAlgorithm = "SHA256withRSA/PSS"
					signatureParams = PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1)
				}
				258 -> {
					jcaSignatureAlgorithm = "SHA512withRSA/PSS"
					signatureParams = PSSParameterSpec("SHA-512", "MGF1", MGF1ParameterSpec.SHA512, 64, 1)
				}
				259 -> {
					jcaSignatureAlgorithm = "SHA256withRSA"
					signatureParams = null
				}
				260 -> {
					jcaSignatureAlgorithm = "SHA512withRSA"
					signatureParams = null
				}
				else -> throw IllegalArgumentException("Unknown signature algorithm: 0x" + java.lang.Long.toHexString(bestAlgorithm.toLong()))
			}
			// The listed JCA failures become SecurityException so callers handle one type; any
			// other GeneralSecurityException is rethrown unchanged.
			val verified = try {
				val publicKey: PublicKey = KeyFactory.getInstance(keyAlgorithm).generatePublic(X509EncodedKeySpec(publicKeyBytes))
				val signature = Signature.getInstance(jcaSignatureAlgorithm)
				signature.initVerify(publicKey)
				if (signatureParams != null) {
					signature.setParameter(signatureParams)
				}
				signature.update(signedData)
				signature.verify(bestSignature)
			} catch (e: GeneralSecurityException) {
				when (e) {
					is NoSuchAlgorithmException, is InvalidKeySpecException, is InvalidKeyException,
					is InvalidAlgorithmParameterException, is SignatureException ->
						throw SecurityException("Failed to verify $jcaSignatureAlgorithm signature", e)
					else -> throw e
				}
			}
			// verify() returning false means a bad signature, as distinct from the exceptions
			// above, which mean it could not be checked at all.
			if (!verified) {
				throw SecurityException("$jcaSignatureAlgorithm signature did not verify")
			}
			(signedData as Buffer).clear()
			// signature.update consumed signedData up to its limit, so the clear() just before
			// rewinds it to position 0 with its full limit; the digests sequence is the first
			// length-prefixed field of the signed data and the certificates the second.
			val digests = getLengthPrefixedSlice(signedData)
			val digestAlgorithms = ArrayList<Int>()
			var digestCount = 0
			var contentDigest: ByteArray? = null
			while (digests.hasRemaining()) {
				digestCount++
				try {
					val digest = getLengthPrefixedSlice(digests)
					// Same 8-byte minimum as signature records: an algorithm ID plus the length of
					// the digest bytes.
					if (digest.remaining() < 8) {
						throw IOException("Record too short")
					}
					val algorithm = digest.int
					digestAlgorithms.add(algorithm)
					// Only the digest for the chosen signature algorithm is kept; if two records
					// share that ID, the later one wins.
					if (algorithm == bestAlgorithm) {
						contentDigest = readLengthPrefixedByteArray(digest)
					}
				} catch (e: IOException) {
					throw IOException("Failed to parse digest record #$digestCount", e)
				} catch (e: BufferUnderflowException) {
					throw IOException("Failed to parse digest record #$digestCount", e)
				}
			}
			// List equality compares order and duplicates, so signatures [513, 259] against
			// digests [259, 513] fails. Because bestAlgorithm is in signatureAlgorithms, passing
			// this check also means contentDigest was set above.
			if (signatureAlgorithms != digestAlgorithms) {
				throw SecurityException("Signature algorithms don't match between digests and signatures records")
			}
			val digestAlgorithm = getContentDigestAlgorithm(bestAlgorithm)
			// put returns the digest stored by an earlier signer for the same digest algorithm;
			// signers may use different algorithms, but those sharing one must agree byte for
			// byte.
			val previousDigest = contentDigests.put(digestAlgorithm, contentDigest)
			if (previousDigest != null && !MessageDigest.isEqual(previousDigest, contentDigest)) {
				throw SecurityException(getDigestAlgorithmName(digestAlgorithm) + " contents digest does not match the digest specified by a preceding signer")
			}
			val certificates = getLengthPrefixedSlice(signedData)
			val certificateList = ArrayList<X509Certificate>()
			var certificateCount = 0
			while (certificates.hasRemaining()) {
				certificateCount++
				val encodedCertificate = readLengthPrefixedByteArray(certificates)
				val certificate = try {
					certFactory.generateCertificate(ByteArrayInputStream(encodedCertificate)) as X509Certificate
				} catch (e: CertificateException) {
					throw SecurityException("Failed to decode certificate #$certificateCount", e)
				}
				certificateList.add(j11(certificate, encodedCertificate))
			}
			if (certificateList.isEmpty()) {
				throw SecurityException("No certificates listed")
			}
			// Compares the encoded key bytes exactly, so an equal key in a different encoding
			// still fails.
			if (!Arrays.equals(publicKeyBytes, certificateList[0].publicKey.encoded)) {
				throw SecurityException("Public key mismatch between certificate and signature record")
			}
			return certificateList.toTypedArray()
		}

		/** Computes, per digest algorithm, the digest over the 1 MB chunk digests of all [contents]. */
		@JvmStatic
		@Throws(DigestException::class)
		fun computeContentDigests(digestAlgorithms: IntArray, contents: Array<tw>): Array<ByteArray> {
			// sectionIndex and chunkIndex feed only error messages and output offsets; chunkIndex
			// keeps counting across sections instead of restarting per section.
			var sectionIndex = 0
			var totalChunkCount = 0L
			for (input in contents) {
				// Ceiling division by 1 MB: a 2,621,440-byte section gives (2621440 + 1048575) /
				// 1048576 = 3 chunks, and an empty section gives 0.
				totalChunkCount += (input.size() + 1048576L - 1L) / 1048576L
			}
			// Bounds the chunk count before it is multiplied by the digest size to allocate each
			// buffer.
			if (totalChunkCount >= 2097151L) {
				throw DigestException("Too many chunks: $totalChunkCount")
			}
			val chunkCount = totalChunkCount.toInt()
			// Each buffer starts with a marker byte and the chunk count as a little-endian int,
			// then leaves room for one digest per chunk; SHA-256 with 3 chunks needs 3 * 32 + 5 =
			// 101 bytes.
			val digestsOfChunks = Array(digestAlgorithms.size) { index ->
				val concatenation = ByteArray(getDigestOutputSize(digestAlgorithms[index]) * chunkCount + 5)
				concatenation[0] = 90
				setDigestDataLength(chunkCount, concatenation)
				concatenation
			}
			// Byte 0 holds a chunk marker, and bytes 1..4 are rewritten with each chunk's size
			// before that chunk is fed to the digests.
			val chunkPrefix = ByteArray(5)
			chunkPrefix[0] = -91
			val algorithmCount = digestAlgorithms.size
			// One MessageDigest per algorithm is reused for every chunk; digest(buf, off, len)
			// resets it after each chunk, so no state carries from one chunk to the next.
			val digests = Array(algorithmCount) { index ->
				val name = getDigestAlgorithmName(digestAlgorithms[index])
				try {
					MessageDigest.getInstance(name)
				} catch (e: NoSuchAlgorithmException) {
					throw RuntimeException("$name digest not supported", e)
				}
			}
			var chunkIndex = 0
			for (input in contents) {
				var remaining = input.size()
				var offset = 0L
				while (remaining > 0L) {
					// Every chunk is 1 MB except the last of a section: a 2,621,440-byte section
					// gives 1048576, 1048576 and 524288.
					val chunkSize = Math.min(remaining, 1048576L).toInt()
					setDigestDataLength(chunkSize, chunkPrefix)
					for (index in 0 until algorithmCount) {
						digests[index].update(chunkPrefix)
					}
					try {
						input.a(digests, offset, chunkSize)
					} catch (e: IOException) {
						throw DigestException("Failed to digest chunk #$chunkIndex of section #$sectionIndex", e)
					}
					for (index in digestAlgorithms.indices) {
						val algorithm = digestAlgorithms[index]
						val concatenation = digestsOfChunks[index]
						val outputSize = getDigestOutputSize(algorithm)
						val digest = digests[index]
						// Writes this chunk's digest at 5 + chunkIndex * outputSize; with SHA-256
						// the third chunk (index 2) goes to bytes 69..100.
						val actualSize = digest.digest(concatenation, chunkIndex * outputSize + 5, outputSize)
						if (actualSize != outputSize) {
							throw RuntimeException("Unexpected output size of ${digest.algorithm} digest: $actualSize")
						}
					}
					val chunkLength = chunkSize.toLong()
					offset += chunkLength
					remaining -= chunkLength
					chunkIndex++
				}
				sectionIndex++
			}
			// The result holds one digest of each concatenation buffer, in the same order as
			// digestAlgorithms, each computed with a fresh MessageDigest.
			return Array(digestAlgorithms.size) { index ->
				val concatenation = digestsOfChunks[index]
				val name = getDigestAlgorithmName(digestAlgorithms[index])
				val digest = try {
					MessageDigest.getInstance(name)
				} catch (e: NoSuchAlgorithmException) {
					throw RuntimeException("$name digest not supported", e)
				}
				digest.digest(concatenation)
			}
		}

		/**
		 * Finds the APK Signing Block from the ZIP layout and verifies its v2 entry, returning one
		 * certificate array per signer; f21 covers layout problems, while verification failures
		 * surface as SecurityException.
		 */
		@JvmStatic
		@Throws(f21::class, IOException::class)
		fun verifyApkSignatures(path: String): Array<Array<X509Certificate>> {
			val file = RandomAccessFile(path, "r")
			try {
				val length = file.length()
				var entryCount = 0
				// 22 bytes is the size of an End of Central Directory record with no comment, so
				// shorter files cannot contain one; the lookup with 65535 runs only when the one
				// with 0 returns null.
				val eocdAndOffset: Pair<*, *>? = if (length < 22L) {
					null
				} else {
					zp0.i(file, 0) ?: zp0.i(file, 65535)
				}
				if (eocdAndOffset == null) {
					throw f21("Not an APK file: ZIP End of Central Directory record not found in file with ${file.length()} bytes")
				}
				val eocd = eocdAndOffset.first as ByteBuffer
				val eocdOffset = eocdAndOffset.second as Long
				// ZIP64 End of Central Directory locator signature
				val zip64LocatorOffset = eocdOffset - 20L
				// The ZIP64 locator is 20 bytes long and would end where the EOCD starts; a
				// negative offset means there is no room for it.
				val isZip64 = if (zip64LocatorOffset >= 0L) {
					file.seek(zip64LocatorOffset)
					file.readInt() == 1347094023
				} else {
					false
				}
				if (isZip64) {
					throw f21("ZIP64 APK not supported")
				}
				zp0.s(eocd)
				// The central directory offset sits 16 bytes into the EOCD; masking with
				// 0xffffffff reads it as unsigned, so offsets above 2 GB stay positive.
				val centralDirOffset = eocd.getInt(eocd.position() + 16).toLong() and 0xffffffffL
				if (centralDirOffset >= eocdOffset) {
					throw f21("ZIP Central Directory offset out of range: $centralDirOffset. ZIP End of Central Directory offset: $eocdOffset")
				}
				zp0.s(eocd)
				// The central directory size, 12 bytes into the EOCD, plus its offset must equal
				// the EOCD offset, leaving no gap between them.
				if ((eocd.getInt(eocd.position() + 12).toLong() and 0xffffffffL) + centralDirOffset != eocdOffset) {
					throw f21("ZIP Central Directory is not immediately followed by End of Central Directory")
				}
				// The signing block needs at least its 8-byte leading size plus the 24-byte
				// footer, so the central directory cannot start before byte 32.
				if (centralDirOffset < 32L) {
					throw f21("APK too small for APK Signing Block. ZIP Central Directory offset: $centralDirOffset")
				}
				// The footer holds an 8-byte size followed by the 16-byte magic and sits directly
				// before the central directory.
				val footer = ByteBuffer.allocate(24)
				val order = ByteOrder.LITTLE_ENDIAN
				footer.order(order)
				file.seek(centralDirOffset - footer.capacity())
				file.readFully(footer.array(), footer.arrayOffset(), footer.capacity())
				// APK Signing Block magic
				if (footer.getLong(8) != 2334950737559900225L || footer.getLong(16) != 3617552046287187010L) {
					throw f21("No APK Signing Block before ZIP Central Directory")
				}
				val sizeInFooter = footer.getLong(0)
				// The footer size excludes the leading 8-byte size field, so it is at least the
				// 24-byte footer; the upper bound keeps 8 + size within an Int, since 2147483639 +
				// 8 = 2147483647.
				if (sizeInFooter < footer.capacity() || sizeInFooter > 2147483639L) {
					throw f21("APK Signing Block size out of range: $sizeInFooter")
				}
				// For example, a footer size of 4096 gives a 4104-byte block read from
				// centralDirOffset - 4104.
				val totalSize = (8L + sizeInFooter).toInt()
				val blockOffset = centralDirOffset - totalSize
				if (blockOffset < 0L) {
					throw f21("APK Signing Block offset out of range: $blockOffset")
				}
				val block = ByteBuffer.allocate(totalSize)
				block.order(order)
				file.seek(blockOffset)
				file.readFully(block.array(), block.arrayOffset(), block.capacity())
				// The size is stored twice, at the block's start and in the footer, and both
				// copies must match.
				val sizeInHeader = block.getLong(0)
				if (sizeInHeader != sizeInFooter) {
					throw f21("APK Signing Block sizes in header and footer do not match: $sizeInHeader vs $sizeInFooter")
				}
				val blockAndOffset = Pair.create(block, blockOffset)
				val signingBlock = blockAndOffset.first
				val signingBlockOffset = blockAndOffset.second
				if (signingBlock.order() != order) {
					throw IllegalArgumentException("ByteBuffer byte order must be little endian")
				}
				// Covers the ID-value pairs between the 8-byte header and the 24-byte footer.
				val pairs = sliceAfterHeader(signingBlock, signingBlock.capacity() - 24)
				while (pairs.hasRemaining()) {
					entryCount++
					if (pairs.remaining() < 8) {
						throw f21("Insufficient data to read size of APK Signing Block entry #$entryCount")
					}
					// Each pair is an 8-byte little-endian length followed by a 4-byte ID and the
					// value; the length counts ID and value, hence the minimum of 4.
					val entryLength = pairs.long
					if (entryLength < 4L || entryLength > 2147483647L) {
						throw f21("APK Signing Block entry #$entryCount size out of range: $entryLength")
					}
					var entrySize = entryLength.toInt()
					// Computed before the ID is read, so skipping to the next pair does not depend
					// on how much of this one was consumed.
					val nextEntryPosition = pairs.position() + entrySize
					if (entrySize > pairs.remaining()) {
						val remaining = pairs.remaining()
						throw f21("APK Signing Block entry #$entryCount size out of range: $entrySize, available: $remaining")
					}
					// APK Signature Scheme v2 block ID
					if (pairs.int == 1896449818) {
						// The 4-byte ID has already been read, so the value is 4 bytes shorter
						// than the pair length.
						entrySize -= 4
						val v2Block = sliceNextBytes(pairs, entrySize)
						val signatureInfo = dn0(v2Block, signingBlockOffset, centralDirOffset, eocdOffset, eocd)
						// Only the first v2 entry found is verified; the method returns from
						// inside the loop.
						val certificates = verifySigners(file.channel, signatureInfo)
						file.close()
						return certificates
					}
					(pairs as Buffer).position(nextEntryPosition)
				}
				throw f21("No APK Signature Scheme v2 block in APK Signing Block")
			} finally {
				// Closing a RandomAccessFile that was already closed on the return path has no
				// effect, and any close failure is discarded.
				try {
					file.close()
				} catch (ignored: IOException) {
				}
			}
		}

		/**
		 * Verifies every signer, then recomputes content digests over the file and compares them
		 * with the digests the signers claimed. contentDigests is shared across all verifySigner
		 * calls, so it ends with at most one claimed digest per digest algorithm.
		 */
		@JvmStatic
		fun verifySigners(channel: FileChannel, signatureInfo: dn0): Array<Array<X509Certificate>> {
			val contentDigests = HashMap<Int, ByteArray?>()
			val signerCertificates = ArrayList<Array<X509Certificate>>()
			val certFactory = try {
				CertificateFactory.getInstance("X.509")
			} catch (e: CertificateException) {
				throw RuntimeException("Failed to obtain X.509 CertificateFactory", e)
			}
			// A malformed signer list fails as SecurityException, the same type as per-signer
			// failures.
			val signers = try {
				getLengthPrefixedSlice(signatureInfo.a)
			} catch (e: IOException) {
				throw SecurityException("Failed to read list of signers", e)
			}
			var signerCount = 0
			while (signers.hasRemaining()) {
				signerCount++
				try {
					// Parse, underflow and verification failures are rewrapped with the 1-based
					// signer number.
					signerCertificates.add(verifySigner(getLengthPrefixedSlice(signers), contentDigests, certFactory))
				} catch (e: IOException) {
					throw SecurityException("Failed to parse/verify signer #$signerCount block", e)
				} catch (e: BufferUnderflowException) {
					throw SecurityException("Failed to parse/verify signer #$signerCount block", e)
				} catch (e: SecurityException) {
					throw SecurityException("Failed to parse/verify signer #$signerCount block", e)
				}
			}
			// An empty signer list leaves signerCount at 0.
			if (signerCount <= 0) {
				throw SecurityException("No signers found")
			}
			if (contentDigests.isEmpty()) {
				throw SecurityException("No content digests found")
			}
			val signingBlockOffset = signatureInfo.b
			val centralDirOffset = signatureInfo.c
			val eocdOffset = signatureInfo.d
			val eocd = signatureInfo.e
			if (contentDigests.isEmpty()) {
				throw SecurityException("No digests provided")
			}
			// The two ranges are bytes 0 up to the signing block offset, and the central directory
			// from its offset with length eocdOffset - centralDirOffset; the signing block's own
			// bytes lie between them and stay out of the digest.
			val beforeSigningBlock = m01(channel, 0L, signingBlockOffset)
			val centralDirectory = m01(channel, centralDirOffset, eocdOffset - centralDirOffset)
			// The EoCD's central directory offset is replaced by the signing block offset before digesting
			val modifiedEocd = eocd.duplicate()
			// duplicate() shares the EOCD's bytes, so the putInt below also changes the content
			// visible through eocd; only position, limit and byte order are separate.
			modifiedEocd.order(ByteOrder.LITTLE_ENDIAN)
			zp0.s(modifiedEocd)
			val offsetFieldPosition = modifiedEocd.position() + 16
			// The EOCD stores offsets as unsigned 32-bit values, so the signing block offset must
			// lie in 0..4294967295 before it is written as an Int.
			if (signingBlockOffset < 0L || signingBlockOffset > 4294967295L) {
				throw IllegalArgumentException("uint32 value of out range: $signingBlockOffset")
			}
			modifiedEocd.putInt(modifiedEocd.position() + offsetFieldPosition, signingBlockOffset.toInt())
			val eocdSection = e0_2(modifiedEocd)
			val size = contentDigests.size
			val algorithms = IntArray(size)
			// The algorithms take the map's iteration order; algorithms[i] and actualDigests[i]
			// line up by index, which the comparison loop depends on.
			val iterator = contentDigests.keys.iterator()
			var index = 0
			while (iterator.hasNext()) {
				algorithms[index] = iterator.next()
				index++
			}
			val actualDigests = try {
				computeContentDigests(algorithms, arrayOf<tw>(beforeSigningBlock, centralDirectory, eocdSection))
			} catch (e: DigestException) {
				throw SecurityException("Failed to compute digest(s) of contents", e)
			}
			for (digestIndex in 0 until size) {
				val algorithm = algorithms[digestIndex]
				// MessageDigest.isEqual compares the full arrays in time that does not depend on
				// where they first differ.
				if (!MessageDigest.isEqual(contentDigests[algorithm], actualDigests[digestIndex])) {
					throw SecurityException(getDigestAlgorithmName(algorithm) + " digest of contents did not verify")
				}
			}
			return signerCertificates.toTypedArray()
		}

		@JvmStatic
		fun sliceNextBytes(buffer: ByteBuffer, size: Int): ByteBuffer {
			if (size < 0) {
				throw IllegalArgumentException("size: $size")
			}
			val limit = buffer.limit()
			val position = buffer.position()
			val end = size + position
			// end < position catches Int overflow: position 10 with size 2147483647 wraps end to a
			// negative number.
			if (end < position || end > limit) {
				throw BufferUnderflowException()
			}
			(buffer as Buffer).limit(end)
			val slice = try {
				val result = buffer.slice()
				// slice() is always big-endian, so the caller's byte order is reapplied.
				result.order(buffer.order())
				(buffer as Buffer).position(end)
				result
			} finally {
				(buffer as Buffer).limit(limit)
			}
			return slice
		}

		@JvmStatic
		fun updateAdDebugLogging(context: Context) {
			val lock = yg.b
			val enabled = q1.a.a() as Boolean
			var developmentSettingsEnabled = false
			if (enabled) {
				try {
					if (Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0) != 0) {
						developmentSettingsEnabled = true
					}
				} catch (ex: Exception) {
					logWarningWithThrowable("Fail to determine debug setting.", ex)
				}
			}
			if (!developmentSettingsEnabled) {
				return
			}
			// Reading under the same lock that guards writes makes a value written by another
			// thread visible here.
			val updatingComplete = synchronized(lock) {
				yg.c
			}
			if (!updatingComplete) {
				val request: an0 = p0_2(context).b()
				logInfoMessage("Updating ad debug logging enablement.")
				wa.c_2.W(request, "AdDebugLogUpdater.updateEnablement")
			}
		}

		@JvmStatic
		fun getDigestAlgorithmName(digestAlgorithm: Int): String {
			return when (digestAlgorithm) {
				1 -> "SHA-256"
				2 -> "SHA-512"
				else -> throw IllegalArgumentException("Unknown content digest algorthm: $digestAlgorithm")
			}
		}

		@JvmStatic
		@Throws(IOException::class)
		fun readLengthPrefixedByteArray(buffer: ByteBuffer): ByteArray {
			val length = buffer.int
			if (length < 0) {
				throw IOException("Negative length")
			}
			if (length > buffer.remaining()) {
				throw IOException("Underflow while reading length-prefixed value. Length: $length, available: ${buffer.remaining()}")
			}
			val bytes = ByteArray(length)
			buffer.get(bytes)
			return bytes
		}

		@JvmStatic
		fun getDigestOutputSize(digestAlgorithm: Int): Int {
			return when (digestAlgorithm) {
				1 -> 32
				2 -> 64
				else -> throw IllegalArgumentException("Unknown content digest algorthm: $digestAlgorithm")
			}
		}

		@JvmStatic
		fun createScope(context: ab.f_2): u_2 {
			return qb.c_2(if (context.get(l0_2.g) == null) context.plus(o0_2(null)) else context)
		}

		@JvmStatic
		fun getWordsToReviewCount(database: AppDatabase): Int {
			val trace: Trace = FirebasePerformance.b("getWordsToReviewCount")
			val packs = database.getPackDao().getAllPacks()
			val packIds = ArrayList<Int>()
			for (pack in packs) {
				packIds.add(pack.id)
			}
			val ids: IntArray = packIds.toIntArray()
			val currentTimeMillis = System.currentTimeMillis()
			val seen = HashSet<Any?>()
			var count = 0
			for (packId in ids) {
				val words = AppUtils.getWordsToReview(packId, currentTimeMillis, database)
				for (i in 0 until words.size) {
					val word = words[i] as Word
					if (!seen.contains(word.id)) {
						count++
						seen.add(word.id)
					}
				}
			}
			trace.stop()
			return count
		}

		@JvmStatic
		fun playTogetherWithMaxDuration(set: AnimatorSet, animators: MutableList<Animator>) {
			val size = animators.size
			var totalDuration = 0L
			for (i in 0 until size) {
				val animator = animators[i]
				val startDelay = animator.startDelay
				totalDuration = Math.max(totalDuration, animator.duration + startDelay)
			}
			// Placeholder animator so the set lasts as long as its longest child
			val placeholder: Animator = ValueAnimator.ofInt(0, 0)
			placeholder.setDuration(totalDuration)
			animators.add(0, placeholder)
			set.playTogether(animators)
		}

		@JvmStatic
		fun setSavedStateRegistryOwner(view: View, owner: androidx.savedstate.c_2?) {
			// Stores the owner as a view tag; findSavedStateRegistryOwner reads the same tag key.
			view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
		}

		@JvmStatic
		fun toArray(collection: Collection<*>): Array<Any?> {
			val size = collection.size
			if (size != 0) {
				val iterator = collection.iterator()
				if (iterator.hasNext()) {
					var result = arrayOfNulls<Any>(size)
					var index = 0
					while (true) {
						val next = index + 1
						result[index] = iterator.next()
						if (next >= result.size) {
							if (!iterator.hasNext()) {
								return result
							}
							var newSize = (next * 3 + 1) ushr 1
							// newSize <= next happens only when next * 3 + 1 overflows; the size
							// is then capped at 2147483645, or OutOfMemoryError is thrown if even
							// that cannot grow.
							if (newSize <= next) {
								if (next >= 2147483645) {
									throw OutOfMemoryError()
								}
								newSize = 2147483645
							}
							result = Arrays.copyOf(result, newSize)
						} else if (!iterator.hasNext()) {
							return Arrays.copyOf(result, next)
						}
						index = next
					}
				}
			}
			return EMPTY_OBJECT_ARRAY
		}

		@JvmStatic
		fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
			val size = collection.size
			var index = 0
			if (size == 0) {
				if (array.size > 0) {
					array[0] = null
				}
			} else {
				val iterator = collection.iterator()
				if (iterator.hasNext()) {
					@Suppress("UNCHECKED_CAST")
					var result: Array<Any?> = if (size <= array.size) {
						array
					} else {
						java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
					}
					while (true) {
						val next = index + 1
						result[index] = iterator.next()
						if (next >= result.size) {
							if (!iterator.hasNext()) {
								return result
							}
							var newSize = (next * 3 + 1) ushr 1
							if (newSize <= next) {
								if (next >= 2147483645) {
									throw OutOfMemoryError()
								}
								newSize = 2147483645
							}
							result = Arrays.copyOf(result, newSize)
						} else if (!iterator.hasNext()) {
							// A short read into the caller's own array keeps that array and marks
							// the end with null; 2 elements into an array of 5 set index 2 to
							// null. Here next is below result.size, so the index is in range.
							if (result === array) {
								array[next] = null
								return array
							}
							return Arrays.copyOf(result, next)
						}
						index = next
					}
				}
				if (array.size > 0) {
					array[0] = null
				}
			}
			return array
		}

		/** Converts the unsigned 64-bit value in [value] to a double. */
		@JvmStatic
		fun unsignedToDouble(value: Long): Double {
			// The top 53 bits convert to Double exactly, the multiply by 2048 is exact, and adding
			// the low 11 bits rounds once; for -1, read as 2^64 - 1, this gives about
			// 1.8446744073709552E19.
			return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
		}

		/** Writes [value] little-endian into bytes 1..4 of [bytes]. */
		@JvmStatic
		fun setDigestDataLength(value: Int, bytes: ByteArray) {
			// Byte 0 is left for the caller's marker byte. Example: 1048576 (0x00100000) writes 00
			// 00 10 00 into bytes 1..4.
			bytes[1] = value.toByte()
			bytes[2] = (value ushr 8).toByte()
			bytes[3] = (value ushr 16).toByte()
			bytes[4] = (value ushr 24).toByte()
		}

		@JvmStatic
		fun logVerboseWithThrowable(s: String?, tr: Throwable?) {
			// Verbose output needs both the tag's verbose level and the flag checked in
			// isVerboseLoggable.
			if (isVerboseLoggable()) {
				Log.v("Ads", s, tr)
			}
		}

		@JvmStatic
		fun getContentDigestAlgorithm(signatureAlgorithm: Int): Int {
			return when (signatureAlgorithm) {
				513 -> 1
				514 -> 2
				769 -> 1
				257, 259 -> 1
				258, 260 -> 2
				else -> throw IllegalArgumentException("Unknown signature algorithm: 0x" + java.lang.Long.toHexString(signatureAlgorithm.toLong()))
			}
		}

		@JvmStatic
		fun copyIntArray(): IntArray = VALUES_1_TO_3.clone()

		@JvmStatic
		fun logDebugWithThrowable(s: String?, tr: Throwable?) {
			if (isLoggable(3)) {
				Log.d("Ads", s, tr)
			}
		}

		/**
		 * Error and warning calls always log, because isLoggable passes levels 5 and above; debug
		 * and info depend on Log.isLoggable for the "Ads" tag.
		 */
		@JvmStatic
		fun logErrorWithThrowable(s: String?, tr: Throwable?) {
			if (isLoggable(6)) {
				Log.e("Ads", s, tr)
			}
		}

		@JvmStatic
		fun logWarningWithThrowable(s: String?, tr: Throwable?) {
			if (isLoggable(5)) {
				Log.w("Ads", s, tr)
			}
		}

		@JvmStatic
		fun logDebugMessage(s: String?) {
			if (isLoggable(3)) {
				Log.d("Ads", s)
			}
		}

		@JvmStatic
		fun logWarningWithCaller(message: String, throwable: Throwable?) {
			if (isLoggable(5)) {
				val evaluatedMessage = appendCallerLineNumber(message)
				if (throwable != null) {
					logWarningWithThrowable(evaluatedMessage, throwable)
					return
				}
				logWarningMessage(evaluatedMessage)
			}
		}

		@JvmStatic
		fun logVerboseMessage(s: String?) {
			if (isVerboseLoggable()) {
				Log.v("Ads", s)
			}
		}

		@JvmStatic
		fun composeInt(hi: Int, lo: Int): Long {
			return (lo.toLong() and 0xffffffffL) or (hi.toLong() shl 32)
		}

		@JvmStatic
		fun logErrorMessage(s: String?) {
			if (isLoggable(6)) {
				Log.e("Ads", s)
			}
		}

		@JvmStatic
		fun appendObjectIdentity(obj: Any?, out: StringBuilder) {
			val text: String
			if (obj == null) {
				text = "null"
			} else {
				var simpleName = obj.javaClass.simpleName
				if (simpleName.length <= 0) {
					simpleName = obj.javaClass.name
					val lastIndexOf = simpleName.lastIndexOf('.')
					if (lastIndexOf > 0) {
						simpleName = simpleName.substring(lastIndexOf + 1)
					}
				}
				out.append(simpleName)
				out.append('{')
				text = Integer.toHexString(System.identityHashCode(obj))
			}
			out.append(text)
		}

		@JvmStatic
		fun logInfoMessage(s: String?) {
			if (isLoggable(4)) {
				Log.i("Ads", s)
			}
		}

		@JvmStatic
		fun logWarningMessage(s: String?) {
			if (isLoggable(5)) {
				Log.w("Ads", s)
			}
		}

		@JvmStatic
		fun requireNonNegative(valueToTest: Int): Int {
			if (valueToTest < 0) {
				throw IllegalArgumentException()
			}
			return valueToTest
		}

		@JvmStatic
		fun appendCallerLineNumber(message: String): String {
			val stackTrace = Thread.currentThread().stackTrace
			if (stackTrace.size >= 4) {
				val lineNumber = stackTrace[3].lineNumber
				return "$message @$lineNumber"
			}
			return message
		}

		@JvmStatic
		fun requireNonNull(value: Any?, message: Any?): Any {
			if (value == null) {
				throw NullPointerException(message.toString())
			}
			return value
		}

		@JvmStatic
		fun isVerboseLoggable(): Boolean {
			return isLoggable(2) && (u1_2.a.a() as Boolean)
		}

		@JvmStatic
		fun clamp(value: Int, min: Int, max: Int): Int {
			if (value < min) {
				return min
			}
			if (value > max) {
				return max
			}
			return value
		}

		@JvmStatic
		fun createCoroutineUnintercepted(block: (Any?, Any?) -> Any?, receiver: Any?, completion: ab.d_2): ab.d_2 {
			return if (block is cb.a_2) {
				block.a(receiver, completion)
			} else {
				val context = completion.context
				if (context === ab.h_2.p) {
					bb.b_2(completion, completion, block, receiver)
				} else {
					bb.c_2(completion, context, completion, context, block, receiver)
				}
			}
		}

		@JvmStatic
		fun findSavedStateRegistryOwner(view: View): androidx.savedstate.c_2? {
			var current = view
			// A tag of any other type under this key makes the cast throw ClassCastException.
			var owner = current.getTag(R.id.view_tree_saved_state_registry_owner) as androidx.savedstate.c_2?
			if (owner != null) {
				return owner
			}
			// Walks up the ancestors, stopping at the first owner found or when a parent is not a
			// View, such as the root of the hierarchy; returns null if no ancestor has one.
			while (true) {
				val parent: ViewParent? = current.parent
				if (owner != null || parent !is View) {
					return owner
				}
				current = parent
				owner = current.getTag(R.id.view_tree_saved_state_registry_owner) as androidx.savedstate.c_2?
			}
		}

		@JvmStatic
		fun lowerIntBits(value: Long): Int {
			return (value and 0xffffffffL).toInt()
		}

		@JvmStatic
		fun getWordsToReviewIndividualPackCount(packId: Int): Int {
			val trace: Trace = FirebasePerformance.b("getWordsToReviewIndividualPackCount")
			val size = AppUtils.getWordsToReview(packId, System.currentTimeMillis(), MainActivity.database).size
			trace.stop()
			return size
		}

		@JvmStatic
		fun sha1Hex(input: String): String? {
			try {
				val digest = MessageDigest.getInstance("SHA-1")
				digest.update(input.toByteArray(charset("UTF-8")))
				val bytes = digest.digest()
				val builder = StringBuilder()
				for (b in bytes) {
					// Adding 256 forces three hex digits, so dropping the first leaves exactly
					// two: byte 0x0a gives 266, then "10a", then "0a".
					builder.append(Integer.toString((b.toInt() and 0xff) + 256, 16).substring(1))
				}
				return builder.toString()
			} catch (e: Exception) {
				FirebaseCrashlytics.getInstance().recordException(e)
				return null
			}
		}

		@JvmStatic
		fun intercepted(continuation: ab.d_2): ab.d_2 {
			var result = continuation
			val impl = continuation as? cb.c_2
			if (impl != null) {
				val cached = impl.q
				if (cached == null) {
					val context = impl.context
					val interceptor = context.get(ab.e.a_2.p)
					val intercepted = interceptor?.e(impl) ?: impl
					impl.q = intercepted
					result = intercepted
				} else {
					result = cached
				}
			}
			return result
		}

		@JvmStatic
		fun isLoggable(level: Int): Boolean {
			return level >= 5 || Log.isLoggable("Ads", level)
		}
	}

	/**
	 * Acts only when the setup result code is 0. It requests product details for the one "inapp"
	 * product named by AppSettings.ProductId, then queries "inapp" purchases.
	 */
	override fun onBillingSetupFinished(result: w2.e) {
		if (result.a == 0) {
			val products = ArrayList<w2.k_2.b_2>()
			val productBuilder = w2.k_2.b_2.a_2()
			val productId = AppSettings.ProductId
			productBuilder.a = productId
			productBuilder.b = "inapp"
			if (productId == null) {
				throw IllegalArgumentException("Product id must be provided.")
			}
			products.add(w2.k_2.b_2(productBuilder))
			val paramsBuilder = w2.k_2.a_2()
			if (products.isEmpty()) {
				throw IllegalArgumentException("Product list cannot be empty.")
			}
			var hasInApp = false
			var hasSubs = false
			for (product in products) {
				hasInApp = hasInApp or (product.b == "inapp")
				hasSubs = hasSubs or (product.b == "subs")
			}
			// Mixing "inapp" and "subs" products in one query is rejected; the single product
			// built above always passes this check.
			if (hasInApp && hasSubs) {
				throw IllegalArgumentException("All products should be of the same product type.")
			}
			paramsBuilder.a = t5.r_2.y(products)
			val params = w2.k_2(paramsBuilder)
			val client = PurchaseHandler.billingClient
			val productListener = app.bridge.TransportContextLoader(1)
			// The product listener receives an empty list in three cases: client.x1() is false,
			// client.D is false, or the scheduling call returns null, which also calls
			// client.A1().
			if (!client.x1()) {
				val ignoredResult = v_2.j
				productListener.setCachedConfigs(ArrayList<Any>())
			} else if (!client.D) {
				t5.i.f("BillingClient", "Querying product details is not supported.")
				val ignoredResult = v_2.o
				productListener.setCachedConfigs(ArrayList<Any>())
			} else if (client.C1(z_2(client, params, productListener, 0), 30000L, a0_2(productListener, 0), client.y1()) == null) {
				client.A1()
				productListener.setCachedConfigs(ArrayList<Any>())
			}
			val purchasesClient = PurchaseHandler.billingClient
			val purchasesListener = app.util.SupportUtils()
			if (!purchasesClient.x1()) {
				val ignoredResult = v_2.j
			} else if (TextUtils.isEmpty("inapp")) {
				t5.i.f("BillingClient", "Please provide a valid product type.")
				val ignoredResult = v_2.e_3
			} else {
				// A non-null result ends the method here; every other path, including a client for
				// which x1() is false, falls through to acknowledgePurchases below.
				if (purchasesClient.C1(q_2(purchasesClient, "inapp", purchasesListener), 30000L, n_2(purchasesListener, 0), purchasesClient.y1()) != null) {
					return
				}
				purchasesClient.A1()
			}
			val ignoredValue = t5.r_2.q
			purchasesListener.acknowledgePurchases(t5.b_2.t)
		}
	}

	/** Returns true if the APK at [file] has exactly one signer whose certificate is a trusted one. */
	@Throws(GeneralSecurityException::class)
	fun hasTrustedSignature(file: File): Boolean {
		val absolutePath = file.absolutePath
		// f21, IOException and RuntimeException become GeneralSecurityException; SecurityException
		// is a RuntimeException, so verification failures take the third branch.
		val certificates = try {
			verifyApkSignatures(absolutePath)
		} catch (e: f21) {
			throw GeneralSecurityException("Package is not signed", e)
		} catch (e: IOException) {
			throw GeneralSecurityException("Failed to verify signatures", e)
		} catch (e: RuntimeException) {
			throw GeneralSecurityException("Failed to verify signatures", e)
		}
		// Exactly one signer is required; verifySigners already throws when there are no signers
		// at all.
		if (certificates.size != 1) {
			throw GeneralSecurityException("APK has more than one signature.")
		}
		// The first certificate of the sole signer is the one whose public key verifySigner
		// matched against the signature record.
		val certificate: Certificate = certificates[0][0]
		val digest = MessageDigest.getInstance("SHA-256").digest(certificate.encoded)
		// && binds tighter than ||, so the trusted digest passes on any build, while the test
		// digest passes only when Build.TYPE is not "user".
		return Arrays.equals(TRUSTED_CERT_DIGEST, digest) || "user" != Build.TYPE && Arrays.equals(TEST_CERT_DIGEST, digest)
	}

	override fun getFillLinePosition(dataSet: ILineDataSet, provider: LineDataProvider): Float {
		val chart = provider as BarLineChartBase<*>
		val yChartMax = chart.yChartMax
		val yChartMin = chart.yChartMin
		val lineData: ChartData = (provider as LineChart).lineData
		val yMax = dataSet.getYMax()
		var fillPosition = 0.0f
		// Unless getYMax() is above zero and getYMin() below zero, the fill line moves to 0 or to a
		// chart bound. !(x > 0) also treats NaN as not above zero.
		if (!(yMax > 0.0f) || !(dataSet.getYMin() < 0.0f)) {
			// Worked cases: a data set from 2 to 8 gives 0 if the chart's data goes below zero and
			// yChartMin otherwise; one from -5 to -1 gives 0 if the chart's data goes above zero
			// and yChartMax otherwise; a data set spanning zero keeps 0.
			val aboveZero = if (lineData.mYMax > 0.0f) 0.0f else yChartMax
			val belowZero = if (lineData.mYMin < 0.0f) 0.0f else yChartMin
			fillPosition = if (dataSet.getYMin() >= 0.0f) belowZero else aboveZero
		}
		return fillPosition
	}

	fun logCrashlyticsVerbose(msg: String?) {
		if (canLog(2)) {
			Log.v("FirebaseCrashlytics", msg, null)
		}
	}

	fun logCrashlyticsWarning(msg: String?, throwable: Throwable?) {
		if (canLog(5)) {
			Log.w("FirebaseCrashlytics", msg, throwable)
		}
	}

	/**
	 * Returns a copy of length bytes starting at offset; System.arraycopy throws
	 * IndexOutOfBoundsException when that range does not fit in source.
	 */
	override fun d(source: ByteArray, offset: Int, length: Int): ByteArray {
		val copy = ByteArray(length)
		System.arraycopy(source, offset, copy, 0, length)
		return copy
	}

	/**
	 * Ignores its input and returns an already completed task holding true.
	 */
	override fun then(o: Any?): Task<*> {
		return Tasks.forResult(java.lang.Boolean.TRUE)
	}

	/**
	 * INFO (4) and above always pass for the Crashlytics tag, one level lower than the "Ads"
	 * threshold in isLoggable; VERBOSE and DEBUG need Log.isLoggable.
	 */
	fun canLog(level: Int): Boolean = 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)

	fun handleMotionEvent(event: MotionEvent, state: f0.o_2): f0.k_2 {
		throw NullPointerException()
	}

	fun logCrashlyticsDebug(msg: String?) {
		if (canLog(3)) {
			Log.d("FirebaseCrashlytics", msg, null)
		}
	}

	fun logCrashlyticsError(msg: String?, throwable: Throwable?) {
		if (canLog(6)) {
			Log.e("FirebaseCrashlytics", msg, throwable)
		}
	}

	override fun q(obj: Any?) {
		(obj as h4.p_2).K0()
	}

	override fun run() {}

	fun appendEdge(length: Float, offset: Float, fraction: Float, path: ShapePath) {
		path.e(length, 0.0f)
	}

	fun isActive(): Boolean {
		throw NullPointerException()
	}
}
