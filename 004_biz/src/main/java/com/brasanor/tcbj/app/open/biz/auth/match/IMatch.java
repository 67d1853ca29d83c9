/*
 * Contract for deciding whether a request path requires third-party checking.
 */
package com.brasanor.tcbj.app.open.biz.auth.match;

import com.brasanor.tcbj.app.open.biz.auth.ResultBo;

public interface IMatch {

    /**
     * 匹配 Api 是否需要走第三方校验
     */
    ResultBo match(MatchBo bo);
}
