/*
 * Consignment order queries, each a single delegation to ConsignmentOrderMapper. They cover a
 * logistics address by consignment number, delivery info for a list of numbers, and several
 * delivery, receipt, transfer-out and pick-up lookups keyed by one order or document number. A
 * paged waybill list is also provided, and only it sets paging.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.response.ConsignmentOrderLogisticsAddressRespDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderQueryVo;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderReportReDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryInformationRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ConsignmentOrderEo;
import com.brasanor.tcbj.dao.mapper.ConsignmentOrderMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * ConsignmentOrder DAS
 * </p>
 *
 */
@Service
public class ConsignmentOrderDas extends AbstractBaseDas<ConsignmentOrderEo, String> {

    @Resource
    private ConsignmentOrderMapper consignmentOrderMapper;

    /**
     * 获取发货收货地址
     *
     * @param consignmentNo
     * @return
     */
    public ConsignmentOrderLogisticsAddressRespDto queryLogisticsAddress(String consignmentNo) {
        // Returns one DTO for a consignment number; MyBatis gives null for a single-object result
        // when no row matches.
        return consignmentOrderMapper.queryLogisticsAddress(consignmentNo);
    }

    /**
     * 根据出库单号查询收货出发，到达，以及预计时间
     *
     * @param cspNoList
     * @return
     */
    public List<ConsignmentOrderRespDto> queryDeliveryInfor(List<String> cspNoList) {
        // The whole number list goes to the mapper in one query, not in one call per number.
        return consignmentOrderMapper.queryDeliveryInfor(cspNoList);
    }



    /**
     * 根据业务订单号查询发货信息
     * @param bussinessOrderNo
     * @return
     */
    public List<DeliveryInformationRespDto> queryDeliveryInformation(String bussinessOrderNo) {
        // The parameter here is a business order number, while the lookups that follow take a
        // documentNo; all of them return unpaged lists.
        return consignmentOrderMapper.queryDeliveryInformation(bussinessOrderNo);
    }

    /**
     * 根据业务订单号查询回单信息
     * @param documentNo
     * @return
     */
    public List<DeliveryInformationRespDto> queryResultDeliveryInformation(String documentNo) {
        return consignmentOrderMapper.queryResultDeliveryInformation(documentNo);
    }



    /**
     *  根据业务订单号查询调拨出库指令
     * @param documentNo
     * @return
     */
    public List<DeliveryInformationRespDto> queryOutDeliveryInformation(String documentNo) {
        return consignmentOrderMapper.queryOutDeliveryInformation(documentNo);
    }


    /**
     * 根据业务订单号查询提货信息
     * @param documentNo
     * @return
     */
    public List<DeliveryInformationRespDto> queryTakeDeliveryInformation(String documentNo) {
        return consignmentOrderMapper.queryTakeDeliveryInformation(documentNo);
    }


    /**
     * 根据业务订单号查询提货结果信息
     * @param documentNo
     * @return
     */
    public List<DeliveryInformationRespDto> queryTakeDeliveryResultInformation(String documentNo) {
        return consignmentOrderMapper.queryTakeDeliveryResultInformation(documentNo);
    }

    public PageInfo<ConsignmentOrderQueryVo> queryWaybillListPage(ConsignmentOrderReportReDto dto) {
        // Paging is thread-bound and applies to the next MyBatis query, so this call must precede
        // the mapper call with nothing in between.
        PageHelper.startPage(dto.getPageNum(), dto.getPageSize());
        List<ConsignmentOrderQueryVo> page = consignmentOrderMapper.queryWaybillListPage(dto);
        // PageInfo reads the total and page count from the list the mapper returned under
        // startPage; for example, pageNum 3 with pageSize 50 covers rows 101 to 150.
        return new PageInfo<>(page);
    }


}
