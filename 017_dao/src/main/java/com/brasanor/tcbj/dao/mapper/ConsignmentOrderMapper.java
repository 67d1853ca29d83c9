/*
 * Consignment order queries keyed by order numbers: a logistics address, delivery info for many
 * orders, several delivery-information lists for one order, orders looked up by external order
 * numbers, and a waybill list filtered by a report DTO.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderLogisticsAddressRespDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderQueryVo;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderReportReDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryInformationRespDto;
import com.brasanor.tcbj.dao.eo.ConsignmentOrderEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ConsignmentOrderMapper extends BaseMapper<ConsignmentOrderEo> {

    /**
     * The single-string methods pass their order number unnamed. Only queryDeliveryInformation
     * binds its argument by name, as bussinessOrderNo, and queryWaybillListPage binds its DTO as
     * queryDto, so the statements must use those names.
     */
    ConsignmentOrderLogisticsAddressRespDto queryLogisticsAddress(String orderNo);
    List<ConsignmentOrderRespDto> queryDeliveryInfor(List<String> orderNos);
    List<DeliveryInformationRespDto> queryDeliveryInformation(@Param("bussinessOrderNo") String bussinessOrderNo);

    List<DeliveryInformationRespDto> queryResultDeliveryInformation(String orderNo);
    List<DeliveryInformationRespDto> queryOutDeliveryInformation(String orderNo);
    List<DeliveryInformationRespDto> queryTakeDeliveryInformation(String orderNo);
    List<DeliveryInformationRespDto> queryTakeDeliveryResultInformation(String orderNo);
    List<ConsignmentOrderEo> selectLastByExternalOrderNo(List<String> externalOrderNos);

    List<ConsignmentOrderQueryVo> queryWaybillListPage(@Param("queryDto") ConsignmentOrderReportReDto queryDto);
}
