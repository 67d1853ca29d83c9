/*
 * Extends the BaseMapper for ROrgStoreEo and declares nothing more.
 */
package com.brasanor.tcbj.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.settlement.dao.eo.ROrgStoreEo;

public interface ROrgStoreMapper extends BaseMapper<ROrgStoreEo> {
}
