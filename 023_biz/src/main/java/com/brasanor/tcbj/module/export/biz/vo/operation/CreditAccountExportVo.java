package com.brasanor.tcbj.module.export.biz.vo.operation;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

/**
 * One row of the credit entity export.
 */
@Data
public class CreditAccountExportVo {

    @Excel(name = "授信主体编号", width = 25)
    private String code;

    @Excel(name = "授信主体名称", width = 30)
    private String name;
}
