/*
 * Stand-in for the AQuery library's AjaxStatus, copied into the maker's package and not served by
 * any registry. The app only names it as a parameter type of BaseShikuFragment.OnMessageResponse.
 */
package com.torvodor.external.androidquery.callback;

public class AjaxStatus {
}
