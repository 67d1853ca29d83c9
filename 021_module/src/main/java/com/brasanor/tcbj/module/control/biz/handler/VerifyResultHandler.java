/*
 * Turns a fetched rule into a pass or a failure: a ControlOrderRespDto or ControlItemRespDto whose
 * control type equals ControlTypeEnum.CONTROL raises BizException with the VERIFY_FAIL code and
 * the rule name; any other rule, including other subtypes, is returned unchanged.
 */
package com.brasanor.tcbj.module.control.biz.handler;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.dto.constant.ControlTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.response.BaseRuleRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderRespDto;
import com.brasanor.tcbj.module.control.biz.BizExceptionCode;

public class VerifyResultHandler {

    /**
     * Returns the same object it was given, so calls can be chained on the rule; a null rule
     * matches neither instanceof test and comes back as null.
     */
    public static <T extends BaseRuleRespDto> T verifyResult(T rule) {
        if (rule instanceof ControlOrderRespDto) {
            Integer controlType = ((ControlOrderRespDto) rule).getControlType();
            if(ControlTypeEnum.CONTROL.getType().equals(controlType)){
                throw new BizException(BizExceptionCode.VERIFY_FAIL.getCode(), String.format("%s规则校验不通过！", rule.getRuleName()));
            }
        } else if (rule instanceof ControlItemRespDto) {
            Integer controlType = ((ControlItemRespDto) rule).getControlType();
            if(ControlTypeEnum.CONTROL.getType().equals(controlType)){
                throw new BizException(BizExceptionCode.VERIFY_FAIL.getCode(), String.format("%s规则校验不通过！", rule.getRuleName()));
            }
        }
        return rule;
    }
}
