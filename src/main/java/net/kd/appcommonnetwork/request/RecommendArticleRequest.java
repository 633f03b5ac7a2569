package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

/**
 * Only named by ApiImpl and Api; no caller builds one, so it carries no fields.
 */
public class RecommendArticleRequest extends Request {
}
