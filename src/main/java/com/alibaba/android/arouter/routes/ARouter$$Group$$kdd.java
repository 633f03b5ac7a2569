/*
 * Fills a route table that maps string paths to Android activity classes, so other code can turn a
 * path into the screen to open without naming the class. The single method takes a map owned by
 * the caller and adds one RouteMeta per path. It keeps no state of its own, so the table exists
 * only in the map it is given. All 100 entries are activity routes in group "kdd", with null in
 * the parameter slot and the same two trailing numbers; only the key, the class and the stored
 * path change. Entries run by feature segment (home, main, manor, person, social, task, video),
 * sorted within each segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import net.landarex.club.home.activity.ArticleViewNewActivity;
import net.landarex.club.home.activity.AudioPlayerActivity;
import net.landarex.club.home.activity.ChannelSearchActivity;
import net.landarex.club.home.activity.CommentDetailActivity;
import net.landarex.club.home.activity.CommonWebViewActivity;
import net.landarex.club.home.activity.ConfirmPayActivity;
import net.landarex.club.home.activity.EntiretyImageTextIncomeActivity;
import net.landarex.club.home.activity.HotListActivity;
import net.landarex.club.home.activity.LongPictureActivity;
import net.landarex.club.home.activity.NewsDetailActivity;
import net.landarex.club.home.activity.PhotoSetActivity;
import net.landarex.club.home.activity.PhotoSetCommentActivity;
import net.landarex.club.home.activity.PostAuthorSearchActivity;
import net.landarex.club.home.activity.PostIViewActivity;
import net.landarex.club.home.activity.SearchResultActivity;
import net.landarex.club.home.activity.SpecialTitleActivity;
import net.landarex.club.home.activity.TestJpushActivity;
import net.landarex.club.home.activity.VideoRecordActivity;
import net.landarex.club.main.activity.FirstLoginActivity;
import net.landarex.club.main.activity.MainActivity;
import net.landarex.club.main.activity.RecommendFollowActivity;
import net.landarex.club.main.activity.StartActivity;
import net.landarex.club.manor.activity.ManorRecommendFollowActivity;
import net.landarex.club.person.activity.AboutPelvoVikActivity;
import net.landarex.club.person.activity.AccountManageActivity;
import net.landarex.club.person.activity.AddNewFansActivity;
import net.landarex.club.person.activity.ArticlePostActivity;
import net.landarex.club.person.activity.ArticlePreviewActivity;
import net.landarex.club.person.activity.ArticleTypeSelectActivity;
import net.landarex.club.person.activity.AssociatedAccountActivity;
import net.landarex.club.person.activity.AtMeActivity;
import net.landarex.club.person.activity.AuthorVerifyActivity;
import net.landarex.club.person.activity.AuthorVerifySuccessActivity;
import net.landarex.club.person.activity.AuthorVerifyTipActivity;
import net.landarex.club.person.activity.BillActivity;
import net.landarex.club.person.activity.BlacklistActivity;
import net.landarex.club.person.activity.CollectSortManageActivity;
import net.landarex.club.person.activity.CouponActivity;
import net.landarex.club.person.activity.CouponListActivity;
import net.landarex.club.person.activity.CreationRightsActivity;
import net.landarex.club.person.activity.DraftsActivity;
import net.landarex.club.person.activity.EditPersonInfoActivity;
import net.landarex.club.person.activity.EmailChangeActivity;
import net.landarex.club.person.activity.FansFollowActivity;
import net.landarex.club.person.activity.FeedbackActivity;
import net.landarex.club.person.activity.FollowPeopleWorksActivity;
import net.landarex.club.person.activity.ForgotPasswordActivity;
import net.landarex.club.person.activity.GetMoneyActivity;
import net.landarex.club.person.activity.GetPraiseActivity;
import net.landarex.club.person.activity.HelpAndFeedBackActivity;
import net.landarex.club.person.activity.IncomeWithdrawalActivity;
import net.landarex.club.person.activity.KdNumberProtocolActivity;
import net.landarex.club.person.activity.KdVerifyActivity;
import net.landarex.club.person.activity.LicenseActivity;
import net.landarex.club.person.activity.LoginActivity;
import net.landarex.club.person.activity.MessageCenterActivity;
import net.landarex.club.person.activity.MessageSendSettingActivity;
import net.landarex.club.person.activity.MoneyPacketActivity;
import net.landarex.club.person.activity.MyCollectActivity;
import net.landarex.club.person.activity.MyLookHistoryActivity;
import net.landarex.club.person.activity.NotifySettingActivity;
import net.landarex.club.person.activity.OrganizationVerifyActivity;
import net.landarex.club.person.activity.PasswordConfirmActivity;
import net.landarex.club.person.activity.PersonCenterActivity;
import net.landarex.club.person.activity.PersonVerifyActivity;
import net.landarex.club.person.activity.PersonVerifyResultActivity;
import net.landarex.club.person.activity.PersonVerifyTipActivity;
import net.landarex.club.person.activity.PhoneChangeActivity;
import net.landarex.club.person.activity.PrivacePolicyActivity;
import net.landarex.club.person.activity.PrivacySettingActivity;
import net.landarex.club.person.activity.PrivateLetterActivity;
import net.landarex.club.person.activity.PrivateMsgActivity;
import net.landarex.club.person.activity.ProblemViewActivity;
import net.landarex.club.person.activity.ReplyActivity;
import net.landarex.club.person.activity.ResetPasswordActivity;
import net.landarex.club.person.activity.RestartAppActivity;
import net.landarex.club.person.activity.SecurityVerifyActivity;
import net.landarex.club.person.activity.SettingsActivity;
import net.landarex.club.person.activity.SocialPublicActivity;
import net.landarex.club.person.activity.SystemNotifyActivity;
import net.landarex.club.person.activity.TradePasswordActivity;
import net.landarex.club.person.activity.UserAgreementActivity;
import net.landarex.club.person.activity.UserCenterActivity;
import net.landarex.club.person.activity.VIPActivity;
import net.landarex.club.person.activity.VerifyLoginActivity;
import net.landarex.club.person.activity.WithdrawBankCardBindingActivity;
import net.landarex.club.person.activity.WithdrawBankScanActivity;
import net.landarex.club.person.activity.WithdrawSecurityVerifyActivity;
import net.landarex.club.person.activity.WithdrawalActivity;
import net.landarex.club.social.activity.MyFollowActivity;
import net.landarex.club.social.activity.SocialCategoryListActivity;
import net.landarex.club.social.activity.SocialHomeActivity;
import net.landarex.club.task.activity.CoinDetailedActivity;
import net.landarex.club.task.activity.WelfareCenterActivity;
import net.landarex.club.video.activity.EditVideoActivity;
import net.landarex.club.video.activity.SelectVideoActivity;
import net.landarex.club.video.activity.TailorCoverActivity;
import net.landarex.club.video.activity.VideoDetailActivity;
import net.landarex.club.video.activity.VideoPlayActivity;

/**
 * Implements the library's IRouteGroup contract for one group; the "kdd" suffix in the class name
 * is the same string every entry passes as its group argument and uses as its first path segment.
 * The "$$" characters are ordinary legal Java identifier characters. The class has no fields or
 * constructor of its own, so instances are interchangeable and each call to loadInto starts from
 * nothing but the map it receives.
 */
