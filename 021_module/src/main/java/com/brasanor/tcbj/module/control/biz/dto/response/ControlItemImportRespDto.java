/*
 * Holds the result of an item-control import as a mutable bean: three int counts, an error-file
 * URL and a list of ControlItemCustomerRespDto rows, each read and written through a plain getter
 * and setter with no validation.
 */
package com.brasanor.tcbj.module.control.biz.dto.response;

import com.brasanor.tcbj.center.control.api.dto.response.ControlItemCustomerRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="ControlItemImportRespDto",description="单品管控导入商品请求DTO")
public class ControlItemImportRespDto {

    /**
     * Int fields start at 0, so a count that was never set reads the same as a real zero.
     */
    @ApiModelProperty(name = "totalSize", value = "总条数")
    private int totalSize;

    @ApiModelProperty(name = "successSize", value = "成功条数")
    private int successSize;

    @ApiModelProperty(name = "failSize", value = "失败条数")
    private int failSize;

    @ApiModelProperty(name = "errorFileUrl", value = "错误文件地址")
    private String errorFileUrl;

    /**
     * Stays null until set; the setter keeps the given list reference, so edits made through the
     * caller's list show here.
     */
    @ApiModelProperty(name = "resultList", value = "返回商品+客户集合")
    private List<ControlItemCustomerRespDto> resultList;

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

    public List<ControlItemCustomerRespDto> getResultList() {
        return resultList;
    }

    public void setResultList(List<ControlItemCustomerRespDto> resultList) {
        this.resultList = resultList;
    }
}
