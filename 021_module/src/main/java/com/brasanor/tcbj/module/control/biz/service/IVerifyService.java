/*
 * Declares two checks: one takes a VerifyReqDto and yields a ControlOrderRespDto, the other takes
 * a VerifyInventoryReqDto and yields a ControlInventoryRespDto.
 */
package com.brasanor.tcbj.module.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderRespDto;
import com.brasanor.tcbj.module.control.biz.dto.request.VerifyInventoryReqDto;
import com.brasanor.tcbj.module.control.biz.dto.request.VerifyReqDto;

public interface IVerifyService {

    ControlOrderRespDto verifyControlRule(VerifyReqDto verifyReqDto);

    ControlInventoryRespDto verifyInventoryRule(VerifyInventoryReqDto verifyInventoryReqDto);

}
