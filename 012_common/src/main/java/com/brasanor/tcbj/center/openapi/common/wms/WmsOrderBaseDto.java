/*
 * Carries the header and line data of one document sent to a WMS, as a mutable bean built on
 * WmsBaseDto. Callers fill it through the setters and read it back through the getters, which do
 * nothing beyond plain field access. Three Integer fields start at 0: reportsPrint, extraMaterial
 * and orderSplitNum. Every other field stays null until set, financialPrint and
 * masterOrderSpiltNum included. The item lines and in-transit entries are held as the very list
 * objects passed in, so later changes by the caller show through the getters.
 */
package com.brasanor.tcbj.center.openapi.common.wms;

import com.brasanor.tcbj.center.openapi.common.wms.request.WmsItemLine;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 发往WMS的单据基础对象
 *
 */
public class WmsOrderBaseDto extends WmsBaseDto {

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    /**
     * Unlike reportsPrint and extraMaterial, this print flag has no default, so a document whose
     * builder never sets it carries null here rather than 0.
     */
    @ApiModelProperty(name = "financialPrint", value = "是否打印金融联")
    private Integer financialPrint;

    @ApiModelProperty(name = "informationRemarks", value = "额外资料备注")
    private String informationRemarks;

    /**
     * Defaults to 0, so a document built without calling setReportsPrint still sends a non-null
     * value; extraMaterial below follows the same rule.
     */
    @ApiModelProperty(name = "reportsPrint", value = "是否打印质检报告")
    private Integer reportsPrint = 0;
    /**
     * Whether there are additional materials
     */
    @ApiModelProperty(name = "extra_material", value = "是否有额外资料")
    private Integer extraMaterial = 0;

    @ApiModelProperty(name = "supplierCode", value = "供应商编码")
    private String supplierCode;

    @ApiModelProperty(name = "documentNo", value = "入库单单号")
    private String documentNo;

    @ApiModelProperty(value = "relevanceNo",name = "关联单号")
    private String relevanceNo;

    @ApiModelProperty(value = "saleOrderNo",name = "关联订单号")
    private String saleOrderNo;

    /**
     * crmOrderNo has no Swagger description, unlike the order numbers around it, so it does not
     * appear with a label in the generated API model.
     */
    private String crmOrderNo;

    @ApiModelProperty(value = "dbCrmOrderNo",name = "调拨关联渠道单号")
    private String dbCrmOrderNo;

    @ApiModelProperty(value = "thirdOrderNo",name = "关联平台单号(eas, csp)")
    private String thirdOrderNo;

    @ApiModelProperty(value = "receiveCustomerName",name = "收货客户名称")
    private String receiveCustomerName;

    @ApiModelProperty(value = "receiveCustomerCode",name = "收货客户Code")
    private String receiveCustomerCode;

    @ApiModelProperty(value = "claimCustomerCode", name = "索赔客户编码")
    private String claimCustomerCode;

    /**
     * Held by reference: setItemLines stores the list it is given and getItemLines returns that
     * same list, so a null stays null and no empty list is created on read.
     */
    @ApiModelProperty(value = "itemLines",name = "单据商品行")
    private List<WmsItemLine> itemLines;

    /**
     * Starts at 0, while masterOrderSpiltNum further down has no default and starts null; code
     * that reads both must allow for null on the latter even when nothing was ever set.
     */
    @ApiModelProperty(name = "orderSplitNum", value = "单据拆分数")
    private Integer orderSplitNum = 0;

    @ApiModelProperty(value = "kmhMasterOrderCode",name = "开门红总单号")
    private String kmhMasterOrderCode;

    @ApiModelProperty(value = "thirdOrigOrderNo",name = "外部未拆分单号")
    private String thirdOrigOrderNo;


    /**
     * saleCustomerCode and saleCustomerName below carry no Swagger description and are reached
     * only through their plain accessors.
     */
    private String saleCustomerCode;

    private String saleCustomerName;

    /**
     * Kept as a String, so no date format is checked or parsed here; whatever text the caller sets
     * is passed on unchanged.
     */
    @ApiModelProperty(name = "financeAuditTime", value = "财务审核时间（销售单）")
    private String financeAuditTime;

    @ApiModelProperty(value = "masterOrderCode", name = "总单号（非销领用）")
    private String masterOrderCode;

    @ApiModelProperty(name = "masterOrderSpiltNum", value = "总单拆单数（非销领用）")
    private Integer masterOrderSpiltNum;




    /**
     * Handled like itemLines: stays null until setIntransitInfo is called, and the getter hands
     * back the caller's own list.
     */
    private List<WmsIntransitInfoDto> intransitInfo;

