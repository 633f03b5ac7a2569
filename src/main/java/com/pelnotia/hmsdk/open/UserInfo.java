package com.pelnotia.hmsdk.open;

/** The box user the SDK holds after login. */
public class UserInfo {
}
