/*
 * AOP advice that reads the stored Is_Login flag. When the flag is false, it starts the
 * verify-login route for a result with Request_Login, and around returns true exactly in that
 * case.
 */
package net.landarex.club.common.proxy;

import kd.net.commonkey.key.CommonLoginKey;

import net.kd.base.utils.Base;
import net.kd.functionarouter.RouteManager;
import net.kd.libraryaop.proxy.AopProxy;
import net.kd.librarymmkv.MMKVManager;
import net.kd.appcommonkdnet.data.KdNets;

import org.aspectj.lang.ProceedingJoinPoint;

public class CheckLoginProxy extends AopProxy {

    private String mAidouUserId;
    private String mAidouToken;
    private String mAiDouGameName;
    private String mAiDouGameId;

    @Override
    public boolean around(ProceedingJoinPoint joinPoint, int holderType, String path) {
         boolean isIntercept = !MMKVManager.getBoolean(CommonLoginKey.Is_Login);
         // Both returns give the same value; the branch only adds the navigation.
         if (isIntercept) {
             RouteManager.startActivity("/kdd/club/person/activity/VerifyLoginActivity", Base.getActivity(this), KdNets.ActivityRequestCode.Request_Login);
             return isIntercept;
         }
         return isIntercept;
    }

}
