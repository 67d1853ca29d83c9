/*
 * Carries paged query filters for express bill records: a page number and size, one bookkeeping
 * month, and lists of warehouse, billing organization, logistics company and transport type codes,
 * plus a flag that asks for summarized results.
 */
package com.brasanor.tcbj.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ExpressBillQueryDto implements Serializable {

    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页大小")
    private Integer pageSize;

    @ApiModelProperty(name = "bookkeepingMonth", value = "记账月份")
    private String bookkeepingMonth;

    @ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private List<String> warehouseCodeList;

    @ApiModelProperty(name = "billingOrgList", value = "计费组织集合")
    private List<String> billingOrgList;

    @ApiModelProperty(name = "logisticsCodeList", value = "物流公司编码集合")
    private List<String> logisticsCodeList;

    @ApiModelProperty(name = "transportTypeList", value = "承运方式集合")
    private List<String> transportTypeList;

    /**
     * When true, results are aggregated by bookkeeping month, physical warehouse, billing
     * organization and logistics company.
     */
    @ApiModelProperty(name = "summaryFlag", value = "是否汇总查询：true-按记账月份、物理仓、计费组织、物流商汇总")
    private Boolean summaryFlag;

}
