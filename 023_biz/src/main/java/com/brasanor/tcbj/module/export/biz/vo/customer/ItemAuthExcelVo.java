package com.brasanor.tcbj.module.export.biz.vo.customer;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

/**
 * One row of the item authorization import: the customer sheet fills the client columns, the item sheet the item columns; the error columns and ids are filled while importing.
 */
@Data
public class ItemAuthExcelVo {

    @Excel(name = "客户编码", width = 20)
    private String clientCode;

    @Excel(name = "客户名称", width = 25)
    private String clientName;

    @Excel(name = "客户错误信息", width = 30)
    private String customerErrorMsg;

    @Excel(name = "商品编码", width = 20)
    private String itemCode;

    @Excel(name = "商品名称", width = 25)
    private String itemName;

    @Excel(name = "启售/禁售")
    private String status;

    @Excel(name = "商品错误信息", width = 30)
    private String itemErrorMsg;

    private Long customerId;

    private Long skuId;
}
