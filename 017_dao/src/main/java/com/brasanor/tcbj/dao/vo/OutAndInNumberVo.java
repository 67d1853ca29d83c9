/*
 * Serializable value object pairing a physical warehouse's code and name with a num, orderType and
 * longCode; Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class OutAndInNumberVo implements Serializable {

    private String physicsWarehouseCode;

    private String physicsWarehouseName;

    /**
     * Boxed Integer, so num stays null until set rather than defaulting to zero.
     */
    private Integer num;

    private String orderType;

    private String longCode;
}
