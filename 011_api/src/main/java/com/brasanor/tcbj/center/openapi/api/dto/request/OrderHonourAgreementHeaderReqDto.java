package com.brasanor.tcbj.center.openapi.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;

/**
 * Carries the header-level inputs of a paged order query for the order and return-order fulfilment
 * interface. Organisation and page are required, followed by optional matches on order, party,
 * type and status fields and three start/end time ranges. Every value, including dates and the
 * page number, is a String, so no numeric or date parsing happens in this class. The getters and
 * setters copy values straight in and out with no checks.
 */
@ApiModel(value = "订单、退订单履约对接接口入参：订单表头")
public class OrderHonourAgreementHeaderReqDto extends BaseVo{

    @ApiModelProperty(value = "组织ID")
    @NotEmpty(message = "组织ID不能为空")
    private String orgId;
    @ApiModelProperty(value = "页码")
    @NotEmpty(message = "页码不能为空")
    private String page;
    @ApiModelProperty(value = "订单id")
    private String id;
    @ApiModelProperty(value = "要货方id")
    private String applyerId;
    @ApiModelProperty(value = "供货方id")
    private String supplierId;
    /**
     * no holds the order number text while id holds the order id; both are independent optional
     * values.
     */
    @ApiModelProperty(value = "订单号")
    private String no;
    @ApiModelProperty(value = "分销类型")
    private String distributionType;
    @ApiModelProperty(value = "分销商id")
    private String distributorId;
    @ApiModelProperty(value = "订单状态")
    private String orderStatus;
    @ApiModelProperty(value = "创建时间")
    private String createDt;
    @ApiModelProperty(value = "订单类型,如普通订单、直运销售")
    private String orderTypeCode;
    @ApiModelProperty(value = "是否暂停发货")
    private String isDeliveryFreezed;
    /**
     * nature starts as "1", so a query that omits it carries type 1 (requisition orders per the
     * label); set "2" for return orders.
     */
    @ApiModelProperty(value = "订单分类 1=要货单、2=退货单")
    private String nature = "1";
    @ApiModelProperty(value = "关联交易经销商id")
    private String relatedApplyerId;
    @ApiModelProperty(value = "销售渠道")
    private String saleDistribution;
    @ApiModelProperty(value = "分销商id")
    private String disApplyerId;
    /**
     * The three date ranges (order, approval, last modified) are each a start/end pair of
     * free-form strings. No format or ordering between start and end is enforced here, so either
     * bound may be set alone.
     */
    @ApiModelProperty(value = "订单时间（开始）")
    private String startDt;
    @ApiModelProperty(value = "订单时间（结束）")
    private String endDt;
    @ApiModelProperty(value = "审批时间（开始）")
    private String appStartDt;
    @ApiModelProperty(value = "审批时间（结束）")
    private String appEndDt;
    @ApiModelProperty(value = "最后修改时间（开始）")
    private String lastStartDt;
    @ApiModelProperty(value = "最后修改时间（结束）")
    private String lastEndDt;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplyerId() {
        return applyerId;
    }

    public void setApplyerId(String applyerId) {
        this.applyerId = applyerId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCreateDt() {
        return createDt;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public String getOrderTypeCode() {
        return orderTypeCode;
    }

    public void setOrderTypeCode(String orderTypeCode) {
        this.orderTypeCode = orderTypeCode;
    }

    public String getIsDeliveryFreezed() {
        return isDeliveryFreezed;
    }

    public void setIsDeliveryFreezed(String isDeliveryFreezed) {
        this.isDeliveryFreezed = isDeliveryFreezed;
    }

    public String getNature() {
        return nature;
    }

    /**
     * Passing null replaces the "1" default, leaving nature unset.
     */
    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getRelatedApplyerId() {
        return relatedApplyerId;
    }

    public void setRelatedApplyerId(String relatedApplyerId) {
        this.relatedApplyerId = relatedApplyerId;
    }

    public String getSaleDistribution() {
        return saleDistribution;
    }

    public void setSaleDistribution(String saleDistribution) {
        this.saleDistribution = saleDistribution;
    }

    public String getDisApplyerId() {
        return disApplyerId;
    }

    public void setDisApplyerId(String disApplyerId) {
        this.disApplyerId = disApplyerId;
    }

    public String getStartDt() {
        return startDt;
    }

    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }

    public String getEndDt() {
        return endDt;
    }

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    public String getAppStartDt() {
        return appStartDt;
    }

    public void setAppStartDt(String appStartDt) {
        this.appStartDt = appStartDt;
    }

    public String getAppEndDt() {
        return appEndDt;
    }

    public void setAppEndDt(String appEndDt) {
        this.appEndDt = appEndDt;
    }

    public String getLastStartDt() {
        return lastStartDt;
    }

    /**
     * Like the other range setters, this accepts a start later than the matching end without
     * complaint.
     */
    public void setLastStartDt(String lastStartDt) {
        this.lastStartDt = lastStartDt;
    }

    public String getLastEndDt() {
        return lastEndDt;
    }

    public void setLastEndDt(String lastEndDt) {
        this.lastEndDt = lastEndDt;
    }
}
