/*
 * Data access for AccountBillEo through BaseMapper, plus one statistics query that takes a request
 * DTO and returns a list of result rows.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.AccountBillStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.AccountBillStatisticsRespDto;
import com.brasanor.tcbj.dao.eo.AccountBillEo;

import java.util.List;

public interface AccountBillMapper extends BaseMapper<AccountBillEo> {

    List<AccountBillStatisticsRespDto> accountBillStatistics(AccountBillStatisticsReqDto accountBillStatisticsReqDto);
}
