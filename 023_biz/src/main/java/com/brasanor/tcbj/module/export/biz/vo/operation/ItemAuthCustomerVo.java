package com.brasanor.tcbj.module.export.biz.vo.operation;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

/**
 * One row of the export of the customers an item is authorized for.
 */
@Data
public class ItemAuthCustomerVo {

    @Excel(name = "客户编号", width = 25)
    private String customerCode;

    @Excel(name = "客户名称", width = 30)
    private String customerName;

    @Excel(name = "商品编码", width = 20)
    private String itemCode;

    @Excel(name = "商品名称", width = 30)
    private String itemName;
}
