// Stand-in for the Sina Weibo SDK's share BaseActivity (io.github.sinaweibosdk:core); only its class is used.
package com.sina.weibo.sdk.share;

import android.app.Activity;

public class BaseActivity extends Activity {
}
