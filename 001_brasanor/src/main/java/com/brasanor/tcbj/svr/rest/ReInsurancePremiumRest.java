/*
 * Exposes re-insurance premium operations under /v1/reInsurancePremium by forwarding each call
 * unchanged to one of two injected beans. Writes, report generation and long-code lookups go to
 * the IReInsurancePremiumApi bean. Single and paged reads, updatePlaceStatus and the two count
 * queries go to the IReInsurancePremiumQueryApi bean. The class holds no state beyond those two
 * references and returns each delegate's RestResponse as it comes back, so validation, failures
 * and empty results are all decided by the delegates.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IReInsurancePremiumApi;
import com.brasanor.tcbj.api.dto.InsuranceItemVo;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsuranceBillReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumExceptionDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReportUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.ReInsurancePremiumRespDto;
import com.brasanor.tcbj.api.query.IReInsurancePremiumQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 再保险保费收取表
 * 前端访问控制器
 * </p>
 *
 * @description: 再保险保费收取表前端访问控制器<br/>
 */
@RestController
@RequestMapping("/v1/reInsurancePremium")
public class ReInsurancePremiumRest implements IReInsurancePremiumApi, IReInsurancePremiumQueryApi {
    @Resource
    private IReInsurancePremiumApi reInsurancePremiumApi;

    /**
     * Handles queryById, queryByPage, updatePlaceStatus, queryFlagCount and
     * queryInsureTotalPriceCount, and has to be a distinct bean for the same reason as the field
     * above.
     */
    @Resource
    private IReInsurancePremiumQueryApi reInsurancePremiumQueryApi;

    @Override
    public RestResponse<Long> addReInsurancePremiumCharging(@RequestBody ReInsurancePremiumReqDto addReqDto) {
        return reInsurancePremiumApi.addReInsurancePremiumCharging(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyReInsurancePremium(@RequestBody ReInsurancePremiumReqDto modifyReqDto) {
        return reInsurancePremiumApi.modifyReInsurancePremium(modifyReqDto);
    }

    /**
     * ids arrives as one path segment string and is forwarded without splitting or checking.
     * instanceId is a required query parameter, so Spring rejects a request without it before the
     * delegate runs.
     */
    @Override
    public RestResponse<Void> removeReInsurancePremium(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId) {
        return reInsurancePremiumApi.removeReInsurancePremium(ids,instanceId);
    }

    @Override
    public RestResponse<ReInsurancePremiumRespDto> queryById(@PathVariable(value = "id") Long id) {
        return reInsurancePremiumQueryApi.queryById(id);
    }

    /**
     * filter is required and has no default, while pageNum and pageSize fall back to 1 and 10. A
     * request carrying only filter therefore asks the delegate for page 1 with 10 rows.
     */
    @Override
    public RestResponse<PageInfo<ReInsurancePremiumRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                         @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                         @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return reInsurancePremiumQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<String> updateInsuranceExceptionReport(@RequestBody ReInsurancePremiumExceptionDto exceptionDto) {
        return reInsurancePremiumApi.updateInsuranceExceptionReport(exceptionDto);
    }

    /**
     * 物流根据险种更新跟单报告
     *
     * @param dto
     * @return
     */
    @Override
    public RestResponse<String> updateInsuranceByLogistics(@RequestBody ReInsurancePremiumReportUpdateReqDto dto) {
        return reInsurancePremiumApi.updateInsuranceByLogistics(dto);
    }

    @Override
    public RestResponse<String> generateInsuranceReport(@RequestBody ReInsurancePremiumReqDto reqDto) {
        return reInsurancePremiumApi.generateInsuranceReport(reqDto);
    }

    /**
     * 更新保退单机构信息POI
     */
    @Override
    public RestResponse<Void> updateBillOrg(@RequestBody ReInsurancePremiumReqDto reqDto) {
        return reInsurancePremiumApi.updateBillOrg(reqDto);
    }

    /**
     * 生成保险报告导入
     */
    @Override
    public RestResponse<Void> generateInsuranceReportImport(@RequestBody ReInsuranceBillReqDto billReqDto) {
        return reInsurancePremiumApi.generateInsuranceReportImport(billReqDto);
    }

    /**
     * 根据长代码获取保价险险种
     *
     * @param longCodes 长代码列表
     */
    @Override
    public RestResponse<List<InsuranceItemVo>> getPcpItemByLongCode(@RequestBody List<String> longCodes) {
        return reInsurancePremiumApi.getPcpItemByLongCode(longCodes);
    }

    /**
     * The id list is read from the JSON body and passed on as given, so an empty list or repeated
     * ids reach the delegate untouched.
     */
    @Override
    public RestResponse<Void> delByIds(@RequestBody List<Long> ids) {
        return reInsurancePremiumApi.delByIds(ids);
    }

    /**
     * Same body shape and pass-through as delByIds, but it calls a separate delegate method.
     */
    @Override
    public RestResponse<Void> ignoreExcByIds(@RequestBody List<Long> ids) {
        return reInsurancePremiumApi.ignoreExcByIds(ids);
    }

    @Override
    public RestResponse<Integer> updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        return reInsurancePremiumQueryApi.updatePlaceStatus(updateReqDto);
    }

    /**
     * Reads the same request DTO type that the add and modify endpoints use, but hands it to the
     * query bean instead of the write bean.
     */
    @Override
    public RestResponse<ReInsuranceBillCountDto> queryFlagCount(@RequestBody ReInsurancePremiumReqDto reqDto) {
        return reInsurancePremiumQueryApi.queryFlagCount(reqDto);
    }

    @Override
    public RestResponse<ReInsurancePremiumRespDto> queryInsureTotalPriceCount(@RequestBody ReInsurancePremiumReqDto reqDto) {
        return reInsurancePremiumQueryApi.queryInsureTotalPriceCount(reqDto);
    }

}
