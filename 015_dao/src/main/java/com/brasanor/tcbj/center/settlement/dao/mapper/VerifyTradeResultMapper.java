/*
 * Extends the BaseMapper for VerifyTradeResultEo and declares nothing more.
 */
package com.brasanor.tcbj.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.settlement.dao.eo.VerifyTradeResultEo;

public interface VerifyTradeResultMapper extends BaseMapper<VerifyTradeResultEo>{
}
