/*
 * Answers whether a file download has already succeeded, as one boxed Boolean flag.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * e管家文件下载状态查询结果
 */
@ApiModel(value = "CiticFileDownloadResultQueryResDto", description = "e管家文件下载状态查询结果")
public class CiticFileDownloadResultQueryResDto extends BaseVo {

    /**
     * 是否已成功下载
     */
    @ApiModelProperty(name = "downloadSuccess", value = "是否已成功下载")
    private Boolean  downloadSuccess;

    /**
     * Boxed Boolean, so three states exist: true, false, and null when never set; unboxing null
     * throws.
     */
    public Boolean getDownloadSuccess() {
        return downloadSuccess;
    }

    public void setDownloadSuccess(Boolean downloadSuccess) {
        this.downloadSuccess = downloadSuccess;
    }
}
