/*
 * Holds the profile fields to edit and, unlike the plain Request beans around it, extends
 * SignRequest; it also offers a static nickname check that callers can run before building a
 * request.
 */
package net.kd.appcommonnetwork.request;

import java.util.regex.Pattern;

import net.kd.librarynetwork.bean.SignRequest;

/**
 * 修改个人资料。头像上传成功后调用方用 setAvatar 换上地址，再 resetSign 重新签名。
 */
public class EditUserInfoRequest extends SignRequest {
    /**
     * 昵称只允许文字、数字、下划线和减号，空格、标点和表情都不行
     */
    private static final Pattern NICKNAME = Pattern.compile("[\\p{L}\\p{N}_-]*");

    // 头像地址
    private String avatar;
    // 生日
    private String birthday;
    // 城市
    private String city;
    // 性别
    private String gender;
    // 昵称
    private String nickname;
    // 产品
    private String product;
    // 个性签名
    private String remark;

    /**
     * All seven values are stored as given; nothing is validated here, so
     * hasIllegalCharactersNickName has to be called separately beforehand.
     */
    public EditUserInfoRequest(String avatar, String birthday, String city, String gender, String nickname, String product, String remark) {
        this.avatar = avatar;
        this.birthday = birthday;
        this.city = city;
        this.gender = gender;
        this.nickname = nickname;
        this.product = product;
        this.remark = remark;
    }

    /**
     * True only when a non-null nickname has a character outside letters, digits, underscore and
     * hyphen: "Tom_1" gives false, "Tom 1" gives true because of the space, and null or "" give
     * false since the pattern accepts an empty string.
     */
    public static boolean hasIllegalCharactersNickName(String nickname) {
        return nickname != null && !NICKNAME.matcher(nickname).matches();
    }

    /**
     * The avatar is the only value that can change after construction.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
