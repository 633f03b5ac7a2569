// Stand-in for iFlytek's SpeechSynthesizer (MSC text-to-speech): no sound is made here; speaking is
// timed by the text's length (250 ms a character at speed 50, faster as the speed parameter rises)
// on the main looper, and reports begin, progress, pause/resume and completion as the SDK does.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private static final long CHAR_MS = 250, TICK_MS = 200;
    private static SpeechSynthesizer synthesizer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private SynthesizerListener listener;
    private int length;
    private long elapsed, total;
    private boolean speaking, paused;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            elapsed = Math.min(total, elapsed + TICK_MS);
            listener.onSpeakProgress((int) (elapsed * 100 / total), 0, (int) (length * elapsed / total));
            if (elapsed < total) {
                handler.postDelayed(this, TICK_MS);
            } else {
                speaking = false;
                listener.onCompleted(null);
            }
        }
    };

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener initListener) {
        if (synthesizer == null) synthesizer = new SpeechSynthesizer();
        if (initListener != null) initListener.onInit(0);
        return synthesizer;
    }

    /**
     * Only the speed key changes anything in this stub; other keys, such as the voice name, are
     * stored and ignored, whereas the SDK applies them to the synthesized speech.
     */
    public boolean setParameter(String key, String value) {
        params.put(key, value);
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener synthesizerListener) {
        stopSpeaking();
        int speed;
        try {
            speed = Math.max(1, Math.min(100, Integer.parseInt(params.get(SpeechConstant.SPEED))));
        } catch (RuntimeException e) {
            speed = 50;
        }
        listener = synthesizerListener;
        length = text == null ? 0 : text.length();
        total = Math.max(1, length) * CHAR_MS * 50 / speed;
        elapsed = 0;
        speaking = true;
        listener.onSpeakBegin();
        handler.postDelayed(tick, TICK_MS);
        return 0;
    }

    public void pauseSpeaking() {
        if (!speaking || paused) return;
        paused = true;
        handler.removeCallbacks(tick);
        listener.onSpeakPaused();
    }

    public void resumeSpeaking() {
        if (!speaking || !paused) return;
        paused = false;
        handler.postDelayed(tick, TICK_MS);
        listener.onSpeakResumed();
    }

    public void stopSpeaking() {
        handler.removeCallbacks(tick);
        speaking = false;
        paused = false;
    }
}
