/*
 * Response body for a receivables import. It reports the row count of the whole upload, the rows
 * that went in, the rows that failed, and where the error file can be fetched. It only stores and
 * returns these values and computes nothing itself.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ReceivablesImportRespDto", description = "应收账款导入返回dto")
public class ReceivablesImportRespDto {

    /**
     * The counts are primitive ints, so an unset count reads as 0. Nothing here checks that the
     * success and failure counts add up to the total.
     */
    @ApiModelProperty(name = "totalSize", value = "总条数")
    private int totalSize;
    
    @ApiModelProperty(name = "successSize", value = "成功条数")
    private int successSize;
    
    @ApiModelProperty(name = "failSize", value = "失败条数")
    private int failSize;
    
    @ApiModelProperty(name = "errorFileUrl", value = "错误文件地址")
    private String errorFileUrl;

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
	
}
