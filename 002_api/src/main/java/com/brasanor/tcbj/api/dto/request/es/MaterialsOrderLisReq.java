/*
 * Carries the optional filter values (order numbers, status and type codes, receiving warehouse,
 * product name and long code, time range, batch, workshop, pick-up warehouse codes) and the paging
 * values of a query over material lists and their summaries. Jackson fills it through the
 * annotated setters and serializes it through the getters, and Swagger reads the property
 * annotations to describe it. Nothing here validates, defaults or cross-checks values, so any key
 * missing from the JSON leaves its field null. `equals`, `hashCode` and `toString` each read all
 * 17 fields through their getters, so a new field must be added to all three to keep them
 * consistent.
 */
package com.brasanor.tcbj.api.dto.request.es;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description 清单、清单汇总实体
 **/
@ApiModel(value = "MaterialsOrderLisReq", description = "")
public class MaterialsOrderLisReq {
    /**
     * 单据编号
     */
    @ApiModelProperty(name = "bussinessOrderNo", value = "单据编号")
    @JsonProperty("bussinessOrderNo")
    private String bussinessOrderNo;
    /**
     * 单据编号列表
     */
    @ApiModelProperty(name = "bussinessOrderNoList", value = "单据编号列表")
    @JsonProperty("bussinessOrderNoList")
    private List<String> bussinessOrderNoList;
    /**
     * 外部单号
     */
    @ApiModelProperty(name = "platformOrderNo", value = "外部单号")
    @JsonProperty("platformOrderNo")
    private String platformOrderNo;
    /**
     * 单据状态
     */
    @ApiModelProperty(name = "bussinessOrderStatus", value = "单据状态")
    @JsonProperty("bussinessOrderStatus")
    private String bussinessOrderStatus;
    /**
     * 业务类型
     */
    @ApiModelProperty(name = "bussinessOrderType", value = "业务类型")
    @JsonProperty("bussinessOrderType")
    private String bussinessOrderType;
    /**
     * 单据类型
     */
    @ApiModelProperty(name = "orderType", value = "单据类型")
    @JsonProperty("orderType")
    private String orderType;

    /**
     * 收货逻辑仓编码
     */
    @ApiModelProperty(name = "receiveLogicalWarehouseCode", value = "收货逻辑仓编码")
    @JsonProperty("receiveLogicalWarehouseCode")
    private String receiveLogicalWarehouseCode;

