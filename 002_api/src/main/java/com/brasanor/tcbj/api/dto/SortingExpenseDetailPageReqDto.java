package com.brasanor.tcbj.api.dto;

import com.yunxi.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 分拣费用明细分页查询对象
 */
@Getter
@Setter
@NoArgsConstructor
@ApiModel(value = "SortingExpenseDetailPageReqDto", description = "分拣费用明细分页查询对象")
public class SortingExpenseDetailPageReqDto extends BasePageDto {
}
