/*
 * Null until it is assigned; Callback's speech step uses it without a null check.
 */
package speech;

import android.speech.tts.TextToSpeech;

/**
 * The app's text-to-speech engine, created at start by MainActivity; answers are spoken with it.
 */
public final class TextToSpeechHelper {
    public static TextToSpeech textToSpeech;
}
