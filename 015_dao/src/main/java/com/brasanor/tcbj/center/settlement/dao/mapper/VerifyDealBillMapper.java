/*
 * Extends the BaseMapper for VerifyDealBillEo with one count query, bound as accountNo, whose
 * result is a boxed Integer.
 */
package com.brasanor.tcbj.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.settlement.dao.eo.VerifyDealBillEo;

import org.apache.ibatis.annotations.Param;

public interface VerifyDealBillMapper extends BaseMapper<VerifyDealBillEo>{

    Integer queryNodealBillCount(@Param("accountNo") String accountNo);
}
