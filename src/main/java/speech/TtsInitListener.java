/*
 * Holds no state, so the single shared INSTANCE serves any engine it is passed to.
 */
package speech;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Sets the engine to Mandarin (simplified Chinese) once it has started.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public static final TtsInitListener INSTANCE = new TtsInitListener();

    @Override
    public void onInit(int status) {
        // The engine may report before MainActivity has stored it.
        if (status == TextToSpeech.SUCCESS && TextToSpeechHelper.textToSpeech != null) {
            // The result of setLanguage is ignored, so a missing Chinese voice is not reported
            // here.
            TextToSpeechHelper.textToSpeech.setLanguage(Locale.SIMPLIFIED_CHINESE);
        }
    }
}
