package net.kd.functionalivideo.player.constants;

/**
 * Player settings KdVideoManager reads and writes: the server, its action paths, and the decoded
 * STS token.
 */
public class KdPlayerConfig {
    public static String mServerUrl;
    /** Path of the STS token request; unknown (shared/notes/backend.md), and nothing calls requestStsToken. */
    public static String mStsAction;
    /** Video infos by id: GET host + this, vids=id,id,... */
    public static String mVideoInfoAction = "kd-content/video/infos";
    public static String mStsAccessKeyId;
    public static String mStsAccessKeySecret;
    public static String mStsSecurityToken;
    public static String mRegion;
}
