package net.kd.appcommonnetwork.bean;

/**
 * OnVoteClickListener only passes it along; nothing in the app reads a field of it.
 */
public class ArtWorkSetInfo {
}
