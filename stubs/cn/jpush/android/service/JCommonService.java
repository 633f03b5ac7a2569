// Stand-in for JPush's JCommonService (cn.jiguang.sdk:jcore): the push SDK's service, with nothing to bind.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
