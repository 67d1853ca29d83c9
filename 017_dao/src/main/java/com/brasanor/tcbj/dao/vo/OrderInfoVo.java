/*
 * Lombok data holder of an order's address parts with their codes, customer, numbers, message id,
 * type and method.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

@Data
public class OrderInfoVo {

    private String area;

    private String areaCode;

    private String city;

    private String cityCode;

    private String customerCode;

    private String customerName;

    private String detailAddress;

    /**
     * Every field is a String, orderId included, so ids keep leading zeros and compare as text.
     */
    private String easNo;

    private String person;

    private String province;

    private String provinceCode;

    private String orderNo;

    private String orderId;

    private String messageId;

    private String type;

    private String method;
}
