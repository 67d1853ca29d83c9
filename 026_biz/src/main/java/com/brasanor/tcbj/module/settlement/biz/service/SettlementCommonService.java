/*
 * Declares one lookup that returns enum values as a key-value map, selected by an Integer type and
 * an enums string.
 */
package com.brasanor.tcbj.module.settlement.biz.service;

import com.brasanor.rest.RestResponse;

import java.util.Map;

public interface SettlementCommonService {

    /**
     * 枚举下拉列表
     *
     * @param type
     * @param enums
     * @return
     */
    RestResponse<Map<Object, Object>> queryEnums(Integer type, String enums);
}
