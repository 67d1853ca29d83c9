package com.brasanor.tcbj.biz.utils;

import org.springframework.stereotype.Component;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Runs an action once the current transaction has committed (not after a rollback); without an
 * active transaction the action runs at once on the caller's thread.
 */
@Component
public class TransactionCallBackService {

    public void execute(final TransactionCallBackAction action) {
        if (action == null) {
            return;
        }
        if (TransactionSynchronizationManager.isActualTransactionActive()) {
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
                @Override
                public void afterCommit() {
                    action.callback();
                }
            });
        } else {
            action.callback();
        }
    }
}
