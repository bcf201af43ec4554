/*
 * Declares an abstract base that holds a UTF-8 writer, an ASCII scan driven by the subclass's
 * isAscii, a factory choosing an implementation by VM name, and small defaults, beside many
 * abstract accessors and send methods that report through an EventListener. Single-item and bulk
 * entry points funnel into the abstract batch or per-item methods, so subclasses implement only
 * enqueueAll and addItem. Component lookup in get and getAllInstances resolves a provider for the
 * requested type and returns its current value. The nullable getters and setTimeout are inert
 * defaults for subclasses to override.
 */
package app.auth.service;

import com.google.firebase.inject.Provider;
import com.google.android.gms.tasks.Task;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import ads.AdRequestParams;
import ads.Config;
import ads.ConfigSource;
import ads.DalvikCodec;
import ads.DeleteRequest;
import ads.EnvelopeInfo;
import ads.LinkRequest;
import ads.Logger;
import ads.MetaInfo;
import ads.Metrics;
import ads.PhoneCallbackTask;
import ads.ProtoEncoder;
import ads.QueryRequest;
import ads.ResponseInfo;
import ads.Sensors;
import ads.StandardCodec;
import ads.Tracker;

import java.io.IOException;
import java.io.PrintWriter;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.components.ComponentContainer;
import androidx.work.Operation;
import app.work.WorkRequest;
import bounds.BoundsMessages;
import codec.IndexException;
import codec.WriteException;
import data.AccountInfo;
import data.CredentialInfo;
import data.ProvidersInfo;
import data.Settings;
import data.Stream;
import com.google.firebase.events.EventHandler;
import frames.Frame;
import keys.Key;
import messaging.Message;
import parsing.ValueParser;
import payloads.Payload;
import rpc.Call;
import rpc.CallSettings;
import rpc.MethodSpec;
import support.Host;
import org.joda.time.DateTimeField;
import org.joda.time.DurationField;
import org.joda.time.DateTimeZone;

import model.ActionParams;
import model.AdRequestBuilder;
import model.CheckPhoneParams;
import model.CredentialParams;
import model.EventParams;
import model.FinishEnrollmentParams;
import model.PayloadParams;
import model.SignalParams;
import model.StartSmsTaskParams;
import model.VerifyParams;
import model.VerifyPhoneTaskParams;

/**
 * Has no state of its own, so the public constructors do nothing and every subclass carries its
 * own fields.
 */
public abstract class BaseMessageCodec implements ComponentContainer {

  public BaseMessageCodec() {}

  /** Returns the first index from {@code start} on whose char {@link #isAscii} rejects, or -1. */
  public int indexOfNonAscii(CharSequence in, int start) {
    int n = in.length();
    // start may equal the length, which skips the loop and returns -1; a negative start or one
    // past the length throws with a message built from start and n.
    if ((start < 0) || (start > n)) {
      throw new IndexOutOfBoundsException(BoundsMessages.positionIndexMessage(start, n, "index"));
    }
    for (int i = start; i < n; i++) {
      // Matches on isAscii being false, so this returns the first char the subclass rejects.
      if (!isAscii(in.charAt(i))) {
        return i;
      }
    }
    // Reached when every char from start to the end passes isAscii, including the empty range
    // where start equals the length.
    return -1;
  }

  public BaseMessageCodec(Host host) {}

