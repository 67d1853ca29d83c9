/*
 * Carries the import file location and an overwrite flag for a receivables import, with
 * hand-written accessors instead of Lombok.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ReceivablesImportReqDto", description = "应收账款导入请求dto")
public class ReceivablesImportReqDto {

	/**
	 * 导入文件地址
	 */
	@ApiModelProperty(name = "fileUrl", value = "导入文件地址 必传")
	private String fileUrl;
	/**
	 * 覆盖数据状态 0 :不覆盖；1覆盖
	 */
	@ApiModelProperty(name = "coverStatus", value = "覆盖数据状态 0 :不覆盖；1覆盖")
	private int coverStatus;

	public String getFileUrl() {
		return fileUrl;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	public int getCoverStatus() {
		return coverStatus;
	}

	/**
	 * As a primitive int, coverStatus is 0, meaning "do not overwrite", when never set; the setter
	 * accepts any value, not only 0 or 1.
	 */
	public void setCoverStatus(int coverStatus) {
		this.coverStatus = coverStatus;
	}

}
