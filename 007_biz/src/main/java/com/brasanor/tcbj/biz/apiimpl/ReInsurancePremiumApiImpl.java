/*
 * Insurance premium API covering record maintenance (add, modify, remove, delete and ignore by id
 * list), exception report and logistics updates, report generation, bill organization update and
 * item lookup by long code. Nearly every method forwards to the premium service.
 * generateInsuranceReport is the one with a guard: it rejects requests whose in/out time range is
 * incomplete before calling the service's generateInsuranceReportNew. updateInsuranceByLogistics
 * returns the service's own RestResponse instead of wrapping it.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IReInsurancePremiumApi;
import com.brasanor.tcbj.api.dto.InsuranceItemVo;
import com.brasanor.tcbj.api.dto.request.ReInsuranceBillReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumExceptionDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReportUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.biz.service.IReInsurancePremiumService;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 仓储保险保费计费表 服务实现类
 * </p>
 *
 */
@Service
public class ReInsurancePremiumApiImpl implements IReInsurancePremiumApi {

    private static final Logger log = LoggerFactory.getLogger(ReInsurancePremiumApiImpl.class);

    @Resource
    private IReInsurancePremiumService reInsurancePremiumService;

    @Override
    public RestResponse<Long> addReInsurancePremiumCharging(ReInsurancePremiumReqDto addReqDto) {
        // Exposed as addReInsurancePremiumCharging, it calls the service method of the same name,
        // and the returned Long becomes the response body.
        return new RestResponse<>(reInsurancePremiumService.addReInsurancePremiumCharging(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyReInsurancePremium(ReInsurancePremiumReqDto modifyReqDto) {
        reInsurancePremiumService.modifyReInsurancePremium(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeReInsurancePremium(String ids, Long instanceId) {
        reInsurancePremiumService.removeReInsurancePremium(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<String> updateInsuranceExceptionReport(ReInsurancePremiumExceptionDto exceptionDto) {
        // The service returns a String result, which is wrapped in a new RestResponse like the
        // other value-returning methods.
        return new RestResponse<>(reInsurancePremiumService.updateInsuranceExceptionReport(exceptionDto));
    }

    @Override
    public RestResponse<String> updateInsuranceByLogistics(ReInsurancePremiumReportUpdateReqDto dto) {
        // The service already builds the RestResponse here, so its status and body pass through
        // untouched; wrapping it again would nest one response inside another.
        return reInsurancePremiumService.updateInsuranceByLogistics(dto);
    }

    @Override
    public RestResponse<String> generateInsuranceReport(ReInsurancePremiumReqDto reqDto) {
        // InOutTimeBegin and InOutTimeEnd must both be non-empty. AssertUtil.isFalse fails with
        // the given message when either is empty, so a request with a begin time but a null end
        // time is rejected before any report work starts.
        AssertUtil.isFalse(ObjectUtils.isEmpty(reqDto.getInOutTimeBegin()) || ObjectUtils.isEmpty(reqDto.getInOutTimeEnd()),
                "开始时间与结束时间不能为空");
        // Calls generateInsuranceReportNew rather than a method named like this endpoint, and the
        // String it returns is the response body.
        return new RestResponse<>(reInsurancePremiumService.generateInsuranceReportNew(reqDto));
    }

    @Override
    public RestResponse<Void> updateBillOrg(ReInsurancePremiumReqDto reqDto){
        // Bill organization update takes the full premium request DTO and returns nothing to the
        // caller.
        reInsurancePremiumService.updateBillOrg(reqDto);
        return RestResponse.VOID;
    }

    /**
     * 保险计费单系统收费接口
     *
     * @param billReqDto
     */
    public RestResponse<Void> generateInsuranceReportImport(ReInsuranceBillReqDto billReqDto) {
        // Takes a bill request DTO rather than a premium DTO, and returns RestResponse.VOID after
        // the service call.
        reInsurancePremiumService.generateInsuranceReportImport(billReqDto);
        return RestResponse.VOID;
    }


    @Override
    public RestResponse<List<InsuranceItemVo>> getPcpItemByLongCode(List<String> longCodes) {
        // The list of long codes is passed whole, and the service's InsuranceItemVo list is
        // wrapped without filtering.
        return new RestResponse<>(reInsurancePremiumService.getPcpItemByLongCode(longCodes));
    }

    @Override
    public RestResponse<Void> delByIds(List<Long> ids) {
        // delByIds and ignoreExcByIds both take a List<Long> of ids, unlike
        // removeReInsurancePremium, which takes a String of ids plus instanceId.
        this.reInsurancePremiumService.delByIds(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> ignoreExcByIds(List<Long> ids) {
        this.reInsurancePremiumService.ignoreExcByIds(ids);
        return RestResponse.VOID;
    }

}
