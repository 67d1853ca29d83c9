/*
 * Defers a callback until the current Spring transaction completes, or runs it at once when no
 * transaction is active.
 */
package com.brasanor.tcbj.biz.utils;

import org.springframework.stereotype.Component;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

@Component
public class TransactionAfterService {


    /**
     * 存在事务时在事务完成后执行回调，否则立即执行
     * @param action
     */
    public void execute(final TransactionCallBackAction action) {

        if (TransactionSynchronizationManager.isActualTransactionActive()) {
            TransactionSynchronizationManager.registerSynchronization(
                    new TransactionSynchronization() {
                        @Override
                        public void afterCompletion(int status) {
                            // afterCompletion fires after both commit and rollback, so the
                            // callback runs either way. A null action is ignored in both paths.
                            if (null != action) {
                                action.callback();
                            }
                        }
                    }
            );
        } else {
            if (null != action) {
                action.callback();
            }
        }
    }
}
