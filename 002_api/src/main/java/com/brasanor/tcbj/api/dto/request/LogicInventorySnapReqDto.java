/*
 * Request and paging model for logic-warehouse inventory snapshot queries. Lombok generates
 * getters and setters, and each field carries a Swagger description. Physical warehouse code
 * appears in both single and list form.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 逻辑仓库存快照表Eo对象
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "LogicInventorySnapReqDto",description = "逻辑仓库存快照表Eo对象")
public class LogicInventorySnapReqDto extends BasePageDto {

    /**
     * Extends the BasePageDto from the tcbj entity package, which is a different type from the
     * com.brasanor.dto.BasePageDto used by LogicWarehouseReqDto.
     */
    @ApiModelProperty(name = "id",value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "warehouseId",value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode",value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "physicsWarehouseCode",value = "物理仓库编码")
    private String physicsWarehouseCode;

    /**
     * List form of the physical warehouse code, so that one request can match several warehouses
     * alongside the single physicsWarehouseCode.
     */
    @ApiModelProperty(name = "physicsWarehouseCodeList",value = "物理仓库编码")
    private List<String> physicsWarehouseCodeList;

    @ApiModelProperty(name = "physicsWarehouseName",value = "物理仓库编码")
    private String physicsWarehouseName;

    @ApiModelProperty(name = "organizationCode",value = "库存组织编码")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName",value = "库存组织名称")
    private String organizationName;

    @ApiModelProperty(name = "warehouseName",value = "仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "statisticalTime",value = "统计时间")
    private String statisticalTime;
    /**
     * The start and end of the statistical time range are plain strings, so any format or parsing
     * is left to whoever reads them.
     */
    @ApiModelProperty(name = "statisticalTimeStarter",value = "统计时间开始")
    private String statisticalTimeStarter;

    @ApiModelProperty(name = "statisticalTimeEnd",value = "统计时间结束")
    private String statisticalTimeEnd;

    @ApiModelProperty(name = "cargoId",value = "货品ID")
    private Long cargoId;

    @ApiModelProperty(name = "longCode",value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "cargoName",value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "batch",value = "批次")
    private String batch;

    /**
     * The flag is a String; per its description, "1" means abnormal and "0" means normal, rather
     * than a number or boolean.
     */
    @ApiModelProperty(name = "abnormal",value = "是否异常，1-是,0-否")
    private String abnormal;

    @ApiModelProperty(name = "abnormalCauses",value = "异常原因")
    private String abnormalCauses;

    /**
     * BigDecimal keeps the billing (closing) stock exact and avoids floating-point rounding.
     */
    @ApiModelProperty(name = "balance",value = "计费库存（期末库存）")
    private BigDecimal balance;

    @ApiModelProperty(name = "trayNum",value = "码托数")
    private Long trayNum;

    @ApiModelProperty(name = "bigBox",value = "大箱数")
    private Integer bigBox;

    @ApiModelProperty(name = "remark",value = "备注")
    private String remark;

    /**
     * Per its description, 0 stands for all statuses, and 1 to 4 stand for normal, WMS more, WMS
     * less and data error.
     */
    @ApiModelProperty(name = "status",value = "状态：全部-0、正常-1、wms多-2，wms少-3，数据异常-4")
    private Integer status;


}
