package com.torvodor.btc.protocol;

/**
 * The user handed to a login listener. The app reads the user from UserController, so this
 * carries nothing yet.
 */
public class USER {
}