    /**
     * 收货逻辑仓名称
     */
    @ApiModelProperty(name = "receiveLogicalWarehouseName", value = "收货逻辑仓名称")
    @JsonProperty("receiveLogicalWarehouseName")
    private String receiveLogicalWarehouseName;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "cargoName", value = "商品名称")
    @JsonProperty("cargoName")
    private String cargoName;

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
     * The page number is a boxed `Integer` and stays null when the request omits it. No default
     * and no lower bound are applied in this class, so null, zero or negative values reach
     * whatever reads `getPageNum`.
     */
    @ApiModelProperty(name = "pageNum")
    @JsonProperty("pageNum")
    private Integer pageNum;

    /**
     * The page size is handled like `pageNum`: null when absent and not range-checked here, so the
     * reader of `getPageSize` must handle null or non-positive values.
     */
    @ApiModelProperty(name = "pageSize")
    @JsonProperty("pageSize")
    private Integer pageSize;

    /**
     * 商品长编码
     */
    @JsonProperty("longCode")
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    /**
     * 批次号
     */
    @JsonProperty("batch")
    @ApiModelProperty(name = "batch", value = "批次号")
    private String batch;

    /**
     * 生产车间
     */
    @JsonProperty("productionWorkshop")
    @ApiModelProperty(name = "productionWorkshop", value = "生产车间")
    private String productionWorkshop;

    /**
     * 领料仓列表
     */
    private List<String> outPhysicsWarehouseCodeList;

    public String getBussinessOrderNo() {
        return bussinessOrderNo;
    }

    /**
     * Returns the stored list reference itself. A caller that adds or removes codes through it
     * changes this request, including what `equals` and `hashCode` compute afterwards.
     */
    public List<String> getBussinessOrderNoList() {
        return bussinessOrderNoList;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public String getBussinessOrderStatus() {
        return bussinessOrderStatus;
    }

    public String getBussinessOrderType() {
        return bussinessOrderType;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getReceiveLogicalWarehouseCode() {
        return receiveLogicalWarehouseCode;
    }

    public String getReceiveLogicalWarehouseName() {
        return receiveLogicalWarehouseName;
    }

    public String getCargoName() {
        return cargoName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getLongCode() {
        return longCode;
    }

    public String getBatch() {
        return batch;
    }

    public String getProductionWorkshop() {
        return productionWorkshop;
    }

    /**
     * Returns the same list reference the setter stored, so the same sharing rule applies as for
     * the order-number list.
     */
    public List<String> getOutPhysicsWarehouseCodeList() {
        return outPhysicsWarehouseCodeList;
    }

    @JsonProperty("bussinessOrderNo")
    public void setBussinessOrderNo(final String bussinessOrderNo) {
        this.bussinessOrderNo = bussinessOrderNo;
    }

    /**
     * Stores the caller's list as given, without copying it. Later changes the caller makes to
     * that list are visible through this request.
     */
    @JsonProperty("bussinessOrderNoList")
    public void setBussinessOrderNoList(final List<String> bussinessOrderNoList) {
        this.bussinessOrderNoList = bussinessOrderNoList;
    }

    @JsonProperty("platformOrderNo")
    @JsonAlias("platformOrderNo ")
    public void setPlatformOrderNo(final String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    @JsonProperty("bussinessOrderStatus")
    public void setBussinessOrderStatus(final String bussinessOrderStatus) {
        this.bussinessOrderStatus = bussinessOrderStatus;
    }

    @JsonProperty("bussinessOrderType")
    public void setBussinessOrderType(final String bussinessOrderType) {
        this.bussinessOrderType = bussinessOrderType;
    }

    @JsonProperty("orderType")
    public void setOrderType(final String orderType) {
        this.orderType = orderType;
    }

    @JsonProperty("receiveLogicalWarehouseCode")
    public void setReceiveLogicalWarehouseCode(final String receiveLogicalWarehouseCode) {
        this.receiveLogicalWarehouseCode = receiveLogicalWarehouseCode;
    }

    @JsonProperty("receiveLogicalWarehouseName")
    public void setReceiveLogicalWarehouseName(final String receiveLogicalWarehouseName) {
        this.receiveLogicalWarehouseName = receiveLogicalWarehouseName;
    }

    @JsonProperty("cargoName")
    public void setCargoName(final String cargoName) {
        this.cargoName = cargoName;
    }

    /**
     * The start time is kept as raw text and is not parsed or compared with `endTime` here. A
     * reversed or malformed range passes through unchanged to whoever builds the query.
     */
    @JsonProperty("startTime")
    public void setStartTime(final String startTime) {
        this.startTime = startTime;
    }

    @JsonProperty("endTime")
    public void setEndTime(final String endTime) {
        this.endTime = endTime;
    }

    /**
     * Jackson calls this with null when the JSON holds an explicit null and does not call it at
     * all when the key is missing. Either way the field ends up null unless it was set earlier.
     */
    @JsonProperty("pageNum")
    public void setPageNum(final Integer pageNum) {
        this.pageNum = pageNum;
    }

    @JsonProperty("pageSize")
    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }

    @JsonProperty("longCode")
    public void setLongCode(final String longCode) {
        this.longCode = longCode;
    }

    @JsonProperty("batch")
    public void setBatch(final String batch) {
        this.batch = batch;
    }

    @JsonProperty("productionWorkshop")
    public void setProductionWorkshop(final String productionWorkshop) {
        this.productionWorkshop = productionWorkshop;
    }

    public void setOutPhysicsWarehouseCodeList(final List<String> outPhysicsWarehouseCodeList) {
        this.outPhysicsWarehouseCodeList = outPhysicsWarehouseCodeList;
    }

    /**
     * Two requests are equal only when every one of the 17 fields matches under null-safe
     * `equals`. The early exits below return `false` at the first field that differs.
     */
    @Override
    public boolean equals(final Object o) {
        // The same instance is equal to itself without reading any field.
        if (o == this) {
            return true;
        }
        // `instanceof` is false for null, so `equals(null)` returns `false` here. It is also false
        // for unrelated types.
        if (!(o instanceof MaterialsOrderLisReq)) {
            return false;
        }
        final MaterialsOrderLisReq other = (MaterialsOrderLisReq) o;
        // Asking the other object's `canEqual` lets a subclass that overrides `canEqual` refuse
        // equality with a plain instance. That keeps `a.equals(b)` and `b.equals(a)` in agreement.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field follows the same rule: two nulls match, one null against a value does not,
        // and otherwise the value's own `equals` decides. The two paging fields are checked first,
        // which only changes where a mismatch exits, not the result.
        final Object this$pageNum = this.getPageNum();
        final Object other$pageNum = other.getPageNum();
        if (this$pageNum == null) {
            if (other$pageNum != null) {
                return false;
            }
        } else if (!this$pageNum.equals(other$pageNum)) {
            return false;
        }
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        if (this$pageSize == null) {
            if (other$pageSize != null) {
                return false;
            }
        } else if (!this$pageSize.equals(other$pageSize)) {
            return false;
        }
        final Object this$bussinessOrderNo = this.getBussinessOrderNo();
        final Object other$bussinessOrderNo = other.getBussinessOrderNo();
        if (this$bussinessOrderNo == null) {
            if (other$bussinessOrderNo != null) {
                return false;
            }
        } else if (!this$bussinessOrderNo.equals(other$bussinessOrderNo)) {
            return false;
        }
        // List fields are compared with `List.equals`, which is element-wise and order-sensitive.
        // `["A","B"]` and `["B","A"]` are not equal, and an empty list is not equal to null.
        final Object this$bussinessOrderNoList = this.getBussinessOrderNoList();
        final Object other$bussinessOrderNoList = other.getBussinessOrderNoList();
        if (this$bussinessOrderNoList == null) {
            if (other$bussinessOrderNoList != null) {
                return false;
            }
        } else if (!this$bussinessOrderNoList.equals(other$bussinessOrderNoList)) {
            return false;
        }
        final Object this$platformOrderNo = this.getPlatformOrderNo();
        final Object other$platformOrderNo = other.getPlatformOrderNo();
        if (this$platformOrderNo == null) {
            if (other$platformOrderNo != null) {
                return false;
            }
        } else if (!this$platformOrderNo.equals(other$platformOrderNo)) {
            return false;
        }
        final Object this$bussinessOrderStatus = this.getBussinessOrderStatus();
        final Object other$bussinessOrderStatus = other.getBussinessOrderStatus();
        if (this$bussinessOrderStatus == null) {
            if (other$bussinessOrderStatus != null) {
                return false;
            }
        } else if (!this$bussinessOrderStatus.equals(other$bussinessOrderStatus)) {
            return false;
        }
        final Object this$bussinessOrderType = this.getBussinessOrderType();
        final Object other$bussinessOrderType = other.getBussinessOrderType();
        if (this$bussinessOrderType == null) {
            if (other$bussinessOrderType != null) {
                return false;
            }
        } else if (!this$bussinessOrderType.equals(other$bussinessOrderType)) {
            return false;
        }
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null) {
            if (other$orderType != null) {
                return false;
            }
        } else if (!this$orderType.equals(other$orderType)) {
            return false;
        }
        final Object this$receiveLogicalWarehouseCode = this.getReceiveLogicalWarehouseCode();
        final Object other$receiveLogicalWarehouseCode = other.getReceiveLogicalWarehouseCode();
        if (this$receiveLogicalWarehouseCode == null) {
            if (other$receiveLogicalWarehouseCode != null) {
                return false;
            }
        } else if (!this$receiveLogicalWarehouseCode.equals(other$receiveLogicalWarehouseCode)) {
            return false;
        }
        final Object this$receiveLogicalWarehouseName = this.getReceiveLogicalWarehouseName();
        final Object other$receiveLogicalWarehouseName = other.getReceiveLogicalWarehouseName();
        if (this$receiveLogicalWarehouseName == null) {
            if (other$receiveLogicalWarehouseName != null) {
                return false;
            }
        } else if (!this$receiveLogicalWarehouseName.equals(other$receiveLogicalWarehouseName)) {
            return false;
        }
        final Object this$cargoName = this.getCargoName();
        final Object other$cargoName = other.getCargoName();
        if (this$cargoName == null) {
            if (other$cargoName != null) {
                return false;
            }
        } else if (!this$cargoName.equals(other$cargoName)) {
            return false;
        }
        final Object this$startTime = this.getStartTime();
        final Object other$startTime = other.getStartTime();
        if (this$startTime == null) {
            if (other$startTime != null) {
                return false;
            }
        } else if (!this$startTime.equals(other$startTime)) {
            return false;
        }
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null) {
            if (other$endTime != null) {
                return false;
            }
        } else if (!this$endTime.equals(other$endTime)) {
            return false;
        }
        final Object this$longCode = this.getLongCode();
        final Object other$longCode = other.getLongCode();
        if (this$longCode == null) {
            if (other$longCode != null) {
                return false;
            }
        } else if (!this$longCode.equals(other$longCode)) {
            return false;
        }
        final Object this$batch = this.getBatch();
        final Object other$batch = other.getBatch();
        if (this$batch == null) {
            if (other$batch != null) {
                return false;
            }
        } else if (!this$batch.equals(other$batch)) {
            return false;
        }
        final Object this$productionWorkshop = this.getProductionWorkshop();
        final Object other$productionWorkshop = other.getProductionWorkshop();
        if (this$productionWorkshop == null) {
            if (other$productionWorkshop != null) {
                return false;
            }
        } else if (!this$productionWorkshop.equals(other$productionWorkshop)) {
            return false;
        }
        // This is the last of the 17 field checks. Any field added to the class needs a matching
        // block here, or two requests that differ only in that field would compare equal.
        final Object this$outPhysicsWarehouseCodeList = this.getOutPhysicsWarehouseCodeList();
        final Object other$outPhysicsWarehouseCodeList = other.getOutPhysicsWarehouseCodeList();
        if (this$outPhysicsWarehouseCodeList == null) {
            if (other$outPhysicsWarehouseCodeList != null) {
                return false;
            }
        } else if (!this$outPhysicsWarehouseCodeList.equals(other$outPhysicsWarehouseCodeList)) {
            return false;
        }
        // Reached only when every field pair matched.
        return true;
    }

    /**
     * Protected so a subclass can override it. `equals` calls it on the other object, not on
     * `this`.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MaterialsOrderLisReq;
    }

    /**
     * Combines the same 17 fields that `equals` compares, so equal requests always produce equal
     * hashes. The hash is recomputed from current field values on each call, so changing a field
     * through a setter changes the hash of an instance already held in a hash-based collection.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 before adding the next field's
        // contribution, so the position of a field affects the outcome.
        final int PRIME = 59;
        // Starting at 1 rather than 0 keeps the leading null fields from contributing nothing.
        int result = 1;
        final Object $pageNum = this.getPageNum();
        // A null field adds the fixed value 43. For example, with `pageNum` equal to 1 the first
        // step gives 1*59+1 = 60; if `pageSize` is null, the next step gives 60*59+43 = 3583. With
        // every field null, the first two steps give 102, then 6061.
        result = result * PRIME + ($pageNum == null ? 43 : $pageNum.hashCode());
        final Object $pageSize = this.getPageSize();
        result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
        final Object $bussinessOrderNo = this.getBussinessOrderNo();
        result = result * PRIME + ($bussinessOrderNo == null ? 43 : $bussinessOrderNo.hashCode());
        final Object $bussinessOrderNoList = this.getBussinessOrderNoList();
        result = result * PRIME + ($bussinessOrderNoList == null ? 43 : $bussinessOrderNoList.hashCode());
        final Object $platformOrderNo = this.getPlatformOrderNo();
        result = result * PRIME + ($platformOrderNo == null ? 43 : $platformOrderNo.hashCode());
        final Object $bussinessOrderStatus = this.getBussinessOrderStatus();
        result = result * PRIME + ($bussinessOrderStatus == null ? 43 : $bussinessOrderStatus.hashCode());
        final Object $bussinessOrderType = this.getBussinessOrderType();
        result = result * PRIME + ($bussinessOrderType == null ? 43 : $bussinessOrderType.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $receiveLogicalWarehouseCode = this.getReceiveLogicalWarehouseCode();
        result = result * PRIME + ($receiveLogicalWarehouseCode == null ? 43 : $receiveLogicalWarehouseCode.hashCode());
        final Object $receiveLogicalWarehouseName = this.getReceiveLogicalWarehouseName();
        result = result * PRIME + ($receiveLogicalWarehouseName == null ? 43 : $receiveLogicalWarehouseName.hashCode());
        final Object $cargoName = this.getCargoName();
        result = result * PRIME + ($cargoName == null ? 43 : $cargoName.hashCode());
        final Object $startTime = this.getStartTime();
        result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        final Object $longCode = this.getLongCode();
        result = result * PRIME + ($longCode == null ? 43 : $longCode.hashCode());
        final Object $batch = this.getBatch();
        result = result * PRIME + ($batch == null ? 43 : $batch.hashCode());
        final Object $productionWorkshop = this.getProductionWorkshop();
        result = result * PRIME + ($productionWorkshop == null ? 43 : $productionWorkshop.hashCode());
        final Object $outPhysicsWarehouseCodeList = this.getOutPhysicsWarehouseCodeList();
        result = result * PRIME + ($outPhysicsWarehouseCodeList == null ? 43 : $outPhysicsWarehouseCodeList.hashCode());
        // The arithmetic is plain `int` and wraps on overflow, so after 17 steps the result can be
        // any `int`, including a negative one.
        return result;
    }

    /**
     * Builds a readable dump of all 17 fields in declaration order, which differs from the order
     * `equals` and `hashCode` use.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as the text `null`, and list fields appear as
        // their own `toString` output. Values are included as-is, with no masking or truncation.
        return "MaterialsOrderLisReq(bussinessOrderNo=" + this.getBussinessOrderNo() + ", bussinessOrderNoList=" + this.getBussinessOrderNoList() + ", platformOrderNo=" + this.getPlatformOrderNo() + ", bussinessOrderStatus=" + this.getBussinessOrderStatus() + ", bussinessOrderType=" + this.getBussinessOrderType() + ", orderType=" + this.getOrderType() + ", receiveLogicalWarehouseCode=" + this.getReceiveLogicalWarehouseCode() + ", receiveLogicalWarehouseName=" + this.getReceiveLogicalWarehouseName() + ", cargoName=" + this.getCargoName() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", pageNum=" + this.getPageNum() + ", pageSize=" + this.getPageSize() + ", longCode=" + this.getLongCode() + ", batch=" + this.getBatch() + ", productionWorkshop=" + this.getProductionWorkshop() + ", outPhysicsWarehouseCodeList=" + this.getOutPhysicsWarehouseCodeList() + ")";
    }
}
