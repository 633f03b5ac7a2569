/*
 * Holds the route path strings for the personal-account screens: login and password recovery,
 * publishing, wallet and withdrawal, verification, messages, settings, help and agreements. Each
 * value is a const val, so the compiler copies the string into every caller, and other modules see
 * a changed value only after they are rebuilt. All paths but one start with
 * /kdd/club/person/activity/, and every path ends with a segment equal to its constant's name.
 */
package net.kd.appcommonroute.route

/**
 * The interface declares nothing itself; callers read the constants as AppPersonPath.LoginActivity
 * and so on.
 */
interface AppPersonPath {
    companion object {
        const val LoginActivity ="/kdd/club/person/activity/LoginActivity"   //登录
        /**
         * PersonCenterActivity and UserCenterActivity further down are two different paths despite
         * their similar names.
         */
        const val PersonCenterActivity ="/kdd/club/person/activity/PersonCenterActivity"
        /**
         * VerifyLoginActivity, SecurityVerifyActivity, WithdrawSecurityVerifyActivity and
         * KdVerifyActivity are four separate paths, so choose by the exact constant and not by the
         * word verify.
         */
        const val VerifyLoginActivity ="/kdd/club/person/activity/VerifyLoginActivity"   //验证码登录
        const val ForgotPasswordActivity ="/kdd/club/person/activity/ForgotPasswordActivity"    //忘记密码
        /**
         * ResetPasswordActivity and TradePasswordActivity near the end both deal with passwords
         * but are separate path strings.
         */
        const val ResetPasswordActivity = "/kdd/club/person/activity/ResetPasswordActivity" //重置密码

        /**文章发布*/
      const val  ArticlePostActivity="/kdd/club/person/activity/ArticlePostActivity"
        /**文章类型选择*/
        const val  ArticleTypeSelectActivity="/kdd/club/person/activity/ArticleTypeSelectActivity"
        /**文章预览*/
        const val  ArticlePreviewActivity="/kdd/club/person/activity/ArticlePreviewActivity"
        /**设置*/
        const val  SettingsActivity="/kdd/club/person/activity/SettingsActivity"
        /**我的钱包*/
        const val  MoneyPacketActivity="/kdd/club/person/activity/MoneyPacketActivity"
        /**
         * GetMoneyActivity, WithdrawalActivity and IncomeWithdrawalActivity are three distinct
         * strings, each ending in its own constant's name.
         */
        const val GetMoneyActivity = "/kdd/club/person/activity/GetMoneyActivity"
        const val DraftsActivity = "/kdd/club/person/activity/DraftsActivity"
        const val MyCollectActivity = "/kdd/club/person/activity/MyCollectActivity" //我的收藏
        const val CollectSortManageActivity = "/kdd/club/person/activity/CollectSortManageActivity" //收藏分类管理
        const val MyLookHistoryActivity = "/kdd/club/person/activity/MyLookHistoryActivity"

        /**我的订阅*/
        const val FollowPeopleWorksActivity = "/kdd/club/person/activity/FollowPeopleWorksActivity"
        /**创作权益*/
        const val CreationRightsActivity= "/kdd/club/person/activity/CreationRightsActivity"
        /**个人认证检测*/
        const val PersonVerifyTipActivity= "/kdd/club/person/activity/PersonVerifyTipActivity"
        /**机构认证检测*/
        const val AuthorVerifyTipActivity= "/kdd/club/person/activity/AuthorVerifyTipActivity"
        /**机构认证*/
        const val AuthorVerifyActivity= "/kdd/club/person/activity/AuthorVerifyActivity"
        /**
         * AuthorVerifyActivity above and OrganizationVerifyActivity below carry the same label in
         * their comments, yet their strings differ, so the label alone does not tell which screen
         * opens.
         */
        const val AuthorVerifySuccessActivity= "/kdd/club/person/activity/AuthorVerifySuccessActivity"
        /**机构认证*/
        const val OrganizationVerifyActivity= "/kdd/club/person/activity/OrganizationVerifyActivity"
        /**获赞与收获*/
        const val GetPraiseActivity = "/kdd/club/person/activity/GetPraiseActivity"
        /** 关于kd网 */
        const val AboutPelvoVikActivity = "/kdd/club/person/activity/AboutPelvoVikActivity"
        /**银行卡提现*/
        const val WithdrawalActivity = "/kdd/club/person/activity/WithdrawalActivity"
        /**个人认证*/
        const val PersonVerifyActivity = "/kdd/club/person/activity/PersonVerifyActivity"
        /**我的优惠券*/
        const val CouponActivity = "/kdd/club/person/activity/CouponActivity"

        const val KdNumberProtocolActivity="/kdd/club/person/activity/KdNumberProtocolActivity"
        /**添加银行卡*/
        const val WithdrawBankCardBindingActivity = "/kdd/club/person/activity/WithdrawBankCardBindingActivity"
        const val IncomeWithdrawalActivity ="/kdd/club/person/activity/IncomeWithdrawalActivity"
        const val WithdrawBankScanActivity ="/kdd/club/person/activity/WithdrawBankScanActivity"
        /**提现确认*/
        const val WithdrawSecurityVerifyActivity ="/kdd/club/person/activity/WithdrawSecurityVerifyActivity"
        /**我的账单*/
        const val BillActivity = "/kdd/club/person/activity/BillActivity"

        /**
         * PersonVerifyTipActivity, PersonVerifyActivity and PersonVerifyResultActivity are three
         * separate paths sharing the PersonVerify stem.
         */
        const val PersonVerifyResultActivity = "/kdd/club/person/activity/PersonVerifyResultActivity"
        const val SecurityVerifyActivity ="/kdd/club/person/activity/SecurityVerifyActivity"

        /**消息列表*/
        const val MessageCenterActivity = "/kdd/club/person/activity/MessageCenterActivity"
        /**新增粉丝*/
        const val AddNewFansActivity = "/kdd/club/person/activity/AddNewFansActivity"
        /**系统通知*/
        const val SystemNotifyActivity = "/kdd/club/person/activity/SystemNotifyActivity"
        /**私信*/
        const val PrivateLetterActivity = "/kdd/club/person/activity/PrivateLetterActivity"

        /**
         * PrivateMsgActivity and PrivateLetterActivity above are two distinct paths whose names
         * mean much the same thing.
         */
        const val PrivateMsgActivity = "/kdd/club/person/activity/PrivateMsgActivity"

        const val AtMeActivity = "/kdd/club/person/activity/AtMeActivity"
        const val ReplyActivity = "/kdd/club/person/activity/ReplyActivity"
        /**重启App*/
        const val RestartAppActivity ="/kdd/club/person/activity/RestartAppActivity"

        /**
         * The constant is written in capitals as VIPActivity, and the last segment of the path
         * uses the same casing.
         */
        const val VIPActivity ="/kdd/club/person/activity/VIPActivity"

        /**
         * CouponListActivity is a separate path from CouponActivity above; the two strings are not
         * aliases of one another.
         */
        const val CouponListActivity ="/kdd/club/person/activity/CouponListActivity"

        const val EditPersonInfoActivity ="/kdd/club/person/activity/EditPersonInfoActivity"

        /**
         * 我的-设置
         */
        //消息提醒设置
        const val NotifySettingActivity = "/kdd/club/person/activity/NotifySettingActivity"
        //发私信消息设置
        const val MessageSendSettingActivity = "/kdd/club/person/activity/MessageSendSettingActivity"
        //隐私设置
        const val PrivacySettingActivity = "/kdd/club/person/activity/PrivacySettingActivity"

        /**
         * 我的-自媒体
         */
        //我的-自媒体
        const val SocialPublicActivity = "/kdd/club/person/activity/SocialPublicActivity"

        /**
         * 我的-黑名单
         */
        const val BlacklistActivity = "/kdd/club/person/activity/BlacklistActivity"

        /**
         * 我的-帮助与反馈
         */
        //我的-帮助与反馈
        const val HelpAndFeedBackActivity = "/kdd/club/person/activity/HelpAndFeedBackActivity"
        //常见问题
        const val ProblemViewActivity = "/kdd/club/person/activity/ProblemViewActivity"
        // 意见反馈
        const val FeedbackActivity = "/kdd/club/person/activity/FeedbackActivity"

        /**
         * 我的-修改密码
         */
        // 身份验证
        const val PasswordConfirmActivity = "/kdd/club/person/activity/PasswordConfirmActivity"
        // 账号管理
        const val AccountManageActivity = "/kdd/club/person/activity/AccountManageActivity"
        // 更换邮箱
        const val EmailChangeActivity = "/kdd/club/person/activity/EmailChangeActivity"
        // 绑定手机/更换手机
        const val PhoneChangeActivity = "/kdd/club/person/activity/PhoneChangeActivity"
        //关联的第三方账号
        const val AssociatedAccountActivity = "/kdd/club/person/activity/AssociatedAccountActivity"
        /**
         * 我的-关于我们
         */
        // 许可协议
        const val LicenseActivity = "/kdd/club/person/activity/LicenseActivity"
        // 用户协议
        const val UserAgreementActivity = "/kdd/club/person/activity/UserAgreementActivity"
        // 隐私政策
        const val PrivacePolicyActivity = "/kdd/club/person/activity/PrivacePolicyActivity"

        /**
         * 新增关注或粉
         */
        const val FansFollowActivity = "/kdd/club/person/activity/FansFollowActivity"
        /**
         * UserCenterActivity is separate from PersonCenterActivity near the top, though both
         * values share the person prefix.
         */
        const val UserCenterActivity = "/kdd/club/person/activity/UserCenterActivity"

        /**
         * This is the one path in the file whose first segment is pelvovik rather than kdd.
         * EntiretyImageTextIncomeActivity in AppHomePath is a different path under the home
         * segment.
         */
        const val ImageTextIncomeActivity = "/pelvovik/club/person/activity/ImageTextIncomeActivity"
        /**
         * 设置交易密码
         */
        const val TradePasswordActivity ="/kdd/club/person/activity/TradePasswordActivity"

        /**
         * kd验证
         */
        const val KdVerifyActivity ="/kdd/club/person/activity/KdVerifyActivity"

    }
}
