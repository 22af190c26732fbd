/*
 * Callback through which an adapter returns its account view answer to script.
 */
package com.cocos.service.sdkCommon.accountView;

public interface IAccountViewRespListener {
    void onResp(AccountViewResp accountViewResp);
}
