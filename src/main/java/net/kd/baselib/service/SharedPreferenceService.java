/*
 * Wraps one app-wide SharedPreferences file in static typed getters and setters, with named
 * accessors for the settings listed in ConstData.SharedKey. init must run before any other call,
 * because every method uses the static sPreferences and throws NullPointerException while it is
 * unset. Every write goes through edit().apply(). Objects and lists are stored as Gson JSON
 * strings, which is how user info and download info round-trip through setObject and getObject.
 * Each key passes through getKey, which maps it to itself.
 */
package net.kd.baselib.service;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;

import net.kd.baselib.bean.LastDownloadPkgInfo;
import net.kd.baselib.bean.UserInfo;
import net.kd.baselib.data.ConstData;

public class SharedPreferenceService {

    /**
     * Assigned only by init and shared by every method, so calling init again with another name
     * sends all later reads and writes to a different file.
     */
    private static SharedPreferences sPreferences;
    private static final String TAG = "SharedPreferenceService";

    /**
     * Private constructor, so the class is used only through its static members.
     */
    private SharedPreferenceService() {
    }

    /**
     * MODE_PRIVATE keeps the file private to this app. The same name must be passed on every
     * launch for earlier values to be found.
     */
    public static void init(Application context, String name) {
        sPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void setString(String key, String value) {
        // apply makes the value visible to later reads at once and writes it to disk in the
        // background. Passing null removes the key, and getString then returns an empty string.
        sPreferences.edit().putString(getKey(key), value).apply();
    }

    public static String getString(String key) {
        // A missing key returns an empty string, never null, so callers test for emptiness rather
        // than null.
        return sPreferences.getString(getKey(key), "");
    }

    private static void setBoolean(String key, boolean value) {
        sPreferences.edit().putBoolean(getKey(key), value).apply();
    }

    /**
     * A missing key reads as false. isLogin, getNightMode and isShowPermissionTip rely on this
     * default.
     */
    private static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    private static boolean getBoolean(String key, boolean defaultValue) {
        return sPreferences.getBoolean(getKey(key), defaultValue);
    }

    public static void setInt(String key, int value) {
        sPreferences.edit().putInt(getKey(key), value).apply();
    }

    public static int getInt(String key) {
        // A missing key reads as -1 unless the caller passes a default, as getFontSize does with
        // 1.
        return getInt(key, -1);
    }

    public static int getInt(String key, int value) {
        return sPreferences.getInt(getKey(key), value);
    }

    public static void setFloat(String key, float value) {
        sPreferences.edit().putFloat(getKey(key), value).apply();
    }

    public static float getFloat(String key) {
        // The -1 default becomes -1.0f, so getInitialBrightness returns -1.0 until a brightness
        // has been saved.
        return getFloat(key, -1);
    }

    public static float getFloat(String key, int value) {
        return sPreferences.getFloat(getKey(key), value);
    }

    public static void setLong(String key, long value) {
        sPreferences.edit().putLong(getKey(key), value).apply();
    }

    /**
     * Returns a boxed Long. A missing key gives -1, which getLastLoginTime unboxes to a long.
     */
    public static Long getLong(String key) {
        return getLong(key, -1);
    }

    public static Long getLong(String key, long value) {
        return sPreferences.getLong(getKey(key), value);
    }

    public static void setObject(String key, Object obj) {
        // A null object is saved as an empty string rather than removing the key. getObject turns
        // that empty string back into null, so both paths read back as null.
        if (obj == null) {
            sPreferences.edit().putString(getKey(key), "").apply();
        } else {
            // Serializes the object's fields into a JSON string with a new Gson instance.
            sPreferences.edit().putString(getKey(key), new Gson().toJson(obj)).apply();
        }
    }

    /**
     * A missing or empty entry returns null. Otherwise Gson parses the text into clazz and throws
     * JsonSyntaxException if the text is malformed.
     */
    public static <T> T getObject(String key, Class<T> clazz) {
        String jsonString = sPreferences.getString(getKey(key), "");
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        return new Gson().fromJson(jsonString, clazz);
    }

    public static UserInfo getUserInfo() {
        return getObject(ConstData.SharedKey.USER_INFO, UserInfo.class);
    }

    public static void setUserInfo(UserInfo userInfo) {
        setObject(ConstData.SharedKey.USER_INFO, userInfo);
    }

    /**
     * Returns -1 when no user info is stored. Otherwise it reads the id from the stored UserInfo,
     * which getUserInfo parses from JSON again on every call.
     */
    public static long getUserId() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return -1;
        }
        return userInfo.getId();
    }

    /**
     * Reads the login flag, which defaults to false until setLogin saves a value.
     */
    public static boolean isLogin() {
        return getBoolean(ConstData.SharedKey.IS_LOGIN);
    }

    public static void setLogin(boolean isLogin) {
        setBoolean(ConstData.SharedKey.IS_LOGIN, isLogin);
    }

    public static void setNightMode(boolean nightMode) {
        setBoolean(ConstData.SharedKey.IS_NIGHT_MODE, nightMode);
    }

    public static boolean getNightMode() {
        return getBoolean(ConstData.SharedKey.IS_NIGHT_MODE);
    }

    public static void setInitialBrightness(float brightness) {
        setFloat(ConstData.SharedKey.INITIAL_BRIGHTNESS, brightness);
    }

    public static float getInitialBrightness() {
        return getFloat(ConstData.SharedKey.INITIAL_BRIGHTNESS);
    }

    public static void setAccessToken(String access_token) {
        setString(ConstData.SharedKey.ACCESS_TOKEN, access_token);
    }

    public static String getAccessToken() {
        return getString(ConstData.SharedKey.ACCESS_TOKEN);
    }

    public static void setRefreshToken(String refresh_token) {
        setString(ConstData.SharedKey.REFRESH_TOKEN, refresh_token);
    }

    public static String getRefreshToken() {
        return getString(ConstData.SharedKey.REFRESH_TOKEN);
    }

    public static void setTokenType(String token_type) {
        setString(ConstData.SharedKey.TOKEN_TYPE, token_type);
    }

    public static String getTokenType() {
        return getString(ConstData.SharedKey.TOKEN_TYPE);
    }

    public static void setLastDownloadPackageInfo(LastDownloadPkgInfo pkgInfo) {
        setObject(ConstData.SharedKey.LAST_DOWNLOAD_PACKAGE_INFO, pkgInfo);
    }

    public static LastDownloadPkgInfo getLastDownloadPackageInfo() {
        return getObject(ConstData.SharedKey.LAST_DOWNLOAD_PACKAGE_INFO, LastDownloadPkgInfo.class);
    }

    public static void setLastLoginTime(long time) {
        setLong(ConstData.SharedKey.LAST_LOGIN_TIME, time);
    }

    public static long getLastLoginTime() {
        return getLong(ConstData.SharedKey.LAST_LOGIN_TIME);
    }

    public static void setServiceUrl(String url) {
        setString(ConstData.SharedKey.SERVICE_URL, url);
    }

    public static String getServiceUrl() {
        return getString(ConstData.SharedKey.SERVICE_URL);
    }

    /**
     * Saves the list as JSON array text, for example ["a","b"], and a null list as the text null.
     * The getter returns that raw text, so callers parse it themselves, for instance with
     * JsonFactory.creatArray.
     */
    public static void setSearchHistoryInfo(List<String> historyList) {
        setString(ConstData.SharedKey.SEARCH_HISTORY_INFO, new Gson().toJson(historyList));
    }

    public static String getSearchHistoryInfo() {
        return getString(ConstData.SharedKey.SEARCH_HISTORY_INFO);
    }

    public static void setSearchHistoryPostInfo(List<String> historyList) {
        setString(ConstData.SharedKey.SEARCH_HISTORY_POST_INFO, new Gson().toJson(historyList));
    }

    public static String getSearchHistoryPostInfo() {
        return getString(ConstData.SharedKey.SEARCH_HISTORY_POST_INFO);
    }

    /**
     * Defaults to false, so agreement counts only after setAgreeStart(true) has been saved.
     */
    public static boolean isAgreeStart() {
        return getBoolean(ConstData.SharedKey.IS_AGREE_START, false);
    }

    public static void setAgreeStart(boolean agree) {
        setBoolean(ConstData.SharedKey.IS_AGREE_START, agree);
    }

    /**
     * This and the other "first" flags below default to true. On a fresh install, or after the
     * data is cleared, each one reports true until it is set to false.
     */
    public static boolean isFirstInstallIntoApp() {
        return getBoolean(ConstData.SharedKey.FIRST_INSTALL_INTO_APP, true);
    }

    public static void setIsFirstInstallIntoApp(boolean isFirst) {
        setBoolean(ConstData.SharedKey.FIRST_INSTALL_INTO_APP, isFirst);
    }

    public static boolean isFirstLoginedIntoPersonCenter() {
        return getBoolean(ConstData.SharedKey.FIRST_LOGINED_INTO_PERSON_CENTER, true);
    }

    public static void setIsFirstLoginedIntoPersonCenter(boolean isFirst) {
        setBoolean(ConstData.SharedKey.FIRST_LOGINED_INTO_PERSON_CENTER, isFirst);
    }

    public static boolean isFirstIntoSocial() {
        return getBoolean(ConstData.SharedKey.FIRST_INTO_SOCIAL, true);
    }

    public static void setIsFirstIntoSocial(boolean isFirst) {
        setBoolean(ConstData.SharedKey.FIRST_INTO_SOCIAL, isFirst);
    }

    public static boolean isFirstIntoHead() {
        return getBoolean(ConstData.SharedKey.FIRST_INTO_HEAD, true);
    }

    public static void setIsFirstIntoHead(boolean isFirst) {
        setBoolean(ConstData.SharedKey.FIRST_INTO_HEAD, isFirst);
    }

    public static boolean isFirstIntoArticleView() {
        return getBoolean(ConstData.SharedKey.FIRST_INTO_ARTICLE_VIEW, true);
    }

    public static void setIsFirstIntoArticleView(boolean isFirst) {
        setBoolean(ConstData.SharedKey.FIRST_INTO_ARTICLE_VIEW, isFirst);
    }

    public static void setPushRegisterId(String id) {
        setString(ConstData.SharedKey.PUSH_REGISTER_ID, id);
    }

    public static String getPushRegisterId() {
        return getString(ConstData.SharedKey.PUSH_REGISTER_ID);
    }

    public static boolean isShowPermissionTip() {
        return getBoolean(ConstData.SharedKey.IS_SHOW_PERMISSION_TIP);
    }

    public static void setShowPermissionTip(boolean isShow) {
        setBoolean(ConstData.SharedKey.IS_SHOW_PERMISSION_TIP, isShow);
    }

    public static void setDeviceId(String deviceId) {
        setString(ConstData.SharedKey.DEVICE_ID, deviceId);
    }

    public static String getDeviceId() {
        return getString(ConstData.SharedKey.DEVICE_ID);
    }

    /**
     * Falls back to 1 when no size is saved, instead of the -1 that getInt(key) would give.
     */
    public static int getFontSize() {
        return getInt(ConstData.SharedKey.FONT_SIZE, 1);
    }

    public static void setFontSize(int fontSize) {
        setInt(ConstData.SharedKey.FONT_SIZE, fontSize);
    }

    public static void setAiDouUserId(String userId) {
        setString(ConstData.SharedKey.AIDOU_USER_ID, userId);
    }

    public static String getAiDouUserId() {
        return getString(ConstData.SharedKey.AIDOU_USER_ID);
    }

    public static void setAiDouUserToken(String token) {
        setString(ConstData.SharedKey.AIDOU_USER_TOKEN, token);
    }

    public static String getAiDouUserToken() {
        return getString(ConstData.SharedKey.AIDOU_USER_TOKEN);
    }

    public static void setAiDouGameId(String gameId) {
        setString(ConstData.SharedKey.AIDOU_GAME_ID, gameId);
    }

    public static String getAiDouGameId() {
        return getString(ConstData.SharedKey.AIDOU_GAME_ID);
    }

    public static void setAiDouGameName(String gameName) {
        setString(ConstData.SharedKey.AIDOU_GAME_NAME, gameName);
    }

    public static String getAiDouGameName() {
        return getString(ConstData.SharedKey.AIDOU_GAME_NAME);
    }

    public static void setPlatformName(String name) {
        setString(ConstData.SharedKey.THIRD_PLATFORM_NAME, name);
    }

    public static String getPlatformName() {
        return getString(ConstData.SharedKey.THIRD_PLATFORM_NAME);
    }

    public static void setThirdUserId(String publishId) {
        setString(ConstData.SharedKey.THIRD_USER_ID, publishId);
    }

    public static String getThirdUserId() {
        return getString(ConstData.SharedKey.THIRD_USER_ID);
    }

    public static void setPayId(String payId) {
        setString(ConstData.SharedKey.THIRD_PAY_ID, payId);
    }

    public static String getPayId() {
        return getString(ConstData.SharedKey.THIRD_PAY_ID);
    }

    /**
     * Identity mapping, so each key is stored under its ConstData name as is. Adding a prefix here
     * would hide every value saved before.
     */
    private static String getKey(String key) {
        return key;
    }
}
