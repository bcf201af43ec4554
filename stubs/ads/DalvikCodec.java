// Stand-in for the mp4parser AndroidLogger (the Logger that BaseMessageCodec.create picks on Dalvik): writeString logs at debug level under the class name; the other roles merged into BaseMessageCodec are not a logger's and throw.
package ads;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.android.gms.tasks.Task;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;
import androidx.work.Operation;
import codec.WriteException;
import data.AccountInfo;
import data.CredentialInfo;
import data.ProvidersInfo;
import data.Settings;
import data.Stream;
import com.google.firebase.events.EventHandler;
import frames.Frame;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Set;
import keys.Key;
import messaging.Message;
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
import parsing.ValueParser;
import payloads.Payload;
import rpc.Call;
import rpc.CallSettings;
import rpc.MethodSpec;
import org.joda.time.DateTimeField;
import org.joda.time.DurationField;
import org.joda.time.DateTimeZone;
import android.util.Log;
import app.auth.service.BaseMessageCodec;
import app.auth.service.EventListener;

public class DalvikCodec extends BaseMessageCodec {
    public final String name;

    public DalvikCodec(String name) {
        this.name = name;
    }

    /**
     * Every member of this stub except getName and writeString throws the exception built here, so
     * a caller that uses it in any codec, time-field, auth-request or other non-logging role fails
     * at once.
     */
    private RuntimeException no() {
        return new UnsupportedOperationException(name + " is only a logger");
    }

