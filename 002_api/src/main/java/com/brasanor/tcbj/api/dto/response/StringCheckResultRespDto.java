/*
 * Reports one serial-code check result: the third-party order number and document number, the
 * item's long code, name and anti-counterfeit code, two counts (pcpNum and easNum) and a status
 * flag. It extends BaseRespDto and exposes each field through plain getters and setters, with no
 * validation or derived values.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "StringCheckResultRespDto", description = "串码校验结果Eo对象")
public class StringCheckResultRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "easSaleOrderNo", value = "三方单号")
    private String easSaleOrderNo;

    @ApiModelProperty(name = "documentNo", value = "")
    private String documentNo;

    @ApiModelProperty(name = "longCode", value = "长编码")
    private String longCode;

    private String itemName;

    @ApiModelProperty(name = "stringCode", value = "防伪码")
    private String stringCode;

    /**
     * pcpNum and easNum are independent Long counts; this class never compares them, and status is
     * set separately rather than worked out from them.
     */
    @ApiModelProperty(name = "pcpNum", value = "pcp数量")
    private Long pcpNum;

    @ApiModelProperty(name = "easNum", value = "串码解析数量")
    private Long easNum;

    /**
     * Per the annotation, 1 means success and 0 means failure. As a boxed Integer it is null until
     * set, which is neither value, so callers testing for success must handle null.
     */
    @ApiModelProperty(name = "status", value = "比对状态: (1.成功 0.失败)")
    private Integer status;

    public Long getId() {
        return this.id;
    }

    public String getEasSaleOrderNo() {
        return this.easSaleOrderNo;
    }

    public String getDocumentNo() {
        return this.documentNo;
    }

    public String getLongCode() {
        return this.longCode;
    }

    public String getItemName() {
        return this.itemName;
    }

    public String getStringCode() {
        return this.stringCode;
    }

    public Long getPcpNum() {
        return this.pcpNum;
    }

    public Long getEasNum() {
        return this.easNum;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setEasSaleOrderNo(final String easSaleOrderNo) {
        this.easSaleOrderNo = easSaleOrderNo;
    }

    public void setDocumentNo(final String documentNo) {
        this.documentNo = documentNo;
    }

    public void setLongCode(final String longCode) {
        this.longCode = longCode;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    public void setStringCode(final String stringCode) {
        this.stringCode = stringCode;
    }

    public void setPcpNum(final Long pcpNum) {
        this.pcpNum = pcpNum;
    }

    public void setEasNum(final Long easNum) {
        this.easNum = easNum;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

}
