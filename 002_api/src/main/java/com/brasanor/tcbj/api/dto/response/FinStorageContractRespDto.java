/*
 * Carries one storage-fee contract in an API response. It holds the header fields (name,
 * charge-mode code, cancel flag, warehouse code and name, average pallet count, validity window,
 * organization id), the contract's detail rows, and one extra detail described as the price for a
 * given month. Every member is a plain field with a getter and setter. No method validates,
 * converts or derives anything, so any field can be null and each getter returns exactly what was
 * set. The Swagger annotations only describe each field in the generated API docs.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 仓储费合同表Eo对象
 * </p>
 *
 */

@ApiModel(value = "FinStorageContractRespDto", description = "仓储费合同表Eo对象")
public class FinStorageContractRespDto extends BaseRespDto {
    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    /**
     * 合同名称
     */
    @ApiModelProperty(name = "contractName", value = "合同名称")
    private String contractName;
    /**
     * 计算方式 1按板数；2按面积；3按金额
     */
    @ApiModelProperty(name = "chargeMode", value = "计算方式 1按板数；2按面积；3按金额")
    private Integer chargeMode;
    /**
     * 是否作废;0:未作废;1:作废;
     */
    @ApiModelProperty(name = "isCancel", value = "是否作废;0:未作废;1:作废;")
    private Integer isCancel;
    /**
     * 物理仓编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;
    /**
     * 物理仓名称
     */
    @ApiModelProperty(name = "warehouseName", value = "物理仓名称")
    private String warehouseName;
    /**
     * 合同每月日均板数
     */
    @ApiModelProperty(name = "contractAverageSupport", value = "合同每月日均板数")
    private Integer contractAverageSupport;
    /**
     * 有效开始时间
     */
    @ApiModelProperty(name = "validStartTime", value = "有效开始时间")
    private Date validStartTime;
    /**
     * 有效结束时间
     */
    @ApiModelProperty(name = "validEndTime", value = "有效结束时间")
    private Date validEndTime;

	/**
	 * 组织id
	 */
	@ApiModelProperty(name = "orgId", value = "组织id")
	private Long orgId;

	/**
	 * 当前合同明细
	 */
	@ApiModelProperty(name = "detailRespDtoList", value = "当前合同明细")
	private List<FinStorageContractDetailRespDto> detailRespDtoList;

	/**
	 * Holds a single detail, separate from detailRespDtoList; setting one never changes the other,
	 * so a caller that fills both has to keep them in agreement itself.
	 */
	@ApiModelProperty(name = "finStorageContractDetailRespDto", value = "存储对应月份单价")
	private FinStorageContractDetailRespDto finStorageContractDetailRespDto;

	/**
	 * Returns the raw code. Only 1, 2 and 3 are described, and nothing here rejects other values
	 * or null.
	 */
	public Integer getChargeMode() {
		return chargeMode;
	}

	public void setChargeMode(Integer chargeMode) {
		this.chargeMode = chargeMode;
	}

	public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }
    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getContractName() {
        return this.contractName;
    }
    /**
     * Accepts any Integer; 0 and 1 are the only documented values, and no check enforces them.
     */
    public void setIsCancel(Integer isCancel) {
        this.isCancel = isCancel;
    }

    public Integer getIsCancel() {
        return this.isCancel;
    }
    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }
    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }
    /**
     * The field is an Integer, so null means not set, and no range check is applied.
     */
    public void setContractAverageSupport(Integer contractAverageSupport) {
        this.contractAverageSupport = contractAverageSupport;
    }

    public Integer getContractAverageSupport() {
        return this.contractAverageSupport;
    }
    /**
     * Start and end are stored independently, with no check that the start comes before the end.
     */
    public void setValidStartTime(Date validStartTime) {
        this.validStartTime = validStartTime;
    }

    public Date getValidStartTime() {
        return this.validStartTime;
    }
    public void setValidEndTime(Date validEndTime) {
        this.validEndTime = validEndTime;
    }

    public Date getValidEndTime() {
        return this.validEndTime;
    }

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public Long getOrgId() {
		return orgId;
	}

	/**
	 * Returns the stored list itself, so changes made through the returned list are visible
	 * through this object.
	 */
	public List<FinStorageContractDetailRespDto> getDetailRespDtoList() {
		return detailRespDtoList;
	}

	public void setDetailRespDtoList(List<FinStorageContractDetailRespDto> detailRespDtoList) {
		this.detailRespDtoList = detailRespDtoList;
	}

	public FinStorageContractDetailRespDto getFinStorageContractDetailRespDto() {
		return finStorageContractDetailRespDto;
	}

	public void setFinStorageContractDetailRespDto(FinStorageContractDetailRespDto finStorageContractDetailRespDto) {
		this.finStorageContractDetailRespDto = finStorageContractDetailRespDto;
	}

}
