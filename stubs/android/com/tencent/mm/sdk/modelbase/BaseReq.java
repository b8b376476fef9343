/*
 * Stand-in for the WeChat SDK's BaseReq: the base type of what IWXAPI.sendReq takes.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
