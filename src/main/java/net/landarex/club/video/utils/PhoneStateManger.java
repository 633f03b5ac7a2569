/*
 * Maps the system call state to three listener calls: register starts call-state updates and
 * unregister stops them. The listener may be set or replaced at any time; updates that arrive
 * while it is null are dropped.
 */
package net.landarex.club.video.utils;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Tells the record page whether a call is going on (idle, off hook, ringing).
 */
public class PhoneStateManger {
    private final TelephonyManager mTelephonyManager;
    private OnPhoneStateChangeListener mListener;
    private final PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            // Updates that arrive before a listener is set are lost, not queued.
            if (mListener == null) return;
            // The phone number is ignored, and a state other than these three calls nothing.
            if (state == TelephonyManager.CALL_STATE_IDLE) {
                mListener.stateIdel();
            } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                mListener.stateOff();
            } else if (state == TelephonyManager.CALL_STATE_RINGING) {
                mListener.stateRinging();
            }
        }
    };

    public PhoneStateManger(Context context) {
        mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public void registPhoneStateListener() {
        // Without the needed permission listen throws SecurityException; it is caught, so no
        // updates arrive and the caller is not told.
        try {
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public void unRegistPhoneStateListener() {
        // LISTEN_NONE stops all updates for this listener.
        mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    public void setOnPhoneStateChangeListener(OnPhoneStateChangeListener listener) {
        mListener = listener;
    }

    public interface OnPhoneStateChangeListener {
        void stateIdel();

        void stateOff();

        void stateRinging();
    }
}
