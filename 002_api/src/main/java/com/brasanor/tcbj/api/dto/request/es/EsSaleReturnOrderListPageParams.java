/*
 * Carries the query for a paged listing of sale return orders: two required paging fields, plus
 * optional filters on order numbers, return type, status, customer, warehouses, sales organization
 * and time windows. Lombok's @Data generates the accessors used to read and fill these fields, and
 * further fields are inherited from EsBaseReqParams. Only pageSize and pageNum carry @NotNull, so
 * a validator rejects a request missing either one, while any filter may be left null.
 */
package com.brasanor.tcbj.api.dto.request.es;

import com.brasanor.cis.search.api.dto.request.EsBaseReqParams;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Each time window is a pair of Strings, such as createTimeStart and createTimeEnd. Nothing here
 * checks their format or that the start comes before the end, so parsing and comparing them falls
 * to whatever consumes this request. The single-number and list fields for saleReturnOrderNo and
 * outBizOrderNo exist side by side, and nothing here makes them exclusive.
 */
@ApiModel(value = "GetSaleReturnOrderListPageParams", description = "")
@Data
public class EsSaleReturnOrderListPageParams extends EsBaseReqParams{
    /** 分页大小 */
    @NotNull(message = "分页参数不能为空")
    @ApiModelProperty(name = "pageSize", required = true, value = "分页大小")
    private Integer pageSize;

    /** 当前分页 */
    @NotNull(message = "分页参数不能为空")
    @ApiModelProperty(name = "pageNum", required = true, value = "当前分页")
    private Integer pageNum;

    /**
     * 销售退货单号
     */
    @ApiModelProperty(value = "销售退货单号", name = "saleReturnOrderNo")
    private String saleReturnOrderNo;

    /**
     * 销售退货单号列表
     */
    @ApiModelProperty(value = "销售退货单号列表", name = "saleReturnOrderNoList")
    private List<String> saleReturnOrderNoList;

    /**
     * 外部业务单号
     */
    @ApiModelProperty(value = "外部业务单号", name = "outBizOrderNo")
    private String outBizOrderNo;

    /**
     * 外部业务单号列表
     */
    @ApiModelProperty(value = "外部业务单号列表", name = "outBizOrderNoList")
    private List<String> outBizOrderNoList;

    /**
     * 退货类型
     */
    @ApiModelProperty(value = "退货类型", name = "returnType")
    private String returnType;

    /**
     * 状态
     */
    @ApiModelProperty(value = "状态", name = "orderStatus")
    private String orderStatus;

    /**
     * 退货客户名称
     */
    @ApiModelProperty(value = "退货客户名称", name = "returnCustomerName")
    private String returnCustomerName;

    /**
     * 计划退货逻辑仓名称
     */
    @ApiModelProperty(value = "计划退货逻辑仓名称", name = "planLogicalWarehouseName")
    private String planLogicalWarehouseName;

    /**
     * 实际退货逻辑仓名称
     */
    @ApiModelProperty(value = "实际退货逻辑仓名称", name = "actualLogicalWarehouseName")
    private String actualLogicalWarehouseName;

    /**
     * 业务单创建日期开始
     */
    @ApiModelProperty(value = "业务单创建日期开始", name = "bizOrderCreateTimeStart")
    private String bizOrderCreateTimeStart;

    /**
     * 业务单创建时间结束
     */
    @ApiModelProperty(value = "业务单创建时间结束", name = "bizOrderCreateTimeEnd")
    private String bizOrderCreateTimeEnd;

    /**
     * 实际退货日期开始
     */
    @ApiModelProperty(value = "实际退货日期开始", name = "actualReturnTimeStart")
    private String actualReturnTimeStart;

    /**
     * 实际退货日期结束
     */
    @ApiModelProperty(value = "实际退货日期结束", name = "actualReturnTimeEnd")
    private String actualReturnTimeEnd;

    /**
     * 销售组织名称
     */
    @ApiModelProperty(value = "销售组织名称", name = "saleOrganizationName")
    private String saleOrganizationName;

    /**
     * 销售退货单创建日期开始
     */
    @ApiModelProperty(value = "销售退货单创建日期开始", name = "createTimeStart")
    private String createTimeStart;

    /**
     * 销售退货单创建日期结束
     */
    @ApiModelProperty(value = "销售退货单创建日期结束", name = "createTimeEnd")
    private String createTimeEnd;
}
