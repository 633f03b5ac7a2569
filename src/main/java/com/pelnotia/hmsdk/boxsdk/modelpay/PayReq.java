/*
 * Payment request of type 2. It holds the app, game and user ids, the user's token, the item
 * title, description and price, opaque extData and a coin-pay flag. Each field maps one-to-one to
 * a bundle key, written after BaseReq's fields and read back in the same way. HmBoxApiImpl.sendReq
 * calls checkArgs before toBundle, so a request failing the rules below is never sent.
 */
package com.pelnotia.hmsdk.boxsdk.modelpay;

import android.os.Bundle;
import android.util.Log;

import com.pelnotia.hmsdk.boxsdk.modelbase.BaseReq;
import com.pelnotia.hmsdk.boxsdk.util.IntentUtil;

public class PayReq extends BaseReq {
    /**
     * Upper bound in characters for extData: 256 passes, 257 fails.
     */
    private static final int EXTDATA_MAX_LENGTH = 256;
    private static final String TAG = "HmBox.Sdk.PayReq";

    /**
     * 应用ID
     */
    public String appId;
    /**
     * 游戏ID
     */
    public String gameId;

    /**
     * Not checked by checkArgs, so it may be null.
     */
    public String appName;

    /**
     * 当前登录用户的token
     */
    public String token;

    /**
     * 当前登录用户的ID
     */
    public String userId;

    /**
     * 商品标题
     */
    public String title;
    /**
     * 商品描述
     */
    public String desc;

    /**
     * 商品价格
     */
    public int price;
    /**
     * 游戏自定义透传数据
     */
    public String extData;

    /**
     * 是否支持币支付
     */
    public boolean isSupportIconPay;

    @Override
    public int getType() {
        // Type code 2, the same value handleIntent maps to a payment response.
        return 2;
    }

    @Override
    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);

        appId = IntentUtil.getStringExtra(bundle, "_hmboxapi_payreq_appid");
        gameId = IntentUtil.getStringExtra(bundle, "_hmboxapi_payreq_gameid");
        appName = IntentUtil.getStringExtra(bundle, "_hmboxapi_payreq_appname");
        token = IntentUtil.getStringExtra(bundle, "_hmboxapi_payreq_token");
        userId = IntentUtil.getStringExtra(bundle, "_hmboxapi_payreq_userid");
        title = IntentUtil.getStringExtra(bundle, "_hmboxapi_payreq_title");
        desc = IntentUtil.getStringExtra(bundle, "_hmboxapi_payreq_desc");
        price = IntentUtil.getIntExtra(bundle, "_hmboxapi_payreq_price");
        extData = IntentUtil.getStringExtra(bundle, "_hmboxapi_payreq_extdata");
        // The field is named isSupportIconPay but its key uses "CoinPay"; toBundle writes that
        // same key.
        isSupportIconPay = IntentUtil.getBooleanExtra(bundle, "_hmboxapi_payreq_isSupportCoinPay");
    }

    @Override
    public void toBundle(Bundle bundle) {
        super.toBundle(bundle);

        bundle.putString("_hmboxapi_payreq_appid", appId);
        bundle.putString("_hmboxapi_payreq_gameid", gameId);
        bundle.putString("_hmboxapi_payreq_appname", appName);
        bundle.putString("_hmboxapi_payreq_token", token);
        bundle.putString("_hmboxapi_payreq_userid", userId);
        bundle.putString("_hmboxapi_payreq_title", title);
        bundle.putString("_hmboxapi_payreq_desc", desc);
        bundle.putInt("_hmboxapi_payreq_price", price);
        bundle.putString("_hmboxapi_payreq_extdata", extData);
        bundle.putBoolean("_hmboxapi_payreq_isSupportCoinPay", isSupportIconPay);
    }

    /**
     * Checks appId, token, gameId, userId, title, price and then extData, in that order; the first
     * failure is logged and returns false. appName, desc and the coin flag are never checked.
     */
    @Override
    public boolean checkArgs() {
        if (appId == null || appId.length() == 0) {
            Log.e(TAG, "checkArgs fail, invalid appId");
            return false;
        }
        if (token == null || token.length() == 0) {
            Log.e(TAG, "checkArgs fail, invalid token");
            return false;
        }
        if (gameId == null || gameId.length() == 0) {
            Log.e(TAG, "checkArgs fail, invalid gameId");
            return false;
        }
        if (userId == null || userId.length() == 0) {
            Log.e(TAG, "checkArgs fail, invalid userId");
            return false;
        }
        if (title == null || title.length() == 0) {
            Log.e(TAG, "checkArgs fail, invalid title");
            return false;
        }
        // Zero and negative prices are rejected, for example 0 fails and 1 passes.
        if (price <= 0) {
            Log.e(TAG, "checkArgs fail, invalid price");
            return false;
        }

        // A null extData is allowed; only an over-long one fails.
        if (extData != null && extData.length() > EXTDATA_MAX_LENGTH) {
            Log.e(TAG, "checkArgs fail, extData length too long");
            return false;
        }
        return true;
    }

}
