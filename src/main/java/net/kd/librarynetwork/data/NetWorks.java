/*
 * Groups string constants for building requests: key names under UrlKey, URL punctuation under
 * UrlSymbol, the signing secret under Request, and the field names a paged request may use.
 */
package net.kd.librarynetwork.data;

public interface NetWorks {

    interface UrlKey {
        String Not_To_Body_All = "Url_To_Body";
        String Not_To_Body_Keys = "Not_To_Body_Keys";
        String Array_Keys = "Array_Keys";
        String List_Keys = "List_Keys";
        String Map_Keys = "Map_Keys";
        String Sign = "sign";
        String Sign_Key_Name = "Sign_Key_Name";
    }

    interface UrlSymbol {
        String Url_And_Params = "?";
        String And = "&";
        String Equal = "=";
        String Encode = "%";//编码
        String And_Array_Or_List_Keys = ",";
    }

    interface Request {
        String APP_MD5_SECRET = "YOUR_APP_MD5_SECRET";
        /**
         * SignUtils appends this suffix to the sorted key=value string before hashing it.
         */
        String SECRET_FIELD = "&secret=" + APP_MD5_SECRET;
    }

    /**
     * 分页时的字段名
     */
    String[] PageFields = {"page", "currentPage"};
    String[] PageSizeFields = {"limit", "pageSize"};
}