    /**
     * Plain code field without a Swagger description, declared here alongside whatever WmsBaseDto
     * itself holds.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getReceiveCustomerCode() {
        return receiveCustomerCode;
    }

    public void setReceiveCustomerCode(String receiveCustomerCode) {
        this.receiveCustomerCode = receiveCustomerCode;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public Integer getFinancialPrint() {
        return financialPrint;
    }

    public void setFinancialPrint(Integer financialPrint) {
        this.financialPrint = financialPrint;
    }

    public String getInformationRemarks() {
        return informationRemarks;
    }

    public void setInformationRemarks(String informationRemarks) {
        this.informationRemarks = informationRemarks;
    }

    public Integer getReportsPrint() {
        return reportsPrint;
    }

    public void setReportsPrint(Integer reportsPrint) {
        this.reportsPrint = reportsPrint;
    }

    public Integer getExtraMaterial() {
        return extraMaterial;
    }

    public void setExtraMaterial(Integer extraMaterial) {
        this.extraMaterial = extraMaterial;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getRelevanceNo() {
        return relevanceNo;
    }

    public void setRelevanceNo(String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public String getCrmOrderNo() {
        return crmOrderNo;
    }

    public void setCrmOrderNo(String crmOrderNo) {
        this.crmOrderNo = crmOrderNo;
    }

    public String getDbCrmOrderNo() {
        return dbCrmOrderNo;
    }

    public void setDbCrmOrderNo(String dbCrmOrderNo) {
        this.dbCrmOrderNo = dbCrmOrderNo;
    }

    public String getThirdOrderNo() {
        return thirdOrderNo;
    }

    public void setThirdOrderNo(String thirdOrderNo) {
        this.thirdOrderNo = thirdOrderNo;
    }

    public String getReceiveCustomerName() {
        return receiveCustomerName;
    }

    public void setReceiveCustomerName(String receiveCustomerName) {
        this.receiveCustomerName = receiveCustomerName;
    }

    public String getClaimCustomerCode() {
        return claimCustomerCode;
    }

    public void setClaimCustomerCode(String claimCustomerCode) {
        this.claimCustomerCode = claimCustomerCode;
    }

    public List<WmsItemLine> getItemLines() {
        return itemLines;
    }

    /**
     * Assigns the reference directly; a caller that later adds or removes lines changes what this
     * document returns.
     */
    public void setItemLines(List<WmsItemLine> itemLines) {
        this.itemLines = itemLines;
    }

    public Integer getOrderSplitNum() {
        return orderSplitNum;
    }

    /**
     * Accepts null, which replaces the default 0, so getOrderSplitNum can return null after such a
     * call.
     */
    public void setOrderSplitNum(Integer orderSplitNum) {
        this.orderSplitNum = orderSplitNum;
    }

    public String getKmhMasterOrderCode() {
        return kmhMasterOrderCode;
    }

    public void setKmhMasterOrderCode(String kmhMasterOrderCode) {
        this.kmhMasterOrderCode = kmhMasterOrderCode;
    }

    public String getThirdOrigOrderNo() {
        return thirdOrigOrderNo;
    }

    public void setThirdOrigOrderNo(String thirdOrigOrderNo) {
        this.thirdOrigOrderNo = thirdOrigOrderNo;
    }

    public String getSaleCustomerCode() {
        return saleCustomerCode;
    }

    public void setSaleCustomerCode(String saleCustomerCode) {
        this.saleCustomerCode = saleCustomerCode;
    }

    public String getSaleCustomerName() {
        return saleCustomerName;
    }

    public void setSaleCustomerName(String saleCustomerName) {
        this.saleCustomerName = saleCustomerName;
    }

    public String getFinanceAuditTime() {
        return financeAuditTime;
    }

    public void setFinanceAuditTime(String financeAuditTime) {
        this.financeAuditTime = financeAuditTime;
    }

    public List<WmsIntransitInfoDto> getIntransitInfo() {
        return intransitInfo;
    }

    /**
     * Stores the given list as is, including null.
     */
    public void setIntransitInfo(List<WmsIntransitInfoDto> intransitInfo) {
        this.intransitInfo = intransitInfo;
    }

    public String getMasterOrderCode() {
        return masterOrderCode;
    }

    public void setMasterOrderCode(String masterOrderCode) {
        this.masterOrderCode = masterOrderCode;
    }

    public Integer getMasterOrderSpiltNum() {
        return masterOrderSpiltNum;
    }

    public void setMasterOrderSpiltNum(Integer masterOrderSpiltNum) {
        // No default applies, so this stays null unless a value is set here.
        this.masterOrderSpiltNum = masterOrderSpiltNum;
    }
}
