/*
 * Defines the AspectJ advice that reacts to the five method annotations in this package. Each
 * advice reads its annotation from the executing method through the method signature, picks a
 * proxy object based on the running instance, and forwards the annotation's type and tag to the
 * matching hook on that proxy. The proxy comes from the instance itself when it is a
 * BaseEntrustDataImpl, from its entrust when it is a BaseProxy wrapping one, and otherwise from
 * the static Proxy.$ given the instance. When no annotation or no proxy is found, the advice does
 * nothing and the method runs unchanged.
 */
package com.kd.kdaop.aspect;

import com.kd.baseproxy.BaseEntrustDataImpl;
import com.kd.baseproxy.BaseProxy;
import com.kd.baseproxy.Proxy;
import com.kd.kdaop.annotation.AfterDo;
import com.kd.kdaop.annotation.AfterReturnDo;
import com.kd.kdaop.annotation.AfterThrowingDo;
import com.kd.kdaop.annotation.AroundDo;
import com.kd.kdaop.annotation.BeforeDo;
import com.kd.kdaop.proxy.AopProxyImpl;
import com.kd.kdaop.utils.AopLog;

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

/*********************
 * **Class Instructions:  AOP 切面定义
 **********************/

@Aspect
public class AopAspect {
    private final static String TAG = "[AopLog]";

    /**
     * Matches executions of any method, with any return type and arguments, that carries AroundDo;
     * the around advice refers to it by this method's name.
     */
    @Pointcut("execution(@com.kd.kdaop.annotation.AroundDo * *(..))")
    public void pointcutAroundDo() {
        AopLog.d(TAG, "pointcutIntercept: ");
    }

    /**
     * Same pattern for BeforeDo, referenced by the before advice.
     */
    @Pointcut("execution(@com.kd.kdaop.annotation.BeforeDo * *(..))")
    public void pointcutBeforeDo() {
        AopLog.d(TAG, "pointcutBeforeDo: ");
    }

    /**
     * Same pattern for AfterDo, referenced by the after advice.
     */
    @Pointcut("execution(@com.kd.kdaop.annotation.AfterDo * *(..))")
    public void pointcutAfterDo() {
        AopLog.d(TAG, "pointcutAfterDo: ");
    }

    /**
     * Same pattern for AfterThrowingDo, referenced by the after-throwing advice.
     */
    @Pointcut("execution(@com.kd.kdaop.annotation.AfterThrowingDo * *(..))")
    public void pointcutAfterThrowingDo() {
        AopLog.d(TAG, "pointcutAfterDo: ");
    }