public class ARouter$$Group$$kdd implements IRouteGroup {
  /**
   * Adds every route by direct puts, with no checks, branches or loops, so the method's whole
   * effect is the 100 put calls that follow. The map must be non-null, because the first put would
   * throw NullPointerException. Map.put replaces the value for a key that is already present, so
   * calling this twice on the same map leaves the same entries. A key that another loader put
   * earlier would be overwritten by the value set here.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each call passes, in order: the route type, the destination class, a stored path, the group
    // name, null for the parameter types, the priority -1 and an extras value of -2147483648,
    // which is Integer.MIN_VALUE written out as a literal. The map key keeps the class name's
    // capitals, but the stored path is all lowercase. For example, the key
    // "/kdd/club/home/activity/ArticleViewNewActivity" stores
    // "/kdd/club/home/activity/articleviewnewactivity". A String key in a Map matches case
    // exactly, so a lookup with the lowercase form would not find this entry.
    atlas.put("/kdd/club/home/activity/ArticleViewNewActivity", RouteMeta.build(RouteType.ACTIVITY, ArticleViewNewActivity.class, "/kdd/club/home/activity/articleviewnewactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/home/activity/AudioPlayerActivity", RouteMeta.build(RouteType.ACTIVITY, AudioPlayerActivity.class, "/kdd/club/home/activity/audioplayeractivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/home/activity/ChannelSearchActivity", RouteMeta.build(RouteType.ACTIVITY, ChannelSearchActivity.class, "/kdd/club/home/activity/channelsearchactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/home/activity/CommentDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CommentDetailActivity.class, "/kdd/club/home/activity/commentdetailactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/home/activity/CommonWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, CommonWebViewActivity.class, "/kdd/club/home/activity/commonwebviewactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/home/activity/ConfirmPayActivity", RouteMeta.build(RouteType.ACTIVITY, ConfirmPayActivity.class, "/kdd/club/home/activity/confirmpayactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/home/activity/EntiretyImageTextIncomeActivity", RouteMeta.build(RouteType.ACTIVITY, EntiretyImageTextIncomeActivity.class, "/kdd/club/home/activity/entiretyimagetextincomeactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/home/activity/HotListActivity", RouteMeta.build(RouteType.ACTIVITY, HotListActivity.class, "/kdd/club/home/activity/hotlistactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/home/activity/LongPictureActivity", RouteMeta.build(RouteType.ACTIVITY, LongPictureActivity.class, "/kdd/club/home/activity/longpictureactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/home/activity/NewsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NewsDetailActivity.class, "/kdd/club/home/activity/newsdetailactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/home/activity/PhotoSetActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoSetActivity.class, "/kdd/club/home/activity/photosetactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/home/activity/PhotoSetCommentActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoSetCommentActivity.class, "/kdd/club/home/activity/photosetcommentactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/home/activity/PostAuthorSearchActivity", RouteMeta.build(RouteType.ACTIVITY, PostAuthorSearchActivity.class, "/kdd/club/home/activity/postauthorsearchactivity", "kdd", null, -1, -2147483648));
    // The key and the stored path both use the name PostViewActivity, but the class registered is
    // PostIViewActivity. Looking up "/kdd/club/home/activity/PostViewActivity" therefore returns
    // PostIViewActivity. Renaming either the class or the key does not update the other, and
    // callers have to keep using the key exactly as it is written here.
    atlas.put("/kdd/club/home/activity/PostViewActivity", RouteMeta.build(RouteType.ACTIVITY, PostIViewActivity.class, "/kdd/club/home/activity/postviewactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/home/activity/SearchResultActivity", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/kdd/club/home/activity/searchresultactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/home/activity/SpecialTitleActivity", RouteMeta.build(RouteType.ACTIVITY, SpecialTitleActivity.class, "/kdd/club/home/activity/specialtitleactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/home/activity/TestJpushActivity", RouteMeta.build(RouteType.ACTIVITY, TestJpushActivity.class, "/kdd/club/home/activity/testjpushactivity", "kdd", null, -1, -2147483648));
    // This VideoRecordActivity is the one imported from the home package. A second class with the
    // same simple name is registered on the last line under the video segment. The two keys differ
    // only in the "home" and "video" segments, so neither put replaces the other, and both screens
    // can be reached by their own paths.
    atlas.put("/kdd/club/home/activity/VideoRecordActivity", RouteMeta.build(RouteType.ACTIVITY, VideoRecordActivity.class, "/kdd/club/home/activity/videorecordactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/main/activity/FirstLoginActivity", RouteMeta.build(RouteType.ACTIVITY, FirstLoginActivity.class, "/kdd/club/main/activity/firstloginactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/main/activity/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/kdd/club/main/activity/mainactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/main/activity/RecommendFollowActivity", RouteMeta.build(RouteType.ACTIVITY, RecommendFollowActivity.class, "/kdd/club/main/activity/recommendfollowactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/main/activity/StartActivity", RouteMeta.build(RouteType.ACTIVITY, StartActivity.class, "/kdd/club/main/activity/startactivity", "kdd", null, -1, -2147483648));
    // The manor segment has this single entry. ManorRecommendFollowActivity is a different class
    // from the main segment's RecommendFollowActivity, and the two paths differ in both the
    // segment and the class name, so each lookup returns its own activity.
    atlas.put("/kdd/club/manor/activity/ManorRecommendFollowActivity", RouteMeta.build(RouteType.ACTIVITY, ManorRecommendFollowActivity.class, "/kdd/club/manor/activity/manorrecommendfollowactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/AboutPelvoVikActivity", RouteMeta.build(RouteType.ACTIVITY, AboutPelvoVikActivity.class, "/kdd/club/person/activity/aboutkdnetactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/AccountManageActivity", RouteMeta.build(RouteType.ACTIVITY, AccountManageActivity.class, "/kdd/club/person/activity/accountmanageactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/AddNewFansActivity", RouteMeta.build(RouteType.ACTIVITY, AddNewFansActivity.class, "/kdd/club/person/activity/addnewfansactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/ArticlePostActivity", RouteMeta.build(RouteType.ACTIVITY, ArticlePostActivity.class, "/kdd/club/person/activity/articlepostactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/ArticlePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, ArticlePreviewActivity.class, "/kdd/club/person/activity/articlepreviewactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/ArticleTypeSelectActivity", RouteMeta.build(RouteType.ACTIVITY, ArticleTypeSelectActivity.class, "/kdd/club/person/activity/articletypeselectactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/AssociatedAccountActivity", RouteMeta.build(RouteType.ACTIVITY, AssociatedAccountActivity.class, "/kdd/club/person/activity/associatedaccountactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/AtMeActivity", RouteMeta.build(RouteType.ACTIVITY, AtMeActivity.class, "/kdd/club/person/activity/atmeactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/AuthorVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, AuthorVerifyActivity.class, "/kdd/club/person/activity/authorverifyactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/AuthorVerifySuccessActivity", RouteMeta.build(RouteType.ACTIVITY, AuthorVerifySuccessActivity.class, "/kdd/club/person/activity/authorverifysuccessactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/AuthorVerifyTipActivity", RouteMeta.build(RouteType.ACTIVITY, AuthorVerifyTipActivity.class, "/kdd/club/person/activity/authorverifytipactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/BillActivity", RouteMeta.build(RouteType.ACTIVITY, BillActivity.class, "/kdd/club/person/activity/billactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/BlacklistActivity", RouteMeta.build(RouteType.ACTIVITY, BlacklistActivity.class, "/kdd/club/person/activity/blacklistactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/CollectSortManageActivity", RouteMeta.build(RouteType.ACTIVITY, CollectSortManageActivity.class, "/kdd/club/person/activity/collectsortmanageactivity", "kdd", null, -1, -2147483648));
    // CouponActivity and CouponListActivity have distinct keys and classes. If two lines ever used
    // the same key, the later put would silently replace the earlier one, leaving only the last
    // class reachable, with no error at load time. Keys are case-sensitive, so a key differing
    // only in capitals would add a second entry rather than replace the first.
    atlas.put("/kdd/club/person/activity/CouponActivity", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/kdd/club/person/activity/couponactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/CouponListActivity", RouteMeta.build(RouteType.ACTIVITY, CouponListActivity.class, "/kdd/club/person/activity/couponlistactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/CreationRightsActivity", RouteMeta.build(RouteType.ACTIVITY, CreationRightsActivity.class, "/kdd/club/person/activity/creationrightsactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/DraftsActivity", RouteMeta.build(RouteType.ACTIVITY, DraftsActivity.class, "/kdd/club/person/activity/draftsactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/EditPersonInfoActivity", RouteMeta.build(RouteType.ACTIVITY, EditPersonInfoActivity.class, "/kdd/club/person/activity/editpersoninfoactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/EmailChangeActivity", RouteMeta.build(RouteType.ACTIVITY, EmailChangeActivity.class, "/kdd/club/person/activity/emailchangeactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/FansFollowActivity", RouteMeta.build(RouteType.ACTIVITY, FansFollowActivity.class, "/kdd/club/person/activity/fansfollowactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/kdd/club/person/activity/feedbackactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/FollowPeopleWorksActivity", RouteMeta.build(RouteType.ACTIVITY, FollowPeopleWorksActivity.class, "/kdd/club/person/activity/followpeopleworksactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/ForgotPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ForgotPasswordActivity.class, "/kdd/club/person/activity/forgotpasswordactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/GetMoneyActivity", RouteMeta.build(RouteType.ACTIVITY, GetMoneyActivity.class, "/kdd/club/person/activity/getmoneyactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/GetPraiseActivity", RouteMeta.build(RouteType.ACTIVITY, GetPraiseActivity.class, "/kdd/club/person/activity/getpraiseactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/HelpAndFeedBackActivity", RouteMeta.build(RouteType.ACTIVITY, HelpAndFeedBackActivity.class, "/kdd/club/person/activity/helpandfeedbackactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/IncomeWithdrawalActivity", RouteMeta.build(RouteType.ACTIVITY, IncomeWithdrawalActivity.class, "/kdd/club/person/activity/incomewithdrawalactivity", "kdd", null, -1, -2147483648));
    // The keys for KdNumberProtocolActivity and KdVerifyActivity keep the class names' mixed case
    // "Kd", while their stored paths lowercase it to "kd". This follows the same rule as every
    // other entry.
    atlas.put("/kdd/club/person/activity/KdNumberProtocolActivity", RouteMeta.build(RouteType.ACTIVITY, KdNumberProtocolActivity.class, "/kdd/club/person/activity/kdnumberprotocolactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/KdVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, KdVerifyActivity.class, "/kdd/club/person/activity/kdverifyactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/LicenseActivity", RouteMeta.build(RouteType.ACTIVITY, LicenseActivity.class, "/kdd/club/person/activity/licenseactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/kdd/club/person/activity/loginactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/MessageCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/kdd/club/person/activity/messagecenteractivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/MessageSendSettingActivity", RouteMeta.build(RouteType.ACTIVITY, MessageSendSettingActivity.class, "/kdd/club/person/activity/messagesendsettingactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/MoneyPacketActivity", RouteMeta.build(RouteType.ACTIVITY, MoneyPacketActivity.class, "/kdd/club/person/activity/moneypacketactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/MyCollectActivity", RouteMeta.build(RouteType.ACTIVITY, MyCollectActivity.class, "/kdd/club/person/activity/mycollectactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/MyLookHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, MyLookHistoryActivity.class, "/kdd/club/person/activity/mylookhistoryactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/NotifySettingActivity", RouteMeta.build(RouteType.ACTIVITY, NotifySettingActivity.class, "/kdd/club/person/activity/notifysettingactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/OrganizationVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, OrganizationVerifyActivity.class, "/kdd/club/person/activity/organizationverifyactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/PasswordConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, PasswordConfirmActivity.class, "/kdd/club/person/activity/passwordconfirmactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/PersonCenterActivity", RouteMeta.build(RouteType.ACTIVITY, PersonCenterActivity.class, "/kdd/club/person/activity/personcenteractivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/PersonVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, PersonVerifyActivity.class, "/kdd/club/person/activity/personverifyactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/PersonVerifyResultActivity", RouteMeta.build(RouteType.ACTIVITY, PersonVerifyResultActivity.class, "/kdd/club/person/activity/personverifyresultactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/PersonVerifyTipActivity", RouteMeta.build(RouteType.ACTIVITY, PersonVerifyTipActivity.class, "/kdd/club/person/activity/personverifytipactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/PhoneChangeActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneChangeActivity.class, "/kdd/club/person/activity/phonechangeactivity", "kdd", null, -1, -2147483648));
    // The key copies the class name's spelling, "PrivacePolicyActivity", character for character,
    // and the stored path lowercases that same spelling. A caller must pass this exact spelling,
    // because a key spelled differently is a different map key and would not match this entry.
    atlas.put("/kdd/club/person/activity/PrivacePolicyActivity", RouteMeta.build(RouteType.ACTIVITY, PrivacePolicyActivity.class, "/kdd/club/person/activity/privacepolicyactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/PrivacySettingActivity", RouteMeta.build(RouteType.ACTIVITY, PrivacySettingActivity.class, "/kdd/club/person/activity/privacysettingactivity", "kdd", null, -1, -2147483648));
    // PrivateLetterActivity and PrivateMsgActivity on the next line are two routes to two classes.
    // Their keys sort in this order because plain character comparison puts "L" before "M".
    atlas.put("/kdd/club/person/activity/PrivateLetterActivity", RouteMeta.build(RouteType.ACTIVITY, PrivateLetterActivity.class, "/kdd/club/person/activity/privateletteractivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/PrivateMsgActivity", RouteMeta.build(RouteType.ACTIVITY, PrivateMsgActivity.class, "/kdd/club/person/activity/privatemsgactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/ProblemViewActivity", RouteMeta.build(RouteType.ACTIVITY, ProblemViewActivity.class, "/kdd/club/person/activity/problemviewactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/ReplyActivity", RouteMeta.build(RouteType.ACTIVITY, ReplyActivity.class, "/kdd/club/person/activity/replyactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/ResetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ResetPasswordActivity.class, "/kdd/club/person/activity/resetpasswordactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/RestartAppActivity", RouteMeta.build(RouteType.ACTIVITY, RestartAppActivity.class, "/kdd/club/person/activity/restartappactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/SecurityVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, SecurityVerifyActivity.class, "/kdd/club/person/activity/securityverifyactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/SettingsActivity", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/kdd/club/person/activity/settingsactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/SocialPublicActivity", RouteMeta.build(RouteType.ACTIVITY, SocialPublicActivity.class, "/kdd/club/person/activity/socialpublicactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/SystemNotifyActivity", RouteMeta.build(RouteType.ACTIVITY, SystemNotifyActivity.class, "/kdd/club/person/activity/systemnotifyactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/TradePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, TradePasswordActivity.class, "/kdd/club/person/activity/tradepasswordactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/UserAgreementActivity", RouteMeta.build(RouteType.ACTIVITY, UserAgreementActivity.class, "/kdd/club/person/activity/useragreementactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/UserCenterActivity", RouteMeta.build(RouteType.ACTIVITY, UserCenterActivity.class, "/kdd/club/person/activity/usercenteractivity", "kdd", null, -1, -2147483648));
    // The stored path lowercases the whole acronym, so the key ending "VIPActivity" stores
    // "vipactivity". Entries sort by plain character code, in which capitals come before lowercase
    // letters. That is why "VIPActivity" precedes "VerifyLoginActivity" ("I" comes before "e").
    atlas.put("/kdd/club/person/activity/VIPActivity", RouteMeta.build(RouteType.ACTIVITY, VIPActivity.class, "/kdd/club/person/activity/vipactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/VerifyLoginActivity", RouteMeta.build(RouteType.ACTIVITY, VerifyLoginActivity.class, "/kdd/club/person/activity/verifyloginactivity", "kdd", null, -1, -2147483648));
    // The same character-code order puts the three "WithdrawB…" and "WithdrawS…" keys before
    // "WithdrawalActivity", because capital letters sort ahead of "a". The order of the puts has
    // no effect on lookups, since every key is distinct. It could only show up when iterating a
    // map that keeps insertion order.
    atlas.put("/kdd/club/person/activity/WithdrawBankCardBindingActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawBankCardBindingActivity.class, "/kdd/club/person/activity/withdrawbankcardbindingactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/WithdrawBankScanActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawBankScanActivity.class, "/kdd/club/person/activity/withdrawbankscanactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/WithdrawSecurityVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawSecurityVerifyActivity.class, "/kdd/club/person/activity/withdrawsecurityverifyactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/person/activity/WithdrawalActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawalActivity.class, "/kdd/club/person/activity/withdrawalactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/social/activity/MyFollowActivity", RouteMeta.build(RouteType.ACTIVITY, MyFollowActivity.class, "/kdd/club/social/activity/myfollowactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/social/activity/SocialCategoryListActivity", RouteMeta.build(RouteType.ACTIVITY, SocialCategoryListActivity.class, "/kdd/club/social/activity/socialcategorylistactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/social/activity/SocialHomeActivity", RouteMeta.build(RouteType.ACTIVITY, SocialHomeActivity.class, "/kdd/club/social/activity/socialhomeactivity", "kdd", null, -1, -2147483648));
    // The task segment holds two entries, CoinDetailedActivity and WelfareCenterActivity,
    // registered with the same activity type, group and trailing values as every other route in
    // this table.
    atlas.put("/kdd/club/task/activity/CoinDetailedActivity", RouteMeta.build(RouteType.ACTIVITY, CoinDetailedActivity.class, "/kdd/club/task/activity/coindetailedactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/task/activity/WelfareCenterActivity", RouteMeta.build(RouteType.ACTIVITY, WelfareCenterActivity.class, "/kdd/club/task/activity/welfarecenteractivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/video/activity/EditVideoActivity", RouteMeta.build(RouteType.ACTIVITY, EditVideoActivity.class, "/kdd/club/video/activity/editvideoactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/video/activity/SelectVideoActivity", RouteMeta.build(RouteType.ACTIVITY, SelectVideoActivity.class, "/kdd/club/video/activity/selectvideoactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/video/activity/TailorCoverActivity", RouteMeta.build(RouteType.ACTIVITY, TailorCoverActivity.class, "/kdd/club/video/activity/tailorcoveractivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/video/activity/VideoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, VideoDetailActivity.class, "/kdd/club/video/activity/videodetailactivity", "kdd", null, -1, -2147483648));
    atlas.put("/kdd/club/video/activity/VideoPlayActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPlayActivity.class, "/kdd/club/video/activity/videoplayactivity", "kdd", null, -1, -2147483648));
    // The class is written with its full package name because the simple name VideoRecordActivity
    // is already imported from the home package. Java does not allow two single-type imports with
    // the same simple name, so this class cannot be imported as well. Its key contains "video"
    // where the home entry's key contains "home", so the two registrations stay separate.
    atlas.put("/kdd/club/video/activity/VideoRecordActivity", RouteMeta.build(RouteType.ACTIVITY, net.landarex.club.video.activity.VideoRecordActivity.class, "/kdd/club/video/activity/videorecordactivity", "kdd", null, -1, -2147483648));
  }
}
