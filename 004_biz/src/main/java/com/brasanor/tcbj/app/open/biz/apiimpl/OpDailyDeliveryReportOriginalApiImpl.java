/*
 * Fronts the daily delivery report header table. Create, update, delete, build, save from a
 * return-order confirmation and paged query all go to IOpDailyDeliveryReportOriginalService. Add
 * and queryByPage wrap the service result in a RestResponse. The other calls return
 * RestResponse.VOID once the service call finishes, and exceptions propagate to the caller.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IOpDailyDeliveryReportOriginalService;
import com.brasanor.tcbj.center.openapi.api.IOpDailyDeliveryReportOriginalApi;
import com.brasanor.tcbj.center.openapi.api.dto.request.OpDailyDeliveryReportOriginalReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.OpDailyDeliveryReportOriginalRespDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.ReturnorderConfirmRequestDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 原始日发货填报表总体表对外接口服务实现
 * </p>
 *
 */
@Service
public class OpDailyDeliveryReportOriginalApiImpl implements IOpDailyDeliveryReportOriginalApi {

    @Resource
    private IOpDailyDeliveryReportOriginalService opDailyDeliveryReportOriginalService;

    @Override
    public RestResponse<Long> addOpDailyDeliveryReportOriginal(OpDailyDeliveryReportOriginalReqDto addReqDto) {

        return new RestResponse<>(this.opDailyDeliveryReportOriginalService.addOpDailyDeliveryReportOriginal(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyOpDailyDeliveryReportOriginal(OpDailyDeliveryReportOriginalReqDto modifyReqDto) {

        this.opDailyDeliveryReportOriginalService.modifyOpDailyDeliveryReportOriginal(modifyReqDto);
        return RestResponse.VOID;
    }
    /**
     * ids is passed unparsed with the instance id, so splitting and scoping are left to the
     * service.
     */
    @Override
    public RestResponse<Void> removeOpDailyDeliveryReportOriginal(String ids, Long instanceId) {
        this.opDailyDeliveryReportOriginalService.removeOpDailyDeliveryReportOriginal(ids,instanceId);
        return RestResponse.VOID;
    }

    /**
     * build takes the same request DTO as add and modify but calls the service's build step, and
     * the endpoint reports nothing about what was built.
     */
    @Override
    public RestResponse<Void> build(OpDailyDeliveryReportOriginalReqDto reqDto) {

        this.opDailyDeliveryReportOriginalService.build(reqDto);
        return RestResponse.VOID;
    }

    /**
     * save takes a return-order confirmation DTO rather than the report DTO and hands it to the
     * service as is.
     */
    @Override
    public RestResponse<Void> save(ReturnorderConfirmRequestDto requestDto) {
        this.opDailyDeliveryReportOriginalService.save(requestDto);
        return RestResponse.VOID;
    }

    /**
     * pageNum and pageSize are boxed Integers passed straight through, so null values reach the
     * service unchanged; the PageInfo it returns is wrapped as is.
     */
    @Override
    public RestResponse<PageInfo<OpDailyDeliveryReportOriginalRespDto>> queryByPage(OpDailyDeliveryReportOriginalReqDto filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(opDailyDeliveryReportOriginalService.queryByPage(filter,pageNum,pageSize));
    }
}
