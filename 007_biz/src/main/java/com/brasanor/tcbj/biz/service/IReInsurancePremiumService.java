/*
 * Declares insurance premium operations. They include queries by id, keyword page, id list and
 * request criteria, and counts and totals. Other methods build premium request records and save
 * them in batch, generate reconciliation reports from a start time, a request DTO or bill
 * criteria, and recompute, clear and regenerate records. Several report methods return a String,
 * and updateInsuranceByLogistics returns a RestResponse wrapping a String.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.InsuranceItemVo;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsuranceBillReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumExceptionDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReportUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.ReInsurancePremiumRespDto;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

public interface IReInsurancePremiumService {

    /**
     * Takes a premium request DTO despite the Charging in its name, and returns a Long.
     */
    Long addReInsurancePremiumCharging(ReInsurancePremiumReqDto reInsurancePremiumReqDto);

    void modifyReInsurancePremium(ReInsurancePremiumReqDto reInsurancePremiumReqDto);

    void removeReInsurancePremium(String code, Long id);

    ReInsurancePremiumRespDto queryById(Long id);

    PageInfo<ReInsurancePremiumRespDto> queryByPage(String keyWord, Integer pageNum, Integer pageSize);

    ReInsuranceBillCountDto queryFlagCount(ReInsurancePremiumReqDto reinsurancePremiumReqDto);

    ReInsurancePremiumRespDto queryInsureTotalPriceCount(ReInsurancePremiumReqDto reinsurancePremiumReqDto);

    /**
     * 物流保险 发起对账
     */
    String generateInsuranceReport(@NotNull Date startTime);

    /**
     * Variant of generateInsuranceReport that takes a request DTO instead of a single non-null
     * start time.
     */
    String generateInsuranceReportNew(ReInsurancePremiumReqDto reqDto);

    /**
     * 构建保险记录
     * @param reinsurancePremiumReqDto
     * @return
     */
    List<ReInsurancePremiumReqDto> buildInsurancePremium(ReInsurancePremiumReqDto reinsurancePremiumReqDto);

    /**
     * 批量添加保险费用信息
     * @param insurancePremium
     * @return
     */
    Integer batchAddInsurancePremium(List<ReInsurancePremiumReqDto> insurancePremium);

    /**
     * Logical deletion driven by a request DTO, as opposed to removeReInsurancePremium, which
     * takes a code and an id.
     */
    void logicDeleInsurancePremium(ReInsurancePremiumReqDto requestDto);

    /**
     * 回传企业后 重新生成 数据
     */
    void generateInsurancePremiumAfterDel(ReInsurancePremiumReqDto requestDto);

    /**
     * 对账异常 再次上报 重新对账
     */
    String updateInsuranceExceptionReport(ReInsurancePremiumExceptionDto requestDto);

    /**
     * 物流单信息修改后  重新计算保费
     */
    RestResponse<String> updateInsuranceByLogistics(ReInsurancePremiumReportUpdateReqDto requestDto);

    /**
     * 重新计算 指定时间段 保险记录
     */
    String clearInsuranceByDate(ReInsurancePremiumReqDto requestDto);

    /**
     * @param req 修改是否计入报表
     * @return
     */
    Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto req);

    /**
     * 查找对应 保费记录 修改计费单所属机构
     * @param reinsurancePremiumReqDto
     */
    void updateBillOrg(ReInsurancePremiumReqDto reinsurancePremiumReqDto);

    /**
     * Takes a bill request DTO rather than a premium one, so this report generation is keyed by
     * bill criteria.
     */
    void generateInsuranceReportImport(ReInsuranceBillReqDto billReqDto);

    List<InsuranceItemVo> getPcpItemByLongCode(List<String> longCodeList);

    /**
     * Works on a plain list of Long ids, the same input type that queryByIds and ignoreExcByIds
     * accept.
     */
    void delByIds(List<Long> idList);

    void ignoreExcByIds(List<Long> idList);

    List<ReInsurancePremiumRespDto> queryByIds(List<Long> idList);

    /**
     * Unpaged counterpart to queryByPage, filtered by a request DTO instead of a keyword.
     */
    List<ReInsurancePremiumRespDto> queryList(ReInsurancePremiumReqDto requestDto);
}
