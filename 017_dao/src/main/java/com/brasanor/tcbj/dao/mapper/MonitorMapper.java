/*
 * Collects queries that return lists of log, status and exception rows. The openapi log lookups
 * are keyed by api codes, and one of them is narrowed further by business numbers. Most other
 * queries take no arguments and each returns its own response type, while queryTc07 returns plain
 * strings.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.response.MonitorIntransitInventoryOverchargeRespDto;
import com.brasanor.tcbj.api.dto.response.MonitorIntransitOrderRespDto;
import com.brasanor.tcbj.api.dto.response.MonitorIntransitOutAndInNumRespDto;
import com.brasanor.tcbj.api.dto.response.MonitorResultNoNumRespDto;
import com.brasanor.tcbj.api.dto.response.MonitorSapErrorOrderRespDto;
import com.brasanor.tcbj.api.dto.response.MonitorTransferOrderInTimeOutRespDto;
import com.brasanor.tcbj.api.dto.response.PcpOpenapiLogRespDto;
import com.brasanor.tcbj.dao.eo.PcpOpenapiLogEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Typed to PcpOpenapiLogEo for BaseMapper's inherited operations, although most queries here
 * return other row types.
 */
public interface MonitorMapper extends BaseMapper<PcpOpenapiLogEo> {

    /**
     * Only api codes are passed in; the SQL reads them under the name apiCodes.
     */
    List<PcpOpenapiLogRespDto> queryOpenapiLogCountByCode(@Param(value = "apiCodes") List<String> apiCodes);

    /**
     * Both lists are bound by name, so the SQL can filter on api codes and business numbers
     * together; empty or null lists reach it as given.
     */
    List<PcpOpenapiLogRespDto> queryOpenapiLogByCodeAndBizNo(@Param(value = "apiCodes") List<String> apiCodes,@Param(value = "apiBizNos") List<String> apiBizNos);

    List<PcpOpenapiLogRespDto> queryOpenapiLogCountSumByCode(@Param(value = "apiCodes") List<String> apiCodes);

    /**
     * With no arguments, the result depends only on current table contents.
     */
    List<String> queryTc07();

    List<PcpOpenapiLogRespDto> queryEasAdjustment();

    List<PcpOpenapiLogRespDto> queryEasTransfer();

    List<PcpOpenapiLogRespDto> queryEasTransferOut();

    List<PcpOpenapiLogRespDto> queryEasTransferIn();

    List<PcpOpenapiLogRespDto> queryEasSaleOtherOut();

    /**
     * This check and the ones below take no parameters, so adding a filter means changing both
     * this signature and its mapped statement.
     */
    List<MonitorIntransitInventoryOverchargeRespDto> queryIntransitInventoryOvercharge();

    List<MonitorIntransitOrderRespDto> queryIntransitException();

    List<MonitorIntransitOutAndInNumRespDto> queryIntransitOutAndInNumException();

    List<MonitorResultNoNumRespDto> queryResultNoNumException();

    List<MonitorTransferOrderInTimeOutRespDto> queryTransferOrderInTimeOut();

    List<MonitorSapErrorOrderRespDto> querySapErrorOrder();
}
