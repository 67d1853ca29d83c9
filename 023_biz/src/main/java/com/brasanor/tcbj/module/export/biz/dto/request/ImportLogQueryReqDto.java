/*
 * Carries the query criteria for import-log records: single-value filters, the result counts and
 * URLs of a log row, and list filters for several sellers or organizations at once. Its accessors
 * are hand-written rather than generated, so each new field needs its own getter and setter. The
 * class inherits the base request type's members without overriding any of them.
 */
package com.brasanor.tcbj.module.export.biz.dto.request;

import com.yx.tcbj.center.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * 导入日志表 请求值对象
 */
@ApiModel(value = "ImportLogQueryReqDto", description = "导入日志表请求DTO")
public class ImportLogQueryReqDto extends BaseReqDto {
	/**
	 * 组织id
	 */
	@ApiModelProperty(name = "organizationId", value = "组织id")
	private Long organizationId;
    
    /**
	 * 商家id
	 */
	@ApiModelProperty(name = "sellerId", value = "商家id")
	private Long sellerId;
    
    /**
	 * 文件名称
	 */
	@ApiModelProperty(name = "fileName", value = "文件名称")
	private String fileName;
    
    /**
	 * 导入类型
     1.商家人员;2.销售区域;3.商品授权;4.客户
	 */
	@ApiModelProperty(name = "importType", value = "导入类型 1.商家人员;2.销售区域;3.商品授权;4.客户")
	private Integer importType;
    
    /**
	 * 导入时间
	 */
	@ApiModelProperty(name = "importTime", value = "导入时间")
	private Date importTime;
    
    /**
	 * 完成时间
	 */
	@ApiModelProperty(name = "completeTime", value = "完成时间")
	private Date completeTime;

    /**
     * 导出状态:(1.进行中 2.已成功 3.已失败 4.部分成功)
     */
    @ApiModelProperty(name = "status", value = "导出状态:(1.进行中 2.已成功 3.已失败 4.部分成功)")
    private Integer status;
    
    /**
	 * 导入人
	 */
	@ApiModelProperty(name = "importPerson", value = "导入人")
	private String importPerson;
    
    /**
	 * 导入文件地址
	 */
	@ApiModelProperty(name = "importFileUrl", value = "导入文件地址")
	private String importFileUrl;
    
    /**
	 * 导入总条数
	 */
	@ApiModelProperty(name = "totalNum", value = "导入总条数")
	private Integer totalNum;
    
    /**
	 * 导入成功数
	 */
	@ApiModelProperty(name = "successNum", value = "导入成功数")
	private Integer successNum;
    
    /**
	 * 导入失败数
	 */
	@ApiModelProperty(name = "failNum", value = "导入失败数")
	private Integer failNum;
    
    /**
	 * 导入失败文件地址
	 */
	@ApiModelProperty(name = "failFileUrl", value = "导入失败文件地址")
	private String failFileUrl;
    
    /**
	 * 导入失败原因
	 */
	@ApiModelProperty(name = "failReason", value = "导入失败原因")
	private String failReason;

    /**
     * The list filter sits alongside the single sellerId. Both can be set at once, and this class
     * does not decide how they combine.
     */
    @ApiModelProperty(name = "sellerIdList", value = "商家id集合")
    private List<Long> sellerIdList;

    /**
     * This is the multi-organization counterpart of organizationId, and it is also independent of
     * it here.
     */
    @ApiModelProperty(name = "organizationIdList", value = "组织id集合")
    private List<Long> organizationIdList;

    /**
     * Plain accessor with no defaulting: it returns null until setOrganizationId is called.
     */
    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Returns the raw code, for example 3 for product authorization. The code is not mapped or
     * validated.
     */
    public Integer getImportType() {
        return importType;
    }

    public void setImportType(Integer importType) {
        this.importType = importType;
    }

    public Date getImportTime() {
        return importTime;
    }

    public void setImportTime(Date importTime) {
        this.importTime = importTime;
    }

    public Date getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(Date completeTime) {
        this.completeTime = completeTime;
    }

    /**
     * The comment and label describe this status as an export status with codes 1 to 4 (4 is
     * partial success). The field itself accepts any Integer.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getImportPerson() {
        return importPerson;
    }

    public void setImportPerson(String importPerson) {
        this.importPerson = importPerson;
    }

    public String getImportFileUrl() {
        return importFileUrl;
    }

    public void setImportFileUrl(String importFileUrl) {
        this.importFileUrl = importFileUrl;
    }

    /**
     * The count fields are Integer, so an unset count reads as null, not 0. Callers that do
     * arithmetic on them must handle null first.
     */
    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public Integer getSuccessNum() {
        return successNum;
    }

    public void setSuccessNum(Integer successNum) {
        this.successNum = successNum;
    }

    /**
     * failNum is not derived from totalNum and successNum. Each count is stored exactly as set.
     */
    public Integer getFailNum() {
        return failNum;
    }

    public void setFailNum(Integer failNum) {
        this.failNum = failNum;
    }

    public String getFailFileUrl() {
        return failFileUrl;
    }

    public void setFailFileUrl(String failFileUrl) {
        this.failFileUrl = failFileUrl;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    /**
     * Returns the stored list reference itself, so changes made by the caller are visible through
     * this object.
     */
    public List<Long> getSellerIdList() {
        return sellerIdList;
    }

    /**
     * Stores the given reference without copying it. A null argument clears the filter.
     */
    public void setSellerIdList(List<Long> sellerIdList) {
        this.sellerIdList = sellerIdList;
    }

    public List<Long> getOrganizationIdList() {
        return organizationIdList;
    }

    /**
     * Like setSellerIdList, this keeps the caller's list instance rather than a copy.
     */
    public void setOrganizationIdList(List<Long> organizationIdList) {
        this.organizationIdList = organizationIdList;
    }
}
