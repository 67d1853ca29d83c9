/*
 * Contract for logistics info: single and batch adds, a sync from raw JSON, the usual change,
 * remove and reads, and lookups of delivery information by shipping code, consignment number or
 * document number.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.CsLogisticsInfoReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticOutResultInfoReqDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderLogisticsRespDto;
import com.brasanor.tcbj.api.dto.response.CsLogisticsInfoRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryInformationRespDto;
import com.brasanor.tcbj.api.dto.response.LogisticOutResultInfoRespDto;
import com.brasanor.tcbj.api.dto.response.LogisticsInfoRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;

/**
 * <p>
 * Service of CsLogisticsInfo (see CsLogisticsInfoServiceImpl).
 * </p>
 */
public interface ICsLogisticsInfoService {

    /**
     * The single add returns a Long, while the batch add below returns nothing.
     */
    Long addCsLogisticsInfo(CsLogisticsInfoReqDto addReqDto);

    void addLogistics(List<CsLogisticsInfoReqDto> addReqDto);

    /**
     * The sync gets its data as one JSON String, not as typed DTOs.
     */
    void logisticsInfoSync(String syncJson);

    void modifyCsLogisticsInfo(CsLogisticsInfoReqDto modifyReqDto);

    void removeCsLogisticsInfo(String ids, Long instanceId);

    CsLogisticsInfoRespDto queryById(Long id);

    /**
     * Looks up many records at once from a list of csp numbers.
     */
    List<CsLogisticsInfoRespDto> queryByCspNos(List<String> cspNoList);

    PageInfo<CsLogisticsInfoRespDto> queryByPage(CsLogisticsInfoReqDto csLogisticsInfoReqDto);

    LogisticsInfoRespDto queryLogisticsInfoReqDto(String shippingCode);

    ConsignmentOrderLogisticsRespDto queryConsignmentLogisticsInfoReqDto(String consignmentNo);

    /**
     * The four delivery-information queries from here on take the same documentNo and answer the
     * same DTO type; they differ only in which query each one serves.
     */
    List<DeliveryInformationRespDto> queryResultDeliveryInformation(String documentNo);

    List<DeliveryInformationRespDto> queryOutDeliveryInformation(String documentNo);

    List<DeliveryInformationRespDto> queryTakeDeliveryInformation(String documentNo);

    List<DeliveryInformationRespDto> queryTakeDeliveryResultInformation(String documentNo);

    /**
     * The only query here that takes a request DTO and answers a plain List of out-result info.
     */
    List<LogisticOutResultInfoRespDto> queryLogisticsOutResultByList(LogisticOutResultInfoReqDto queryDto);
}
