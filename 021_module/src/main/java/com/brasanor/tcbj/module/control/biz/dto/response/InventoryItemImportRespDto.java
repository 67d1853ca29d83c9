/*
 * Mutable bean returned from a safety-stock item import: total, success and fail counts as ints,
 * an error-file URL and a list of ControlInventoryItemRespDto rows, each with an unchecked getter
 * and setter.
 */
package com.brasanor.tcbj.module.control.biz.dto.response;

import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryItemRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="InventoryItemImportRespDto",description="安全库存管控导入商品请求DTO")
public class InventoryItemImportRespDto {
    /**
     * No code here ties the three counts together; each is set on its own and defaults to 0.
     */
    @ApiModelProperty(name = "totalSize", value = "总条数")
    private int totalSize;

    @ApiModelProperty(name = "successSize", value = "成功条数")
    private int successSize;

    @ApiModelProperty(name = "failSize", value = "失败条数")
    private int failSize;

    /**
     * Null when no error file was set.
     */
    @ApiModelProperty(name = "errorFileUrl", value = "错误文件地址")
    private String errorFileUrl;

    /**
     * Null until setResultList runs; the getter returns the stored list itself, so a caller that
     * adds to it changes this DTO.
     */
    @ApiModelProperty(name = "resultList", value = "返回商品+客户集合")
    private List<ControlInventoryItemRespDto> resultList;

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public int getSuccessSize() {
        return successSize;
    }

    public void setSuccessSize(int successSize) {
        this.successSize = successSize;
    }

    public int getFailSize() {
        return failSize;
    }

    public void setFailSize(int failSize) {
        this.failSize = failSize;
    }

    public String getErrorFileUrl() {
        return errorFileUrl;
    }

    public void setErrorFileUrl(String errorFileUrl) {
        this.errorFileUrl = errorFileUrl;
    }

    public List<ControlInventoryItemRespDto> getResultList() {
        return resultList;
    }

    public void setResultList(List<ControlInventoryItemRespDto> resultList) {
        this.resultList = resultList;
    }
}
