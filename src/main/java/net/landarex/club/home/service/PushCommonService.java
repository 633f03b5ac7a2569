/*
 * Subclasses the JPush common service without adding any behaviour.
 */
package net.landarex.club.home.service;

import cn.jpush.android.service.JCommonService;

public class PushCommonService extends JCommonService {
}
