/*
 * Declares the advice callbacks a proxy gets around an intercepted join point, each given an int
 * code and a name; only around returns a value.
 */
package net.kd.libraryaop.proxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

public interface AopProxyImpl {

    void before(JoinPoint joinPoint, int code, String name);

    void after(JoinPoint joinPoint, int code, String name);

    void afterReturn(JoinPoint joinPoint, int code, String name, Object result);

    void afterThrowing(JoinPoint joinPoint, int code, String name);

    boolean around(ProceedingJoinPoint joinPoint, int code, String name);
}
