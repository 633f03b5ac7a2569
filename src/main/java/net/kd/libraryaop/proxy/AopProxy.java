/*
 * A no-op implementation of AopProxyImpl built on BaseProxy: each before and after callback
 * returns without acting, and around returns false without calling proceed on the join point.
 */
package net.kd.libraryaop.proxy;

import net.kd.baseproxy.BaseProxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

public class AopProxy extends BaseProxy<Object> implements AopProxyImpl {

    @Override
    public void before(JoinPoint joinPoint, int code, String name) {

    }

    @Override
    public void after(JoinPoint joinPoint, int code, String name) {

    }

    @Override
    public void afterReturn(JoinPoint joinPoint, int code, String name, Object result) {

    }

    @Override
    public void afterThrowing(JoinPoint joinPoint, int code, String name) {

    }

    @Override
    public boolean around(ProceedingJoinPoint joinPoint, int code, String name) {
        return false;
    }
}
