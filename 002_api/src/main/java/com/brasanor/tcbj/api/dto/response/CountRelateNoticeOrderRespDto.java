/*
 * Lombok generates getters and setters for a related notice order count, an allSplit flag that
 * stays false until it is set, and a map from status to count.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import lombok.Getter;
import lombok.Setter;

import java.util.Map;

@ApiModel(value = "CountRelateNoticeOrderRespDto", description = "统计订单发货数量resp")
@Getter
@Setter
public class CountRelateNoticeOrderRespDto {


        /**
         * 关联通知单数量
         */
    private Integer orderCount;

    /**
     * 是否全部拆单
     */
    private boolean allSplit=false;


    /**
     * 返回状态和数量
     */
    private Map<String,Long> detailMap;
}
