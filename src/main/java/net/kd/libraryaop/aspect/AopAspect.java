/*
 * An AspectJ aspect that intercepts methods marked with the five Aop annotations and hands each
 * join point to an AopProxyImpl instance of the class named in the annotation's proxy(). Every
 * advice reads its annotation from the intercepted Method and does nothing more if that annotation
 * is absent. It then finds the proxy instance in a fixed order: the target itself if it is a
 * BaseEntrustDataImpl; otherwise the entrust of a BaseProxy target, if that entrust is a
 * BaseEntrustDataImpl; otherwise Proxy.$ keyed by the target. Only around can stop the original
 * method from running. The other advice only notify the proxy.
 */
package net.kd.libraryaop.aspect;

import net.kd.baselog.LogUtils;
import net.kd.baseproxy.BaseEntrustDataImpl;
import net.kd.baseproxy.BaseProxy;
import net.kd.baseproxy.Proxy;
import net.kd.libraryaop.annotation.AopAfter;
import net.kd.libraryaop.annotation.AopAfterReturn;
import net.kd.libraryaop.annotation.AopAfterThrowing;
import net.kd.libraryaop.annotation.AopAround;
import net.kd.libraryaop.annotation.AopBefore;
import net.kd.libraryaop.proxy.AopProxyImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 自定义注解切面实现对象 {@link AopAspect}。
 */
@Aspect
public class AopAspect {

    /**
     * Aspect annotation that defines 'pointcutAop' method which in annotation format to specify the defined pointcutAop expression.
     */
    @Pointcut("execution(@net.kd.libraryaop.annotation.AopAround * *(..))")
    public void pointcutAopAround() {
        // The around advice refers to this method by name in its value string, so renaming it
        // means changing that reference too.
        LogUtils.d(this, "pointcutIntercept: ");
    }

    /**
     * Aspect annotation that defines 'pointcutAop' method which in annotation format to specify the defined pointcutAop expression.
     */
    @Pointcut("execution(@net.kd.libraryaop.annotation.AopBefore * *(..))")
    public void pointcutAopBefore() {
        // The before advice refers to this pointcut by name.
        LogUtils.d(this, "pointcutAopBefore: ");
    }

    /**
     * Aspect annotation that defines 'pointcutAop' method which in annotation format to specify the defined pointcutAop expression.
     */
    @Pointcut("execution(@net.kd.libraryaop.annotation.AopAfter * *(..))")
    public void pointcutAopAfter() {
        // The after advice refers to this pointcut by name.
        LogUtils.d(this, "pointcutAopAfter: ");
    }

    /**
     * Aspect annotation that defines 'pointcutAop' method which in annotation format to specify the defined pointcutAop expression.
     */
    @Pointcut("execution(@net.kd.libraryaop.annotation.AopAfterThrowing * *(..))")
    public void pointcutAopAfterThrowing() {
        // The afterThrowing advice refers to this pointcut by name.
        LogUtils.d(this, "pointcutAopAfter: ");
    }

    /**
     * Wraps the annotated method. The proxy's around decides whether the original body runs at
     * all.
     */
    @Around(value = "pointcutAopAround()")
    public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
        // The cast holds because the pointcut matches method execution, and getMethod gives the
        // reflected Method that carries the annotation.
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        LogUtils.d(this, "signature: "+methodSignature);
        // This reads at runtime, which works because AopAround has RUNTIME retention.
        AopAround aopAround = methodSignature.getMethod().getAnnotation(AopAround.class);
        LogUtils.d(this, "AopAround: "+aopAround);

        // <p/>判断是否有效切面
        boolean isInEffect = this.inEffectAspect(aopAround, joinPoint);
        // inEffectAspect returns true when the annotation is missing, and in that case the
        // original method simply runs without dispatch.
        if(isInEffect) return joinPoint.proceed();

        // This stays null when no lookup branch yields a proxy, and then the method proceeds
        // undisturbed.
        AopProxyImpl aopProxyImpl = null;
        LogUtils.d(this, "AopAround.proxy(): " + aopAround.proxy());
        LogUtils.d(this, "joinPoint.getThis(): " + joinPoint.getThis());

        // <p/>直接使用 BaseEntrustDataImpl 数据
        boolean isBaseEntrustDataImpl = this.isBaseEntrustDataImpl(joinPoint.getThis());
        // First choice: the executing object is itself a BaseEntrustDataImpl, so its $ supplies
        // the proxy instance for the requested class.
        if(isBaseEntrustDataImpl) {
            BaseEntrustDataImpl baseEntrustDataImpl = (BaseEntrustDataImpl) joinPoint.getThis();
            aopProxyImpl = baseEntrustDataImpl.$(aopAround.proxy());
        }

