/*
 * Runs the monitoring queries of MonitorMapper: open API log lookups by code and business number,
 * several EAS log queries, in-transit inventory and order checks, results with no number,
 * transfer-in timeouts, and SAP error orders. Nearly every method returns the mapper's result
 * unchanged; queryOpenapiLogCountSumByCode turns its list into a count. No method takes parameters
 * except the open API log lookups, so the other checks apply whatever conditions the mapper
 * defines.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.response.MonitorIntransitInventoryOverchargeRespDto;
import com.brasanor.tcbj.api.dto.response.MonitorIntransitOrderRespDto;
import com.brasanor.tcbj.api.dto.response.MonitorIntransitOutAndInNumRespDto;
import com.brasanor.tcbj.api.dto.response.MonitorResultNoNumRespDto;
import com.brasanor.tcbj.api.dto.response.MonitorSapErrorOrderRespDto;
import com.brasanor.tcbj.api.dto.response.MonitorTransferOrderInTimeOutRespDto;
import com.brasanor.tcbj.api.dto.response.PcpOpenapiLogRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.PcpOpenapiLogEo;
import com.brasanor.tcbj.dao.mapper.MonitorMapper;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class MonitorDas extends AbstractBaseDas<PcpOpenapiLogEo, String> {


    @Resource
    private MonitorMapper monitorMapper;

    public List<PcpOpenapiLogRespDto> queryOpenapiLogCountByCode(List<String> codes){
        return monitorMapper.queryOpenapiLogCountByCode(codes);
    }

    /**
     * Both lists go to the mapper together, so rows are matched against codes and business numbers
     * in the same query.
     */
    public List<PcpOpenapiLogRespDto> queryOpenapiLogByCodeAndBizNo(List<String> codes,List<String> bizNoList){
        return monitorMapper.queryOpenapiLogByCodeAndBizNo(codes,bizNoList);
    }

    /**
     * The returned value is the number of rows the mapper returns, not a sum of any field in them.
     */
    public Integer queryOpenapiLogCountSumByCode(List<String> codes){
        List<PcpOpenapiLogRespDto> openapiLogs = monitorMapper.queryOpenapiLogCountSumByCode(codes);
        // CollectionUtils.isEmpty treats a null list as empty, so both null and an empty result
        // give 0 rather than a NullPointerException.
        if(CollectionUtils.isEmpty(openapiLogs)){
            return 0;
        }
        // For example, a mapper result of three rows gives 3.
        return openapiLogs.size();
    }
    /**
     * Returns plain strings instead of DTOs, unlike the other log queries.
     */
    public List<String> queryTc07(){
        return monitorMapper.queryTc07();
    }
    public List<PcpOpenapiLogRespDto> queryEasAdjustment(){
        return monitorMapper.queryEasAdjustment();
    }
    public List<PcpOpenapiLogRespDto> queryEasTransfer(){
        return monitorMapper.queryEasTransfer();
    }
    public List<PcpOpenapiLogRespDto> queryEasTransferOut(){
        return monitorMapper.queryEasTransferOut();
    }
    public List<PcpOpenapiLogRespDto> queryEasTransferIn(){
        return monitorMapper.queryEasTransferIn();
    }
    public List<PcpOpenapiLogRespDto> queryEasSaleOtherOut(){
        return monitorMapper.queryEasSaleOtherOut();
    }

    /**
     * The query takes no arguments; the mapper decides which records count as overcharged.
     */
    public List<MonitorIntransitInventoryOverchargeRespDto> queryIntransitInventoryOvercharge() {

        return monitorMapper.queryIntransitInventoryOvercharge();
    }

    public List<MonitorIntransitOrderRespDto> queryIntransitException() {
        return monitorMapper.queryIntransitException();
    }

    public List<MonitorIntransitOutAndInNumRespDto> queryIntransitOutAndInNumException() {

        return monitorMapper.queryIntransitOutAndInNumException();
    }

    public List<MonitorResultNoNumRespDto> queryResultNoNumException() {

        return monitorMapper.queryResultNoNumException();
    }

    public List<MonitorTransferOrderInTimeOutRespDto> queryTransferOrderInTimeOut() {

        return monitorMapper.queryTransferOrderInTimeOut();
    }

    /**
     * Returns the mapper's result unchanged, with no filtering or paging applied here.
     */
    public List<MonitorSapErrorOrderRespDto> querySapErrorOrder() {

        return monitorMapper.querySapErrorOrder();
    }
}
