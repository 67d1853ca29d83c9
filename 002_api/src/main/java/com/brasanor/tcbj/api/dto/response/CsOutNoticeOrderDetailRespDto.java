/*
 * Carries one line of an inbound or outbound notice order back to API callers as a plain data
 * holder with no behaviour of its own. It extends BaseRespDto and adds reference numbers from
 * several systems, product identity and codes, batch, four quantity figures, a remark, an activity
 * id and production and expiry dates. Each field is private and reached only through a matching
 * getter and setter that store or return the value unchanged. No field has a default or is
 * validated, so any value a caller never sets stays null. The Swagger annotations only describe
 * fields for generated API documentation and do not affect what is stored.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @description 出/入库通知单明细Eo对象
 */
@ApiModel(value = "CsOutNoticeOrderDetailRespDto", description = "出/入库通知单明细Eo对象")
public class CsOutNoticeOrderDetailRespDto extends BaseRespDto {

	/**
	 * 主键id
	 */
	@ApiModelProperty(name = "id",value="主键id")
    private Long id;
	/**
	 * 出/入库通知单号
	 */
	@ApiModelProperty(name = "documentNo",value="出/入库通知单号")
    private String documentNo;
	/**
	 * 关联单据号
	 */
	@ApiModelProperty(name = "relevanceNo",value="关联单据号")
    private String relevanceNo;
	/**
	 * 前置单号
	 */
	@ApiModelProperty(name = "preOrderNo",value="前置单号")
    private String preOrderNo;
	/**
	 * 第三方单号
	 */
	@ApiModelProperty(name = "externalOrderNo",value="第三方单据号")
    private String externalOrderNo;

	private String easOrderNo;

	private String platformOrderNo;

	private String splitPlatformNo;

	private String saleOrderNo;

