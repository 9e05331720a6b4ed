/* Part of the stand-in for the app store's SDK (see YSDKApi): a relation query's result. */
package com.tencent.ysdk.module.user;

public class UserRelationRet {
}
