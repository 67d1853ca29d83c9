/*
 * Wraps a single Bill under the field manufactureRecBill.
 */
package com.brasanor.tcbj.center.openapi.common.eas.dto;

import lombok.Data;

@Data
public class ManufactureRecBills {

    private Bill manufactureRecBill;

}
