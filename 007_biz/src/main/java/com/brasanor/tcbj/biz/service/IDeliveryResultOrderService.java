/*
 * Declares the service for delivery result orders (sale delivery notes): record CRUD and paging,
 * then queries and apportion steps that feed finance views. Warehouse lookups filter by warehouse
 * codes, a date and a result-order type, and several page queries share SaleOrderResultReqDto.
 * Apportion runs per sale order number, or per sale order plus order number, and its results are
 * read back by order numbers or by sale order numbers. orderDetailApportionRetry takes no
 * argument, so whatever it retries has to be found from stored state.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.constant.enums.DeliveryResultOrderTypeEnum;
import com.brasanor.tcbj.api.dto.request.DeliveryResultOrderReqDto;
import com.brasanor.tcbj.api.dto.request.SaleOrderResultReqDto;
import com.brasanor.tcbj.api.dto.response.DeliveryResultOrderRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderResultOfFinanceDetailRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderResultOfFinanceRespDto;
import com.brasanor.tcbj.api.dto.response.SaleResultOrderRespDto;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 发货结果单服务：发货结果单(销售-交货单) 服务
 * </p>
 *
 */
public interface IDeliveryResultOrderService {

    /**
     * 新增发货结果单：发货结果单(销售-交货单)
     *
     * @param reqDto
     * @return
     */
    Long addDeliveryResultOrder(DeliveryResultOrderReqDto reqDto);

    /**
     * 修改发货结果单：发货结果单(销售-交货单)
     *
     * @param reqDto
     */
    void modifyDeliveryResultOrder(DeliveryResultOrderReqDto reqDto);

    /**
     * 删除发货结果单：发货结果单(销售-交货单)
     *
     * @param code
     * @param id
     */
    void removeDeliveryResultOrder(String code, Long id);

    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    DeliveryResultOrderRespDto queryById(Long id);

    /**
     * Paging and filters travel together in the query DTO.
     */
    PageInfo<DeliveryResultOrderRespDto> queryByPage(DeliveryResultOrderReqDto query);

    /**
     * Three separate filters: a list of warehouse codes, one Date and a
     * DeliveryResultOrderTypeEnum value.
     */
    List<DeliveryResultOrderRespDto> queryByWarehouse(List<String> warehouseCodes,Date aDate, DeliveryResultOrderTypeEnum typeEnum);

    PageInfo<SaleOrderResultOfFinanceRespDto> querySaleOrderResultInfoPage(SaleOrderResultReqDto querySaleOrderResultReqDto);

    /**
     * Same request and result types as querySaleOrderResultInfoPage; callers choose between them
     * by method, not by a flag in the request.
     */
    PageInfo<SaleOrderResultOfFinanceRespDto> sapQuerySaleOrderResultInfoPage(SaleOrderResultReqDto querySaleOrderResultReqDto);

    PageInfo<SaleResultOrderRespDto> querySaleReceiveDeliveryResultInfoPage(SaleOrderResultReqDto querySaleOrderResultReqDto);
    /**
     * Keeps the request and result types of querySaleReceiveDeliveryResultInfoPage.
     */
    PageInfo<SaleResultOrderRespDto> querySaleReceiveDeliveryResultInfoPageExt(SaleOrderResultReqDto querySaleOrderResultReqDto);

    /**
     * Returns nothing; apportioned rows can be read back through
     * queryOrderDetailApportionBySaleOrderNo.
     */
    void saleOrderDetailApportion(String saleOrderNo);
    /**
     * Takes a sale order number and an order number together; rows by order number are read back
     * through queryOrderDetailApportion.
     */
    void orderDetailApportionBase(String saleOrderNo, String orderNo);


    List<SaleOrderResultOfFinanceDetailRespDto> queryOrderDetailApportion(List<String> orderNos);

    List<SaleOrderResultOfFinanceDetailRespDto> queryOrderDetailApportionBySaleOrderNo(List<String> saleOrderNos);

    void orderDetailApportionRetry();

    List<DeliveryResultOrderRespDto> queryDeliveryResultOrder(DeliveryResultOrderReqDto query);


    /**
     * Unlike the void apportion methods, this one returns detail rows directly, keyed by a
     * warehouse code and a sale order number.
     */
    List<SaleOrderResultOfFinanceDetailRespDto> easTransferOrderApportion(String warehouseCode, String saleOrderNo);


}
