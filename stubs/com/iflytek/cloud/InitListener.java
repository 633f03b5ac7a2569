// Stand-in for iFlytek's InitListener (MSC engine start callback; 0 is success).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
