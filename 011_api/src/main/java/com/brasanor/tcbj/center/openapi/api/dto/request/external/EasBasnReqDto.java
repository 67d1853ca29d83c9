/*
 * Supplies default flag values for EAS requests as a map: each field starts with a fixed string
 * default, and getParam turns a fresh instance into key/value pairs that callers can merge into
 * their own request.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import cn.hutool.core.bean.BeanUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

/**
 * EAS 请求包装实体
 */
@ApiModel(value = "EasBasnReqDto", description = "EAS请求包装实体")
@Data
public class EasBasnReqDto implements Serializable {

    /**
     * 自动审核
     */
    @ApiModelProperty(name = "autoAudit", value = "自动审核")
    private String autoAudit = "false";

    /**
     *自动提交
     */
    @ApiModelProperty(name = "autoSubmit", value = "自动提交")
    private String autoSubmit = "true";

    /**
     * 是否生成下游单据
     */
    private String autoCreateSubBill = "false";

    /**
     * 同步来源系统
     */
    private String SyncSystem  = "CRM";


    /**
     * 是否启用批号
     */
    private String  isHasLot = "false";


    /**
     * Builds a new instance on every call, so the map holds only the field defaults, and changing
     * one returned map does not affect the maps from later calls.
     */
    public static Map<String, Object> getParam(){
        return BeanUtil.beanToMap(new EasBasnReqDto());
    }

}
