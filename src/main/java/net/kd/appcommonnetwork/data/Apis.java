/*
 * Defines a flat catalogue of int codes, one per backend operation, each labelled by its Javadoc:
 * sign-in and accounts, wallet and withdrawals, articles, posts and comments, messages, search,
 * collections, blacklists, video, and the coin, chest and task features. The interface holds only
 * constants and no methods, so it keeps no state and needs no call order; code elsewhere decides
 * what a code means by comparing against these values. Values mostly rise with declaration order
 * but not everywhere: Submit_Author_Verify_Info is 49 yet follows FeedBack at 50, and the block
 * from Get_Verify_Token down to Get_Coupon_Detail runs mostly downward from 206 to 183. Some
 * numbers, such as 48, 51, 100 to 102, 140, 176 to 182, 207 and 223, are not assigned to any name.
 */
package net.kd.appcommonnetwork.data;

/**
 * Fields of an interface are implicitly public, static and final, and each here is an int literal,
 * so it is a compile-time constant that the compiler copies into every class that reads it;
 * renumbering one takes effect only in code recompiled against the new value. Being constants,
 * they can stand as switch case labels, and Java rejects a switch in which two labels share a
 * value, so before assigning a number check whether another name already holds it. Implementing
 * the interface brings every name into scope unqualified, while Apis.Name works anywhere.
 */
