package net.kd.appcommonnetwork.bean;

import net.kd.basenetwork.bean.Request;

/**
 * Only named by ApiImpl and Api (publishVideo); no caller builds one, so it carries no fields.
 */
public class SaveVideoRequest extends Request {
}
