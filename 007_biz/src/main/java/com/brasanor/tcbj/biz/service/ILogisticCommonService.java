/*
 * One-method contract: a void operation that takes a FeeGenerateReqDto and returns no result.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.FeeGenerateReqDto;

public interface ILogisticCommonService {

    /**
     * 物流生成保险费用
     * @param feeGenerateReqDto
     */
    void generateInsurance( FeeGenerateReqDto feeGenerateReqDto );

}
