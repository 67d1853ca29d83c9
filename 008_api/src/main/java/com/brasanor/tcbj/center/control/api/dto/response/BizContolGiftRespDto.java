/*
 * Gift-quota control response that adds the rule's associated lists to the inherited rule fields.
 * Area codes are held as plain strings, while customers, selected items, linked gifts and
 * blacklist entries use their own response types. Each list is a plain field with a getter and
 * setter and stays null until set. Getters return the stored list reference itself, so changes
 * made through it alter this object.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 
 * 赠品额度管控ResponseDto
 *
 */
@ApiModel(value="BizContolGiftRespDto", description = "赠品额度管控ResponseDto")
public class BizContolGiftRespDto extends TrControlGiftRuleRespDto {

	/**
	 * Areas are bare strings, unlike the other four lists, which hold dedicated response objects.
	 */
	@ApiModelProperty(name = "areaList", value = "关联指定区域信息")
	private List<String> areaList;
    
    @ApiModelProperty(name = "customerList", value = "关联指定客户信息")
	private List<TrControlGiftCustomerRespDto> customerList;
    
    @ApiModelProperty(name = "itemList", value = "选择的商品列表")
	private List<TrControlGiftItemRespDto> itemList;
    
    /**
     * Gifts linked to the rule, kept apart from itemList, which holds the selected goods.
     */
    @ApiModelProperty(name = "giftList", value = "关联赠品")
	private List<TrControlGiftFreebieRespDto> giftList;
    
    /**
     * Blacklist entries of the rule, null when none have been set.
     */
    @ApiModelProperty(name = "blackList", value = "黑名单列表")
	private List<TrControlGiftBlacklistRespDto> blackList;

	public List<String> getAreaList() {
		return areaList;
	}

	public void setAreaList(List<String> areaList) {
		this.areaList = areaList;
	}

	public List<TrControlGiftCustomerRespDto> getCustomerList() {
		return customerList;
	}

	public void setCustomerList(List<TrControlGiftCustomerRespDto> customerList) {
		this.customerList = customerList;
	}

	public List<TrControlGiftItemRespDto> getItemList() {
		return itemList;
	}

	public void setItemList(List<TrControlGiftItemRespDto> itemList) {
		this.itemList = itemList;
	}

	public List<TrControlGiftFreebieRespDto> getGiftList() {
		return giftList;
	}

	public void setGiftList(List<TrControlGiftFreebieRespDto> giftList) {
		this.giftList = giftList;
	}

	public List<TrControlGiftBlacklistRespDto> getBlackList() {
		return blackList;
	}

	public void setBlackList(List<TrControlGiftBlacklistRespDto> blackList) {
		this.blackList = blackList;
	}

    
}
