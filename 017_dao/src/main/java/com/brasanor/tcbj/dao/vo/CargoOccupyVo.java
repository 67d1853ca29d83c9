/*
 * Lombok data holder naming a source number, warehouse code, cargo code and batch.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

@Data
public class CargoOccupyVo {

    private String sourceNo;

    private String warehouseCode;

    private String cargoCode;

    private String batch;
}
