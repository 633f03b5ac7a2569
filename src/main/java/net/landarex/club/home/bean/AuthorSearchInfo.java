package net.landarex.club.home.bean;

/**
 * Row type of the author search list. The adapter binds nothing from it yet, so it holds no fields.
 */
public class AuthorSearchInfo {
}
