/*
 * Holds a video's id, duration and cover address, filled by parseJson from a JSON object; no value
 * is checked beyond what getString and getDouble enforce.
 */
package net.kd.functionalivideo.player.bean;

import net.kd.libraryurlconnection.bean.ParseJsonImpl;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoInfo implements ParseJsonImpl{
    public String videoId;
    public float duration;  //时长(秒)
    public String coverURL;   //视频封面地址
    @Override
    public void parseJson(JSONObject jsonObject) {
        try {
            coverURL = jsonObject.getString("coverURL");

            // The value is read as a double and narrowed to float, so very precise durations lose
            // digits.
            duration = (float) jsonObject.getDouble("duration");
            videoId = jsonObject.getString("videoId");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
