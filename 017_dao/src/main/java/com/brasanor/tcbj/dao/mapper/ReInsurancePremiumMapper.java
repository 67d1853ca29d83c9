package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.InsuranceItemVo;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumExceptionDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.ReInsurancePremiumRespDto;
import com.brasanor.tcbj.dao.eo.ConsignmentOrderAddressEo;
import com.brasanor.tcbj.dao.eo.LogicWarehouseEo;
import com.brasanor.tcbj.dao.eo.OutResultOrderDetailEo;
import com.brasanor.tcbj.dao.eo.OutResultOrderEo;
import com.brasanor.tcbj.dao.eo.ReInsuranceBillEo;
import com.brasanor.tcbj.dao.eo.ReInsurancePremiumEo;
import com.brasanor.tcbj.dao.vo.CostBelongVo;
import com.brasanor.tcbj.dao.vo.InsuranceCustomerInfoVo;
import com.brasanor.tcbj.dao.vo.InsuranceFeeVo;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDetailCombineDto;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDetailProductDto;
import com.yunxi.dg.base.center.report.dto.entity.DailyDeliveryReportDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 运费险报表
 *
 */
public interface ReInsurancePremiumMapper extends BaseMapper<ReInsurancePremiumEo> {

    /**
     * 根据日期获取出库单编号总数
     *
     * @return 返回出库单编号总数
     */
    Long getOutResultNoCountByDate(@Param("calDateBegin") String calDateBegin,
                                   @Param("calDateEnd") String calDateEnd);

    /**
     * 根据日期获取导入的日配单数量
     *
     * @param calDateBegin
     * @param calDateEnd
     * @return
     */
    Long getDailyDeliveryReportCountByDate(@Param("calDateBegin") String calDateBegin,
                                           @Param("calDateEnd") String calDateEnd);

    /**
     * 根据计算时间获取出库单编号
     *
     * @param calDateBegin 开始时间
     * @param calDateEnd   结束时间
     * @return 返回出库单号编号
     */
    List<OutResultOrderEo> getOutResultNoListByDate(@Param("calDateBegin") String calDateBegin,
                                                    @Param("calDateEnd") String calDateEnd,
                                                    @Param("pageNum") Integer pageNum,
                                                    @Param("pageSize") Integer pageSize);

    /**
     * 根据计算时间获取日配单数据
     *
     * @param reportDto
     * @return
     */
    List<DailyDeliveryReportDto> getDailyDeliveryReportEoListByDate(@Param("reportDto") DailyDeliveryReportDto reportDto);

    /**
     * 根据编号获取出库单
     *
     * @param documentNo 编号
     * @return 返回出库单信息
     */
    List<OutResultOrderDetailEo> getOutResultOrderDetail(@Param("documentNo") String documentNo);

    /**
     * 根据id查询日配单明细
     *
     * @param
     * @return 返回日配单信息
     */
    List<DailyDeliveryReportDetailCombineDto> getdetailById(@Param("id") Long id);
    /**
     * Batch form of getdetailById: one query for many ids instead of one per id. Rows for all ids
     * come back in one flat list, so grouping by parent must rely on fields in the returned DTO.
     * The list is bound as ids.
     */
    List<DailyDeliveryReportDetailCombineDto> getdetailByIds(@Param("ids") List<Long> ids);
    /**
     * 根据id查询日配单商品数据
     *
     * @param
     * @return 返回日配单信息
     */
    List<DailyDeliveryReportDetailProductDto> getProductById(@Param("id") Long id);

    /**
     * 根据编号获取出库单
     *
     * @param documentNo 编号
     * @return 返回出库单信息
     */
    List<OutResultOrderDetailEo> getOutResultOrderDetailNotInPremium(@Param("documentNo") String documentNo);

    /**
     * 根据仓储商品编码查询
     *
     * @param longCode 仓储商品编码
     * @return 返回结果
     */
    InsuranceItemVo getItemInfo(@Param("longCode") String longCode);

    /**
     * 批量商品信息
     *
     * @param longCodes 仓储商品编码列表
     * @return 返回结果
     */
    List<InsuranceItemVo> getItemInfoList(@Param("longCodes") List<String> longCodes);

    /**
     * 获取组织信息
     *
     * @param warehouseCode 组织编码
     * @return 返回结果
     */
    LogicWarehouseEo getWarehouseOrgId(@Param("warehouseCode") String warehouseCode);

    /**
     * 获取使用配额总数
     *
     * @return 返回
     */
    Long getUseAmountConfig();

    CostBelongVo getCostBelong(String originOrg, String type);

    /**
     * 根据日期、发货公司、物流公司获取保险费用
     *
     * @param calDate             计算日期
     * @param shippingCompanyCode
     * @param shippingType
     * @param carrierName
     * @return 返回保险费用信息
     */
    List<InsuranceFeeVo> getInsurance(@Param("calDate") String calDate,
                                      @Param("shippingCompanyCode") String shippingCompanyCode,
                                      @Param("shippingType") String shippingType,
                                      @Param("shippingCompanyName") String carrierName);

