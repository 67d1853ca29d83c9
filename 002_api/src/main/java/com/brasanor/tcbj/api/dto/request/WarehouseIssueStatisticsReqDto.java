/*
 * Request DTO for per-warehouse outbound statistics on an order date. It holds counts and volumes
 * of shipped and unshipped orders, with a separate set for transfer orders or other outbound, plus
 * a sales or non-sales type. It extends RequestDto and uses hand-written getters and setters
 * instead of Lombok, so any new field needs its own pair.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "WarehouseIssueStatisticsReqDto", description = "仓库出库统计Eo对象")
public class WarehouseIssueStatisticsReqDto extends RequestDto {

    /**
     * Counts are Long and volumes are BigDecimal throughout, so a missing figure arrives as null
     * rather than zero.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    /** 下单日期 **/
    @ApiModelProperty(name = "saleCreateDate", value = "下单日期")
    private String saleCreateDate;
    /** 物理仓编码 **/
    @ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;
    /** 物理仓名称 **/
    @ApiModelProperty(name = "warehouseName", value = "物理仓名称")
    private String warehouseName;
    /** 未发货订单票数 **/
    @ApiModelProperty(name = "notIssuedNum", value = " 未发货订单票数")
    private Long notIssuedNum;
    /** 未发货订单体积 **/
    @ApiModelProperty(name = "notIssuedVolume", value = "未发货订单体积")
    private BigDecimal notIssuedVolume;
    /**已发货订单票数**/
    @ApiModelProperty(name = "issuedNumber", value = "已发货订单票数")
    private Long issuedNumber;
    /**已发货订单体积**/
    @ApiModelProperty(name = "issuedVolume", value = "已发货订单体积")
    private BigDecimal issuedVolume;
    /** 【调拨单】或【其他出库】 未发货订单票数 **/
    @ApiModelProperty(name = "trNotIssuedNum", value = "【调拨单】或【其他出库】 未发货订单票数")
    private Long trNotIssuedNum;
    /** 【调拨单】或【其他出库】 未发货订单体积 **/
    @ApiModelProperty(name = "trNotIssuedVolume", value = "【调拨单】或【其他出库】 未发货订单体积")
    private BigDecimal trNotIssuedVolume;
    /**【调拨单】或【其他出库】 已发货订单票数**/
    @ApiModelProperty(name = "trIssuedNumber", value = "【调拨单】或【其他出库】 已发货订单票数")
    private Long trIssuedNumber;
    /**【调拨单】或【其他出库】 发货订单体积**/
    @ApiModelProperty(name = "trIssuedVolume", value = "【调拨单】或【其他出库】 发货订单体积")
    private BigDecimal trIssuedVolume;
    /** 1销售类，2非销售类 **/
    @ApiModelProperty(name = "type", value = "1销售类，2非销售类")
    private Integer type;

    /**
     * The tr accessors carry the transfer and other-outbound figures. These are kept apart from
     * the notIssued and issued figures, so a caller adding both must combine them itself.
     */
    public Long getTrNotIssuedNum() {
        return trNotIssuedNum;
    }

    public void setTrNotIssuedNum(Long trNotIssuedNum) {
        this.trNotIssuedNum = trNotIssuedNum;
    }

    public BigDecimal getTrNotIssuedVolume() {
        return trNotIssuedVolume;
    }

    public void setTrNotIssuedVolume(BigDecimal trNotIssuedVolume) {
        this.trNotIssuedVolume = trNotIssuedVolume;
    }

    public Long getTrIssuedNumber() {
        return trIssuedNumber;
    }

    public void setTrIssuedNumber(Long trIssuedNumber) {
        this.trIssuedNumber = trIssuedNumber;
    }

    public BigDecimal getTrIssuedVolume() {
        return trIssuedVolume;
    }

    public void setTrIssuedVolume(BigDecimal trIssuedVolume) {
        this.trIssuedVolume = trIssuedVolume;
    }

    /**
     * The field's doc gives 1 as sales and 2 as non-sales. Nothing here rejects null or any other
     * value.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Setters return void rather than this, so calls cannot be chained.
     */
    public void setId(Long id){
        this.id = id;
    }

    public Long getId(){
        return this.id;
    }

    /**
     * The order date is a plain String and nothing here parses it, so its format is whatever the
     * caller sends.
     */
    public String getSaleCreateDate() {
        return saleCreateDate;
    }

    public void setSaleCreateDate(String saleCreateDate) {
        this.saleCreateDate = saleCreateDate;
    }

    public void setWarehouseCode(String warehouseCode){
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode(){
        return this.warehouseCode;
    }

    public void setWarehouseName(String warehouseName){
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName(){
        return this.warehouseName;
    }

    public void setNotIssuedNum(Long notIssuedNum){
        this.notIssuedNum = notIssuedNum;
    }

    public Long getNotIssuedNum(){
        return this.notIssuedNum;
    }

    /**
     * BigDecimal keeps volumes as exact decimals, for example 0.1 plus 0.2 gives exactly 0.3,
     * which double arithmetic would not.
     */
    public BigDecimal getNotIssuedVolume() {
        return notIssuedVolume;
    }

    public void setNotIssuedVolume(BigDecimal notIssuedVolume) {
        this.notIssuedVolume = notIssuedVolume;
    }

    /**
     * The bean property names come from these accessor names, which is why issuedNumber and
     * notIssuedNum differ in form. Renaming an accessor changes the property name.
     */
    public Long getIssuedNumber() {
        return issuedNumber;
    }

    public void setIssuedNumber(Long issuedNumber) {
        this.issuedNumber = issuedNumber;
    }

    public void setIssuedVolume(BigDecimal issuedVolume){
        this.issuedVolume = issuedVolume;
    }

    public BigDecimal getIssuedVolume(){
        return this.issuedVolume;
    }
}