public interface Apis {
    /** 获取POST */
    int Get_Post                        = 1;
    /** 获取验证码 */
    int Get_Verify_Code                 = 2;
    /** 验证码登录 */
    int Verify_Login                    = 3;
    /** Token 登录 */
    int Token_Login                     = 4;
    /** 判断用户是否存在*/
    int User_Exist                      = 5;
    /** 退出登录 */
    int Log_Out                         = 6;
    /** 密码登录 */
    int Password_Login                  = 7;
    /** 重置密码 */
    int Reset_PassWord                  = 8;
    /** 验证第三方授权 */
    int Verify_Third_Auth               = 9;
    /** 验证用户名是否重复 */
    int Verify_Code_Exist               = 10;
    /** 获取账单列表*/
    int Get_Bill                        = 11;
    /** 获取钱包详情*/
    int Get_Wallet                      = 12;
    /** 设置提现密码*/
    int Set_Wallet_Password             = 13;
    /** 充值积分*/
    int Wallet_Recharge                 = 14;
    /** 提现 */
    int Wallet_Withdraw                 = 15;
    /** 开启VIP */
    int Start_Vip                       = 16;
    /** 打赏 */
    int Reward                          = 17;
    /** 获取用户信息 */
    int Get_Personal_Info               = 18;
    /** 第三方登录*/
    int Third_Login                     = 19;
    /** 关联第三方账号*/
    int Associated_Third_Account        = 20;
    /** 社区分类下的文章列表 */
    int Get_Category_Post               = 21;
    /** 获取社区详情 */
    int Get_Post_Detail                 = 22;
    /** 获取顶部分类 */
    int Get_Head_Category               = 23;
    /** 获取推荐社区 */
    int Get_Recommend_Article           = 24;
    /** 社区文章举报*/
    int Article_Report                  = 25;
    /** 获取横幅 */
    int Get_Head_Banner                 = 26;
    /** 社区点赞 */
    int Article_Appreciate              = 27;
    /** 社区收藏 */
    int Article_Collect                 = 28;
    /** 社区文章分享 */
    int Article_Share                   = 29;
    /** 获取文章评论 */
    int Get_Article_Comments            = 30;
    /** 评论举报*/
    int Comment_Report                  = 31;
    /** 评论点赞 */
    int Like_Comment                    = 32;
    /** 取消评论点赞 */
    int Cancel_Like_Comment             = 33;
    /** 加载更多评论回复 */
    int Look_More_Comment_Reply         = 34;
    /** 发送文章评论 */
    int Send_Article_Comment            = 35;
    /** 回复评论 */
    int Reply_Comment                   = 36;
    /** 举报 */
    int Report_All                      = 37;
    /** 查看所有回复 */
    int Look_All_Reply_Comment          = 38;
    /** 获取今日热点 */
    int Get_Today_Hot_Post              = 39;
    /** 关注用户 */
    int Follow_User                     = 40;
    /** 取消关注用户 */
    int Cancel_Follow_User              = 41;
    /** 查询用户状态 */
    int Query_User_State                = 42;
    /** 编辑用户信息 */
    int Edit_User_Info                  = 43;
    /** 获取收藏的文章 */
    int Get_Collect_Article             = 44;
    /** 获取浏览记录 */
    int Get_Look_History                = 45;
    /** 删除收藏的文章 */
    int Delete_Collect_Article          = 46;
    /** 删除浏览记录 */
    int Delete_Look_History_Article     = 47;
    /** 意见与反馈*/
    int FeedBack                        = 50;
    /** 提交作者认证信息 */
    int Submit_Author_Verify_Info       = 49;
    /** 关于 */
    int About_Kd_Net                    = 52;
    /** 设置交易密码 */
    int Set_Trade_Password              = 53;
    /** 我的文章*/
    int Query_My_Article                = 54;
    /** 我的专栏*/
    int Query_My_Special_Column         = 55;
    /** 设置私密状态 */
    int Set_Secret_Status               = 56;
    /** 查询私密信息 */
    int Query_Secret_Info               = 57;
    /** 设置粉丝私密信息 */
    int Set_Fans_Secret_Status          = 58;
    /** 设置私信私密信息 */
    int Set_Message_Secret_Status       = 59;
    /** 设置话题私密信息 */
    int Set_Topic_Secret_Status         = 60;
    /** 发布帖子*/
    int Send_Post                       = 61;
    /** 查询粉丝列表 */
    int Query_Fans                      = 62;
    /** 查询关注列表 */
    int Query_Follows                   = 63;
    /** 绑定第三方授权 */
    int Bind_Third_Auth                 = 64;
    /** 获取推送开关*/
    int Get_Notify_Switch               = 65;
    /** 设置推送开关 */
    int Set_Notify_Switch               = 66;
    /** 获取消息未读总数 */
    int Get_Message_Unread_Count        = 67;
    /** 获取消息列表 */
    int Get_Msg_List                    = 68;
    /** 获取私信消息列表 */
    int Get_Private_Msg_List            = 69;
    /** 获取帮助与反馈列表 */
    int Get_Help_And_FeedBack           = 70;
    /** 获取历史聊天 */
    int Get_History_Chat                = 71;
    /** 发送私信消息*/
    int Send_Private_Msg                = 72;
    /** 获取所有未读消息数目*/
    int Get_All_Unread_Msg_Count        = 73;
    /** 搜索文章 */
    int Search_Article                  = 74;
    /** 模糊搜索作者 */
    int Search_Author                   = 75;
    /** 复杂搜索作者 */
    int Complex_Search_Author           = 77;
    /** 复杂搜索文章 */
    int Complex_Search_Article          = 76;
    /** 是否能够使用语音 */
    int Is_Can_Use_Voice                = 78;
    /** 绑定账户*/
    int Bind_Phone_Email                = 79;
    /** 查询VIP金额 */
    int Query_Vip_Price                 = 80;
    /** 获取红包信息 */
    int Get_Money_Packet_Info           = 81;
    /** 充值 */
    int Recharge                        = 82;
    /** 获取应用版本更新信息 */
    int Get_App_Update_Info             = 83;
    /** 上传文件*/
    int Upload_Single_Photo_File        = 84;
    /** 上传多个文件 */
    int Upload_Multi_Photo_File         = 85;
    /** 是否能够申请认证 */
    int Is_Can_Be_Verify_Author         = 86;
    /** 向服务器注册推送Token*/
    int Push_Register                   = 87;
    /** 向服务器注销推送Token*/
    int Push_Logout                     = 88;
    /** 用户总数 */
    int Get_Total_User_Count            = 89;
    /** 根据查询条件和用户的条件获取文章列表 */
    int Query_Article_List              = 90;
    /** 查询作品集列表 */
    int Query_Art_Work_Set_List         = 91;
    /** 投票 */
    int Vote                            = 92;
    /** 查询艺术周分类 */
    int Query_Art_Day_Categories        = 93;
    /** 查询活动文章列表 */
    int Query_Activity_Article_List     = 94;
    /** 查询当前艺术周 */
    int Query_Art_Time                  = 95;
    /** 发表文章 */
    int Send_Kd_Post                    = 96;
    /** 删除草稿文章 */
    int Delete_Post                     = 97;
    /** 设置文章隐私 */
    int Set_Post_Visible                = 98;
    /** 获取所有作者列表 */
    int Query_Kd_User_Total_List        = 99;
    /** 获取作者草稿文章列表 */
    int Query_Kd_User_Draft_List        = 103;
    /** 保存草稿文章 */
    int Save_Kd_Draft                   = 104;
    /** 获取作者认证状态 */
    int Get_User_Verity_Status          = 105;
    /** 获取专题专栏的详情 */
    int Get_Special_Detail              = 106;
    /** 获取作者认证信息*/
    int Get_User_Verity_Information     = 107;
    /** 拉黑用户*/
    int Get_Add_User_BlackList          = 108;
    /** 移出拉黑名单*/
    int Get_Out_User_BlackList          = 109;
    /** 查询用户是否被拉黑*/
    int Get_User_Is_Blocked             = 110;
    /** 加入黑名单的用户列表*/
    int Get_BlackList                   = 111;
    /** 根据用户id 获取用户跟文章 */
    int Query_User_Article_List_New     = 112;
    /** 根据用户id 获取用户跟帖子 */
    int Query_User_Post_List_New        = 113;
    /** 根据用户id 获取用户跟视频 */
    int Query_User_Video_List_New       = 114;
    /** 查询对方是否能与我聊天*/
    int Get_Me_Is_Blocked               = 115;
    /** 获取文章详情*/
    int Query_Article_Detail            = 116;
    /** 删除私信*/
    int Delete_Private_Msg              = 117;
    /** 举报用户*/
    int Report_User                     = 118;
    /** 浏览记录*/
    int View_Record                     = 119;
    /** 查询文章音频列表 */
    int Query_Article_Audio_List        = 120;
    /** 音频播放次数统计*/
    int Add_Audio_Count_Reading         = 121;
    /** 上一条文章*/
    int Query_Pre_Article_Audio         = 122;
    /** 下一条文章*/
    int Query_Next_Article_Audio        = 123;
    /** 获取图文作家首页收益*/
    int Query_Image_Text_Income         = 124;
    /** 社区广场List*/
    int Query_Social_Square_List        = 125;
    /** 搜索帖子*/
    int Search_Post                     = 126;
    /** 社区关注List*/
    int Query_Social_Follow_List        = 127;
    /** 设置不感兴趣*/
    int Set_Un_Interested               = 128;
    /** 社区文章置顶*/
    int Set_Article_Top                 = 129;
    /** 提现 绑定账户*/
    int Bind_Or_Update_Withdraw_Way     = 130;
    /** 获取用户的帐户列表*/
    int Query_Withdraw_Way_List         = 131;
    /** 设置默认提现方式*/
    int Set_Default_Withdraw_Way        = 132;
    /** 获取支付宝授权信息*/
    int Query_Zhifubao_AuthInfo         = 133;
    /** 获取支付宝授权后的用户信息*/
    int Query_Zhifubao_UserInfo         = 134;
    /** 解绑微信，支付宝账户*/
    int Unbind_Withdraw_Account         = 136;
    /** 提现前补贴*/
    int Subsidiary_Before_Withdraw      = 137;
    /** 查询提现补贴*/
    int Query_Withdraw_Subsidiary       = 135;
    /** 获取首页频道列表*/
    int Query_Channels                  = 138;
    /** 查询作者文章列表 不区分条件*/
    int Query_Person_Article_List       = 139;
    /** 查询作者视频列表 不区分条件*/
    int Query_Person_Video_List         = 141;
    /** 关注及查询社区二级分类*/
    int Follow_Social_Category          = 142;
    /** 查询收藏夹分类*/
    int Query_Collect_Sort              = 143;
    /** 添加收藏夹分类*/
    int Add_Collect_Sort                = 144;
    /** 删除收藏夹分类*/
    int Delete_Collect_Sort             = 145;
    /** 修改收藏夹分类*/
    int Change_Collect_Sort             = 146;
    /** 文章收藏关注*/
    int Get_Condition_Collect_List      = 147;
    /** 移入分类*/
    int Remove_To_Other_Sort            = 148;
    /** 查询作者帖子列表 */
    int Query_Person_Post_List          = 149;
    /** 获取社区标签信息*/
    int Get_Social_Tag_Info             = 149;
    /** 查询账单列表*/
    int Query_Bill_List                 = 149;
    /** 作者提现查询额度*/
    int Query_Withdraw_Values           = 150;
    /** 隐藏评论*/
    int Hide_Comment                    = 150;
    /** 隐藏文章*/
    int Hide_Article                    = 151;
    /** 社区锁评*/
    int Lock_Article                    = 152;
    /** 推荐文章*/
    int Recommend_Article               = 153;
    /** 顶部Banner*/
    int Query_View_Pager                = 154;
    /** 评论列表*/
    int Get_Article_Comment_List        = 155;
    /** 文章回复列表*/
    int Get_Article_Reply_List          = 156;
    /** 社区回复列表*/
    int Query_Social_Newest_Reply_List  = 157;
    /** 我的回复列表*/
    int Query_My_Reply_List             = 158;
    /** 删除回帖*/
    int Delete_My_Reply                 = 159;
    /** 今日头条 关注*/
    int Query_Head_Follow_Post          = 160;
    /** 今日头条 推荐*/
    int Query_Value_Follow_List         = 161;
    /** 获取评论列表  带页码*/
    int Get_Article_Comment_List_With_Page      = 162;
    /** 获取评论列表  带下一页*/
    int Get_Article_Comment_List_With_Next_Page = 163;
    /** 获取评论列表  带最后一页*/
    int Get_Article_Comment_List_With_Last_Page = 164;
    /** 设置回复私密状态*/
    int Set_Reply_Secret_Status         = 165;
    /** 获取会员资格*/
    int Get_Active                      = 166;
    /** 获取投稿查看回复*/
    int Get_Owner_Article_Comment_List  = 167;
    /** 用户粉丝查看*/
    int Get_New_Fans                    = 168;
    /** 更新评论点赞数据*/
    int Update_Comment                  = 169;
    /** 预玩模式 获取文章列表*/
    int Pre_Load_Article_List           = 170;
    /** 添加设备id*/
    int Add_Device_Id                   = 171;
    /** 游客模式社区*/
    int Query_Pre_Load_Social_Follow_List   = 172;
    /** 游客模式下的今日热点*/
    int Get_Pre_Load_Today_Hot_Post     = 173;
    /** 游客模式下的推荐帖子*/
    int Pre_Load_Follow_Post_List       = 174;
    /** 游客模式下的推荐正常数据*/
    int Pre_Load_Value_Follow_List      = 175;
    /** 获取验证token*/
    int Get_Verify_Token                = 206;
    /** 获取消息已读数据*/
    int Get_Message_Read_Count          = 206;
    /** 打点接口*/
    int Post_Open_App_Event             = 205;
    /** 专题加载更多*/
    int Query_Special_Title_Load_More   = 204;
    /** 获取广告视频*/
    int Query_Ad_Video                  = 203;
    /** 绑定手机号和邮箱 校验参数*/
    int Verify_Phone_Email_Exist        = 202;
    /** 绑定手机号和邮箱 更新接口*/
    int Change_Bind_Mobile_Email        = 201;
    /** 绑定手机号和邮箱 验证码判断*/
    int Verify_Code_Change_Bind         = 200;
    /** 游客模式获取20小时内的文章*/
    int Get_Pre_Load_Twenty_Hour_Post   = 199;
    /** 获取20小时内的文章*/
    int Get_Twenty_Hour_Post            = 198;
    /** 查询鱼钩账单*/
    int Query_Fish_Bill                 = 196;
    /** 查询鱼钩信息*/
    int Query_Fish_Info                 = 197;
    /** 零钱罐账单*/
    int Query_Money_Can_Bill            = 194;
    /** 零钱罐信息*/
    int Query_Money_Can_Info            = 195;
    /** 零钱提现申请*/
    int Apply_Money_Can_Change          = 193;
    /** 猫粮账单明细*/
    int Get_Cat_Food_Bill               = 192;
    /** 获取鱼宝列表*/
    int Get_Fish_Baby_List              = 191;
    /** 用户创作收益*/
    int User_Create_Income              = 190;
    /** 图文作家创作权益*/
    int Creation_Right                  = 189;
    /** 图文作家 单次收益*/
    int Single_Word_Income              = 187;
    /** 图文作家创作收益综述*/
    int Image_Text_Income_Overview      = 188;
    /** 庄园推荐关注*/
    int Query_Manor_Recommend_Follow    = 186;
    /** 庄园主页任务信息查询（任务列表查询）*/
    int Query_Manor_Task_List           = 184;
    /** 任务上报*/
    int Update_Manor_Task               = 185;
    /** 优惠券详情*/
    int Get_Coupon_Detail               = 183;
    /** 签到状态*/
    int Query_Sign_In_List              = 208;
    /** 签到上报*/
    int Sign_In                         = 209;
    /** 查询宝箱任务接口*/
    int Query_Treasure_Chests_Task_List = 210;
    /** 查询宝箱剩余时间*/
    int Gge_Open_Treasure_Chest_Time    = 211;
    /** 查询金币明细*/
    int Query_Coin_Detailed             = 212;
    /** 查询用户金币信息*/
    int Query_User_Coin_Info            = 213;
    /** 金币兑换鱼钩*/
    int Exchange_To_Fish                = 214;
    /** 庄园上报任务*/
    int Update_Task                     = 215;
    /** 开启宝箱*/
    int Open_Treasure_Chest             = 216;
    /** 社区批量关注*/
    int Bath_Follow_Users               = 217;
    /** 三方登录绑定*/
    int Bind_User                       = 218;
    /** 新手任务列表*/
    int New_User_Task_List              = 219;
    /** 新手任务领取奖励*/
    int Get_New_User_Task_Reward        = 220;
    /** 是否首次登录*/
    int Get_New_User_First_Login        = 221;
    /** 发布视频*/
    int Publish_Video                   = 222;
    /** 查询视频草稿数*/
    int Get_Draft_Count                 = 224;
    /** 获取视频编辑展示数据*/
    int Get_Video_Edit_SHow             = 225;
    /** 更新视频封面*/
    int Update_Video_Cover              = 226;
    /** 视频推荐列表*/
    int Query_Video_List                = 227;
    /** 视频详情*/
    int Query_Video_Detail              = 228;
    /** 添加视频浏览记录*/
    int Add_Video_history               = 229;


}
