/*
 * Exposes only the inherited BaseMapper operations, typed to TrControlGiftCustomerEo rows.
 */
package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftCustomerEo;

public interface TrControlGiftCustomerMapper extends BaseMapper<TrControlGiftCustomerEo> {
}
