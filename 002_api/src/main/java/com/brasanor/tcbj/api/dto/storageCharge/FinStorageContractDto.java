package com.brasanor.tcbj.api.dto.storageCharge;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;
import java.util.List;

/**
 * <p>仓储费合同表Eo对象</p>
 *
 */
@Getter
@Setter
@ApiModel(value="FinStorageContractDto",description="仓储费合同表Eo对象")
public class FinStorageContractDto extends RequestDto{

    /**
     * 主键
     */
    @ApiModelProperty(name="id",value="主键")
    private Long id;

    /**
     * 合同名称
     */
    @ApiModelProperty(name="contractName",value="合同名称")
    private String contractName;

    /**
     * 是否作废;0:未作废;1:作废;
     */
    @ApiModelProperty(name="isCancel",value="是否作废;0:未作废;1:作废;")
    private Integer isCancel;

    /**
     * 物理仓编码
     */
    @ApiModelProperty(name="warehouseCode",value="物理仓编码")
    private String warehouseCode;

    /**
     * 物理仓名称
     */
    @ApiModelProperty(name="warehouseName",value="物理仓名称")
    private String warehouseName;

    /**
     * 合同每月日均板数
     */
    @ApiModelProperty(name="contractAverageSupport",value="合同每月日均板数")
    private Integer contractAverageSupport;

    /**
     * 有效开始时间
     */
    @ApiModelProperty(name="validStartTime",value="有效开始时间")
    private Date validStartTime;

    /**
     * 有效结束时间
     */
    @ApiModelProperty(name="validEndTime",value="有效结束时间")
    private Date validEndTime;

    /**
     * 组织id
     */
    @ApiModelProperty(name="orgId",value="组织id")
    private Long orgId;

    /**
     * 合同明细
     */
    @ApiModelProperty(name="finStorageContractDetailDtoList",value="合同明细")
    private List<FinStorageContractDetailDto> finStorageContractDetailDtoList;
}
