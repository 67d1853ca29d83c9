/*
 * Extends the BaseMapper for VerifyBalanceDetailEo and declares nothing more.
 */
package com.brasanor.tcbj.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.settlement.dao.eo.VerifyBalanceDetailEo;

public interface VerifyBalanceDetailMapper extends BaseMapper<VerifyBalanceDetailEo> {
}
