/*
 * Maps each Excel template enum constant to a template URL read from the excel.template.*
 * configuration properties.
 */
package com.brasanor.tcbj.center.control.biz.utils;

import com.brasanor.tcbj.center.control.api.dto.constant.ExcelTemplateEnum;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

@Component
@RefreshScope
public class ExcelHelper {
    @Value("${excel.template.surplus}")
    private String surplusAmountTemplateUrl;
    @Value("${excel.template.month}")
    private String monthAmountTemplateUrl;
    @Value("${excel.template.grant}")
    private String grantAmountTemplateUrl;
    @Value("${excel.template.gift}")
    private String giftAmountTemplateUrl;
    @Value("${excel.template.customer}")
    private String customerTemplateUrl;
    @Value("${excel.template.item}")
    private String itemTemplateUrl;

    /**
     * 根据模板枚举获取模板链接
     * @param excelTemplateEnum
     */
    public String getTemplateByExcel(ExcelTemplateEnum excelTemplateEnum) {
        // A null enum throws NullPointerException at this switch. The constant order differs from
        // the field order: TEMPLATE_01 is the month URL and TEMPLATE_02 the surplus URL.
        switch (excelTemplateEnum) {
            case TEMPLATE_01:
                return monthAmountTemplateUrl;
            case TEMPLATE_02:
                return surplusAmountTemplateUrl;
            case TEMPLATE_03:
                return grantAmountTemplateUrl;
            case TEMPLATE_04:
                return giftAmountTemplateUrl;
            case TEMPLATE_05:
                return itemTemplateUrl;
            case TEMPLATE_06:
                return customerTemplateUrl;
            default:
                // Any constant not listed yields null, which callers must handle.
                return null;
        }
    }
}
