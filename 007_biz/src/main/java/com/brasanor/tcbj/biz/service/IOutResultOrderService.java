/*
 * Outbound result order service contract. It covers CRUD on single orders and several paged reads.
 * It also offers lookups by warehouse list and creation time, by consignment number and carrier,
 * and by shipping bill number, plus delivery-information and in-transit cargo queries. Two reads,
 * queryDataByPage and queryConsignmentList, page the persistence entity OutResultOrderEo itself
 * instead of a response DTO, so their callers receive data-layer objects.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.IntransitCargoQueryDto;
import com.brasanor.tcbj.api.dto.request.OutResultOrderReqDto;
import com.brasanor.tcbj.api.dto.request.RecentDeliveredReqDto;
import com.brasanor.tcbj.api.dto.response.CsOutResultOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryInformationRespDto;
import com.brasanor.tcbj.api.dto.response.IntransitCargoRespDto;
import com.brasanor.tcbj.api.dto.response.OutResultOrderRespDto;
import com.brasanor.tcbj.api.dto.response.RecentDeliveredRespDto;
import com.brasanor.tcbj.dao.eo.OutResultOrderEo;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

/**
 * @desc : 出库结果单服务接口
 */
public interface IOutResultOrderService {

    /**
     * 新增出库结果单
     *
     * @param reqDto
     * @return
     */
    Long addOutResultOrder(OutResultOrderReqDto reqDto);

    /**
     * 修改出库结果单
     *
     * @param reqDto
     */
    void modifyOutResultOrder(OutResultOrderReqDto reqDto);

    /**
     * 删除出库结果单
     * 
     * @param code
     * @param id
     */
    void removeOutResultOrder(String code, Long id);

    /**
     * 查询出库结果单
     * 
     * @param id
     * @return
     */
    OutResultOrderRespDto queryById(Long id);

    /**
     * 分页查询出库结果单
     *
     * @param outResultOrderReqDto
     */
    PageInfo<OutResultOrderRespDto> queryByPage(OutResultOrderReqDto outResultOrderReqDto);


    /**
     * 分页查询出库结果单
     *
     * @param outResultOrderReqDto
     */
    PageInfo<OutResultOrderRespDto> queryByPageInResult(OutResultOrderReqDto outResultOrderReqDto);

    /**
     * 根据物理仓集合查询已完成的结果单集合
     *
     * @param warehouseList
     * @param createTime
     */
    List<OutResultOrderRespDto> queryByWarehouse(List<String> warehouseList, Date createTime);

    /**
     * 查询出库结果单
     *
     * @param outResultOrderReqDto
     * @return
     */
    PageInfo<OutResultOrderEo> queryDataByPage(OutResultOrderReqDto outResultOrderReqDto);

    /**
     * Returns an Integer count for the same OutResultOrderReqDto that queryDataByPage accepts, so
     * the page and its count can share one filter object.
     */
    Integer queryDataCount(OutResultOrderReqDto outResultOrderReqDto);

    /**
     * Pages recent deliveries using its own request type and returns RecentDeliveredRespDto rows.
     */
    PageInfo<RecentDeliveredRespDto> queryRecentDelivered(RecentDeliveredReqDto recentDeliveredReqDto);

    /**
     * Returns a single OutResultOrderRespDto, not a list, for the pair of consignment number and
     * carrier code.
     */
    OutResultOrderRespDto queryByConsignNo(String consignNo, String carrierCode);

    /**
     * 根据面单号查询出库结果单明细集合
     * @param shippingBillNo 面单号
     * @param deliveryNumber 物流公司编码
     * @return 出库结果详情
     */
    List<CsOutResultOrderDetailRespDto> queryCsOutResultByConsignNos(String shippingBillNo, String deliveryNumber);

    /**
     * 配送信息查询
     * @param waybill 运单
     * @return 结果
     */
    List<DeliveryInformationRespDto> queryDeliveryInformation(String waybill);

    /**
     * Paged anomaly view that takes the general OutResultOrderReqDto and returns ordinary response
     * DTOs.
     */
    PageInfo<OutResultOrderRespDto> queryAnomalyPage(OutResultOrderReqDto reqDto);

    /**
     * Returns in-transit cargo rows as a plain, unpaged list.
     */
    List<IntransitCargoRespDto> queryIntransitCargoNum(IntransitCargoQueryDto queryDto);

    /**
     * Like queryDataByPage, this returns PageInfo of OutResultOrderEo entities built from the
     * general request DTO.
     */
    PageInfo<OutResultOrderEo> queryConsignmentList(OutResultOrderReqDto outResultOrderReqDto);
}
