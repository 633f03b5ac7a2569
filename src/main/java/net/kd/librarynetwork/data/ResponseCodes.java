/*
 * Integer status codes compared with a response's code. NetWorkUtils treats 200 as success and 100
 * as auth failure, and returns Network_Error, Time_Out or Unknow_Error when a request throws
 * instead.
 */
package net.kd.librarynetwork.data;

public interface ResponseCodes {
    int No_Error = 200;
    int Auth_Failed = 100;
    int Token_Error = 401;
    int Service_Error = 500;
    int Unknow_Error = -1;
    int Account_Not_Exist = 103;//手机号不存在

    /**
     * 本地错误码
     */
    int Time_Out = 20001;
    int Network_Error = 20003;
    int No_Network = 20005;
    int NoMore_Data = 321;//没有更多数据
    int Email_Phone_Not_Exist = 104;//邮箱或手机号不存在
    int Withdraw_Password_Error = 112;//提现密码错误
    int Mobile_Had_Bind = 110;//手机号已经绑定
    int Withdraw_Password_Error_Count_Empty = 115;//输入错误次数已用尽

}
