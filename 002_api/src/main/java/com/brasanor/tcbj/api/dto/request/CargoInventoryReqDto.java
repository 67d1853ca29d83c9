/*
 * Lookup parameters for cargo inventory: cargo code, batch and warehouse code, with Lombok getters
 * and setters.
 */
package com.brasanor.tcbj.api.dto.request;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CargoInventoryReqDto {

    private String cargoCode;

    private String batch;

    private String warehouseCode;
}