    /**
     * Getters return the field exactly as stored, without conversion or fallback. A field that was
     * never set comes back as null.
     */
    public Long getId() {
        return id;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public String getRelevanceNo() {
        return relevanceNo;
    }

    public String getPreOrderNo() {
        return preOrderNo;
    }

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    public String getEasOrderNo() {
        return easOrderNo;
    }

	public String getPlatformOrderNo() {
		return platformOrderNo;
	}

	public String getSplitPlatformNo() {
		return splitPlatformNo;
	}

	public String getSaleOrderNo() {
		return saleOrderNo;
	}

/**
	 * wms单号
	 */
	@ApiModelProperty(name = "wmsOrderNo",value="wms单号")
    private String wmsOrderNo;
	/**
	 * 货品ID
	 */
	@ApiModelProperty(name = "cargoId",value="货品ID")
    private Long cargoId;
	/**
	 * 商品长编码
	 */
	@ApiModelProperty(name = "longCode",value="商品长编码")
    private String longCode;
	/**
	 * skuCode is a separate field from longCode. Neither setter touches the other, so a response
	 * may carry one code, both or neither.
	 */
	@ApiModelProperty(name = "skuCode",value="商品长编码")
    private String skuCode;
	/**
	 * 货品编码
	 */
	@ApiModelProperty(name = "cargoCode",value="货品编码")
    private String cargoCode;
	/**
	 * 商品名称
	 */
	@ApiModelProperty(name = "cargoName",value="货品名称")
    private String cargoName;

    /**
     * 货品货号
     */
    @ApiModelProperty(name = "artNo",value="货品货号")
    private String artNo;
	/**
	 * 出/入库批号
	 */
	@ApiModelProperty(name = "batch",value="批次")
    private String batch;
	/**
	 * 原始计划出/入库数量
	 */
	@ApiModelProperty(name = "originPlanQuantity",value="原始计划出/入库数量")
    private BigDecimal originPlanQuantity;
	/**
	 * 计划出/入库数量
	 */
	@ApiModelProperty(name = "planQuantity",value="计划出/入库数量")
    private BigDecimal planQuantity;
	/**
	 * 待出/入库数量
	 */
	@ApiModelProperty(name = "waitQuantity",value="待出/入库数量")
    private BigDecimal waitQuantity;
	/**
	 * 已出/入库数量
	 */
	@ApiModelProperty(name = "doneQuantity",value="已出/入库数量")
    private BigDecimal doneQuantity;

    /**
     * 取消总数量
     */
	@ApiModelProperty(name = "cancelQuantity",value="取消总数量")
	private BigDecimal cancelQuantity;

	/**
	 * 备注
	 */
	@ApiModelProperty(name = "remark",value="备注")
    private String remark;

    /**
     * 活动id
     */
    @ApiModelProperty(name = "activityId",value="活动ID,只有是活动类型的商品才有值")
    private Long activityId;
	/**
	 * 生产日期
	 */
	@ApiModelProperty(name = "produceTime",value="生产日期")
    private Date produceTime;
	/**
	 * 过期日期
	 */
	@ApiModelProperty(name = "expireTime",value="过期日期")
    private Date expireTime;

    /**
     * The getters below follow the same rule as those above and may return null for any field the
     * producer left unset.
     */
    public String getWmsOrderNo() {
        return wmsOrderNo;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public String getLongCode() {
        return longCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public String getCargoName() {
        return cargoName;
    }

    public String getArtNo() {
        return artNo;
    }

    public String getBatch() {
        return batch;
    }

    /**
     * The quantity getters return each BigDecimal as it was set. Nothing here derives waitQuantity
     * from planQuantity and doneQuantity or checks that they agree. With plan 10 and done 4, a
     * reader cannot assume wait is 6 unless whoever filled the object set it that way.
     */
    public BigDecimal getOriginPlanQuantity() {
        return originPlanQuantity;
    }

    public BigDecimal getPlanQuantity() {
        return planQuantity;
    }

    public BigDecimal getWaitQuantity() {
        return waitQuantity;
    }

    public BigDecimal getDoneQuantity() {
        return doneQuantity;
    }

    public BigDecimal getCancelQuantity() {
        return cancelQuantity;
    }

    public String getRemark() {
        return remark;
    }

    public Long getActivityId() {
        return activityId;
    }

    /**
     * The returned Date is the same object the setter received, so changing it through this
     * reference also changes the value held here.
     */
    public Date getProduceTime() {
        return produceTime;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    /**
     * Setters assign the argument directly and accept null. The final parameter only stops the
     * method body from reassigning it and places no limit on the caller.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setDocumentNo(final String documentNo) {
        this.documentNo = documentNo;
    }

    public void setRelevanceNo(final String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }

    public void setPreOrderNo(final String preOrderNo) {
        this.preOrderNo = preOrderNo;
    }

    public void setExternalOrderNo(final String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    /**
     * Setters for the four fields that have no Swagger annotation behave like every other setter:
     * plain assignment, no checks.
     */
    public void setEasOrderNo(final String easOrderNo) {
        this.easOrderNo = easOrderNo;
    }

	public void setPlatformOrderNo(final String platformOrderNo) {
		this.platformOrderNo = platformOrderNo;
	}

	public void setSplitPlatformNo(final String splitPlatformNo) {
		this.splitPlatformNo = splitPlatformNo;
	}

	public void setSaleOrderNo(final String saleOrderNo) {
		this.saleOrderNo = saleOrderNo;
	}

	public void setWmsOrderNo(final String wmsOrderNo) {
        this.wmsOrderNo = wmsOrderNo;
    }

    public void setCargoId(final Long cargoId) {
        this.cargoId = cargoId;
    }

    public void setLongCode(final String longCode) {
        this.longCode = longCode;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setCargoCode(final String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public void setCargoName(final String cargoName) {
        this.cargoName = cargoName;
    }

    public void setArtNo(final String artNo) {
        this.artNo = artNo;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

    /**
     * Quantity setters accept any BigDecimal, including null, zero or a negative value. Scale is
     * kept as given, so 5 and 5.00 stay distinct values in this object.
     */
    public void setOriginPlanQuantity(final BigDecimal originPlanQuantity) {
        this.originPlanQuantity = originPlanQuantity;
    }

    public void setPlanQuantity(final BigDecimal planQuantity) {
        this.planQuantity = planQuantity;
    }

    public void setWaitQuantity(final BigDecimal waitQuantity) {
        this.waitQuantity = waitQuantity;
    }

    public void setDoneQuantity(final BigDecimal doneQuantity) {
        this.doneQuantity = doneQuantity;
    }

    public void setCancelQuantity(final BigDecimal cancelQuantity) {
        this.cancelQuantity = cancelQuantity;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setActivityId(final Long activityId) {
        this.activityId = activityId;
    }

    /**
     * Both date setters keep the caller's Date instance instead of a copy, so later changes to
     * that object show through the getters.
     */
    public void setProduceTime(final Date produceTime) {
        this.produceTime = produceTime;
    }

    public void setExpireTime(final Date expireTime) {
        this.expireTime = expireTime;
    }

}
