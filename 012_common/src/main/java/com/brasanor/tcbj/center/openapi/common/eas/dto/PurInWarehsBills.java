/*
 * Holds one Bill as purInWarehsBill, and Lombok's @Data supplies its accessors.
 */
package com.brasanor.tcbj.center.openapi.common.eas.dto;

import lombok.Data;

@Data
public class PurInWarehsBills {


    /**
     * Bill的Bill 其实就是多一层PurInWarehsBills
     */
    private Bill purInWarehsBill;


}
