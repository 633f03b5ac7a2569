/*
 * Collects the details of one task behavior, such as browse time, payment, share, like, target and
 * module, and builds them through the companion builder. Each builder setter writes into the
 * single TaskInfo held by the companion and returns the builder so calls can be chained. create()
 * stamps the time and returns that same object.
 */
package net.kd.functiontask.bean

class TaskInfo {
    var ts: Long = 0 //当前时间戳
    var duringTime = 0 //浏览时长
    var payType = 0 //支付方式
    var shareType = 0 //分享平台
    var likeType = 0 //赞、点
    var originType = 0 //来源uc、sina、tncent
    var isTaskFollow = 0 //关注成功
    var targetId: Long = 0 //目标类型id
    var targetType = 0 //目标类型
    var isWatchOver = 0 //是否浏览结束
    var isTaskAd = 0 //是否完成广告
    var taskEvent = 0 //收集行为信息
    var sourceType = 0 //行为来源
    var taskModule = 0 //行为模块
    /**
     * Kept private behind explicit accessors. This setter accepts null, while the builder's
     * setUserId takes a non-null String.
     */
    private var userId: String? = null
    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun getUserId(): String? {
        return userId
    }

    // 所有构建操作共用同一个 TaskInfo 实例
    companion object TaskInfoBuilder {
        private var mTaskInfo = TaskInfo()

        fun setDuringTime(duringTime: Int): TaskInfoBuilder {
            mTaskInfo.duringTime = duringTime
            return this
        }

        fun setPayType(payType: Int): TaskInfoBuilder {
            mTaskInfo.payType = payType
            return this
        }

        fun setShareType(shareType: Int): TaskInfoBuilder {
            mTaskInfo.shareType = shareType
            return this
        }

        fun setLikeType(likeType: Int): TaskInfoBuilder {
            mTaskInfo.likeType = likeType
            return this
        }

        fun setTargetId(targetId: Long): TaskInfoBuilder {
            mTaskInfo.targetId = targetId
            return this
        }

        fun setTargetType(targetType: Int): TaskInfoBuilder {
            mTaskInfo.targetType = targetType
            return this
        }

        fun setUserId(userId: String): TaskInfoBuilder {
            mTaskInfo.setUserId(userId)
            return this
        }

        fun setTaskModule(taskModule: Int): TaskInfoBuilder {
            mTaskInfo.taskModule = taskModule
            return this
        }

        /**
         * Returns the shared instance itself rather than a copy. Later builder calls or create()
         * therefore change objects returned earlier, and fields not set again keep their values
         * from previous builds. ts becomes the current epoch milliseconds.
         */
        fun create(): TaskInfo {
            mTaskInfo.ts = System.currentTimeMillis()
            return mTaskInfo
        }
    }
}
