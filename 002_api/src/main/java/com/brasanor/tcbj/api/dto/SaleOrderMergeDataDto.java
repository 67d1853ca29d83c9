/*
 * Carries merged sales order data together with the values used to search it: merge, channel and
 * sales order numbers, physical warehouse, consignment, tag, business types and a creation-time
 * range. It extends BaseRespDto, so it also holds whatever that base class declares. The page
 * number starts at 1 and the page size at 10.
 */
package com.brasanor.tcbj.api.dto;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;
import java.util.List;

/**
 * Lombok generates only getters and setters here, not equals, hashCode or toString. The single
 * platformOrder and the platformOrderList are separate fields, and no code here keeps them in
 * step.
 */
@Getter
@Setter
public class SaleOrderMergeDataDto extends BaseRespDto {
    /*
    * 合单号
    * */
    @ApiModelProperty(name = "mergeOrder", value = "合单号")
    private String mergeOrder;
    /*
    * 渠道单号
    * */
    @ApiModelProperty(name = "platformOrder", value = "渠道单号")
    private String platformOrder;

    /*
    * 渠道单号
    * */
    private List<String> platformOrderList;

    /*
    * 销售单号
    * */
    @ApiModelProperty(name = "saleOrder", value = "销售单号（多个逗号隔开）")
    private String saleOrder;
    /*
    * 推送时间
    * */
    @ApiModelProperty(name = "pushDate", value = "推送时间")
    private Date pushDate;
    /*
    * 物理仓库编码
    * */
    @ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓库编码")
    private String physicsWarehouseCode;

    /*
    * 物理仓库名称
    * */
    @ApiModelProperty(name = "physicsWarehouseName", value = "物理仓库名称")
    private String physicsWarehouseName;

    /*
    * 托运单
    * */
    @ApiModelProperty(name = "consignmentNo", value = "托运单")
    private String consignmentNo;

    /*
    * 是否有合单标签
    * */
    @ApiModelProperty(name = "ifTag", value = "是否有合单标签")
    private String ifTag;

    /*
    * 标签编码
    * */
    @ApiModelProperty(name = "tagCode", value = "标签编码")
    private String tagCode;

    /*
     * 业务类型
     * */
    @ApiModelProperty(name = "saleOrderTypeList", value = "业务类型")
    private List<String> saleOrderTypeList;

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
