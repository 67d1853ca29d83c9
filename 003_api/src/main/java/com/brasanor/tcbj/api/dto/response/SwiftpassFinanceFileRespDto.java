/*
 * Describes one downloaded reconciliation file for a store, an app and a channel on one bill date.
 * It records the file's download progress, its raw text or stored location, and how many lines
 * were parsed from it. Detail rows carry a fileId labelled as this file's id and a billDate in the
 * same yyyyMMdd form. This class only holds values: each accessor reads or writes a single field.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 威富通对账文件表Eo
 * </p>
 */
@ApiModel(value="SwiftpassFinanceFileRespDto", description="威富通对账文件表Eo对象")
public class SwiftpassFinanceFileRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "storeCode", value = "商户编码")
    private String storeCode;

    @ApiModelProperty(name = "appCode", value = "应用编码")
    private String appCode;

    @ApiModelProperty(name = "partnerCode", value = "渠道编码")
    private String partnerCode;

    @ApiModelProperty(name = "payType", value = "支持支付方式")
    private String payType;

    @ApiModelProperty(name = "billDate", value = "账单时间格式：yyyyMMdd")
    private String billDate;

    /**
     * A plain String, so the CREATED, ACCEPT and SUCCESS stages are not enforced; a typo or a new
     * stage is stored as given, and comparisons must match the exact text.
     */
    @ApiModelProperty(name = "fileStatus", value = "文件下载状态，CREATED 创建，ACCEPT 已受理，SUCCESS 已完成")
    private String fileStatus;

    /**
     * fileText and fileUri are independent, and nothing here requires either, so a record can hold
     * the contents, a path, both or neither.
     */
    @ApiModelProperty(name = "fileText", value = "文件内容")
    private String fileText;

    @ApiModelProperty(name = "fileUri", value = "文件路径")
    private String fileUri;

    /**
     * An Integer that is null until set, so an unparsed file and a file that parsed to zero lines
     * differ only as null versus 0.
     */
    @ApiModelProperty(name = "dataNum", value = "解析数据量")
    private Integer dataNum;

    public Integer getDataNum() {
        return dataNum;
    }

    public void setDataNum(Integer dataNum) {
        this.dataNum = dataNum;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setFileStatus(String fileStatus) {
        this.fileStatus = fileStatus;
    }

    public String getFileStatus() {
        return fileStatus;
    }

    public void setFileText(String fileText) {
        this.fileText = fileText;
    }

    public String getFileText() {
        return fileText;
    }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }

    public String getFileUri() {
        return fileUri;
    }
}
