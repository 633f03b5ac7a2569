/*
 * Holds a token's key id, key secret, security token and region, filled by parseJson from four
 * string keys of a JSON object.
 */
package net.kd.functionalivideo.player.bean;

import net.kd.libraryurlconnection.bean.ParseJsonImpl;

import org.json.JSONException;
import org.json.JSONObject;

public class StsTokenInfo implements ParseJsonImpl {
  public String accessKeyId ;
  public String accessKeySecret ;
  public String securityToken ;
  public String region ;
  @Override public void parseJson(JSONObject jo) {
    try {
      accessKeyId = jo.getString("accessKeyId");
      accessKeySecret = jo.getString("accessKeySecret");
      securityToken = jo.getString("securityToken");
      region = jo.getString("region");
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
