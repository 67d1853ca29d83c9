/*
 * Single entry point that runs authentication checks on an HTTP request, returning a ResultBo.
 */
package com.brasanor.tcbj.app.open.biz.auth.check;

import com.brasanor.tcbj.app.open.biz.auth.ResultBo;

import javax.servlet.http.HttpServletRequest;

public interface ICheckExecutor {

    ResultBo executor(HttpServletRequest request);

}
