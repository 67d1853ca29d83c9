/*
 * Implements the verify task API by passing each call to the injected verify task service. Add and
 * invoke wrap the service's returned value in a new RestResponse. Modify and remove return the
 * shared RestResponse.VOID once the service call finishes. No state is kept here, and exceptions
 * from the service reach the caller unchanged.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.IVerifyTaskApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.VerifyTaskReqDto;
import com.brasanor.tcbj.center.settlement.biz.service.IVerifyTaskService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class VerifyTaskApiImpl implements IVerifyTaskApi {

    @Resource
    private IVerifyTaskService verifyTaskService;

    @Override
    public RestResponse<Long> addVerifyTask(VerifyTaskReqDto addReqDto) {
        return new RestResponse<>(verifyTaskService.addVerifyTask(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyVerifyTask(VerifyTaskReqDto modifyReqDto) {
        verifyTaskService.modifyVerifyTask(modifyReqDto);
        // Reached only when the service call returns without throwing, so a VOID response means
        // the update ran to completion.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeVerifyTask(String ids, Long instanceId) {
        verifyTaskService.removeVerifyTask(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<String> invokeVerify(Integer verifyTaskType, String verifyDateBegin, String verifyDateEnd) {
        // Both date bounds travel on as raw strings, and this layer does not parse or check them.
        return new RestResponse<>(verifyTaskService.invokeVerify(verifyTaskType, verifyDateBegin, verifyDateEnd));
    }
}
