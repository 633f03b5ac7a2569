// Stand-in for iFlytek's SpeechConstant (MSC parameter names).
package com.iflytek.cloud;

public class SpeechConstant {
    public static final String VOICE_NAME = "voice_name";
    public static final String SPEED = "speed";
}
