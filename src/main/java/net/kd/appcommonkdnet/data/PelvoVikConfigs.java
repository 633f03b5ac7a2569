package net.kd.appcommonkdnet.data;

import android.os.Environment;

/**
 * App configuration: the local folders the app writes to and the web pages it opens. The pages are
 * served by the backend at PelvoVikGradle.serverUrl.
 */
public class PelvoVikConfigs {
    private static final String Root_Dir = Environment.getExternalStorageDirectory().getPath() + "/PelvoVik";

    public static final String Log_Dir = Root_Dir + "/log";
    public static final String App_Download_Dir = Root_Dir + "/download";
    public static final String Photo_Download_Dir = Root_Dir + "/photo";
    public static final String Temp_Photo_Dir = Root_Dir + "/temp";
    /** Ends in "/": callers append the file name. */
    public static final String Record_Video_Dir = Root_Dir + "/video/";
    /** Image formats a downloaded photo may be saved as. */
    public static final String[] Photo_Save_Formats = new String[]{"jpg", "jpeg", "png", "gif", "webp"};

    private static final String Page_Url = PelvoVikGradle.serverUrl + "h5/";
    public static final String User_Agreement_Url = Page_Url + "userAgreement";
    public static final String Private_Policy_Url = Page_Url + "privatePolicy";
    public static final String Copyright_Policy_Url = Page_Url + "copyrightPolicy";
    public static final String Social_Public_Url = Page_Url + "socialPublic";
    public static final String Kd_Number_User_Agreement_Url = Page_Url + "kdNumberUserAgreement";
    public static final String Kd_Number_Privacy_Policy_Url = Page_Url + "kdNumberPrivacyPolicy";
    /** Callers append "?token=…". */
    public static final String Author_Verify_Url = Page_Url + "authorVerify";
    /** Callers append "?token=…&phoneNumber=…&email=…". */
    public static final String Delete_Account_Url = Page_Url + "deleteAccount";
    /** Callers append the article id. */
    public static final String Share_Article_Url = Page_Url + "article?id=";
    /** Format arguments: special title id, channel id. */
    public static final String Share_Special_Title_Url = Page_Url + "specialTitle?id=%d&channelId=%d";
}
