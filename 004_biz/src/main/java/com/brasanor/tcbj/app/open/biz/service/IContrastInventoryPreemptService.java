/*
 * Batch-inserts ContrastInventoryPreemptEo records and deletes them by creation time.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.app.open.dao.eo.ContrastInventoryPreemptEo;

import java.util.Date;
import java.util.List;

public interface IContrastInventoryPreemptService {
    void addList(List<ContrastInventoryPreemptEo> list);

    void deleteByCreateTime(Date time);
}
