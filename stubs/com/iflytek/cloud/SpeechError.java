// Stand-in for iFlytek's SpeechError (MSC error of a speech session); the stand-in synthesizer never fails.
package com.iflytek.cloud;

public class SpeechError extends Exception {
}