    /**
     * 查询所有保险公司对应保险费用
     */
    List<InsuranceFeeVo> getInsuranceAll();

    /**
     * 根据条件获取保险单在重新计算时候的数量
     *
     * @param calDateBegin
     * @param calDateEnd
     * @param queryParam
     * @return
     */
    Integer getInsuranceCountByDate(@Param("calDateBegin") String calDateBegin,
                                    @Param("calDateEnd") String calDateEnd,
                                    @Param("exceptionDto") ReInsurancePremiumExceptionDto queryParam);

    /**
     * 根据条件获取保险单在重新计算时候的列表信息
     *
     * @param queryParam
     * @param calDateBegin
     * @param calDateEnd
     * @return
     */
    List<ReInsuranceBillEo> getInsuranceBillListByDate(@Param("exceptionDto") ReInsurancePremiumExceptionDto queryParam,
                                                       @Param("calDateBegin") String calDateBegin,
                                                       @Param("calDateEnd") String calDateEnd,
                                                       @Param("pageNum") Integer pageNum,
                                                       @Param("pageSize") Integer pageSize);

    /**
     * 根据单号查询是否已经保存了保险单
     *
     * @param documentNo
     * @return
     */
    List<ReInsurancePremiumEo> getReInsurancePremiumEo(@Param("documentNo") String documentNo);

    /**
     * 根据物流id获取物流公司名称
     *
     * @param code
     * @return
     */
    String getShipCompanyName(@Param("code") String code);

    /**
     * 根据订单单号获取销售单数据
     *
     * @param saleOrderNo 销售单号
     * @return 返回数据
     */
    InsuranceCustomerInfoVo getOrderSalesOutData(@Param("saleOrderNo") String saleOrderNo);

    /**
     * 根据单号获取其他出库单
     *
     * @param relevanceNo
     * @return
     */
    InsuranceCustomerInfoVo getOtherOutData(@Param("relevanceNo") String relevanceNo);

    /**
     * 根据单号获取调拨单
     *
     * @param relevanceNo
     * @return
     */
    InsuranceCustomerInfoVo getOutResourceAndPurchaseRefundData(@Param("relevanceNo") String relevanceNo);

    /**
     * 根据单号获取销售单
     *
     * @param relevanceNo
     * @return
     */
    InsuranceCustomerInfoVo getAllotOutData(@Param("relevanceNo") String relevanceNo);

    /**
     * 根据仓库编号获取仓库组织节点
     *
     * @param warehouseCode
     * @return
     */
    InsuranceCustomerInfoVo getAllotOutEndPlaceAddress(@Param("warehouseCode") String warehouseCode);

    /**
     * 获取仓库组织节点
     *
     * @param outLogicWarehouseCode
     * @return
     */
    String getStartPlace(@Param("outLogicWarehouseCode") String outLogicWarehouseCode);


    /**
     * 关系列表 分页查询
     *
     * @param queryParam
     * @return
     */
    List<ReInsurancePremiumRespDto> queryByPage(@Param("selectParam") ReInsurancePremiumReqDto queryParam);

    /**
     * 关系列表 各类订单数量 查询
     *
     * @param queryParam
     * @return
     */
    ReInsuranceBillCountDto queryFlagCount(@Param("selectParam") ReInsurancePremiumReqDto queryParam);

    /**
     * 关系列表 保费 总和
     *
     * @param queryParam
     * @return
     */
    ReInsurancePremiumRespDto queryInsureTotalPriceCount(@Param("selectParam") ReInsurancePremiumReqDto queryParam);

    /**
     * 查询发货日配送单 提货仓库地址
     * @param documentNo
     * @return
     */
    ConsignmentOrderAddressEo queryAddress(@Param("documentNo") String documentNo);

    /**
     * 根据生成getHours保费时间统计已归档保费
     * @param calDateBegin
     * @param calDateEnd
     * @return
     */
    Long clearPByDate(@Param("calDateBegin") String calDateBegin,
                                    @Param("calDateEnd") String calDateEnd);

    /**
     * 根据生成getHours保费时间统计已归档账单
     * @param calDateBegin
     * @param calDateEnd
     * @return
     */
    Long clearBByDate(@Param("calDateBegin") String calDateBegin,
                      @Param("calDateEnd") String calDateEnd);
    /**
     * 保费总数
     * @param calDateBegin
     * @param calDateEnd
     * @return
     */
    Long queryPPlaced(@Param("calDateBegin") String calDateBegin,
                      @Param("calDateEnd") String calDateEnd);

    /**
     * 账单总数
     * @param calDateBegin
     * @param calDateEnd
     * @return
     */
    Long queryBPlaced(@Param("calDateBegin") String calDateBegin,
                      @Param("calDateEnd") String calDateEnd);
    /**
     * 根据产生保险费获取日配单数据
     * @param reportDto
     * @return
     */
    List<DailyDeliveryReportDetailCombineDto> queryGenerateInsurancePremium(@Param("reportDto") DailyDeliveryReportDto reportDto);


    /**
     * 批量逻辑删
     * @param ids
     */
    void logicDeleteByIdsBatch(@Param("ids") List<Long> ids);
}
