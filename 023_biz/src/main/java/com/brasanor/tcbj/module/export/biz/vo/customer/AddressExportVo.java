/*
 * One row of the customer address export. EasyPoi writes a column only for a field with @Excel,
 * using the header name given. The customer columns come first, then the address columns, so each
 * customer's details repeat on every one of its address rows.
 */
package com.brasanor.tcbj.module.export.biz.vo.customer;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.util.Date;

/**
 * One row of the customer address export: the address, its customer and the customer's delivery terms.
 */
@Data
public class AddressExportVo {

    @Excel(name = "客户编号")
    private String customerCode;

    @Excel(name = "客户名称")
    private String customerName;

    @Excel(name = "外部编码")
    private String externalCode;

    @Excel(name = "客户区域")
    private String customerArea;

    @Excel(name = "客户类型")
    private String customerType;

    @Excel(name = "客户状态")
    private String status;

    @Excel(name = "客户有效开始时间", format = "yyyy-MM-dd HH:mm:ss", width = 20)
    private Date startTime;

    @Excel(name = "客户有效截止时间", format = "yyyy-MM-dd HH:mm:ss", width = 20)
    private Date endTime;

    @Excel(name = "配送方式")
    private String deliverMethod;

    private Long id;

    private String addressTypeCode;

    @Excel(name = "地址类型")
    private String addressType;

    @Excel(name = "联系人")
    private String contact;

    @Excel(name = "联系电话")
    private String phone;

    @Excel(name = "省")
    private String province;

    @Excel(name = "省编码")
    private String provinceCode;

    @Excel(name = "市")
    private String city;

    @Excel(name = "市编码")
    private String cityCode;

    @Excel(name = "区")
    private String district;

    @Excel(name = "区编码")
    private String districtCode;

    @Excel(name = "详细地址", width = 30)
    private String detailAddr;

    @Excel(name = "邮编")
    private String postcode;

    private String locationX;

    private String locationY;

    private Long userId;

    private Long orgInfoId;

    /**
     * These are the address's own validity dates, separate from the customer's startTime and
     * endTime. Both pairs use the same date-time format.
     */
    @Excel(name = "地址有效开始时间", format = "yyyy-MM-dd HH:mm:ss", width = 20)
    private Date addressStartTime;

    @Excel(name = "地址有效截止时间", format = "yyyy-MM-dd HH:mm:ss", width = 20)
    private Date addressEndTime;

    /**
     * Writes 是 for 1 and 否 for 0.
     */
    @Excel(name = "是否默认地址", replace = {"是_1", "否_0"})
    private Integer isDefault;
}
