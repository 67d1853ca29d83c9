/*
 * Carries one gift-box row of a third-party order, pairing the box's code, name and lot with one
 * sub-product's code, name, lot, dates and sort position. Fastjson reads and writes most fields
 * under upper-case external keys such as ORDERNO or SUBFEXP, while the Swagger annotations
 * describe the same fields under their camel-case names. Every value is held as received: the
 * dates and the creation time stay plain strings, and no setter checks or converts its input.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 第三方订单的礼盒信息
 */
@ApiModel(value = "GiftPackageInfoRespDto", description = "礼盒信息Eo对象")
public class GiftPackageInfoRespDto extends BaseRespDto {

    /**
     * The id carries no JSONField mapping, so fastjson uses the property name id for it; it is
     * described as the primary key, kept apart from the third-party GID.
     */
    @ApiModelProperty(name = "id", value = "ID主键")
    private Long id;

    /**
     * The third party's own identifier, kept as a string so any key format from the source fits.
     */
    @JSONField(name = "GID")
    @ApiModelProperty(name = "gid", value = "第三方ID")
    private String gid;

    @JSONField(name = "ORDERNO")
    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @JSONField(name = "PRONO")
    @ApiModelProperty(name = "proNo", value = "礼盒编码")
    private String proNo;

    @JSONField(name = "PRONAME")
    @ApiModelProperty(name = "proName", value = "礼盒名称")
    private String proName;

    @JSONField(name = "LOT")
    @ApiModelProperty(name = "lot", value = "礼盒批次")
    private String lot;

    /**
     * Production and expiry dates stay raw strings, so their format is whatever the source sends
     * and nothing here parses, orders or compares them.
     */
    @JSONField(name = "FMFG")
    @ApiModelProperty(name = "productDate", value = "生产日期（子产品）")
    private String productDate;

    @JSONField(name = "FEXP")
    @ApiModelProperty(name = "expireDate", value = "到期日期（子产品）")
    private String expireDate;

    @JSONField(name = "SUBPRONO")
    @ApiModelProperty(name = "subProNo", value = "子产品编码")
    private String subProNo;

    @JSONField(name = "SUBPRONAME")
    @ApiModelProperty(name = "subProName", value = "子产品名称")
    private String subProName;

    @JSONField(name = "SUBLOT")
    @ApiModelProperty(name = "subLot", value = "子产品批次")
    private String subLot;

    @JSONField(name = "SUBFMFG")
    @ApiModelProperty(name = "subProductDate", value = "礼盒生产日期")
    private String subProductDate;

    @JSONField(name = "SUBFEXP")
    @ApiModelProperty(name = "subExpireDate", value = "礼盒到期日期")
    private String subExpireDate;

    /**
     * Integer rather than int, so a missing SORT stays null instead of defaulting to 0; code that
     * sorts sub-products by it must handle null.
     */
    @JSONField(name = "SORT")
    @ApiModelProperty(name = "sort", value = "子产品排序")
    private Integer sort;

    /**
     * Held as text, so a status check compares against "1" (usable) or "2" (disabled) as strings,
     * and any other value passes through unchecked.
     */
    @JSONField(name = "FLAG")
    @ApiModelProperty(name = "flag", value = "状态标识（1:可用 2:禁用）")
    private String flag;

    /**
     * Holds the third party's creation time as text, under the CREATETIME key.
     */
    @JSONField(name = "CREATETIME")
    @ApiModelProperty(name = "extCreateTime", value = "第三方创建时间")
    private String extCreateTime;


    /**
     * Setters store the value as given, null included, and getters hand back the same reference,
     * so any defaults or validation belong to the code that fills this object.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getGid() {
        return this.gid;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public void setProNo(String proNo) {
        this.proNo = proNo;
    }

    public String getProNo() {
        return this.proNo;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getProName() {
        return this.proName;
    }

    public void setLot(String lot) {
        this.lot = lot;
    }

    public String getLot() {
        return this.lot;
    }

    public void setProductDate(String productDate) {
        this.productDate = productDate;
    }

    public String getProductDate() {
        return this.productDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getExpireDate() {
        return this.expireDate;
    }

    public void setSubProNo(String subProNo) {
        this.subProNo = subProNo;
    }

    public String getSubProNo() {
        return this.subProNo;
    }

    public void setSubProName(String subProName) {
        this.subProName = subProName;
    }

    public String getSubProName() {
        return this.subProName;
    }

    public void setSubLot(String subLot) {
        this.subLot = subLot;
    }

    public String getSubLot() {
        return this.subLot;
    }

    public void setSubProductDate(String subProductDate) {
        this.subProductDate = subProductDate;
    }

    public String getSubProductDate() {
        return this.subProductDate;
    }

    public void setSubExpireDate(String subExpireDate) {
        this.subExpireDate = subExpireDate;
    }

    public String getSubExpireDate() {
        return this.subExpireDate;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getSort() {
        return this.sort;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return this.flag;
    }

    public void setExtCreateTime(String extCreateTime) {
        this.extCreateTime = extCreateTime;
    }

    public String getExtCreateTime() {
        return this.extCreateTime;
    }

}
