package net.kd.baseproxy

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import net.kd.baselog.LogUtils

object Proxy {

    private var applicationLifecycle: BaseLifeDataImpl<LifecycleApplicationProxyImpl>? = null
    private var applicationEntrust :BaseEntrustDataImpl?= null
    private val BaseEntrustDataImpl.proxys get() = getProxys()


    fun init(lifecycle: BaseLifeDataImpl<LifecycleApplicationProxyImpl>,entrust:BaseEntrustDataImpl) {
        applicationLifecycle = lifecycle
        applicationEntrust = entrust
    }

    @JvmStatic
    fun <P> remove(
        entrustData: BaseEntrustDataImpl?,
        target: Class<P>
    ) {
        entrustData?.proxys?.let { proxys ->
            if (proxys.isNotEmpty()) {
                proxys.remove(target)
            }
        }
    }

    @JvmStatic
    fun clear(entrustData: BaseEntrustDataImpl?) {
        entrustData?.proxys?.let { proxys ->
            if (proxys.isNotEmpty()) {
                proxys.forEach {
                    (it.value as? BaseProxyImpl<*>)?.detachEntrust()
                }
                proxys.clear()
            }
        }
    }

    @JvmStatic
    fun <P> `$`(obj: Any?, target: Class<P>): P {
        try {
            var dataImpl = obj
            if (dataImpl is BaseProxyImpl<*>) dataImpl = dataImpl.entrust
            LogUtils.d(this, "1_" + target.name)

            if (isNotEntrustDataImpl<P>(dataImpl)) return target.newInstance()

            LogUtils.d(this, "2_" + target.name)
            val proxyData = dataImpl as BaseEntrustDataImpl
            val containTarget = getContainTarget(proxyData, target)
            LogUtils.d(this, "2_containTarget=$containTarget")
            if (containTarget != null) return containTarget as P

            LogUtils.d(this, "3_" + target.name)
            val sonOfTarget = getSonOfTarget(proxyData, target)
            LogUtils.d(this, "3_sonOfTarget=$sonOfTarget")
            if (sonOfTarget != null) return sonOfTarget

            LogUtils.d(this, "4_" + target.name)
            val newTarget = target.newInstance()
            val isProxy = newTarget is BaseProxyImpl<*>

            LogUtils.d(this, "5_" + target.name)

            LogUtils.d(this, "6_" + target.name)
            checkLifeProxyTarget(proxyData, newTarget)

            LogUtils.d(this, "7_" + target.name)
            val bindActivity = saveProxy(proxyData, target, newTarget, isProxy)

            LogUtils.d(this, "8_" + target.name)
            bindEntrust(proxyData, newTarget, isProxy, bindActivity)

            LogUtils.d(this, "9_newTarget=$newTarget")
            return newTarget
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return target.newInstance()
    }

    private fun <P> isNotEntrustDataImpl(proxyData: Any?): Boolean {
        return proxyData !is BaseEntrustDataImpl
    }

    private fun <P> getContainTarget(
        dataImpl: BaseEntrustDataImpl?,
        target: Class<P>
    ): Any? {
        LogUtils.d(this, "dataImpl?.proxys=" + dataImpl?.proxys + "_dataImpl.proxys?.size=" + dataImpl?.proxys?.size)

        if (LifecycleApplicationProxyImpl::class.java.isAssignableFrom(target)) {
            applicationLifecycle?.run {
                if (getLifeProxy() != null) return getLifeProxy()
            }
        }

        if (!dataImpl?.proxys.isNullOrEmpty()) {
            val dataProxy = dataImpl?.proxys?.get(target)
            val noNeedCheckRange =
                !(dataProxy == null && !(dataImpl is Activity) && dataImpl is BaseActivityDataImpl)
            LogUtils.d(this, "noNeedCheckRange=$noNeedCheckRange")
            if (noNeedCheckRange)
                return dataProxy
        }

        val activity = getActivity(dataImpl)
        val noNeedFindActivityTarget = activity !is BaseEntrustDataImpl
        LogUtils.d(this, "noNeedFindActivityTarget=$noNeedFindActivityTarget")
        if (noNeedFindActivityTarget) return null
        LogUtils.d(this, "activity=$activity")
        LogUtils.d(this, "getContainTarget_(activity as BaseEntrustDataImpl?)?.proxys=" + (activity as BaseEntrustDataImpl?)?.proxys)
        val activityTarget = (activity as BaseEntrustDataImpl?)?.proxys?.get(target) as? BaseProxyImpl<*>
        if (activityTarget != null) {
            val saveInActivity = activityTarget.getSaveRangeOfProxy() == 1
            LogUtils.d(this, "activityTarget=$activityTarget")
            LogUtils.d(this, "saveInActivity=$saveInActivity")
            if (saveInActivity) return activityTarget
        }
        return null
    }

    @JvmStatic
    fun getActivity(any: Any?) :Activity?{
        var activity :Activity? = null
        if(any!= null) {
            when (any) {
                is Activity -> {
                    activity = any
                }
                is BaseActivityDataImpl -> {
                    activity = getActivity(any.getActivityOfEntrust())
                }
                is Fragment -> {
                    activity = any.activity
                }
                is Dialog -> {
                    activity = any.getOwnerActivity()
                    if (activity == null) activity = (any.context as? Activity) ?: ((any.context as? ContextWrapper)?.baseContext as? Activity)
                }
            }
        }
        return activity

    }


    private fun <P> getSonOfTarget(
        dataImpl: BaseEntrustDataImpl?,
        target: Class<P>
    ): P? {
        var sonOfTarget: P? = null
        val keys = dataImpl?.proxys?.keys ?: return sonOfTarget
        if (keys.isEmpty())
            return sonOfTarget
        for (current in keys) {
            LogUtils.d(this, "current.getSuperclass()=" + current?.superclass)
            LogUtils.d(this, "target.getSuperclass()=" + target.superclass)
            val isInherit = current?.isAssignableFrom(target)
            val isBrotherProxy =
                current?.run { superclass == target.superclass && superclass != Any::class.java && superclass != BaseProxy::class.java } == true
            val currentTarget = dataImpl.proxys?.get(current)
            if (currentTarget is BaseProxyImpl<*>) {
                LogUtils.d(this,"isBrotherProxy=$isBrotherProxy")
                LogUtils.d(this,"isInherit=$isInherit")
                val notCoexistInherit = !currentTarget.isCoexistOfInheritClass()
                if (isInherit == true && !isBrotherProxy && notCoexistInherit) {
                    dataImpl.proxys?.remove(current)
                    return sonOfTarget
                }

                val notCoexistBrother = !currentTarget.isCoexistOfBrotherClass()
                LogUtils.d(this, "notCoexistBrother=$notCoexistBrother")
                if (isBrotherProxy && notCoexistBrother) {
                    dataImpl.proxys?.remove(current)
                    return sonOfTarget
                }

                val isSon = target.isAssignableFrom(current)
                LogUtils.d(this, "isSon=$isSon")
                if (isSon && notCoexistInherit) {
                    return currentTarget as P
                }

                if (currentTarget.isCoexistOfBrotherImpl()) {
                    continue
                }

                var isSonImpl = false
                val filterClassImpl: Class<*>? = ProxyData.filterClassImpl(current)
                if (null != filterClassImpl && filterClassImpl == ProxyData.filterClassImpl(
                        target
                    )
                )
                    isSonImpl = true
                LogUtils.d(this, "isSonImpl=$isSonImpl")
                if (isSonImpl) {
                    dataImpl.proxys?.remove(current)
                    return sonOfTarget
                }

            }
        }
        return sonOfTarget
    }


    private fun <P> checkLifeProxyTarget(
        dataImpl: BaseEntrustDataImpl?,
        newTarget: P
    ) {
        if (newTarget is LifecycleProxyImpl && dataImpl is BaseLifeDataImpl<*>) {
            if (newTarget is LifecycleApplicationProxyImpl) {
                applicationLifecycle?.setLifeProxy(newTarget)
            } else if (newTarget is LifecycleActivityProxyImlp) {
               getActivity(dataImpl)?.let {
                   (it as BaseLifeDataImpl<LifecycleProxyImpl>).setLifeProxy(newTarget as LifecycleProxyImpl)
               }
            } else {
                (dataImpl as? BaseLifeDataImpl<LifecycleProxyImpl>)?.setLifeProxy(newTarget as LifecycleProxyImpl)
            }
        }
    }

    private fun <P> saveProxy(
        dataImpl: BaseEntrustDataImpl?,
        target: Class<P>,
        newTarget: P,
        isProxy: Boolean
    ): Boolean {
        var bindActivity = isProxy
        val notSaveInActivity =
            !((isProxy && dataImpl !is Activity) && (newTarget as BaseProxyImpl<*>).getSaveRangeOfProxy() == 1 && dataImpl is BaseActivityDataImpl && dataImpl.getActivityOfEntrust() is BaseEntrustDataImpl)
        if (newTarget is LifecycleApplicationProxyImpl) {
            applicationEntrust?.proxys?.put(target,newTarget)
            bindActivity = false
        } else {
            LogUtils.d(this,"notSaveInActivity=$notSaveInActivity")
            if (notSaveInActivity) {
                dataImpl?.proxys?.put(target,newTarget)
                bindActivity = false
            } else {
                val activity = getActivity(dataImpl)
                LogUtils.d(this,"activity=$activity")
                LogUtils.d(this,"activity !is BaseEntrustDataImpl=" + (activity !is BaseEntrustDataImpl))
                if (activity is BaseEntrustDataImpl) {
                    activity.proxys?.put(target,newTarget)
                    LogUtils.d(this, "saveProxy_(activity as BaseEntrustDataImpl).proxys=" + activity.proxys)
                    bindActivity = true
                } else {
                    dataImpl?.proxys?.put(target,newTarget)
                    bindActivity = false
                }
            }
        }
        return bindActivity
    }


    private fun <P> bindEntrust(
        dataImpl: BaseEntrustDataImpl?,
        newTarget: P,
        isProxy: Boolean,
        bindActivity: Boolean
    ) {
        LogUtils.d(this,"bindEntrust_\u4e0d\u662f\u4ee3\u7406=" + !isProxy)

        if (!isProxy) return

        LogUtils.d(this,"bindEntrust_bindActivity=$bindActivity")
        if (bindActivity) {
            (newTarget as BaseProxyImpl<Activity?>).attchEntrust(getActivity(dataImpl))
        } else if (newTarget is LifecycleApplicationProxyImpl) {
            (newTarget as BaseProxyImpl<Application?>).attchEntrust(applicationEntrust as Application?)
        } else (newTarget as BaseProxyImpl<BaseEntrustDataImpl?>).attchEntrust(dataImpl)
    }

    fun <P > isProxyClass(clazz:Class<P>) :Boolean{

        if (clazz.superclass == BaseProxy::class.java){
            return true;
        }
        clazz.superclass?.run {
            if(superclass == BaseProxy::class.java){
                return true
            }
            if(superclass != null && superclass.superclass == BaseProxy::class.java){
                return true
            }
        }
        return false
    }



}
