/*
 * Declares operations on insurance charging records. These cover create, batch create, modify,
 * lookup by id, paged and unpaged queries, flag counts and price totals, generation of charging
 * and billing records, logical deletion, report-placement updates and a check for placed flags.
 * The paged query takes the whole request DTO as its criteria, unlike sibling services that pass a
 * keyword with a page number and size.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumChargingReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsurancePremiumChargingRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IReInsurancePremiumChargingService {

    Long addReInsurancePremiumCharging(ReInsurancePremiumChargingReqDto reInsurancePremiumChargingReqDto);

    void batchAddReInsurancePremiumCharging(List<ReInsurancePremiumChargingReqDto> ReInsurancePremiumChargingReqDtoList);

    /**
     * Takes a charging request DTO, while the premium service declares a method with the same name
     * that takes a premium request DTO; the two are separate operations.
     */
    void modifyReInsurancePremium(ReInsurancePremiumChargingReqDto reInsurancePremiumChargingReqDto);

    ReInsurancePremiumChargingRespDto queryById(Long id);

    /**
     * Has no page-number or page-size parameters, so any paging settings must come from the
     * request DTO itself.
     */
    PageInfo<ReInsurancePremiumChargingRespDto> queryByPage(ReInsurancePremiumChargingReqDto reInsurancePremiumChargingReqDto);

    /**
     * 查询物流收费和计费单列表
     * @param reInsurancePremiumChargingReqDto 查询条件
     * @return  列表
     */
    List<ReInsurancePremiumChargingRespDto> queryList(ReInsurancePremiumChargingReqDto reInsurancePremiumChargingReqDto);

    /**
     * 根据仓库id  修改仓库名称和机构名称
     * @param reInsurancePremiumChargingReqDto
     */
    void updateCostBelongOrg(ReInsurancePremiumChargingReqDto reInsurancePremiumChargingReqDto);

    /**
     * 修改 计费单 是否计入报表状态
     * @param reInsurancePremiumChargingReqDto
     */
    void updateBillingFeeFlag(ReInsurancePremiumChargingReqDto reInsurancePremiumChargingReqDto);

    /**
     * 查询保费 计费 待报 待归档 条数
     */
    ReInsurancePremiumChargingRespDto queryFlagCount(ReInsurancePremiumChargingReqDto iPremiumReqDto);

    /**
     * 生成保费 收费单
     * @param dto
     */
    void generateInsurancePremiumCharging(ReInsurancePremiumChargingReqDto dto);

    /**
     * 生成计费单 新逻辑
     * @param dto
     */
    void generateInsuranceBill(ReInsurancePremiumChargingReqDto dto);

    /**
     * 逻辑删除 收费单
     * @param requestDto
     */
    void logicDel(ReInsurancePremiumChargingReqDto requestDto);

    /**
     * @param requestDto 查询未计费和未归档和计费的总金额
     * @return
     */
    ReInsurancePremiumChargingRespDto queryInsureTotalPriceCount(ReInsurancePremiumChargingReqDto requestDto);

    /**
     * @param req 修改是否计入报表
     * @return
     */
    Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto req);

    /**
     *
     * @return 是否有修改过是否计入报表 为是的 计费单
     */
    Boolean hasPlacedFlag(ReInsurancePremiumChargingReqDto requestDto);
}
