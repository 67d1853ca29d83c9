/*
 * Extends the safety-stock control request with the scope and query data used alongside it: target
 * areas, customers and blacklisted customers, chosen items, an item search keyword and paging. It
 * re-declares orgId with its own getter and setter, which override the parent's, so orgId reads
 * and writes on this type go to the field declared here. All other members are plain stored values
 * with no checks.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "BizControlInventoryReqDto", description = "安全库存管控表业务Dto对象")
public class BizControlInventoryReqDto extends ControlInventoryReqDto {

    @ApiModelProperty(name = "areaList", value = "关联指定区域信息")
    private List<String> areaList;

    @ApiModelProperty(name = "customerList", value = "关联指定客户信息")
    private List<ControlInventoryCustomerReqDto> customerList;

    /**
     * Uses the same element type as customerList, so only the list a customer is put in tells a
     * blacklisted customer from a targeted one.
     */
    @ApiModelProperty(name = "customerBlackList", value = "关联黑名单客户信息")
    private List<ControlInventoryCustomerReqDto> customerBlackList;

    @ApiModelProperty(name = "itemList", value = "选择的商品列表")
    private List<ControlInventoryItemReqDto> itemList;

    @ApiModelProperty(name = "itemKeyword", value = "冗余商品名称商品编码查询")
    private String itemKeyword;

    /**
     * orgId, pageNum and pageSize are package-private rather than private, so classes in this
     * package can read or set them without going through the accessors.
     */
    @ApiModelProperty(name = "orgId", value = "组织id")
    Long orgId;

    /**
     * No default or lower bound is set, so either paging value may be null or zero when it is
     * passed on.
     */
    @ApiModelProperty(name = "pageNum", value = "分页数")
    Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "分页大小")
    Integer pageSize;

    public List<String> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<String> areaList) {
        this.areaList = areaList;
    }

    public List<ControlInventoryCustomerReqDto> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<ControlInventoryCustomerReqDto> customerList) {
        this.customerList = customerList;
    }

    public List<ControlInventoryItemReqDto> getItemList() {
        return itemList;
    }

    public void setItemList(List<ControlInventoryItemReqDto> itemList) {
        this.itemList = itemList;
    }

    public String getItemKeyword() {
        return itemKeyword;
    }

    public void setItemKeyword(String itemKeyword) {
        this.itemKeyword = itemKeyword;
    }

    /**
     * Because this overrides the parent's accessor, a caller holding the object as the parent type
     * still reaches this class's orgId through dynamic dispatch.
     */
    @Override
    public Long getOrgId() {
        return orgId;
    }

    @Override
    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public List<ControlInventoryCustomerReqDto> getCustomerBlackList() {
        return customerBlackList;
    }

    public void setCustomerBlackList(List<ControlInventoryCustomerReqDto> customerBlackList) {
        this.customerBlackList = customerBlackList;
    }
}
