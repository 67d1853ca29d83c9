/*
 * Extends the SDK cancel request with a typed extension object. Lombok generates accessors, and
 * equals/hashCode include the superclass fields.
 */
package com.brasanor.tcbj.center.openapi.common.qimen.dto.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.qimen.api.request.OrderCancelRequest;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 维智WMS单据取消请求实体
 */
@ApiModel(value = "OrderCancelRequestDto", description = "维智WMS单据取消请求实体")
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderCancelRequestDto extends OrderCancelRequest {

    private ExtendProps extendPropsDto;

    @Data
    public static class ExtendProps {
        /**
         * fastjson writes this field under the capitalised key "ReservoirCode".
         */
        @JSONField(name = "ReservoirCode")
        private String reservoirCode;
    }
}
