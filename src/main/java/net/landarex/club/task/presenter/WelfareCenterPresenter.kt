/*
 * Holds the welfare-center screen's network calls: sign-in, treasure-chest tasks and timing, chest
 * opening, exchange, coin info and new-user tasks. Each public method only subscribes one Api call
 * with this presenter as its callback. Results come back to onSuccessAfter keyed by an integer api
 * id, and most of them cast the response data to a bean and pass it to a matching update method on
 * WelfareCenterActivity. Because every call goes through getView()?, a result that arrives after
 * the view is gone is dropped. Failures get nothing beyond the base class handling.
 */
package net.landarex.club.task.presenter

import net.kd.appcommonnetwork.bean.ChestInfo
import net.kd.appcommonnetwork.bean.NewUserTaskInfo
import net.kd.appcommonnetwork.bean.SignInInfo
import net.kd.appcommonnetwork.bean.TaskInfo
import net.kd.appcommonnetwork.bean.TaskTime
import net.kd.appcommonnetwork.bean.UserCoinInfo
import net.kd.appcommonnetwork.utils.Api
import net.kd.base.presenter.BasePresenter
import net.kd.basenetwork.bean.Response
import net.kd.baseutils.utils.DigestUtils
import net.landarex.club.task.activity.WelfareCenterActivity

class WelfareCenterPresenter: BasePresenter<WelfareCenterActivity>() {
    fun queryUserCoinInfo(){
        subscribe(Api.queryUserCoinInfo(this@WelfareCenterPresenter))
    }

    fun querySignInList(){
        subscribe(Api.querySignInList(this@WelfareCenterPresenter))
    }

    /**
     * TaskSignDialog calls this with its stored day and sign type. It calls again with "2" after a
     * rewarded video finishes, and the dialog then shows the coin count doubled.
     */
    fun signIn(days: String, multiple: String){
        subscribe(Api.signIn(days, multiple, this@WelfareCenterPresenter))
    }

    fun queryTreasureChestTaskList(){
        subscribe(Api.queryTreasureChestTaskList(this@WelfareCenterPresenter))
    }

    fun updateTask(taskModule:Int,taskNumber:String){
        subscribe(Api.updateTask(taskModule, taskNumber, this@WelfareCenterPresenter))
    }

    fun queryTreasureChestsTime(){
        subscribe(Api.getTreasureChestTime(this@WelfareCenterPresenter))
    }

    fun openTreasureChests(){
        subscribe(Api.openTreasureChests(this@WelfareCenterPresenter))
    }

    fun exchangeToFish(fishCount: Double, password: String){
        // Only the MD5 digest from DigestUtils is passed to the exchange call, not the password as
        // typed.
        subscribe(Api.exchangeToFish(fishCount, DigestUtils.getStrMd5(password), this@WelfareCenterPresenter))
    }

    /**
     * function： 查询新手任务
     */
    fun queryNewUserTask(){
        subscribe(Api.queryNewUserTask(this@WelfareCenterPresenter))
    }

    /**
     * function： 领取新手任务奖励
     */
    fun getNewUserTaskReward(taskModule: Int,taskNumber: String){
        subscribe(Api.getNewUserTaskReward(taskModule,taskNumber,this@WelfareCenterPresenter))
    }

    override fun onSuccessAfter(api: Int, data: Any?, response: Response<*>?) {
        super.onSuccessAfter(api, data, response)

        if(api == 208){
            // The cast expects response data of type SignInInfo. A different type here throws
            // before the view is updated.
            getView()?.updateSignInInfo(response?.data as SignInInfo)

        }else if(api == 209){
            // Result 209 is not read. The view is asked to query the sign-in list again, so the
            // displayed state comes from that fresh query.
            getView()?.querySignInList()

        }else if(api == 210){
            val taskInfo: TaskInfo = response?.data as TaskInfo
            getView()?.updateTaskList(taskInfo)

        }else if(api == 211){
            val taskTime: TaskTime = response?.data as TaskTime
            getView()?.updateTaskTime(taskTime)

        }else if(api == 213){
            val userCoinInfo: UserCoinInfo = response?.data as UserCoinInfo
            getView()?.updateUserCoinInfo(userCoinInfo);

        }else if(api == 214){
            // Results 214, 215 and 220 carry no data to the view. They only trigger a view
            // callback.
            getView()?.updateExchangeSuccess()

        }else if(api == 215){
            getView()?.updateTask()

        }else if (api == 184){// 不做处理
        }else if (api == 216){//开宝箱
            var chestInfo: ChestInfo = response?.data as ChestInfo
            getView()?.updateOpenChestSuccess(chestInfo)
        }else if(api == 219){
            var newUserTaskInfo: NewUserTaskInfo = response?.data as NewUserTaskInfo
            getView()?.updateNewUserTaskInfo(newUserTaskInfo)
        }else if(api == 220){
            getView()?.updateGetNewUserTaskReward()
        }
    }

    override fun onFailedAfter(api: Int, code: Int, msg: String?, response: Response<*>?) {
        // No per-api failure callback reaches the view, so its update methods run only on success.
        super.onFailedAfter(api, code, msg, response)
    }
}