  /** Writes {@code in} as UTF-8 into {@code buffer} at its position and advances the position. */
  public static void encodeUtf8Into(CharSequence in, ByteBuffer buffer) {
    // outIx begins at the buffer's position, and every write below is an absolute put, which
    // leaves the position unchanged until it is set explicitly on success.
    int length = in.length();
    int outIx = buffer.position();
    int inIx = 0;
    try {
      // ASCII prefix: one byte per char
      for (char c; inIx < length && (c = in.charAt(inIx)) < 0x80; inIx++) {
        // In the ASCII prefix the byte offset equals the char offset, so "ab" with the position at
        // 4 writes bytes 4 and 5.
        buffer.put(outIx + inIx, (byte) c);
      }
      // For an all-ASCII input the position moves to start plus length, so "ab" from 4 leaves it
      // at 6.
      if (inIx == length) {
        ((Buffer) buffer).position(outIx + inIx);
        return;
      }
      // From here outIx is the absolute index of the next byte, so the main loop no longer adds
      // inIx to it.
      outIx += inIx;
      // The outIx++ in the loop header moves past the last byte of each char, while the branches
      // post-increment only for the bytes before it.
      for (char c; inIx < length; inIx++, outIx++) {
        c = in.charAt(inIx);
        // Worked example for the two-byte branch: 'é' is 0xE9, 0xE9 >>> 6 is 3, giving 0xC3, and
        // 0xE9 & 0x3F is 0x29, giving 0xA9.
        if (c < 0x80) {
          // 0XXXXXXX
          buffer.put(outIx, (byte) c);
        } else if (c < 0x800) {
          // 110XXXXX
          buffer.put(outIx++, (byte) (0xC0 | (c >>> 6)));
          // 10XXXXXX
          buffer.put(outIx, (byte) (0b10000000 | (0b111111 & c)));
        } else if ((c < Character.MIN_SURROGATE) || (Character.MAX_SURROGATE < c)) {
          // 1110XXXX
          buffer.put(outIx++, (byte) (0xE0 | (c >>> 12)));
          // 10XXXXXX
          buffer.put(outIx++, (byte) (0b10000000 | (0b111111 & (c >>> 6))));
          // 10XXXXXX
          buffer.put(outIx, (byte) (0b10000000 | (0b111111 & c)));
        } else {
          // 4 bytes, surrogate pair: 11110XXX.
          char low;
          // A surrogate that is last in the input or not followed by its matching half throws
          // IndexException. The ++inIx consumes the low half, so the loop's own increment steps
          // past the whole pair.
          if (inIx + 1 == length || !Character.isSurrogatePair(c, (low = in.charAt(++inIx)))) {
            throw new IndexException(inIx, length);
          }
          // Example: the pair 0xD83D, 0xDE00 gives code point 0x1F600, which the four puts below
          // write as F0 9F 98 80.
          int codePoint = Character.toCodePoint(c, low);
          // 11110XXX
          buffer.put(outIx++, (byte) (0xF0 | (codePoint >>> 18)));
          // 10XXXXXX
          buffer.put(outIx++, (byte) (0b10000000 | (0b111111 & (codePoint >>> 12))));
          // 10XXXXXX
          buffer.put(outIx++, (byte) (0b10000000 | (0b111111 & (codePoint >>> 6))));
          // 10XXXXXX
          buffer.put(outIx, (byte) (0b10000000 | (0b111111 & codePoint)));
        }
      }
      ((Buffer) buffer).position(outIx);
    } catch (IndexOutOfBoundsException e) {
      // The position has not been updated when a put fails, since it is set only on the success
      // paths, so it is still the starting offset. The reported index adds to it the larger of
      // inIx and the relative write offset plus one.
      int badWriteIndex = buffer.position() + Math.max(inIx, outIx - buffer.position() + 1);
      // Rethrows as ArrayIndexOutOfBoundsException, naming the char that was being encoded when
      // the buffer ran out of room.
      throw new ArrayIndexOutOfBoundsException(
          "Failed writing " + in.charAt(inIx) + " at index " + badWriteIndex);
    }
  }

  public static BaseMessageCodec create(Class<?> callsite) {
    // The VM name is compared ignoring case. Both implementations receive the simple name of the
    // calling class.
    boolean useDalvikUtils = System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik");
    return useDalvikUtils
        ? new DalvikCodec(callsite.getSimpleName())
        : new StandardCodec(callsite.getSimpleName());
  }

  public abstract DurationField millis();

  public abstract void readFromStream(byte[] rawData, int offset, int length)
      throws IOException;

  public Operation enqueue(WorkRequest task) {
    // Wraps the single request in an immutable one-element list, so subclasses handle only the
    // batch form.
    return enqueueAll(Collections.singletonList(task));
  }

  public abstract DateTimeField millisOfSecond();

  public abstract Operation enqueueAll(List tasks);

  public abstract DateTimeField millisOfDay();

  public abstract DateTimeField secondOfMinute();

  public abstract DateTimeField secondOfDay();

  public abstract DurationField seconds();

  public abstract DurationField minutes();

  public String getNullableEmail() {
    // Default is null here, and likewise for getNullableName and getNullableToken, until a
    // subclass overrides them.
    return null;
  }

  public abstract ProvidersInfo getProviderInfo();

  public abstract ResponseInfo parseEnvelope(EnvelopeInfo envelope, Map headers)
      throws IOException;

  public String getNullableName() {
    return null;
  }

  public abstract void requestAccess(Message request, EventListener listener);

  public abstract Stream createSession(Key keyResolver);

  public abstract void sendQuery(QueryRequest request, EventListener listener);

  public abstract Path buildPath(float left, float top, float right, float bottom);

  public abstract void sendDelete(DeleteRequest deleteRequest, EventListener listener);

  public abstract AccountInfo getAccountInfo();

  public abstract void sendUpdate(AdRequestParams request, EventListener listener);

  public String getNullableToken() {
    return null;
  }

  public abstract void sendLink(LinkRequest request, EventListener listener);

  public abstract Settings getUserSettings();

  public abstract void sendRecord(PhoneCallbackTask request, EventListener listener);

  public abstract CredentialInfo getCredentialInfo();

  public abstract void sendMessage(String message, EventListener listener);

  public abstract Task getPreferences();

  public abstract void printStackTrace(Throwable throwable, PrintWriter writer);

  public abstract DateTimeZone getZone();

  public abstract void addSuppressed(Throwable primary, Throwable related);

  public abstract DateTimeField minuteOfHour();

  public abstract void sendRequest(Payload request, EventListener listener);

