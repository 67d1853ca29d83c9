/*
 * Carries one item row of a safe-stock control rule back to API callers. It holds the owning
 * rule's id, the item's id, code, name, category, unit and type, and the safe-stock quantity. It
 * only stores and returns values: nothing is validated or derived, and every field reads as null
 * until its setter runs. Swagger reads the annotations to document the response fields.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="ControlInventoryItemRespDto", description="安全库存管控商品表Eo对象")
public class ControlInventoryItemRespDto extends BaseRuleRespDto {



    /**
     * Id of the rule this item row belongs to; the annotation calls it the order-control table
     * primary key.
     */
    @ApiModelProperty(name = "ruleId", value = "订单管控表主键ID")
    private Long ruleId;
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;
    @ApiModelProperty(name = "itemCode",value = "商品编码")
    private String itemCode;
    @ApiModelProperty(name = "itemName",value = "商品名称")
    private String itemName;
    @ApiModelProperty(name = "dirName",value = "商品类目")
    private String dirName;
    @ApiModelProperty(name = "skuName",value = "商品单位")
    private String skuName;
    @ApiModelProperty(name = "subType",value = "商品类型")
    private Integer subType;
    /**
     * Safe-stock quantity for this item. It is a boxed Integer and may be null, so callers must
     * check it before unboxing it to int or comparing it with a stock count.
     */
    @ApiModelProperty(name = "floorInventoryCount",value = "安全库存")
    private Integer floorInventoryCount;

    public void setRuleId(Long ruleId){
        this.ruleId = ruleId;
    }
    public Long getRuleId(){
        return this.ruleId;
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
    public void setFloorInventoryCount(Integer floorInventoryCount){
        this.floorInventoryCount = floorInventoryCount;
    }
    public Integer getFloorInventoryCount(){
        return this.floorInventoryCount;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public Integer getSubType() {
        return subType;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }
}
