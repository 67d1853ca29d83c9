package com.brasanor.tcbj.module.export.biz.dto.response;

import lombok.Data;

@Data
public class SaleAreaImportDto {
    private String errorReason;
    private String levelAreaName1;
    private String levelAreaName2;
    private String levelAreaName3;
    private String levelAreaName4;
    private String levelAreaName5;
}
