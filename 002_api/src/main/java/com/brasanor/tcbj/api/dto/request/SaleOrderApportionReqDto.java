/*
 * Carries the fields of a sales-goods apportionment document in a request; Lombok generates the
 * getters and setters, and Swagger annotations describe the fields for the API docs.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * <p>
 * 销售商品分摊单据Eo对象
 * </p>
 */
@Getter
@Setter
@ApiModel(value = "SaleOrderApportionReqDto", description = "销售商品分摊单据Eo对象")
public class SaleOrderApportionReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "type", value = "单据类型")
    private String type;

    @ApiModelProperty(name = "orderNo", value = "单号")
    private String orderNo;

    @ApiModelProperty(name = "orderMainNo", value = "主单号")
    private String orderMainNo;

    private String extension;

    @ApiModelProperty(name = "documentNo", value = "结果单号")
    private String documentNo;

    @ApiModelProperty(name = "platformOrderNo", value = "平台单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "platformOrderParentNo", value = "平台父单号")
    private String platformOrderParentNo;

    /**
     * Being an Integer, it can be null as well as the documented 1 or 0.
     */
    @ApiModelProperty(name = "ifPull", value = "是否可以拉单，1：是；0：否")
    private Integer ifPull;

    @ApiModelProperty(name = "openPullDate", value = "开放拉单时间")
    private Date openPullDate;
}
