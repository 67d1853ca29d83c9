/*
 * Supplies the session token required by the IGetToken contract by delegating to TokenUtil's
 * shared access-token lookup.
 */
package com.brasanor.tcbj.openapi.qimen.weizhi.services.impl;

import com.brasanor.tcbj.openapi.qimen.weizhi.services.IGetToken;
import com.brasanor.yundt.connector.core.framework.util.TokenUtil;

public class IGetTokenImpl implements IGetToken {

    @Override
    public String getSeesionToken() throws Exception {
        return TokenUtil.getAccessToken();
    }
}