  public abstract DurationField hours();

  public abstract void sendResponse(Frame request, EventListener listener);

  public abstract DateTimeField minuteOfDay();

  public abstract void sendPayload(PayloadParams request, EventListener listener);

  public abstract DateTimeField hourOfDay();

  public abstract void sendSmsTask(StartSmsTaskParams params, EventListener listener);

  public abstract DurationField halfdays();

  public abstract void sendEvent(EventParams params, EventListener listener);

  public abstract void clearCache();

  public abstract void sendPhoneCheck(CheckPhoneParams request, EventListener listener);

  public abstract boolean isEnabled();

  public abstract void sendPhoneVerification(
      VerifyPhoneTaskParams request, EventListener listener);

  public abstract DurationField days();

  public abstract void sendCredential(CredentialParams request, EventListener listener);

  public abstract DateTimeField clockhourOfDay();

  public abstract void sendCommand(AdRequestBuilder request, EventListener listener);

  public abstract DateTimeField hourOfHalfday();

  public abstract void sendVerify(VerifyParams request, EventListener listener);

  public abstract DateTimeField clockhourOfHalfday();

  public abstract void sendSignal(SignalParams request, EventListener listener);

  @Override
  public Object get(Class type) {
    // Returns null when getProvider finds nothing for the type; otherwise it returns whatever the
    // provider yields at call time, so repeated calls can return different objects.
    Provider provider = getProvider(type);
    if (provider == null) {
      return null;
    }
    return provider.get();
  }

  public abstract DateTimeField halfdayOfDay();

  public abstract void sendEnrollmentFinish(FinishEnrollmentParams request, EventListener listener);

  public abstract DurationField weeks();

  public abstract void sendAction(ActionParams request, EventListener listener);

  public abstract DateTimeField dayOfWeek();

  public abstract void writeToStream(byte[] buffer, int index, int length)
      throws WriteException.Reason;

  @Override
  public Set getAllInstances(Class type) {
    // Takes the value of the provider set for the type and casts it to a raw Set.
    return (Set) getProviderSet(type).get();
  }

  public abstract DurationField weekyears();

  public abstract BaseMessageCodec addItem(Object singleton);

  public abstract Call newCall(MethodSpec method, CallSettings settings);

  public abstract Logger getLogger();

  public abstract View findView(int id);

  public abstract Tracker getTracker();

  public abstract void setLayoutMode(int layoutMode);

  public abstract Config getConfig();

  public abstract void applyTypeface(Typeface typeface, boolean italic);

  public abstract Metrics getMetrics();

  public abstract boolean isReady();

  public abstract MetaInfo getMetaInfo();

  /**
   * No-op by default, so the timeout is ignored unless a subclass overrides this.
   */
  public void setTimeout(long timeout) {}

  public abstract ConfigSource getConfigSource();

  public abstract Object unwrapValue(Object value);

  public abstract Sensors getSensors();

  public abstract Object parseValue(String key, ValueParser parser);

  public abstract int resumeValidation(int state, byte[] bytes, int index, int limit);

  public abstract void postDelayed(String tag, Runnable task);

  public abstract int encodeInto(CharSequence in, byte[] buffer, int offset, int maxBytes);

  public abstract DateTimeField dayOfMonth();

  public abstract int decodeFrom(byte[] buffer, int offset, int length);

  public abstract DateTimeField dayOfYear();

  public abstract void encodeToBuffer(CharSequence in, ByteBuffer buffer);

  public abstract DurationField months();

  public abstract void recordSuppressed(Throwable primary, Throwable related);

  public abstract void addListener(EventHandler listener);

  /**
   * The predicate indexOfNonAscii applies to each char, returning the first index where this gives
   * false.
   */
  public abstract boolean isAscii(char c);

  public abstract String getName();

  public abstract void clearListeners();

  public BaseMessageCodec addAll(Iterable<?> components) {
    // Adds components one at a time in iteration order through addItem and ignores what addItem
    // returns. An empty iterable leaves this unchanged.
    for (Object component : components) {
      addItem(component);
    }
    // Returns this so calls can be chained.
    return this;
  }

  public abstract DurationField years();

  public abstract DateTimeField weekOfWeekyear();

  public abstract void readFrom(byte[] data, int offset, int length)
      throws ProtoEncoder.DecodeException;

  public abstract DateTimeField weekyear();

  public abstract DurationField centuries();

  public abstract void writeString(String s);

  public abstract DateTimeField weekyearOfCentury();

  public abstract DateTimeField monthOfYear();

  public abstract DateTimeField year();

  public abstract DateTimeField yearOfEra();

  public abstract String decodeString(byte[] buffer, int offset, int length);

  public abstract DateTimeField yearOfCentury();

  public abstract DurationField eras();

  public abstract DateTimeField centuryOfEra();

  public abstract BaseMessageCodec withUtc();

  public abstract DateTimeField era();

  public abstract BaseMessageCodec withZone(DateTimeZone zone);
}