        // <p/>判断是否为 BaseProxy 子类
        if(!isBaseEntrustDataImpl){
            // Second choice: for a BaseProxy the proxy comes from its entrust, but only when that
            // entrust is a BaseEntrustDataImpl. Otherwise aopProxyImpl stays null and nothing is
            // dispatched.
            boolean isBaseProxy = this.isBaseProxy(joinPoint);
            if(isBaseProxy) {
                BaseProxy baseProxy = (BaseProxy) joinPoint.getThis();
                Object entrust = baseProxy.getEntrust();
                // <p/>BaseEntrustDataImpl 数据
                boolean baseEntrustDataImpl = this.isBaseEntrustDataImpl(entrust);
                if (baseEntrustDataImpl) {
                    BaseEntrustDataImpl baseEntrustDataImplEngine = (BaseEntrustDataImpl) entrust;
                    aopProxyImpl = baseEntrustDataImplEngine.$(aopAround.proxy());
                }
            }else {
                // Fallback for any other object. For a static method getThis() is null, so both
                // instanceof checks fail and this branch runs with a null target.
                aopProxyImpl = Proxy.$(joinPoint.getThis(), aopAround.proxy());
            }
        }

        // <p/>切面数据业务分发处理
        if(aopProxyImpl!=null){
            // type and tag come straight from the annotation, and they are -1 and "" when the
            // annotated method leaves them unset. A true result means cancel.
            boolean isCancel = aopProxyImpl.around(joinPoint, aopAround.type(), aopAround.tag());// <p/>处理事件类型
            // On cancel the original body is skipped and the caller receives null instead of the
            // method's own result.
            if (isCancel) return null;
        }

