package net.kd.appcommonnetwork.bean;

/**
 * Nothing in the app reads this response; ApiImpl only names it as the data type.
 */
public class FishBillInfo {
}
