/*
 * Reads and updates one difference value for the fee report config; the read takes no argument and
 * returns a single BigDecimal.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.ExpressCostConfigReqDto;

import java.math.BigDecimal;

/**
 * @description: 费用报表配置 service
 */
public interface IExpressCostConfigService {

    BigDecimal queryDifferenceValue();

    void modifyDifferenceValue(ExpressCostConfigReqDto reqDto);
}
