/*
 * Groups audio notify action names; its Notify group declares no constants.
 */
package net.kd.commonevent.action;

public interface CommonAudioAction {
  interface Notify {
  }
}
