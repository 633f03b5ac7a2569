/*
 * Collects the person module's route path strings as compile-time constants, read through the
 * interface name with no instance. Every value except the image-text income entry at the end
 * starts with /kdd/club/person/activity/. After that prefix comes the part of the constant's name
 * that follows Module_Person_. The entries cover login, agreements, account security, author
 * verification, messages, publishing, collections, help, wallet and withdrawal, settings and
 * coupons.
 */
package net.landarex.club.common.route

/**
 * Declares no abstract members; it only namespaces the companion's constants.
 */
interface ModulePersonPath {
    /**
     * Const vals are inlined into callers at compile time, so an edited path reaches other modules
     * only when they are rebuilt.
     */
    companion object {
        /**
         * Activity
         */
        const val Module_Person_LoginActivity = "/kdd/club/person/activity/LoginActivity"//登录页
        const val Module_Person_VerifyLoginActivity = "/kdd/club/person/activity/VerifyLoginActivity"//短信验证码登录页
        const val Module_Person_PrivacePolicyActivity = "/kdd/club/person/activity/PrivacePolicyActivity"//隐私协议页
        const val Module_Person_UserAgreementActivity = "/kdd/club/person/activity/UserAgreementActivity"//用户协议页
        const val Module_Person_PersonCenterActivity = "/kdd/club/person/activity/PersonCenterActivity"//个人中心
        const val Module_Person_EditPersonInfoActivity = "/kdd/club/person/activity/EditPersonInfoActivity"//个人资料
        /**
         * Trade password, account management and the two security-verification routes that follow
         * form the account-security group; the withdrawal variant is a separate screen from the
         * general one.
         */
        const val Module_Person_TradePasswordActivity = "/kdd/club/person/activity/TradePasswordActivity"//交易密码设置页
        const val Module_Person_AccountManageActivity = "/kdd/club/person/activity/AccountManageActivity"//账号管理
        const val Module_Person_SecurityVerifyActivity = "/kdd/club/person/activity/SecurityVerifyActivity"//安全认证
        const val Module_Person_WithdrawSecurityVerifyActivity = "/kdd/club/person/activity/WithdrawSecurityVerifyActivity"//提现安全认证
        /**
         * Author verification routes run from here to the success page at the end of this group.
         * There are separate screens for the personal, organization and Kd kinds, plus tip and
         * result pages. The order of this list implies no order of navigation.
         */
        const val Module_Person_AuthorVerifyActivity = "/kdd/club/person/activity/AuthorVerifyActivity"// 作者认证页
        /**
         * The declaration wraps across two lines only for length; the value is one string literal.
         */
        const val Module_Person_AuthorVerifyTipActivity =
            "/kdd/club/person/activity/AuthorVerifyTipActivity"// 作者认证须知页
        const val Module_Person_PersonVerifyActivity = "/kdd/club/person/activity/PersonVerifyActivity"//个人认证页
        const val Module_Person_PersonVerifyResultActivity = "/kdd/club/person/activity/PersonVerifyResultActivity"//个人认证审核结果页
        const val Module_Person_PersonVerifyTipActivity =
            "/kdd/club/person/activity/PersonVerifyTipActivity"//个人认证须知页
        const val Module_Person_OrganizationVerifyActivity = "/kdd/club/person/activity/OrganizationVerifyActivity"//组织单位认证页
        const val Module_Person_KdVerifyActivity = "/kdd/club/person/activity/KdVerifyActivity"// KD达人认证页
        const val Module_Person_LicenseActivity = "/kdd/club/person/activity/LicenseActivity"//工商营业执照申请页
        const val Module_Person_AuthorVerifySuccessActivity = "/kdd/club/person/activity/AuthorVerifySuccessActivity"//认证成功页面
        const val Module_Person_PhoneChangeActivity = "/kdd/club/person/activity/PhoneChangeActivity"//手机号验证修改页面
        const val Module_Person_AssociatedAccountActivity = "/kdd/club/person/activity/AssociatedAccountActivity"//第三方账号管理页面
        /**
         * UserCenter is a different route from PersonCenter above, so the two paths must not be
         * swapped.
         */
        const val Module_Person_UserCenterActivity = "/kdd/club/person/activity/UserCenterActivity"//用户个人中心主页
        /**
         * Message routes start here: system notices and new fans follow, and replies, praise,
         * mentions and send settings appear after the help routes.
         */
        const val Module_Person_MessageCenterActivity = "/kdd/club/person/activity/MessageCenterActivity"//消息中心
        const val Module_Person_SystemNotifyActivity = "/kdd/club/person/activity/SystemNotifyActivity"//系统通知
        const val Module_Person_AddNewFansActivity = "/kdd/club/person/activity/AddNewFansActivity"//最近新增的粉丝
        /**
         * Publishing routes run from preview through type selection to the post page, with
         * creation rights and VIP in between and drafts near the end.
         */
        const val Module_Person_ArticlePreviewActivity = "/kdd/club/person/activity/ArticlePreviewActivity"//稿件-预览页面
        const val Module_Person_ArticleTypeSelectActivity = "/kdd/club/person/activity/ArticleTypeSelectActivity"//稿件发布-类型选择页面
        const val Module_Person_CreationRightsActivity = "/kdd/club/person/activity/CreationRightsActivity"//创作权益页面
        const val Module_Person_VIPActivity = "/kdd/club/person/activity/VIPActivity"//VIP页面
        const val Module_Person_ArticlePostActivity = "/kdd/club/person/activity/ArticlePostActivity"//稿件发布页面
        /**
         * The private letter list and the message sending screen have separate paths; both belong
         * to direct messaging.
         */
        const val Module_Person_PrivateLetterActivity = "/kdd/club/person/activity/PrivateLetterActivity"//私信列表页
        const val Module_Person_PrivateMsgActivity = "/kdd/club/person/activity/PrivateMsgActivity"//私信消息发送页
        const val Module_Person_FollowPeopleWorksActivity = "/kdd/club/person/activity/FollowPeopleWorksActivity"//关注作者作品页
        /**
         * Collection routes: the collection list and its category management page.
         */
        const val Module_Person_MyCollectActivity = "/kdd/club/person/activity/MyCollectActivity"//我的收藏页
        const val Module_Person_CollectSortManageActivity = "/kdd/club/person/activity/CollectSortManageActivity"//我的收藏分类管理页
        const val Module_Person_AboutPelvoVikActivity = "/kdd/club/person/activity/AboutPelvoVikActivity"//关于抠第页
        /**
         * Help and feedback sits with problem detail; the page feedback route further down is a
         * separate screen.
         */
        const val Module_Person_HelpAndFeedBackActivity = "/kdd/club/person/activity/HelpAndFeedBackActivity"//帮助与反馈页
        const val Module_Person_ProblemViewActivity = "/kdd/club/person/activity/ProblemViewActivity"//问题详情页
        const val Module_Person_GetMoneyActivity = "/kdd/club/person/activity/GetMoneyActivity"//获得收益页
        const val Module_Person_ReplyActivity = "/kdd/club/person/activity/ReplyActivity"//评论回复页
        const val Module_Person_GetPraiseActivity = "/kdd/club/person/activity/GetPraiseActivity"//获得点赞页
        const val Module_Person_AtMeActivity = "/kdd/club/person/activity/AtMeActivity"//@我的
        const val Module_Person_FeedbackActivity = "/kdd/club/person/activity/FeedbackActivity"//页面反馈页
        const val Module_Person_MessageSendSettingActivity = "/kdd/club/person/activity/MessageSendSettingActivity"//消息发送设置页
        /**
         * Money routes: bill, password confirmation, two withdrawal screens, bank card binding and
         * scanning, then the wallet further down.
         */
        const val Module_Person_BillActivity = "/kdd/club/person/activity/BillActivity"//账单收支页
        const val Module_Person_PasswordConfirmActivity = "/kdd/club/person/activity/PasswordConfirmActivity"//登录密码确认页
        const val Module_Person_WithdrawalActivity = "/kdd/club/person/activity/WithdrawalActivity"//提现页
        const val Module_Person_IncomeWithdrawalActivity = "/kdd/club/person/activity/IncomeWithdrawalActivity"//收入提现页
        const val Module_Person_WithdrawBankCardBindingActivity = "/kdd/club/person/activity/WithdrawBankCardBindingActivity"//提现绑定银行卡页
        const val Module_Person_WithdrawBankScanActivity = "/kdd/club/person/activity/WithdrawBankScanActivity"//扫一扫绑定银行卡页
        const val Module_Person_SocialPublicActivity = "/kdd/club/person/activity/SocialPublicActivity"//社交平台分享
        const val Module_Person_PrivacySettingActivity = "/kdd/club/person/activity/PrivacySettingActivity"//隐私设置页
        const val Module_Person_BlacklistActivity = "/kdd/club/person/activity/BlacklistActivity"//黑名单列表页
        /**
         * A single path covers both the fans list and the following list.
         */
        const val Module_Person_FansFollowActivity = "/kdd/club/person/activity/FansFollowActivity"//粉丝、关注列表页
        const val Module_Person_KdNumberProtocolActivity = "/kdd/club/person/activity/KdNumberProtocolActivity"//K豆协议页
        const val Module_Person_MoneyPacketActivity = "/kdd/club/person/activity/MoneyPacketActivity"//我的钱包
        const val Module_Person_MyLookHistoryActivity = "/kdd/club/person/activity/MyLookHistoryActivity"//我的浏览历史记录
        const val Module_Person_ResetPasswordActivity = "/kdd/club/person/activity/ResetPasswordActivity"//重置密码
        const val Module_Person_RestartAppActivity = "/kdd/club/person/activity/RestartAppActivity"//重启APP页面
        const val Module_Person_SettingsActivity = "/kdd/club/person/activity/SettingsActivity"//设置页
        const val Module_Person_NotifySettingActivity = "/kdd/club/person/activity/NotifySettingActivity"//接受消息通知设置
        const val Module_Person_EmailChangeActivity = "/kdd/club/person/activity/EmailChangeActivity"//邮箱案件变更页
        const val Module_Person_DraftsActivity = "/kdd/club/person/activity/DraftsActivity"//草稿箱列表页
        const val Module_Person_ForgotPasswordActivity = "/kdd/club/person/activity/ForgotPasswordActivity"//忘记密码页
        const val Module_Person_CouponActivity = "/kdd/club/person/activity/CouponActivity"//优惠券确认页
        const val Module_Person_CouponListActivity = "/kdd/club/person/activity/CouponListActivity"//优惠券列表
        /**
         * Unlike every other entry in this interface, this path begins with /pelvovik rather than
         * /kdd, so it does not share the person-module prefix.
         */
        const val Module_Person_ImageTextIncomeActivity = "/pelvovik/club/person/activity/ImageTextIncomeActivity"// 图文收益页面
    }
}
