package net.kd.appcommon

import android.app.Application
import android.content.Context
import android.os.Process
import android.text.TextUtils

import net.kd.base.utils.Data
import net.kd.baseproxy.BaseEntrustDataImpl
import net.kd.baseproxy.BaseLifeDataImpl
import net.kd.baseproxy.LifecycleApplicationProxyImpl
import net.kd.baseproxy.Proxy
import net.kd.baseproxy.ProxyData
import net.kd.baseutils.utils.ProcessUtils

open class CommonApplication : Application(), BaseEntrustDataImpl,
    BaseLifeDataImpl<LifecycleApplicationProxyImpl> {
    private var lifeProxy: LifecycleApplicationProxyImpl? = null
    override fun getLifeProxy() = lifeProxy
    override fun setLifeProxy(t: LifecycleApplicationProxyImpl?) { lifeProxy = t }
    private var proxys: HashMap<Class<*>, Any?>? = null
    override fun getProxys(): HashMap<Class<*>, Any?> {
            if (proxys == null) {
                proxys = HashMap()
            }
            return proxys!!
        }

    override fun <P> `$`(clazz: Class<P>): P? {
        return if (Proxy.isProxyClass(clazz)) Proxy.`$`(this,
            clazz) else Data.`$`(this, clazz, null)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        val context = this
        Proxy.init(context, this)
        Proxy.`$`(context, ProxyData.find(context,
            ProxyData.findDefault(Application::class.java)!!))
        lifeProxy?.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        val processName: String? = ProcessUtils.getProcessName(Process.myPid())
        if (!TextUtils.isEmpty(processName) && packageName != processName) { //判断不等于默认进程名称
            return
        }
        lifeProxy?.onCreate(null)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        lifeProxy?.onTrimMemory(level)
    }

    override fun onTerminate() { // 程序终止的时候执行
        lifeProxy?.onDestroy()
        super.onTerminate()
    }
}
