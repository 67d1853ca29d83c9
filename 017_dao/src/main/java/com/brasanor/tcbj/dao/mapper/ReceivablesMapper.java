/*
 * Receivables report mapper that adds a batch statement.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.ReceivablesEo;

import java.util.List;

/**
 * 应收报表
 *
 */
public interface ReceivablesMapper extends BaseMapper<ReceivablesEo> {
    void updateBatch(List<ReceivablesEo> oldOrderUpdate);
}
