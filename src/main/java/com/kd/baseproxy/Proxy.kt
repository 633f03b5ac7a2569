package com.kd.baseproxy

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import com.kd.baseproxy.utils.ProxyLog
import kotlin.jvm.JvmStatic

/**
 * Description:代理初始化类,并存储代理类实例
 *
 */
object Proxy {

    private val BaseEntrustDataImpl.proxys get() = getProxys()

    /**
     * 删除保存的代理
     */
    @JvmStatic
    fun <P> remove(entrustData: BaseEntrustDataImpl?, target: Class<P>) {
        entrustData?.proxys?.remove(target)
    }

    @JvmStatic
    fun clear(entrustData: BaseEntrustDataImpl?) {
        entrustData?.proxys?.let { proxys ->
            for (value in proxys.values) {
                if (value is BaseProxyImpl<*>) {
                    value.detachEntrust()
                }
            }
            proxys.clear()
        }
    }

    @JvmStatic
    fun <P> `$`(obj: Any?, target: Class<P>): P? {
        try {
            var data = obj
            if (data is BaseProxyImpl<*>) data = (data as BaseProxyImpl<*>).getEntrust()

            ProxyLog.d("[ProxyLog]","1_"+target.name)

            if (isNotEntrustDataImpl<P>(data)) return target.newInstance()
            ProxyLog.d("[ProxyLog]","2_"+target.name)
            val dataImpl = data as BaseEntrustDataImpl
            //如果已包含当前申请的类型
            val containTarget = getContainTarget(dataImpl, target)
            ProxyLog.d("[ProxyLog]","2_containTarget="+containTarget)
            if (containTarget != null) return containTarget as P
            ProxyLog.d("[ProxyLog]","3_"+target.name)
            //获取目标类的子类
            val sonOfTarget = getSonOfTarget(dataImpl, target)
            ProxyLog.d("[ProxyLog]","3_sonOfTarget="+sonOfTarget)
            if (sonOfTarget != null) return sonOfTarget
            ProxyLog.d("[ProxyLog]","4_"+target.name)
            val newTarget: P = target.newInstance()
            val isProxy = newTarget is BaseProxyImpl<*>
            ProxyLog.d("[ProxyLog]","5_"+target.name)
            ProxyLog.d("[ProxyLog]","6_"+target.name)
            //1_检查LifecycleProxy类型的代理,并记录下
            checkLifeProxyTarget(dataImpl, newTarget)
            ProxyLog.d("[ProxyLog]","7_"+target.name)
            //2_存储newTarget实例,并返回是否将实例保存到Activity中的标识
            val bindActivity = saveProxy(dataImpl, target, newTarget, isProxy)
            //上面的saveProxy方法中,已判断会不会将实例放到Activity中,下面只需要判断是否是代理就可以了
            ProxyLog.d("[ProxyLog]","8_"+target.name)
            //3_建立和当前委托类的联系
            bindEntrust(dataImpl, newTarget, isProxy, bindActivity)
            ProxyLog.d("[ProxyLog]","9_newTarget="+newTarget)
            return newTarget
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun <P> isNotEntrustDataImpl(proxyData: Any?): Boolean {
        return proxyData !is BaseEntrustDataImpl
    }

    //如果已包含当前申请的类型
    private fun <P> getContainTarget(dataImpl: BaseEntrustDataImpl?, target: Class<P>): Any? {
        var containTarget: Any? = dataImpl?.proxys?.get(target)
        ProxyLog.d("[ProxyLog]","dataImpl?.proxys="+dataImpl?.proxys+"_dataImpl.proxys?.size="+dataImpl?.proxys?.size)
        //先判断父实例,是否需要去判断上级
        if (dataImpl?.proxys?.size ?: 0 > 0) {
            val noNeedCheckRange = containTarget != null || !(dataImpl !is Activity && dataImpl is BaseActivityDataImpl)
            ProxyLog.d("[ProxyLog]","noNeedCheckRange="+noNeedCheckRange)
            if (noNeedCheckRange) return containTarget
        }
        val activity = getActivity(dataImpl)
        val noNeedFindActivityTarget = activity !is BaseEntrustDataImpl
        ProxyLog.d("[ProxyLog]","noNeedFindActivityTarget="+noNeedFindActivityTarget)
        if (noNeedFindActivityTarget) return null
        ProxyLog.d("[ProxyLog]","activity="+activity)
        ProxyLog.d("[ProxyLog]","getContainTarget_(activity as BaseEntrustDataImpl?)?.proxys="+(activity as BaseEntrustDataImpl?)?.proxys)
        val activityTarget = (activity as BaseEntrustDataImpl?)?.proxys?.get(target) as? BaseProxyImpl<*>
        if (activityTarget != null) {
            //1:保存在Activity范围内
            val saveInActivity = activityTarget.getSaveRangeOfProxy() == 1
            ProxyLog.d("[ProxyLog]","activityTarget="+activityTarget)
            ProxyLog.d("[ProxyLog]","saveInActivity="+saveInActivity)
            if (saveInActivity) containTarget = activityTarget
        }
        return containTarget
    }

    /**
     * 从目标获取Activity
     */
    @JvmStatic
    fun getActivity(any: Any?): Activity? {
        if (any != null) {
            if (any is Activity) {
                return any
            } else if (any is BaseActivityDataImpl) {
                return getActivity((any as BaseActivityDataImpl).activityOfEntrust)
            } else if (any is Fragment) {
                return any.activity
            } else if (any is Dialog) {
                var activity = any.ownerActivity
                if (activity == null) activity = (any.context as? Activity) ?: ((any.context as? ContextWrapper)?.baseContext as? Activity)
                return activity
            }
        }
        return null
    }

    /**
     * 获取当前类的子类实例(如果有)
     */
    private fun <P> getSonOfTarget(dataImpl: BaseEntrustDataImpl?, target: Class<P>): P? {
        val proxys = dataImpl?.proxys ?: return null
        val currentSet = proxys.keys
        //如果长度为0,也无需进行遍历
        if (currentSet.size == 0) return null
        for (current in currentSet) {
            ProxyLog.d("[ProxyLog]","current.getSuperclass()="+current?.superclass)
            ProxyLog.d("[ProxyLog]","target.getSuperclass()="+target.superclass)
            val isAssignableFrom = current?.isAssignableFrom(target)
            val superclass = current?.superclass
            //这里比较父类关系,如果父类相同,则无需判断前边的父子类关系
            val isSuperclass = superclass === target.superclass
                    && superclass !== Any::class.java
                    && superclass !== BaseProxy::class.java

            val proxyImpl = proxys[current] as? BaseProxyImpl<*>
            if (proxyImpl != null) {
                //如果不允许继承兼容
                val noCoexistOfInheritClass = !proxyImpl.isCoexistOfInheritClass()
                //如果current是target的父类,但是不允许继承兼容
                if (isAssignableFrom == true && !isSuperclass && noCoexistOfInheritClass) {
                    proxys.remove(current)
                    return null
                }
                //不能兼容兄弟类
                val noCoexistOfBrotherClass = !proxyImpl.isCoexistOfBrotherClass()
                //如果两个类是兄弟类,但是当前类不允许拥有兄弟类(如果是父那么上面已处理)
                if (isSuperclass && noCoexistOfBrotherClass) {
                    proxys.remove(current)
                    return null
                }

                //如果current是target的子类,并且current不允许继承兼容
                if (target.isAssignableFrom(current) && noCoexistOfInheritClass) {
                    //由sonImpl兼容返回父类
                    return proxyImpl as P?
                }

                //如果可以兼容兄弟类的接口
                if (proxyImpl.isCoexistOfBrotherImpl()) continue
                //如果两个类兼容同一个接口
                if (ProxyData.filterClassImpl(current) == ProxyData.filterClassImpl(target)) {
                    proxys.remove(current)
                    return null
                }
            }
        }
        return null
    }

    private fun <P> checkLifeProxyTarget(dataImpl: BaseEntrustDataImpl?, newTarget: P) {
        if (newTarget !is LifecycleProxyImpl || dataImpl !is BaseLifeDataImpl<*>) return
        if (newTarget is LifecycleActivityProxyImlp) {
            (getActivity(dataImpl) as BaseLifeDataImpl<LifecycleActivityProxyImlp>?)?.setLifeProxy(newTarget)
        } else {
            (dataImpl as BaseLifeDataImpl<LifecycleProxyImpl>?)?.setLifeProxy(newTarget as LifecycleProxyImpl)
        }
    }

    /**
     * 保存newTarget
     *
     * @return 是否将实例保存到Activity中
     */
    private fun <P> saveProxy(dataImpl: BaseEntrustDataImpl?, target: Class<P>, newTarget: P, isProxy: Boolean): Boolean {
        var notSaveInActivity = true//记录实例是否没有放到Activity中
        //如果当前实例(具体类型代理类)不是以 ACTIVITY为范围时 或者 当前不是Activity时,才会把单独实例保存到自己的集合中
        if (isProxy && dataImpl !is Activity) notSaveInActivity = !((newTarget as BaseProxyImpl<*>).getSaveRangeOfProxy() == 1
                && dataImpl is BaseActivityDataImpl
                && dataImpl.activityOfEntrust is BaseEntrustDataImpl)

        ProxyLog.d("[ProxyLog]","!isProxy="+!isProxy)
        ProxyLog.d("[ProxyLog]","dataImpl="+dataImpl)
        ProxyLog.d("[ProxyLog]","dataImpl instanceof Activity="+(dataImpl is Activity))
        ProxyLog.d("[ProxyLog]","((BaseProxyImpl)newTarget).getSaveRangeOfProxy() != BaseProxyImpl.SAVE_IN_ACTIVITY="+((newTarget as? BaseProxyImpl<*>)?.getSaveRangeOfProxy() != 1))
        ProxyLog.d("[ProxyLog]","!(dataImpl instanceof BaseActivityDataImpl)="+!(dataImpl is BaseActivityDataImpl))
        if (dataImpl is BaseActivityDataImpl) {
            ProxyLog.d("[ProxyLog]","((dataImpl as BaseActivityDataImpl?)?.activityOfEntrust="+dataImpl.activityOfEntrust);
        }
        ProxyLog.d("[ProxyLog]","!(((BaseActivityDataImpl)dataImpl).getActivityOfEntrust() instanceof BaseEntrustDataImpl)="+!((dataImpl as? BaseActivityDataImpl)?.activityOfEntrust is BaseEntrustDataImpl));
        ProxyLog.d("[ProxyLog]","notSaveInActivity="+notSaveInActivity);

        if (notSaveInActivity) {
            dataImpl?.proxys?.put(target, newTarget as Any)
        } else {
            val activity = getActivity(dataImpl)
            ProxyLog.d("[ProxyLog]","activity="+activity);
            ProxyLog.d("[ProxyLog]","activity !is BaseEntrustDataImpl="+(activity !is BaseEntrustDataImpl));
            if (activity is BaseEntrustDataImpl) {
                (activity as BaseEntrustDataImpl).proxys?.put(target, newTarget as Any)
                ProxyLog.d("[ProxyLog]","saveProxy_(activity as BaseEntrustDataImpl).proxys="+ activity.proxys);
                notSaveInActivity = false
            } else {
                dataImpl?.proxys?.put(target, newTarget as Any)
                notSaveInActivity = true
            }
        }
        return !notSaveInActivity
    }

    /**
     * 建立和当前委托类的联系
     *
     * @param dataImpl     当前委托类的数据类型
     * @param newTarget 返回的是代理类,交给自己处理
     * @param isProxy     是否是代理类
     * @param bindActivity  实例是否绑定到了Activity
     */
    private fun <P> bindEntrust(dataImpl: BaseEntrustDataImpl?, newTarget: P, isProxy: Boolean, bindActivity: Boolean) {
        //如果不是一个普通的代理
        ProxyLog.d("[ProxyLog]","bindEntrust_不是代理="+!isProxy);
        if (!isProxy) return
        ProxyLog.d("[ProxyLog]","bindEntrust_bindActivity="+bindActivity);
        if (bindActivity) {
            (newTarget as BaseProxyImpl<Activity?>).attchEntrust(getActivity(dataImpl))
        } else {
            (newTarget as BaseProxyImpl<BaseEntrustDataImpl?>).attchEntrust(dataImpl)
        }
    }

    //判断给定的动态实例是否是代理实例(给定的动态实例继承 BaseProxy)
    fun <P> isProxyClass(clazz: Class<P>): Boolean {
        return (clazz.superclass == BaseProxy::class.java //直接继承BaseProxy
                //父类继承BaseProxy
                || clazz.getSuperclass() != null && clazz.getSuperclass().getSuperclass() == BaseProxy::class.java
                //父类的父类继承BaseProxy
                || clazz.getSuperclass() != null && clazz.getSuperclass().getSuperclass() != null
                && clazz.getSuperclass().getSuperclass().getSuperclass() === BaseProxy::class.java)
    }
}
