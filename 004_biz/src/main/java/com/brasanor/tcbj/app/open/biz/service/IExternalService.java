/*
 * Declares two ways to retry logged API calls: a no-argument job sweep, or a retry for given log
 * ids.
 */
package com.brasanor.tcbj.app.open.biz.service;

import java.util.List;

public interface IExternalService {
    void retryApiInLogJob();

    void retryApiInByIds(List<Long> ids);

    void retryApiRequestLogJob();

    void retryApiRequestByIds(List<Long> ids);
}
