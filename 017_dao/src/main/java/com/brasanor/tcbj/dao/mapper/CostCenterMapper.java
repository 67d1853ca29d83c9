/*
 * Data access for CostCenterEo, using only inherited BaseMapper operations.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.CostCenterEo;

public interface CostCenterMapper extends BaseMapper<CostCenterEo> {
}
