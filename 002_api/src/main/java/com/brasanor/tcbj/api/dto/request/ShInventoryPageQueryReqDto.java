/*
 * Paging inventory filter by warehouse classification and by lists of warehouse codes, batches and
 * sku codes, where null and empty lists are distinct.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;
import io.swagger.annotations.ApiModel;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ShInventoryPageQueryReqDto")
public class ShInventoryPageQueryReqDto extends BasePageDto {

    private String warehouseClassify;

    private List<String> warehouseCodeList;

    private List<String> batchList;

    private List<String> skuCodeList;
}
