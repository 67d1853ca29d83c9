/*
 * Query parameters for a paged search over inventory operation log records, combining required
 * page settings with optional warehouse, item, batch, source-document, change-type and change-time
 * filters on top of the fields inherited from EsBaseReqParams. Sort field, dr and batch filtering
 * start with defaults that hold unless a request supplies its own values.
 */
package com.brasanor.tcbj.api.dto.request.es;

import com.brasanor.cis.search.api.dto.request.EsBaseReqParams;

import com.brasanor.tcbj.api.dto.constant.enums.YesOrNoEnum;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 库存操作流水表，如果一次库存操作中变动了N个库存字段，则会存入N条对应记录Eo对象
 *
 */
@ApiModel(value = "EsInventoryOperateLogListPageParams", description = "库存操作流水表，如果一次库存操作中变动了N个库存字段，则会存入N条对应记录Eo对象")
@Data
public class EsInventoryOperateLogListPageParams extends EsBaseReqParams {

    @NotNull
    @ApiModelProperty(name = "pageSize", required = true, value = "分页大小")
    @JsonProperty(value = "pageSize")
    private Integer pageSize;

    @NotNull
    @ApiModelProperty(name = "pageNum", required = true, value = "当前分页")
    @JsonProperty(value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseClassify", value = "仓库分类:physics-物理仓,logic-逻辑仓,virtual-虚拟仓,channel-渠道仓")
    private String warehouseClassify;

    @ApiModelProperty(name = "itemLongCode", value = "商品长编码")
    private String itemLongCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "sourceType", value = "单据类型,待定")
    private String sourceType;

    @ApiModelProperty(name = "sourceNo", value = "来源单据号")
    private String sourceNo;

    @ApiModelProperty(name = "changeType", value = "变动类型")
    private String changeType;

    /**
     * Lets a request give several change types beside the single changeType; this class does not
     * say how the two combine.
     */
    @ApiModelProperty(name = "changeTypeList", value = "变动类型集合")
    private List<String> changeTypeList;

    /**
     * Change time bounds stay as strings with no format checked here.
     */
    private String changeBeginTime;

    private String changeEndTime;

    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    /**
     * Stays createTime when the incoming JSON omits this field, while an explicit null replaces
     * it.
     */
    private String orderBy = "createTime";

    /**
     * Starts at 0 unless the request sets another value.
     */
    private Integer dr = 0;

    /**
     * Defaults to the code of YesOrNoEnum.YES, which the description says means filtering is on
     * unless a request sends 0.
     */
    @ApiModelProperty(name = "filterBatch", value = "过滤出待批次的：1-是，0-否,默认是")
    private Integer filterBatch = YesOrNoEnum.YES.getCode();
}
