package com.brasanor.tcbj.module.export.biz.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * Common part of one imported row: its line in the sheet and, for a rejected row, the reason,
 * which the error file shows as its last column.
 */
@Data
public class BaseImportInfoReqDto {

    @ApiModelProperty(name = "row", value = "行号")
    private Integer row;

    @ApiModelProperty(name = "errorMsg", value = "错误信息")
    @Excel(name = "错误信息", orderNum = "999")
    private String errorMsg;
}