    /**
     * Runs in place of the annotated method; the original body executes only through
     * joinPoint.proceed(), so every path below must either proceed or return a substitute.
     */
    @Around(value = "pointcutAroundDo()")
    public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        AopLog.d(TAG, "signature: " + signature);
        AroundDo aroundDo = signature.getMethod().getAnnotation(AroundDo.class);
        AopLog.d(TAG, "aroundDo: " + aroundDo);
        // inEffectAspect is true only when the annotation lookup gave null; then the method simply
        // proceeds with no proxy involved.
        if (inEffectAspect(aroundDo, joinPoint)) {
            return joinPoint.proceed();
        }
        AopProxyImpl aopProxy = null;
        AopLog.d(TAG, "aroundDo.proxy(): " + aroundDo.proxy());
        AopLog.d(TAG, "joinPoint.getThis(): " + joinPoint.getThis());
        // Proxy selection, repeated in each advice: a BaseEntrustDataImpl instance answers its own
        // $ call with the annotation's proxy class.
        if (isBaseEntrustDataImpl(joinPoint.getThis())) {
            BaseEntrustDataImpl baseEntrustData = (BaseEntrustDataImpl) joinPoint.getThis();
            aopProxy = baseEntrustData.$(aroundDo.proxy());
        } else if (isBaseProxy(joinPoint)) {
            BaseProxy baseProxy = (BaseProxy) joinPoint.getThis();
            Object object = baseProxy.getEntrust();
            if (isBaseEntrustDataImpl(object)) {
                BaseEntrustDataImpl baseEntrustData = (BaseEntrustDataImpl) object;
                aopProxy = baseEntrustData.$(aroundDo.proxy());
            }
        } else {
            // For any other instance, including the null that getThis gives for a static method,
            // the static Proxy.$ is called instead.
            aopProxy = Proxy.$(joinPoint.getThis(), aroundDo.proxy());
        }
        // A true result from the proxy's around hook replaces the call: the method body is skipped
        // and the caller receives null.
        if (aopProxy != null && aopProxy.around(joinPoint, aroundDo.type(), aroundDo.tag())) return null;
        return joinPoint.proceed();
    }

    /**
     * Runs before the annotated method's body; it cannot stop the call except by throwing, so the
     * proxy's before hook cannot veto the method.
     */
    @Before(value = "pointcutBeforeDo()")
    public void before(JoinPoint joinPoint) {
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        AopLog.d(TAG, "signature: " + signature);
        BeforeDo beforeDo = signature.getMethod().getAnnotation(BeforeDo.class);
        AopLog.d(TAG, "beforeDo: " + beforeDo);
        if (inEffectAspect(beforeDo, joinPoint)) {
            return;
        }
        AopProxyImpl aopProxy = null;
        AopLog.d(TAG, "beforeDo.proxy(): " + beforeDo.proxy());
        AopLog.d(TAG, "joinPoint.getThis(): " + joinPoint.getThis());
        if (isBaseEntrustDataImpl(joinPoint.getThis())) {
            BaseEntrustDataImpl baseEntrustData = (BaseEntrustDataImpl) joinPoint.getThis();
            aopProxy = baseEntrustData.$(beforeDo.proxy());
        } else if (isBaseProxy(joinPoint)) {
            BaseProxy baseProxy = (BaseProxy) joinPoint.getThis();
            Object object = baseProxy.getEntrust();
            if (isBaseEntrustDataImpl(object)) {
                BaseEntrustDataImpl baseEntrustData = (BaseEntrustDataImpl) object;
                aopProxy = baseEntrustData.$(beforeDo.proxy());
            }
        } else {
            aopProxy = Proxy.$(joinPoint.getThis(), beforeDo.proxy());
        }
        if (aopProxy == null) {
            return;
        }
        aopProxy.before(joinPoint, beforeDo.type(), beforeDo.tag());
    }

    /**
     * Runs after the annotated method ends, whether it returned or threw, and passes only the join
     * point, type and tag to the after hook.
     */
    @After(value = "pointcutAfterDo()")
    public void after(JoinPoint joinPoint) {
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        AopLog.d(TAG, "signature: " + signature);
        AfterDo afterDo = signature.getMethod().getAnnotation(AfterDo.class);
        AopLog.d(TAG, "afterDo: " + afterDo);
        if (inEffectAspect(afterDo, joinPoint)) {
            return;
        }
        AopProxyImpl aopProxy = null;
        AopLog.d(TAG, "afterDo.proxy(): " + afterDo.proxy());
        AopLog.d(TAG, "joinPoint.getThis(): " + joinPoint.getThis());
        if (isBaseEntrustDataImpl(joinPoint.getThis())) {
            BaseEntrustDataImpl baseEntrustData = (BaseEntrustDataImpl) joinPoint.getThis();
            aopProxy = baseEntrustData.$(afterDo.proxy());
        } else if (isBaseProxy(joinPoint)) {
            BaseProxy baseProxy = (BaseProxy) joinPoint.getThis();
            Object object = baseProxy.getEntrust();
            if (isBaseEntrustDataImpl(object)) {
                BaseEntrustDataImpl baseEntrustData = (BaseEntrustDataImpl) object;
                aopProxy = baseEntrustData.$(afterDo.proxy());
            }
        } else {
            aopProxy = Proxy.$(joinPoint.getThis(), afterDo.proxy());
        }
        if (aopProxy == null) {
            return;
        }
        aopProxy.after(joinPoint, afterDo.type(), afterDo.tag());
    }

    /**
     * Runs only when the annotated method throws; the exception is not bound here, so the hook
     * sees just the join point, type and tag, and the exception still reaches the caller
     * afterward.
     */
    @AfterThrowing(value = "pointcutAfterThrowingDo()")
    public void afterThrowing(JoinPoint joinPoint) {
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        AopLog.d(TAG, "signature: " + signature);
        AfterThrowingDo afterThrowingDo = signature.getMethod().getAnnotation(AfterThrowingDo.class);
        AopLog.d(TAG, "afterThrowingDo: " + afterThrowingDo);
        if (inEffectAspect(afterThrowingDo, joinPoint)) {
            return;
        }
        AopProxyImpl aopProxy = null;
        AopLog.d(TAG, "afterThrowingDo.proxy(): " + afterThrowingDo.proxy());
        AopLog.d(TAG, "joinPoint.getThis(): " + joinPoint.getThis());
        if (isBaseEntrustDataImpl(joinPoint.getThis())) {
            BaseEntrustDataImpl baseEntrustData = (BaseEntrustDataImpl) joinPoint.getThis();
            aopProxy = baseEntrustData.$(afterThrowingDo.proxy());
        } else if (isBaseProxy(joinPoint)) {
            BaseProxy baseProxy = (BaseProxy) joinPoint.getThis();
            Object object = baseProxy.getEntrust();
            if (isBaseEntrustDataImpl(object)) {
                BaseEntrustDataImpl baseEntrustData = (BaseEntrustDataImpl) object;
                aopProxy = baseEntrustData.$(afterThrowingDo.proxy());
            }
        } else {
            aopProxy = Proxy.$(joinPoint.getThis(), afterThrowingDo.proxy());
        }
        if (aopProxy == null) {
            return;
        }
        aopProxy.afterThrowing(joinPoint, afterThrowingDo.type(), afterThrowingDo.tag());
    }

    /**
     * Uses an inline pointcut instead of a named one; returning binds the method's return value to
     * result, which is null for a void method, and the advice runs only on normal completion.
     */
    @AfterReturning(value = "execution(@com.kd.kdaop.annotation.AfterReturnDo * *(..))",
            returning = "result")
    public void afterReturning(JoinPoint joinPoint, Object result) {
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        AopLog.d(TAG, "signature: " + signature);
        AfterReturnDo afterReturn = signature.getMethod().getAnnotation(AfterReturnDo.class);
        AopLog.d(TAG, "afterReturn: " + afterReturn);
        if (inEffectAspect(afterReturn, joinPoint)) {
            return;
        }
        AopProxyImpl aopProxy = null;
        AopLog.d(TAG, "afterReturn.proxy(): " + afterReturn.proxy());
        AopLog.d(TAG, "joinPoint.getThis(): " + joinPoint.getThis());
        if (isBaseEntrustDataImpl(joinPoint.getThis())) {
            BaseEntrustDataImpl baseEntrustData = (BaseEntrustDataImpl) joinPoint.getThis();
            aopProxy = baseEntrustData.$(afterReturn.proxy());
        } else if (isBaseProxy(joinPoint)) {
            BaseProxy baseProxy = (BaseProxy) joinPoint.getThis();
            Object object = baseProxy.getEntrust();
            if (isBaseEntrustDataImpl(object)) {
                BaseEntrustDataImpl baseEntrustData = (BaseEntrustDataImpl) object;
                aopProxy = baseEntrustData.$(afterReturn.proxy());
            }
        } else {
            aopProxy = Proxy.$(joinPoint.getThis(), afterReturn.proxy());
        }
        if (aopProxy == null) {
            return;
        }
        // Only this hook receives the returned value.
        aopProxy.afterReturn(joinPoint, afterReturn.type(), afterReturn.tag(), result);
    }

    public boolean isBaseEntrustDataImpl(Object target) {
        return target instanceof BaseEntrustDataImpl;
    }

    public boolean isBaseProxy(JoinPoint joinPoint) {
        return joinPoint.getThis() instanceof BaseProxy;
    }

    /**
     * The join point is not consulted; the result depends only on whether the annotation object is
     * null, and true means the advice is skipped.
     */
    public boolean inEffectAspect(Object object, JoinPoint joinPoint) {
        return object == null;
    }
}
