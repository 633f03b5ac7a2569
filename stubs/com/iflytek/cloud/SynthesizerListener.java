// Stand-in for iFlytek's SynthesizerListener (MSC text-to-speech callbacks), the ones SpeechSynthesizer here reports.
package com.iflytek.cloud;

public interface SynthesizerListener {
    void onSpeakBegin();

    void onSpeakPaused();

    void onSpeakResumed();

    void onSpeakProgress(int percent, int beginPos, int endPos);

    void onCompleted(SpeechError error);
}
