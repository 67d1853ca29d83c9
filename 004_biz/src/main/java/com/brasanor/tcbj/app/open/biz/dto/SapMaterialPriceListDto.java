/*
 * Wraps a list of material price entries into one object.
 */
package com.brasanor.tcbj.app.open.biz.dto;

import lombok.Data;

import java.util.List;

@Data
public class SapMaterialPriceListDto {
    List<SapMaterialPriceReqDto> priceList;
}
