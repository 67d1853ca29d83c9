/*
 * Describes one area row under an item-control rule. It records which area is covered (code, name,
 * parent) and which item (id, code, name, unit, type), how the purchase limit is set, the limit
 * itself and how much has been bought so far. It holds values only: nothing here computes the
 * limit or checks purchases against it. All numeric fields are boxed, so any of them reads as null
 * when the producer leaves it unset.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="ControlItemAreaRespDto", description="单品管控客户区域关系表Eo对象")
public class ControlItemAreaRespDto extends BaseRespDto {



    /**
     * Own primary key of this area row, separate from ruleId, which points to the parent rule.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;
    @ApiModelProperty(name = "ruleId", value = "订单管控表主键ID")
    private Long ruleId;
    @ApiModelProperty(name = "areaCode", value = "区域编码")
    private String areaCode;
    @ApiModelProperty(name = "areaName",value = "区域")
    private String areaName;
    /**
     * Parent area id, held as a String although this row's own id is a Long, so compare it as
     * text.
     */
    @ApiModelProperty(name = "itemAreaPid",value = "父区域id")
    private String itemAreaPid;
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;
    @ApiModelProperty(name = "itemCode",value = "商品编码")
    private String itemCode;
    @ApiModelProperty(name = "itemName",value = "商品名称")
    private String itemName;
    @ApiModelProperty(name = "itemUnit",value = "商品单位")
    private String itemUnit;
    @ApiModelProperty(name = "subType",value = "商品类型")
    private Integer subType;
    /**
     * 0 means a fixed limit and 1 an automatic one, as the annotation states; other values are not
     * rejected here.
     */
    @ApiModelProperty(name = "calculateType",value = "限购方式0-固定限量 1-自动限量")
    private Integer calculateType;
    /**
     * Raw JSON text that defines the limit; this class stores it as is and never parses it.
     */
    @ApiModelProperty(name = "limitContent", value = "限购数量内容（json格式）")
    private String limitContent;
    /**
     * Limit derived from limitContent by whatever builds this object. Setting one does not update
     * the other, so both must be set together to stay consistent.
     */
    @ApiModelProperty(name = "limitCount", value = "限购数量(根据限购内容计算出来)")
    private Integer limitCount;
    /**
     * Quantity already bought under this rule; nothing here compares it with limitCount.
     */
    @ApiModelProperty(name = "purchasedCount", value = "当前已购买数量")
    private Integer purchasedCount;
    /**
     * Selection flag for this area, separate from enable, which is the rule's own on/off state.
     */
    @ApiModelProperty(name = "area_enable", value = "选中区域")
    private Integer areaEnable;
    /**
     * Rule state, 0 disabled and 1 enabled; it is an Integer, so null means no state was set.
     */
    @ApiModelProperty(name = "enable", value = "规则状态 0-禁用 1启用")
    private Integer enable;
    /**
     * Codes of all selected areas. The setter keeps the caller's list reference, not a copy, and
     * the field stays null until set.
     */
    @ApiModelProperty(name = "areaCodeList",value = "选中的所有区域")
    private List<String> areaCodeList;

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
    public void setAreaCode(String areaCode){
        this.areaCode = areaCode;
    }
    public String getAreaCode(){
        return this.areaCode;
    }
    public void setAreaName(String areaName){
        this.areaName = areaName;
    }
    public String getAreaName(){
        return this.areaName;
    }
    public void setItemId(Long itemId){
        this.itemId = itemId;
    }
    public Long getItemId(){
        return this.itemId;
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

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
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

    public Integer getAreaEnable() {
        return areaEnable;
    }

    public void setAreaEnable(Integer areaEnable) {
        this.areaEnable = areaEnable;
    }

    public List<String> getAreaCodeList() {
        return areaCodeList;
    }

    public void setAreaCodeList(List<String> areaCodeList) {
        this.areaCodeList = areaCodeList;
    }

    public String getItemAreaPid() {
        return itemAreaPid;
    }

    public void setItemAreaPid(String itemAreaPid) {
        this.itemAreaPid = itemAreaPid;
    }

}
