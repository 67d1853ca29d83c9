/*
 * Describes one row of the preemption record report as a request payload. A row holds when it was
 * counted, the shipping-notice and related business numbers, the goods and batch, the logical
 * warehouse, the reserved quantity, the organization, and when the source document was created.
 * Each private field has a plain setter and getter, with no validation, defaults or derived
 * values, so data leaves exactly as it entered.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 预占记录报表Eo对象
 */
@ApiModel(value = "PreemptionRecordReportReqDto", description = "预占记录报表Eo对象")
public class PreemptionRecordReportReqDto extends RequestDto {

    /**
     * id is a boxed Long, so it is null until set, and unboxing it in that state throws
     * NullPointerException.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     *统计时间
     **/
    @ApiModelProperty(name = "statisticsTime", value = "统计时间")
    private Date statisticsTime;

    /**
     *发货通知单号
     **/
    @ApiModelProperty(name = "documentNo", value = "发货通知单号")
    private String documentNo;

    /**
     *商品长编码
     **/
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    /**
     *商品名称
     **/
    @ApiModelProperty(name = "cargoName", value = "商品名称")
    private String cargoName;

    /**
     *批次
     **/
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     *关联业务单号
     **/
    @ApiModelProperty(name = "relevanceNo", value = "关联业务单号")
    private String relevanceNo;

    /**
     *业务类型
     **/
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    /**
     *逻辑仓编码
     **/
    @ApiModelProperty(name = "deliveryLogicWarehouseCode", value = "逻辑仓编码")
    private String deliveryLogicWarehouseCode;

    /**
     *逻辑仓名称
     **/
    @ApiModelProperty(name = "deliveryLogicWarehouseName", value = "逻辑仓名称")
    private String deliveryLogicWarehouseName;

    /**
     *预占数量
     **/
    @ApiModelProperty(name = "originPlanQuantity", value = "预占数量")
    private BigDecimal originPlanQuantity;

    /**
     *组织ID
     **/
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    /**
     *库存组织
     **/
    @ApiModelProperty(name = "organizationName", value = "库存组织")
    private String organizationName;

    /**
     *单据创建时间
     **/
    @ApiModelProperty(name = "noticeCreateTime", value = "单据创建时间")
    private Date noticeCreateTime;


    
    public void setId(Long id){
        this.id = id;
    }

    public Long getId(){
        return id;
    }
    
    /**
     * Date is mutable and the setter stores the caller's instance, so changing that Date after the
     * call, or changing the one the getter returns, also changes this object's value; the same
     * holds for noticeCreateTime.
     */
    public void setStatisticsTime(Date statisticsTime){
        this.statisticsTime = statisticsTime;
    }

    public Date getStatisticsTime(){
        return statisticsTime;
    }
    
    public void setDocumentNo(String documentNo){
        this.documentNo = documentNo;
    }

    public String getDocumentNo(){
        return documentNo;
    }
    
    public void setLongCode(String longCode){
        this.longCode = longCode;
    }

    public String getLongCode(){
        return longCode;
    }
    
    public void setCargoName(String cargoName){
        this.cargoName = cargoName;
    }

    public String getCargoName(){
        return cargoName;
    }
    
    public void setBatch(String batch){
        this.batch = batch;
    }

    public String getBatch(){
        return batch;
    }
    
    public void setRelevanceNo(String relevanceNo){
        this.relevanceNo = relevanceNo;
    }

    public String getRelevanceNo(){
        return relevanceNo;
    }
    
    public void setBusinessType(String businessType){
        this.businessType = businessType;
    }

    public String getBusinessType(){
        return businessType;
    }
    
    /**
     * The logical warehouse code and name are kept separately and never checked against each
     * other, so a mismatched pair is returned exactly as set.
     */
    public void setDeliveryLogicWarehouseCode(String deliveryLogicWarehouseCode){
        this.deliveryLogicWarehouseCode = deliveryLogicWarehouseCode;
    }

    public String getDeliveryLogicWarehouseCode(){
        return deliveryLogicWarehouseCode;
    }
    
    public void setDeliveryLogicWarehouseName(String deliveryLogicWarehouseName){
        this.deliveryLogicWarehouseName = deliveryLogicWarehouseName;
    }

    public String getDeliveryLogicWarehouseName(){
        return deliveryLogicWarehouseName;
    }
    
    /**
     * originPlanQuantity keeps the given BigDecimal with its scale, and zero or negative values
     * are not rejected. BigDecimal.equals treats 5 and 5.0 as different, so compare quantities
     * with compareTo.
     */
    public void setOriginPlanQuantity(BigDecimal originPlanQuantity){
        this.originPlanQuantity = originPlanQuantity;
    }

    public BigDecimal getOriginPlanQuantity(){
        return originPlanQuantity;
    }
    
    /**
     * organizationId and organizationName, like documentNo and relevanceNo, are independent
     * fields; setting one neither fills nor clears the other.
     */
    public void setOrganizationId(Long organizationId){
        this.organizationId = organizationId;
    }

    public Long getOrganizationId(){
        return organizationId;
    }
    
    public void setOrganizationName(String organizationName){
        this.organizationName = organizationName;
    }

    public String getOrganizationName(){
        return organizationName;
    }
    
    public void setNoticeCreateTime(Date noticeCreateTime){
        this.noticeCreateTime = noticeCreateTime;
    }

    public Date getNoticeCreateTime(){
        return noticeCreateTime;
    }
}
