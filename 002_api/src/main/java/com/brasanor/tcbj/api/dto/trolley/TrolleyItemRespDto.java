/*
 * Carries one shopping-trolley line back to callers: the owning trolley id, item and SKU serials,
 * quantity, a grouping key and an activity type. It is a plain bean with getters and setters and
 * no logic of its own. The Swagger annotations only describe the fields for API documentation and
 * do not validate anything.
 */
package com.brasanor.tcbj.api.dto.trolley;

import io.swagger.annotations.ApiModelProperty;

public class TrolleyItemRespDto {
    @ApiModelProperty(name = "id", value = "记录id")
    private Long id;

    @ApiModelProperty(name = "trolleyId", value = "所属购物车id")
    private Long trolleyId;

    @ApiModelProperty(name = "itemSerial", value = "商品id")
    private Long itemSerial;

    @ApiModelProperty(name = "skuSerial", value = "skuID")
    private Long skuSerial;

    /**
     * Defaults to 0, so a freshly built instance reports zero rather than null until a quantity is
     * set. An explicit setItemNum(null) still overwrites it with null.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private Integer itemNum = 0;

    @ApiModelProperty(name = "groupKey", value = "分组依据")
    private Long groupKey;

    /**
     * Per its annotation, 0 marks an ordinary line and 1 a combination bundle. The setter stores
     * any Integer without checking it against these values.
     */
    @ApiModelProperty(name = "activityType", value = "活动类型：0非活动,1组合套装")
    private Integer activityType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTrolleyId() {
        return trolleyId;
    }

    public void setTrolleyId(Long trolleyId) {
        this.trolleyId = trolleyId;
    }

    public Long getItemSerial() {
        return itemSerial;
    }

    public void setItemSerial(Long itemSerial) {
        this.itemSerial = itemSerial;
    }

    public Long getSkuSerial() {
        return skuSerial;
    }

    public void setSkuSerial(Long skuSerial) {
        this.skuSerial = skuSerial;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    /**
     * Stores the value as given, so negative or null quantities pass through unchanged.
     */
    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public Long getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(Long groupKey) {
        this.groupKey = groupKey;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }
}
