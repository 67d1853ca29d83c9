/*
 * Carries one authorization link between a product, a partner and a supplier as plain String
 * properties with a getter and setter each. Nothing is validated or derived, and any field left
 * unset stays null.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.mp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CxDistribuRelRespDto", description = "大小B融合，客户商品授权视图Eo对象")
public class CxDistribuRelRespDto extends BaseRespDto{
    /**
     * The ids here are plain strings; nothing checks that they match a record in the product or
     * organization DTOs.
     */
    @ApiModelProperty(name = "dProductId", value = "产品id")
    private String dProductId;

    @ApiModelProperty(name = "dPartnerId", value = "经销商id")
    private String dPartnerId;

    @ApiModelProperty(name = "dSupplierId", value = "租户id")
    private String dSupplierId;

    /**
     * No d prefix, so the accessors are getProductIdEasno and setProductIdEasno.
     */
    @ApiModelProperty(name = "productIdEasno", value = "产品EAS编码")
    private String productIdEasno;

    /**
     * A date held as a String, so any comparison against the current date needs parsing by the
     * reader.
     */
    @ApiModelProperty(name = "dInvalidDate", value = "失效日期")
    private String dInvalidDate;

    @ApiModelProperty(name = "dProdno", value = "产品短码")
    private String dProdno;

    /**
     * Lowercase s, so the accessors are getDatastatus and setDatastatus; the description is empty,
     * so the docs give no allowed values.
     */
    @ApiModelProperty(name = "datastatus", value = "")
    private String datastatus;

    @ApiModelProperty(name = "dSourcesystem", value = "BJSIEBEL")
    private String dSourcesystem;

    /**
     * Unlike the other DTOs here, modifytime has a description in this class, though it is still
     * an unparsed String.
     */
    @ApiModelProperty(name = "modifytime", value = "最后修改日期")
    private String modifytime;
    public void setDProductId(String dProductId) {
        this.dProductId = dProductId;
    }

    public String getDProductId() {
        return dProductId;
    }

    public void setDPartnerId(String dPartnerId) {
        this.dPartnerId = dPartnerId;
    }

    public String getDPartnerId() {
        return dPartnerId;
    }

    public void setDSupplierId(String dSupplierId) {
        this.dSupplierId = dSupplierId;
    }

    public String getDSupplierId() {
        return dSupplierId;
    }

    public void setProductIdEasno(String productIdEasno) {
        this.productIdEasno = productIdEasno;
    }

    public String getProductIdEasno() {
        return productIdEasno;
    }

    public void setDInvalidDate(String dInvalidDate) {
        this.dInvalidDate = dInvalidDate;
    }

    public String getDInvalidDate() {
        return dInvalidDate;
    }

    public void setDProdno(String dProdno) {
        this.dProdno = dProdno;
    }

    public String getDProdno() {
        return dProdno;
    }

    public void setDatastatus(String datastatus) {
        this.datastatus = datastatus;
    }

    public String getDatastatus() {
        return datastatus;
    }

    public void setDSourcesystem(String dSourcesystem) {
        this.dSourcesystem = dSourcesystem;
    }

    public String getDSourcesystem() {
        return dSourcesystem;
    }

    public void setModifytime(String modifytime) {
        this.modifytime = modifytime;
    }

    /**
     * Returns the stored reference, or null when it was never set.
     */
    public String getModifytime() {
        return modifytime;
    }
}
