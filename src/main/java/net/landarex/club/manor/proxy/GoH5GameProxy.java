/*
 * Opens an H5 game from the app. goToH5GameActivity is the guarded entry: it checks login, then
 * binding, and only then calls getGameUrl. getGameUrl fetches game info with the app's game
 * config. If the reply lists any game, it saves the first game's URL in MMKV and opens that URL in
 * the app's web view.
 */
package net.landarex.club.manor.proxy;

import android.content.Intent;
import android.os.Handler;

import kd.net.commonintent.intent.CommonWebIntent;
import kd.net.commonkey.key.CommonTaskKey;

import net.kd.appcommon.proxy.impl.GoH5GameProxyImpl;
import net.kd.appcommonevent.action.AppPersonAction;
import net.kd.appcommonkdnet.data.PelvoVikGradle;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseproxy.BaseProxy;
import net.kd.libraryevent.EventManager;
import net.kd.librarymmkv.MMKVManager;
import net.kd.libraryurlconnection.bean.ResponseImpl;
import net.kd.libraryurlconnection.callback.CallBackObject;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.activity.CommonWebViewActivity;
import net.ixvetra.functionh5game.H5Manager;
import net.ixvetra.functionh5game.bean.GameInfo;

public class GoH5GameProxy extends BaseProxy<BaseActivity> implements GoH5GameProxyImpl {

    @Override
    public void goToH5GameActivity() {
        // If the login check fails, the flow stops here. 200 ms later, a Handler on the activity's
        // main looper sends Hide_Third_Login.
        if (!PelvoVikAppUtils.checkLogin(getEntrust(), true)) {
            new Handler(getEntrust().getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventManager.send(AppPersonAction.Notify.Hide_Third_Login);
                }
            }, 200);
            return;
        }
        // A failed binding check also stops the flow, but without the delayed event.
        if (!PelvoVikAppUtils.checkBinding(getEntrust())) {
            return;
        }
        getGameUrl();
    }

    @Override
    public void getGameUrl() {
        LogUtils.d("GoH5GameProxy","------>getUrl");
        // The game config is set before the fetch, so the request uses PelvoVikGradle.gameConfig.
        H5Manager.INSTANCE.setGameConfig(PelvoVikGradle.gameConfig)
                .getGameInfo(getEntrust(), new CallBackObject<GameInfo>() {
                    @Override
                    public void onSuccessResponse(ResponseImpl<GameInfo> result) {
                        GameInfo response = result.getData();
                        // Only a non-empty game list opens anything, and only its first entry is
                        // used. With no games, the callback does nothing.
                        if (response.getGame() != null && response.getGame().size() > 0) {
                            String url = response.getGame().get(0).getGameUrl();
                            // The URL is saved under Game_Url before the page is launched.
                            MMKVManager.put(CommonTaskKey.Game_Url, url);
                            // The game page opens in the app's web view under the game's name.
                            Intent intent = new Intent(getEntrust(), CommonWebViewActivity.class);
                            intent.putExtra(CommonWebIntent.Title, response.getGame().get(0).getName());
                            intent.putExtra(CommonWebIntent.Url, url);
                            intent.putExtra(CommonWebIntent.Is_Force_Show_Title, true);
                            getEntrust().startActivity(intent);
                        }
                    }
                }, GameInfo.class);
    }
}
