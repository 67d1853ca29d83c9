/*
 * Declares no fields of its own, and extends BaseVo with DgExtJsonDeserializer named as its
 * fastjson deserializer.
 */
package com.brasanor.tcbj.api.dto;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.yunxi.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "SortingExpenseDetailDtoExtension", description = "分拣费用明细报表传输对象扩展字段对象")
@JSONType(deserializer = DgExtJsonDeserializer.class)
public class SortingExpenseChargingDtoExtension extends BaseVo {
}
