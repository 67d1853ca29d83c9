/*
 * Describes one designated-customer row under an item-control rule. It holds the customer (id,
 * code, name), an area code with a flag for whether an area was ticked, the item covered, and the
 * limit settings and purchased count. Like the area row it mirrors, it only stores values handed
 * in through setters and derives nothing. Every field is boxed or a reference, so unset fields
 * read as null.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="ControlItemPointRespDto", description="单品管控指定客户关联表Eo对象")
public class ControlItemCustomerRespDto extends BaseRespDto {



    /**
     * Own primary key of this customer row; ruleId below identifies the parent rule.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;
    @ApiModelProperty(name = "ruleId", value = "订单管控表主键ID")
    private Long ruleId;
    /**
     * Numeric customer id, with customerCode and customerName next to it. The three are set
     * independently, and nothing keeps them in step.
     */
    @ApiModelProperty(name = "customerId", value = "")
    private Long customerId;
    @ApiModelProperty(name = "customerCode", value = "")
    private String customerCode;
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
    /**
     * Area code for this customer, read together with enableArea, the flag for whether a
     * designated area was ticked.
     */
    @ApiModelProperty(name = "area_code", value = "区域编码")
    private String areaCode;
    @ApiModelProperty(name = "enable_area", value = "是否勾选指定区域")
    private Integer enableArea;
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;
    @ApiModelProperty(name = "itemCode",value = "商品编码")
    private String itemCode;
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    @ApiModelProperty(name = "itemUnit", value = "商品单位")
    private String itemUnit;
    /**
     * Item type as an integer code; its values are not defined here.
     */
    @ApiModelProperty(name = "subType", value = "商品类型")
    private Integer subType;
    /**
     * 0 selects a fixed limit and 1 an automatic one. The value is not checked here, so any other
     * number passes through.
     */
    @ApiModelProperty(name = "calculateType",value = "限购方式0-固定限量 1-自动限量")
    private Integer calculateType;
    /**
     * Limit definition as JSON text, carried without being parsed.
     */
    @ApiModelProperty(name = "limitContent", value = "限购数量内容（json格式）")
    private String limitContent;
    /**
     * Limit computed from limitContent elsewhere; changing limitContent through its setter leaves
     * this value as it was.
     */
    @ApiModelProperty(name = "limitCount", value = "限购数量(根据限购内容计算出来)")
    private Integer limitCount;
    /**
     * Amount bought so far under this rule; comparing it with limitCount is left to the caller.
     */
    @ApiModelProperty(name = "purchasedCount", value = "当前已购买数量")
    private Integer purchasedCount;
    /**
     * Rule state, 0 disabled and 1 enabled, held as an Integer that may be null.
     */
    @ApiModelProperty(name = "enable", value = "规则状态 0-禁用 1启用")
    private Integer enable;

    public void setId(Long id){
        this.id = id;
    }
    public Long getId(){
        return this.id;
    }
    public void setRuleId(Long ruleId){
        this.ruleId = ruleId;
    }
    public Long getRuleId(){
        return this.ruleId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setItemId(Long itemId){
        this.itemId = itemId;
    }
    public Long getItemId(){
        return this.itemId;
    }
    public void setItemCode(String itemCode){
        this.itemCode = itemCode;
    }
    public String getItemCode(){
        return this.itemCode;
    }
    public void setCalculateType(Integer calculateType){
        this.calculateType = calculateType;
    }
    public Integer getCalculateType(){
        return this.calculateType;
    }
    public void setLimitContent(String limitContent){
        this.limitContent = limitContent;
    }
    public String getLimitContent(){
        return this.limitContent;
    }
    public void setLimitCount(Integer limitCount){
        this.limitCount = limitCount;
    }
    public Integer getLimitCount(){
        return this.limitCount;
    }
    public void setPurchasedCount(Integer purchasedCount){
        this.purchasedCount = purchasedCount;
    }
    public Integer getPurchasedCount(){
        return this.purchasedCount;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public Integer getEnableArea() {
        return enableArea;
    }

    public void setEnableArea(Integer enableArea) {
        this.enableArea = enableArea;
    }

    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public Integer getSubType() {
        return subType;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }

}
