/*
 * Carries one line of an inbound result order: the order numbers it links to, the cargo it moves,
 * its batch and dates, and its quantities through planning, waiting, completion and cancellation.
 * Each field has a plain hand-written getter and setter with no checks, so callers fill and read
 * the object field by field, and the class keeps no relation between the quantity fields itself.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 *入库结果单明细（已废弃）Eo对象
 * </p>
 */
@ApiModel(value="InResultOrderDetailRespDto", description="入库结果单明细（已废弃）Eo对象")
public class InResultOrderDetailRespDto extends BaseRespDto{
	
	@ApiModelProperty(name="id",value="主键id")
	private Long id;
    /**
     * The five order-number fields are independent strings, and nothing here checks that they
     * agree or that any of them is present.
     */
    @ApiModelProperty(name="documentNo",value="入库结果单号")
    private String documentNo;
    @ApiModelProperty(name="relevanceNo",value="关联单据号")
    private String relevanceNo;
    @ApiModelProperty(name="preOrderNo",value="前置单号")
    private String preOrderNo;
    @ApiModelProperty(name="externalOrderNo",value="第三方单据号")
    private String externalOrderNo;
    @ApiModelProperty(name="wmsOrderNo",value="wms单号")
    private String wmsOrderNo;
    /**
     * cargoId is the numeric key of the cargo, while cargoCode, longCode and artNo are separate
     * text codes for it, each set on its own.
     */
    @ApiModelProperty(name="cargoId",value="货品ID")
    private Long cargoId;
    @ApiModelProperty(name="longCode",value="商品长编码")
    private String longCode;
    @ApiModelProperty(name="cargoCode",value="货品编码")
    private String cargoCode;
    @ApiModelProperty(name="cargoName",value="货品名称")
    private String cargoName;
    @ApiModelProperty(name="artNo",value="货品货号")
    private String artNo;
    @ApiModelProperty(name="batch",value="批次")
    private String batch;
    /**
     * originPlanQuantity keeps the original planned amount and planQuantity the current plan; both
     * are BigDecimal and start as null, since no field in this class has an initial value.
     */
    @ApiModelProperty(name="originPlanQuantity",value="原始计划入库数量")
    private BigDecimal originPlanQuantity;
    @ApiModelProperty(name="planQuantity",value="计划入库数量")
    private BigDecimal planQuantity;
    /**
     * waitQuantity, doneQuantity and cancelQuantity are not derived from planQuantity here, so
     * whoever fills the object must keep them consistent.
     */
    @ApiModelProperty(name="waitQuantity",value="待入库数量")
    private BigDecimal waitQuantity;
    @ApiModelProperty(name="doneQuantity",value="已入库数量")
    private BigDecimal doneQuantity;
    @ApiModelProperty(name="cancelQuantity",value="已取消数量")
    private BigDecimal cancelQuantity;
    /**
     * quantity holds the actual inbound amount, stored apart from the planned and done figures.
     */
    @ApiModelProperty(name="quantity",value="真实入库数量")
    private BigDecimal quantity;
    @ApiModelProperty(name="remark",value="备注")
    private String remark;
    /**
     * itemStatus is a plain String, so the four codes in the annotation (common, overcharge,
     * relieve, error) are not enforced, and any other text is stored as given.
     */
    @ApiModelProperty(name="itemStatus",value="商品行状态：正常-common，超收-overcharge，超收已解挂-relieve，异常-error")
    private String itemStatus;
    /**
     * By its annotation, activityId is expected to stay null for items that are not of an activity
     * type.
     */
    @ApiModelProperty(name="activityId",value="活动ID,只有是活动类型的商品才有值")
    private Long activityId;
    /**
     * produceTime and expireTime are java.util.Date values, and nothing here checks that
     * production comes before expiry.
     */
    @ApiModelProperty(name="produceTime",value="生产日期")
	private Date produceTime;
    @ApiModelProperty(name="expireTime",value="过期日期")
	private Date expireTime;
	public void setId(Long id){
		this.id=id;
	}
	public Long getId(){
		return this.id;
	}
	public void setDocumentNo(String documentNo){
		this.documentNo=documentNo;
	}
	public String getDocumentNo(){
		return this.documentNo;
	}
	public void setRelevanceNo(String relevanceNo){
		this.relevanceNo=relevanceNo;
	}
	public String getRelevanceNo(){
		return this.relevanceNo;
	}
	public void setPreOrderNo(String preOrderNo){
		this.preOrderNo=preOrderNo;
	}
	public String getPreOrderNo(){
		return this.preOrderNo;
	}
	public void setExternalOrderNo(String externalOrderNo){
		this.externalOrderNo=externalOrderNo;
	}
	public String getExternalOrderNo(){
		return this.externalOrderNo;
	}
	public void setWmsOrderNo(String wmsOrderNo){
		this.wmsOrderNo=wmsOrderNo;
	}
	public String getWmsOrderNo(){
		return this.wmsOrderNo;
	}
	public void setCargoId(Long cargoId){
		this.cargoId=cargoId;
	}
	public Long getCargoId(){
		return this.cargoId;
	}
	public void setLongCode(String longCode){
		this.longCode=longCode;
	}
	public String getLongCode(){
		return this.longCode;
	}
	public void setCargoCode(String cargoCode){
		this.cargoCode=cargoCode;
	}
	public String getCargoCode(){
		return this.cargoCode;
	}
	public void setCargoName(String cargoName){
		this.cargoName=cargoName;
	}
	public String getCargoName(){
		return this.cargoName;
	}
	public void setArtNo(String artNo){
		this.artNo=artNo;
	}
	public String getArtNo(){
		return this.artNo;
	}
	public void setBatch(String batch){
		this.batch=batch;
	}
	public String getBatch(){
		return this.batch;
	}
	public void setOriginPlanQuantity(BigDecimal originPlanQuantity){
		this.originPlanQuantity=originPlanQuantity;
	}
	public BigDecimal getOriginPlanQuantity(){
		return this.originPlanQuantity;
	}
	public void setPlanQuantity(BigDecimal planQuantity){
		this.planQuantity=planQuantity;
	}
	public BigDecimal getPlanQuantity(){
		return this.planQuantity;
	}
	public void setWaitQuantity(BigDecimal waitQuantity){
		this.waitQuantity=waitQuantity;
	}
	public BigDecimal getWaitQuantity(){
		return this.waitQuantity;
	}
	public void setDoneQuantity(BigDecimal doneQuantity){
		this.doneQuantity=doneQuantity;
	}
	public BigDecimal getDoneQuantity(){
		return this.doneQuantity;
	}
	public void setCancelQuantity(BigDecimal cancelQuantity){
		this.cancelQuantity=cancelQuantity;
	}
	public BigDecimal getCancelQuantity(){
		return this.cancelQuantity;
	}
	public void setQuantity(BigDecimal quantity){
		this.quantity=quantity;
	}
	public BigDecimal getQuantity(){
		return this.quantity;
	}
	public void setRemark(String remark){
		this.remark=remark;
	}
	public String getRemark(){
		return this.remark;
	}
	public void setItemStatus(String itemStatus){
		this.itemStatus=itemStatus;
	}
	public String getItemStatus(){
		return this.itemStatus;
	}
	public void setActivityId(Long activityId){
		this.activityId=activityId;
	}
	public Long getActivityId(){
		return this.activityId;
	}
	/**
	 * The setter stores the caller's Date object itself, so changing that object later changes
	 * what this DTO holds.
	 */
	public void setProduceTime(Date produceTime){
		this.produceTime=produceTime;
	}
	/**
	 * The getter hands back the same Date instance, so a caller that mutates it alters this DTO as
	 * well.
	 */
	public Date getProduceTime(){
		return this.produceTime;
	}
	public void setExpireTime(Date expireTime){
		this.expireTime=expireTime;
	}
	public Date getExpireTime(){
		return this.expireTime;
	}

}
