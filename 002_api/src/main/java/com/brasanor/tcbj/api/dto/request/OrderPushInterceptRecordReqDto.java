/*
 * Carries an intercept-record request: a type, an order number and two extra fields, on top of
 * RequestDto.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality ignores the RequestDto fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class OrderPushInterceptRecordReqDto extends RequestDto {

    private String type;

    /**
     * 订单号
     */
    private String order;

    private String ext1;

    private String ext2;


}
