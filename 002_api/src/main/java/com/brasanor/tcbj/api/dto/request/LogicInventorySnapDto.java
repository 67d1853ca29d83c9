/*
 * Plain holder for one snapshot row, with Lombok getters and setters; the statistical time range
 * is kept as two strings.
 */
package com.brasanor.tcbj.api.dto.request;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class LogicInventorySnapDto {

    private String longCode;

    private String cargoName;

    private String batch;

    private String warehouseCode;

    private String warehouseName;

    private String statisticalTimeStarter;

    private String statisticalTimeEnd;

}
