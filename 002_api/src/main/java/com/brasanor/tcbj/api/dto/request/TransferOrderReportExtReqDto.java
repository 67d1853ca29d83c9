package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.List;

/**
 * 调拨明细分页查询请求参数
 */
@ApiModel("调拨单明细分页查询EXT请求参数")
@Setter
@Getter
@ToString
@NoArgsConstructor
@EqualsAndHashCode
public class TransferOrderReportExtReqDto {

    /**
     * 调拨单号
     */
    @ApiModelProperty("调拨单号列表")
    private List<String> transferOrderNos;

    /**
     * 渠道单号
     */
    @ApiModelProperty("渠道单号列表")
    private List<String> platformOrderNos;

    /**
     * 调出仓code
     */
    @ApiModelProperty("调出仓列表")
    private List<String> outLogicWarehouseCodes;

    /**
     * 调入仓code
     */
    @ApiModelProperty("调入仓列表")
    private List<String> inLogicWarehouseCodes;

    /**
     * 调出组织code
     */
    @ApiModelProperty("调出组织列表")
    private List<String> outOrganizations;

    /**
     * 调入组织code
     */
    @ApiModelProperty("调入组织列表")
    private List<String> inOrganizations;

    /*
     * 创建开始时间
     */
    @ApiModelProperty("创建开始时间")
    private Date createStartTime;

    /*
     * 创建结束时间
     */
    @ApiModelProperty("创建结束时间")
    private Date createEndTime;

    /*
     * 发货开始时间
     */
    @ApiModelProperty("发货开始时间")
    private Date deliveryStartTime;

    /*
     * 发货结束时间
     */
    @ApiModelProperty("发货结束时间")
    private Date deliveryEndTime;

    /**
     * 调拨单状态
     */
    @ApiModelProperty("调拨单状态列表")
    private List<String> orderStatus;

    /**
     * 页码
     */
    @ApiModelProperty("页码")
    private Integer pageNum = 1;
    /**
     * 每页大小
     */
    @ApiModelProperty("每页大小")
    private Integer pageSize = 10;

    /*
     * 订单类型
     */
    private String orderType = "out";
}
