/*
 * Data access for BudgetItemEo, using only inherited BaseMapper operations.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.BudgetItemEo;

public interface BudgetItemMapper extends BaseMapper<BudgetItemEo> {
}