        // Runs the original method with its original arguments. Any exception it throws passes
        // through to the caller because around declares Throwable.
        return joinPoint.proceed();
    }

    /**
     * Runs before the annotated method body and cannot skip it. Only an exception thrown from the
     * proxy's before would stop the method from running.
     */
    @Before(value = "pointcutAopBefore()")
    public void before(JoinPoint joinPoint) {
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        LogUtils.d(this, "signature: "+methodSignature);
        AopBefore aopBefore = methodSignature.getMethod().getAnnotation(AopBefore.class);
        LogUtils.d(this, "AopBefore: "+aopBefore);

        // <p/>判断是否有效切面
        boolean isInEffect = this.inEffectAspect(aopBefore, joinPoint);
        if(isInEffect) return;

        LogUtils.d(this, "AopBefore.proxy(): " + aopBefore.proxy());
        LogUtils.d(this, "joinPoint.getThis(): " + joinPoint.getThis());

        // The lookup below follows the same three-step order as around.
        AopProxyImpl aopProxyImpl = null;
        // <p/>直接使用 BaseEntrustDataImpl 数据
        boolean isBaseEntrustDataImpl = this.isBaseEntrustDataImpl(joinPoint.getThis());
        if(isBaseEntrustDataImpl) {
            BaseEntrustDataImpl baseEntrustDataImpl = (BaseEntrustDataImpl) joinPoint.getThis();
            aopProxyImpl = baseEntrustDataImpl.$(aopBefore.proxy());
        }

        // <p/>判断是否为 BaseProxy 子类
        if(!isBaseEntrustDataImpl){
            boolean isBaseProxy = this.isBaseProxy(joinPoint);
            if(isBaseProxy) {
                BaseProxy baseProxy = (BaseProxy) joinPoint.getThis();
                Object entrust = baseProxy.getEntrust();
                // <p/>BaseEntrustDataImpl 数据
                boolean baseEntrustDataImpl = this.isBaseEntrustDataImpl(entrust);
                if (baseEntrustDataImpl) {
                    BaseEntrustDataImpl baseEntrustDataImplEngine = (BaseEntrustDataImpl) entrust;
                    aopProxyImpl = baseEntrustDataImplEngine.$(aopBefore.proxy());
                }
            }else {
                // Fallback through Proxy.$ keyed by the executing object, which is null for a
                // static method.
                aopProxyImpl = Proxy.$(joinPoint.getThis(), aopBefore.proxy());
            }
        }

        // <p/>切面数据业务分发处理
        if(aopProxyImpl==null) return;
        // Unlike around, there is no return value here, so the proxy can only observe the call and
        // cannot cancel it.
        aopProxyImpl.before(joinPoint, aopBefore.type(), aopBefore.tag());// <p/>处理事件类型
    }

    /**
     * AspectJ after advice runs once the method finishes, whether it returned normally or threw,
     * much like a finally block.
     */
    @After(value = "pointcutAopAfter()")
    public void after(JoinPoint joinPoint) {
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        LogUtils.d(this, "signature: "+methodSignature);
        AopAfter aopAfter = methodSignature.getMethod().getAnnotation(AopAfter.class);
        LogUtils.d(this, "AopAfter: "+aopAfter);

        // <p/>判断是否有效切面
        boolean isInEffect = this.inEffectAspect(aopAfter, joinPoint);
        if(isInEffect) return;

        LogUtils.d(this, "AopAfter.proxy(): " + aopAfter.proxy());
        LogUtils.d(this, "joinPoint.getThis(): " + joinPoint.getThis());

        // This stays null unless one of the lookup branches below finds a proxy.
        AopProxyImpl aopProxyImpl = null;
        // <p/>直接使用 BaseEntrustDataImpl 数据
        boolean isBaseEntrustDataImpl = this.isBaseEntrustDataImpl(joinPoint.getThis());
        if(isBaseEntrustDataImpl) {
            BaseEntrustDataImpl baseEntrustDataImpl = (BaseEntrustDataImpl) joinPoint.getThis();
            aopProxyImpl = baseEntrustDataImpl.$(aopAfter.proxy());
        }

        // <p/>判断是否为 BaseProxy 子类
        if(!isBaseEntrustDataImpl){
            boolean isBaseProxy = this.isBaseProxy(joinPoint);
            if(isBaseProxy) {
                BaseProxy baseProxy = (BaseProxy) joinPoint.getThis();
                Object entrust = baseProxy.getEntrust();
                // <p/>BaseEntrustDataImpl 数据
                boolean baseEntrustDataImpl = this.isBaseEntrustDataImpl(entrust);
                if (baseEntrustDataImpl) {
                    BaseEntrustDataImpl baseEntrustDataImplEngine = (BaseEntrustDataImpl) entrust;
                    aopProxyImpl = baseEntrustDataImplEngine.$(aopAfter.proxy());
                }
            }else {
                aopProxyImpl = Proxy.$(joinPoint.getThis(), aopAfter.proxy());
            }
        }

        // <p/>切面数据业务分发处理
        if(aopProxyImpl==null) return;
        // The proxy is told about the exit but not about the outcome. Use afterReturn or
        // afterThrowing when the result or the failure matters.
        aopProxyImpl.after(joinPoint, aopAfter.type(), aopAfter.tag());// <p/>处理事件类型
    }

    /**
     * Runs only when the annotated method throws. No throwing binding is declared, so the
     * exception itself is not passed to the proxy, and it still propagates to the caller after
     * this advice.
     */
    @AfterThrowing(value = "pointcutAopAfterThrowing()")
    public void afterThrowing(JoinPoint joinPoint) {
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        LogUtils.d(this, "signature: "+methodSignature);
        AopAfterThrowing aopAfterThrowing = methodSignature.getMethod().getAnnotation(AopAfterThrowing.class);
        LogUtils.d(this, "AopAfterThrowing: "+aopAfterThrowing);

        // <p/>判断是否有效切面
        boolean isInEffect = this.inEffectAspect(aopAfterThrowing, joinPoint);
        if(isInEffect) return;

        LogUtils.d(this, "AopAfterThrowing.proxy(): " + aopAfterThrowing.proxy());
        LogUtils.d(this, "joinPoint.getThis(): " + joinPoint.getThis());

        // The lookup below uses the same order as the other advice.
        AopProxyImpl aopProxyImpl = null;

        // <p/>直接使用 BaseEntrustDataImpl 数据
        boolean isBaseEntrustDataImpl = this.isBaseEntrustDataImpl(joinPoint.getThis());
        if(isBaseEntrustDataImpl) {
            BaseEntrustDataImpl baseEntrustDataImpl = (BaseEntrustDataImpl) joinPoint.getThis();
            aopProxyImpl = baseEntrustDataImpl.$(aopAfterThrowing.proxy());
        }

        // <p/>判断是否为 BaseProxy 子类
        if(!isBaseEntrustDataImpl){
            boolean isBaseProxy = this.isBaseProxy(joinPoint);
            if(isBaseProxy) {
                BaseProxy baseProxy = (BaseProxy) joinPoint.getThis();
                Object entrust = baseProxy.getEntrust();
                // <p/>BaseEntrustDataImpl 数据
                boolean baseEntrustDataImpl = this.isBaseEntrustDataImpl(entrust);
                if (baseEntrustDataImpl) {
                    BaseEntrustDataImpl baseEntrustDataImplEngine = (BaseEntrustDataImpl) entrust;
                    aopProxyImpl = baseEntrustDataImplEngine.$(aopAfterThrowing.proxy());
                }
            }else {
                aopProxyImpl = Proxy.$(joinPoint.getThis(), aopAfterThrowing.proxy());
            }
        }

        // <p/>切面数据业务分发处理
        if(aopProxyImpl==null) return;
        // Runs while the exception is still in flight. If this call throws, that exception takes
        // the place of the original one.
        aopProxyImpl.afterThrowing(joinPoint, aopAfterThrowing.type(), aopAfterThrowing.tag());// <p/>处理事件类型
    }

    /**
     * Uses an inline pointcut expression rather than a named pointcut method. returning binds the
     * method's return value to result, which is null for a void method and boxed for a primitive
     * one.
     */
    @AfterReturning(value = "execution(@net.kd.libraryaop.annotation.AopAfterReturn * *(..))", returning="result")
    public void afterReturning(JoinPoint joinPoint, Object result) {
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        LogUtils.d(this, "signature: "+methodSignature);
        AopAfterReturn afterReturn = methodSignature.getMethod().getAnnotation(AopAfterReturn.class);
        LogUtils.d(this, "afterReturn: "+afterReturn);

        // <p/>判断是否有效切面
        boolean isInEffect = this.inEffectAspect(afterReturn, joinPoint);
        // This returns early when the method carries no AopAfterReturn annotation.
        if(isInEffect) return;

        LogUtils.d(this, "afterReturn.proxy(): " + afterReturn.proxy());
        LogUtils.d(this, "joinPoint.getThis(): " + joinPoint.getThis());

        // This stays null unless one of the lookup branches below finds a proxy.
        AopProxyImpl aopProxyImpl = null;

        // <p/>直接使用 BaseEntrustDataImpl 数据
        boolean isBaseEntrustDataImpl = this.isBaseEntrustDataImpl(joinPoint.getThis());
        if(isBaseEntrustDataImpl) {
            BaseEntrustDataImpl baseEntrustDataImpl = (BaseEntrustDataImpl) joinPoint.getThis();
            aopProxyImpl = baseEntrustDataImpl.$(afterReturn.proxy());
        }

        // <p/>判断是否为 BaseProxy 子类
        if(!isBaseEntrustDataImpl){
            boolean isBaseProxy = this.isBaseProxy(joinPoint);
            if(isBaseProxy) {
                BaseProxy baseProxy = (BaseProxy) joinPoint.getThis();
                Object entrust = baseProxy.getEntrust();
                // <p/>BaseEntrustDataImpl 数据
                boolean baseEntrustDataImpl = this.isBaseEntrustDataImpl(entrust);
                if (baseEntrustDataImpl) {
                    BaseEntrustDataImpl baseEntrustDataImplEngine = (BaseEntrustDataImpl) entrust;
                    aopProxyImpl = baseEntrustDataImplEngine.$(afterReturn.proxy());
                }
            }else {
                aopProxyImpl = Proxy.$(joinPoint.getThis(), afterReturn.proxy());
            }
        }

        // <p/>切面数据业务分发处理
        if(aopProxyImpl==null) return;
        // This is the only dispatch that passes the method's return value, as the fourth argument.
        aopProxyImpl.afterReturn(joinPoint, afterReturn.type(), afterReturn.tag(), result);// <p/>处理事件类型
    }

    /**判断 BaseEntrustDataImpl。*/
    public boolean isBaseEntrustDataImpl(Object object) {
        // instanceof is false for null, so a static method's null getThis() yields false here.
        if(object instanceof BaseEntrustDataImpl){
            return true;
        }
        return false;
    }

    /**判断 BaseProxy 是否为子类。*/
    public boolean isBaseProxy(JoinPoint joinPoint) {
        // For execution join points getThis() and getTarget() are the same object, so this checks
        // the object whose annotated method is running.
        if(joinPoint.getThis() instanceof BaseProxy){
            return true;
        }
        return false;
    }

    /**没有对应注解时返回 true，此时不做切面处理。*/
    public boolean inEffectAspect(Object aopInterface, JoinPoint joinPoint) {
        // A null annotation means the method is not really marked, and callers treat the true
        // result as "skip the aspect".
        return aopInterface==null;
    }

}
