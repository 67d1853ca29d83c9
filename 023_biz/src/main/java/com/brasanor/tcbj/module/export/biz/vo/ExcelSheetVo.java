package com.brasanor.tcbj.module.export.biz.vo;

import java.util.List;

import lombok.Data;

/**
 * One sheet of an exported workbook: its name, optional title and rows.
 */
@Data
public class ExcelSheetVo {

    private String sheetName;

    private String sheetTitle;

    private List<?> sheetObject;
}