    public DurationField millis() { throw no(); }
    public void readFromStream(byte[] rawData, int offset, int length) throws IOException { throw no(); }
    public DateTimeField millisOfSecond() { throw no(); }
    public Operation enqueueAll(List tasks) { throw no(); }
    public DateTimeField millisOfDay() { throw no(); }
    public DateTimeField secondOfMinute() { throw no(); }
    public DateTimeField secondOfDay() { throw no(); }
    public DurationField seconds() { throw no(); }
    public DurationField minutes() { throw no(); }
    public ProvidersInfo getProviderInfo() { throw no(); }
    public ResponseInfo parseEnvelope(EnvelopeInfo envelope, Map headers) throws IOException { throw no(); }
    public void requestAccess(Message request, EventListener listener) { throw no(); }
    public Stream createSession(Key keyResolver) { throw no(); }
    public void sendQuery(QueryRequest request, EventListener listener) { throw no(); }
    public Path buildPath(float left, float top, float right, float bottom) { throw no(); }
    public void sendDelete(DeleteRequest deleteRequest, EventListener listener) { throw no(); }
    public AccountInfo getAccountInfo() { throw no(); }
    public void sendUpdate(AdRequestParams request, EventListener listener) { throw no(); }
    public void sendLink(LinkRequest request, EventListener listener) { throw no(); }
    public Settings getUserSettings() { throw no(); }
    public void sendRecord(PhoneCallbackTask request, EventListener listener) { throw no(); }
    public CredentialInfo getCredentialInfo() { throw no(); }
    public void sendMessage(String message, EventListener listener) { throw no(); }
    public Task getPreferences() { throw no(); }
    public void printStackTrace(Throwable throwable, PrintWriter writer) { throw no(); }
    public DateTimeZone getZone() { throw no(); }
    public void addSuppressed(Throwable primary, Throwable related) { throw no(); }
    public DateTimeField minuteOfHour() { throw no(); }
    public void sendRequest(Payload request, EventListener listener) { throw no(); }
    public DurationField hours() { throw no(); }
    public void sendResponse(Frame request, EventListener listener) { throw no(); }
    public DateTimeField minuteOfDay() { throw no(); }
    public void sendPayload(PayloadParams request, EventListener listener) { throw no(); }
    public DateTimeField hourOfDay() { throw no(); }
    public void sendSmsTask(StartSmsTaskParams params, EventListener listener) { throw no(); }
    public DurationField halfdays() { throw no(); }
    public void sendEvent(EventParams params, EventListener listener) { throw no(); }
    public void clearCache() { throw no(); }
    public void sendPhoneCheck(CheckPhoneParams request, EventListener listener) { throw no(); }
    public boolean isEnabled() { throw no(); }
    public void sendPhoneVerification(VerifyPhoneTaskParams request, EventListener listener) { throw no(); }
    public DurationField days() { throw no(); }
    public void sendCredential(CredentialParams request, EventListener listener) { throw no(); }
    public DateTimeField clockhourOfDay() { throw no(); }
    public void sendCommand(AdRequestBuilder request, EventListener listener) { throw no(); }
    public DateTimeField hourOfHalfday() { throw no(); }
    public void sendVerify(VerifyParams request, EventListener listener) { throw no(); }
    public DateTimeField clockhourOfHalfday() { throw no(); }
    public void sendSignal(SignalParams request, EventListener listener) { throw no(); }
    public DateTimeField halfdayOfDay() { throw no(); }
    public void sendEnrollmentFinish(FinishEnrollmentParams request, EventListener listener) { throw no(); }
    public DurationField weeks() { throw no(); }
    public void sendAction(ActionParams request, EventListener listener) { throw no(); }
    public DateTimeField dayOfWeek() { throw no(); }
    public void writeToStream(byte[] buffer, int index, int length) throws WriteException.Reason { throw no(); }
    public DurationField weekyears() { throw no(); }
    public BaseMessageCodec addItem(Object singleton) { throw no(); }
    public Call newCall(MethodSpec method, CallSettings settings) { throw no(); }
    public Logger getLogger() { throw no(); }
    public View findView(int id) { throw no(); }
    public Tracker getTracker() { throw no(); }
    public void setLayoutMode(int layoutMode) { throw no(); }
    public Config getConfig() { throw no(); }
    public void applyTypeface(Typeface typeface, boolean italic) { throw no(); }
    public Metrics getMetrics() { throw no(); }
    public boolean isReady() { throw no(); }
    public MetaInfo getMetaInfo() { throw no(); }
    public ConfigSource getConfigSource() { throw no(); }
    public Object unwrapValue(Object value) { throw no(); }
    public Sensors getSensors() { throw no(); }
    public Object parseValue(String key, ValueParser parser) { throw no(); }
    public int resumeValidation(int state, byte[] bytes, int index, int limit) { throw no(); }
    public void postDelayed(String tag, Runnable task) { throw no(); }
    public int encodeInto(CharSequence in, byte[] buffer, int offset, int maxBytes) { throw no(); }
    public DateTimeField dayOfMonth() { throw no(); }
    public int decodeFrom(byte[] buffer, int offset, int length) { throw no(); }
    public DateTimeField dayOfYear() { throw no(); }
    public void encodeToBuffer(CharSequence in, ByteBuffer buffer) { throw no(); }
    public DurationField months() { throw no(); }
    public void recordSuppressed(Throwable primary, Throwable related) { throw no(); }
    public void addListener(EventHandler listener) { throw no(); }
    public boolean isAscii(char c) { throw no(); }
    public String getName() { return name; }
    public void clearListeners() { throw no(); }
    public DurationField years() { throw no(); }
    public DateTimeField weekOfWeekyear() { throw no(); }
    public void readFrom(byte[] data, int offset, int length) throws ProtoEncoder.DecodeException { throw no(); }
    public DateTimeField weekyear() { throw no(); }
    public DurationField centuries() { throw no(); }
    public void writeString(String s) { Log.d(name, s); }
    public DateTimeField weekyearOfCentury() { throw no(); }
    public DateTimeField monthOfYear() { throw no(); }
    public DateTimeField year() { throw no(); }
    public DateTimeField yearOfEra() { throw no(); }
    public String decodeString(byte[] buffer, int offset, int length) { throw no(); }
    public DateTimeField yearOfCentury() { throw no(); }
    public DurationField eras() { throw no(); }
    public DateTimeField centuryOfEra() { throw no(); }
    public BaseMessageCodec withUtc() { throw no(); }
    public DateTimeField era() { throw no(); }
    public BaseMessageCodec withZone(DateTimeZone zone) { throw no(); }
    public <T> Deferred<T> getDeferred(Class<T> cls) { throw no(); }
    public <T> Provider<Set<T>> getProviderSet(Class<T> cls) { throw no(); }
    public <T> Provider<T> getProvider(Class<T> cls) { throw no(); }
}
