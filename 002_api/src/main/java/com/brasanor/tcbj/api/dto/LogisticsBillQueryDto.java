/*
 * Holds the paging and filter values for a logistics bill query, and Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 物流账单表 查询传入参数
 * </p>
 */
@Data
public class LogisticsBillQueryDto implements Serializable {
    /**
     * The paging fields have no default, so they stay null unless the caller sets them.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;
    @ApiModelProperty(name = "pageSize", value = "每页大小")
    private Integer pageSize;
    @ApiModelProperty(name = "bookkeepingMonth", value = "记账月份")
    private String bookkeepingMonth;
    /**
     * Each filter is a list, so one query can name several organisations, carriers or warehouses
     * at once.
     */
    @ApiModelProperty(name = "billingOrgCodeList", value = "计费组织编码集合")
    private List<String> billingOrgCodeList;
    @ApiModelProperty(name = "logisticCompanyCodeList", value = "承运商编码集合")
    private List<String> logisticCompanyCodeList;
    @ApiModelProperty(name = "warehouseCodeList", value = "出库物理仓编码集合；列表查询时按明细物理仓过滤账单；更新账单时若传入则仅重算「明细中出现所选物理仓」的承运商+计费组织组合，汇总仍含该组合下全部物理仓明细")
    private List<String> warehouseCodeList;
    @ApiModelProperty(name = "placedFlag", value = "归档标识")
    private Integer placedFlag;
}
