/*
 * Exposes add, modify and remove for string-check log records by passing each request straight to
 * IStringCheckResultService and wrapping the outcome in a RestResponse; the injected service
 * reference is its only state.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IStringCheckResultApi;
import com.brasanor.tcbj.api.dto.request.StringCheckResultReqDto;
import com.brasanor.tcbj.biz.service.IStringCheckResultService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 *         字符串验查日志记录接口实现
 * </p>
 */
@Service
public class StringCheckResultApiImpl implements IStringCheckResultApi  {

    @Resource
    private IStringCheckResultService stringCheckResultService;

   @Override
   public RestResponse<Long> addStringCheckResult(StringCheckResultReqDto addReqDto){
      // The Long the service returns is placed in the response body unchanged.
      return new RestResponse<>(stringCheckResultService.addStringCheckResult(addReqDto));
   }

   @Override
   public RestResponse<Void> modifyStringCheckResult(StringCheckResultReqDto modifyReqDto){
         stringCheckResultService.modifyStringCheckResult(modifyReqDto);
         return RestResponse.VOID;
   }

   @Override
   public RestResponse<Void> removeStringCheckResult(String ids,Long instanceId){
        // ids arrives as one String and is handed on as is, so any splitting of it happens in the
        // service.
        stringCheckResultService.removeStringCheckResult(ids,instanceId);
        return RestResponse.VOID;
   }


}
