package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.SaleOrderAmountReqDto;
import com.brasanor.tcbj.api.dto.request.SaleOrderReqDto;
import com.brasanor.tcbj.api.dto.request.SaleReturnDetailReqDto;
import com.brasanor.tcbj.api.dto.request.SaleSpOrderSyncReqDto;
import com.brasanor.tcbj.api.dto.response.SaleCompensationOrderSyncDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderAmountDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderCountRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderStringCodeCountRespDto;
import com.brasanor.tcbj.api.dto.response.SaleReturnDetailRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 交易销售订单表服务类
 * </p>
 *
 */
public interface ISaleOrderService {

    /**
     * 新增交易销售订单表
     * @param saleOrderReqDto 交易销售订单表
     * @return key=>id value=>交易销售订单表主键
     */
    Long addSaleOrder(SaleOrderReqDto saleOrderReqDto);

    /**
     * 修改交易销售订单表
     * @param saleOrderReqDto 交易销售订单表
     */
    void modifySaleOrder(SaleOrderReqDto saleOrderReqDto);

    /**
     * 删除交易销售订单表
     * @param code 交易销售订单表编码
     * @param id   交易销售订单表主键
     */
    void removeSaleOrder(String code, Long id);

    /**
     * 根据主键ID查询交易销售订单表
     * @param id 交易销售订单表主键
     * @return 交易销售订单表
     */
    SaleOrderRespDto queryById(Long id);

    /**
     * 根据关键词查询交易销售订单表
     * @param reqDto  交易销售订单表关键词
     * @return 交易销售订单表列表
     */
    PageInfo<SaleOrderRespDto> queryByPage(SaleOrderReqDto reqDto);

    /**
     * 根据关键词查询数量-根据id
     * @param saleOrderReqDto  交易销售订单表关键词
     * @return 交易销售订单表列表
     */
    SaleOrderCountRespDto queryByCount(SaleOrderReqDto saleOrderReqDto);

    /**
     * 根据关键词查询数量-根据字符串id
     * @param saleOrderReqDto  交易销售订单表关键词
     * @return 交易销售订单表列表
     */
    SaleOrderStringCodeCountRespDto queryStringCodeByCount(SaleOrderReqDto saleOrderReqDto);

    /**
     * 查询金额信息
     * @param reqDto 交易销售订单表关键词
     * @return  交易销售订单表列表
     */
    SaleOrderAmountDto queryAmountInfo(SaleOrderAmountReqDto reqDto);

    /**
     * The verify methods return a boxed Boolean, so at the type level a null result is possible.
     * Unbox with care.
     */
    Boolean verifySaleOrderEntireSign(SaleOrderReqDto reqDto);

    Boolean verifySaleOrderEntireReceiveDelivery(SaleOrderReqDto reqDto);

    /**
     * The platform variants take only a platform code instead of a request DTO.
     */
    Boolean verifySaleOrderEntireReceiveDeliveryPlatform(String platformCode);

    Boolean verifySaleOrderEntireSignPlatform(String platformCode);

    /**
     * 获取开票交易订单和订单明细
     */
    SaleOrderRespDto getTransferSaleOrder(String code);

    /**
     * This returns a plain List rather than a PageInfo for the same request DTO type as
     * queryByPage.
     */
    List<SaleOrderRespDto> querySaleOrderByTag(SaleOrderReqDto reqDto);

    /**
     * The filter type here is the SP sync request DTO, not SaleOrderReqDto.
     */
    List<SaleCompensationOrderSyncDto> querySaleCompensationOrderList(SaleSpOrderSyncReqDto saleSpOrderSyncReqDto);

    /**
     *  查询退货拆单申请解析接口返回结果
     * @param code
     * @return
     */
    Boolean verifySaleRefundApportionResult(String code);

    /**
     * This takes no arguments, so any filtering is fixed inside the implementation.
     */
    List<SaleOrderRespDto> specialChannelOrderStringCodeData();

    /**
     * 销售返利报表
     *
     * @param reqDto
     * @return PageInfo<SaleReturnDetailRespDto>
     */
    PageInfo<SaleReturnDetailRespDto> saleReturnDetailReportPage(SaleReturnDetailReqDto reqDto);
}
