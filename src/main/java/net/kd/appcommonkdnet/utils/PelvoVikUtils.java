package net.kd.appcommonkdnet.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.util.HashMap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import kd.net.commonkey.key.CommonSystemKey;
import kd.net.commonkey.key.CommonUserKey;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonintent.intent.AppVideoIntent;
import net.kd.appcommonkdnet.bean.LastDownloadPkgInfo;
import net.kd.appcommonnetwork.bean.AppNewVersionInfo;
import net.kd.appcommonkdnet.R;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;

/**
 * App helpers: open a content's detail page by its type, and the id that tells this user (or,
 * signed out, this device) apart.
 */
public class PelvoVikUtils {

    /**
     * Opens the detail page of a content: types 1 (post) and 2 (article) open the article view,
     * 3 (video) the video detail; any other type asks the user to update the app.
     */
    public static void goToArticleDetailActivity(long articleId, int articleType, Context context) {
        HashMap<String, Object> params = new HashMap<>();
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (articleType == 1 || articleType == 2) {
            params.put(AppArticleIntent.Id, articleId);
            params.put(AppArticleIntent.Type, articleType);
            RouteManager.startActivity("/kdd/club/home/activity/ArticleViewNewActivity", params, activity);
        } else if (articleType == 3) {
            params.put(AppVideoIntent.Video_Detail_Id, articleId);
            RouteManager.startActivity("/kdd/club/video/activity/VideoDetailActivity", params, activity);
        } else {
            ToastUtils.showToast(R.string.no_support_for_update);
        }
    }

    /**
     * 用户唯一标识: the signed-in user's id, or this device's id when no one is signed in.
     */
    public static String getUserUniqueId() {
        long userId = MMKVManager.getLong(CommonUserKey.Id);
        return userId > 0 ? String.valueOf(userId) : MMKVManager.getString(CommonSystemKey.Device_Id);
    }

    /**
     * Whether the package of this version was downloaded before and is still on disk: the stored
     * package info has the same version code and MD5, and its file exists.
     */
    public static boolean checkLastDownloadFileExist(AppNewVersionInfo versionInfo) {
        LastDownloadPkgInfo pkgInfo = MMKVManager.getParcelable(CommonSystemKey.Last_Download_Package_Info, LastDownloadPkgInfo.class);
        if (versionInfo == null || pkgInfo == null || pkgInfo.getLocalPath() == null) {
            return false;
        }
        return pkgInfo.getVersionCode() == versionInfo.getVersionCode()
                && pkgInfo.getMd5() != null && pkgInfo.getMd5().equalsIgnoreCase(versionInfo.getMd5())
                && new File(pkgInfo.getLocalPath()).exists();
    }

    /** A size x size black-on-white QR code of content (UTF-8, 1-module margin); null if it can't be encoded. */
    public static Bitmap getQRCodeBitmap(String content, int size) {
        HashMap<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}
