package com.brasanor.tcbj.pms.biz.model;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * 分页列表数据
 */
@ApiModel(value = "CommonListPageData", description = "分页列表数据")
@Data
public class CommonListPageData {
}
