package com.pelnotia.hmsdk.open;

import java.util.HashMap;

public interface IHmSdkCallback {
    /** code 0 is success; data holds the result fields (or "err"). */
    void onComplete(int code, HashMap<String, Object> data);
}
