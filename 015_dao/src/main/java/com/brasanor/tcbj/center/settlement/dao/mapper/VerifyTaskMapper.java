/*
 * Extends the BaseMapper for VerifyTaskEo with two Integer queries, each taking one Integer
 * argument without @Param.
 */
package com.brasanor.tcbj.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.settlement.dao.eo.VerifyTaskEo;

public interface VerifyTaskMapper extends BaseMapper<VerifyTaskEo>{

    Integer queryVerifyFailCount(Integer verifyStatus);

    Integer queryDealBillCount(Integer dealStatus);
}
