/*
 * Declares the page-index-change notify action string, built by the factory from this interface.
 */
package net.kd.commonevent.action;

import net.kd.commonevent.action.util.EventActionFactory;

public interface CommonViewPagerAction{
  interface Notify{
    String PageIndex_Change= EventActionFactory.createNotify(CommonViewPagerAction.class, "PageIndex_Change");
  }
}
