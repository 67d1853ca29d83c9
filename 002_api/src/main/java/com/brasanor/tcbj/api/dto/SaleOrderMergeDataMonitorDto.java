/*
 * Carries one row of the merged-order monitor and the values used to search it. These include the
 * search, channel, sales, outbound notice, outbound result and consignment numbers, the order type
 * and status, the outbound physical warehouse, the creation time and pssStatus. Some fields have a
 * list form beside the single one, platformOrderNoList and orderTypes, so that one query can match
 * several values.
 */
package com.brasanor.tcbj.api.dto;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;
import java.util.List;

/**
 * Lombok generates only getters and setters for these fields. Every field is a wrapper or
 * reference type, so an unset field reads as null, except pageNum and pageSize, which start at 1
 * and 10. createTimeStart and createTimeEnd hold a creation-time range that is kept apart from
 * createTime.
 */
@Getter
@Setter
public class SaleOrderMergeDataMonitorDto extends BaseRespDto {
    /*
    * 搜索单号
    * */
    @ApiModelProperty(name = "searchOrderNo", value = "搜索单号")
    private String searchOrderNo;
    /*
    * 渠道单号
    * */
    @ApiModelProperty(name = "platformOrderNo", value = "渠道单号")
    private String platformOrderNo;

    /*
     * 渠道单号
     * */
    private List<String> platformOrderNoList;
    /*
      渠道单号ID
     * */
    @ApiModelProperty(name = "platformOrderId", value = "渠道单ID")
    private Long platformOrderId;
    /*
      类型
     * */
    @ApiModelProperty(name = "orderType", value = "类型")
    private String orderType;

    /**
     * 多选类型
     */
    @ApiModelProperty(name = "orderTypes", value = "类型")
    private List<String> orderTypes;
    /*
    * 订单状态
    * */
    @ApiModelProperty(name = "orderStatus", value = "订单状态")
    private String orderStatus;
    /*
    * 销售单号
    * */
    @ApiModelProperty(name = "saleOrderNo", value = "销售单号")
    private String saleOrderNo;
    /*
    * 出库通知单
    * */
    @ApiModelProperty(name = "outNotice", value = "出库通知单")
    private String outNotice;

    /*
    * 出库结果单
    * */
    @ApiModelProperty(name = "outResult", value = "出库结果单")
    private String outResult;

    /*
    * 托运单
    * */
    @ApiModelProperty(name = "consignmentNo", value = "托运单")
    private String consignmentNo;

    /*
    * 出库物理仓编码
    * */
    @ApiModelProperty(name = "outPhysicsWarehouseCode", value = "出库物理仓编码")
    private String outPhysicsWarehouseCode;

    /*
    * 出库物理仓名称
    * */
    @ApiModelProperty(name = "outPhysicsWarehouseName", value = "出库物理仓名称")
    private String outPhysicsWarehouseName;

    /*
     * 内部销售单创建时间
     * */
    @ApiModelProperty(name = "createTime", value = "内部销售单创建时间")
    private Date createTime;

    /*
     * 经销存推送状态
     * */
    @ApiModelProperty(name = "pssStatus", value = "经销存推送状态")
    private String pssStatus;



    /**
     * 分页页码
     **/
    private Integer pageNum = 1;

    /**
     * 分页大小
     **/
    private Integer pageSize = 10;

    /*
     * 创建时间视图
     * */
    private Date createTimeStart;
    /*
     * 创建时间视图
     * */
    private Date createTimeEnd;

}
