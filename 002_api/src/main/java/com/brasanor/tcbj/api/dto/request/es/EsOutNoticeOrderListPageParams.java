/*
 * Carries the filter values for a paged search of outbound notice orders, on top of the fields
 * inherited from EsBaseReqParams. It holds no logic of its own: Lombok generates the accessors,
 * Jackson binds each JSON key named in @JsonProperty to its field, and the Swagger annotations
 * only describe the model in API docs. Several filters come in both a single-value form and a list
 * form, such as businessType and businessTypeList. The time range is kept both as text and as
 * Date, and each of these fields is set on its own.
 */
package com.brasanor.tcbj.api.dto.request.es;

import com.brasanor.cis.search.api.dto.request.EsBaseReqParams;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "EsOutNoticeOrderListPageParams", description = "")
public class EsOutNoticeOrderListPageParams  extends EsBaseReqParams {
    /**
     * 出库通知单号/前置业务单号/平台单号
     */
    @ApiModelProperty(name = "documentNo", value = "出库通知单号/前置业务单号/平台单号")
    @JsonProperty("documentNo")
    private String documentNo;

    /**
     * 出库通知单号集合
     */
    @ApiModelProperty(name = "documentNos", value = "出库通知单号集合")
    @JsonProperty("documentNos")
    private List<String> documentNos;

    /**
     * 业务类型
     */
    @ApiModelProperty(name = "businessType", value = "业务类型")
    @JsonProperty("businessType")
    private String businessType;

    /**
     * 出库状态
     */
    @ApiModelProperty(name = "documentStatus", value = "出库状态")
    @JsonProperty("documentStatus")
    private String documentStatus;

    /**
     * 开始时间
     */
    @ApiModelProperty(name = "startTime", value = "开始时间")
    @JsonProperty("startTime")
    private String startTime;

    /**
     * 结束时间
     */
    @ApiModelProperty(name = "endTime", value = "结束时间")
    @JsonProperty("endTime")
    private String endTime;

    /**
     * 开始时间Date
     */
    @ApiModelProperty(name = "startTimeDate", value = "开始时间Date")
    @JsonProperty("startTimeDate")
    private Date startTimeDate;

    /**
     * 结束时间Date
     */
    @ApiModelProperty(name = "endTimeDate", value = "结束时间Date")
    @JsonProperty("endTimeDate")
    private Date endTimeDate;

    /**
     * 入库逻辑仓库
     */
    @ApiModelProperty(name = "inLogicWarehouseName", value = "入库逻辑仓库")
    @JsonProperty("inLogicWarehouseName")
    private String inLogicWarehouseName;

    /**
     * 出库逻辑仓库
     */
    @ApiModelProperty(name = "outLogicWarehouseName", value = "出库逻辑仓库")
    @JsonProperty("outLogicWarehouseName")
    private String outLogicWarehouseName;

    /**
     * 单据类型
     */
    private String orderType;

    /**
     * 单据状态
     */
    @ApiModelProperty(name = "orderStatus", value = "单据状态")
    @JsonProperty("orderStatus")
    private String orderStatus;

    /**
     * wms执行状态
     */
    @ApiModelProperty(name = "wmsStatusList", value = "wms执行状态")
    @JsonProperty("wmsStatusList")
    private List<String> wmsStatusList;

    /**
     * 业务类型集合
     */
    @ApiModelProperty(name = "businessTypeList", value = "业务类型集合")
    @JsonProperty("businessTypeList")
    private List<String> businessTypeList;

    /**
     * 出库状态
     */
    @ApiModelProperty(name = "documentStatusList", value = "出库状态")
    @JsonProperty("documentStatusList")
    private List<String> documentStatusList;

}
