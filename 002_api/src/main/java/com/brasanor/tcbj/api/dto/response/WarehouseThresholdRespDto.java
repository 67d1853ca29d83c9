/*
 * Shipping threshold of one warehouse: its id, code and outbound order count, plus a comma-joined
 * string of codes. Lombok generates the plain accessors. The one hand-written getter splits that
 * string into a list.
 */
package com.brasanor.tcbj.api.dto.response;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@ApiModel(value = "WarehouseThresholdRespDto", description = "仓库发货阈值dto")
@Data
public class WarehouseThresholdRespDto {

    @ApiModelProperty(name = "id", value = "仓库id")
    private Long id;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "orderCount", value = "出库总单")
    private Integer orderCount;

    @ApiModelProperty(name = "logicWarehouseCodeStr", value = "物理仓编码")
    private String logicWarehouseCodeStr;

    /**
     * Builds a new list on every call from the comma string, so changing the returned list does
     * not change the stored string.
     */
    public List<String> getLogicWarehouseCodeList() {
        // A null, empty or whitespace-only string gives an empty list, so the split never runs on
        // null.
        if(StringUtils.isBlank(logicWarehouseCodeStr)){
            return Lists.newArrayList();
        }
        // Empty pieces from doubled or trailing commas are dropped, but spaces are kept: "A,,B,"
        // gives [A, B] and "A, B" gives [A, " B"].
        return Arrays.stream(logicWarehouseCodeStr.split(",")).filter(StringUtils::isNotEmpty).collect(Collectors.toList());
    }
}
